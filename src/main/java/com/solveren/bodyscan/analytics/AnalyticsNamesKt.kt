/*
 * Pairs a screen and a button into one value for analytics.
 */
package com.solveren.bodyscan.analytics

internal fun BodyScanScreen.button(button: BodyScanButton) = BodyScanScreenButton(this, button)
