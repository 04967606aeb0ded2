/*
 * Three display styles for module info: one interstitial and two full-screen.
 */
package com.solveren.programprogress

enum class ModuleInfoStyle {
    Interstitial,
    FullScreen,
    FullScreenNx1;
}
