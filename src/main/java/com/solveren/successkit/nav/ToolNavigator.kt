package com.solveren.successkit.nav

import android.content.Context

/**
 * Opens the screen of a Success Kit tool. Each feature binds its own navigator into the set.
 */
interface ToolNavigator {
    /**
     * Returns true when this navigator handled [toolId], false when it left it to another.
     */
    fun navigate(toolId: ToolId, context: Context): Boolean
}
