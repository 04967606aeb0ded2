/*
 * Defines an immutable pbandk protobuf message that carries a list of PartnerEligibilityStateProto
 * entries and an optional ingestion record id. The companion's descriptor maps each property to
 * its wire field number and JSON name. decodeWith, plus and protoSize all work through pbandk's
 * generic machinery, which relies on that descriptor.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export

@Export
data class PartnerEligibilityStateBatchProto(
    val partnerEligibilityStateBatch: List<PartnerEligibilityStateProto> = emptyList(),
    val ingestionRecordId: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is not done here but handed to the generated protoMergeImpl helper.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<PartnerEligibilityStateBatchProto> {
        /**
         * Built once on first use, with an empty batch, a null ingestionRecordId and no unknown
         * fields.
         */
        val defaultInstance by lazy { PartnerEligibilityStateBatchProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = PartnerEligibilityStateBatchProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerEligibilityStateBatchProto> =
            pbandk.MessageDescriptor(
                "noom_contracts.backend.platform.pubsub.PartnerEligibilityStateBatchProto",
                PartnerEligibilityStateBatchProto::class,
                this,
                buildList(2) {
                    // Field 1 is repeated, so an empty list writes no entries at all, and each
                    // element is decoded through PartnerEligibilityStateProto.Companion.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_eligibility_state_batch",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message<com.solveren.contracts.android.backend.platform.pubsub.PartnerEligibilityStateProto>(
                                    messageCompanion = PartnerEligibilityStateProto.Companion
                                )
                            ),
                            jsonName = "partnerEligibilityStateBatch",
                            value = PartnerEligibilityStateBatchProto::partnerEligibilityStateBatch
                        )
                    )
                    // hasPresence = true keeps a null ingestionRecordId distinct from an explicit
                    // 0 when the message is encoded or decoded.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ingestion_record_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "ingestionRecordId",
                            value = PartnerEligibilityStateBatchProto::ingestionRecordId
                        )
                    )
                }
            )
    }
}
