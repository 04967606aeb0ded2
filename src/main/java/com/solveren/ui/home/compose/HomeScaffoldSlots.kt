/*
 * Keys for the home scaffold's three slots: app bar, content and toolbelt.
 */
package com.solveren.ui.home.compose

enum class HomeScaffoldSlots {
    AppBar,
    Content,
    Toolbelt
}
