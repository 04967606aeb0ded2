/*
 * Defines an immutable pbandk protobuf message with two optional CivilDateProto fields,
 * initial_date and selected_date, an optional LoggerType enum field, and any unknown fields kept
 * from decoding. Every field defaults to null, so a fresh instance encodes as an empty message.
 * The companion's descriptor lists the three fields with their numbers, JSON names and property
 * getters. protoMergeImpl, decodeWithImpl and the lazily cached protoSize all rely on that
 * descriptor to find each field.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.UnknownField

@Export
public data class MedicationLogDateChangedProto(
    @pbandk.FieldNumber(1)
    public val initialDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    @pbandk.FieldNumber(2)
    public val selectedDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    @pbandk.FieldNumber(3)
    public val loggerType: com.solveren.contracts.android.events.app.med.MedicationEnumsProto.LoggerType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which walks the descriptor's three fields; the two date fields
     * are nested messages, so they are combined through CivilDateProto.
     */
    override operator fun plus(other: pbandk.Message?): MedicationLogDateChangedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MedicationLogDateChangedProto>
        get() = Companion.descriptor
    /**
     * Cached on first access, which stays correct because all properties are vals and the nested
     * CivilDateProto values are themselves pbandk messages.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MedicationLogDateChangedProto> {
        /**
         * Built lazily on first use, with both dates and loggerType null.
         */
        public val defaultInstance: MedicationLogDateChangedProto by lazy { MedicationLogDateChangedProto() }
        /**
         * Reads the encoded fields through decodeWithImpl; a field number not in the descriptor
         * ends up in unknownFields.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationLogDateChangedProto = decodeWithImpl(u)

        /**
         * Both date fields attach the same FieldOptions entry, stored as an unknown field with
         * empty bytes, which logger_type does not have; the enum field uses hasPresence = true, so
         * a null loggerType is omitted, while a set value is written even when it is the enum's
         * first value.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationLogDateChangedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationLogDateChangedProto",
                messageClass = MedicationLogDateChangedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_date",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
                        jsonName = "initialDate",
                        value = MedicationLogDateChangedProto::initialDate,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
                        jsonName = "selectedDate",
                        value = MedicationLogDateChangedProto::selectedDate,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logger_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.app.med.MedicationEnumsProto.LoggerType, hasPresence = true),
                        jsonName = "loggerType",
                        value = MedicationLogDateChangedProto::loggerType
                    )
                )
            )
    }
}
