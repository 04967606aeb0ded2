/*
 * Wraps an audio identifier string in one of two inline variants, and each variant turns its value
 * into an MP3 URI under its own fixed host.
 */
package com.solveren.activities.domain

import java.net.URI

sealed interface AudioId {
    fun toNoomContentURI(): URI

    @JvmInline
    value class CalicoAudioId(val value: String) : AudioId {
        override fun toNoomContentURI(): URI {
            return URI.create("https://media-assets.example/media/$value.mp3")
        }
    }

    @JvmInline
    value class ContentAudioId(val value: String) : AudioId {
        override fun toNoomContentURI(): URI {
            return URI.create("https://audio-cdn.example/$value.mp3")
        }
    }

    companion object {
        /**
         * AudioId("x") yields a ContentAudioId, never a CalicoAudioId.
         */
        operator fun invoke(value: String) = ContentAudioId(value)
    }
}
