/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries two string
 * identifiers: a subject and an image batch. The companion's descriptor maps field numbers 1 and 2
 * to these properties for encoding and JSON names. Merging is handled by protoMergeImpl and
 * decoding by decodeWithImpl, both extension functions in the same package.
 */
package com.solveren.contracts.android.events.external_measurements.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HautAIImageProcessingCompletedProto(
    val subjectId: String = "",
    val imageBatchId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or a different
     * message type.
     */
    override operator fun plus(other: Message?): HautAIImageProcessingCompletedProto = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size is computed at most once per instance. Caching is correct because
     * all properties are vals.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<HautAIImageProcessingCompletedProto> get() = Companion.descriptor
    companion object : Message.Companion<HautAIImageProcessingCompletedProto> {
        /**
         * Shared instance with every field at its default, created on first use. orDefault returns
         * it in place of null.
         */
        val defaultInstance by lazy { HautAIImageProcessingCompletedProto() }
        /**
         * hasPresence = false gives each string no separate set/unset state, so an empty string
         * cannot be told apart from an unset field.
         */
        override val descriptor: MessageDescriptor<HautAIImageProcessingCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.face_scan.HautAIImageProcessingCompletedProto",
                messageClass = HautAIImageProcessingCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subject_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subjectId",
                        value = HautAIImageProcessingCompletedProto::subjectId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_batch_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "imageBatchId",
                        value = HautAIImageProcessingCompletedProto::imageBatchId
                    )
                )
            )
        /**
         * Entry point for the pbandk decoder. All field handling is in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): HautAIImageProcessingCompletedProto = HautAIImageProcessingCompletedProto.decodeWithImpl(u)
    }
}
