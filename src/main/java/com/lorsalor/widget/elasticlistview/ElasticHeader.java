package com.lorsalor.widget.elasticlistview;

/**
 * Interface for the header view of the {@link ElasticListView}. A Header can add animations,
 * etc to your header View.
 */
public interface ElasticHeader
{

	/**
	 * Callback that the Header can do any view manipulation it needs to. It may include snapping back the
	 * Header etc
	 */
	public abstract void onRefreshComplete();

	/**
	 * Callback that the Header should update itself to show the 'pull' state. This is generally shown when
	 * the user has not pulled far enough to trigger a refresh.
	 * 
	 * @param animate
	 *            - whether an animation would be appropriate
	 */
	public abstract void onThresholdCleared(boolean animate);

	/**
	 * Callback that the Header should update itself to show the 'refresh' state. This is usually achieved
	 * by updating a TextView/ImageView to show an animation.
	 */
	public abstract void onRefreshStart();

	/**
	 * Callback that the Header should update itself to show the 'release' state. This is generally shown
	 * when the user has pulled far enough to trigger a refresh if they let go.
	 * 
	 * @param animate
	 *            - whether an animation would be appropriate
	 */
	public abstract void onThresholdReached(boolean animate);

}
