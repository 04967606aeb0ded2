/*
 * A pbandk message with no declared fields, so its entire content is the unknownFields map.
 * Merging and decoding below build that map directly instead of going through the usual helpers.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One eligible B2B target of a batch. No caller reads a field of it, so its fields stay in
 * unknownFields and travel unchanged.
 */
@Export
data class BatchB2bEligibleProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Only another BatchB2bEligibleProto is merged. The two maps are joined with Kotlin's map
     * plus, so for a field number present in both, the entry from other wins. A null or a
     * different message type returns this unchanged.
     */
    override operator fun plus(other: Message?): BatchB2bEligibleProto =
        (other as? BatchB2bEligibleProto)?.let { copy(unknownFields = unknownFields + it.unknownFields) } ?: this

    override val descriptor: MessageDescriptor<BatchB2bEligibleProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BatchB2bEligibleProto> {
        val defaultInstance: BatchB2bEligibleProto by lazy { BatchB2bEligibleProto() }

        /**
         * The field callback ignores every field, because none is declared. The map that
         * readMessage returns becomes the constructor's unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): BatchB2bEligibleProto = BatchB2bEligibleProto(u.readMessage(this) { _, _ -> })

        override val descriptor: MessageDescriptor<BatchB2bEligibleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.BatchB2bEligibleProto",
                messageClass = BatchB2bEligibleProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }
}
