/*
 * Supplies the merge, decode and null-default helpers for a modules request message and for a
 * response that holds a list of nested module messages. Decoding reads each wire field by number
 * into local variables and collects repeated fields in builders created on first use. It builds
 * the immutable message once the reader is done. Merging takes a second message of the same type,
 * appends repeated fields and prefers the other side's set values; for null or another type it
 * returns the receiver unchanged.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForGetModulesRequestProto")
inline fun GetModulesRequestProto?.orDefault(): GetModulesRequestProto = this ?: GetModulesRequestProto.defaultInstance

/**
 * For example, ids [a] merged with [b] give [a, b], and a null moduleName on the other side keeps
 * this one's name; in the unknownFields map, entries from the other message replace equal keys.
 */
internal fun GetModulesRequestProto.protoMergeImpl(plus: Message?): GetModulesRequestProto =
    (plus as? GetModulesRequestProto)?.let {
        it.copy(
            moduleIds = moduleIds + it.moduleIds,
            programConfigId = it.programConfigId ?: programConfigId,
            moduleName = it.moduleName ?: moduleName,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GetModulesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetModulesRequestProto {
    var moduleIds: ListWithSize.Builder<String>? = null
    var programConfigId: String? = null
    var moduleName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programConfigId = fieldValue as String
            // A repeated field can arrive in several chunks, so each chunk is appended to the same
            // builder rather than replacing it.
            2 -> (moduleIds ?: ListWithSize.Builder<String>().also { moduleIds = it }).addAll(fieldValue as Sequence<String>)
            3 -> moduleName = fieldValue as String
        }
    }

    // The constructor takes moduleIds first, unlike the field numbering, where programConfigId is
    // 1.
    return GetModulesRequestProto(ListWithSize.Builder.fixed(moduleIds), programConfigId, moduleName, unknownFields)
}

@Export
@JsName("orDefaultForGetModulesResponseProto")
inline fun GetModulesResponseProto?.orDefault(): GetModulesResponseProto = this ?: GetModulesResponseProto.defaultInstance

internal fun GetModulesResponseProto.protoMergeImpl(plus: Message?): GetModulesResponseProto =
    (plus as? GetModulesResponseProto)?.let {
        it.copy(
            modules = modules + it.modules,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GetModulesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetModulesResponseProto {
    var modules: ListWithSize.Builder<GetModulesResponseProto.Module>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            (modules ?: ListWithSize.Builder<GetModulesResponseProto.Module>().also { modules = it }).addAll(fieldValue as Sequence<GetModulesResponseProto.Module>)
        }
    }

    return GetModulesResponseProto(ListWithSize.Builder.fixed(modules), unknownFields)
}

@Export
@JsName("orDefaultForGetModulesResponseProtoModule")
inline fun GetModulesResponseProto.Module?.orDefault(): GetModulesResponseProto.Module = this ?: GetModulesResponseProto.Module.defaultInstance

// The other message's first two fields win; the description only when it is set.
internal fun GetModulesResponseProto.Module.protoMergeImpl(plus: Message?): GetModulesResponseProto.Module =
    (plus as? GetModulesResponseProto.Module)?.let {
        it.copy(
            description = it.description ?: description,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GetModulesResponseProto.Module.Companion.decodeWithImpl(u: MessageDecoder): GetModulesResponseProto.Module {
    var curriculum_id: String = ""
    var module_id: String = ""
    // Only description stays null when absent, which lets the merge above tell unset from set;
    // both ids fall back to empty strings, and field number 1 is never read here.
    var description: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            2 -> curriculum_id = fieldValue as String
            3 -> module_id = fieldValue as String
            4 -> description = fieldValue as String
        }
    }

    return GetModulesResponseProto.Module(curriculum_id, module_id, description, unknownFields)
}
