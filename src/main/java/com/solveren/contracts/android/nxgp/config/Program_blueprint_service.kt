/*
 * Decodes and merges the protobuf messages used to ask for program blueprints and activity
 * collections, and gives each message type a helper that turns null into its default instance.
 * Each decodeWithImpl passes a field-number callback to MessageDecoder.readMessage. The callback
 * fills local variables as fields arrive, and the immutable message is built from them once
 * reading ends, together with the unknownFields that readMessage returns. Each protoMergeImpl
 * copies the incoming message, so plus's plain fields win. Nested messages or same-case oneofs
 * present on both sides are combined with plus, and unknown fields from both sides are joined.
 * Repeated and map fields collect into builders, so the constructor can only run after the whole
 * input has been read.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageMap

/**
 * Returns this [GetProgramBlueprintsRequestProto] or the [GetProgramBlueprintsRequestProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultGetProgramBlueprintsRequestProtoJsWorkaround")
fun GetProgramBlueprintsRequestProto?.orDefault(): GetProgramBlueprintsRequestProto = this ?: GetProgramBlueprintsRequestProto.defaultInstance

/**
 * GetProgramBlueprintsRequestProto has no known fields, so the when has only an else branch and
 * every field read from the input is left to readMessage's unknown-field handling.
 */
@Suppress("NAME_SHADOWING")
internal fun GetProgramBlueprintsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetProgramBlueprintsRequestProto {

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        else -> Unit
    }}

    return GetProgramBlueprintsRequestProto(
        unknownFields = unknownFields
    )
}

/**
 * Merging with null or with a message of another type returns this unchanged. Otherwise the only
 * content combined is the two sides' unknown fields.
 */
internal fun GetProgramBlueprintsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetProgramBlueprintsRequestProto = (plus as? GetProgramBlueprintsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as GetProgramBlueprintsRequestProto).unknownFields
    )
} ?: this

/**
 * Returns this [GetProgramBlueprintForProgramIdRequestProto] or the [GetProgramBlueprintForProgramIdRequestProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultGetProgramBlueprintForProgramIdRequestProtoJsWorkaround")
fun GetProgramBlueprintForProgramIdRequestProto?.orDefault(): GetProgramBlueprintForProgramIdRequestProto = this ?: GetProgramBlueprintForProgramIdRequestProto.defaultInstance

/**
 * Field 1 is the program id. It starts as "", so input without field 1 decodes to an empty string
 * rather than null. If field 1 appears twice, the later value overwrites the earlier one.
 */
@Suppress("NAME_SHADOWING")
internal fun GetProgramBlueprintForProgramIdRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetProgramBlueprintForProgramIdRequestProto {
    var programId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> programId = fieldValue as String
        else -> Unit
    }}

    return GetProgramBlueprintForProgramIdRequestProto(
        programId = programId,
        unknownFields = unknownFields
    )
}

/**
 * Because copy starts from plus and does not override programId, the merged programId is always
 * plus's, even when plus's is empty and this one is not. Only unknownFields draw on both sides.
 */
internal fun GetProgramBlueprintForProgramIdRequestProto.protoMergeImpl(plus: pbandk.Message?): GetProgramBlueprintForProgramIdRequestProto = (plus as? GetProgramBlueprintForProgramIdRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as GetProgramBlueprintForProgramIdRequestProto).unknownFields
    )
} ?: this

/**
 * Returns this [ProgramBlueprintResponseProto] or the [ProgramBlueprintResponseProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultProgramBlueprintResponseProtoJsWorkaround")
fun ProgramBlueprintResponseProto?.orDefault(): ProgramBlueprintResponseProto = this ?: ProgramBlueprintResponseProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ProgramBlueprintResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramBlueprintResponseProto {
    // Null marks the blueprint as absent, which is distinct from an empty ProgramBlueprintsProto
    // that was present on the wire.
    var programBlueprint: ProgramBlueprintsProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> programBlueprint = fieldValue as ProgramBlueprintsProto
        else -> Unit
    }}

    return ProgramBlueprintResponseProto(
        programBlueprint = programBlueprint,
        unknownFields = unknownFields
    )
}

/**
 * When this has a blueprint, the result is that blueprint plus plus's blueprint, which may be
 * null. When this has none, plus's blueprint is taken as is. Examples: this null and plus B gives
 * B; two nulls stay null.
 */
internal fun ProgramBlueprintResponseProto.protoMergeImpl(plus: pbandk.Message?): ProgramBlueprintResponseProto = (plus as? ProgramBlueprintResponseProto)?.let {
    it.copy(
        programBlueprint = programBlueprint?.plus((plus as ProgramBlueprintResponseProto).programBlueprint) ?: (plus as ProgramBlueprintResponseProto).programBlueprint,
        unknownFields = unknownFields + (plus as ProgramBlueprintResponseProto).unknownFields
    )
} ?: this

/**
 * Returns this [ActivityCollectionResponseProto] or the [ActivityCollectionResponseProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultActivityCollectionResponseProtoJsWorkaround")
fun ActivityCollectionResponseProto?.orDefault(): ActivityCollectionResponseProto = this ?: ActivityCollectionResponseProto.defaultInstance

/**
 * Returns this [GenerateBlueprintRequestProto] or the [GenerateBlueprintRequestProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultGenerateBlueprintRequestProtoJsWorkaround")
fun GenerateBlueprintRequestProto?.orDefault(): GenerateBlueprintRequestProto = this ?: GenerateBlueprintRequestProto.defaultInstance

/**
 * Returns this [GenerateActivityCollectionRequestProto] or the [GenerateActivityCollectionRequestProto.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultGenerateActivityCollectionRequestProtoJsWorkaround")
fun GenerateActivityCollectionRequestProto?.orDefault(): GenerateActivityCollectionRequestProto = this ?: GenerateActivityCollectionRequestProto.defaultInstance

/**
 * Returns this [ActivityCollectionResponseProto.ActivityList] or the [ActivityCollectionResponseProto.ActivityList.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultActivityCollectionResponseProtoActivityListJsWorkaround")
fun ActivityCollectionResponseProto.ActivityList?.orDefault(): ActivityCollectionResponseProto.ActivityList = this ?: ActivityCollectionResponseProto.ActivityList.defaultInstance

/**
 * Returns this [ActivityCollectionResponseProto.ActivityMap] or the [ActivityCollectionResponseProto.ActivityMap.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultActivityCollectionResponseProtoActivityMapJsWorkaround")
fun ActivityCollectionResponseProto.ActivityMap?.orDefault(): ActivityCollectionResponseProto.ActivityMap = this ?: ActivityCollectionResponseProto.ActivityMap.defaultInstance

/**
 * Returns this [ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry] or the [ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry.defaultInstance] if this is null.
 *
 * This can be called on a null receiver.
 */
@Export
@JsName("orDefaultActivityCollectionResponseProtoActivityMapActivitiesEntryJsWorkaround")
fun ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry?.orDefault(): ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry = this ?: ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun GenerateBlueprintRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateBlueprintRequestProto {
    var source: GenerateBlueprintRequestProto.Source<*>? = null
    // includeTestContent is a nullable Boolean, so a missing field 3 stays null and can be told
    // apart from an explicit false. The merge below relies on this null to keep the older value.
    var includeTestContent: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        // Fields 1 and 2 both write the single source oneof. If both appear, the case read last on
        // the wire replaces the other.
        1 -> source = GenerateBlueprintRequestProto.Source.TasksheetUrl(fieldValue as String)
        2 -> source = GenerateBlueprintRequestProto.Source.BaselineNameAndVariation(fieldValue as ExperimentNameAndVariationProto)
        3 -> includeTestContent = fieldValue as Boolean
        else -> Unit
    }}

    return GenerateBlueprintRequestProto(
        source = source,
        includeTestContent = includeTestContent,
        unknownFields = unknownFields
    )
}

/**
 * Source is combined only when both sides hold BaselineNameAndVariation, using + on the inner
 * values. Otherwise plus's source wins, and this's source is kept only when plus has none.
 * Examples: Baseline(a) with Baseline(b) gives Baseline(a + b); TasksheetUrl(u) with a null source
 * gives TasksheetUrl(u); Baseline(a) with TasksheetUrl(v) gives TasksheetUrl(v); two TasksheetUrl
 * values give plus's string. includeTestContent takes plus's value unless it is null.
 */
internal fun GenerateBlueprintRequestProto.protoMergeImpl(plus: pbandk.Message?): GenerateBlueprintRequestProto = (plus as? GenerateBlueprintRequestProto)?.let {
    it.copy(
        source = if (source is GenerateBlueprintRequestProto.Source.BaselineNameAndVariation && (plus as GenerateBlueprintRequestProto).source is GenerateBlueprintRequestProto.Source.BaselineNameAndVariation) com.solveren.contracts.android.nxgp.config.GenerateBlueprintRequestProto.Source.BaselineNameAndVariation((source as GenerateBlueprintRequestProto.Source.BaselineNameAndVariation).value + ((plus as GenerateBlueprintRequestProto).source as GenerateBlueprintRequestProto.Source.BaselineNameAndVariation).value) else (plus as GenerateBlueprintRequestProto).source ?: source,
        includeTestContent = (plus as GenerateBlueprintRequestProto).includeTestContent ?: includeTestContent,
        unknownFields = unknownFields + (plus as GenerateBlueprintRequestProto).unknownFields
    )
} ?: this

/**
 * The string in field 1 goes through the local programId into the tasksheetUrl property. Field 2
 * has no branch, so it falls to else like any unlisted number. Field 3 fills includeTestContent,
 * which stays null when absent.
 */
@Suppress("NAME_SHADOWING")
internal fun GenerateActivityCollectionRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateActivityCollectionRequestProto {
    var programId = ""
    var includeTestContent: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> programId = fieldValue as String
        3 -> includeTestContent = fieldValue as Boolean
        else -> Unit
    }}

    return GenerateActivityCollectionRequestProto(
        tasksheetUrl = programId,
        includeTestContent = includeTestContent,
        unknownFields = unknownFields
    )
}

/**
 * tasksheetUrl comes from plus, as in the other copies. includeTestContent keeps this value only
 * when plus leaves it null.
 */
internal fun GenerateActivityCollectionRequestProto.protoMergeImpl(plus: pbandk.Message?): GenerateActivityCollectionRequestProto = (plus as? GenerateActivityCollectionRequestProto)?.let {
    it.copy(
        includeTestContent = (plus as GenerateActivityCollectionRequestProto).includeTestContent ?: includeTestContent,
        unknownFields = unknownFields + (plus as GenerateActivityCollectionRequestProto).unknownFields
    )
} ?: this

/**
 * Field 1 wraps an ActivityList and field 2 wraps an ActivityMap in the response oneof. Whichever
 * is read last replaces the other, so only one case survives decoding.
 */
@Suppress("NAME_SHADOWING")
internal fun ActivityCollectionResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ActivityCollectionResponseProto {
    var response: ActivityCollectionResponseProto.Response<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> response = ActivityCollectionResponseProto.Response.ActivityList(fieldValue as ActivityCollectionResponseProto.ActivityList)
        2 -> response = ActivityCollectionResponseProto.Response.ActivityMap(fieldValue as ActivityCollectionResponseProto.ActivityMap)
        else -> Unit
    }}

    return ActivityCollectionResponseProto(
        response = response,
        unknownFields = unknownFields
    )
}

/**
 * When both sides hold the same case, the inner ActivityList or ActivityMap messages are combined
 * with +. When the cases differ, plus's response replaces this one. A null response in plus keeps
 * this's. Example: this ActivityList(x) merged with plus ActivityMap(m) yields ActivityMap(m), and
 * x is dropped.
 */
internal fun ActivityCollectionResponseProto.protoMergeImpl(plus: pbandk.Message?): ActivityCollectionResponseProto = (plus as? ActivityCollectionResponseProto)?.let {
    it.copy(
        response = if (response is ActivityCollectionResponseProto.Response.ActivityList && (plus as ActivityCollectionResponseProto).response is ActivityCollectionResponseProto.Response.ActivityList) com.solveren.contracts.android.nxgp.config.ActivityCollectionResponseProto.Response.ActivityList((response as ActivityCollectionResponseProto.Response.ActivityList).value + ((plus as ActivityCollectionResponseProto).response as ActivityCollectionResponseProto.Response.ActivityList).value)
         else if (response is ActivityCollectionResponseProto.Response.ActivityMap && (plus as ActivityCollectionResponseProto).response is ActivityCollectionResponseProto.Response.ActivityMap) com.solveren.contracts.android.nxgp.config.ActivityCollectionResponseProto.Response.ActivityMap((response as ActivityCollectionResponseProto.Response.ActivityMap).value + ((plus as ActivityCollectionResponseProto).response as ActivityCollectionResponseProto.Response.ActivityMap).value) 
         else (plus as ActivityCollectionResponseProto).response ?: response,
        unknownFields = unknownFields + (plus as ActivityCollectionResponseProto).unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun ActivityCollectionResponseProto.ActivityList.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ActivityCollectionResponseProto.ActivityList {
    // The builder is created on the first field-1 occurrence. Each occurrence delivers a Sequence
    // that is appended, so activities split over several occurrences are all kept in the order
    // read.
    var activities: ListWithSize.Builder<ActivityConfigProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> activities = (activities ?: ListWithSize.Builder()).also { it += fieldValue as Sequence<ActivityConfigProto> }
        else -> Unit
    }}

    // fixed receives the builder, or null if field 1 never appeared, and produces the list stored
    // on the message.
    return ActivityCollectionResponseProto.ActivityList(
        activities = ListWithSize.Builder.fixed(activities),
        unknownFields = unknownFields
    )
}

@Suppress("NAME_SHADOWING")
internal fun ActivityCollectionResponseProto.ActivityMap.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ActivityCollectionResponseProto.ActivityMap {
    // The map is built from ActivitiesEntry messages. Its value type is nullable because an entry
    // may carry no ActivityConfigProto.
    var activities: MessageMap.Builder<String, ActivityConfigProto?>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        // Each field-1 occurrence appends its sequence of entries to the builder's entries. The
        // builder, like the list above, exists only after the first occurrence.
        1 -> activities = (activities ?: MessageMap.Builder()).apply { this.entries += fieldValue as Sequence<ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry> }
        else -> Unit
    }}

    return ActivityCollectionResponseProto.ActivityMap(
        activities = MessageMap.Builder.fixed(activities),
        unknownFields = unknownFields
    )
}

@Suppress("NAME_SHADOWING")
internal fun ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry {
    // The key defaults to "" when field 1 is missing, so an entry without a key still decodes and
    // is stored under the empty string.
    var key = ""
    // The value stays null when field 2 is missing, which the map's nullable value type allows.
    var value: ActivityConfigProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when(fieldNumber) {
        1 -> key = fieldValue as String
        2 -> value = fieldValue as ActivityConfigProto
        else -> Unit
    }}

    return ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * The merged activities are this's list followed by plus's, using List +. Nothing is deduplicated.
 * Example: [a, b] merged with [c] gives [a, b, c], which has three elements.
 */
internal fun ActivityCollectionResponseProto.ActivityList.protoMergeImpl(plus: pbandk.Message?): ActivityCollectionResponseProto.ActivityList = (plus as? ActivityCollectionResponseProto.ActivityList)?.let {
    it.copy(
        activities = activities + (plus as ActivityCollectionResponseProto.ActivityList).activities,
        unknownFields = unknownFields + (plus as ActivityCollectionResponseProto.ActivityList).unknownFields
    )
} ?: this

/**
 * Both sides' entries are combined with the map's +, and the unknown fields are joined the same
 * way. Entry values are not merged here; only whole maps are added.
 */
internal fun ActivityCollectionResponseProto.ActivityMap.protoMergeImpl(plus: pbandk.Message?): ActivityCollectionResponseProto.ActivityMap = (plus as? ActivityCollectionResponseProto.ActivityMap)?.let {
    it.copy(
        activities = activities + (plus as ActivityCollectionResponseProto.ActivityMap).activities,
        unknownFields = unknownFields + (plus as ActivityCollectionResponseProto.ActivityMap).unknownFields
    )
} ?: this

/**
 * The key always comes from plus through copy. The value is combined like the blueprint above:
 * this value plus plus's when this one is non-null, otherwise plus's value as is, including null.
 */
internal fun ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry.protoMergeImpl(plus: pbandk.Message?): ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry = (plus as? ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry)?.let {
    it.copy(
        value = value?.plus((plus as ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry).value) ?: (plus as ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry).value,
        unknownFields = unknownFields + (plus as ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry).unknownFields
    )
} ?: this
