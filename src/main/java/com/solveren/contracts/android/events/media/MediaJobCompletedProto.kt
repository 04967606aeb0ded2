/*
 * Defines a protobuf message with a single string job identifier for a completed media job, built
 * on the pbandk runtime. The companion's descriptor is what pbandk reads to encode, decode, merge
 * and size the message. Fields outside the schema stay in unknownFields, so they survive
 * re-encoding.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaJobCompletedProto(
    val jobId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MediaJobCompletedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaJobCompletedProto> get() = Companion.descriptor
    /**
     * Computed once per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MediaJobCompletedProto> {
        val defaultInstance: MediaJobCompletedProto by lazy { MediaJobCompletedProto() }

        override fun decodeWith(u: MessageDecoder): MediaJobCompletedProto = MediaJobCompletedProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference because this descriptor is still being
         * built at this point. hasPresence = false means an empty jobId cannot be told apart from
         * an unset one.
         */
        override val descriptor: MessageDescriptor<MediaJobCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.media.MediaJobCompletedProto",
                messageClass = MediaJobCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "jobId",
                        value = MediaJobCompletedProto::jobId
                    )
                )
            )
    }
}
