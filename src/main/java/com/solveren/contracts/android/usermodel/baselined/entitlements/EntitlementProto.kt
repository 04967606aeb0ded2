/*
 * Defines an immutable protobuf message for pbandk that holds one entitlement record: its type and
 * name enums, version string, first and last activation timestamps, day counts, locale (as a
 * message and as a string) and winback status. The companion's descriptor is a table of field
 * number, wire type, property getter and JSON name for each field. pbandk's generic encoding,
 * decoding and JSON code read that table instead of per-field code. Decoding enters through
 * decodeWith and merging through plus. Both delegate to Impl helpers, so the actual merge and
 * parse rules live there. Field numbers the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Each field is nullable and defaults to null, and null means the field was not set. The scalar
 * descriptors mark presence, so an explicit 0 or empty string stays distinct from absent.
 * Constructor order does not follow wire order; for example, firstActivatedTime comes first here
 * but is field 4 on the wire, so only the descriptor decides numbering. As a data class, equality
 * and copy also cover unknownFields.
 */
@Export
data class EntitlementProto(
    /**
     * the timestamp when this entitlement was first activated
     */
    val firstActivatedTime: Timestamp? = null,
    /**
     * user locale
     */
    val locale: LocaleProto? = null,
    /**
     * the timestamp when this entitlement was last activated
     */
    val lastActivatedTime: Timestamp? = null,
    val entitlementType: EntitlementTypeProto.Value? = null,
    val name: EntitlementNameProto.Value? = null,
    /**
     * entitlement version
     */
    val version: String? = null,
    /**
     * Winback user status
     */
    val winbackStatus: WinbackUserStatusEnumProto.Value? = null,
    /**
     * days since this entitlement was first activated
     */
    val daysSinceFirstActivated: Int? = null,
    /**
     * days since this entitlement was last activated
     */
    val daysSinceLastActivated: Int? = null,
    val localeAsString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other by delegating to protoMergeImpl, which returns a new
     * instance rather than changing either operand.
     */
    override operator fun plus(other: Message?): EntitlementProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table.
     */
    override val descriptor: MessageDescriptor<EntitlementProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first read, by the default Message logic. Every property is a
     * val, so the cached value stays in step with the content.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion that pbandk uses to decode this type by name, without an
     * instance.
     */
    companion object : Message.Companion<EntitlementProto> {
        /**
         * Holds the all-null instance with no unknown fields, built on first use and then reused.
         */
        val defaultInstance: EntitlementProto by lazy { EntitlementProto() }
        /**
         * Reads fields from the decoder through decodeWithImpl. That helper is expected to fill
         * the matching nullable properties and collect unrecognised numbers into unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): EntitlementProto = EntitlementProto.decodeWithImpl(u)

        /**
         * Lists the ten fields in number order 1 to 10, and its first argument is the fully
         * qualified message name. Some entries carry FieldOptions whose extension values are
         * stored as raw unknown fields; this class passes them through unread. Adding a field
         * needs both a constructor property and an entry here with a new number, or it will not be
         * encoded.
         */
        override val descriptor: MessageDescriptor<EntitlementProto> = MessageDescriptor(
            "noom_contracts.usermodel.baselined.entitlements.EntitlementProto",
            EntitlementProto::class,
            Companion,
            listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "entitlement_type",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(EntitlementTypeProto.Value.Companion, hasPresence = true),
                    value = EntitlementProto::entitlementType,
                    jsonName = "entitlementType",
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "name",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(EntitlementNameProto.Value.Companion, hasPresence = true),
                    value = EntitlementProto::name,
                    jsonName = "name",
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "version",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = EntitlementProto::version,
                    jsonName = "version"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "first_activated_time",
                    number = 4,
                    type = FieldDescriptor.Type.Message(Timestamp),
                    value = EntitlementProto::firstActivatedTime,
                    jsonName = "firstActivatedTime"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "locale",
                    number = 5,
                    type = FieldDescriptor.Type.Message(LocaleProto),
                    value = EntitlementProto::locale,
                    jsonName = "locale"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "winback_status",
                    number = 6,
                    type = FieldDescriptor.Type.Enum(WinbackUserStatusEnumProto.Value.Companion, hasPresence = true),
                    value = EntitlementProto::winbackStatus,
                    jsonName = "winbackStatus"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "last_activated_time",
                    number = 7,
                    type = FieldDescriptor.Type.Message(Timestamp),
                    value = EntitlementProto::lastActivatedTime,
                    jsonName = "lastActivatedTime"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "days_since_first_activated",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = EntitlementProto::daysSinceFirstActivated,
                    jsonName = "daysSinceFirstActivated",
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                        byteArrayOf(3))))))
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "days_since_last_activated",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = EntitlementProto::daysSinceLastActivated,
                    jsonName = "daysSinceLastActivated",
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                        byteArrayOf(3))))))
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "locale_as_string",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = EntitlementProto::localeAsString,
                    jsonName = "localeAsString",
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                        byteArrayOf(3))))))
                )
            )
        )
    }
}
