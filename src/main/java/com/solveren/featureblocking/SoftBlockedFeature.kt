/*
 * Treats a feature as blocked while its article is upcoming and the dialog is unseen.
 */
package com.solveren.featureblocking

data class SoftBlockedFeature(
  val feature: FeatureToBlock,
  val articleDistance: ArticleDistance,
  val isDialogSeen: Boolean
) {
  val isBlocked = articleDistance is ArticleDistance.Upcoming && !isDialogSeen
}
