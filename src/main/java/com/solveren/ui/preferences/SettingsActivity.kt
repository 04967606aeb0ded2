/*
 * Hosts SettingsFragment as the single fragment of a scaffolded activity titled with the settings
 * menu string; the companion builds the Intent that opens it.
 */
package com.solveren.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity

class SettingsActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = SettingsFragment()

    /**
     * Adds nothing to the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun usesScaffold(): Boolean {
        return true
    }

    override fun title(): CharSequence {
        return getString(com.lorbebex.noom.R.string.home_menu_settings)
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }
}
