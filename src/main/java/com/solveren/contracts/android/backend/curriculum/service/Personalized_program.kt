/*
 * Decodes, merges and null-defaults four personalized-program protobuf messages through pbandk: a
 * slug request with its program-config response, and a modules request carrying an optional
 * libraryOnly flag with its response listing module ids. Each decodeWithImpl starts its locals at
 * defaults, lets MessageDecoder.readMessage hand every field to a when on the field number, and
 * gathers fields it does not handle into unknownFields. Each protoMergeImpl copies the incoming
 * message, so that message's values win, and combines both unknownFields maps; a null or
 * differently typed argument returns the receiver unchanged.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.config.ModuleMetadataProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun PersonalizedProgramRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramRequestProto {
    var slug = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // If field 1 appears more than once, each read overwrites the previous one, so the
            // last slug read wins.
            1 -> slug = _fieldValue as String
        }
    }

    return PersonalizedProgramRequestProto(slug, unknownFields)
}

/**
 * Each orDefault overload gets its own JsName because they share one Kotlin name, which would
 * clash once exported to JavaScript.
 */
@Suppress("NON_EXPORTABLE_TYPE")
@Export @JsName("orDefaultPersonalizedProgramRequestProto")
fun PersonalizedProgramRequestProto?.orDefault() = this ?: PersonalizedProgramRequestProto.defaultInstance

/**
 * Only unknownFields are combined here; slug comes from plus through copy, so merging slug "x"
 * with slug "y" yields "y".
 */
internal fun PersonalizedProgramRequestProto.protoMergeImpl(plus: Message?): PersonalizedProgramRequestProto = (plus as? PersonalizedProgramRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersonalizedProgramResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramResponseProto {
    var personalizedProgram: com.solveren.contracts.android.nxgp.config.PersonalizedProgramConfigProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> personalizedProgram = _fieldValue as com.solveren.contracts.android.nxgp.config.PersonalizedProgramConfigProto
        }
    }

    return PersonalizedProgramResponseProto(personalizedProgram, unknownFields)
}

@Suppress("NON_EXPORTABLE_TYPE")
@Export @JsName("orDefaultPersonalizedProgramModulesRequestProto")
fun PersonalizedProgramModulesRequestProto?.orDefault() = this ?: PersonalizedProgramModulesRequestProto.defaultInstance

@Suppress("NON_EXPORTABLE_TYPE")
@Export @JsName("orDefaultPersonalizedProgramResponseProto")
fun PersonalizedProgramResponseProto?.orDefault() = this ?: PersonalizedProgramResponseProto.defaultInstance

internal fun PersonalizedProgramResponseProto.protoMergeImpl(plus: Message?): PersonalizedProgramResponseProto = (plus as? PersonalizedProgramResponseProto)?.let {
    it.copy(
        personalizedProgram = personalizedProgram?.plus(it.personalizedProgram) ?: it.personalizedProgram,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NON_EXPORTABLE_TYPE")
@Export @JsName("orDefaultPersonalizedProgramModulesResponseProto")
fun PersonalizedProgramModulesResponseProto?.orDefault() = this ?: PersonalizedProgramModulesResponseProto.defaultInstance

internal fun PersonalizedProgramModulesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramModulesRequestProto {
    var slug = ""
    var libraryOnly: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> slug = _fieldValue as String
            2 -> libraryOnly = _fieldValue as Boolean?
        }
    }

    return PersonalizedProgramModulesRequestProto(slug, libraryOnly, unknownFields)
}

internal fun PersonalizedProgramModulesRequestProto.protoMergeImpl(plus: Message?): PersonalizedProgramModulesRequestProto = (plus as? PersonalizedProgramModulesRequestProto)?.let {
    it.copy(
        libraryOnly = it.libraryOnly ?: libraryOnly,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramModulesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramModulesResponseProto {
    var moduleIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // Repeated ids may arrive in several batches, so each batch is appended to one builder
            // created on first use; if field 1 never appears, the builder stays null when passed
            // to fixed.
            1 -> moduleIds = (moduleIds ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<String>) }
        }
    }

    return PersonalizedProgramModulesResponseProto(pbandk.ListWithSize.Builder.fixed(moduleIds), unknownFields)
}

internal fun PersonalizedProgramModulesResponseProto.protoMergeImpl(plus: Message?): PersonalizedProgramModulesResponseProto = (plus as? PersonalizedProgramModulesResponseProto)?.let {
    it.copy(
        moduleIds = moduleIds + it.moduleIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
