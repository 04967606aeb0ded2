/*
 * Handles tool navigation requests for the food color lookup by opening its activity, which is not
 * marked as coming from a deeplink.
 */
package com.solveren.food.lookup

import android.content.Context
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator
import javax.inject.Inject

class FoodLookupToolNavigator @Inject constructor() : ToolNavigator {

    override fun navigate(toolId: ToolId, context: Context): Boolean {
        // Returns true only after starting the activity. Any other tool id returns false and does
        // nothing.
        return when (toolId) {
            ToolId.FoodColorLookUp -> {
                context.startActivity(FoodLookupActivity.intent(context = context, viaDeeplink = false))
                true
            }

            else -> false
        }
    }
}
