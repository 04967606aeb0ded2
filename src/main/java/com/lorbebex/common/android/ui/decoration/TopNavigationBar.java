/*
 * Provides a horizontal top bar, inflated from a layout the caller supplies, with a title, a back
 * control, an optional app-name view and an ad button. The bar registers itself as the back
 * control's click listener. A click calls the navigation listener's onGoToPrevious if one is set,
 * and otherwise finishes the owning activity. Most setters return the bar so calls can be chained
 * before setupActivityUi puts it on top of the activity's content.
 */
package com.lorbebex.common.android.ui.decoration;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TopNavigationBar extends LinearLayout implements View.OnClickListener {

	private final Activity parentActivity;

	private final TextView titleText;
	private final View backButton;
	private final View appNameText;
    private final View topAd;

	private OnNavigationButtonClickListener navigationListener;
	
	public TopNavigationBar(Activity parentActivity, int resourceId) {
		super(parentActivity);
		this.parentActivity = parentActivity;
		
		// The layout's views become children of this bar. Only appNameText is null-checked later,
		// so the layout must define the other three ids.
		inflate(parentActivity, resourceId, this);

		titleText = findViewById(R.id.top_bar_header);

		backButton = findViewById(R.id.top_bar_back_button);
		backButton.setOnClickListener(this);
		
		appNameText = findViewById(R.id.top_bar_app_name);

        topAd = findViewById(R.id.top_button_ad);
	}
	
	public TopNavigationBar centerTitleText() {
		// The cast requires the title's parent to be a LinearLayout. Setting the width to
		// FILL_PARENT stretches the title across that parent.
		LayoutParams layoutParams = (LayoutParams) titleText.getLayoutParams();
		layoutParams.width = LayoutParams.FILL_PARENT;
		titleText.setLayoutParams(layoutParams);
		
		return this;
	}
	
	public TopNavigationBar hideBackButton() {
		// The button stays visible, but taps on it now do nothing. Use fullyHideBackButton to
		// remove it from the layout as well.
		backButton.setOnClickListener(null);

		return this;
	}
	
	public TopNavigationBar fullyHideBackButton() {
		hideBackButton();

		backButton.setVisibility(GONE);
		if (appNameText != null) {
			appNameText.setVisibility(VISIBLE);
		}

		return this;
	}

	public void showBackButton() {
		// Restores this bar as the click target, which undoes both hide methods.
		backButton.setOnClickListener(this);

		backButton.setVisibility(VISIBLE);
		if (appNameText != null) {
			appNameText.setVisibility(GONE);
		}
	}
	
	public TopNavigationBar setTitleText(int textResourceId) {
		titleText.setText(textResourceId);
		return this;
	}

	public TopNavigationBar setTitleText(CharSequence newTitle) {
		titleText.setText(newTitle);

		return this;
	}

    public CharSequence getTitleText() {
        return titleText.getText();
    }
	
	public TopNavigationBar setOnNavigationButtonClickListener(OnNavigationButtonClickListener newListener) {
		this.navigationListener = newListener;
		
		return this;
	}

	@Override
	public void onClick(View v) {
		// Only the back button is given this bar as its listener, so any other id signals misuse.
		if (v.getId() == R.id.top_bar_back_button) {
			// Back Button was clicked
			if (navigationListener != null) {
				navigationListener.onGoToPrevious();
			} else {
				parentActivity.finish();
			}
			
		} else {
			// Uh Oh! The on click has been fired on the wrong view!
			DebugUtils.assertError();
		}
	}
	
	public TopNavigationBar setupActivityUi(int contentResourceID) {
		LinearLayout mainLayout = new LinearLayout(parentActivity);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		// The bar is added before the content so it appears above it. The bar must not already
		// have a parent.
		mainLayout.addView(this);

		mainLayout.addView(createContentLayout(parentActivity, contentResourceID));
		
		parentActivity.setContentView(mainLayout);
		
		return this;
	}
	
	public static ViewGroup createContentLayout(Context context, int resourceLayoutID) {
		return createContentLayout(View.inflate(context, resourceLayoutID, null));
	}
	
	public static ViewGroup createContentLayout(View layout) {
		// The inflated root must be a ViewGroup, or this cast throws.
		ViewGroup contentLayout = (ViewGroup) layout;
		
		// We want the content to fill any space that remains
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// With height FILL_PARENT and weight 1 in the vertical layout, the content takes the
		// height the bar leaves free.
		layoutParams.weight = 1.0f;	// which is "all of" the space available after layout is figured out
		contentLayout.setLayoutParams(layoutParams);
		
		return contentLayout;
	}
	
	public interface OnNavigationButtonClickListener {
		/** Activated when the back button on the top bar is clicked */
		void onGoToPrevious();
		
		void onGoToNext();
	}

    /** Shows or hides the top ad button. The specified {@code onClickListener} is attached to the
     * button while it is visible, and removed when it is hidden.
     */
    public void setTopAdVisibile(boolean visible, OnClickListener onClickListener) {
        if (visible) {
            topAd.setOnClickListener(onClickListener);
            topAd.setVisibility(View.VISIBLE);
        } else {
            topAd.setVisibility(View.GONE);
            topAd.setOnClickListener(null);
        }
    }

}
