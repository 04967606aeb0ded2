/*
 * Single-fragment screen that hosts SavedArticlesListFragment without the scaffold. The companion
 * helper builds an explicit intent that opens it.
 */
package com.solveren.wlc.ui.articles

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity

class SavedArticlesListActivity : SingleFragmentActivity() {

  override fun createFragment(): Fragment = SavedArticlesListFragment()

  override fun usesScaffold(): Boolean = false

  companion object {
    fun intent(context: Context): Intent = Intent(context, SavedArticlesListActivity::class.java)
  }
}
