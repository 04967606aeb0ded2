/*
 * Streaming formats for guidance videos, with DASH used by default.
 */
package com.solveren.bodyscan.data

enum class GuidanceMediaType {
    HLS,
    DASH;

    companion object {
        val DEFAULT = DASH
    }
}
