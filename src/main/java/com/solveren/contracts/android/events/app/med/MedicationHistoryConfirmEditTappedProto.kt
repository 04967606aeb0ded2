/*
 * Defines an immutable protobuf message with a repeated string field of medication names and an
 * optional nested civil-date message, built on pbandk's Message interface. The data class holds
 * the field values, and its companion supplies the descriptor, decoder and shared default instance
 * that pbandk uses to encode, decode and merge it. The descriptor's field list maps each property
 * to its wire number and JSON name, so any change to a property must be matched there.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.UnknownField

@Export
data class MedicationHistoryConfirmEditTappedProto(
    val medicationNames: List<kotlin.String> = emptyList(),
    val logDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Because the return type is this class rather than pbandk.Message, a merged result can be
     * used without a cast.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on the first read and then reused for the life of this
     * instance, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto> {
        /**
         * Shared instance with every field at its default (an empty names list, a null date and no
         * unknown fields), created only on first access.
         */
        val defaultInstance: com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto by lazy { com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto = com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto.decodeWithImpl(u)
        /**
         * Each field passes this::descriptor as a property reference rather than a value, because
         * the descriptor is still being built while these field descriptors are created. Field 1
         * is repeated, so an empty list and an absent field encode the same way. Field 2 is a
         * nested message whose null value means it is not set.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistoryConfirmEditTappedProto",
                messageClass = com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_names",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "medicationNames",
                        value = com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto::medicationNames
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "log_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion),
                        jsonName = "logDate",
                        value = com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto::logDate
                    )
                )
            )
    }
}
