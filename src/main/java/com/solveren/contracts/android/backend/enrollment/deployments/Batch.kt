/*
 * Decodes a BatchProto from wire data, substitutes the default instance for a null reference, and
 * merges two batches. decodeWithImpl starts every field at its empty value, lets the decoder's
 * callback overwrite fields by field number, then builds the message along with the unknown fields
 * the decoder returns. protoMergeImpl then layers a second message over one already built.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.backend.curriculum.model.CurriculumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Any field absent from the input keeps the initial value set below, so a missing field decodes
 * the same as an empty one.
 */
internal fun BatchProto.Companion.decodeWithImpl(u: MessageDecoder): BatchProto {
    var name: String = ""
    // Enum fields start at the value for number 0, the proto3 default, rather than null.
    var curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0)
    var contractEndDate: CivilDateProto? = null
    var enrollmentType: EnrollmentTypeProto.Value = EnrollmentTypeProto.Value.fromValue(0)
    var enrollmentStartDate: CivilDateProto? = null
    var enrollmentEndDate: CivilDateProto? = null
    var description: String = ""
    // Nullable fields stay null when absent, which lets the merge tell "unset" apart from an
    // explicit zero or empty string.
    var id: Int? = null
    var deploymentId: Int? = null
    var customSupportEmail: String? = null
    var coachAccessCode: String? = null
    var internalNotes: String? = null
    var groupId: Int? = null
    var durationInDays: Int? = null
    var maxSize: Int? = null
    var maxGroupSize: Int? = null
    var totalCodesCount: Int? = null
    var claimedCodesCount: Int? = null
    var membershipsCount: Int? = null
    var b2bPartnerId: Int? = null
    // If a field number appears more than once, the later value overwrites the earlier one.
    // Numbers not listed below are not assigned here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> deploymentId = fieldValue as Int
            3 -> name = fieldValue as String
            5 -> customSupportEmail = fieldValue as String
            6 -> coachAccessCode = fieldValue as String
            4 -> curriculum = fieldValue as CurriculumProto.Value
            7 -> contractEndDate = fieldValue as CivilDateProto
            8 -> enrollmentType = fieldValue as EnrollmentTypeProto.Value
            9 -> enrollmentStartDate = fieldValue as CivilDateProto
            10 -> enrollmentEndDate = fieldValue as CivilDateProto
            11 -> internalNotes = fieldValue as String
            12 -> groupId = fieldValue as Int
            13 -> durationInDays = fieldValue as Int
            14 -> maxSize = fieldValue as Int
            15 -> maxGroupSize = fieldValue as Int
            16 -> totalCodesCount = fieldValue as Int
            17 -> claimedCodesCount = fieldValue as Int
            18 -> membershipsCount = fieldValue as Int
            19 -> description = fieldValue as String
            20 -> b2bPartnerId = fieldValue as Int
        }
    }
    // The argument order must match BatchProto's constructor, because these arguments are
    // positional and several neighbouring ones share a type.
    return BatchProto(name, curriculum, contractEndDate, enrollmentType, enrollmentStartDate, enrollmentEndDate, description, id, deploymentId, customSupportEmail, coachAccessCode, internalNotes, groupId, durationInDays, maxSize, maxGroupSize, totalCodesCount, claimedCodesCount, membershipsCount, b2bPartnerId, unknownFields)
}

/**
 * Returns the shared default instance for null, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultBatchProto")
fun BatchProto?.orDefault(): BatchProto = this ?: BatchProto.defaultInstance

// Values set in [plus] win over this message's; nested dates are merged recursively.
internal fun BatchProto.protoMergeImpl(plus: Message?): BatchProto = (plus as? BatchProto)?.let {
    // Because this copies from plus, its non-null fields (name, curriculum, enrollmentType,
    // description) always come from plus, even when plus holds defaults. For nullable ints, if
    // this.maxSize=10 and plus.maxSize=null, the result is 10; if plus.maxSize=5, the result is 5.
    // Unknown fields are concatenated, with this message's first.
    it.copy(
        contractEndDate = contractEndDate?.plus(it.contractEndDate) ?: it.contractEndDate,
        enrollmentStartDate = enrollmentStartDate?.plus(it.enrollmentStartDate) ?: it.enrollmentStartDate,
        enrollmentEndDate = enrollmentEndDate?.plus(it.enrollmentEndDate) ?: it.enrollmentEndDate,
        id = it.id ?: id,
        deploymentId = it.deploymentId ?: deploymentId,
        customSupportEmail = it.customSupportEmail ?: customSupportEmail,
        coachAccessCode = it.coachAccessCode ?: coachAccessCode,
        internalNotes = it.internalNotes ?: internalNotes,
        groupId = it.groupId ?: groupId,
        durationInDays = it.durationInDays ?: durationInDays,
        maxSize = it.maxSize ?: maxSize,
        maxGroupSize = it.maxGroupSize ?: maxGroupSize,
        totalCodesCount = it.totalCodesCount ?: totalCodesCount,
        claimedCodesCount = it.claimedCodesCount ?: claimedCodesCount,
        membershipsCount = it.membershipsCount ?: membershipsCount,
        b2bPartnerId = it.b2bPartnerId ?: b2bPartnerId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
