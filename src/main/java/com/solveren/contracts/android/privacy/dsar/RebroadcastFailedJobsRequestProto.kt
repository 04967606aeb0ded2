/*
 * Defines an immutable protobuf message, built on pbandk, that wraps an optional batch-filter body
 * for a request to rebroadcast failed jobs. The companion's descriptor lists the one field.
 * Generic pbandk code reads that descriptor to encode, decode, merge and size instances, so there
 * is no hand-written wire logic here. Decoding enters through decodeWith, and plus combines two
 * instances into a result.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RebroadcastFailedJobsRequestProto(
    val body: com.solveren.contracts.android.privacy.dsar.BatchFiltersBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which holds because no field
     * can change after construction.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "USELESS_CAST")
    companion object : Message.Companion<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto> {
        /**
         * A message with body null and no unknown fields, built once on first use and then shared.
         */
        val defaultInstance: com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto by lazy { com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto() }
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto = RebroadcastFailedJobsRequestProto.decodeWithImpl(u)

        /**
         * body uses wire tag 1 and is typed as a nested message parsed by BatchFiltersBodyProto's
         * companion. Changing the number would stop this class matching bytes that peers write
         * under tag 1. name is the proto field name, and jsonName is the JSON key.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.RebroadcastFailedJobsRequestProto",
                messageClass = com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.privacy.dsar.BatchFiltersBodyProto),
                        value = com.solveren.contracts.android.privacy.dsar.RebroadcastFailedJobsRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
