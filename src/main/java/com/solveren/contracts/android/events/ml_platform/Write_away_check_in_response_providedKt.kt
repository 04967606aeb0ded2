package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.CheckInTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

private fun decodeWithImpl(`$this`: WriteAwayCheckInResponseProvidedProto.Companion, u: MessageDecoder): WriteAwayCheckInResponseProvidedProto {
    var requestId: kotlin.String = ""
    var sessionId: kotlin.String = ""
    var userContext: UserContextProto? = null
    var userDays: ListWithSize.Builder<WriteAwayCheckInResponseProvidedProto.UserDay>? = null
    var localUserTime: CivilDateTimeProto? = null
    // An absent enum field decodes to the value numbered 0.
    var checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var chatMessageHistory: ListWithSize.Builder<WriteAwayCheckInResponseProvidedProto.ChatMessage>? = null
    var prelimQuestion1: kotlin.String = ""
    var prelimQuestion2: kotlin.String = ""
    var prelimQuestion3: kotlin.String = ""
    var prelimQuestion4: kotlin.String = ""
    var prelimEndorsement3: kotlin.String = ""
    var prelimEndorsement3Title: kotlin.String = ""
    var prelimSummaryMessage: kotlin.String = ""
    var prelimSummaryTitle: kotlin.String = ""
    var buyflowQuestions: ListWithSize.Builder<WriteAwayCheckInResponseProvidedProto.BuyflowQuestion>? = null
    var score: kotlin.Float = 0f
    var isReady: kotlin.Boolean = false
    // errorMessage is the only nullable scalar, so an absent value stays distinct from "".
    var errorMessage: kotlin.String? = null

    // Each cast assumes the decoder yields that field's type; a mismatch throws
    // ClassCastException. Unmatched field numbers go to unknownFields.
    val unknownFields = u.readMessage(`$this`) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as kotlin.String
            2 -> sessionId = _fieldValue as kotlin.String
            3 -> userContext = _fieldValue as UserContextProto
            // Repeated chunks append into one builder in arrival order. The builder stays null if
            // field 4 never appears.
            4 -> (userDays ?: ListWithSize.Builder()).also { userDays = it }
                    .addAll(_fieldValue as Sequence<WriteAwayCheckInResponseProvidedProto.UserDay>)
            5 -> localUserTime = _fieldValue as CivilDateTimeProto
            6 -> checkInType = _fieldValue as CheckInTypeEnumProto.Value
            7 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            8 -> (chatMessageHistory ?: ListWithSize.Builder()).also { chatMessageHistory = it }
                    .addAll(_fieldValue as Sequence<WriteAwayCheckInResponseProvidedProto.ChatMessage>)
            9 -> prelimQuestion1 = _fieldValue as kotlin.String
            10 -> prelimQuestion2 = _fieldValue as kotlin.String
            11 -> prelimQuestion3 = _fieldValue as kotlin.String
            12 -> prelimQuestion4 = _fieldValue as kotlin.String
            13 -> prelimEndorsement3 = _fieldValue as kotlin.String
            14 -> prelimEndorsement3Title = _fieldValue as kotlin.String
            15 -> prelimSummaryMessage = _fieldValue as kotlin.String
            16 -> prelimSummaryTitle = _fieldValue as kotlin.String
            17 -> (buyflowQuestions ?: ListWithSize.Builder()).also { buyflowQuestions = it }
                    .addAll(_fieldValue as Sequence<WriteAwayCheckInResponseProvidedProto.BuyflowQuestion>)
            18 -> score = _fieldValue as kotlin.Float
            19 -> isReady = _fieldValue as kotlin.Boolean
            20 -> errorMessage = _fieldValue as kotlin.String
        }
    }

    // Arguments are positional, and twelve of them are Strings, so reordering compiles but shifts
    // values silently.
    return WriteAwayCheckInResponseProvidedProto(requestId, sessionId, userContext,
            ListWithSize.Builder.fixed(userDays), localUserTime, checkInType, weightLossGoal,
            ListWithSize.Builder.fixed(chatMessageHistory), prelimQuestion1, prelimQuestion2,
            prelimQuestion3, prelimQuestion4, prelimEndorsement3, prelimEndorsement3Title,
            prelimSummaryMessage, prelimSummaryTitle, ListWithSize.Builder.fixed(buyflowQuestions),
            score, isReady, errorMessage, unknownFields)
}

@Export
@JsName("orDefault")
public fun WriteAwayCheckInResponseProvidedProto?.orDefault(): WriteAwayCheckInResponseProvidedProto =
        this ?: WriteAwayCheckInResponseProvidedProto.defaultInstance

/**
 * A null plus, or a plus of another type, returns this unchanged.
 */
internal fun WriteAwayCheckInResponseProvidedProto.protoMergeImpl(plus: Message?): WriteAwayCheckInResponseProvidedProto = (plus as? WriteAwayCheckInResponseProvidedProto)?.let {
    // The copy starts from plus, so requestId, sessionId, checkInType, score, isReady and all
    // eight prelim strings come from plus unchanged. A set prelimQuestion1 merged with a plus
    // holding "" becomes "". Message fields merge recursively. The three repeated lists
    // concatenate this, then plus. errorMessage keeps this's value only when plus's is null.
    it.copy(
            userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
            userDays = userDays + plus.userDays,
            localUserTime = localUserTime?.plus(plus.localUserTime) ?: plus.localUserTime,
            weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
            chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
            buyflowQuestions = buyflowQuestions + plus.buyflowQuestions,
            errorMessage = plus.errorMessage ?: errorMessage,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
