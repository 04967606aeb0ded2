/*
 * Builds an inflated footer view with previous and next text buttons, both sending clicks to one
 * shared listener. The constructor inflates the layout and attaches the listener to the next
 * button. The previous button is looked up and given the listener only on the first
 * setPreviousButtonVisibility call. The next-button field is filled the same lazy way by its
 * setters. Visibility changes go through ViewUtils.setVisibilityIfChanged.
 */
package com.lorbebex.common.android.ui.decoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class GreenFooter {

    /**
     * Both ids are public so a click from either button, arriving at the same listener, can be
     * told apart by the clicked view's id.
     */
    public static final int GREEN_FOOTER_NEXT_BUTTON = R.id.green_footer_next_button;
    public static final int GREEN_FOOTER_PREVIOUS_BUTTON = R.id.green_footer_previous_button;

    private TextView previousButton;
    private TextView nextButton;
    private View footer;
    private final View.OnClickListener footerButtonsListener;

    public GreenFooter(Context context, View.OnClickListener footerButtonsListener) {
        this.footerButtonsListener = footerButtonsListener;
        // Inflated with no parent, so the caller must add getGreenFooterView() to a view hierarchy
        // itself.
        footer = ViewGroup.inflate(context, R.layout.green_footer_layout, null);
        TextView nextButton = footer.findViewById(GREEN_FOOTER_NEXT_BUTTON);
        nextButton.setOnClickListener(footerButtonsListener);
    }

    public View getGreenFooterView() {
        return footer;
    }

    public void setPreviousButtonVisibility(boolean show) {
        if (previousButton == null) {
            // Until this first call the previous button has no click listener.
            previousButton = footer.findViewById(GREEN_FOOTER_PREVIOUS_BUTTON);
            previousButton.setOnClickListener(footerButtonsListener);
        }
        ViewUtils.setVisibilityIfChanged(previousButton, show);
    }

    public void setNextButtonVisibility(boolean show) {
        if (nextButton == null) {
            nextButton = footer.findViewById(GREEN_FOOTER_NEXT_BUTTON);
            nextButton.setOnClickListener(footerButtonsListener);
        }
        ViewUtils.setVisibilityIfChanged(nextButton, show);
    }

    public void setNextButtonText(String text) {
        if (nextButton == null) {
            nextButton = footer.findViewById(GREEN_FOOTER_NEXT_BUTTON);
            nextButton.setOnClickListener(footerButtonsListener);
        }
        nextButton.setText(text);
    }

    public void setFooterVisibility(boolean show) {
        ViewUtils.setVisibilityIfChanged(footer, show);
    }
}
