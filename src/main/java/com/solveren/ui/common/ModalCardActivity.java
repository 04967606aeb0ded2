/*
 * Restyles the card from FullscreenModalActivity as a top-rounded sheet with a close button and a
 * top margin that grows with the card's stack index.
 */
package com.solveren.ui.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.solveren.common.ui.R;

public abstract class ModalCardActivity extends FullscreenModalActivity {

    /**
     * Holds a View visibility constant; when the extra is absent the close button is visible.
     */
    public static final String EXTRA_CLOSE_BUTTON = "EXTRA_CLOSE_BUTTON";

    @Override
    public void onContentCardCreated(View contentCardView, int cardIndex) {
        // Keeps the base behaviour of closing when the card itself is tapped.
        super.onContentCardCreated(contentCardView, cardIndex);

        final View cardView = contentCardView.findViewById(R.id.modal_card);

        cardView.setBackgroundResource(R.drawable.rectangle_top_rounded_white);

        contentCardView.findViewById(R.id.modal_card_bottom_spacer).setVisibility(View.GONE);

        View topSpacer = contentCardView.findViewById(R.id.modal_card_top_spacer);
        LinearLayout.LayoutParams topSpacerLayoutParams = (LinearLayout.LayoutParams) topSpacer.getLayoutParams();
        // Doubling the top spacer's weight gives it a larger share of the free space.
        topSpacerLayoutParams.weight *= 2;
        topSpacer.setLayoutParams(topSpacerLayoutParams);

        View closeButton = cardView.findViewById(R.id.modal_card_close_button);
        int visibility = getIntent().getIntExtra(EXTRA_CLOSE_BUTTON, View.VISIBLE);
        closeButton.setVisibility(visibility);

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        LinearLayout.LayoutParams cardViewLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        cardViewLayoutParams.bottomMargin = 0;
        // The top margin is spacing_medium times cardIndex plus one, with each term cut to an int.
        // For index 2 that is three spacings, so deeper cards sit lower.
        cardViewLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.spacing_medium) * cardIndex
                + (int) getResources().getDimension(R.dimen.spacing_medium);
        cardView.setLayoutParams(cardViewLayoutParams);
    }

    public void setDarkCloseButton() {
        AppCompatImageView closeButton = findViewById(R.id.modal_card_close_button);
        // Clearing the filter shows the icon in its own colours, while setLightCloseButton tints
        // it white.
        closeButton.setColorFilter(null);
    }

    public void setLightCloseButton() {
        AppCompatImageView closeButton = findViewById(R.id.modal_card_close_button);
        closeButton.setColorFilter(getResources().getColor(com.solveren.android.R.color.white));
    }

}
