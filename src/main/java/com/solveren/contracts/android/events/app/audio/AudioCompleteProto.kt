/*
 * Defines an immutable protobuf message, built on pbandk, that pairs a content identifier with an
 * audio source enum and keeps any unrecognised fields in a map. Its companion supplies a lazily
 * built default instance, a decoding entry point and a descriptor that lists both fields with
 * their wire numbers, proto names and JSON names.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AudioCompleteProto(
    val contentId: String = "",
    val source: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AudioCompleteProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AudioCompleteProto> get() = Companion.descriptor
    /**
     * Every field is a val, so the encoded size computed on first access stays valid for the life
     * of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AudioCompleteProto> {
        /**
         * Holds an empty content id, the source whose enum number is 0, and no unknown fields.
         */
        public val defaultInstance: AudioCompleteProto by lazy { AudioCompleteProto() }

        override fun decodeWith(u: MessageDecoder): AudioCompleteProto = AudioCompleteProto.decodeWithImpl(u)

        /**
         * Each field refers back through a property reference rather than the value, because this
         * descriptor is still being built when the fields are created.
         */
        override val descriptor: MessageDescriptor<AudioCompleteProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.audio.AudioCompleteProto",
            messageClass = AudioCompleteProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Wire number 1 must stay fixed, or previously encoded messages will no longer
                // decode into this field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = AudioCompleteProto::contentId
                    )
                )
                // The enum companion converts between numbers on the wire and AudioSource values.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = AudioSourceProto.AudioSource.Companion),
                        jsonName = "source",
                        value = AudioCompleteProto::source
                    )
                )
            }
        )
    }
}
