/*
 * Supports a set of generated protobuf message types with three kinds of helper: null-to-default
 * accessors, decoders and merge functions. The decoders run one `readMessage` pass over a
 * `MessageDecoder`. A callback sorts each known field number into a typed local, and the locals
 * then go to the constructor together with the unknown fields that `readMessage` returns. The
 * merge functions combine two instances of the same type field by field. A scalar is replaced, a
 * nested message is merged recursively, a list is concatenated and the unknown-field maps are
 * joined. Every function here builds a new value and shares no mutable state, so call order does
 * not matter.
 */
package com.solveren.contracts.android.content.experiments

import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.contracts.android.content.curriculum.ArticleAssignmentProto
import com.solveren.contracts.android.content.curriculum.CurriculumProto
import com.solveren.contracts.android.content.curriculum.TrackerAssignmentProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.content.personalization.UserSegmentProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCurriculumExperimentChangesetProto")
fun CurriculumExperimentChangesetProto?.orDefault(): CurriculumExperimentChangesetProto = this ?: CurriculumExperimentChangesetProto.defaultInstance

/**
 * The callback ignores every field because this type has no known fields, so the decoded message
 * carries only the unknown-field map that `readMessage` returns. An empty input gives an instance
 * with an empty map.
 */
internal fun CurriculumExperimentChangesetProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return CurriculumExperimentChangesetProto(unknownFields)
}

/**
 * When `plus` is null or a different message type, the safe cast fails and `this` comes back
 * unchanged. Otherwise the unknown-field maps are joined, and `plus` wins on any shared field
 * number because Kotlin's map `+` keeps right-hand entries.
 */
internal fun CurriculumExperimentChangesetProto.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto = (plus as? CurriculumExperimentChangesetProto)?.let {
    // `it` is `plus`, so the copy starts from `plus`, and every field not listed in the `copy`
    // call would keep the value from `plus`.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `ArticleAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultArticleAssignment")
fun CurriculumExperimentChangesetProto.ArticleAssignment?.orDefault(): CurriculumExperimentChangesetProto.ArticleAssignment = this ?: CurriculumExperimentChangesetProto.ArticleAssignment.defaultInstance

/**
 * Like the root decoder, this one keeps no known fields, so every field read ends up in
 * `unknownFields`.
 */
internal fun CurriculumExperimentChangesetProto.ArticleAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.ArticleAssignment {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return CurriculumExperimentChangesetProto.ArticleAssignment(unknownFields)
}

/**
 * The only merged content is the unknown-field map. A non-matching `plus` leaves `this` as it is.
 */
internal fun CurriculumExperimentChangesetProto.ArticleAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.ArticleAssignment = (plus as? CurriculumExperimentChangesetProto.ArticleAssignment)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `CurriculumTransformation`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultCurriculumTransformation")
fun CurriculumExperimentChangesetProto.CurriculumTransformation?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.defaultInstance

/**
 * Reads up to eight optional sub-messages, one per field number from 1 to 8. Each local starts as
 * null, so any field absent from the input stays null in the result. If a field number appears
 * twice, the callback's plain assignment lets the later value overwrite the earlier one.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation {
    var insertContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment? = null
    var updateContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment? = null
    var removeContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment? = null
    var insertLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel? = null
    var updateLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel? = null
    var removeLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel? = null
    var updateModule: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule? = null
    // Field 8 holds the top-level `UpdateTrackerAssignment` type, not a type nested under
    // `CurriculumTransformation`.
    var updateTrackerAssignment: CurriculumExperimentChangesetProto.UpdateTrackerAssignment? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The `as` casts throw `ClassCastException` if the decoder hands over a value of
            // another type for that field number. Every branch depends on the field-number-to-type
            // mapping that the decoder uses for this message.
            1 -> insertContentAssignment = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment
            2 -> updateContentAssignment = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment
            3 -> removeContentAssignment = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment
            4 -> insertLevel = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel
            5 -> updateLevel = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel
            6 -> removeLevel = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel
            7 -> updateModule = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule
            8 -> updateTrackerAssignment = _fieldValue as CurriculumExperimentChangesetProto.UpdateTrackerAssignment
        }
    }
    // Arguments are positional, so their order must match the constructor's parameter order.
    // Swapping two fields of the same type would compile and silently mix them up.
    return CurriculumExperimentChangesetProto.CurriculumTransformation(insertContentAssignment, updateContentAssignment, removeContentAssignment, insertLevel, updateLevel, removeLevel, updateModule, updateTrackerAssignment, unknownFields)
}

/**
 * Each sub-message field is merged recursively when both sides have it, otherwise the non-null
 * side is taken. For example, if `this.insertLevel` is null and `plus.insertLevel` is set, the
 * result holds `plus.insertLevel`. If both are set, it holds `this.insertLevel +
 * plus.insertLevel`.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation)?.let {
    it.copy(
        insertContentAssignment = insertContentAssignment?.plus(plus.insertContentAssignment) ?: plus.insertContentAssignment,
        updateContentAssignment = updateContentAssignment?.plus(plus.updateContentAssignment) ?: plus.updateContentAssignment,
        removeContentAssignment = removeContentAssignment?.plus(plus.removeContentAssignment) ?: plus.removeContentAssignment,
        insertLevel = insertLevel?.plus(plus.insertLevel) ?: plus.insertLevel,
        updateLevel = updateLevel?.plus(plus.updateLevel) ?: plus.updateLevel,
        removeLevel = removeLevel?.plus(plus.removeLevel) ?: plus.removeLevel,
        updateModule = updateModule?.plus(plus.updateModule) ?: plus.updateModule,
        updateTrackerAssignment = updateTrackerAssignment?.plus(plus.updateTrackerAssignment) ?: plus.updateTrackerAssignment,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `InsertContentAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultInsertContentAssignment")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment.defaultInstance

/**
 * Decodes an article assignment together with the day and position it should go into. The two Int
 * fields are nullable, so an absent value stays null and is kept apart from an explicit 0.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment {
    var articleAssignment: CurriculumExperimentChangesetProto.ArticleAssignment? = null
    var day: Int? = null
    var positionInDay: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> articleAssignment = _fieldValue as CurriculumExperimentChangesetProto.ArticleAssignment
            2 -> day = _fieldValue as Int
            3 -> positionInDay = _fieldValue as Int
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment(articleAssignment, day, positionInDay, unknownFields)
}

/**
 * `articleAssignment` is merged deeply, while `day` and `positionInDay` take the value from `plus`
 * unless it is null. With `day` 3 here and `day` null in `plus`, the result keeps 3.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment)?.let {
    it.copy(
        articleAssignment = articleAssignment?.plus(plus.articleAssignment) ?: plus.articleAssignment,
        day = plus.day ?: day,
        positionInDay = plus.positionInDay ?: positionInDay,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `UpdateContentAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultUpdateContentAssignment")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.defaultInstance

internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment {
    var contentId: String? = null
    var day: Int? = null
    var newDay: Int? = null
    var newPositionInDay: Int? = null
    var newContentUrl: String? = null
    var newTitle: String? = null
    var newTitleCompleted: String? = null
    var newFeedbackText: String? = null
    var newArticleDurationInSeconds: Int? = null
    var newTargetPlatform: ArticleAssignmentProto.TargetPlatform? = null
    // `removeTargetPlatform` and `removeAudioResource` are nullable Booleans, so an absent flag
    // (null) is kept apart from an explicit false.
    var removeTargetPlatform: Boolean? = null
    var newAudioResource: ArticleAssignmentProto.AudioResource? = null
    var removeAudioResource: Boolean? = null
    var newUserSegment: UserSegmentProto? = null
    var newArticleTriggers: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers? = null
    var newRepeatable: Boolean? = null
    var newModuleIdToAdd: String? = null
    var moduleIdToRemove: String? = null
    // Fields 1 to 18 each map to one local, and a repeated number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contentId = _fieldValue as String
            2 -> day = _fieldValue as Int
            3 -> newDay = _fieldValue as Int
            4 -> newPositionInDay = _fieldValue as Int
            5 -> newContentUrl = _fieldValue as String
            6 -> newTitle = _fieldValue as String
            7 -> newTitleCompleted = _fieldValue as String
            8 -> newFeedbackText = _fieldValue as String
            9 -> newArticleDurationInSeconds = _fieldValue as Int
            10 -> newTargetPlatform = _fieldValue as ArticleAssignmentProto.TargetPlatform
            11 -> removeTargetPlatform = _fieldValue as Boolean
            12 -> newAudioResource = _fieldValue as ArticleAssignmentProto.AudioResource
            13 -> removeAudioResource = _fieldValue as Boolean
            14 -> newUserSegment = _fieldValue as UserSegmentProto
            15 -> newArticleTriggers = _fieldValue as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers
            16 -> newRepeatable = _fieldValue as Boolean
            17 -> newModuleIdToAdd = _fieldValue as String
            18 -> moduleIdToRemove = _fieldValue as String
        }
    }
    // There are nineteen positional arguments here, with several neighbouring Strings, Ints and
    // Booleans. Their order must follow the constructor exactly.
    return CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment(contentId, day, newDay, newPositionInDay, newContentUrl, newTitle, newTitleCompleted, newFeedbackText, newArticleDurationInSeconds, newTargetPlatform, removeTargetPlatform, newAudioResource, removeAudioResource, newUserSegment, newArticleTriggers, newRepeatable, newModuleIdToAdd, moduleIdToRemove, unknownFields)
}

/**
 * Scalars, strings, enums and flags prefer `plus` when it is non-null. For example, `newTitle` "A"
 * merged with a `plus` whose `newTitle` is null stays "A", and merged with "B" becomes "B".
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment)?.let {
    it.copy(
        contentId = plus.contentId ?: contentId,
        day = plus.day ?: day,
        newDay = plus.newDay ?: newDay,
        newPositionInDay = plus.newPositionInDay ?: newPositionInDay,
        newContentUrl = plus.newContentUrl ?: newContentUrl,
        newTitle = plus.newTitle ?: newTitle,
        newTitleCompleted = plus.newTitleCompleted ?: newTitleCompleted,
        newFeedbackText = plus.newFeedbackText ?: newFeedbackText,
        newArticleDurationInSeconds = plus.newArticleDurationInSeconds ?: newArticleDurationInSeconds,
        newTargetPlatform = plus.newTargetPlatform ?: newTargetPlatform,
        removeTargetPlatform = plus.removeTargetPlatform ?: removeTargetPlatform,
        newAudioResource = newAudioResource?.plus(plus.newAudioResource) ?: plus.newAudioResource,
        removeAudioResource = plus.removeAudioResource ?: removeAudioResource,
        newUserSegment = newUserSegment?.plus(plus.newUserSegment) ?: plus.newUserSegment,
        newArticleTriggers = newArticleTriggers?.plus(plus.newArticleTriggers) ?: plus.newArticleTriggers,
        newRepeatable = plus.newRepeatable ?: newRepeatable,
        newModuleIdToAdd = plus.newModuleIdToAdd ?: newModuleIdToAdd,
        moduleIdToRemove = plus.moduleIdToRemove ?: moduleIdToRemove,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `ArticleTriggers`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultArticleTriggers")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers.defaultInstance

/**
 * Decodes field 1 as a repeated field and collects every occurrence rather than keeping only the
 * last one.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers {
    var values: ListWithSize.Builder<ArticleTriggerProto>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first occurrence of field 1, and each occurrence
            // appends its whole sequence. Two occurrences carrying 2 and 1 triggers give 3
            // triggers in input order.
            1 -> values = (values ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ArticleTriggerProto> }
        }
    }
    // `ListWithSize.Builder.fixed` turns the builder, which is null when field 1 never appeared,
    // into the list that the message stores.
    return CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers(ListWithSize.Builder.fixed(values), unknownFields)
}

internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers)?.let {
    // The lists are concatenated with this instance's triggers first. For example, [a, b] merged
    // with [c] gives [a, b, c], so duplicates are kept.
    it.copy(
        values = values + plus.values,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `RemoveContentAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultRemoveContentAssignment")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment.defaultInstance

/**
 * Reads the content id (field 1) and the day (field 2) that the removal targets. Both stay null
 * when absent.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment {
    var contentId: String? = null
    var day: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contentId = _fieldValue as String
            2 -> day = _fieldValue as Int
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment(contentId, day, unknownFields)
}

/**
 * Both fields prefer `plus` when it is non-null, so a `plus` carrying only `day` keeps this
 * instance's `contentId`.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment)?.let {
    it.copy(
        contentId = plus.contentId ?: contentId,
        day = plus.day ?: day,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `InsertLevel`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultInsertLevel")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel.defaultInstance

/**
 * Wraps a single `CurriculumProto.CurriculumPartition.Level` read from field 1.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel {
    var level: CurriculumProto.CurriculumPartition.Level? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> level = _fieldValue as CurriculumProto.CurriculumPartition.Level
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel(level, unknownFields)
}

/**
 * The level is merged recursively through its own `plus`, and falls back to the level from `plus`
 * when this one is null.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel)?.let {
    it.copy(
        level = level?.plus(plus.level) ?: plus.level,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `UpdateLevel`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultUpdateLevel")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel.defaultInstance

/**
 * Has the same field layout as the `InsertLevel` decoder, a `Level` in field 1, but builds an
 * `UpdateLevel`.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel {
    var level: CurriculumProto.CurriculumPartition.Level? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> level = _fieldValue as CurriculumProto.CurriculumPartition.Level
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel(level, unknownFields)
}

/**
 * The merge rule matches `InsertLevel`: a deep merge of the level plus joined unknown fields.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel)?.let {
    it.copy(
        level = level?.plus(plus.level) ?: plus.level,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `RemoveLevel`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultRemoveLevel")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel.defaultInstance

/**
 * Carries only a level id string read from field 1.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel {
    var levelId: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> levelId = _fieldValue as String
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel(levelId, unknownFields)
}

/**
 * `levelId` from `plus` replaces this one unless it is null.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel)?.let {
    it.copy(
        levelId = plus.levelId ?: levelId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `InsertModule`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultInsertModule")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule.defaultInstance

/**
 * Wraps a single `CurriculumProto.CurriculumPartition.Module` read from field 1.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule {
    var module: CurriculumProto.CurriculumPartition.Module? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> module = _fieldValue as CurriculumProto.CurriculumPartition.Module
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule(module, unknownFields)
}

/**
 * The module is merged deeply when both sides have one, otherwise the non-null side is kept.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule)?.let {
    it.copy(
        module = module?.plus(plus.module) ?: plus.module,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `UpdateModule`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultUpdateModule")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule.defaultInstance

/**
 * Has the same single-`Module` layout as `InsertModule`, but builds an `UpdateModule`.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule {
    var module: CurriculumProto.CurriculumPartition.Module? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> module = _fieldValue as CurriculumProto.CurriculumPartition.Module
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule(module, unknownFields)
}

/**
 * Merges exactly as `InsertModule` does.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule)?.let {
    it.copy(
        module = module?.plus(plus.module) ?: plus.module,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `RemoveModule`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultRemoveModule")
fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule?.orDefault(): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule = this ?: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule.defaultInstance

/**
 * Reads the id string of the module to remove from field 1.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule {
    var moduleId: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> moduleId = _fieldValue as String
        }
    }
    return CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule(moduleId, unknownFields)
}

/**
 * A non-null `moduleId` in `plus` replaces this one.
 */
internal fun CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule = (plus as? CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule)?.let {
    it.copy(
        moduleId = plus.moduleId ?: moduleId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `InsertTrackerAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultInsertTrackerAssignment")
fun CurriculumExperimentChangesetProto.InsertTrackerAssignment?.orDefault(): CurriculumExperimentChangesetProto.InsertTrackerAssignment = this ?: CurriculumExperimentChangesetProto.InsertTrackerAssignment.defaultInstance

/**
 * Reads a full `TrackerAssignmentProto` along with the target day and position, which are fields 1
 * to 3. Each stays null when absent.
 */
internal fun CurriculumExperimentChangesetProto.InsertTrackerAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.InsertTrackerAssignment {
    var trackerAssignment: TrackerAssignmentProto? = null
    var day: Int? = null
    var positionInDay: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> trackerAssignment = _fieldValue as TrackerAssignmentProto
            2 -> day = _fieldValue as Int
            3 -> positionInDay = _fieldValue as Int
        }
    }
    return CurriculumExperimentChangesetProto.InsertTrackerAssignment(trackerAssignment, day, positionInDay, unknownFields)
}

/**
 * The tracker assignment is merged deeply, while `day` and `positionInDay` follow the
 * prefer-`plus`-if-set rule.
 */
internal fun CurriculumExperimentChangesetProto.InsertTrackerAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.InsertTrackerAssignment = (plus as? CurriculumExperimentChangesetProto.InsertTrackerAssignment)?.let {
    it.copy(
        trackerAssignment = trackerAssignment?.plus(plus.trackerAssignment) ?: plus.trackerAssignment,
        day = plus.day ?: day,
        positionInDay = plus.positionInDay ?: positionInDay,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `RemoveTrackerAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultRemoveTrackerAssignment")
fun CurriculumExperimentChangesetProto.RemoveTrackerAssignment?.orDefault(): CurriculumExperimentChangesetProto.RemoveTrackerAssignment = this ?: CurriculumExperimentChangesetProto.RemoveTrackerAssignment.defaultInstance

/**
 * The removal is identified by a tracker type together with a day, not by a string id.
 */
internal fun CurriculumExperimentChangesetProto.RemoveTrackerAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.RemoveTrackerAssignment {
    var type: TrackerConfigurationProto.Tracker.Type.Value? = null
    var day: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The decoder supplies the tracker type as a
            // `TrackerConfigurationProto.Tracker.Type.Value` instance, and the cast expects
            // exactly that class.
            1 -> type = _fieldValue as TrackerConfigurationProto.Tracker.Type.Value
            2 -> day = _fieldValue as Int
        }
    }
    return CurriculumExperimentChangesetProto.RemoveTrackerAssignment(type, day, unknownFields)
}

/**
 * `type` and `day` are replaced independently, so merging can pair the `type` from `plus` with
 * this instance's `day`.
 */
internal fun CurriculumExperimentChangesetProto.RemoveTrackerAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.RemoveTrackerAssignment = (plus as? CurriculumExperimentChangesetProto.RemoveTrackerAssignment)?.let {
    it.copy(
        type = plus.type ?: type,
        day = plus.day ?: day,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for `UpdateTrackerAssignment`, falling back to its `defaultInstance`.
 */
@Export
@JsName("orDefaultUpdateTrackerAssignment")
fun CurriculumExperimentChangesetProto.UpdateTrackerAssignment?.orDefault(): CurriculumExperimentChangesetProto.UpdateTrackerAssignment = this ?: CurriculumExperimentChangesetProto.UpdateTrackerAssignment.defaultInstance

/**
 * `type` and `day` locate the tracker assignment, and fields 3 to 5 carry the new position and
 * titles. Any field not sent stays null.
 */
internal fun CurriculumExperimentChangesetProto.UpdateTrackerAssignment.Companion.decodeWithImpl(u: MessageDecoder): CurriculumExperimentChangesetProto.UpdateTrackerAssignment {
    var type: TrackerConfigurationProto.Tracker.Type.Value? = null
    var day: Int? = null
    var newPositionInDay: Int? = null
    var newTitle: String? = null
    var newTitleCompleted: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as TrackerConfigurationProto.Tracker.Type.Value
            2 -> day = _fieldValue as Int
            3 -> newPositionInDay = _fieldValue as Int
            4 -> newTitle = _fieldValue as String
            5 -> newTitleCompleted = _fieldValue as String
        }
    }
    return CurriculumExperimentChangesetProto.UpdateTrackerAssignment(type, day, newPositionInDay, newTitle, newTitleCompleted, unknownFields)
}

/**
 * All five fields are scalars or enums, so the `plus` value wins wherever it is non-null and there
 * is no recursive merge.
 */
internal fun CurriculumExperimentChangesetProto.UpdateTrackerAssignment.protoMergeImpl(plus: Message?): CurriculumExperimentChangesetProto.UpdateTrackerAssignment = (plus as? CurriculumExperimentChangesetProto.UpdateTrackerAssignment)?.let {
    it.copy(
        type = plus.type ?: type,
        day = plus.day ?: day,
        newPositionInDay = plus.newPositionInDay ?: newPositionInDay,
        newTitle = plus.newTitle ?: newTitle,
        newTitleCompleted = plus.newTitleCompleted ?: newTitleCompleted,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
