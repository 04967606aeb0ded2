/*
 * Defines an immutable protobuf message for the pbandk runtime that holds one optional date-period
 * field. The companion's descriptor maps field number 1 to the property. pbandk's encoding,
 * decoding, merging and JSON code work from that descriptor rather than from the class itself.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export

@Export
data class TrialMetadataProto(
    val trialPeriodInET: DatePeriodProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TrialMetadataProto> {
        val defaultInstance by lazy { TrialMetadataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = TrialMetadataProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TrialMetadataProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.revrec.model.TrialMetadataProto",
            messageClass = TrialMetadataProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "trial_period_in_e_t",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DatePeriodProto.Companion),
                    jsonName = "trialPeriodInET",
                    value = TrialMetadataProto::trialPeriodInET
                )
            )
        )
    }
}
