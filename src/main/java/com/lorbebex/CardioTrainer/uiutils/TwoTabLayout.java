/*
 * Draws a two-tab header whose selection is kept in the separator bars: a tab counts as selected
 * exactly when its bar is invisible. Clicks on a tab's title, and on the left tab's subtitle, come
 * back to onClick. It flips both tabs together through switchToTab and tells the listener only
 * when the selection really changed. The header starts on the left tab, and saveState and
 * loadState carry the choice across recreation.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class TwoTabLayout extends LinearLayout implements View.OnClickListener {
	static final String RIGHT_TAB_SELECTED_EXTRA = "RIGHT_TAB_SELECTED";

	private final Tab leftTab;
	private final Tab rightTab;

	private OnTabChangedListener onTabChangedListener;

	public TwoTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The layout must be inflated into this view before the findViewById calls below can find
		// the tab widgets.
		inflate(context, R.layout.two_tab_layout, this);

		ViewUtils.setDefaultBackground(this, attrs, R.drawable.weight_loss_my_progress_bg_shape);

		Tab leftTab = new Tab((TextView)findViewById(R.id.left_tab_text_view), (TextView)findViewById(R.id.left_tab_text_view_sub),
				findViewById(R.id.horizonal_left_bar), this);
		this.leftTab = leftTab;

		// The right tab has no subtitle, so clicks reach onClick only from its title.
		Tab rightTab = new Tab((TextView)findViewById(R.id.right_tab_text_view), null, 	findViewById(R.id.horizonal_right_bar), this);
		this.rightTab = rightTab;

		// Starts with the left tab selected, which also sets up both tabs' fonts and bars.
		switchToTab(false);
	}

	public void setOnTabChangedListener(OnTabChangedListener disableOnClick) {
		this.onTabChangedListener = disableOnClick;
	}

	public void setLeftTabTitle(CharSequence title) {
		leftTab.titleTextView.setText(title);
	}

	public void setLeftTabSubTitle(CharSequence subTitle) {
		if (leftTab.subTitleTextView != null) {
			leftTab.subTitleTextView.setText(subTitle);
		}
	}

	public void setRightTabTitle(int stringResID) {
		rightTab.titleTextView.setText(stringResID);
	}

	public boolean isRightTabSelected() {
		return rightTab.isSelected();
	}

	/**
	 * Always gives the two tabs opposite states, so exactly one separator is invisible afterwards.
	 */
	private void switchToTab(boolean enableRight) {
		leftTab.setSelected(!enableRight);
		rightTab.setSelected(enableRight);
	}

	@Override
	public void onClick(View v) {
		// Only the right title counts as the right tab, so the left title and the left subtitle
		// both give false. Example: with the right tab selected, tapping the left subtitle gives
		// false, which differs from true. The view then switches left and the listener gets false.
		boolean isRightTabClicked = rightTab.hasView(v);
		
		if (rightTab.isSelected() != isRightTabClicked) {
			// Tab switch happened
			switchToTab(isRightTabClicked);
			
			if (onTabChangedListener != null) {
				onTabChangedListener.onTabChangedListener(isRightTabClicked);
			}
		}
	}

	private static class Tab {
		public TextView titleTextView;
		public TextView subTitleTextView;
		public View lineSeparator;

		public Tab(TextView titleTextView, TextView subTitleTextView, View lineSeparator, View.OnClickListener onClickListener) {
			this.titleTextView = titleTextView;
			this.subTitleTextView = subTitleTextView;
			this.lineSeparator = lineSeparator;

			this.lineSeparator = lineSeparator;

			titleTextView.setOnClickListener(onClickListener);
			if (subTitleTextView != null) {
				subTitleTextView.setOnClickListener(onClickListener);
			}
		}

		/**
		 * The 18-dip title size is applied again on every call; only the typeface and bar
		 * visibility depend on selection.
		 */
		public void setSelected(boolean isSelected) {
			DensityUtils.setTextViewTextSizeInDips(titleTextView, 18);
			if (isSelected) {
				titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
				lineSeparator.setVisibility(INVISIBLE);
			} else {
				titleTextView.setTypeface(Typeface.DEFAULT);
				lineSeparator.setVisibility(VISIBLE);
			}

		}

		public boolean isSelected() {
			return lineSeparator.getVisibility() == View.INVISIBLE;
		}

		public boolean hasView(View view) {
			return view == titleTextView;
		}
	}

	public void saveState(Bundle outState) {
		outState.putBoolean(RIGHT_TAB_SELECTED_EXTRA, isRightTabSelected());
	}

	/**
	 * With no saved key this falls back to the left tab.
	 */
	public void loadState(Bundle savedInstanceState) {
		switchToTab(savedInstanceState.getBoolean(RIGHT_TAB_SELECTED_EXTRA, false));
	}
	

	public interface OnTabChangedListener {
		/**
		 * 
		 * @param rightSelected true if the right tab is the active tab
		 */
		public void onTabChangedListener(boolean rightSelected);
	}
}
