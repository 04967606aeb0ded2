/*
 * Direction that a CompositeComponent's axis field selects.
 */
package com.solveren.configurableui.components

enum class Axis {
    Horizontal,
    Vertical,
}
