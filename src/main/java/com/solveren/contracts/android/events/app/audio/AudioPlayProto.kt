/*
 * Holds one audio-play event as an immutable message: a content id, a 64-bit audio time, a float
 * progress and an AudioSource value, plus unknown fields carried over from decoding. The
 * companion's descriptor maps each property to its wire number, type and JSON name, and decoding
 * and merging are handed off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export

@Export
public data class AudioPlayProto(
    val contentId: String = "",
    val audioTime: Long = 0L,
    val progress: Float = 0.0f,
    val source: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges with another message by delegating to protoMergeImpl; the declared return type keeps
     * the result an AudioPlayProto, so calls such as a + b + c can be chained.
     */
    override operator fun plus(other: pbandk.Message?): AudioPlayProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. The cache stays valid because every
     * constructor property is a val, and copy() creates a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<AudioPlayProto> {
        /**
         * Built lazily on first use. Its source comes from fromValue(0), which finds
         * UNKNOWN_SOURCE (value 0) in the values list rather than wrapping 0 in UNRECOGNIZED.
         */
        val defaultInstance by lazy { AudioPlayProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AudioPlayProto = AudioPlayProto.decodeWithImpl(u)
        /**
         * Field descriptors point back through the property reference this::descriptor rather than
         * the value, because the descriptor is still being assigned while this list is built. The
         * primitive fields have no presence, so an empty id or a zero time cannot be told apart
         * from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<AudioPlayProto> =
                pbandk.MessageDescriptor(
                        "noom_contracts.events.app.audio.AudioPlayProto",
                        AudioPlayProto::class,
                        Companion,
                        listOf(
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "content_id",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                                                hasPresence = false
                                        ),
                                        jsonName = "contentId",
                                        value = AudioPlayProto::contentId
                                ),
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "audio_time",
                                        number = 2,
                                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(
                                                hasPresence = false
                                        ),
                                        jsonName = "audioTime",
                                        value = AudioPlayProto::audioTime
                                ),
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "progress",
                                        number = 3,
                                        type = pbandk.FieldDescriptor.Type.Primitive.Float(
                                                hasPresence = false
                                        ),
                                        jsonName = "progress",
                                        value = AudioPlayProto::progress
                                ),
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "source",
                                        number = 4,
                                        type = pbandk.FieldDescriptor.Type.Enum(
                                                enumCompanion = AudioSourceProto.AudioSource
                                        ),
                                        jsonName = "source",
                                        value = AudioPlayProto::source
                                )
                        )
                )
    }
}
