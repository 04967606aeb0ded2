/*
 * Claim the MealPlan tool id by starting the routing activity and returning true. Every other id
 * returns false, which tells the caller it was not handled.
 */
package com.solveren.mealplan

import android.content.Context

import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.parameters.Parameters
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator

import javax.inject.Inject

class MealPlanToolNavigator @Inject constructor(
    private val parameters: Parameters,
) : ToolNavigator {
    override fun navigate(toolId: ToolId, context: Context): Boolean {
        return if(toolId is ToolId.MealPlan) {
            context.startActivity(MealPlanRoutingActivity.intent(context))
            true
        } else {
            false
        }
    }
}
