/*
 * Single-fragment screen that hosts DebugFragment inside the scaffold, titled from the
 * home_menu_debug string. The companion helper builds an explicit intent that opens it.
 */
package com.solveren.wlc.ui.debug

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity
import com.lorbebex.noom.R

class DebugActivity : SingleFragmentActivity() {

  override fun createFragment(): Fragment = DebugFragment()

  override fun title(): CharSequence = getString(R.string.home_menu_debug)

  override fun usesScaffold(): Boolean = true

  companion object {
    fun intent(context: Context): Intent = Intent(context, DebugActivity::class.java)
  }
}
