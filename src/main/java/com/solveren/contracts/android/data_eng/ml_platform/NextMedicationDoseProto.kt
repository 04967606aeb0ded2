/*
 * Models a protobuf message with a medication name string and an optional due date, stored as a
 * nested civil-date message, and connects it to pbandk. Each instance's descriptor forwards to the
 * companion's single descriptor. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl. The descriptor gives both properties their wire numbers, proto names and JSON
 * names.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NextMedicationDoseProto(
    val medicationName: String = "",
    val dueDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This is a getter, not a stored value, so every instance reports the same companion
     * descriptor.
     */
    override val descriptor: MessageDescriptor<NextMedicationDoseProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): NextMedicationDoseProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached, which holds because the constructor properties are
     * all read-only vals.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<NextMedicationDoseProto> {
        /**
         * Created lazily on first use and then shared by all callers.
         */
        public val defaultInstance: NextMedicationDoseProto by lazy { NextMedicationDoseProto() }

        override fun decodeWith(u: MessageDecoder): NextMedicationDoseProto = decodeWithImpl(u)

        /**
         * Field 2 is decoded with the CivilDateProto companion, and a null dueDate means no date
         * is present. The this::descriptor references let each field point back to a descriptor
         * that is still being built.
         */
        public override val descriptor: MessageDescriptor<NextMedicationDoseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.NextMedicationDoseProto",
                messageClass = NextMedicationDoseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = NextMedicationDoseProto::medicationName,
                        jsonName = "medicationName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "due_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        value = NextMedicationDoseProto::dueDate,
                        jsonName = "dueDate"
                    )
                )
            )
    }
}
