/*
 * Presents an UpsellTask as a fixed item that opens the buy screen tagged upsell_goal, always
 * scores 1 and shows empty feedback text.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.pro.PriceOffers;
import com.lorbebex.noom.trainer.goals.UpsellTask;

public class UpsellTaskDecorator extends TaskWrappingTaskDecorator<UpsellTask> {
    private String title;

    public UpsellTaskDecorator(UpsellTask task, Context context) {
        super(task, context);
        // The title comes from the current price offer and is resolved once here, so later offer
        // changes do not reach this decorator.
        title = PriceOffers.getPriceOffer(context).getUpsellText(context);
    }

    @Override
    public Intent getActionIntent() {
        return BuyScreenLauncher.getBuyScreenIntent(appContext, "upsell_goal");
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_upsell;
    }

    @Override
    public float computeScore() {
        return 1;
    }

    @Override
    protected String constructFeedbackText() {
        return "";
    }

    @Override
    protected String constructTitle() {
        return title;
    }
}
