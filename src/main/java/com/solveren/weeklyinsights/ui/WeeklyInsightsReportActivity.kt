/*
 * Shows the weekly insights report screen by inflating its view binding layout as the content
 * view. Callers start it with the intent built in the companion object.
 */
package com.solveren.weeklyinsights.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solveren.android.base.BaseFragmentActivity
import com.solveren.weeklyinsights.databinding.ActivityWeeklyInsightsReportBinding

class WeeklyInsightsReportActivity : BaseFragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityWeeklyInsightsReportBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  companion object {
    fun intent(context: Context): Intent = Intent(context, WeeklyInsightsReportActivity::class.java)
  }
}
