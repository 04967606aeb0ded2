/*
 * Builds a compound home-screen button by inflating a caller-given layout into this
 * RelativeLayout, then filling its icon and header views from the XML attributes iconImage and
 * headerText. Click and touch listeners are forwarded to the inner button_layout view rather than
 * this container, so listeners attach to the area the layout defines.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class HomeScreenButton extends RelativeLayout {
	protected View buttonLayout;
	private ImageView iconView;
	private TextView headerView;

	/**
	 * The layout must contain views with ids button_layout, icon_image and header_text; a missing
	 * one leaves a null and the later setters throw.
	 */
	private void initializeButton(Context context, AttributeSet attrs, int layout) {
		inflate(context, layout, this);
		buttonLayout = findViewById(R.id.button_layout);
		
		CustomAttributesHelper typeArray = new CustomAttributesHelper(context, attrs);
		final Drawable iconDrawable = typeArray.getDrawable("iconImage");
		this.iconView = findViewById(R.id.icon_image);
		iconView.setImageDrawable(iconDrawable);

		final String headerText = typeArray.getString("headerText");
		this.headerView = findViewById(R.id.header_text);
		headerView.setText(headerText);
	}

	/**
	 * Don't use this constructor, but instead inflate from XML
	 */
	public HomeScreenButton(Context context, AttributeSet attrs, int layout) {
		super(context, attrs);
		initializeButton(context, attrs, layout);
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		buttonLayout.setOnClickListener(listener);
	}

	@Override
	public void setOnTouchListener(View.OnTouchListener listener) {
		buttonLayout.setOnTouchListener(listener);
	}

	public boolean isMyButtonView(View v) {
		return buttonLayout == v;
	}

}
