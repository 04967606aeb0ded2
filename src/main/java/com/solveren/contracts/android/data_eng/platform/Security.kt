/*
 * Declares pbandk protobuf custom options: three on MessageOptions and one on FieldOptions, plus
 * merge, default and decode helpers for the empty DataSecurityGroupEnumProto and
 * SensitiveDataTagEnumProto messages. Each option is a pair: a getter property that calls
 * getExtension with a top-level FieldDescriptor, and that descriptor, whose value reference points
 * back to the getter. The message helpers keep only unknown fields, because neither message
 * declares any fields.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions
import pbandk.wkt.MessageOptions

/**
 * The fully qualified name picks the top-level descriptor val below, not this property of the same
 * name.
 */
val MessageOptions.dataLakeReadGroup: DataSecurityGroupEnumProto.DataSecurityGroup
    get() = this.getExtension(com.solveren.contracts.android.data_eng.platform.dataLakeReadGroup)

/**
 * Registers the option as enum field 50000 of MessageOptions, with enum values resolved through
 * the DataSecurityGroup companion.
 */
@Export
val dataLakeReadGroup: FieldDescriptor<MessageOptions, DataSecurityGroupEnumProto.DataSecurityGroup> = FieldDescriptor(
    messageDescriptor = MessageOptions.Companion::descriptor,
    name = "data_lake_read_group",
    number = 50000,
    type = FieldDescriptor.Type.Enum(enumCompanion = DataSecurityGroupEnumProto.DataSecurityGroup.Companion),
    jsonName = "dataLakeReadGroup",
    value = MessageOptions::dataLakeReadGroup
)

/**
 * Same getter and descriptor pairing as dataLakeReadGroup, with a Bool primitive type.
 */
val MessageOptions.dataLakeDsarExportWaived: Boolean
    get() = this.getExtension(com.solveren.contracts.android.data_eng.platform.dataLakeDsarExportWaived)

@Export
val dataLakeDsarExportWaived: FieldDescriptor<MessageOptions, Boolean> = FieldDescriptor(
    messageDescriptor = MessageOptions.Companion::descriptor,
    name = "data_lake_dsar_export_waived",
    number = 202412301,
    type = FieldDescriptor.Type.Primitive.Bool(),
    jsonName = "dataLakeDsarExportWaived",
    value = MessageOptions::dataLakeDsarExportWaived
)

val MessageOptions.dataLakeDsarDeleteWaived: Boolean
    get() = this.getExtension(com.solveren.contracts.android.data_eng.platform.dataLakeDsarDeleteWaived)

@Export
val dataLakeDsarDeleteWaived: FieldDescriptor<MessageOptions, Boolean> = FieldDescriptor(
    messageDescriptor = MessageOptions.Companion::descriptor,
    name = "data_lake_dsar_delete_waived",
    number = 202501140,
    type = FieldDescriptor.Type.Primitive.Bool(),
    jsonName = "dataLakeDsarDeleteWaived",
    value = MessageOptions::dataLakeDsarDeleteWaived
)

/**
 * Only this option is nullable, matching hasPresence = true in its descriptor, so an unset tag can
 * be told apart from UNKNOWN (value 0).
 */
val FieldOptions.sensitiveDataTag: SensitiveDataTagEnumProto.SensitiveDataTag?
    get() = this.getExtension(com.solveren.contracts.android.data_eng.platform.sensitiveDataTag)

@Export
val sensitiveDataTag: FieldDescriptor<FieldOptions, SensitiveDataTagEnumProto.SensitiveDataTag?> = FieldDescriptor(
    messageDescriptor = FieldOptions.Companion::descriptor,
    name = "sensitive_data_tag",
    number = 202502120,
    type = FieldDescriptor.Type.Enum(
        enumCompanion = SensitiveDataTagEnumProto.SensitiveDataTag.Companion,
        hasPresence = true
    ),
    jsonName = "sensitiveDataTag",
    value = FieldOptions::sensitiveDataTag
)

/**
 * Gives the shared defaultInstance when the receiver is null; JsName gives this overload and the
 * SensitiveDataTagEnumProto one different exported names.
 */
@Export
@JsName("orDefaultForDataSecurityGroupEnumProto")
fun DataSecurityGroupEnumProto?.orDefault() = this ?: DataSecurityGroupEnumProto.defaultInstance

/**
 * When plus is the same type, the result is plus's copy with both unknown field maps joined, and
 * plus wins on shared keys: {1:a} merged with {1:b, 2:c} gives {1:b, 2:c}. For null or any other
 * message type, this is returned unchanged.
 */
internal fun DataSecurityGroupEnumProto.protoMergeImpl(plus: Message?): DataSecurityGroupEnumProto =
    (plus as? DataSecurityGroupEnumProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DataSecurityGroupEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DataSecurityGroupEnumProto {
    // The message has no fields, so everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DataSecurityGroupEnumProto(unknownFields)
}

@Export
@JsName("orDefaultForSensitiveDataTagEnumProto")
fun SensitiveDataTagEnumProto?.orDefault() = this ?: SensitiveDataTagEnumProto.defaultInstance

/**
 * Same merge rule as DataSecurityGroupEnumProto.protoMergeImpl: for a shared key, plus's unknown
 * field is kept.
 */
internal fun SensitiveDataTagEnumProto.protoMergeImpl(plus: Message?): SensitiveDataTagEnumProto =
    (plus as? SensitiveDataTagEnumProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun SensitiveDataTagEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SensitiveDataTagEnumProto {
    // The message has no fields, so everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return SensitiveDataTagEnumProto(unknownFields)
}
