/*
 * Describes one medication-log event as an immutable protobuf message whose serialization is
 * driven by the pbandk library. The constructor holds the values. The companion's descriptor maps
 * each Kotlin property to a proto field number, wire type and JSON name. Encoding, decoding,
 * merging and size calculation all work from that one descriptor. Every field is optional, so a
 * message built with no arguments is the empty default.
 */
package com.solveren.contracts.android.events.app.med

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export

/**
 * Each property is a val. Absent scalar and message fields are null, and absent repeated fields
 * are an empty list. Fields the decoder does not recognise are kept in unknownFields by field
 * number.
 */
@Export
data class MedicationLoggedProto(
    val logDateSelected: CivilDateProto? = null,
    val logDateCompleted: CivilDateProto? = null,
    val logTimeCompleted: CivilTimeOfDayProto? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/events/app/med/med.proto")
    val logDateTime: CivilDateTimeProto? = null,
    val sideEffects: List<String> = emptyList(),
    val doseAmount: Float? = null,
    val doseUnit: String? = null,
    val medicationExternalId: String? = null,
    val medicationName: String? = null,
    val loggerType: MedicationEnumsProto.LoggerType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with another by handing off to protoMergeImpl. The result is a new
     * MedicationLoggedProto, typed as this class rather than as the generic Message.
     */
    override operator fun plus(other: pbandk.Message?): MedicationLoggedProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: pbandk.MessageDescriptor<MedicationLoggedProto> get() = Companion.descriptor
    /**
     * The default size calculation runs only on first access, and each later read of this instance
     * reuses that value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MedicationLoggedProto> {
        /**
         * Built on first use. It has null for every optional field, an empty sideEffects list and
         * an empty unknownFields map.
         */
        val defaultInstance: MedicationLoggedProto by lazy { MedicationLoggedProto() }
        /**
         * The companion acts as the decoding entry point, and the actual parsing is delegated to
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationLoggedProto = MedicationLoggedProto.decodeWithImpl(u)

        /**
         * The descriptor is the single table that links the proto full name, the Kotlin class and
         * its fields. Each field descriptor refers back to it through the property reference
         * this@Companion::descriptor. Because that reference does not read the value, fields can
         * be listed while the descriptor itself is still being constructed.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationLoggedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationLoggedProto",
                messageClass = MedicationLoggedProto::class,
                messageCompanion = this,
                fields = buildList(10) {
                    // The list runs in field-number order, 1 to 10, not in constructor order. For
                    // example, sideEffects is the fifth constructor parameter but is field 7. The
                    // capacity of 10 equals the number of fields added.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "log_date_selected",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "logDateSelected",
                            value = MedicationLoggedProto::logDateSelected
                        )
                    )
                    // Fields 1 to 3 are nested messages, so a null property means the field is
                    // absent and is left out of the encoding.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "log_date_completed",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "logDateCompleted",
                            value = MedicationLoggedProto::logDateCompleted
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "log_time_completed",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilTimeOfDayProto),
                            jsonName = "logTimeCompleted",
                            value = MedicationLoggedProto::logTimeCompleted
                        )
                    )
                    // Field 4 carries the deprecated option in its descriptor, alongside the
                    // Kotlin @Deprecated annotation on the property.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "log_date_time",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                            jsonName = "logDateTime",
                            value = MedicationLoggedProto::logDateTime,
                            options = pbandk.wkt.FieldOptions(deprecated = true)
                        )
                    )
                    // With hasPresence set, null means not set, so a dose of 0.0f is still a
                    // present value and is kept distinct from a missing dose.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dose_amount",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                            jsonName = "doseAmount",
                            value = MedicationLoggedProto::doseAmount
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dose_unit",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "doseUnit",
                            value = MedicationLoggedProto::doseUnit
                        )
                    )
                    // This repeated field has no presence flag, so an empty list is the absent
                    // state. Each element is a separate string entry.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "side_effects",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "sideEffects",
                            value = MedicationLoggedProto::sideEffects
                        )
                    )
                    // Optional string with presence: null means not sent, which is distinct from
                    // an empty string.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medication_external_id",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "medicationExternalId",
                            value = MedicationLoggedProto::medicationExternalId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medication_name",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "medicationName",
                            value = MedicationLoggedProto::medicationName
                        )
                    )
                    // The LoggerType companion maps between enum values and wire numbers. Presence
                    // lets null stand for "not set" apart from any enum value.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "logger_type",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MedicationEnumsProto.LoggerType, hasPresence = true),
                            jsonName = "loggerType",
                            value = MedicationLoggedProto::loggerType
                        )
                    )
                }
            )
    }
}
