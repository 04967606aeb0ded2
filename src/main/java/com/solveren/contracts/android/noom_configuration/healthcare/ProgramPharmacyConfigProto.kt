/*
 * Holds a pharmacy configuration as an immutable protobuf message: a string-keyed map of pharmacy
 * enum values, a fallback enum value, a list of disallowed state codes and a flag. The companion
 * descriptors tie each property to a field number, wire type and JSON name. Encoding, decoding,
 * merging and sizing all read from these descriptors. The nested entry type is the form each map
 * element takes on the wire.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its protobuf zero value, so a no-argument instance equals the message
 * with no fields set; the enum default is whichever value has number 0.
 */
@Export
data class ProgramPharmacyConfigProto(
    val stateToPharmacyMap: Map<String, DispensingPharmacyEnumProto.Value> = emptyMap(),
    val defaultPharmacyEnum: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0),
    val stateCodesDisallowList: List<String> = emptyList(),
    val errorIfStateUnsupported: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which combines this message with other into a new
     * instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProgramPharmacyConfigProto> get() = Companion.descriptor
    /**
     * The size is worked out once per instance on first read. This holds because every property is
     * a val; copy() makes a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * A protobuf map travels as repeated messages with key as field 1 and value as field 2. For
     * example, the pair "CA" to an enum value is sent as one entry under field 1 of the outer
     * message, holding "CA" in field 1 and the enum number in field 2. Implementing Map.Entry lets
     * decoded entries feed straight into a Kotlin Map.
     */
    data class StateToPharmacyMapEntry(
        override val key: String = "",
        override val value: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, DispensingPharmacyEnumProto.Value> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<StateToPharmacyMapEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<StateToPharmacyMapEntry> {
            /**
             * Built lazily on first use and shared, so repeated calls reuse one all-defaults
             * entry.
             */
            val defaultInstance: StateToPharmacyMapEntry by lazy { StateToPharmacyMapEntry() }
            override fun decodeWith(u: MessageDecoder) = StateToPharmacyMapEntry.decodeWithImpl(u)

            /**
             * The field list gets a property reference to descriptor, not its value, because
             * descriptor is still being assigned while this list is built.
             */
            override val descriptor: MessageDescriptor<StateToPharmacyMapEntry> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.healthcare.ProgramPharmacyConfigProto.StateToPharmacyMapEntry",
                    StateToPharmacyMapEntry::class,
                    Companion,
                    listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = StateToPharmacyMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(DispensingPharmacyEnumProto.Value.Companion),
                        jsonName = "value",
                        value = StateToPharmacyMapEntry::value
                    )
                ))
        }
    }

    /**
     * Builds the outer message and exposes its descriptor, which encoding and decoding use to find
     * each field.
     */
    companion object : Message.Companion<ProgramPharmacyConfigProto> {
        val defaultInstance: ProgramPharmacyConfigProto by lazy { ProgramPharmacyConfigProto() }
        /**
         * Decoding goes through decodeWithImpl, which builds the message field by field from the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder) = ProgramPharmacyConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 set the wire identity of each property and must not change, or
         * older encoded data will decode into the wrong fields. Repeated strings cannot be packed
         * in protobuf, so packed is false for field 3. The jsonName values give the camelCase keys
         * used in JSON.
         */
        override val descriptor: MessageDescriptor<ProgramPharmacyConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.healthcare.ProgramPharmacyConfigProto",
                ProgramPharmacyConfigProto::class,
                Companion,
                listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "state_to_pharmacy_map",
                    number = 1,
                    type = FieldDescriptor.Type.Map<String, DispensingPharmacyEnumProto.Value>(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Enum(DispensingPharmacyEnumProto.Value.Companion)
                    ),
                    jsonName = "stateToPharmacyMap",
                    value = ProgramPharmacyConfigProto::stateToPharmacyMap
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "default_pharmacy_enum",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(DispensingPharmacyEnumProto.Value.Companion),
                    jsonName = "defaultPharmacyEnum",
                    value = ProgramPharmacyConfigProto::defaultPharmacyEnum
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "state_codes_disallow_list",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<String>(
                        valueType = FieldDescriptor.Type.Primitive.String(),
                        packed = false
                    ),
                    jsonName = "stateCodesDisallowList",
                    value = ProgramPharmacyConfigProto::stateCodesDisallowList
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "error_if_state_unsupported",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "errorIfStateUnsupported",
                    value = ProgramPharmacyConfigProto::errorIfStateUnsupported
                )
            ))
    }
}
