/*
 * Decodes and merges the protobuf messages for a personalized program config and its nested module
 * and activity configs, using pbandk. Each decodeWithImpl passes a MessageDecoder a callback that
 * stores each field number's value in a local variable. Repeated map and list fields are gathered
 * in builders across all their occurrences, and the result is an immutable message that keeps the
 * unknown fields returned by readMessage. Each protoMergeImpl lays another message of the same
 * type over this one, recursing into nested messages and concatenating maps, lists and unknown
 * fields. The orDefault extensions replace a null reference with the type's default instance.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Fields absent from the input keep their starting values: programId becomes "" and the other
 * single fields become null. The when branches are keyed by field number, not by declaration
 * order, so 2 and 3 are name and description even though they appear last.
 */
internal fun PersonalizedProgramConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedProgramConfigProto {
    var programId: String = ""
    var programMetadata: ProgramMetadataProto? = null
    var modules: pbandk.MessageMap.Builder<String, PersonalizedProgramConfigProto.PersonalizedModuleConfig>? = null
    var name: String? = null
    var description: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> programId = _fieldValue as String
            4 -> programMetadata = _fieldValue as ProgramMetadataProto
            // Field 5 can occur several times in the input. The builder is created on the first
            // occurrence and each later sequence of entries is appended to it, so entries split
            // across records are all kept.
            5 -> modules = (modules ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, PersonalizedProgramConfigProto.PersonalizedModuleConfig>> }
            2 -> name = _fieldValue as String
            3 -> description = _fieldValue as String
        }
    }

    // The modules builder is still null here when field 5 never appeared, and fixed receives it in
    // that state.
    return PersonalizedProgramConfigProto(programId = programId, programMetadata = programMetadata, modules = pbandk.MessageMap.Builder.fixed(modules), name = name, description = description, unknownFields = unknownFields)
}

/**
 * JsName gives every exported orDefault overload its own JavaScript name, because the overloads
 * all share the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultPersonalizedProgramConfigProto")
public fun PersonalizedProgramConfigProto?.orDefault(): PersonalizedProgramConfigProto {
    return this ?: PersonalizedProgramConfigProto.defaultInstance
}

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramConfigProto.protoMergeImpl(plus: pbandk.Message?): PersonalizedProgramConfigProto = (plus as? PersonalizedProgramConfigProto)?.let {
    it.copy(
        programMetadata = programMetadata?.plus(it.programMetadata) ?: it.programMetadata,
        modules = modules + it.modules,
        name = it.name ?: name,
        description = it.description ?: description,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultModulesEntry")
public fun PersonalizedProgramConfigProto.ModulesEntry?.orDefault(): PersonalizedProgramConfigProto.ModulesEntry {
    return this ?: PersonalizedProgramConfigProto.ModulesEntry.defaultInstance
}

@Export
@JsName("orDefaultPersonalizedModuleConfig")
public fun PersonalizedProgramConfigProto.PersonalizedModuleConfig?.orDefault(): PersonalizedProgramConfigProto.PersonalizedModuleConfig {
    return this ?: PersonalizedProgramConfigProto.PersonalizedModuleConfig.defaultInstance
}

@Export
@JsName("orDefaultActivitiesEntry")
public fun PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry?.orDefault(): PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry {
    return this ?: PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry.defaultInstance
}

@Export
@JsName("orDefaultPersonalizedActivityConfig")
public fun PersonalizedProgramConfigProto.PersonalizedActivityConfig?.orDefault(): PersonalizedProgramConfigProto.PersonalizedActivityConfig {
    return this ?: PersonalizedProgramConfigProto.PersonalizedActivityConfig.defaultInstance
}

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramConfigProto.ModulesEntry.protoMergeImpl(plus: pbandk.Message?): PersonalizedProgramConfigProto.ModulesEntry = (plus as? PersonalizedProgramConfigProto.ModulesEntry)?.let {
    // Because copy starts from the other entry, the key comes from plus, while the value is merged
    // recursively.
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 1 and 2 are the key and value of one map entry. A missing key decodes as "" and a missing
 * value as null.
 */
internal fun PersonalizedProgramConfigProto.ModulesEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramConfigProto.ModulesEntry {
    var key: String = ""
    var value: PersonalizedProgramConfigProto.PersonalizedModuleConfig? = null
    val unknownFields = u.readMessage(PersonalizedProgramConfigProto.ModulesEntry) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as PersonalizedProgramConfigProto.PersonalizedModuleConfig
            else -> Unit // Ignore unknown fields
        }
    }
    return PersonalizedProgramConfigProto.ModulesEntry(key, value, unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramConfigProto.PersonalizedModuleConfig.protoMergeImpl(plus: pbandk.Message?): PersonalizedProgramConfigProto.PersonalizedModuleConfig = (plus as? PersonalizedProgramConfigProto.PersonalizedModuleConfig)?.let {
    it.copy(
        activities = activities + it.activities,
        metadata = metadata?.plus(it.metadata) ?: it.metadata,
        dependsOn = dependsOn + it.dependsOn,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * moduleId and moduleVariantId default to "" when absent. activities and dependsOn stay null until
 * their first occurrence.
 */
internal fun PersonalizedProgramConfigProto.PersonalizedModuleConfig.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedProgramConfigProto.PersonalizedModuleConfig {
    var moduleId: String = ""
    var moduleVariantId: String = ""
    var activities: pbandk.MessageMap.Builder<String, PersonalizedProgramConfigProto.PersonalizedActivityConfig>? = null
    var metadata: ModuleMetadataProto? = null
    var dependsOn: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> moduleId = _fieldValue as String
            2 -> moduleVariantId = _fieldValue as String
            3 -> activities = (activities ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, PersonalizedProgramConfigProto.PersonalizedActivityConfig>> }
            4 -> metadata = _fieldValue as ModuleMetadataProto
            // Each occurrence of field 5 adds its strings to the end of the same builder, so their
            // order in the input is kept.
            5 -> dependsOn = (dependsOn ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    return PersonalizedProgramConfigProto.PersonalizedModuleConfig(moduleId = moduleId, moduleVariantId = moduleVariantId, activities = pbandk.MessageMap.Builder.fixed(activities), metadata = metadata, dependsOn = pbandk.ListWithSize.Builder.fixed(dependsOn), unknownFields = unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry.protoMergeImpl(plus: pbandk.Message?): PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry = (plus as? PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry {
    var key: String = ""
    var value: PersonalizedProgramConfigProto.PersonalizedActivityConfig? = null
    val unknownFields = u.readMessage(PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as PersonalizedProgramConfigProto.PersonalizedActivityConfig
            else -> Unit // Ignore unknown fields
        }
    }
    return PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry(key, value, unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedProgramConfigProto.PersonalizedActivityConfig.protoMergeImpl(plus: pbandk.Message?): PersonalizedProgramConfigProto.PersonalizedActivityConfig = (plus as? PersonalizedProgramConfigProto.PersonalizedActivityConfig)?.let {
    it.copy(
        metadata = metadata?.plus(it.metadata) ?: it.metadata,
        dependsOn = dependsOn + it.dependsOn,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All four strings default to "" and metadata defaults to null when absent.
 */
internal fun PersonalizedProgramConfigProto.PersonalizedActivityConfig.Companion.decodeWithImpl(u: MessageDecoder): PersonalizedProgramConfigProto.PersonalizedActivityConfig {
    var name: String = ""
    var label: String = ""
    var subtitle: String = ""
    var note: String = ""
    var metadata: ActivityMetadataProto? = null
    var dependsOn: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(PersonalizedProgramConfigProto.PersonalizedActivityConfig) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> label = fieldValue as String
            3 -> subtitle = fieldValue as String
            4 -> note = fieldValue as String
            5 -> metadata = fieldValue as ActivityMetadataProto?
            6 -> {
                // The builder is created lazily, as it is for the other repeated fields. The !! is
                // needed because dependsOn is a local var that the lambda modifies, so Kotlin
                // cannot smart-cast it to non-null.
                val fv = fieldValue as Sequence<String>
                if (dependsOn == null) dependsOn = ListWithSize.Builder()
                dependsOn!!.addAll(fv)
            }
            else -> Unit // Ignore unknown fields
        }
    }
    // The arguments are positional, so their order must match the constructor. Swapping any two of
    // the four String arguments would still compile but would put the values in the wrong fields.
    return PersonalizedProgramConfigProto.PersonalizedActivityConfig(
        name,
        label,
        subtitle,
        note,
        metadata,
        ListWithSize.Builder.fixed(dependsOn),
        unknownFields
    )
}
