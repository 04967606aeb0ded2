/*
 * Defines an immutable protobuf message for a benefit cost estimate with four optional numeric
 * fields and hooks it into the pbandk runtime. The companion's descriptor tells pbandk each
 * field's wire number, type, JSON name and getter, which it uses to encode, decode and merge.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable so that null means unset, which differs from an explicit zero; this
 * matches hasPresence = true in the descriptor. Fields not listed in the descriptor are carried in
 * unknownFields.
 */
@Export
data class BenefitEstimateProto(
    val copayCents: Int? = null,
    val coinsurancePercent: Float? = null,
    val outOfPocketStopLossRemainingCents: Int? = null,
    val estimatedTotalPatientResponsibilityCents: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance, leaving
     * both inputs unchanged.
     */
    override operator fun plus(other: Message?): BenefitEstimateProto = protoMergeImpl(other)
    /**
     * The encoded size is worked out once, on first access, which relies on the instance's
     * properties never changing afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BenefitEstimateProto> {
        /**
         * An instance with every field null and no unknown fields, built lazily on first use.
         */
        val defaultInstance: BenefitEstimateProto by lazy { BenefitEstimateProto() }
        override fun decodeWith(u: MessageDecoder): BenefitEstimateProto = BenefitEstimateProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than reading
         * the value, because the descriptor is still being built at that point. Field numbers 1 to
         * 4 fix the wire format, so changing them breaks compatibility with data already encoded.
         */
        override val descriptor: MessageDescriptor<BenefitEstimateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.BenefitEstimateProto",
                messageClass = BenefitEstimateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "copay_cents",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "copayCents",
                        value = BenefitEstimateProto::copayCents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coinsurance_percent",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "coinsurancePercent",
                        value = BenefitEstimateProto::coinsurancePercent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "out_of_pocket_stop_loss_remaining_cents",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "outOfPocketStopLossRemainingCents",
                        value = BenefitEstimateProto::outOfPocketStopLossRemainingCents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "estimated_total_patient_responsibility_cents",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "estimatedTotalPatientResponsibilityCents",
                        value = BenefitEstimateProto::estimatedTotalPatientResponsibilityCents
                    )
                )
            )
    }
}
