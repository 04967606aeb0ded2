package com.solveren.ui.upsell

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * [androidx.activity.ComponentActivity.registerForActivityResult] contract for starting [WebBuyflowActivity].
 *
 * @property originTag - should be set to any identifier where you are launching the Webflow Buyflow from.
 */
class WebBuyflowContract(
    private val originTag: String? = null,
) : ActivityResultContract<String, Boolean>() {
    /**
     * The input string goes into the launch intent together with originTag.
     */
    override fun createIntent(context: Context, input: String): Intent =
        WebBuyflowActivity.getLaunchIntent(context, originTag, input)

    /**
     * Any result code but RESULT_OK, including a cancel, gives false. The returned intent is
     * ignored.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Boolean = resultCode == Activity.RESULT_OK
}
