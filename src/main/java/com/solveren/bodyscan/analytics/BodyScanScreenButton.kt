/*
 * Holds one screen and one button together as a single comparable value.
 */
package com.solveren.bodyscan.analytics

internal data class BodyScanScreenButton(val screen: BodyScanScreen, val button: BodyScanButton)
