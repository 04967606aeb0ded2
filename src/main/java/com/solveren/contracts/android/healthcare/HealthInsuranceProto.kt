/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that groups patient,
 * subscriber and eligibility sub-messages with an encounter state code, a workflow enum value and
 * a payer id. The companion's descriptor maps each Kotlin property to its wire number and JSON
 * name. Decoding enters through decodeWith and merging through plus, and every instance shares
 * that one descriptor. Fields that were never received stay null, and unrecognized wire fields are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthInsuranceProto(
    val patient: PatientInfoProto? = null,
    val subscriber: SubscriberInfoProto? = null,
    val eligibility: EligibilityProto? = null,
    val encounterStateCode: String? = null,
    val emWorkflow: WorkflowProto.Value? = null,
    val payerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
)  : Message {
    /**
     * Merging is delegated to protoMergeImpl and typed to return this message class, so callers
     * need no cast.
     */
    override operator fun plus(other: Message?): HealthInsuranceProto = protoMergeImpl(other)
    /**
     * Forwards to the companion, so every instance reports the same descriptor object instead of
     * building one per message.
     */
    override val descriptor: MessageDescriptor<HealthInsuranceProto> get() = Companion.descriptor
    /**
     * Computed once, on first access, from the default in Message and then reused; this holds
     * because no property can be reassigned after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HealthInsuranceProto> {
        /**
         * Built lazily on first use, with all six fields null and no unknown fields.
         */
        val defaultInstance: HealthInsuranceProto by lazy { HealthInsuranceProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads the fields from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): HealthInsuranceProto = decodeWithImpl(u)

        /**
         * Fields are listed by wire number, which differs from constructor order: eligibility is
         * the third property but field 6. Each entry passes this::descriptor as a reference, so it
         * can point back to the descriptor while that descriptor is still being constructed,
         * without reading it. The string and enum fields pass true as a presence flag, so null
         * marks an absent field rather than an empty string or a zero enum.
         */
        override val descriptor: MessageDescriptor<HealthInsuranceProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.healthcare.HealthInsuranceProto",
                        messageCompanion = this,
                        messageClass = HealthInsuranceProto::class,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "patient",
                                number = 1,
                                type = FieldDescriptor.Type.Message(PatientInfoProto),
                                value = HealthInsuranceProto::patient,
                                jsonName = "patient"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subscriber",
                                number = 2,
                                type = FieldDescriptor.Type.Message(SubscriberInfoProto),
                                value = HealthInsuranceProto::subscriber,
                                jsonName = "subscriber"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "encounter_state_code",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                value = HealthInsuranceProto::encounterStateCode,
                                jsonName = "encounterStateCode"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "em_workflow",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(WorkflowProto.Value, true),
                                value = HealthInsuranceProto::emWorkflow,
                                jsonName = "emWorkflow"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "payer_id",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                value = HealthInsuranceProto::payerId,
                                jsonName = "payerId"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "eligibility",
                                number = 6,
                                type = FieldDescriptor.Type.Message(EligibilityProto),
                                value = HealthInsuranceProto::eligibility,
                                jsonName = "eligibility"
                            )
                        )
                )
    }

}
