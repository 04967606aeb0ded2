/*
 * Decodes, null-defaults and merges TaperingModuleConfigProto, keeping unrecognized wire fields in
 * unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TaperingModuleConfigProto.Companion.decodeWithImpl(u: MessageDecoder): TaperingModuleConfigProto {
    // Starts empty, so a message without field 1 decodes to an empty moduleId.
    var moduleId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
        }
        Unit
    }

    return TaperingModuleConfigProto(moduleId, unknownFields)
}

@Export
@JsName("orDefaultTapering_module_configProto")
public fun TaperingModuleConfigProto?.orDefault(): TaperingModuleConfigProto = this ?: TaperingModuleConfigProto.defaultInstance

/**
 * Takes the right-hand moduleId as is, even when it is empty; a null argument or one of another
 * type returns this unchanged.
 */
internal fun TaperingModuleConfigProto.protoMergeImpl(plus: Message?): TaperingModuleConfigProto = (plus as? TaperingModuleConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
