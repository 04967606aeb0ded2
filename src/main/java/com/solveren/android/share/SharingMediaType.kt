/*
 * Maps share media types to MIME strings; only PNG is defined.
 */
package com.solveren.android.share

enum class SharingMediaType(val mimeType: String) {
    PNG("image/png");
}
