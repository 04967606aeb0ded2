/*
 * Gives callers of the UpidRedemptionIntentProvider interface an explicit Intent for
 * UpidRedemptionActivity, built from the Context they pass.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent

import com.lorbebex.noom.preferences.UpidRedemptionActivity
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider

import javax.inject.Inject

class UpidRedemptionIntentProviderImpl @Inject constructor() : UpidRedemptionIntentProvider {
    override fun intent(context: Context): Intent {
        // No extras or flags are added here.
        return Intent(context, UpidRedemptionActivity::class.java)
    }
}
