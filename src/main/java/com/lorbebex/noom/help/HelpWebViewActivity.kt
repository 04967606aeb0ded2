/*
 * Hosts the help web view as a single-fragment activity with HelpWebViewFragment as content, the
 * help menu string as title, and the scaffold turned on.
 */
package com.lorbebex.noom.help

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity
import com.lorbebex.noom.R

class HelpWebViewActivity : SingleFragmentActivity() {

    companion object {
        /**
         * The intent carries no extras, since createFragment builds the fragment without
         * arguments.
         */
        fun intent(context: Context): Intent {
            return Intent(context, HelpWebViewActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return HelpWebViewFragment()
    }

    override fun title(): CharSequence {
        return getString(R.string.home_menu_help)
    }

    override fun usesScaffold(): Boolean {
        return true
    }
}
