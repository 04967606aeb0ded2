/*
 * Holds a protobuf message with billing state from before a trial change: the earlier cycle end,
 * the earlier next-cycle summary and whether a trial was active. The companion's descriptor maps
 * each property to its field number and JSON name, and pbandk's encoding, decoding and merging
 * read that mapping.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, meaning absent. For oldIsInTrial, null stays separate from false
 * because field 3 is declared with presence.
 */
@Export
data class TrialModificationSummaryProto(
    val oldBillingCycleEnd: Timestamp? = null,
    val oldNextBillingCycleSummary: BillingCycleSummaryProto? = null,
    val oldIsInTrial: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new
     * TrialModificationSummaryProto.
     */
    override operator fun plus(other: pbandk.Message?): TrialModificationSummaryProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, since every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TrialModificationSummaryProto> {
        /**
         * The default instance has all fields null and no unknown fields.
         */
        val defaultInstance by lazy { TrialModificationSummaryProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TrialModificationSummaryProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the fields on the wire, so changing them breaks reading of
         * already-encoded data. this::descriptor is passed as a reference, so the descriptor is
         * not read while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<TrialModificationSummaryProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.TrialModificationSummaryProto",
                messageClass = TrialModificationSummaryProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_end",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "oldBillingCycleEnd",
                        value = TrialModificationSummaryProto::oldBillingCycleEnd
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_next_billing_cycle_summary",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(BillingCycleSummaryProto),
                        jsonName = "oldNextBillingCycleSummary",
                        value = TrialModificationSummaryProto::oldNextBillingCycleSummary
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_is_in_trial",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "oldIsInTrial",
                        value = TrialModificationSummaryProto::oldIsInTrial
                    )
                )
            )
    }
}
