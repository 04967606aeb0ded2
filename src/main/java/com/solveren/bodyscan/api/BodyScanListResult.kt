/*
 * One page of scans; totalCount defaults to this page's size.
 */
package com.solveren.bodyscan.api

import com.solveren.bodyscan.data.BodyScanItem

data class BodyScanListResult(
    val scans: List<BodyScanItem>,
    val nextPageKey: String? = null,
    val totalCount: Int = scans.size
)
