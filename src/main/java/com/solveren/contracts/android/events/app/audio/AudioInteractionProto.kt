/*
 * Defines an immutable protobuf message for one audio playback interaction. It records which
 * action was taken, the content it applies to, a time value, a progress value and the audio
 * source. The companion's descriptor lists all five fields with their wire numbers, proto names
 * and JSON names. The pbandk runtime works from that descriptor, with decodeWith and plus handing
 * off to it. The nested sealed enum maps known integers to singleton cases and keeps any other
 * integer in an UNRECOGNIZED instance, so the number itself is not lost.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value: the enum case for 0, an empty string, 0L and 0.0f.
 * unknownFields holds fields read from the wire that the descriptor does not list.
 */
@Export
public data class AudioInteractionProto(
    public val interaction: AudioInteractionProto.AudioInteraction = AudioInteractionProto.AudioInteraction.fromValue(0),
    public val contentId: String = "",
    public val audioTime: Long = 0L,
    public val progress: Float = 0.0f,
    public val source: com.solveren.contracts.android.events.app.audio.AudioSourceProto.AudioSource = com.solveren.contracts.android.events.app.audio.AudioSourceProto.AudioSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null other is passed to it unchanged.
     */
    override operator fun plus(other: Message?): AudioInteractionProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<AudioInteractionProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This stays correct only because every
     * property is a val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    /**
     * Equality and hashing use only value, not name or class. For example, UNRECOGNIZED(1) equals
     * FAST_FORWARD because both carry 1.
     */
    public sealed class AudioInteraction(override val `value`: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is AudioInteractionProto.AudioInteraction &&
                other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * name is null only for UNRECOGNIZED, so UNRECOGNIZED(7) prints as
         * AudioInteractionProto.AudioInteraction.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
                "AudioInteractionProto.AudioInteraction.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN_AUDIO_INTERACTION : AudioInteractionProto.AudioInteraction(0,
                "UNKNOWN_AUDIO_INTERACTION")

        public object FAST_FORWARD : AudioInteractionProto.AudioInteraction(1, "FAST_FORWARD")

        public object REWIND : AudioInteractionProto.AudioInteraction(2, "REWIND")

        public object FORWARD_10 : AudioInteractionProto.AudioInteraction(3, "FORWARD_10")

        public object REWIND_10 : AudioInteractionProto.AudioInteraction(4, "REWIND_10")

        /**
         * Passes no name, which leaves name null and excludes this case from fromName lookups.
         */
        public class UNRECOGNIZED(
            unrecognizedValue: Int
        ) : AudioInteractionProto.AudioInteraction(unrecognizedValue)

        public companion object : Message.Enum.Companion<AudioInteractionProto.AudioInteraction> {
            /**
             * Built on first use, this list holds only the five named cases. fromValue and
             * fromName scan it in order and take the first match.
             */
            public val values: List<AudioInteractionProto.AudioInteraction> by lazy {
                listOf(
                        AudioInteractionProto.AudioInteraction.UNKNOWN_AUDIO_INTERACTION,
                        AudioInteractionProto.AudioInteraction.FAST_FORWARD,
                        AudioInteractionProto.AudioInteraction.REWIND,
                        AudioInteractionProto.AudioInteraction.FORWARD_10,
                        AudioInteractionProto.AudioInteraction.REWIND_10
                )
            }

            /**
             * fromValue(3) returns the FORWARD_10 singleton. fromValue(9) builds a new
             * UNRECOGNIZED(9) on each call, and those instances are still equal to one another by
             * value.
             */
            public override fun fromValue(`value`: Int): AudioInteractionProto.AudioInteraction =
                    values.firstOrNull { it.value == value } ?: AudioInteractionProto.AudioInteraction.UNRECOGNIZED(value)

            /**
             * Throws for any name not in values, including the string UNRECOGNIZED, since that
             * case is never listed.
             */
            public override fun fromName(name: String): AudioInteractionProto.AudioInteraction =
                    values.firstOrNull { it.name == name } ?: throw
                    IllegalArgumentException("No AudioInteraction with name: $name")
        }
    }

    public companion object : Message.Companion<AudioInteractionProto> {
        /**
         * Created lazily with every field at its default, and the same instance is reused
         * afterwards.
         */
        public val defaultInstance: AudioInteractionProto by lazy {
            AudioInteractionProto()
        }

        /**
         * Field numbers 1 to 5 and their proto names fix the wire format, and jsonName fixes the
         * JSON keys. Each value reference reads the matching property when encoding.
         */
        public override val descriptor: MessageDescriptor<AudioInteractionProto> = MessageDescriptor(
                fullName = "noom_contracts.events.app.audio.AudioInteractionProto",
                messageClass = AudioInteractionProto::class,
                messageCompanion = Companion,
                fields = listOf(
                        FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "interaction",
                                number = 1,
                                type =
                                FieldDescriptor.Type.Enum(enumCompanion=AudioInteractionProto.AudioInteraction.Companion),
                                jsonName = "interaction",
                                value = AudioInteractionProto::interaction
                        ), FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "content_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "contentId",
                                value = AudioInteractionProto::contentId
                        ), FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "audio_time",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Int64(),
                                jsonName = "audioTime",
                                value = AudioInteractionProto::audioTime
                        ), FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "progress",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.Float(),
                                jsonName = "progress",
                                value = AudioInteractionProto::progress
                        ), FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "source",
                                number = 5,
                                type =
                                FieldDescriptor.Type.Enum(enumCompanion=com.solveren.contracts.android.events.app.audio.AudioSourceProto.AudioSource.Companion),
                                jsonName = "source",
                                value = AudioInteractionProto::source
                        )
                )
        )

        /**
         * Decoding is delegated to decodeWithImpl using the decoder passed in.
         */
        public override fun decodeWith(u: MessageDecoder): AudioInteractionProto = decodeWithImpl(u)
    }
}
