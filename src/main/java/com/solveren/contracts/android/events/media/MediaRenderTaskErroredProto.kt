/*
 * Defines an immutable protobuf message, for the pbandk runtime, that records a failed render task
 * by its job and render string identifiers, and keeps any unrecognised wire fields. The
 * companion's descriptor maps wire fields 1 and 2 to the two properties. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl, both defined alongside in
 * Media_render_task_errored.kt. An absent field stays as the empty string.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class MediaRenderTaskErroredProto(
    val jobId: String = "",
    val renderId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging keeps the other message's identifiers and unions the unknown fields, with the
     * other's entries winning on duplicate keys. A null or different message type returns this
     * unchanged.
     */
    override operator fun plus(other: Message?): MediaRenderTaskErroredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaRenderTaskErroredProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the encoded size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MediaRenderTaskErroredProto> {
        /**
         * Holds empty strings and no unknown fields, and is what orDefault returns for null.
         */
        val defaultInstance: MediaRenderTaskErroredProto by lazy { MediaRenderTaskErroredProto() }
        override fun decodeWith(u: MessageDecoder): MediaRenderTaskErroredProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MediaRenderTaskErroredProto> = MessageDescriptor(
            fullName = "noom_contracts.events.media.MediaRenderTaskErroredProto",
            messageClass = MediaRenderTaskErroredProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Number 1 here must match the tag that decodeWithImpl assigns to jobId; number 2
                // below matches renderId.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "job_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobId",
                        value = MediaRenderTaskErroredProto::jobId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "render_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "renderId",
                        value = MediaRenderTaskErroredProto::renderId
                    )
                )
            }
        )
    }
}
