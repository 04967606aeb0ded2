/*
 * Pairs a text resource key with a URL for sharing a body scan.
 */
package com.solveren.bodyscan.data

data class BodyScanShareData(
    val textResourceKey: String,
    val url: String
)
