/*
 * Holds a constant item-type string for scan list items.
 */
package com.solveren.bodyscan.analytics

object ListItemType {
    const val ScanListItem = "HealthReportItem"
}
