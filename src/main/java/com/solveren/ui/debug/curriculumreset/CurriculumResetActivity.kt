/*
 * Hosts the curriculum reset screen in a view-binding layout, sets its toolbar as the action bar
 * and finishes the activity when the toolbar's navigation icon is tapped.
 */
package com.solveren.ui.debug.curriculumreset

import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.lorbebex.noom.databinding.DebugActivityCurriculumResetBinding

class CurriculumResetActivity : AuthenticatedActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DebugActivityCurriculumResetBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener { finish() }
  }
}
