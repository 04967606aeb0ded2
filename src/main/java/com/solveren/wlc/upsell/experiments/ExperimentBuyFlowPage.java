package com.solveren.wlc.upsell.experiments;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One pager slide, made of a text resource and an image resource.
 */
public class ExperimentBuyFlowPage {

    @DrawableRes
    public final int imageResId;
    @StringRes
    public final int textResId;

    public ExperimentBuyFlowPage(@StringRes int textResId, @DrawableRes int imageResId) {
        this.textResId = textResId;
        this.imageResId = imageResId;
    }

}
