/*
 * A screen for one step of the device connection flow. It holds a headline, optional text, a body
 * that is either an image or an inflated custom layout, and a stacked pair of buttons. Each setter
 * changes one piece and returns this, so callers chain calls when building a step, as
 * IHealthBluetoothConnectFlowController does. The positive button carries the step's action, and
 * the negative button is wired to manual logging.
 */
package com.solveren.wlc.bloodcommon;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.StackedButton;

public class IHealthDeviceFlowView extends LinearLayout {
	private TextView headline;
	private CustomFontView text;
	private FrameLayout customLayoutPlaceholder;
	private ImageView image;
	private StackedButton stackedButton;

	public IHealthDeviceFlowView(FragmentContext context) {
		super(context);
		
		// Inflates into this view itself, so the ids below are looked up among its own children.
		LayoutInflater.from(context).inflate(R.layout.ihealth_device_flow_screen, this);
		
		headline = (TextView) findViewById(R.id.ihealth_headline);
		text = (CustomFontView) findViewById(R.id.ihealth_text);
		// The text starts hidden and appears only once setText is called.
		text.setVisibility(View.GONE);
		customLayoutPlaceholder = (FrameLayout) findViewById(R.id.ihealth_body_layout);
		image = (ImageView) findViewById(R.id.ihealth_body_image);
		stackedButton = (StackedButton) findViewById(R.id.ihealth_stacked_button);
	}
	
	public IHealthDeviceFlowView hideButton() {
		// Hides only the positive button; the negative manual-logging button stays.
		stackedButton.getPositiveButton().setVisibility(false);
		return this;
	}
	
	public IHealthDeviceFlowView hideManualLogging() {
		stackedButton.hideNegativeButton();
		return this;
	}
	
	/**
	 * Shows the image and hides the custom layout. If the drawable is an AnimationDrawable it is
	 * started here, because it does not run on its own.
	 */
	public IHealthDeviceFlowView setBodyImage(@DrawableRes int resource) {
		image.setImageResource(resource);
		image.setVisibility(View.VISIBLE);
		customLayoutPlaceholder.setVisibility(View.GONE);
		
		Drawable drawable = image.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}

		return this;
	}
	
	/**
	 * Hides the image and shows the placeholder. Each call inflates into the placeholder without
	 * clearing it, so a second call adds its layout alongside the first.
	 */
	public IHealthDeviceFlowView setBodyLayout(@LayoutRes int layout) {
		image.setVisibility(View.GONE);
		customLayoutPlaceholder.setVisibility(View.VISIBLE);
		LayoutInflater.from(this.getContext()).inflate(layout, customLayoutPlaceholder);

		return this;
	}
	
	public IHealthDeviceFlowView setButtonEnabled(boolean enabled) {
		stackedButton.getPositiveButton().setEnabled(enabled);
		return this;
	}
	
	public IHealthDeviceFlowView setButtonListener(OnClickListener listener) {
		stackedButton.getPositiveButton().setOnClickListener(listener);
		return this;
	}
	
	public IHealthDeviceFlowView setButtonText(@StringRes int resource) {
		stackedButton.getPositiveButton().setText(resource);
		return this;
	}
	
	public IHealthDeviceFlowView setHeadline(@StringRes int resource) {
		headline.setText(resource);
		return this;
	}
	
	public IHealthDeviceFlowView setLogManuallyOnClickListener(OnClickListener listener) {
		stackedButton.getNegativeButton().setOnClickListener(listener);
		return this;
	}
	
	/**
	 * Makes the text visible, then sets it in the BLACK custom font on every call.
	 */
	public IHealthDeviceFlowView setText(@StringRes int resource) {
		text.setVisibility(View.VISIBLE);
		text.setText(resource);
		text.setTypeFace(CustomFont.BLACK);
		return this;
	}
}
