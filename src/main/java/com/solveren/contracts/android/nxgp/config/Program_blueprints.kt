/*
 * Decodes, merges and null-defaults ProgramBlueprintsProto, which holds three string-keyed maps of
 * program, module and activity configs, along with its three map-entry messages. Decoding gathers
 * the repeated map records into builders and then freezes them into the message. Merging a whole
 * blueprint combines the maps key by key, and the incoming side wins on duplicate keys. Merging a
 * single entry keeps the incoming key and combines the two values through plus. Each orDefault
 * extension swaps a null receiver for its type's shared default instance.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export

/**
 * Each builder starts null and is created only when its field first appears, so a map with no
 * records allocates no builder.
 */
internal fun ProgramBlueprintsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramBlueprintsProto {
    var programs: pbandk.MessageMap.Builder<kotlin.String, ProgramConfigProto>? = null
    var modules: pbandk.MessageMap.Builder<kotlin.String, ModuleConfigProto>? = null
    var activities: pbandk.MessageMap.Builder<kotlin.String, ActivityConfigProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A map field can arrive as many wire records. Each record adds its entries to the
            // same builder rather than replacing it, so entries from every record are kept.
            1 -> programs = (programs ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as Sequence<Map.Entry<String, ProgramConfigProto>> }
            2 -> modules = (modules ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as Sequence<Map.Entry<String, ModuleConfigProto>> }
            3 -> activities = (activities ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as Sequence<Map.Entry<String, ActivityConfigProto>> }
        }
    }

    // fixed freezes each builder into the read-only map stored on the message.
    return ProgramBlueprintsProto(
        programs = pbandk.MessageMap.Builder.fixed(programs),
        modules = pbandk.MessageMap.Builder.fixed(modules),
        activities = pbandk.MessageMap.Builder.fixed(activities),
        unknownFields = unknownFields
    )
}

/**
 * The JsName gives each of the four same-named orDefault extensions in this file its own exported
 * name.
 */
@Export
@pbandk.JsName("orDefaultProgramBlueprintsProto")
fun ProgramBlueprintsProto?.orDefault() = this ?: ProgramBlueprintsProto.defaultInstance

/**
 * Only another ProgramBlueprintsProto is merged; a null plus or any other message type returns
 * this unchanged.
 */
internal fun ProgramBlueprintsProto.protoMergeImpl(plus: pbandk.Message?): ProgramBlueprintsProto =
    (plus as? ProgramBlueprintsProto)?.let {
        // Map plus lets the incoming entries replace same-key entries whole, without merging their
        // values. For example, {"a"->A1} merged with {"a"->A2, "b"->B} gives {"a"->A2, "b"->B}.
        // Unknown fields combine by the same rule.
        this.copy(
            programs = this.programs + it.programs,
            modules = this.modules + it.modules,
            activities = this.activities + it.activities,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
@Export
@pbandk.JsName("orDefaultProgramBlueprintsProtoProgramsEntry")
fun ProgramBlueprintsProto.ProgramsEntry?.orDefault() = this ?: ProgramBlueprintsProto.ProgramsEntry.defaultInstance

internal fun ProgramBlueprintsProto.ProgramsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramBlueprintsProto.ProgramsEntry {
    var key: kotlin.String = ""
    var value: ProgramConfigProto? = null

    // If a field repeats, the last value read wins. A missing key keeps its initial value, and a
    // missing value stays null.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as kotlin.String
            2 -> value = fieldValue as ProgramConfigProto
        }
    }

    return ProgramBlueprintsProto.ProgramsEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * A plus that is null or is not a ProgramsEntry leaves this as is.
 */
internal fun ProgramBlueprintsProto.ProgramsEntry.protoMergeImpl(plus: pbandk.Message?): ProgramBlueprintsProto.ProgramsEntry =
    (plus as? ProgramBlueprintsProto.ProgramsEntry)?.let {
        // Starts from the incoming entry, so its key is kept. A this value is combined with
        // the incoming one through plus; otherwise the incoming value is used as is.
        it.copy(
            value = this.value?.plus(it.value) ?: it.value,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
@Export
@pbandk.JsName("orDefaultProgramBlueprintsProtoModulesEntry")
fun ProgramBlueprintsProto.ModulesEntry?.orDefault() = this ?: ProgramBlueprintsProto.ModulesEntry.defaultInstance

internal fun ProgramBlueprintsProto.ModulesEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramBlueprintsProto.ModulesEntry {
    var key: kotlin.String = ""
    var value: ModuleConfigProto? = null

    // Decodes like ProgramsEntry: the last key or value read wins, and an absent value stays null.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as kotlin.String
            2 -> value = fieldValue as ModuleConfigProto
        }
    }

    return ProgramBlueprintsProto.ModulesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Merges like ProgramsEntry, here for ModuleConfigProto values; any other plus returns this.
 */
internal fun ProgramBlueprintsProto.ModulesEntry.protoMergeImpl(plus: pbandk.Message?): ProgramBlueprintsProto.ModulesEntry =
    (plus as? ProgramBlueprintsProto.ModulesEntry)?.let {
        it.copy(
            value = this.value?.plus(it.value) ?: it.value,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
@Export
@pbandk.JsName("orDefaultProgramBlueprintsProtoActivitiesEntry")
fun ProgramBlueprintsProto.ActivitiesEntry?.orDefault() = this ?: ProgramBlueprintsProto.ActivitiesEntry.defaultInstance

internal fun ProgramBlueprintsProto.ActivitiesEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramBlueprintsProto.ActivitiesEntry {
    var key: kotlin.String = ""
    var value: ActivityConfigProto? = null

    // Decodes like ProgramsEntry, with the value read as an ActivityConfigProto.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as kotlin.String
            2 -> value = fieldValue as ActivityConfigProto
        }
    }

    return ProgramBlueprintsProto.ActivitiesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Merges like ProgramsEntry, here for ActivityConfigProto values; any other plus returns this.
 */
internal fun ProgramBlueprintsProto.ActivitiesEntry.protoMergeImpl(plus: pbandk.Message?): ProgramBlueprintsProto.ActivitiesEntry =
    (plus as? ProgramBlueprintsProto.ActivitiesEntry)?.let {
        it.copy(
            value = this.value?.plus(it.value) ?: it.value,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
