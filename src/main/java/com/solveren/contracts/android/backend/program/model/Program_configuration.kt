/*
 * Decodes and merges ProgramConfigurationNameProto and ProgramConfigurationProto messages, and
 * maps null references of either type to its default instance. Each decoder gathers known field
 * numbers into locals while readMessage runs, then builds the message with the unknown fields that
 * readMessage returns. Each merge keeps the fields that the incoming message sets and merges
 * nested messages recursively.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultProgramConfigurationNameProto")
public fun ProgramConfigurationNameProto?.orDefault(): ProgramConfigurationNameProto = this ?: ProgramConfigurationNameProto.defaultInstance

internal fun ProgramConfigurationNameProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramConfigurationNameProto {
    var `package`: String? = null
    var locale: String? = null
    var majorVersion: Int? = null

    // Field numbers outside 1 to 3 match no branch. If a field number repeats, the later value
    // overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> `package` = fieldValue as String?
            2 -> locale = fieldValue as String?
            3 -> majorVersion = fieldValue as Int?
        }
    }

    return ProgramConfigurationNameProto(`package`, locale, majorVersion, unknownFields)
}

/**
 * A null plus, or one of another type, returns this unchanged. Otherwise any non-null field in
 * plus wins: for example, if this has locale "en" and plus has locale null, the result keeps "en".
 */
internal fun ProgramConfigurationNameProto.protoMergeImpl(plus: Message?): ProgramConfigurationNameProto = (plus as? ProgramConfigurationNameProto)?.let {
    it.copy(
        `package` = it.`package` ?: `package`,
        locale = it.locale ?: locale,
        majorVersion = it.majorVersion ?: majorVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ProgramConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramConfigurationProto {
    var name: ProgramConfigurationNameProto? = null
    var features: FeatureConfigurationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as ProgramConfigurationNameProto?
            2 -> features = fieldValue as FeatureConfigurationProto?
        }
    }

    return ProgramConfigurationProto(name, features, unknownFields)
}

internal fun ProgramConfigurationProto.protoMergeImpl(plus: Message?): ProgramConfigurationProto = (plus as? ProgramConfigurationProto)?.let {
    it.copy(
        name = name?.plus(it.name) ?: it.name,
        features = features?.plus(it.features) ?: it.features,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProgramConfigurationProto")
public fun ProgramConfigurationProto?.orDefault(): ProgramConfigurationProto = this ?: ProgramConfigurationProto.defaultInstance
