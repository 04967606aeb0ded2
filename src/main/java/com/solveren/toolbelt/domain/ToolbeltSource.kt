/*
 * Lists four toolbelt source values; the constants carry no data beyond their names.
 */
package com.solveren.toolbelt.domain

enum class ToolbeltSource {
    HomeShortcut,
    NavDrawer,
    Activity,
    HomeTooltip,
}
