/*
 * Defines the event message for confirming deletion of a medication log, holding an optional
 * medication name and an optional civil date-time. The companion's descriptor ties each property
 * to its protobuf field number and JSON name, and the merge, size and decode helpers are all given
 * that descriptor. Fields missing from the input stay null, and fields whose numbers are not
 * listed are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.med

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Logs when Delete Log is tapped in Med History confirm popup
 *
 * Fields:
 *  - [medicationName] medication name for this log
 *  - [logDateTime] date and time of medication log to be deleted
 */
@Export
public data class MedicationHistoryConfirmDeleteLogTappedProto(
    public val logDateTime: CivilDateTimeProto? = null,
    public val medicationName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MedicationHistoryConfirmDeleteLogTappedProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationHistoryConfirmDeleteLogTappedProto>
        get() = Companion.descriptor

    /**
     * Cached on first use; the message never changes after construction, so the size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<MedicationHistoryConfirmDeleteLogTappedProto> {
        /**
         * The wire order follows the field numbers (name = 1, date-time = 2), not the constructor
         * order, which lists logDateTime first. Because the name field has presence, null is
         * omitted from the output while an empty string is still written.
         */
        public override val descriptor: MessageDescriptor<MedicationHistoryConfirmDeleteLogTappedProto>
            = MessageDescriptor(
            fullName = "noom_contracts.events.app.med.MedicationHistoryConfirmDeleteLogTappedProto",
            messageClass = MedicationHistoryConfirmDeleteLogTappedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "medication_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "medicationName",
                    value = MedicationHistoryConfirmDeleteLogTappedProto::medicationName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "log_date_time",
                    number = 2,
                    type = FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                    jsonName = "logDateTime",
                    value = MedicationHistoryConfirmDeleteLogTappedProto::logDateTime
                )
            )
        )

        /**
         * Both fields are null and unknownFields is empty, so this is the value an empty input
         * yields; it is built once and shared.
         */
        public val defaultInstance: MedicationHistoryConfirmDeleteLogTappedProto by lazy { MedicationHistoryConfirmDeleteLogTappedProto() }

        /**
         * Decoding is delegated to a shared helper that receives the reader, so the decoded result
         * depends on the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): MedicationHistoryConfirmDeleteLogTappedProto
            = decodeWithImpl(u)
    }
}
