/*
 * Analytics for the body scan intro step: continue, later, open, and show or hide. Dismissing the
 * dialog passes a time adjuster plus a trigger string.
 */
package com.solveren.bodyscan.analytics

import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro

import java.time.temporal.TemporalAdjuster

interface IntroAnalytics {
  fun trackShowHideBodyScan()
  fun trackIntroContinue()
  fun trackDismissDialogBodyScan(
    adjuster: TemporalAdjuster,
    trigger: String,
  )
  fun trackIntroLater(variant: BodyScanFlowStepIntro.IntroVariant)
  fun trackIntroOpen()
}
