/*
 * Defines a pbandk protobuf message that holds a list of health permissions, each naming one
 * HealthDataTypeEnumProto value. Decoding goes from each companion's decodeWith into its
 * decodeWithImpl function, which collects field 1 from the MessageDecoder and then builds an
 * immutable instance. Merging through plus goes to the matching protoMergeImpl function. Each
 * descriptor ties field number 1 to its Kotlin property for binary and JSON use, and the orDefault
 * helpers turn null into a shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.health_integrations

import com.solveren.contracts.android.health_integrations.HealthDataTypeEnumProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto.HealthPermission
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.sequences.Sequence

@Export
public data class HealthPermissionDataTypesConfigProto(
    val permissions: List<HealthPermission> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl. A null or differently typed argument returns this instance
     * unchanged.
     */
    override operator fun plus(other: Message?): HealthPermissionDataTypesConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HealthPermissionDataTypesConfigProto> get() = Companion.descriptor

    /**
     * Lazy, so the encoded size is worked out at most once per instance, on first access, and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<HealthPermissionDataTypesConfigProto> {
        /**
         * Built on first access and then shared by every orDefault call on a null receiver.
         */
        public val defaultInstance: HealthPermissionDataTypesConfigProto by lazy { HealthPermissionDataTypesConfigProto() }
        override fun decodeWith(u: MessageDecoder): HealthPermissionDataTypesConfigProto = decodeWithImpl(u)

        /**
         * The field number and type given here must match what decodeWithImpl expects, because the
         * decoder hands each value over by its number.
         */
        override val descriptor: MessageDescriptor<HealthPermissionDataTypesConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto",
                messageClass = HealthPermissionDataTypesConfigProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "permissions",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<HealthPermission>(FieldDescriptor.Type.Message(HealthPermission)),
                            jsonName = "permissions",
                            value = HealthPermissionDataTypesConfigProto::permissions,
                        ),
                    ),
            )
    }

    /**
     * One entry of the permissions list. When field 1 is absent, dataType is whatever fromValue(0)
     * yields.
     */
    public data class HealthPermission(
        val dataType: HealthDataTypeEnumProto.Value = HealthDataTypeEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Delegates to protoMergeImpl, which combines only unknownFields.
         */
        override operator fun plus(other: Message?): HealthPermission = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<HealthPermission> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<HealthPermission> {
            public val defaultInstance: HealthPermission by lazy { HealthPermission() }
            override fun decodeWith(u: MessageDecoder): HealthPermission = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<HealthPermission> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto." +
                            "HealthPermission",
                    messageClass = HealthPermission::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "data_type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(HealthDataTypeEnumProto.Value),
                                jsonName = "dataType",
                                value = HealthPermission::dataType,
                            ),
                        ),
                )
        }
    }
}

/**
 * Gives callers a non-null message without allocating a new one each time.
 */
@Export
@JsName("orDefaultHealthPermissionDataTypesConfigProto")
@Suppress("NOTHING_TO_INLINE")
public inline fun HealthPermissionDataTypesConfigProto?.orDefault(): HealthPermissionDataTypesConfigProto = this ?: HealthPermissionDataTypesConfigProto.defaultInstance

@Export
@JsName("orDefaultHealthPermission")
@Suppress("NOTHING_TO_INLINE")
public inline fun HealthPermission?.orDefault(): HealthPermission = this ?: HealthPermission.defaultInstance

/**
 * Repeated fields concatenate: merging [A] with [B, C] gives [A, B, C]. In the unknownFields map
 * plus, an entry from other replaces one with the same field number.
 */
@Suppress("INVISIBLE_MEMBER")
internal fun HealthPermissionDataTypesConfigProto.protoMergeImpl(other: Message?): HealthPermissionDataTypesConfigProto =
    (other as? HealthPermissionDataTypesConfigProto)?.copy(
        permissions = permissions + other.permissions,
        unknownFields = unknownFields + other.unknownFields,
    ) ?: this

/**
 * The copy starts from the receiver, and only its unknown fields are joined with other's, where
 * other's entries win on the same key.
 */
@Suppress("INVISIBLE_MEMBER")
internal fun HealthPermissionDataTypesConfigProto.HealthPermission.protoMergeImpl(other: Message?): HealthPermissionDataTypesConfigProto.HealthPermission =
    (other as? HealthPermissionDataTypesConfigProto.HealthPermission)?.copy(
        unknownFields = unknownFields + other.unknownFields,
    ) ?: this

@Suppress("INVISIBLE_MEMBER", "UNCHECKED_CAST")
internal fun HealthPermissionDataTypesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): HealthPermissionDataTypesConfigProto {
    // Stays null until field 1 is seen at least once. The builder is then created once and reused
    // for later occurrences.
    var permissions: ListWithSize.Builder<HealthPermission>? = null
    val unknownFields =
        u.readMessage(
            this,
            { i, _fieldValue ->
                when (i) {
                    // Each occurrence of field 1 arrives as a Sequence, and it is appended rather
                    // than assigned. Entries from two separate occurrences, for example two
                    // entries and then one, end up as three in order.
                    1 -> permissions = (permissions ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<HealthPermission> }
                }
            },
        )
    // fixed turns the collected builder into the list stored on the message.
    return HealthPermissionDataTypesConfigProto(
        permissions = ListWithSize.Builder.fixed(permissions),
        unknownFields = unknownFields,
    )
}

@Suppress("INVISIBLE_MEMBER")
internal fun HealthPermissionDataTypesConfigProto.HealthPermission.Companion.decodeWithImpl(u: MessageDecoder): HealthPermissionDataTypesConfigProto.HealthPermission {
    // Starts at the same default the constructor uses, so a message without field 1 decodes equal
    // to one built with no arguments.
    var dataType: HealthDataTypeEnumProto.Value = HealthDataTypeEnumProto.Value.fromValue(0)
    val unknownFields =
        u.readMessage(
            this,
            { i, _fieldValue ->
                when (i) {
                    // Plain assignment, so if field 1 appears more than once, the last value read
                    // is the one kept.
                    1 -> dataType = _fieldValue as HealthDataTypeEnumProto.Value
                }
            },
        )
    // Field numbers not matched in the when above are not assigned here; what they keep comes only
    // through the unknownFields map that readMessage returned.
    return HealthPermissionDataTypesConfigProto.HealthPermission(
        dataType = dataType,
        unknownFields = unknownFields,
    )
}
