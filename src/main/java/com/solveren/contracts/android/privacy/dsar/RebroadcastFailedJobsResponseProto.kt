/*
 * Defines an immutable pbandk protobuf message that carries the optional count returned after
 * failed jobs are rebroadcast. Its companion descriptor declares the single field. Generic pbandk
 * code uses that descriptor to encode, decode, merge and size instances. Fields read from the wire
 * that this class does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RebroadcastFailedJobsResponseProto(
    val processedCount: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto> get() = Companion.descriptor
    /**
     * Computed once and then reused. When processedCount is null it is not written, so it adds
     * nothing to the size.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "USELESS_CAST")
    companion object : Message.Companion<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto> {
        val defaultInstance: com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto by lazy { com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto() }
        /**
         * Builds an instance from a decoder. A payload with no tag 1 yields processedCount null
         * rather than 0.
         */
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto = RebroadcastFailedJobsResponseProto.decodeWithImpl(u)

        /**
         * processed_count is an int32 under tag 1. hasPresence = true keeps null (absent) and 0
         * (present and encoded) distinct, so a response reporting that 0 jobs were processed
         * differs from one that sent no count. jsonName gives the camel-case JSON key.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.RebroadcastFailedJobsResponseProto",
                messageClass = com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_count",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsResponseProto::processedCount,
                        jsonName = "processedCount"
                    )
                )
            )
    }
}
