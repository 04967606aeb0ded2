/*
 * Holds one top-level constant, minus one, marking an invalid position.
 */
package com.solveren.wlc.ui.drawer

const val INVALID_POSITION: Int = -1
