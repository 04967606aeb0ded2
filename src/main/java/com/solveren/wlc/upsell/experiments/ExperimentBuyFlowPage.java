package com.solveren.wlc.upsell.experiments;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One pager slide, made of a text resource, an image resource and the colour that the screen's
 * background and button take while it shows (0 for a slide without one).
 */
public class ExperimentBuyFlowPage {

    @DrawableRes
    public final int imageResId;
    @StringRes
    public final int textResId;
    @ColorRes
    public final int colorResId;

    public ExperimentBuyFlowPage(@StringRes int textResId, @DrawableRes int imageResId) {
        this(textResId, imageResId, 0);
    }

    public ExperimentBuyFlowPage(@StringRes int textResId, @DrawableRes int imageResId, @ColorRes int colorResId) {
        this.textResId = textResId;
        this.imageResId = imageResId;
        this.colorResId = colorResId;
    }

}
