/*
 * Describes the JSON form of an assignment definition as a sealed hierarchy that Moshi reads
 * polymorphically. Article is its only subtype, and decoding goes through
 * AssignmentDefinitionJsonJsonAdapter.
 */
package com.solveren.program.data.experiment

import com.solveren.program.curriculum.ArticleTrigger
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultNull
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.net.URI

/**
 * With DefaultNull, a payload whose type label matches no subtype decodes to null instead of
 * failing, so callers must handle a null result.
 */
@DefaultNull
@JsonClass(generateAdapter = true)
sealed class AssignmentDefinitionJson {
    /**
     * Fields that have defaults may be missing from the JSON. For example, an article without
     * articleDuration gets 120.
     */
    @TypeLabel("WEB_CONTENT")
    @JsonClass(generateAdapter = true)
    data class Article(
        val contentId: String,
        val contentUrl: String,
        val contentType: ContentTypeJson,
        val title: String,
        val articleDuration: Int = 120,
        val hideMenuButton: Boolean = false,
        val targetPlatform: ContentPlatformJson? = null,
        val audioResource: AudioResourceJson? = null,
        val videoResource: VideoResourceJson?,
        val articleTriggers: List<ArticleTrigger> = emptyList(),
        val itemDisplayedMetadata: String? = null
    ) : AssignmentDefinitionJson() {
        @JsonClass(generateAdapter = true)
        data class AudioResourceJson(
            val url: URI
        )

        @JsonClass(generateAdapter = true)
        data class VideoResourceJson(
            val url: URI
        )

        /**
         * Moshi's built-in enum adapter reads this enum. It matches constant names exactly and
         * rejects any other string.
         */
        @JsonClass(generateAdapter = false)
        enum class ContentTypeJson { ARTICLE, SURVEY, CHALLENGE, MESSAGE }

        @JsonClass(generateAdapter = false)
        enum class ContentPlatformJson { ANDROID, IOS }
    }
}
