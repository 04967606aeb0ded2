/*
 * One entry of the archive's pose metadata JSON, naming an image member to decode.
 */
package com.solveren.bodyscan.data.prism

import com.squareup.moshi.Json

data class PoseMetadatum(
    @Json(name = "filename") val filename: String,
)
