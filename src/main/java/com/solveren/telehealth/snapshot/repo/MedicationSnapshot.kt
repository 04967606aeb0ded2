/*
 * Groups the content of one medication snapshot: text fields, an animation choice, weight graph
 * data, a call-to-action title and an optional side-effects section.
 */
package com.solveren.telehealth.snapshot.repo

data class MedicationSnapshot(
  val title: String,
  val animation: Animation,
  val subtitle: String?,
  val body: String?,
  val trendGraphData: WeightGraphData,
  val ctaTitle: String,
  val sideEffects: SideEffects?
) {

  enum class Animation {
    FirstLog, Rocket, Graph, Plant, Camera, Apple, Target
  }

  data class SideEffects(
    val title: String,
    val footer: String,
    val ctaTitle: String,
    val ctaDeeplink: String,
    val sideEffects: List<SideEffect>
  )

  /**
   * One entry in SideEffects.sideEffects, each with its own icon URL and deeplink.
   */
  data class SideEffect(
    val id: String,
    val title: String,
    val iconUrl: String,
    val deeplink: String
  )
}
