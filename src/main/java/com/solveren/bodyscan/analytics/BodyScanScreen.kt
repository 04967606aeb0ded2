package com.solveren.bodyscan.analytics

@JvmInline
value class BodyScanScreen(val screenName: String) {
  companion object {
    val Intro = BodyScanScreen("BodyScanIntro")
    val UserInfo = BodyScanScreen("BodyScanUserInfo")
    val Guidance = BodyScanScreen("BodyScanGuidance")
    val Prism = BodyScanScreen("BodyScanPrism")
    val AccuracyReview = BodyScanScreen("BodyScanAccuracyReview")
    /**
     * Reported as HealthReportList, without the BodyScan prefix the other screens use.
     */
    val ListHome = BodyScanScreen("HealthReportList")
    val Sex = BodyScanScreen("BodyScanSexAssignedAtBirth")
    val Terms = BodyScanScreen("BodyScanTerms")
    val Weight = BodyScanScreen("BodyScanWeight")
    val Settings = BodyScanScreen("BodyScanSettings")
    /**
     * Named Mode in code but reported as BodyScanAthleteMode.
     */
    val Mode = BodyScanScreen("BodyScanAthleteMode")

    val intro get() = Intro
    val accuracyReview get() = AccuracyReview
    val listHome get() = ListHome
    val settings get() = Settings
    val weight get() = Weight
  }
}
