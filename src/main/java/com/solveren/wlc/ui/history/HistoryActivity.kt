/*
 * Hosts a single HistoryFragment in a scaffolded screen titled with the history tab string. The
 * companion intent() builds a plain explicit Intent, with no extras, that callers use to open it.
 */
package com.solveren.wlc.ui.history

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity
import com.lorbebex.noom.R

class HistoryActivity : SingleFragmentActivity() {

    override fun title(): CharSequence {
        return getString(R.string.home_tab_history_title)
    }

    override fun usesScaffold(): Boolean = true
    override fun createFragment(): Fragment = HistoryFragment()

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }
    }
}
