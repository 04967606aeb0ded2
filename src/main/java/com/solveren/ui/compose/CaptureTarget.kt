/*
 * Three constants, SCREEN, IMAGE and BOTH, with no other data or behavior.
 */
package com.solveren.ui.compose

enum class CaptureTarget {
  SCREEN,
  IMAGE,
  BOTH,
}
