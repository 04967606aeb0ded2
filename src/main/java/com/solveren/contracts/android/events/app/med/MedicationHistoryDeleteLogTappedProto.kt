/*
 * Defines an immutable protobuf message holding an optional medication name and an optional nested
 * civil date-time message for a deleted log, built on pbandk's Message interface. The data class
 * carries the values, and its companion provides the descriptor, decoder and lazily built default
 * instance that pbandk uses for encoding, decoding and merging. The wire numbering comes from the
 * descriptor and does not follow constructor order.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.UnknownField

@Export
data class MedicationHistoryDeleteLogTappedProto(
    val logDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
    val medicationName: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Because the return type is this class, a merged result keeps its concrete type without a
     * cast.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed once on first access and then cached, which depends on all
     * properties being vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto> {
        /**
         * Default instance with both fields null and no unknown fields, created on first use.
         */
        val defaultInstance: com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto by lazy { com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto = com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto.decodeWithImpl(u)
        /**
         * The field descriptors are listed by wire number, so medicationName is field 1 even
         * though it is declared second. Its hasPresence flag lets null (not set) be told apart
         * from an empty string. The this::descriptor reference defers access until the descriptor
         * has finished initializing.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistoryDeleteLogTappedProto",
                messageClass = com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "medicationName",
                        value = com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto::medicationName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "log_date_time",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto.Companion),
                        jsonName = "logDateTime",
                        value = com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto::logDateTime
                    )
                )
            )
    }
}
