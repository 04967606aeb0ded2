package com.solveren.util

import android.content.Context
import android.content.Intent
import com.solveren.ui.upsell.WebBuyflowActivity
import com.lorbebex.noom.pro.ProBuyScreenActivity
import java.util.Locale

/**
 * Produces intents for launching the buy flow: the native one for the Korean locale,
 * the web one otherwise.
 */
object BuyflowUtil {

    fun launchBuyflow(context: Context, originTag: String? = null) {
        // Locale equality needs language and country to match ko_KR exactly; Korean with another
        // or no country gets the web flow.
        val buyFlowIntent = if (Locale.getDefault() == Locale.KOREA) {
            ProBuyScreenActivity.getBuyScreenIntent(context, originTag)
        } else {
            WebBuyflowActivity.getLaunchIntent(context, originTag)
        }
        context.startActivity(buyFlowIntent)
    }

    /**
     * Repeats the locale choice in launchBuyflow; change both together so launching and building
     * the intent agree.
     */
    fun getBuyflowIntent(context: Context, originTag: String? = null): Intent {
        return if (Locale.getDefault() == Locale.KOREA) {
            ProBuyScreenActivity.getBuyScreenIntent(context, originTag)
        } else {
            WebBuyflowActivity.getLaunchIntent(context, originTag)
        }
    }
}
