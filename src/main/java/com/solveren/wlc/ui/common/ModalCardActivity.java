/*
 * Turns each content card from the parent modal activity into a white, top-rounded vertical card
 * with a visible close button that finishes the activity. It runs after the parent's own card
 * handling and changes the layout params of views found by id. Each card's top margin grows with
 * its stack index, so stacked cards appear offset downward.
 */
package com.solveren.wlc.ui.common;

import android.view.View;
import android.widget.LinearLayout;

import com.solveren.wlc.ui.R;

public abstract class ModalCardActivity extends FullscreenModalActivity {

    @Override
    public void onContentCardCreated(View contentCard, int stackIndex) {
        super.onContentCardCreated(contentCard, stackIndex);

        View modalCard = contentCard.findViewById(R.id.modal_card);

        // Use the light background, and customize to be a vertical card
        modalCard.setBackgroundResource(R.drawable.rectangle_top_rounded_white);
        contentCard.findViewById(R.id.modal_card_bottom_spacer).setVisibility(View.GONE);

        // Double the weight of the top spacer
        View topSpacer = contentCard.findViewById(R.id.modal_card_top_spacer);
        LinearLayout.LayoutParams topSpacerParams = (LinearLayout.LayoutParams) topSpacer.getLayoutParams();
        // With the bottom spacer gone, doubling the top spacer's weight gives it a larger share of
        // the free height, so the card sits lower.
        topSpacerParams.weight = topSpacerParams.weight * 2;
        topSpacer.setLayoutParams(topSpacerParams);

        View closeButton = modalCard.findViewById(R.id.modal_card_close_button);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout.LayoutParams modalCardParams = (LinearLayout.LayoutParams) modalCard.getLayoutParams();
        modalCardParams.bottomMargin = 0;
        // The cast applies to the dimension before the multiply. Example: spacing_medium of 16.5
        // px truncates to 16, so at stackIndex 2 this is 32 and the final top margin is 16 + 32 =
        // 48.
        int topMargin = (int) getResources().getDimension(R.dimen.spacing_medium) * stackIndex;
        modalCardParams.topMargin = (int) getResources().getDimension(R.dimen.spacing_medium) + topMargin;
        modalCard.setLayoutParams(modalCardParams);
    }
}
