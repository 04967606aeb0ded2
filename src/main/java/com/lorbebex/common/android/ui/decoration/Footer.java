package com.lorbebex.common.android.ui.decoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

/**
 * Wraps one inflated footer_layout view. All buttons are looked up by view id inside it, so each
 * buttonId must be one of the id constants below.
 */
public class Footer {

	/**
	 * These are view ids in footer_layout that are passed as buttonId. The button pair and the
	 * three actions are separate ids.
	 */
	public static final int FOOTER_PRIMARY_BUTTON = R.id.footer_primary;
	public static final int FOOTER_SECONDARY_BUTTON = R.id.footer_secondary;
	
	public static final int FOOTER_FIRST_ACTION = R.id.footer_first_action;
	public static final int FOOTER_SECOND_ACTION = R.id.footer_second_action;
	public static final int FOOTER_THIRD_ACTION = R.id.footer_third_action;
	
	private View footer;
	
	/**
	 * The footer is inflated with a null root, so it has no parent. The caller must add
	 * getFooter() to a layout.
	 */
	public Footer(Context context) {
		// Make a new instance of the footer
		footer = ViewGroup.inflate(context, R.layout.footer_layout, null);
	}
	
	/**
	 * Inserts or modifies the specified button on the footer.
	 * 
	 * @param buttonId The specific button to set (i.e  FOOTER_PRIMARY_BUTTON, etc.)
	 * @param buttonTextResId The the resource ID of the string for this button's text
	 * @param clickListener The listener to get a click event should this button be pressed.
	 */
	public void setButton(int buttonId, int buttonTextResId, int iconResId, View.OnClickListener clickListener) {
		String buttonText = footer.getResources().getString(buttonTextResId);
		setupButton(buttonId, buttonText, iconResId, clickListener);
	}
	
    /**
     * Inserts or modifies the specified button on the footer.
     * 
     * @param buttonId The specific button to set (i.e  FOOTER_PRIMARY_BUTTON, etc.)
     * @param buttonText String to use for this button's text
     * @param clickListener The listener to get a click event should this button be pressed.
     */
    public void setButton(int buttonId, String buttonText, int iconResId, View.OnClickListener clickListener) {
        setupButton(buttonId, buttonText, iconResId, clickListener);
    }
	
    /**
     * Inserts or modifies the specified button on the footer.
     * 
     * @param buttonId The specific button to set (i.e  FOOTER_PRIMARY_BUTTON, etc.)
     */
    public void updateButton(int buttonId, int buttonTextResId, int iconResId) {
        // A zero resource id means "no new text". The empty string below then leaves the current
        // label in place.
        String buttonText = "";
        if (buttonTextResId != 0) {
            buttonText = footer.getResources().getString(buttonTextResId);
        }
        updateButton(buttonId, buttonText, iconResId);
    }
    
    /**
     * Inserts or modifies the specified button on the footer.
     * 
     * @param buttonId The specific button to set (i.e  FOOTER_PRIMARY_BUTTON, etc.)
     */
    public void updateButton(int buttonId, String buttonText, int iconResId) {
        // Unlike setButton, this keeps the existing click listener and visibility.
        TextView actionText = getTextViewForId(buttonId);
        // Empty text leaves the current label unchanged, so this cannot clear a label.
        if (!StringUtils.isEmpty(buttonText)) {
            actionText.setText(buttonText);
        }
        maybeSetDrawable(actionText, iconResId);
    }

    /**
	 * Show or hide the specified button
	 * 
	 * @param buttonId The id of the button
	 * @param visible True to show, false to hide
	 */
	public void showButton(int buttonId, boolean visible) {
		TextView actionText = getTextViewForId(buttonId);	
		ViewUtils.setVisibilityIfChanged(actionText, visible);
	}
	
	/**
	 * Set the entire footer visible or hidden. If hidden other action buttons set will be
	 * preserved (So setting back to visible keeps the last quick action menu set).
	 *
	 * @param visble True to show, false to hide
	 */
	public void setVisibility(boolean visble) {
		ViewUtils.setVisibilityIfChanged(footer, visble);
	}
	
	/**
	 * Returns the footer view
	 */
	public View getFooter() {
		return footer;
	}
	
	/**
	 * Always overwrites the listener and the text, even with empty text. It also always makes the
	 * button visible, so calling showButton(id, false) beforehand has no lasting effect.
	 */
	private void setupButton(int buttonId, String buttonText, int iconResId,
	                            View.OnClickListener clickListener) {
		
		TextView actionText = getTextViewForId(buttonId);
		
		actionText.setOnClickListener(clickListener);
		actionText.setText(buttonText);
		
		// Add an icon if one is desired
		maybeSetDrawable(actionText, iconResId);
		
		// Reveal the action if it is hidden
		actionText.setVisibility(View.VISIBLE);
	}

	/**
	 * A zero id leaves any existing icon in place, so an icon cannot be removed here. A nonzero id
	 * puts the icon on the left edge, at its intrinsic size.
	 */
	private void maybeSetDrawable(TextView actionText, int iconResId) {
		if (iconResId != 0) {
			actionText.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
		}
	}
	
	
	/**
	 * findViewById returns null for an id that is not in footer_layout. Every caller uses the
	 * result without checking.
	 */
	private TextView getTextViewForId(int buttonId) {
		return footer.findViewById(buttonId);
	}
	
}
