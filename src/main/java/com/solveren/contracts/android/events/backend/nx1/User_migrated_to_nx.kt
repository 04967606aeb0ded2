/*
 * Provides the null-default, merge and decode helpers for UserMigratedToNxProto. Decoding reads
 * the fields one by one into local variables, collects repeated fields in builders, and then
 * builds the message in a single constructor call. Merging builds a new copy and leaves both
 * inputs unchanged.
 */
package com.solveren.contracts.android.events.backend.nx1

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto

import com.solveren.contracts.android.usermodel.baselined.features.WeightModeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a missing message as the shared default instance, so a null receiver needs no
 * separate check.
 */
@Export
@JsName(name = "orDefault")
public fun UserMigratedToNxProto?.orDefault(): UserMigratedToNxProto = this
    ?: UserMigratedToNxProto.defaultInstance

// Repeated fields are concatenated; optional fields from the other message win when set.
internal fun UserMigratedToNxProto.protoMergeImpl(plus: Message?): UserMigratedToNxProto = (plus as? UserMigratedToNxProto)?.let {
    // The copy starts from the other message, so fields not listed here, such as upid, keep that
    // message's value.
    it.copy(
        previousExperimentMappings = previousExperimentMappings + plus.previousExperimentMappings,
        previousClientFeatureFlags = previousClientFeatureFlags + plus.previousClientFeatureFlags,
        previousBaselineCurriculumFilename = plus.previousBaselineCurriculumFilename ?: previousBaselineCurriculumFilename,
        lastCompletedContentId = plus.lastCompletedContentId ?: lastCompletedContentId,
        programSlug = plus.programSlug ?: programSlug,
        programUuid = plus.programUuid ?: programUuid,
        userShouldMigrateProgressToDay = plus.userShouldMigrateProgressToDay ?: userShouldMigrateProgressToDay,
        weightModeType = plus.weightModeType ?: weightModeType,
        maintenanceModeArticleCompletedCount = plus.maintenanceModeArticleCompletedCount ?: maintenanceModeArticleCompletedCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The casts to a Sequence of a generic type cannot be checked at runtime, which is why the warning
 * is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal fun UserMigratedToNxProto.Companion.decodeWithImpl(u: MessageDecoder): UserMigratedToNxProto {
    // Each local starts at its proto3 default or null, so a field missing from the input stays
    // empty or unset in the result.
    var upid = ""
    var previousExperimentMappings: ListWithSize.Builder<ExperimentNameAndVariationProto>? = null
    var previousClientFeatureFlags: ListWithSize.Builder<String>? = null
    var previousBaselineCurriculumFilename: String? = null
    var lastCompletedContentId: String? = null
    var programSlug: String? = null
    var programUuid: String? = null
    var userShouldMigrateProgressToDay: Int? = null
    var weightModeType: WeightModeProto.WeightModeType? = null
    var maintenanceModeArticleCompletedCount: Int? = null

    // The block runs once for each field read, and readMessage's result is kept as unknownFields.
    // A scalar field seen twice keeps its last value, and numbers outside 1 to 10 fall through the
    // when without effect.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> upid = _fieldValue as String
            2 -> previousBaselineCurriculumFilename = _fieldValue as String
            // Each occurrence appends to the same builder, so entries spread over several
            // occurrences are joined in order; for example, two entries and then one give three.
            3 -> previousExperimentMappings = (previousExperimentMappings ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExperimentNameAndVariationProto> }
            4 -> lastCompletedContentId = _fieldValue as String
            5 -> programSlug = _fieldValue as String
            6 -> programUuid = _fieldValue as String
            7 -> userShouldMigrateProgressToDay = _fieldValue as Int
            8 -> previousClientFeatureFlags = (previousClientFeatureFlags ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            9 -> weightModeType = _fieldValue as WeightModeProto.WeightModeType
            10 -> maintenanceModeArticleCompletedCount = _fieldValue as Int
        }
    }

    // The arguments are positional, so they must follow the constructor order rather than field
    // numbers: mappings (field 3) and flags (field 8) come second and third.
    return UserMigratedToNxProto(
        upid,
        ListWithSize.Builder.fixed(previousExperimentMappings),
        ListWithSize.Builder.fixed(previousClientFeatureFlags),
        previousBaselineCurriculumFilename,
        lastCompletedContentId,
        programSlug,
        programUuid,
        userShouldMigrateProgressToDay,
        weightModeType,
        maintenanceModeArticleCompletedCount,
        unknownFields
    )
}
