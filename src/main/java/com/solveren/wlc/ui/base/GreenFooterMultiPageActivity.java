/*
 * Adapts a multi-page activity to a green footer: it builds the screen with that footer, passes
 * the footer's clicks on to the base class's previous and main button handlers, and keeps the
 * previous button's visibility and the next button's text in step with the current page index.
 */
package com.solveren.wlc.ui.base;

import android.view.View;

import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.EventTrackingMultiPageActivity;
import com.solveren.wlc.ui.R;

public class GreenFooterMultiPageActivity extends EventTrackingMultiPageActivity {

    @Override
    protected void initUi() {
        decorator = new ActivityDecorator(this)
            .setDisplayHomeAsUpEnabled(firstFragmentHasBackEnabled)
            .addGreenFooter(this)
            .allowLandscapeOrientationOnTablet()
            .setupContentLayout(R.layout.multi_page_activity_layout);
    }
    
    @Override
    public void onClick(View v) {
        // Only the green previous button is handled separately; any other click, including the
        // green next button, is passed on as the main footer button.
        if (v.getId() == R.id.green_footer_previous_button) {
            super.onClickWithId(R.id.footer_button_previous);
        } else {
            super.onClickWithId(R.id.main_footer_button);
        }
    }

    @Override
    protected void maybeSetPreviousButtonVisibility() {
        // Show the previous button on every page except the first one.
        boolean isPreviousButtonVisible = currentPageIndex != 0;
        decorator.setGreenFooterPreviousButtonVisibility(isPreviousButtonVisible);        
    }

    @Override
    protected void maybeUpdateFooterButtonText() {
        Integer buttonTextOverride = buttonTextOverrides.get(currentPageIndex);
        if (buttonTextOverride != null) {
            decorator.setGreenNextButtonText(buttonTextOverride);
        } else {
            decorator.setGreenNextButtonText(R.string.next_text);
        }
    }
}
