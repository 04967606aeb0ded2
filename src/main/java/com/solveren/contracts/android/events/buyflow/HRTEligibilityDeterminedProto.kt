/*
 * Defines an immutable protobuf message that carries one boolean, plus the pbandk wiring to
 * encode, decode and merge it. The companion's descriptor maps the Kotlin property to field number
 * 1 and to its JSON name. Decoding enters through decodeWith, merging through plus, and every
 * instance shares that one companion descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * This event_attributes message indicates whether the user is eligible for HRT.
 */
@Export
public data class HRTEligibilityDeterminedProto(
    /**
     * Whether the user is eligible for HRT.
     */
    public val isEligibleForHrt: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns the result of protoMergeImpl over this message and other. The receiver itself cannot
     * change, because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto = protoMergeImpl(other)
    /**
     * Every instance hands back the one companion descriptor, so all messages of this type share a
     * single field table.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto> get() = Companion.descriptor

    /**
     * The base implementation computes the size on first read, and that value is then cached for
     * this instance.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto> {
        /**
         * Created on first access with every default: isEligibleForHrt false and no unknown
         * fields.
         */
        public val defaultInstance: com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto by lazy { com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto = com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto.decodeWithImpl(u)

        /**
         * Each field points at the descriptor through the reference this::descriptor rather than
         * its value, because descriptor is still being assigned while this list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.HRTEligibilityDeterminedProto",
                messageClass = com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_eligible_for_hrt",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isEligibleForHrt",
                        value = com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto::isEligibleForHrt
                    )
                )
            )
    }
}
