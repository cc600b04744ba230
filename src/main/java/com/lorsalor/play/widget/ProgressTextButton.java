/*
 * Button holding a title and a progress bar from one inflated layout. The constructor leaves it
 * visible and showing the title, and both methods hide the progress bar again.
 */
package com.lorsalor.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

public class ProgressTextButton extends LinearLayout {
	
	private TextView title;
	private ProgressBar progress;

	public ProgressTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Attached to this layout, so findViewById on v searches this button's own children.
		View v = LayoutInflater.from(context).inflate(R.layout.edit_button, this, true);
		this.title = (TextView) v.findViewById(R.id.title_btn_tv);
		this.progress = (ProgressBar) v.findViewById(R.id.title_btn_waiting);
		
		this.setVisibility(View.VISIBLE);
		this.showTitle();
	}
	
	public final void showTitle() {
		this.title.setVisibility(View.VISIBLE);
		this.progress.setVisibility(View.GONE);
		// showTitle also takes the bar out of indeterminate mode, which setText leaves as it is.
		this.progress.setIndeterminate(false);
	}

	public final void setText(String text) {
		this.setVisibility(View.VISIBLE);
		this.title.setText(text);
		this.title.setVisibility(View.VISIBLE);
		this.progress.setVisibility(View.GONE);
	}

}
