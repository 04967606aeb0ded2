/*
 * Decodes CurriculumProto and its nested messages (CurriculumDay, CurriculumOffset,
 * CurriculumPartition, Module, ModuleGraduation, Level) from a pbandk MessageDecoder, merges two
 * instances of each, and maps a null reference to the default instance. Each decodeWithImpl
 * collects field values into local variables while decoder.readMessage walks the encoded fields,
 * then builds the message once at the end. Each protoMergeImpl combines a receiver with a later
 * message of the same type: repeated fields are concatenated, sub-messages are merged recursively,
 * and set scalars from the later message replace earlier ones. The decode and merge functions for
 * a type must agree on that type's constructor and copy parameters.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultCurriculumProto")
fun CurriculumProto?.orDefault(): CurriculumProto = this ?: CurriculumProto.defaultInstance

/**
 * readMessage calls the lambda once for each field it reads and returns the fields it did not hand
 * to the lambda as unknownFields. A field number not listed in the when matches no branch, so the
 * lambda drops it.
 */
internal fun CurriculumProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto {
    // Repeated fields start as a null builder and are created only when their first occurrence
    // arrives.
    var curriculumDays: pbandk.ListWithSize.Builder<CurriculumProto.CurriculumDay>? = null
    var curriculumPartition: CurriculumProto.CurriculumPartition? = null
    var curriculumOffsets: pbandk.ListWithSize.Builder<CurriculumProto.CurriculumOffset>? = null
    var trackerConfiguration: TrackerConfigurationProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field's value arrives as a Sequence and is appended to the builder, so
            // several occurrences of field 1 accumulate in wire order. For example, chunks [d1]
            // and then [d2, d3] give [d1, d2, d3].
            1 -> curriculumDays = (curriculumDays ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<CurriculumProto.CurriculumDay> }
            // A singular message field is plain assignment, so if field 2 appears twice the last
            // occurrence wins and the earlier one is discarded, not merged.
            2 -> curriculumPartition = fieldValue as CurriculumProto.CurriculumPartition
            3 -> curriculumOffsets = (curriculumOffsets ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<CurriculumProto.CurriculumOffset> }
            4 -> trackerConfiguration = fieldValue as TrackerConfigurationProto
        }
    }
    // fixed turns each builder, including one that stayed null because the field never appeared,
    // into the list the constructor takes. The arguments are positional and follow the
    // constructor's parameter order, not field-number order.
    return CurriculumProto(pbandk.ListWithSize.Builder.fixed(curriculumDays), curriculumPartition, pbandk.ListWithSize.Builder.fixed(curriculumOffsets), trackerConfiguration, unknownFields)
}

/**
 * Returns this unchanged when plus is null or is not a CurriculumProto. Otherwise the result
 * starts from a copy of plus and overrides each field with the combined value.
 */
internal fun CurriculumProto.protoMergeImpl(plus: pbandk.Message?): CurriculumProto = (plus as? CurriculumProto)?.let {
    // Lists are concatenated with this first and plus second. A sub-message is merged into this's
    // copy if this has one, otherwise plus's is taken as is.
    it.copy(
        curriculumDays = curriculumDays + plus.curriculumDays,
        curriculumPartition = curriculumPartition?.plus(plus.curriculumPartition) ?: plus.curriculumPartition,
        curriculumOffsets = curriculumOffsets + plus.curriculumOffsets,
        trackerConfiguration = trackerConfiguration?.plus(plus.trackerConfiguration) ?: plus.trackerConfiguration,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCurriculumDay")
fun CurriculumProto.CurriculumDay?.orDefault(): CurriculumProto.CurriculumDay = this ?: CurriculumProto.CurriculumDay.defaultInstance

/**
 * Field 3 is a nullable Boolean, so an absent value stays null instead of becoming false. merge
 * relies on that null to tell "not set" from false.
 */
internal fun CurriculumProto.CurriculumDay.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumDay {
    var articleAssignments: pbandk.ListWithSize.Builder<ArticleAssignmentProto>? = null
    var trackerAssignments: pbandk.ListWithSize.Builder<TrackerAssignmentProto>? = null
    var hideCalorieBar: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleAssignments = (articleAssignments ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<ArticleAssignmentProto> }
            2 -> trackerAssignments = (trackerAssignments ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<TrackerAssignmentProto> }
            3 -> hideCalorieBar = fieldValue as Boolean
        }
    }
    // Both repeated assignment lists go through fixed, whether or not they were seen.
    return CurriculumProto.CurriculumDay(pbandk.ListWithSize.Builder.fixed(articleAssignments), pbandk.ListWithSize.Builder.fixed(trackerAssignments), hideCalorieBar, unknownFields)
}

internal fun CurriculumProto.CurriculumDay.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumDay = (plus as? CurriculumProto.CurriculumDay)?.let {
    // hideCalorieBar takes plus's value only when plus set it. For example, this=true with
    // plus=null gives true, and this=true with plus=false gives false. The assignment lists are
    // concatenated, so merging [a] with [b] gives [a, b].
    it.copy(
        articleAssignments = articleAssignments + plus.articleAssignments,
        trackerAssignments = trackerAssignments + plus.trackerAssignments,
        hideCalorieBar = plus.hideCalorieBar ?: hideCalorieBar,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCurriculumOffset")
fun CurriculumProto.CurriculumOffset?.orDefault(): CurriculumProto.CurriculumOffset = this ?: CurriculumProto.CurriculumOffset.defaultInstance

/**
 * Field numbers and constructor positions differ here: offsetInDays is field 1 but the third
 * constructor argument.
 */
internal fun CurriculumProto.CurriculumOffset.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumOffset {
    var effectiveDate: CivilDateProto? = null
    var timeCreated: pbandk.wkt.Timestamp? = null
    var offsetInDays: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> offsetInDays = fieldValue as Int
            2 -> effectiveDate = fieldValue as CivilDateProto
            3 -> timeCreated = fieldValue as pbandk.wkt.Timestamp
        }
    }
    // Keep this argument order in step with the constructor, because reordering the three
    // arguments would not line up with the parameters they are meant for.
    return CurriculumProto.CurriculumOffset(effectiveDate, timeCreated, offsetInDays, unknownFields)
}

internal fun CurriculumProto.CurriculumOffset.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumOffset = (plus as? CurriculumProto.CurriculumOffset)?.let {
    // effectiveDate and timeCreated are merged as messages when this already has them.
    // offsetInDays is replaced only by a non-null value from plus.
    it.copy(
        effectiveDate = effectiveDate?.plus(plus.effectiveDate) ?: plus.effectiveDate,
        timeCreated = timeCreated?.plus(plus.timeCreated) ?: plus.timeCreated,
        offsetInDays = plus.offsetInDays ?: offsetInDays,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCurriculumPartition")
fun CurriculumProto.CurriculumPartition?.orDefault(): CurriculumProto.CurriculumPartition = this ?: CurriculumProto.CurriculumPartition.defaultInstance

/**
 * Each of the two repeated fields accumulates across occurrences, as in the other decoders.
 */
internal fun CurriculumProto.CurriculumPartition.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumPartition {
    var modules: pbandk.ListWithSize.Builder<CurriculumProto.CurriculumPartition.Module>? = null
    var levels: pbandk.ListWithSize.Builder<CurriculumProto.CurriculumPartition.Level>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> modules = (modules ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<CurriculumProto.CurriculumPartition.Module> }
            2 -> levels = (levels ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<CurriculumProto.CurriculumPartition.Level> }
        }
    }
    return CurriculumProto.CurriculumPartition(pbandk.ListWithSize.Builder.fixed(modules), pbandk.ListWithSize.Builder.fixed(levels), unknownFields)
}

/**
 * A partition has only lists and unknown fields, so merging appends plus's modules and levels
 * after this's and never replaces or removes entries.
 */
internal fun CurriculumProto.CurriculumPartition.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumPartition = (plus as? CurriculumProto.CurriculumPartition)?.let {
    it.copy(modules = modules + plus.modules, levels = levels + plus.levels, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultModule")
fun CurriculumProto.CurriculumPartition.Module?.orDefault(): CurriculumProto.CurriculumPartition.Module = this ?: CurriculumProto.CurriculumPartition.Module.defaultInstance

/**
 * Six of the Module fields are Strings and are each set by plain assignment, so a repeated
 * occurrence keeps only the last value.
 */
internal fun CurriculumProto.CurriculumPartition.Module.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumPartition.Module {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var graduationArticleId: String? = null
    var moduleGraduation: CurriculumProto.CurriculumPartition.Module.ModuleGraduation? = null
    var articleIds: pbandk.ListWithSize.Builder<String>? = null
    var levelId: String? = null
    var experimentalModuleData: ExperimentalModuleDataProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> description = fieldValue as String
            4 -> iconUrl = fieldValue as String
            5 -> graduationArticleId = fieldValue as String
            6 -> moduleGraduation = fieldValue as CurriculumProto.CurriculumPartition.Module.ModuleGraduation
            // articleIds is the only repeated field in Module. Its chunks are appended in the
            // order they are read.
            7 -> articleIds = (articleIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            8 -> levelId = fieldValue as String
            9 -> experimentalModuleData = fieldValue as ExperimentalModuleDataProto
        }
    }
    // The constructor takes moduleGraduation, articleIds and experimentalModuleData before the
    // String fields. Because id, title, description, iconUrl, graduationArticleId and levelId
    // share one type, swapping two of them here would still compile but store values in the wrong
    // fields.
    return CurriculumProto.CurriculumPartition.Module(moduleGraduation, pbandk.ListWithSize.Builder.fixed(articleIds), experimentalModuleData, id, title, description, iconUrl, graduationArticleId, levelId, unknownFields)
}

internal fun CurriculumProto.CurriculumPartition.Module.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumPartition.Module = (plus as? CurriculumProto.CurriculumPartition.Module)?.let {
    // moduleGraduation and experimentalModuleData are merged recursively when this has them.
    // articleIds is concatenated, and each String field keeps this's value only where plus's is
    // null.
    it.copy(
        moduleGraduation = moduleGraduation?.plus(plus.moduleGraduation) ?: plus.moduleGraduation,
        articleIds = articleIds + plus.articleIds,
        experimentalModuleData = experimentalModuleData?.plus(plus.experimentalModuleData) ?: plus.experimentalModuleData,
        id = plus.id ?: id,
        title = plus.title ?: title,
        description = plus.description ?: description,
        iconUrl = plus.iconUrl ?: iconUrl,
        graduationArticleId = plus.graduationArticleId ?: graduationArticleId,
        levelId = plus.levelId ?: levelId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultModuleGraduation")
fun CurriculumProto.CurriculumPartition.Module.ModuleGraduation?.orDefault(): CurriculumProto.CurriculumPartition.Module.ModuleGraduation = this ?: CurriculumProto.CurriculumPartition.Module.ModuleGraduation.defaultInstance

/**
 * title is field 1 but the second constructor argument, and descriptions is field 2 but the first.
 */
internal fun CurriculumProto.CurriculumPartition.Module.ModuleGraduation.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumPartition.Module.ModuleGraduation {
    var descriptions: pbandk.ListWithSize.Builder<String>? = null
    var title: String? = null
    var confirmationTitle: String? = null
    var animationUrl: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = fieldValue as String
            2 -> descriptions = (descriptions ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            3 -> confirmationTitle = fieldValue as String
            4 -> animationUrl = fieldValue as String
        }
    }
    // descriptions is passed first, matching the constructor rather than the field numbers.
    return CurriculumProto.CurriculumPartition.Module.ModuleGraduation(pbandk.ListWithSize.Builder.fixed(descriptions), title, confirmationTitle, animationUrl, unknownFields)
}

internal fun CurriculumProto.CurriculumPartition.Module.ModuleGraduation.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumPartition.Module.ModuleGraduation = (plus as? CurriculumProto.CurriculumPartition.Module.ModuleGraduation)?.let {
    // descriptions is concatenated with this's entries first. Each String takes plus's value when
    // it is set and otherwise keeps this's.
    it.copy(descriptions = descriptions + plus.descriptions, title = plus.title ?: title, confirmationTitle = plus.confirmationTitle ?: confirmationTitle, animationUrl = plus.animationUrl ?: animationUrl, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultLevel")
fun CurriculumProto.CurriculumPartition.Level?.orDefault(): CurriculumProto.CurriculumPartition.Level = this ?: CurriculumProto.CurriculumPartition.Level.defaultInstance

/**
 * moduleIds is the one repeated field. The String fields id, title and color keep the last
 * occurrence read.
 */
internal fun CurriculumProto.CurriculumPartition.Level.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CurriculumProto.CurriculumPartition.Level {
    var id: String? = null
    var title: String? = null
    var color: String? = null
    var moduleIds: pbandk.ListWithSize.Builder<String>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> color = fieldValue as String
            4 -> moduleIds = (moduleIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }
    // moduleIds leads the constructor arguments even though it is field 4.
    return CurriculumProto.CurriculumPartition.Level(pbandk.ListWithSize.Builder.fixed(moduleIds), id, title, color, unknownFields)
}

internal fun CurriculumProto.CurriculumPartition.Level.protoMergeImpl(plus: pbandk.Message?): CurriculumProto.CurriculumPartition.Level = (plus as? CurriculumProto.CurriculumPartition.Level)?.let {
    // Scalars prefer plus's non-null values, and moduleIds appends plus's list after this's. For
    // example, ids [m1] merged with [m1, m2] give [m1, m1, m2], because duplicates are kept.
    it.copy(
        id = plus.id ?: id,
        title = plus.title ?: title,
        color = plus.color ?: color,
        moduleIds = moduleIds + plus.moduleIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
