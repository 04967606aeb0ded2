package com.solveren.util

import android.content.Context
import android.content.Intent
import com.solveren.ui.upsell.WebBuyflowActivity

/**
 * Produces intents for launching the buy flow, the web one for every locale (the native Korean
 * Pro buy screens are left out of the build).
 */
object BuyflowUtil {

    fun launchBuyflow(context: Context, originTag: String? = null) {
        context.startActivity(getBuyflowIntent(context, originTag))
    }

    fun getBuyflowIntent(context: Context, originTag: String? = null): Intent =
        WebBuyflowActivity.getLaunchIntent(context, originTag)
}
