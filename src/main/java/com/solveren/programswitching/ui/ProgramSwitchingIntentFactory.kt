/*
 * Declares intents for the initial-weight change and height-adjustment screens, each built from a
 * Context, extending BaseIntentFactory.
 */
package com.solveren.programswitching.ui

import android.content.Context
import android.content.Intent
import com.solveren.android.base.interfaces.BaseIntentFactory

interface ProgramSwitchingIntentFactory : BaseIntentFactory {
    fun getChangeInitialWeightIntent(context: Context): Intent
    fun getHeightAdjustmentIntent(context: Context): Intent
}
