/*
 * Shows one card of a stack of modal cards: a content view placed in a card that slides in from
 * the bottom over a tappable background. The stack depth passed as zIndex sets how far down the
 * card sits and whether the background fades in. Tapping the close button or the background runs
 * the animated dismiss, which slides the card out and only then closes the dialog. toBackground
 * and toForeground show or hide a shade overlay when other cards cover this one.
 */
package com.solveren.android.uicomponents;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;

public class GopherDialog extends Dialog {

    private View backgroundView;
    private View cardView;
    private View shadeView;

    /**
     * Set on the first dismiss, so later calls, such as repeated taps during the exit animation,
     * return at once instead of restarting the animations.
     */
    private boolean hasDismissAnimationStarted;

    protected GopherDialog(Context context, GopherStyle style, int zIndex, View content) {
        super(context, R.style.Theme_Noom_UI_ModalCard);
        initUi(style, zIndex, content);
    }

    private void initUi(GopherStyle style, int zIndex, View content) {
        setContentView(R.layout.gopher_layout);

        backgroundView = findViewById(R.id.gopher_background);
        cardView = findViewById(R.id.gopher_card);
        shadeView = findViewById(R.id.gopher_shade);

        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.gopher_close_button).setOnClickListener(dismissListener);
        backgroundView.setOnClickListener(dismissListener);

        updateCardParams(zIndex, style);
        // Cards deeper than the first get a fully transparent background, so only the first card's
        // backdrop is seen; a transparent background still dismisses the card when tapped.
        if (zIndex > 1) {
            backgroundView.setAlpha(0.0f);
        } else {
            // Only the first card has a fading in background view.
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_in);
            backgroundView.startAnimation(fadeInAnimation);
        }

        ViewGroup container = findViewById(R.id.gopher_content_container);
        container.addView(content);

        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom_decelerate);
        cardView.startAnimation(slideInAnimation);
    }

    private void updateCardParams(int zIndex, GopherStyle style) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The top margin grows with depth: with zIndex 2 and a stackOffset dimension of 16 px, the
        // card starts 32 px down; the int cast drops fractions.
        lp.topMargin = (int) (zIndex * getContext().getResources().getDimension(style.stackOffset));
        lp.leftMargin = (int) getContext().getResources().getDimension(style.sideSpacing);
        lp.rightMargin = (int) getContext().getResources().getDimension(style.sideSpacing);
        // cardHeightPercent is applied as the card's LinearLayout weight, not as a direct height.
        lp.weight = style.cardHeightPercent;
        cardView.setLayoutParams(lp);
    }

    @Override
    public void dismiss() {
        if (hasDismissAnimationStarted) return;
        hasDismissAnimationStarted = true;

        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out);
        // Fill-after keeps the faded and slid-out end states, so the views do not snap back before
        // the dialog closes.
        fadeOutAnimation.setFillAfter(true);

        backgroundView.startAnimation(fadeOutAnimation);

        Animation slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom_accelerate);
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real dismissal, and with it any OnDismissListener, runs only when the
                // slide-out finishes.
                GopherDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        cardView.startAnimation(slideOutAnimation);
    }

    public void toBackground() {
        shadeView.setVisibility(View.VISIBLE);
    }

    public void toForeground() {
        shadeView.setVisibility(View.INVISIBLE);
    }

    public static class GopherStyle {
        public final float cardHeightPercent;
        @DimenRes
        public final int stackOffset;
        @DimenRes
        public final int sideSpacing;

        public GopherStyle(float cardHeightPercent, @DimenRes int stackOffset, @DimenRes int sideSpacing) {
            this.cardHeightPercent = cardHeightPercent;
            this.stackOffset = stackOffset;
            this.sideSpacing = sideSpacing;
        }
    }
}
