/*
 * Hosts the welcome-back screen as an authenticated activity that only inflates its layout, plus a
 * companion helper building the explicit intent that starts it.
 */
package com.solveren.treatday.welcomeback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.treatday.R

internal class TreatDayWelcomeBackActivity : AuthenticatedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_treat_day_welcome_back)
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, TreatDayWelcomeBackActivity::class.java)
    }
}
