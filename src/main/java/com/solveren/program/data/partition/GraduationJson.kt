package com.solveren.program.data.partition

import com.solveren.network.json.JsonAdapter
import com.solveren.program.partition.Graduation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URI

/**
 * JSON data class for a [Graduation]. Should only be used when encoding/decoding the data.
 *
 * It also contains a static [JsonAdapter] that can be registered in the JSON encoder/decoder to be transparently used when
 * translating JSON to/from [Graduation] classes.
 *
 * To register use:
 * -------------------------------------------------------------------------------
 * Moshi.Builder()
 *      .add(GraduationJson)
 *      .build()
 * -------------------------------------------------------------------------------
 *
 * To convert an object use:
 * -------------------------------------------------------------------------------
 * val level = moshi.adapter(GraduationJson).fromJson(json)
 * -------------------------------------------------------------------------------
 */
@JsonClass(generateAdapter = true)
internal data class GraduationJson(
    val title: String,
    val description: List<String> = emptyList(),
    val confirmationTitle: String?,
    val animationURL: String?,
    val imageURL: String?
) {
    /**
     * Registering the companion with Moshi lets callers ask for Graduation directly; this JSON
     * class stays the wire shape.
     */
    companion object : JsonAdapter<GraduationJson, Graduation> {
        private val delegate: JsonAdapter<GraduationJson, Graduation> = object : JsonAdapter<GraduationJson, Graduation> {
            @FromJson override fun GraduationJson.fromJson() =
                Graduation(
                    title = title,
                    description = description,
                    confirmationTitle = confirmationTitle,
                    mediaUrl = when {
                        // The image URL is checked first, so it wins when both URLs are present. A
                        // malformed URL makes URI() throw URISyntaxException, failing the whole
                        // decode.
                        imageURL != null -> Graduation.MediaUrl.ImageUrl(URI(imageURL))
                        // Animations are loaded from the ".json" variant of a ".lottie" URL.
                        animationURL != null -> Graduation.MediaUrl.AnimationUrl(URI(animationURL.replace(".lottie", ".json")))
                        else -> null
                    }
                )
        }

        /**
         * Forwards to the delegate so the conversion lives in one place, and the companion itself
         * can be handed to Moshi.
         */
        @FromJson override fun GraduationJson.fromJson(): Graduation = with(delegate) { this@fromJson.fromJson() }

        @ToJson override fun Graduation.toJson(): GraduationJson = with(delegate) { this@toJson.toJson() }
    }
}
