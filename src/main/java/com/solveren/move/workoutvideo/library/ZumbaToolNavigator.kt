/*
 * Handles tool navigation for the Zumba tile by starting the activity built by the Zumba intent
 * factory's library method and reporting whether it took the request.
 */
package com.solveren.move.workoutvideo.library

import android.content.Context
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator
import javax.inject.Inject

/**
 * Zumba tile opens the Zumba library.
 */
class ZumbaToolNavigator @Inject constructor(
    private val zumbaIntentFactory: ZumbaIntentFactory,
) : ToolNavigator {
    override fun navigate(toolId: ToolId, context: Context): Boolean {
        // Any other tool id returns false without starting anything.
        if (toolId !is ToolId.Zumba) return false
        context.startActivity(zumbaIntentFactory.library(context))
        return true
    }
}
