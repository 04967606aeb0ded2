/*
 * Holds the one flag that decides whether the do-more section shows; ContentLoaded carries it.
 */
package com.solveren.home

data class DoMoreState(
  val shouldShow: Boolean,
)
