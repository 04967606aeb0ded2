/*
 * Names the two horizontal sides, Left and Right, as enum values.
 */
package com.solveren.programprogress.ui

enum class Direction {
  Left,
  Right,
}
