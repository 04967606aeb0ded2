/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds one
 * patient-responsibility amount in cents for an encounter, along with a billing provider tax id, a
 * timestamp and a billable status enum. The companion's descriptor maps each Kotlin property to
 * its wire field number and JSON name, and pbandk reads that descriptor to encode, decode, merge
 * and size the message. Every field is nullable, so an unset field stays distinct from zero or an
 * empty string.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Constructor order does not match wire numbers: candidTransitionTime comes first here but is
 * field 3. Wire numbers come only from the descriptor below, so reordering these parameters
 * affects positional calls but not the encoded bytes. Field numbers missing from the descriptor
 * are kept in unknownFields.
 */
@Export
data class PatientResponsibilityDueProto(
    val candidTransitionTime: Timestamp? = null,
    val id: Int? = null,
    val encounterId: Int? = null,
    val billingProviderTaxId: String? = null,
    val patientResponsibilityCents: Int? = null,
    val billable: BillableStatusEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed once per instance, on first access. Caching it is valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): PatientResponsibilityDueProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatientResponsibilityDueProto> get() = Companion.descriptor
    companion object : Message.Companion<PatientResponsibilityDueProto> {
        /**
         * A shared instance with every field null and no unknown fields, created on first use.
         */
        val defaultInstance: PatientResponsibilityDueProto by lazy { PatientResponsibilityDueProto() }
        /**
         * Decoding from u is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PatientResponsibilityDueProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * because descriptor is still being initialized while this list is built. hasPresence =
         * true on the primitive and enum fields keeps null (unset) separate from 0 or "".
         */
        override val descriptor: MessageDescriptor<PatientResponsibilityDueProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.PatientResponsibilityDueProto",
            messageClass = PatientResponsibilityDueProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = PatientResponsibilityDueProto::id,
                    jsonName = "id"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "encounter_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = PatientResponsibilityDueProto::encounterId,
                    jsonName = "encounterId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "candid_transition_time",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    value = PatientResponsibilityDueProto::candidTransitionTime,
                    jsonName = "candidTransitionTime"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "billing_provider_tax_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = PatientResponsibilityDueProto::billingProviderTaxId,
                    jsonName = "billingProviderTaxId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "patient_responsibility_cents",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = PatientResponsibilityDueProto::patientResponsibilityCents,
                    jsonName = "patientResponsibilityCents"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "billable",
                    number = 6,
                    type = FieldDescriptor.Type.Enum(enumCompanion = BillableStatusEnumProto.Value, hasPresence = true),
                    value = PatientResponsibilityDueProto::billable,
                    jsonName = "billable"
                )
            )
        )
    }
}
