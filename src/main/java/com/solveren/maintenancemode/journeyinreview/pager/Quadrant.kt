/*
 * Declares four quadrant constants, whose ordinals follow declaration order from zero.
 */
package com.solveren.maintenancemode.journeyinreview.pager

enum class Quadrant {
    SE,
    SW,
    NW,
    NE
}
