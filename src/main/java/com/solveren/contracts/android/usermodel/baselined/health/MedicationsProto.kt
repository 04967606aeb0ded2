/*
 * Holds GLP-1 medication answers from a user's health profile as an immutable pbandk protobuf
 * message: reported side effects, a start date or a start time range given at signup, and interest
 * in weight-loss medication. The companion's descriptor lists each field's wire number, type and
 * property getter, and pbandk's generic encoding, decoding and merging work from that list. Every
 * property has a default, so MedicationsProto() is the empty message.
 */
package com.solveren.contracts.android.usermodel.baselined.health

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationWeightLossInterestProto
import com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsSideEffectEnumProto
import com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsStartedTimeRangeProto
import pbandk.Export

@Export
data class MedicationsProto(
    val glp1SideEffects: List<MedicationsSideEffectEnumProto> = emptyList(),
    val glp1MedicationsStartedDate: CivilDateProto? = null,
    val glp1MedicationsStartedTimeRangeAtSignup: MedicationsStartedTimeRangeProto.Value? = null,
    val isInterestedInWeightLossMedication: MedicationWeightLossInterestProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns the merged MedicationsProto; other may be null.
     */
    override operator fun plus(other: pbandk.Message?): MedicationsProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<MedicationsProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds because every property is a val and
     * the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MedicationsProto> {
        /**
         * Built once on first use, with every field left at its default.
         */
        val defaultInstance: MedicationsProto by lazy { MedicationsProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): MedicationsProto = decodeWithImpl(u)

        /**
         * The list follows wire numbers 1 to 4, not constructor order; each entry's number, not
         * its position, ties it to the encoded form.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationsProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.health.MedicationsProto",
            messageClass = MedicationsProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // hasPresence = true pairs with the nullable property, so null means the field was
                // not sent, distinct from any enum value.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "glp1_medications_started_time_range_at_signup",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MedicationsStartedTimeRangeProto.Value.Companion, hasPresence = true),
                        jsonName = "glp1MedicationsStartedTimeRangeAtSignup",
                        value = MedicationsProto::glp1MedicationsStartedTimeRangeAtSignup
                    )
                )
                // Each side effect is written as a nested MedicationsSideEffectEnumProto message
                // rather than a bare enum, once per list element; an empty list writes nothing.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "glp1_side_effects",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<MedicationsSideEffectEnumProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationsSideEffectEnumProto.Companion)),
                        jsonName = "glp1SideEffects",
                        value = MedicationsProto::glp1SideEffects
                    )
                )
                // Null leaves field 3 out of the encoding.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "glp1_medications_started_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "glp1MedicationsStartedDate",
                        value = MedicationsProto::glp1MedicationsStartedDate
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_interested_in_weight_loss_medication",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MedicationWeightLossInterestProto.Value.Companion, hasPresence = true),
                        jsonName = "isInterestedInWeightLossMedication",
                        value = MedicationsProto::isInterestedInWeightLossMedication
                    )
                )
            }
        )
    }
}
