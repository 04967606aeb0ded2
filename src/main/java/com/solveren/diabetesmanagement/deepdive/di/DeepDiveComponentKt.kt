/*
 * Builds a DeepDiveComponent for an activity from the application's component and the launch
 * Intent; a non-ApplicationWithComponent application throws ClassCastException, and the type
 * argument goes unchecked.
 */
package com.solveren.diabetesmanagement.deepdive.di

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity

@Suppress("UNCHECKED_CAST")
fun DeepDiveComponent(activity: DeepDiveActivity): DeepDiveComponent =
  DaggerDeepDiveComponent.builder()
    .dependencies((activity.application as ApplicationWithComponent<DeepDiveComponent.Dependencies>).component)
    .intent(activity.intent)
    .build()
