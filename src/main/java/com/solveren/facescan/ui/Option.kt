/*
 * Two-valued enum naming a left or a right choice.
 */
package com.solveren.facescan.ui

enum class Option {
    Left,
    Right,
}
