/*
 * Decodes and merges a message with a generated check-in message, user context, days, chat
 * history, buyflow questions and outcome fields such as latency, success and error. The decoder
 * seeds one local per field, and the reader's callback fills those locals by field number.
 * Repeated fields 4, 8 and 17 build up in lazily made builders, and the message is assembled from
 * the locals. The merge copies the incoming message, merges the nested messages, joins the lists
 * and keeps the older error text only when the new one is null.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.CheckInTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

import com.solveren.contracts.android.data_eng.ml_platform.BuyflowQuestionProto
import com.solveren.contracts.android.data_eng.ml_platform.UserDayProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field numbers 1 to 20 are each handled here; unknownFields collects any other number.
 */
internal fun WriteAwayCheckInResponseProvidedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayCheckInResponseProvidedProto {
    var requestId: String = ""
    var generatedMessage: String = ""
    var userContext: UserContextProto? = null
    var userDays: pbandk.ListWithSize.Builder<UserDayProto>? = null
    var localUserTime: CivilDateTimeProto? = null
    // With no field 6 in the input, checkInType stays at the value for enum number 0.
    var checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var checkInDayOfWeek: String = ""
    var userFirstName: String = ""
    var coachFirstName: String = ""
    var yourBigPicture: String = ""
    var ultimateWhyV1: String = ""
    var ultimateWhyV2: String = ""
    var ultimateWhyV3: String = ""
    var ultimateWhyV4: String = ""
    var buyflowQuestions: pbandk.ListWithSize.Builder<BuyflowQuestionProto>? = null
    var latencyMs: Float = 0.0f
    var success: Boolean = false
    // errorMessage is the only nullable string, so it stays null when absent, while the other
    // strings default to "".
    var errorMessage: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> generatedMessage = _fieldValue as String
            3 -> userContext = _fieldValue as UserContextProto
            // The builder is made on the first field-4 occurrence, and every later occurrence
            // appends to it in wire order.
            4 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserDayProto> }
            5 -> localUserTime = _fieldValue as CivilDateTimeProto
            6 -> checkInType = _fieldValue as CheckInTypeEnumProto.Value
            7 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            8 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            9 -> checkInDayOfWeek = _fieldValue as String
            10 -> userFirstName = _fieldValue as String
            11 -> coachFirstName = _fieldValue as String
            12 -> yourBigPicture = _fieldValue as String
            13 -> ultimateWhyV1 = _fieldValue as String
            14 -> ultimateWhyV2 = _fieldValue as String
            15 -> ultimateWhyV3 = _fieldValue as String
            16 -> ultimateWhyV4 = _fieldValue as String
            // Buyflow questions build up the same way, so split occurrences join into one list.
            17 -> buyflowQuestions = (buyflowQuestions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<BuyflowQuestionProto> }
            18 -> latencyMs = _fieldValue as Float
            19 -> success = _fieldValue as Boolean
            20 -> errorMessage = _fieldValue as String
        }
    }

    // fixed turns each builder, or null for a field never seen, into the stored list.
    return WriteAwayCheckInResponseProvidedProto(requestId = requestId, generatedMessage = generatedMessage, userContext = userContext, userDays = pbandk.ListWithSize.Builder.fixed(userDays), localUserTime = localUserTime, checkInType = checkInType, weightLossGoal = weightLossGoal, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), checkInDayOfWeek = checkInDayOfWeek, userFirstName = userFirstName, coachFirstName = coachFirstName, yourBigPicture = yourBigPicture, ultimateWhyV1 = ultimateWhyV1, ultimateWhyV2 = ultimateWhyV2, ultimateWhyV3 = ultimateWhyV3, ultimateWhyV4 = ultimateWhyV4, buyflowQuestions = pbandk.ListWithSize.Builder.fixed(buyflowQuestions), latencyMs = latencyMs, success = success, errorMessage = errorMessage, unknownFields = unknownFields)
}

/**
 * Returns the receiver when it is non-null and otherwise the shared default instance.
 */
@Export
@JsName("orDefaultWriteAwayCheckInResponseProvidedProto")
public fun WriteAwayCheckInResponseProvidedProto?.orDefault(): WriteAwayCheckInResponseProvidedProto =
        this ?: WriteAwayCheckInResponseProvidedProto.defaultInstance

/**
 * If plus is null or another type, this is returned. Otherwise, because the result copies plus,
 * generatedMessage, the name fields, yourBigPicture, ultimateWhyV1 to V4, checkInType, latencyMs
 * and success all come from plus, even when empty or zero. A nested message is merged through
 * this's value when present; otherwise plus's is used. Lists join this's items first, so 2 buyflow
 * questions plus 1 gives 3. errorMessage keeps this's value only when plus's is null.
 */
internal fun WriteAwayCheckInResponseProvidedProto.protoMergeImpl(plus: Message?): WriteAwayCheckInResponseProvidedProto = (plus as? WriteAwayCheckInResponseProvidedProto)?.let {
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
