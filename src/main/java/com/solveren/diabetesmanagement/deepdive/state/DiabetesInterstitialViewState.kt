/*
 * Immutable holder of a title, subtitle and article URL.
 */
package com.solveren.diabetesmanagement.deepdive.state

data class DiabetesInterstitialViewState(
    val title: String,
    val subtitle: String,
    val articleUrl: String
)
