/*
 * Routes for the settings screen and its nested mode screen.
 */
package com.solveren.bodyscan.settings

enum class BodyScanSettingsDestination(val route: String) {

    Settings("bodyScanSettings"),
    Mode("bodyScanSettings/mode")
}
