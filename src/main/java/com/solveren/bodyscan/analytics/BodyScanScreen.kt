/*
 * Named body scan screens for analytics, each wrapping the string logged as the screen name. Most
 * names start with BodyScan, but ListHome logs HealthReportList. Some names also differ from their
 * constant, such as Sex and Mode.
 */
package com.solveren.bodyscan.analytics

@JvmInline
value class BodyScanScreen(val screenName: String) {
  companion object {
    val Intro = BodyScanScreen("BodyScanIntro")
    val UserInfo = BodyScanScreen("BodyScanUserInfo")
    val Guidance = BodyScanScreen("BodyScanGuidance")
    val Prism = BodyScanScreen("BodyScanPrism")
    val AccuracyReview = BodyScanScreen("BodyScanAccuracyReview")
    val ListHome = BodyScanScreen("HealthReportList")
    val Sex = BodyScanScreen("BodyScanSexAssignedAtBirth")
    val Terms = BodyScanScreen("BodyScanTerms")
    val Weight = BodyScanScreen("BodyScanWeight")
    val Settings = BodyScanScreen("BodyScanSettings")
    val Mode = BodyScanScreen("BodyScanAthleteMode")

    /**
     * Lowercase getters for five screens return the same instances, and JvmName gives each getter
     * a fixed JVM method name.
     */
    @get:JvmName("intro") val intro get() = Intro
    @get:JvmName("accuracyReview") val accuracyReview get() = AccuracyReview
    @get:JvmName("listHome") val listHome get() = ListHome
    @get:JvmName("settings") val settings get() = Settings
    @get:JvmName("weight") val weight get() = Weight
  }
}
