/*
 * Models a JSON highlight as either a meme or a tip; both have an integer id and an image URL, and
 * a tip adds a string-to-string localization map.
 */
package com.solveren.highlights.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The JSON "type" key picks the subclass by matching a TypeLabel value, "meme" or "tip".
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class HighlightJson {

    abstract val id: Int

    abstract val imageUrl: String

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "meme")
    data class MemeJson(
        @Json(name = "id")
        override val id: Int,
        @Json(name = "url_image")
        override val imageUrl: String,
    ) : HighlightJson()

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "tip")
    data class TipJson(
        @Json(name = "id")
        override val id: Int,
        @Json(name = "url_image")
        override val imageUrl: String,
        @Json(name = "localization")
        val localization: Map<String, String>,
    ) : HighlightJson()
}
