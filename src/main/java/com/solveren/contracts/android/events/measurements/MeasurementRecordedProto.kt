/*
 * Defines a protobuf message for a recorded measurement event, serialized through the pbandk
 * runtime. The data class holds the decoded values. The companion's descriptor ties each wire
 * field number and JSON name to a property, and pbandk uses it to encode, decode and merge. The
 * access code is stored in the UserId oneof and exposed to the descriptor through the derived
 * accessCode getter, so field 4 is read from userId and never from a stored property of its own.
 */
package com.solveren.contracts.android.events.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field is optional. Message fields default to null, and measurementAction defaults to the
 * enum entry with numeric value 0, so MeasurementRecordedProto() equals the default message.
 */
@Export
data class MeasurementRecordedProto(
    val measurementData: MeasurementDataProto? = null,
    val serverTimeCreated: Timestamp? = null,
    val serverTimeUpdated: Timestamp? = null,
    val clientCivilDatetime: CivilDateTimeProto? = null,
    val clientTimestamp: Timestamp? = null,
    val measurementAction: MeasurementRecordedActionProto.Action =
        MeasurementRecordedActionProto.Action.fromValue(0),
    val userId: UserId<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    // Set only when the user id oneof holds an access code.
    val accessCode: String? get() = (userId as? UserId.AccessCode)?.value

    /**
     * Sealed oneof wrapper. At most one subclass instance can be held in userId, so setting an
     * access code is the only way accessCode becomes non-null.
     */
    sealed class UserId<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * An empty string is still a set value: AccessCode("") makes accessCode return "" rather
         * than null, and hasPresence on field 4 keeps that distinct from absent.
         */
        class AccessCode(accessCode: String = "") : UserId<String>(accessCode)
    }

    /**
     * Delegates merging to protoMergeImpl, which in pbandk combines other's set fields into a new
     * instance. A null other is accepted by the signature.
     */
    override operator fun plus(other: Message?): MeasurementRecordedProto = protoMergeImpl(other)

    /**
     * Computed once per instance on first access. This is valid only because all properties are
     * vals, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion that pbandk uses as the entry point for decoding and for descriptor lookup.
     */
    companion object : Message.Companion<MeasurementRecordedProto> {
        /**
         * Lazily built, all-default instance. It is shared, so nothing may rely on it being a
         * distinct object.
         */
        val defaultInstance: MeasurementRecordedProto by lazy { MeasurementRecordedProto() }

        /**
         * Field numbers here are the wire contract. Renumbering or reusing one breaks
         * compatibility with already encoded data. The value for access_code is the derived
         * getter, and oneofMember marks it as part of UserId.
         */
        override val descriptor: MessageDescriptor<MeasurementRecordedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.measurements.MeasurementRecordedProto",
                messageClass = MeasurementRecordedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(MeasurementDataProto, ),
                        value = MeasurementRecordedProto::measurementData,
                        jsonName = "measurementData"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_created",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp, ),
                        value = MeasurementRecordedProto::serverTimeCreated,
                        jsonName = "serverTimeCreated"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_updated",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp, ),
                        value = MeasurementRecordedProto::serverTimeUpdated,
                        jsonName = "serverTimeUpdated"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = MeasurementRecordedProto::accessCode,
                        oneofMember = true,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_civil_datetime",
                        number = 5,
                        type = FieldDescriptor.Type.Message(CivilDateTimeProto, ),
                        value = MeasurementRecordedProto::clientCivilDatetime,
                        jsonName = "clientCivilDatetime"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_timestamp",
                        number = 6,
                        type = FieldDescriptor.Type.Message(Timestamp, ),
                        value = MeasurementRecordedProto::clientTimestamp,
                        jsonName = "clientTimestamp"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_action",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(MeasurementRecordedActionProto.Action, ),
                        value = MeasurementRecordedProto::measurementAction,
                        jsonName = "measurementAction"
                    )
                )
            )

        /**
         * Decoding is driven by the descriptor above: fields not listed there land in
         * unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): MeasurementRecordedProto =
            MeasurementRecordedProto.decodeWithImpl(u)
    }
}
