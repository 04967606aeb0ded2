/*
 * Immutable value holding two image URLs, a title and outcome strings.
 */
package com.solveren.facescan.reveal

data class Outcomes(
  val userImageUrl: String,
  val userBackgroundImageUrl: String,
  val title: String,
  val outcomes: List<String>,
)
