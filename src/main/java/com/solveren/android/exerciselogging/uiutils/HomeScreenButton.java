/*
 * A compound view that inflates a caller-chosen layout into itself, fills an icon and a header
 * text from the XML attributes iconImage and headerText, and forwards click and touch listeners to
 * an inner view instead of itself. Subclasses choose the layout through the three-argument
 * constructor.
 */
package com.solveren.android.exerciselogging.uiutils;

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

	/**
	 * The inner view with id button_layout. Every layout passed in must contain it, or the
	 * listener overrides below hit a null reference.
	 */
	protected View buttonLayout;

	private ImageView iconView;
	private TextView headerView;

	public HomeScreenButton(Context context, AttributeSet attrs, int layoutResId) {
		super(context, attrs);
		initializeButton(context, attrs, layoutResId);
	}

	private void initializeButton(Context context, AttributeSet attrs, int layoutResId) {
		View.inflate(context, layoutResId, this);
		buttonLayout = this.findViewById(R.id.button_layout);
		CustomAttributesHelper customAttributesHelper = new CustomAttributesHelper(context, attrs);
		Drawable iconImage = customAttributesHelper.getDrawable("iconImage");
		iconView = (ImageView)findViewById(R.id.icon_image);
		iconView.setImageDrawable(iconImage);

		String headerText = customAttributesHelper.getString("headerText");
		headerView = (TextView)findViewById(R.id.header_text);
		headerView.setText(headerText);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		buttonLayout.setOnClickListener(l);
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		buttonLayout.setOnTouchListener(l);
	}

	/**
	 * Listeners attached through this class receive the inner layout as their view. This check
	 * lets a shared listener tell which button was pressed.
	 */
	public boolean isMyButtonView(View v) {
		return buttonLayout == v;
	}

}
