/*
 * Defines an immutable protobuf message for the pbandk runtime that carries a job id, render id,
 * media URL and media type. The companion descriptor lists each field's wire number, JSON name and
 * property getter. The merge, decode and size members delegate to pbandk helpers that read that
 * descriptor, so the four field entries must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.events.media

import com.solveren.contracts.android.media.MediaTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaRenderTaskCompletedProto(
    val jobId: String = "",
    val renderId: String = "",
    val mediaUrl: String = "",
    val type: MediaTypeProto.Value = MediaTypeProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is delegated to protoMergeImpl, so the result's fields are decided there from this
     * message and other.
     */
    override operator fun plus(other: Message?): MediaRenderTaskCompletedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MediaRenderTaskCompletedProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access; this holds because every property is a val, and
     * copy() yields a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MediaRenderTaskCompletedProto> {
        val defaultInstance: MediaRenderTaskCompletedProto by lazy { MediaRenderTaskCompletedProto() }

        override fun decodeWith(u: MessageDecoder): MediaRenderTaskCompletedProto = decodeWithImpl(u)

        /**
         * Each entry refers to its owner through the property reference this@Companion::descriptor
         * rather than its value, which avoids reading descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<MediaRenderTaskCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.media.MediaRenderTaskCompletedProto",
                messageClass = MediaRenderTaskCompletedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Field numbers 1 to 4 are the wire tags, so changing one stops older encoded
                    // bytes from decoding into the same property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "job_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jobId",
                            value = MediaRenderTaskCompletedProto::jobId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "render_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "renderId",
                            value = MediaRenderTaskCompletedProto::renderId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "media_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "mediaUrl",
                            value = MediaRenderTaskCompletedProto::mediaUrl
                        )
                    )
                    // The Enum type uses the MediaTypeProto.Value companion to turn wire numbers
                    // into values and back.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "type",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = MediaTypeProto.Value.Companion
                            ),
                            jsonName = "type",
                            value = MediaRenderTaskCompletedProto::type
                        )
                    )
                }
            )
    }
}
