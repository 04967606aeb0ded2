/*
 * Hosts a WeightGraphFragment as the activity's single screen, launched through the intent factory
 * and shown without the scaffold.
 */
package com.solveren.wlc.ui.measurements

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.solveren.android.base.SingleFragmentActivity

class WeightGraphActivity : SingleFragmentActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen takes no arguments.
         */
        fun intent(context: Context): Intent {
            return Intent(context, WeightGraphActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return WeightGraphFragment()
    }

    override fun usesScaffold(): Boolean {
        return false
    }
}
