/*
 * Called with the ElasticListView itself when a released top pull begins refreshing.
 */
package com.lorsalor.widget.elasticlistview;

public interface OnRefreshListener
{

	public abstract void onRefresh(ElasticListView refreshView);

}
