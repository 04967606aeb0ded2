package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

/**
 * Builds the body from the decoded fields. A message field that occurs more than once keeps only
 * its last occurrence, because each one replaces the previous value instead of being merged with
 * it.
 */
internal fun WriteAwayCheckInV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayCheckInV1RequestProto.Body {
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<LegacyWriteAwayChatMessageProto>? = null
    var localUserTime: CivilDateTimeProto? = null
    // When field 5 is absent, the check-in type stays at the enum's zero value rather than null.
    var checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var userDays: pbandk.ListWithSize.Builder<WriteAwayCheckInUserDayProto>? = null
    var appointments: pbandk.ListWithSize.Builder<AppointmentForLlmProto>? = null
    var messages: pbandk.ListWithSize.Builder<MessageProto>? = null
    var nextMedicationDose: NextMedicationDoseProto? = null
    // These strings are nullable, so an absent field stays null and stays distinct from one that
    // was sent as "".
    var todaysLoggedFood: String? = null
    var nextMeal: String? = null
    var latestBprLwcRationale: String? = null
    var latestBprJhdRationale: String? = null
    var omnichatHistory: String? = null
    var calendarForNextWeek: String? = null
    var calendarForLast24Hours: String? = null
    var applePrescriptionOrderStatus: String? = null
    var applePrescriptionOrderStatusEnum: PrescriptionOrderStatusEnumProto.Status? = null

    // Field numbers that no branch handles fall through the when. They come back in unknownFields,
    // which the constructor keeps so that re-encoding does not drop them.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> userContext = _fieldValue as UserContextProto
            2 -> userModel = _fieldValue as UserModelProto
            // Repeated fields are created lazily and appended to on every occurrence. For example,
            // one run of 2 entries followed later by a run of 1 entry gives a list of 3.
            3 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<LegacyWriteAwayChatMessageProto>
            }
            4 -> localUserTime = _fieldValue as CivilDateTimeProto
            5 -> checkInType = _fieldValue as CheckInTypeEnumProto.Value
            6 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            7 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<WriteAwayCheckInUserDayProto>
            }
            8 -> todaysLoggedFood = _fieldValue as String
            9 -> nextMeal = _fieldValue as String
            10 -> latestBprLwcRationale = _fieldValue as String
            11 -> latestBprJhdRationale = _fieldValue as String
            12 -> omnichatHistory = _fieldValue as String
            13 -> calendarForNextWeek = _fieldValue as String
            14 -> calendarForLast24Hours = _fieldValue as String
            15 -> applePrescriptionOrderStatus = _fieldValue as String
            16 -> appointments = (appointments ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<AppointmentForLlmProto>
            }
            17 -> applePrescriptionOrderStatusEnum = _fieldValue as PrescriptionOrderStatusEnumProto.Status
            18 -> messages = (messages ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<MessageProto>
            }
            19 -> nextMedicationDose = _fieldValue as NextMedicationDoseProto
        }
    }

    // Arguments follow the constructor order, not the tag order: appointments (16) and messages
    // (18) come before nextMedicationDose (19) and the string fields (8 to 15).
    return WriteAwayCheckInV1RequestProto.Body(
        userContext,
        userModel,
        pbandk.ListWithSize.Builder.fixed(chatMessageHistory),
        localUserTime,
        checkInType,
        weightLossGoal,
        pbandk.ListWithSize.Builder.fixed(userDays),
        pbandk.ListWithSize.Builder.fixed(appointments),
        pbandk.ListWithSize.Builder.fixed(messages),
        nextMedicationDose,
        todaysLoggedFood,
        nextMeal,
        latestBprLwcRationale,
        latestBprJhdRationale,
        omnichatHistory,
        calendarForNextWeek,
        calendarForLast24Hours,
        applePrescriptionOrderStatus,
        applePrescriptionOrderStatusEnum,
        unknownFields
    )
}

/**
 * A null argument or one of another message type returns this unchanged. Otherwise the copy starts
 * from plus, so requestId and messageId always take plus's values, even when those are "".
 */
internal fun WriteAwayCheckInV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayCheckInV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayCheckInV1ResponseProto)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

internal fun WriteAwayCheckInV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayCheckInV1ResponseProto {
    // These fields are not nullable, so an absent field decodes as "".
    var requestId = ""
    var messageId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> messageId = _fieldValue as String
        }
    }

    return WriteAwayCheckInV1ResponseProto(requestId, messageId, unknownFields)
}

internal fun WriteAwayConversationTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayConversationTypeProto {
    // The message has no fields; everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return WriteAwayConversationTypeProto(unknownFields)
}

internal fun WriteAwayConversationTypeProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayConversationTypeProto =
    plus?.let {
        (plus as? WriteAwayConversationTypeProto)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

internal fun WriteAwayUserMessageV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1RequestProto {
    var body: WriteAwayUserMessageV1RequestProto.Body? = null
    var modelVersion: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Tag 1 is modelVersion and tag 2 is body, which is the reverse of the constructor's
            // parameter order.
            1 -> modelVersion = _fieldValue as String
            2 -> body = _fieldValue as WriteAwayUserMessageV1RequestProto.Body
        }
    }

    return WriteAwayUserMessageV1RequestProto(body, modelVersion, unknownFields)
}

internal fun WriteAwayUserMessageV1RequestProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1RequestProto =
    plus?.let {
        (plus as? WriteAwayUserMessageV1RequestProto)?.let {
            // Sub-messages merge recursively when both sides are present, and otherwise take
            // whichever one exists. For the nullable modelVersion, plus wins unless it is null, in
            // which case this value is kept.
            it.copy(
                body = body?.plus(plus.body) ?: plus.body,
                modelVersion = plus.modelVersion ?: modelVersion,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

/**
 * Merges only when plus is a Body. conversationType takes plus's value and falls back to this one
 * only when plus's is null.
 */
internal fun WriteAwayUserMessageV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1RequestProto.Body =
    plus?.let {
        (plus as? WriteAwayUserMessageV1RequestProto.Body)?.let {
            // Repeated fields are concatenated with this side first. For example, 2 history
            // entries here plus 3 in plus give 5, in that order.
            it.copy(
                chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
                userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
                userModel = userModel?.plus(plus.userModel) ?: plus.userModel,
                userDays = userDays + plus.userDays,
                weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
                localUserTime = localUserTime?.plus(plus.localUserTime) ?: plus.localUserTime,
                conversationType = plus.conversationType ?: conversationType,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

internal fun WriteAwayUserMessageV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1RequestProto.Body {
    var chatMessageHistory: pbandk.ListWithSize.Builder<LegacyWriteAwayChatMessageProto>? = null
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: pbandk.ListWithSize.Builder<WriteAwayCheckInUserDayProto>? = null
    var weightLossGoal: WeightLossGoalProto? = null
    var localUserTime: CivilDateTimeProto? = null
    var conversationType: WriteAwayConversationTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<LegacyWriteAwayChatMessageProto>
            }
            2 -> userContext = _fieldValue as UserContextProto
            3 -> userModel = _fieldValue as UserModelProto
            4 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<WriteAwayCheckInUserDayProto>
            }
            5 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            6 -> localUserTime = _fieldValue as CivilDateTimeProto
            7 -> conversationType = _fieldValue as WriteAwayConversationTypeProto.Value
        }
    }

    return WriteAwayUserMessageV1RequestProto.Body(
        pbandk.ListWithSize.Builder.fixed(chatMessageHistory),
        userContext,
        userModel,
        pbandk.ListWithSize.Builder.fixed(userDays),
        weightLossGoal,
        localUserTime,
        conversationType,
        unknownFields
    )
}

internal fun WriteAwayUserMessageV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayUserMessageV1ResponseProto)?.let {
            // responseId is not listed, so it comes from plus. potentialSources keeps this side's
            // entries ahead of plus's, and requestId keeps this side's value only when plus's is
            // null.
            it.copy(
                potentialSources = potentialSources + plus.potentialSources,
                requestId = plus.requestId ?: requestId,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

internal fun WriteAwayWelcomeMessageV1RequestProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageV1RequestProto =
    plus?.let {
        (plus as? WriteAwayWelcomeMessageV1RequestProto)?.let {
            it.copy(
                body = body?.plus(plus.body) ?: plus.body,
                modelVersion = plus.modelVersion ?: modelVersion,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

internal fun WriteAwayWelcomeMessageV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageV1RequestProto.Body =
    plus?.let {
        (plus as? WriteAwayWelcomeMessageV1RequestProto.Body)?.let {
            // Fields not listed here are taken from plus as they are.
            it.copy(
                userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
                chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
                buyflowQuestions = buyflowQuestions + plus.buyflowQuestions,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

internal fun WriteAwayUserMessageV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1ResponseProto {
    var responseId = ""
    // potentialSources is the only repeated field in the response. Every occurrence of tag 2 adds
    // to the same builder.
    var potentialSources: pbandk.ListWithSize.Builder<WriteAwayUserMessageV1ResponseProto.Sources>? = null
    var requestId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> responseId = _fieldValue as String
            2 -> potentialSources = (potentialSources ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<WriteAwayUserMessageV1ResponseProto.Sources>
            }
            3 -> requestId = _fieldValue as String
        }
    }

    // A response with no tag 2 gets potentialSources from a builder that was never created, so the
    // value passed in is null.
    return WriteAwayUserMessageV1ResponseProto(
        responseId,
        pbandk.ListWithSize.Builder.fixed(potentialSources),
        requestId,
        unknownFields
    )
}

internal fun WriteAwayUserMessageV1ResponseProto.Sources.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1ResponseProto.Sources {
    var requestId = ""
    var potentialSource = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> potentialSource = _fieldValue as String
        }
    }

    return WriteAwayUserMessageV1ResponseProto.Sources(requestId, potentialSource, unknownFields)
}

internal fun WriteAwayUserMessageV1ResponseProto.Sources.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1ResponseProto.Sources =
    plus?.let {
        (plus as? WriteAwayUserMessageV1ResponseProto.Sources)?.let {
            // Only unknown fields are combined. requestId and potentialSource come from plus, even
            // when they are "".
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

internal fun WriteAwayWelcomeMessageV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayWelcomeMessageV1ResponseProto)?.let {
            // requestId keeps this side's value only when plus's is null. Every other field comes
            // from plus.
            it.copy(
                requestId = plus.requestId ?: requestId,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

internal fun BuyflowQuestionProto.protoMergeImpl(plus: pbandk.Message?): BuyflowQuestionProto =
    plus?.let {
        (plus as? BuyflowQuestionProto)?.let {
            // question and answer always come from plus, so merging replaces both of them, even
            // with "".
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

internal fun BuyflowQuestionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowQuestionProto {
    var question = ""
    var answer = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> question = _fieldValue as String
            2 -> answer = _fieldValue as String
        }
    }

    return BuyflowQuestionProto(question, answer, unknownFields)
}
