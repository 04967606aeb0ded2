/*
 * Declares an empty message that only carries unknown fields and serves as the namespace for the
 * AudioSource enum, whose five named values map the wire integers 0 to 4. The companion converts
 * integers and names to enum values by scanning one ordered list, and it wraps integers that are
 * not listed in UNRECOGNIZED.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export

@Export
public data class AudioSourceProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AudioSourceProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<AudioSourceProto> {
        val defaultInstance by lazy { AudioSourceProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AudioSourceProto = AudioSourceProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AudioSourceProto> =
                pbandk.MessageDescriptor("noom_contracts.events.app.audio.AudioSourceProto",
                                         AudioSourceProto::class,
                                         Companion,
                                         emptyList()
                )
    }

    public sealed class AudioSource(override val value: Int, override val name: String?) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so two separate UNRECOGNIZED(7) instances
         * compare equal and work as the same map key.
         */
        override fun equals(other: Any?): Boolean = other is AudioSource && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
         * AudioSourceProto.AudioSource.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "AudioSourceProto.AudioSource.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN_SOURCE : AudioSource(0, "UNKNOWN_SOURCE")
        public object LESSONS_MODAL : AudioSource(1, "LESSONS_MODAL")
        public object HOME_ARTICLE_PLAY_BUTTON : AudioSource(2, "HOME_ARTICLE_PLAY_BUTTON")
        public object ARTICLE_MENU_PLAY_BUTTON : AudioSource(3, "ARTICLE_MENU_PLAY_BUTTON")
        public object MOOD_ACTIVITY : AudioSource(4, "MOOD_ACTIVITY")
        public class UNRECOGNIZED(value: Int) : AudioSource(value, null)
        public companion object : pbandk.Message.Enum.Companion<AudioSource> {
            /**
             * Both lookups scan this list, so a new constant left out of it decodes as
             * UNRECOGNIZED and is rejected by fromName.
             */
            public val values: List<AudioSource> by lazy {
                listOf(
                    UNKNOWN_SOURCE,
                    LESSONS_MODAL,
                    HOME_ARTICLE_PLAY_BUTTON,
                    ARTICLE_MENU_PLAY_BUTTON,
                    MOOD_ACTIVITY
                )
            }
            /**
             * This lookup never throws. For example, fromValue(3) returns
             * ARTICLE_MENU_PLAY_BUTTON, while fromValue(9) returns a new UNRECOGNIZED(9) that
             * keeps the raw number.
             */
            override fun fromValue(value: Int): AudioSource = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name matching is exact and case-sensitive. The string UNRECOGNIZED always throws,
             * because that class is not in the list.
             */
            override fun fromName(name: String): AudioSource = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No AudioSource with name: $name")
        }
    }
}
