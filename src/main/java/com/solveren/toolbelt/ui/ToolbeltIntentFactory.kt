/*
 * Declares how callers build Intents for the coursepack toolbelt screen, which takes a
 * ToolbeltSource, and for its stories screen, which needs only a Context.
 */
package com.solveren.toolbelt.ui

import android.content.Context
import android.content.Intent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.toolbelt.domain.ToolbeltSource

interface ToolbeltIntentFactory : BaseIntentFactory {
    fun coursepackToolbeltIntent(
        context: Context,
        source: ToolbeltSource
    ): Intent

    fun coursepackToolbeltStoriesIntent(
        context: Context,
    ): Intent
}
