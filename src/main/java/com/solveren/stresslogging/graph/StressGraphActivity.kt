/*
 * Hosts the stress graph fragment as the single fragment of an activity that does not use the
 * shared scaffold. It also builds the intent that opens this activity.
 */
package com.solveren.stresslogging.graph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity

class StressGraphActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = StressGraphFragment()

    override fun usesScaffold(): Boolean = false

    companion object {
        fun intent(context: Context, extras: Bundle?): Intent {
            return Intent(context, StressGraphActivity::class.java).apply {
                if (extras != null) {
                    // The extras are wrapped by fragmentArgs before they are attached. With null
                    // extras, the intent carries no extras.
                    putExtras(fragmentArgs(extras))
                }
            }
        }
    }
}
