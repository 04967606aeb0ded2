/*
 * A pbandk response message with one repeated field, number 1, whose entries are
 * BatchB2bEligibleProto messages. Its companion supplies the shared descriptor, the decoding hook
 * and a lazily built default. An empty list is both the default and what a response with no
 * targets decodes to.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The batch targets that are eligible, in the order the service sent them.
 */
@Export
data class GetEligibleBatchTargetsResponseProto(
    val targets: List<BatchB2bEligibleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetEligibleBatchTargetsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetEligibleBatchTargetsResponseProto> get() = Companion.descriptor
    /**
     * Computed on first use, counting every element of targets, and then kept for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetEligibleBatchTargetsResponseProto> {
        val defaultInstance: GetEligibleBatchTargetsResponseProto by lazy { GetEligibleBatchTargetsResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetEligibleBatchTargetsResponseProto = GetEligibleBatchTargetsResponseProto.decodeWithImpl(u)

        /**
         * The repeated type decodes each element through BatchB2bEligibleProto's companion. listOf
         * is used here, so this already means the companion, and this::descriptor is a reference
         * so the descriptor is not read before it is assigned.
         */
        override val descriptor: MessageDescriptor<GetEligibleBatchTargetsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.GetEligibleBatchTargetsResponseProto",
            messageClass = GetEligibleBatchTargetsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "targets",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<BatchB2bEligibleProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = BatchB2bEligibleProto.Companion)),
                    jsonName = "targets",
                    value = GetEligibleBatchTargetsResponseProto::targets
                )
            )
        )
    }
}
