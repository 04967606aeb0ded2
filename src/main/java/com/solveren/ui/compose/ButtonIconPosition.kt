/*
 * Names two icon placements for a button: Start and Top.
 */
package com.solveren.ui.compose

enum class ButtonIconPosition {
    Start,
    Top
}
