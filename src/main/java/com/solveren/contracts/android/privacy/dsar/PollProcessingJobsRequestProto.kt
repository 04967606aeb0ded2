/*
 * Defines an immutable protobuf request that wraps an optional BatchFiltersBodyProto under field
 * number 1 and describes itself to pbandk through its companion. Merging, sizing and decoding all
 * work through the shared companion descriptor and the helper functions named in the overrides.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PollProcessingJobsRequestProto(
    val body: BatchFiltersBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The type is inferred from Companion.descriptor, so every instance returns that same shared
     * descriptor.
     */
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PollProcessingJobsRequestProto> {
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<PollProcessingJobsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.PollProcessingJobsRequestProto",
                messageClass = PollProcessingJobsRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = BatchFiltersBodyProto
                            ),
                            jsonName = "body",
                            value = PollProcessingJobsRequestProto::body
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder) = PollProcessingJobsRequestProto.decodeWithImpl(u)

        val defaultInstance: PollProcessingJobsRequestProto by lazy { PollProcessingJobsRequestProto() }
    }
}
