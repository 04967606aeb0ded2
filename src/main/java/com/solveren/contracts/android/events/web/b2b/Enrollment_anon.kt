/*
 * Decodes and merges the anonymous enrollment event message, its shared-properties block and each
 * of its event payload messages, using pbandk. Each message type gets three functions: orDefault
 * replaces a null reference with the type's default instance, protoMergeImpl folds a second
 * message into the receiver, and decodeWithImpl builds an instance from a MessageDecoder. Decoding
 * routes each field through readMessage's callback into local variables that start at default
 * values, then passes them by position to the constructor. Merging follows one pattern: lists
 * concatenate receiver then argument, nullable fields prefer the argument when non-null, the event
 * choice merges payloads only when both sides hold the same case, and every other field is taken
 * from the argument.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read a possibly missing event without null checks by substituting the shared
 * default instance. Every orDefault in this file has the same name, so each JsName gives its
 * overload a distinct name in JavaScript, which cannot tell these extension functions apart by
 * receiver type.
 */
@Export
@JsName("orDefaultForNoomB2BEnrollmentAnonEventProto")
public fun NoomB2BEnrollmentAnonEventProto?.orDefault(): NoomB2BEnrollmentAnonEventProto = this ?: NoomB2BEnrollmentAnonEventProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or a different message type. Otherwise the copy
 * is made from plus itself (it is plus after the safe cast), so any field not overridden below
 * keeps plus's value rather than the receiver's.
 */
internal fun NoomB2BEnrollmentAnonEventProto.protoMergeImpl(plus: Message?): NoomB2BEnrollmentAnonEventProto = (plus as? NoomB2BEnrollmentAnonEventProto)?.let {
    // sharedProperties: if the receiver has a block, it is combined with plus's block through the
    // Message plus operator; if the receiver's block is null, plus's block is used as is, which
    // may also be null.
    it.copy(
        sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
        eventType = when {
            // eventType is a one-of. When both sides hold the same case, the two payloads are
            // merged with + and rewrapped in that case, so two AccountCreated events yield one
            // AccountCreated whose payload is the merge of both. Any other pairing falls to the
            // else branch, where plus's case wins when non-null: receiver PageViewed with plus
            // ButtonClicked gives ButtonClicked, and receiver PageViewed with plus holding no
            // event keeps PageViewed.
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonAccountCreated && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonAccountCreated ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonAccountCreated(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCurriculumAssigned && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCurriculumAssigned ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCurriculumAssigned(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonEligibilityChecked && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonEligibilityChecked ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonEligibilityChecked(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPageViewed && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPageViewed ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPageViewed(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPasscodeChecked && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPasscodeChecked ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPasscodeChecked(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonQuestionAnswered && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonQuestionAnswered ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonQuestionAnswered(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonUserExcluded && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonUserExcluded ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonUserExcluded(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonErrorPageViewed && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonErrorPageViewed ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonErrorPageViewed(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonSignupSubmitted && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonSignupSubmitted ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonSignupSubmitted(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonTriageFlowStarted && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonTriageFlowStarted ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonTriageFlowStarted(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramAssigned && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramAssigned ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramAssigned(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageResultPresented && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageResultPresented ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageResultPresented(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageNewProgramSelected && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageNewProgramSelected ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageNewProgramSelected(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonHealthDataConsentFormViewed && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonHealthDataConsentFormViewed ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonHealthDataConsentFormViewed(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonButtonClicked && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonButtonClicked ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonButtonClicked(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonExistingAccountPasswordChecked && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonExistingAccountPasswordChecked ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonExistingAccountPasswordChecked(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksRecommended && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksRecommended ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksRecommended(eventType.value + plus.eventType.value)
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksSelected && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksSelected ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksSelected(eventType.value + plus.eventType.value)
            // Last same-case pair. A case added to EventType needs its own pair in this when;
            // without one, two payloads of that case are not merged, and plus's payload replaces
            // the receiver's through the else branch.
            eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramResultPageViewed && plus.eventType is NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramResultPageViewed ->
                NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramResultPageViewed(eventType.value + plus.eventType.value)
            else ->
                plus.eventType ?: eventType
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Builds the top-level event from a decoder. readMessage invokes the lambda once for each field it
 * reads, passing the field number and the decoded value, and its return value becomes the
 * message's unknown fields. The two locals collect the results until the constructor call at the
 * end.
 */
@Suppress("UNCHECKED_CAST")
internal fun NoomB2BEnrollmentAnonEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BEnrollmentAnonEventProto {
    // Stays null when field 1 never arrives, so the decoded message has no shared-properties block
    // rather than a default one.
    var sharedProperties: NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto? = null
    // Holds whichever payload case was read last. Fields 2 to 20 all assign this one variable, so
    // a stream carrying field 5 and then field 16 yields ButtonClicked, and the page-view payload
    // is discarded.
    var eventType: NoomB2BEnrollmentAnonEventProto.EventType<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast assumes the decoder produced a SharedPropertiesProto for field 1; a value
            // of any other type throws ClassCastException here.
            1 -> sharedProperties = _fieldValue as NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto
            // Each number from 2 to 20 selects one EventType case and wraps the decoded payload in
            // it. These numbers must stay in step with the case list in protoMergeImpl above.
            // Numbers not listed in this when are ignored by the lambda.
            2 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonAccountCreated(_fieldValue as B2BEnrollmentAnonAccountCreatedProto)
            3 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCurriculumAssigned(_fieldValue as B2BEnrollmentAnonCurriculumAssignedProto)
            4 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonEligibilityChecked(_fieldValue as B2BEnrollmentAnonEligibilityCheckedProto)
            5 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPageViewed(_fieldValue as B2BEnrollmentAnonPageViewedProto)
            6 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonPasscodeChecked(_fieldValue as B2BEnrollmentAnonPasscodeCheckedProto)
            7 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonQuestionAnswered(_fieldValue as B2BEnrollmentAnonQuestionAnsweredProto)
            8 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonUserExcluded(_fieldValue as B2BEnrollmentAnonUserExcludedProto)
            9 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonErrorPageViewed(_fieldValue as B2BEnrollmentAnonErrorPageViewedProto)
            10 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonSignupSubmitted(_fieldValue as B2BEnrollmentAnonSignupSubmittedProto)
            11 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonTriageFlowStarted(_fieldValue as B2BEnrollmentAnonTriageFlowStartedProto)
            12 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramAssigned(_fieldValue as B2BEnrollmentAnonProgramAssignedProto)
            13 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageResultPresented(_fieldValue as B2BEnrollmentAnonRetriageResultPresentedProto)
            14 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonRetriageNewProgramSelected(_fieldValue as B2BEnrollmentAnonRetriageNewProgramSelectedProto)
            15 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonHealthDataConsentFormViewed(_fieldValue as B2BEnrollmentAnonHealthDataConsentFormViewedProto)
            16 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonButtonClicked(_fieldValue as B2BEnrollmentAnonButtonClickedProto)
            17 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonExistingAccountPasswordChecked(_fieldValue as B2BEnrollmentAnonExistingAccountPasswordCheckedProto)
            18 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksRecommended(_fieldValue as B2BEnrollmentAnonCoursePacksRecommendedProto)
            19 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonCoursePacksSelected(_fieldValue as B2BEnrollmentAnonCoursePacksSelectedProto)
            20 -> eventType = NoomB2BEnrollmentAnonEventProto.EventType.B2bEnrollmentAnonProgramResultPageViewed(_fieldValue as B2BEnrollmentAnonProgramResultPageViewedProto)
        }
    }

    // Arguments are positional and must follow the constructor's parameter order.
    return NoomB2BEnrollmentAnonEventProto(sharedProperties, eventType, unknownFields)
}

/**
 * Same null-to-default substitution, applied to the shared-properties block.
 */
@Export
@JsName("orDefaultForNoomB2BEnrollmentAnonEventProtoSharedPropertiesProto")
public fun NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto?.orDefault(): NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto =
    this ?: NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto.defaultInstance

/**
 * Only the unknown fields are combined. b2bCode is not overridden in the copy, so the merged block
 * always carries plus's b2bCode, even when the receiver's value differs.
 */
internal fun NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto =
    (plus as? NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto {
    // Starts as the empty string, so the constructor always receives a non-null value even when
    // field 1 is missing.
    var b2bCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 occurs more than once, each occurrence overwrites the previous one, so
            // the last occurrence wins.
            1 -> b2bCode = _fieldValue as String
        }
    }

    return NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto(b2bCode, unknownFields)
}

/**
 * Null-to-default for the curriculum wrapper message, which declares no fields of its own.
 */
@Export
@JsName("orDefaultForB2BCurriculumEnumProto")
public fun B2BCurriculumEnumProto?.orDefault(): B2BCurriculumEnumProto = this ?: B2BCurriculumEnumProto.defaultInstance

/**
 * The message has no declared fields, so merging only combines unknown fields.
 */
internal fun B2BCurriculumEnumProto.protoMergeImpl(plus: Message?): B2BCurriculumEnumProto = (plus as? B2BCurriculumEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BCurriculumEnumProto.Companion.decodeWithImpl(u: MessageDecoder): B2BCurriculumEnumProto {
    // The lambda ignores every callback; the instance is built from the returned unknown fields
    // alone.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return B2BCurriculumEnumProto(unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonEligibilityCheckedProto")
public fun B2BEnrollmentAnonEligibilityCheckedProto?.orDefault(): B2BEnrollmentAnonEligibilityCheckedProto = this ?: B2BEnrollmentAnonEligibilityCheckedProto.defaultInstance

/**
 * eligible and reason are not overridden, so both come from plus. currentProgram is nullable and
 * falls back to the receiver's value when plus has none: receiver program P merged with plus null
 * gives P.
 */
internal fun B2BEnrollmentAnonEligibilityCheckedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonEligibilityCheckedProto = (plus as? B2BEnrollmentAnonEligibilityCheckedProto)?.let {
    it.copy(
        currentProgram = plus.currentProgram ?: currentProgram,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads eligible from field 1, reason from field 2 and currentProgram from field 3. A repeated
 * occurrence of any of these fields overwrites the earlier value.
 */
@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonEligibilityCheckedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonEligibilityCheckedProto {
    var eligible = false
    var reason = ""
    // Unlike the two scalars above, this local starts null, and it stays null in the result when
    // field 3 is absent.
    var currentProgram: B2BEnrollmentEnumsProto.Program? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eligible = _fieldValue as Boolean
            2 -> reason = _fieldValue as String
            3 -> currentProgram = _fieldValue as B2BEnrollmentEnumsProto.Program
        }
    }

    // Arguments are positional and must follow the constructor's parameter order.
    return B2BEnrollmentAnonEligibilityCheckedProto(eligible, reason, currentProgram, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonCurriculumAssignedProto")
public fun B2BEnrollmentAnonCurriculumAssignedProto?.orDefault(): B2BEnrollmentAnonCurriculumAssignedProto = this ?: B2BEnrollmentAnonCurriculumAssignedProto.defaultInstance

/**
 * curriculum is not overridden, so the merged message carries plus's curriculum.
 */
internal fun B2BEnrollmentAnonCurriculumAssignedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonCurriculumAssignedProto = (plus as? B2BEnrollmentAnonCurriculumAssignedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonCurriculumAssignedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonCurriculumAssignedProto {
    // Holds whatever Value.fromValue(0) returns until field 1 arrives; the constructor always
    // receives a non-null value.
    var curriculum: B2BCurriculumEnumProto.Value = B2BCurriculumEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> curriculum = _fieldValue as B2BCurriculumEnumProto.Value
        }
    }

    return B2BEnrollmentAnonCurriculumAssignedProto(curriculum, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonPasscodeCheckedProto")
public fun B2BEnrollmentAnonPasscodeCheckedProto?.orDefault(): B2BEnrollmentAnonPasscodeCheckedProto = this ?: B2BEnrollmentAnonPasscodeCheckedProto.defaultInstance

/**
 * passed comes from plus: a receiver with passed true merged with a plus whose passed is false
 * gives false.
 */
internal fun B2BEnrollmentAnonPasscodeCheckedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonPasscodeCheckedProto = (plus as? B2BEnrollmentAnonPasscodeCheckedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonPasscodeCheckedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonPasscodeCheckedProto {
    // Remains false when field 1 is absent.
    var passed = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> passed = _fieldValue as Boolean
        }
    }

    return B2BEnrollmentAnonPasscodeCheckedProto(passed, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonQuestionAnsweredProto")
public fun B2BEnrollmentAnonQuestionAnsweredProto?.orDefault(): B2BEnrollmentAnonQuestionAnsweredProto = this ?: B2BEnrollmentAnonQuestionAnsweredProto.defaultInstance

/**
 * questionId and questionText come from plus. The two answer lists are concatenated receiver
 * first, and duplicates are kept: answerIds ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
 */
internal fun B2BEnrollmentAnonQuestionAnsweredProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonQuestionAnsweredProto = (plus as? B2BEnrollmentAnonQuestionAnsweredProto)?.let {
    it.copy(
        answerIds = answerIds + plus.answerIds,
        answerTexts = answerTexts + plus.answerTexts,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonQuestionAnsweredProto {
    var questionId = ""
    var questionText = ""
    // Each builder stays null until the first occurrence of its field, so a message without
    // answers allocates no builder.
    var answerIds: ListWithSize.Builder<String>? = null
    var answerTexts: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionId = _fieldValue as String
            2 -> questionText = _fieldValue as String
            // Each occurrence appends its decoded Sequence to the same builder. Values split
            // across several field-3 entries therefore end up in one list, in arrival order.
            3 -> answerIds = (answerIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            4 -> answerTexts = (answerTexts ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // fixed converts each builder, which may still be null if its field never appeared, into the
    // list the constructor expects. The arguments follow the constructor's parameter order.
    return B2BEnrollmentAnonQuestionAnsweredProto(
        questionId,
        questionText,
        ListWithSize.Builder.fixed(answerIds),
        ListWithSize.Builder.fixed(answerTexts),
        unknownFields
    )
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonUserExcludedProto")
public fun B2BEnrollmentAnonUserExcludedProto?.orDefault(): B2BEnrollmentAnonUserExcludedProto = this ?: B2BEnrollmentAnonUserExcludedProto.defaultInstance

/**
 * exclusionReason is not overridden, so the merged value is plus's.
 */
internal fun B2BEnrollmentAnonUserExcludedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonUserExcludedProto = (plus as? B2BEnrollmentAnonUserExcludedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonUserExcludedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonUserExcludedProto {
    var exclusionReason = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> exclusionReason = _fieldValue as String
        }
    }

    return B2BEnrollmentAnonUserExcludedProto(exclusionReason, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonAccountCreatedProto")
public fun B2BEnrollmentAnonAccountCreatedProto?.orDefault(): B2BEnrollmentAnonAccountCreatedProto = this ?: B2BEnrollmentAnonAccountCreatedProto.defaultInstance

/**
 * This payload declares no fields, so only unknown fields are combined.
 */
internal fun B2BEnrollmentAnonAccountCreatedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonAccountCreatedProto = (plus as? B2BEnrollmentAnonAccountCreatedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonAccountCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonAccountCreatedProto {
    // With no declared fields, the lambda discards every callback and the instance holds only
    // unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return B2BEnrollmentAnonAccountCreatedProto(unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonPageViewedProto")
public fun B2BEnrollmentAnonPageViewedProto?.orDefault(): B2BEnrollmentAnonPageViewedProto = this ?: B2BEnrollmentAnonPageViewedProto.defaultInstance

/**
 * pageName is not overridden, so the merged message carries plus's page name.
 */
internal fun B2BEnrollmentAnonPageViewedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonPageViewedProto = (plus as? B2BEnrollmentAnonPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonPageViewedProto {
    var pageName = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pageName = _fieldValue as String
        }
    }

    return B2BEnrollmentAnonPageViewedProto(pageName, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonErrorPageViewedProto")
public fun B2BEnrollmentAnonErrorPageViewedProto?.orDefault(): B2BEnrollmentAnonErrorPageViewedProto = this ?: B2BEnrollmentAnonErrorPageViewedProto.defaultInstance

/**
 * errorMessage is not overridden, so the merged message carries plus's error message.
 */
internal fun B2BEnrollmentAnonErrorPageViewedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonErrorPageViewedProto = (plus as? B2BEnrollmentAnonErrorPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonErrorPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonErrorPageViewedProto {
    var errorMessage = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> errorMessage = _fieldValue as String
        }
    }

    return B2BEnrollmentAnonErrorPageViewedProto(errorMessage, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonSignupSubmittedProto")
public fun B2BEnrollmentAnonSignupSubmittedProto?.orDefault(): B2BEnrollmentAnonSignupSubmittedProto = this ?: B2BEnrollmentAnonSignupSubmittedProto.defaultInstance

/**
 * email, optedIn, acceptedTerms and program come from plus. coursePacks are concatenated receiver
 * first. b2bCurriculum and leadSource keep the receiver's value only when plus's value is null:
 * receiver leadSource "a" merged with plus leadSource null gives "a".
 */
internal fun B2BEnrollmentAnonSignupSubmittedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonSignupSubmittedProto = (plus as? B2BEnrollmentAnonSignupSubmittedProto)?.let {
    it.copy(
        coursePacks = coursePacks + plus.coursePacks,
        b2bCurriculum = plus.b2bCurriculum ?: b2bCurriculum,
        leadSource = plus.leadSource ?: leadSource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonSignupSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonSignupSubmittedProto {
    // email, optedIn and acceptedTerms start at their defaults, and program starts at
    // fromValue(0). The three nullable locals stay null unless their fields appear.
    var email = ""
    var optedIn = false
    var acceptedTerms = false
    var program: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)
    var coursePacks: ListWithSize.Builder<String>? = null
    var b2bCurriculum: B2BCurriculumEnumProto.Value? = null
    var leadSource: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> email = _fieldValue as String
            2 -> optedIn = _fieldValue as Boolean
            3 -> acceptedTerms = _fieldValue as Boolean
            // Field 4 carries the curriculum and field 5 the program. The constructor takes these
            // arguments in a different order, which the return statement below follows.
            4 -> b2bCurriculum = _fieldValue as B2BCurriculumEnumProto.Value
            5 -> program = _fieldValue as B2BEnrollmentEnumsProto.Program
            // Appends each occurrence's Sequence to one lazily created builder, so repeated
            // field-6 entries accumulate in arrival order.
            6 -> coursePacks = (coursePacks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            7 -> leadSource = _fieldValue as String
        }
    }

    // The positional arguments follow the constructor's order, not the field numbers: program is
    // fourth and b2bCurriculum sixth, although their field numbers are 5 and 4.
    return B2BEnrollmentAnonSignupSubmittedProto(
        email,
        optedIn,
        acceptedTerms,
        program,
        ListWithSize.Builder.fixed(coursePacks),
        b2bCurriculum,
        leadSource,
        unknownFields
    )
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonTriageFlowStartedProto")
public fun B2BEnrollmentAnonTriageFlowStartedProto?.orDefault(): B2BEnrollmentAnonTriageFlowStartedProto = this ?: B2BEnrollmentAnonTriageFlowStartedProto.defaultInstance

/**
 * Each of the six optional strings takes plus's value when it is non-null and the receiver's
 * otherwise. Merging a message with only utmSource "s" and one with only utmMedium "m" therefore
 * keeps both values.
 */
internal fun B2BEnrollmentAnonTriageFlowStartedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonTriageFlowStartedProto = (plus as? B2BEnrollmentAnonTriageFlowStartedProto)?.let {
    it.copy(
        leadSource = plus.leadSource ?: leadSource,
        utmSource = plus.utmSource ?: utmSource,
        utmMedium = plus.utmMedium ?: utmMedium,
        utmCampaign = plus.utmCampaign ?: utmCampaign,
        utmTerm = plus.utmTerm ?: utmTerm,
        utmContent = plus.utmContent ?: utmContent,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonTriageFlowStartedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonTriageFlowStartedProto {
    // All six locals start null, so any field that never arrives remains null in the result rather
    // than becoming an empty string.
    var leadSource: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmTerm: String? = null
    var utmContent: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> leadSource = _fieldValue as String
            2 -> utmSource = _fieldValue as String
            3 -> utmMedium = _fieldValue as String
            4 -> utmCampaign = _fieldValue as String
            5 -> utmTerm = _fieldValue as String
            6 -> utmContent = _fieldValue as String
        }
    }

    // These arguments follow field numbers 1 to 6 in order, which matches the constructor's
    // parameter order.
    return B2BEnrollmentAnonTriageFlowStartedProto(
        leadSource,
        utmSource,
        utmMedium,
        utmCampaign,
        utmTerm,
        utmContent,
        unknownFields
    )
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonProgramAssignedProto")
public fun B2BEnrollmentAnonProgramAssignedProto?.orDefault(): B2BEnrollmentAnonProgramAssignedProto = this ?: B2BEnrollmentAnonProgramAssignedProto.defaultInstance

/**
 * program is not overridden, so the merged message carries plus's program.
 */
internal fun B2BEnrollmentAnonProgramAssignedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonProgramAssignedProto = (plus as? B2BEnrollmentAnonProgramAssignedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonProgramAssignedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonProgramAssignedProto {
    // Holds whatever Program.fromValue(0) returns until field 1 arrives.
    var program: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> program = _fieldValue as B2BEnrollmentEnumsProto.Program
        }
    }

    return B2BEnrollmentAnonProgramAssignedProto(program, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonRetriageResultPresentedProto")
public fun B2BEnrollmentAnonRetriageResultPresentedProto?.orDefault(): B2BEnrollmentAnonRetriageResultPresentedProto = this ?: B2BEnrollmentAnonRetriageResultPresentedProto.defaultInstance

/**
 * currentProgram is not overridden, so it comes from plus. eligibleProgram is nullable and falls
 * back to the receiver's value when plus has none.
 */
internal fun B2BEnrollmentAnonRetriageResultPresentedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonRetriageResultPresentedProto = (plus as? B2BEnrollmentAnonRetriageResultPresentedProto)?.let {
    it.copy(
        eligibleProgram = plus.eligibleProgram ?: eligibleProgram,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonRetriageResultPresentedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonRetriageResultPresentedProto {
    // currentProgram always has a value, defaulting to fromValue(0), whereas eligibleProgram below
    // stays null unless field 2 is read.
    var currentProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)
    var eligibleProgram: B2BEnrollmentEnumsProto.Program? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> currentProgram = _fieldValue as B2BEnrollmentEnumsProto.Program
            2 -> eligibleProgram = _fieldValue as B2BEnrollmentEnumsProto.Program
        }
    }

    return B2BEnrollmentAnonRetriageResultPresentedProto(currentProgram, eligibleProgram, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonRetriageNewProgramSelectedProto")
public fun B2BEnrollmentAnonRetriageNewProgramSelectedProto?.orDefault(): B2BEnrollmentAnonRetriageNewProgramSelectedProto = this ?: B2BEnrollmentAnonRetriageNewProgramSelectedProto.defaultInstance

/**
 * previousProgram and newProgram are not overridden, so both come from plus.
 */
internal fun B2BEnrollmentAnonRetriageNewProgramSelectedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonRetriageNewProgramSelectedProto = (plus as? B2BEnrollmentAnonRetriageNewProgramSelectedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonRetriageNewProgramSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonRetriageNewProgramSelectedProto {
    // Both programs default to fromValue(0), so the result always has two non-null values even if
    // neither field arrives.
    var previousProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)
    var newProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> previousProgram = _fieldValue as B2BEnrollmentEnumsProto.Program
            2 -> newProgram = _fieldValue as B2BEnrollmentEnumsProto.Program
        }
    }

    return B2BEnrollmentAnonRetriageNewProgramSelectedProto(previousProgram, newProgram, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonHealthDataConsentFormViewedProto")
public fun B2BEnrollmentAnonHealthDataConsentFormViewedProto?.orDefault(): B2BEnrollmentAnonHealthDataConsentFormViewedProto = this ?: B2BEnrollmentAnonHealthDataConsentFormViewedProto.defaultInstance

/**
 * This payload declares no fields, so only unknown fields are combined.
 */
internal fun B2BEnrollmentAnonHealthDataConsentFormViewedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonHealthDataConsentFormViewedProto = (plus as? B2BEnrollmentAnonHealthDataConsentFormViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonHealthDataConsentFormViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonHealthDataConsentFormViewedProto {
    // The lambda discards every callback; the instance holds only the returned unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return B2BEnrollmentAnonHealthDataConsentFormViewedProto(unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonButtonClickedProto")
public fun B2BEnrollmentAnonButtonClickedProto?.orDefault(): B2BEnrollmentAnonButtonClickedProto = this ?: B2BEnrollmentAnonButtonClickedProto.defaultInstance

/**
 * buttonId and buttonText are not overridden, so both come from plus.
 */
internal fun B2BEnrollmentAnonButtonClickedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonButtonClickedProto = (plus as? B2BEnrollmentAnonButtonClickedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonButtonClickedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonButtonClickedProto {
    var buttonId = ""
    var buttonText = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> buttonId = _fieldValue as String
            2 -> buttonText = _fieldValue as String
        }
    }

    return B2BEnrollmentAnonButtonClickedProto(buttonId, buttonText, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonExistingAccountPasswordCheckedProto")
public fun B2BEnrollmentAnonExistingAccountPasswordCheckedProto?.orDefault(): B2BEnrollmentAnonExistingAccountPasswordCheckedProto = this ?: B2BEnrollmentAnonExistingAccountPasswordCheckedProto.defaultInstance

/**
 * passwordMatches is not overridden, so the merged value is plus's.
 */
internal fun B2BEnrollmentAnonExistingAccountPasswordCheckedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonExistingAccountPasswordCheckedProto = (plus as? B2BEnrollmentAnonExistingAccountPasswordCheckedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonExistingAccountPasswordCheckedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonExistingAccountPasswordCheckedProto {
    // Remains false when field 1 is absent.
    var passwordMatches = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> passwordMatches = _fieldValue as Boolean
        }
    }

    return B2BEnrollmentAnonExistingAccountPasswordCheckedProto(passwordMatches, unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonCoursePacksRecommendedProto")
public fun B2BEnrollmentAnonCoursePacksRecommendedProto?.orDefault(): B2BEnrollmentAnonCoursePacksRecommendedProto = this ?: B2BEnrollmentAnonCoursePacksRecommendedProto.defaultInstance

/**
 * The receiver's recommendations come first, followed by plus's, with no deduplication: ["x"]
 * merged with ["x", "y"] gives ["x", "x", "y"].
 */
internal fun B2BEnrollmentAnonCoursePacksRecommendedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonCoursePacksRecommendedProto = (plus as? B2BEnrollmentAnonCoursePacksRecommendedProto)?.let {
    it.copy(
        recommendedCoursePacks = recommendedCoursePacks + plus.recommendedCoursePacks,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonCoursePacksRecommendedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonCoursePacksRecommendedProto {
    // Stays null until field 1 first appears.
    var recommendedCoursePacks: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Every occurrence of field 1 appends its values to the same builder.
            1 -> recommendedCoursePacks = (recommendedCoursePacks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return B2BEnrollmentAnonCoursePacksRecommendedProto(ListWithSize.Builder.fixed(recommendedCoursePacks), unknownFields)
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonCoursePacksSelectedProto")
public fun B2BEnrollmentAnonCoursePacksSelectedProto?.orDefault(): B2BEnrollmentAnonCoursePacksSelectedProto = this ?: B2BEnrollmentAnonCoursePacksSelectedProto.defaultInstance

/**
 * The two lists are concatenated independently, receiver first: recommended ["a"] with ["b"] gives
 * ["a", "b"], while selected [] with ["c"] gives ["c"].
 */
internal fun B2BEnrollmentAnonCoursePacksSelectedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonCoursePacksSelectedProto = (plus as? B2BEnrollmentAnonCoursePacksSelectedProto)?.let {
    it.copy(
        recommendedCoursePacks = recommendedCoursePacks + plus.recommendedCoursePacks,
        selectedCoursePacks = selectedCoursePacks + plus.selectedCoursePacks,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonCoursePacksSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonCoursePacksSelectedProto {
    // Each builder is created only when its own field first appears, so the two lists fill
    // independently of each other.
    var recommendedCoursePacks: ListWithSize.Builder<String>? = null
    var selectedCoursePacks: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendedCoursePacks = (recommendedCoursePacks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            2 -> selectedCoursePacks = (selectedCoursePacks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // fixed turns each builder, which may be null if its field never appeared, into the list
    // passed to the constructor, recommended first and selected second.
    return B2BEnrollmentAnonCoursePacksSelectedProto(
        ListWithSize.Builder.fixed(recommendedCoursePacks),
        ListWithSize.Builder.fixed(selectedCoursePacks),
        unknownFields
    )
}

@Export
@JsName("orDefaultForB2BEnrollmentAnonProgramResultPageViewedProto")
public fun B2BEnrollmentAnonProgramResultPageViewedProto?.orDefault(): B2BEnrollmentAnonProgramResultPageViewedProto = this ?: B2BEnrollmentAnonProgramResultPageViewedProto.defaultInstance

/**
 * program is not overridden, so it comes from plus; coursePacks are concatenated receiver first.
 */
internal fun B2BEnrollmentAnonProgramResultPageViewedProto.protoMergeImpl(plus: Message?): B2BEnrollmentAnonProgramResultPageViewedProto = (plus as? B2BEnrollmentAnonProgramResultPageViewedProto)?.let {
    it.copy(
        coursePacks = coursePacks + plus.coursePacks,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentAnonProgramResultPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentAnonProgramResultPageViewedProto {
    // Holds whatever Program.fromValue(0) returns until field 1 arrives.
    var program: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)
    var coursePacks: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> program = _fieldValue as B2BEnrollmentEnumsProto.Program
            // Repeated field-2 entries accumulate in one builder in arrival order.
            2 -> coursePacks = (coursePacks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // The arguments follow the constructor's parameter order: program, then the fixed course-pack
    // list, then the unknown fields.
    return B2BEnrollmentAnonProgramResultPageViewedProto(program, ListWithSize.Builder.fixed(coursePacks), unknownFields)
}
