/*
 * Supplies the Intent for UPID redemption, built from the given Context.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import android.content.Intent

interface UpidRedemptionIntentProvider {
    fun intent(context: Context): Intent
}
