/*
 * Route strings for the body scan home screens, each nested under the host's "bodyScan/home"
 * prefix.
 */
package com.solveren.bodyscan.home

internal enum class BodyScanHomeNav(val route: String) {
    HOST("bodyScan/home"),
    LIST("bodyScan/home/list"),
    SETTINGS("bodyScan/home/settings"),
    GUIDELINE("bodyScan/home/guideline"),
    SCAN_FLOW("bodyScan/home/userFlow"),
}
