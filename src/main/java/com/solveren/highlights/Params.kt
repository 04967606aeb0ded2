/*
 * Input that carries a single highlight id.
 */
package com.solveren.highlights

data class Params(
  val highlightId: Int
)
