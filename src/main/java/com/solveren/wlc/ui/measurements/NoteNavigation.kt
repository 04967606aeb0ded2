/*
 * An internal two-value enum naming a direction, Back or Forward.
 */
package com.solveren.wlc.ui.measurements

internal enum class NoteNavigation {
    Back,
    Forward
}
