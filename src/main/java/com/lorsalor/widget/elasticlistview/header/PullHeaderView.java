/*
 * Builds the pull-to-refresh header (arrow, spinner, state label, optional tip line and cut line)
 * by inflating a layout into this LinearLayout, and implements the ElasticHeader state callbacks.
 * Each of the four callbacks resets the same set of views for one state: pulling, past the
 * threshold, refreshing, or refresh finished. The two threshold callbacks can also flip the arrow
 * with the prebuilt rotations. The label setters only store text, so new text appears at the next
 * state callback.
 */
package com.lorsalor.widget.elasticlistview.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsalor.widget.elasticlistview.ElasticHeader;
import com.lorsalor.game.chinesechar.R;

public class PullHeaderView extends LinearLayout implements ElasticHeader {
    protected String pullLabel;
    protected String refreshingLabel;
    protected String releaseLabel;
    /**
     * Starts as null, so the tip view stays hidden until setTipLabel supplies non-empty text and a
     * state callback runs.
     */
    protected String tipText;
    protected View headerView;
    protected ProgressBar progressBar;
    protected ImageView arrowView;
    protected TextView labelView;
    protected TextView tipView;
    protected ImageView cutLineView;
    protected Animation rotateUpAnimation;
    protected Animation rotateDownAnimation;

    public PullHeaderView(Context context) {
        this(context, null);
    }

    public PullHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Init the header view
        headerView = LayoutInflater.from(context).inflate(R.layout.elastic_header, this, true);
        // These casts rely on the inflated layout holding views of these types under these ids.
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_progress);
        arrowView = (ImageView) headerView.findViewById(R.id.iv_refresh);
        labelView = (TextView) headerView.findViewById(R.id.tv_refresh);
        tipView = (TextView) headerView.findViewById(R.id.tv_last_updated_at);
        cutLineView = (ImageView) headerView.findViewById(R.id.iv_cutline);


        // Init the labels from resources
        pullLabel = context.getString(R.string.pull_down_to_refresh_pull_label);
        releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
        refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);

        // Builds both arrow rotations here, so they exist before any threshold callback starts
        // one.
        initAnimations();
    }

    @Override
    public void onRefreshComplete() {
        progressBar.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);

        // Removing the animation also drops any rotation kept by fillAfter, so the arrow returns
        // to its unrotated pose.
        arrowView.clearAnimation();
        labelView.setText(pullLabel);
        tipView.setText(tipText);
        // A null or empty tip is hidden with GONE, so no blank line takes up header space.
        tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        cutLineView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onThresholdCleared(boolean animate) {
        progressBar.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);

        arrowView.clearAnimation();

        // With animate false, the arrow snaps back to unrotated because the animation was cleared
        // above. With true, it turns from -180 back to 0, starting from where rotateUpAnimation
        // left it.
        if (animate)
            arrowView.startAnimation(rotateDownAnimation);

        labelView.setText(pullLabel);
        tipView.setText(tipText);
        tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        cutLineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshStart() {
        progressBar.setVisibility(View.VISIBLE);
        // Indeterminate mode keeps the spinner moving without a progress value.
        progressBar.setIndeterminate(true);
        arrowView.setVisibility(View.GONE);

        arrowView.clearAnimation();

        labelView.setText(refreshingLabel);
        tipView.setText(tipText);
        tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        cutLineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onThresholdReached(boolean animate) {
        progressBar.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);

        arrowView.clearAnimation();

        // Turns the arrow from 0 to -180 degrees. fillAfter keeps it flipped until the next
        // clearAnimation.
        if (animate)
            arrowView.startAnimation(rotateUpAnimation);

        labelView.setText(releaseLabel);
        tipView.setText(tipText);
        tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        cutLineView.setVisibility(View.VISIBLE);
    }

    /**
     * Both rotations pivot on the arrow's centre (0.5 of its own width and height), last 250 ms
     * and share one decelerating interpolator. fillAfter makes the final angle persist after the
     * animation ends.
     */
    protected void initAnimations() {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(interpolator);
        rotateUpAnimation.setDuration(250);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(interpolator);
        rotateDownAnimation.setDuration(250);
        rotateDownAnimation.setFillAfter(true);
    }

    public String getPullLabel() {
        return pullLabel;
    }

    public String getRefreshingLabel() {
        return refreshingLabel;
    }

    public String getReleaseLabel() {
        return releaseLabel;
    }

    public String getTipLabel() {
        return tipText;
    }

    public void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    /**
     * Only stores the text. It is shown, or hidden if null or empty, at the next state callback.
     */
    public void setTipLabel(String tipText) {
        this.tipText = tipText;
    }
}
