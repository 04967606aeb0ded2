/*
 * Holds the decoding, merging and null-defaulting helpers for the coach selection messages. There
 * is a request carrying enrollment and demographic fields, and a response holding a list of
 * recommendations, each pairing a public profile with an algorithm enum. Each decoder starts from
 * proto3 defaults, lets the decoder's readMessage callback overwrite them field by field, and
 * passes the leftover unknown fields to the constructor. Each merge returns a copy of the other
 * message that carries both messages' unknown fields, and it returns the receiver unchanged when
 * the argument is not the same message type.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.usermodel.baselined.demographics.DemographicsProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The null receiver is swapped for the shared default instance, so callers can read fields of an
 * optional message without null checks.
 */
@Export
@JsName("orDefaultCoachSelectionRequestProto")
public fun CoachSelectionRequestProto?.orDefault(): CoachSelectionRequestProto = this ?: CoachSelectionRequestProto.defaultInstance

// Scalar fields are taken from the other message; unknown fields are combined.
internal fun CoachSelectionRequestProto.protoMergeImpl(plus: Message?): CoachSelectionRequestProto = (plus as? CoachSelectionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CoachSelectionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CoachSelectionRequestProto {
    // Each local starts at its proto3 default (zero, empty string, or the enum entry for zero),
    // and a field missing from the input keeps that value.
    var enrollmentJourneyV2Id = 0
    var phoneNumber = ""
    var packageSlug: PackageSlugProto.Value = PackageSlugProto.Value.fromValue(0)
    var businessType: BusinessTypeProto.Value = BusinessTypeProto.Value.fromValue(0)
    var ageRange: DemographicsProto.AgeRange = DemographicsProto.AgeRange.fromValue(0)
    var gender: GenderProto.Value = GenderProto.Value.fromValue(0)

    // readMessage calls the lambda once per field occurrence it reads and returns the fields it
    // could not match; if field 2 arrives as "a" and then "b", the later assignment wins and
    // phoneNumber ends as "b".
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast expects the decoder to deliver the type declared for that field number;
            // any other type fails with ClassCastException.
            1 -> enrollmentJourneyV2Id = _fieldValue as Int
            2 -> phoneNumber = _fieldValue as String
            3 -> packageSlug = _fieldValue as PackageSlugProto.Value
            4 -> businessType = _fieldValue as BusinessTypeProto.Value
            5 -> ageRange = _fieldValue as DemographicsProto.AgeRange
            6 -> gender = _fieldValue as GenderProto.Value
        }
    }

    // Arguments are positional, so their order must match the constructor's parameter order or
    // values land in the wrong properties.
    return CoachSelectionRequestProto(enrollmentJourneyV2Id, phoneNumber, packageSlug, businessType, ageRange, gender, unknownFields)
}

@Export
@JsName("orDefaultCoachRecommendationAlgorithmEnumProto")
public fun CoachRecommendationAlgorithmEnumProto?.orDefault(): CoachRecommendationAlgorithmEnumProto = this ?: CoachRecommendationAlgorithmEnumProto.defaultInstance

/**
 * With no known fields, merging only combines unknown fields onto a copy of the argument.
 */
internal fun CoachRecommendationAlgorithmEnumProto.protoMergeImpl(plus: Message?): CoachRecommendationAlgorithmEnumProto = (plus as? CoachRecommendationAlgorithmEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// The message has no known fields, so every field read ends up in the unknown fields.
internal fun CoachRecommendationAlgorithmEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CoachRecommendationAlgorithmEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CoachRecommendationAlgorithmEnumProto(unknownFields)
}

@Export
@JsName("orDefaultUfcRecommendationProto")
public fun UfcRecommendationProto?.orDefault(): UfcRecommendationProto = this ?: UfcRecommendationProto.defaultInstance

// The nested profile is merged recursively; otherwise the other message's profile is used.
internal fun UfcRecommendationProto.protoMergeImpl(plus: Message?): UfcRecommendationProto = (plus as? UfcRecommendationProto)?.let {
    it.copy(
        ufcProfile = ufcProfile?.plus(plus.ufcProfile) ?: plus.ufcProfile,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UfcRecommendationProto.Companion.decodeWithImpl(u: MessageDecoder): UfcRecommendationProto {
    // Null marks an absent profile, and the merge above relies on this to choose between merging
    // profiles and taking the other one.
    var ufcProfile: UfcPublicProfileProto? = null
    var recommendationAlgorithm: CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm = CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ufcProfile = _fieldValue as UfcPublicProfileProto
            2 -> recommendationAlgorithm = _fieldValue as CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm
        }
    }

    return UfcRecommendationProto(ufcProfile, recommendationAlgorithm, unknownFields)
}

@Export
@JsName("orDefaultCoachSelectionResponseProto")
public fun CoachSelectionResponseProto?.orDefault(): CoachSelectionResponseProto = this ?: CoachSelectionResponseProto.defaultInstance

// Repeated recommendations are concatenated.
internal fun CoachSelectionResponseProto.protoMergeImpl(plus: Message?): CoachSelectionResponseProto = (plus as? CoachSelectionResponseProto)?.let {
    // Lists are joined in order, receiver first; two recommendations plus three give five.
    it.copy(
        recommendedUfcs = recommendedUfcs + plus.recommendedUfcs,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CoachSelectionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CoachSelectionResponseProto {
    // The builder is created on the first occurrence of field 1, so null means that field never
    // appeared.
    var recommendedUfcs: ListWithSize.Builder<UfcRecommendationProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence arrives as a sequence and is appended to the builder, so entries
            // from repeated occurrences accumulate instead of replacing earlier ones.
            1 -> recommendedUfcs = (recommendedUfcs ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<UfcRecommendationProto>)
            }
        }
    }

    // fixed turns the accumulated builder into the list stored on the message.
    return CoachSelectionResponseProto(ListWithSize.Builder.fixed(recommendedUfcs), unknownFields)
}
