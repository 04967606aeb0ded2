/*
 * Hosts a single MoodGraphFragment without the scaffold. The intent helper passes optional extras
 * through fragmentArgs before attaching them.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.solveren.android.base.SingleFragmentActivity

class MoodGraphActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return MoodGraphFragment()
    }

    override fun usesScaffold(): Boolean {
        return false
    }

    companion object {
        fun intent(context: Context, extras: Bundle?) : Intent {
            return Intent(context, MoodGraphActivity::class.java).apply {
                // With null extras, the intent carries no extras at all.
                extras?.let {
                    putExtras(fragmentArgs(it))
                }
            }
        }
    }
}
