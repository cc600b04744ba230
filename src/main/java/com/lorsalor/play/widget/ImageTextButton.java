/*
 * Compound button inflated from a layout holding an icon and a title. Each setter shows one of
 * them and hides the other with GONE, and also makes the whole button visible.
 */
package com.lorsalor.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

public class ImageTextButton extends LinearLayout {
	
	private ImageView icon;
	private TextView title;

	public ImageTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Inflated with attachToRoot true, so the children are added to this layout and v is this
		// view itself.
		View v = LayoutInflater.from(context).inflate(R.layout.image_button, this, true);
		this.icon = (ImageView) v.findViewById(R.id.title_btn_iv);
		this.title = (TextView) v.findViewById(R.id.title_btn_tv);
	}
	
	public final void setImage(int resourceId) {
		this.setVisibility(View.VISIBLE);
		this.icon.setImageDrawable(getContext().getResources().getDrawable(resourceId));
		this.icon.setVisibility(View.VISIBLE);
		this.title.setVisibility(View.GONE);
	}

	public final void setText(String text) {
		this.setVisibility(View.VISIBLE);
		this.title.setText(text);
		this.title.setVisibility(View.VISIBLE);
		this.icon.setVisibility(View.GONE);
	}

}
