/*
 * Holds an immutable protobuf message with three optional fields (an answer enum, an eligibility
 * flag and an ineligibility-reason enum) plus unknown fields kept from decoding. The companion's
 * descriptor maps each property to its wire number and JSON name, and pbandk uses that descriptor
 * to encode, decode, size and merge instances.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
data class NoomMedEligibilityCheckedProto(
    val answer: AnswerEnumProto.Answer? = null,
    val isEligibleForMed: Boolean? = null,
    val medIneligibilityReason: MedIneligibilityReasonEnumProto.MedIneligibilityReason? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which combines this message with other and
     * returns the result typed as this message.
     */
    override operator fun plus(other: pbandk.Message?): NoomMedEligibilityCheckedProto = protoMergeImpl(
        other
    )
    /**
     * The size is computed on first access and then cached; this holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<NoomMedEligibilityCheckedProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<NoomMedEligibilityCheckedProto> {
        /**
         * Every field is null here, meaning nothing is set, and the instance is built only on
         * first use.
         */
        val defaultInstance by lazy { NoomMedEligibilityCheckedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): NoomMedEligibilityCheckedProto = decodeWithImpl(
            u
        )

        /**
         * Field descriptors take a reference to this property rather than its value, so they can
         * point back to the descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<NoomMedEligibilityCheckedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.NoomMedEligibilityCheckedProto",
            messageClass = NoomMedEligibilityCheckedProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // hasPresence is true, so null means unset and is kept apart from an explicitly
                // sent zero enum value.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "answer",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = AnswerEnumProto.Answer.Companion,
                            hasPresence = true
                        ),
                        jsonName = "answer",
                        value = NoomMedEligibilityCheckedProto::answer
                    )
                )
                // With presence, false is written as a real value instead of being dropped as the
                // default, so null and false stay distinct.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_eligible_for_med",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = true
                        ),
                        jsonName = "isEligibleForMed",
                        value = NoomMedEligibilityCheckedProto::isEligibleForMed
                    )
                )
                // Field number 3 must stay stable, because encoded data is matched by number and
                // not by name.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "med_ineligibility_reason",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MedIneligibilityReasonEnumProto.MedIneligibilityReason.Companion,
                            hasPresence = true
                        ),
                        jsonName = "medIneligibilityReason",
                        value = NoomMedEligibilityCheckedProto::medIneligibilityReason
                    )
                )
            }
        )

    }
}
