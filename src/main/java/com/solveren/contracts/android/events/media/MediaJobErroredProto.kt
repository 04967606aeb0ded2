/*
 * Defines a protobuf message that names, by its string job identifier, a media job that ended in
 * error, on the pbandk runtime. It has the same shape as the completed-job message but its own
 * type and full name, so the two events stay distinct when decoded. The companion's descriptor
 * drives encoding, decoding and merging.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaJobErroredProto(
    val jobId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MediaJobErroredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaJobErroredProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MediaJobErroredProto> {
        /**
         * Shared all-defaults instance, created on first access.
         */
        val defaultInstance: MediaJobErroredProto by lazy { MediaJobErroredProto() }

        override fun decodeWith(u: MessageDecoder): MediaJobErroredProto = MediaJobErroredProto.decodeWithImpl(u)

        /**
         * Field 1 is a string without presence, so an empty jobId is handled the same as an absent
         * one.
         */
        override val descriptor: MessageDescriptor<MediaJobErroredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.media.MediaJobErroredProto",
                messageClass = MediaJobErroredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "jobId",
                        value = MediaJobErroredProto::jobId
                    )
                )
            )
    }
}
