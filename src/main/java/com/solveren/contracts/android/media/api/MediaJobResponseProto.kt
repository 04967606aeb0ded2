/*
 * Defines a protobuf message, built on the pbandk library, that carries a media job's ID, its
 * status enum and its list of media tasks, and keeps any unrecognised fields in unknownFields. The
 * companion's descriptor maps field numbers 1 to 3 to their proto and JSON names. pbandk uses that
 * descriptor to encode and decode the message.
 */
package com.solveren.contracts.android.media.api

import com.solveren.contracts.android.media.StatusProto
import com.solveren.contracts.android.media.task.MediaTaskProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response message returned for a media job.
 *
 * @property jobId ID of the job.
 * @property status Current status of Job
 * @property mediaTask List of the [MediaTaskProto]s of the job.
 */
@Export
data class MediaJobResponseProto(
    val jobId: String = "",
    val status: StatusProto.Value = StatusProto.Value.fromValue(0),
    val mediaTask: List<MediaTaskProto> = emptyList(),

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; every field is a val, so the cached size
     * stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MediaJobResponseProto> {
        /**
         * Built lazily with every field at its default: an empty ID, enum value 0 and no tasks.
         */
        val defaultInstance: MediaJobResponseProto by lazy { MediaJobResponseProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds the message from the decoder's
         * fields.
         */
        override fun decodeWith(u: MessageDecoder): MediaJobResponseProto = MediaJobResponseProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes a reference to this descriptor rather than its value, because
         * the property is still being initialised while the list is built.
         */
        override val descriptor: MessageDescriptor<MediaJobResponseProto> =
            MessageDescriptor<MediaJobResponseProto>("noom_contracts.media.api.MediaJobResponseProto", MediaJobResponseProto::class, Companion, listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "job_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "jobId",
                    value = MediaJobResponseProto::jobId
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "status",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = StatusProto.Value),
                    jsonName = "status",
                    value = MediaJobResponseProto::status
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_task",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<MediaTaskProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = MediaTaskProto)),
                    jsonName = "mediaTask",
                    value = MediaJobResponseProto::mediaTask
                )
            ))
    }
}
