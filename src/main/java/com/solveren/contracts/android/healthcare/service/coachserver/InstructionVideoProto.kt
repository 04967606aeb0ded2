/*
 * Defines a protobuf message with two string fields, a video URL and a thumbnail URL, encoded
 * through pbandk. The companion's descriptor binds field numbers 1 and 2 to the two properties by
 * name and JSON name. Decoding and merging are delegated to the decodeWithImpl and protoMergeImpl
 * helpers, and fields the descriptor does not recognize are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export

@Export
data class InstructionVideoProto(
    val videoUrl: String = "",
    val thumbnailUrl: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The other message may be null.
     */
    override operator fun plus(other: pbandk.Message?): InstructionVideoProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<InstructionVideoProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once on first access and cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<InstructionVideoProto> {
        /**
         * A shared instance whose two URLs are both empty.
         */
        val defaultInstance: InstructionVideoProto by lazy { InstructionVideoProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): InstructionVideoProto = InstructionVideoProto.decodeWithImpl(u)

        /**
         * Both fields are declared without presence, so an empty string reads the same as an
         * absent field.
         */
        override val descriptor: pbandk.MessageDescriptor<InstructionVideoProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.InstructionVideoProto",
                messageClass = InstructionVideoProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "video_url",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "videoUrl",
                        value = InstructionVideoProto::videoUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "thumbnail_url",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "thumbnailUrl",
                        value = InstructionVideoProto::thumbnailUrl
                    )
                )
            )
    }
}
