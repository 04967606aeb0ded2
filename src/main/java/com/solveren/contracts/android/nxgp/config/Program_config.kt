/*
 * Pbandk-style support code for ProgramConfigProto and its nested ModuleWithDependencies message:
 * null-to-default accessors, merging of two messages, and decoding from a MessageDecoder. Decoding
 * gathers fields by number into locals, then builds the message once. Merging favours the second
 * message.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName


@Export
@JsName("orDefaultProgramConfigProto")
public fun ProgramConfigProto?.orDefault(): ProgramConfigProto = this ?: ProgramConfigProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged. Lists and unknown fields concatenate
 * receiver first; metadata merges only when both sides have it.
 */
internal fun ProgramConfigProto.protoMergeImpl(plus: pbandk.Message?): ProgramConfigProto = (plus as? ProgramConfigProto)?.let {
    // Copying from plus rather than the receiver means plus's id always wins.
    it.copy(
        modules = modules + plus.modules,
        metadata = metadata?.plus(plus.metadata) ?: plus.metadata,
        name = plus.name ?: name,
        description = plus.description ?: description,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultModuleWithDependencies")
public fun ProgramConfigProto.ModuleWithDependencies?.orDefault(): ProgramConfigProto.ModuleWithDependencies = this ?: ProgramConfigProto.ModuleWithDependencies.defaultInstance

internal fun ProgramConfigProto.ModuleWithDependencies.protoMergeImpl(plus: pbandk.Message?): ProgramConfigProto.ModuleWithDependencies = (plus as? ProgramConfigProto.ModuleWithDependencies)?.let {
    it.copy(
        dependsOnModuleIds = dependsOnModuleIds + plus.dependsOnModuleIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ProgramConfigProto.ModuleWithDependencies.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramConfigProto.ModuleWithDependencies {
    // Stays empty when field 1 never appears.
    var id = ""
    var dependsOnModuleIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            // A repeated field can arrive in several chunks, so the builder is created lazily and
            // keeps appending in arrival order.
            2 -> dependsOnModuleIds = (dependsOnModuleIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    return ProgramConfigProto.ModuleWithDependencies(id, pbandk.ListWithSize.Builder.fixed(dependsOnModuleIds), unknownFields)
}

internal fun ProgramConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramConfigProto {
    var id = ""
    var modules: pbandk.ListWithSize.Builder<ProgramConfigProto.ModuleWithDependencies>? = null
    var metadata: ProgramMetadataProto? = null
    var name: String? = null
    var description: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers follow wire order, not the constructor's argument order: name is 2,
            // modules 4.
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> description = fieldValue as String
            4 -> modules = (modules ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<ProgramConfigProto.ModuleWithDependencies> }
            // A second occurrence of field 5 replaces the first outright instead of merging.
            5 -> metadata = fieldValue as ProgramMetadataProto
        }
    }

    return ProgramConfigProto(id, pbandk.ListWithSize.Builder.fixed(modules), metadata, name, description, unknownFields)
}
