/*
 * Wraps a thrown error as an event, keeping the original throwable.
 */
package com.solveren.home

data class ErrorOccurred(
  val error: Throwable,
) : Event
