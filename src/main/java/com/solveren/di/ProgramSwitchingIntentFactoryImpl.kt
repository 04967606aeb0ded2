/*
 * Gives the program-switching module intents for height adjustment and for changing the initial
 * weight, each built by a static helper. All BaseIntentFactory members are delegated to the
 * injected instance.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory
import com.solveren.ui.common.SimpleModalCardActivity
import com.lorbebex.noom.preferences.ChangeInitialWeightFragment
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment
import javax.inject.Inject

class ProgramSwitchingIntentFactoryImpl @Inject constructor(
    baseIntentFactory: BaseIntentFactory
) : ProgramSwitchingIntentFactory, BaseIntentFactory by baseIntentFactory {

    override fun getHeightAdjustmentIntent(context: Context): Intent {
        return HeightAdjustmentFragment.intent(context)
    }

    override fun getChangeInitialWeightIntent(context: Context): Intent {
        // The weight-change screen opens as ChangeInitialWeightFragment hosted in
        // SimpleModalCardActivity, which is handed the fragment class.
        return SimpleModalCardActivity.getIntentToStartActivity(context, ChangeInitialWeightFragment::class.java)
    }
}
