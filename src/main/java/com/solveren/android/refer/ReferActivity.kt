/*
 * Shows ReferFragment inside a single-fragment activity, with the scaffold turned on and a title
 * taken from string resources. Callers open it through the companion's intent(), which builds an
 * explicit Intent for this class.
 */
package com.solveren.android.refer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity
import com.lorbebex.noom.R

class ReferActivity : SingleFragmentActivity() {

    override fun usesScaffold(): Boolean {
        return true
    }

    override fun createFragment(): Fragment {
        return ReferFragment()
    }

    override fun title(): CharSequence {
        return getString(R.string.home_tab_refer_title)
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, ReferActivity::class.java)
        }
    }
}
