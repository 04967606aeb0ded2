/*
 * Decodes and merges two messages: a request that carries an access code and an optional body, and
 * a response that carries context, days, history and report text. Each decoder seeds one local per
 * field with its empty value (empty string, null, zero, false or enum number 0). The reader then
 * calls back once per field read, the when branch overwrites or appends that local, and the
 * message is built from the locals at the end. Each merge starts from a copy of the incoming
 * message and then overrides the nested, repeated and nullable fields. The orDefault helpers swap
 * a null receiver for the shared default instance.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.WinYourWeekV1RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

import com.solveren.contracts.android.data_eng.ml_platform.UserDayProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and otherwise the shared defaultInstance, so callers
 * can read fields without their own null checks.
 */
@Export
@JsName(name = "orDefaultWinYourWeekRequestGeneratedProto")
public fun WinYourWeekRequestGeneratedProto?.orDefault(): WinYourWeekRequestGeneratedProto =
		this ?: WinYourWeekRequestGeneratedProto.defaultInstance

/**
 * Any field absent from the input keeps its seed value. readMessage returns the fields that no
 * branch here handles, which is every number other than 1 or 2, so they are kept for re-encoding.
 */
internal fun WinYourWeekRequestGeneratedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WinYourWeekRequestGeneratedProto {
    var accessCode: String = ""
    var winYourWeekV1RequestBody: WinYourWeekV1RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast assumes the decoder hands over a String for field 1; any other type throws
            // ClassCastException. A repeated field 1 is overwritten, so the last occurrence wins.
            1 -> accessCode = _fieldValue as String
            // A second occurrence of field 2 replaces the first body outright; this loop does not
            // merge the two.
            2 -> winYourWeekV1RequestBody = _fieldValue as WinYourWeekV1RequestProto.Body
        }
    }

    return WinYourWeekRequestGeneratedProto(accessCode = accessCode, winYourWeekV1RequestBody = winYourWeekV1RequestBody, unknownFields = unknownFields)
}

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise the result copies
 * plus, so accessCode always comes from plus, even when empty: with this "a" and plus "" the
 * result is "". When this has a body, the body is merged through its own plus; otherwise plus's
 * body is taken. Unknown fields are concatenated, with this's first.
 */
internal fun WinYourWeekRequestGeneratedProto.protoMergeImpl(plus: Message?):
		WinYourWeekRequestGeneratedProto = (plus as? WinYourWeekRequestGeneratedProto)?.let {
	it.copy(
			winYourWeekV1RequestBody = winYourWeekV1RequestBody?.plus(plus.winYourWeekV1RequestBody) ?:
			plus.winYourWeekV1RequestBody,
			unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

@Export
@JsName(name = "orDefaultWinYourWeekResponseProvidedProto")
public fun WinYourWeekResponseProvidedProto?.orDefault(): WinYourWeekResponseProvidedProto =
		this ?: WinYourWeekResponseProvidedProto.defaultInstance

/**
 * Repeated fields 5, 9 and 16 use builders that stay null until their first occurrence. The
 * optional strings 10 to 12 and 15 stay null when absent, which sets them apart from the
 * empty-string defaults of fields 1 and 2.
 */
internal fun WinYourWeekResponseProvidedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WinYourWeekResponseProvidedProto {
    var requestId: String = ""
    var accessCode: String = ""
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: pbandk.ListWithSize.Builder<UserDayProto>? = null
    var reportDeliveryDate: CivilDateProto? = null
    // Enum number 0 is the value an unset enum field reads as, so an absent field 7 yields it.
    var reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var latencyMs: Float = 0.0f
    var success: Boolean = false
    var suggestedReplies: pbandk.ListWithSize.Builder<String>? = null
    var winYourWeekReport: String? = null
    var pushNotificationTitle: String? = null
    var pushNotificationMessage: String? = null
    var errorMessage: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> accessCode = _fieldValue as String
            3 -> userContext = _fieldValue as UserContextProto
            4 -> userModel = _fieldValue as UserModelProto
            // The builder is made on the first field-5 occurrence and reused after it. Each
            // occurrence appends its sequence, so two occurrences of one day each produce a list
            // of two in wire order.
            5 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserDayProto> }
            6 -> reportDeliveryDate = _fieldValue as CivilDateProto
            7 -> reportType = _fieldValue as WYWReportTypeEnumProto.Value
            8 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            9 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            // Branches 13 to 16 come before 10 to 12, but the order has no effect because each
            // branch matches a distinct number.
            13 -> latencyMs = _fieldValue as Float
            14 -> success = _fieldValue as Boolean
            16 -> suggestedReplies = (suggestedReplies ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            10 -> winYourWeekReport = _fieldValue as String
            11 -> pushNotificationTitle = _fieldValue as String
            12 -> pushNotificationMessage = _fieldValue as String
            15 -> errorMessage = _fieldValue as String
        }
    }

    // fixed turns each builder into the list the message stores; a builder that never saw its
    // field is passed as null.
    return WinYourWeekResponseProvidedProto(requestId = requestId, accessCode = accessCode, userContext = userContext, userModel = userModel, userDays = pbandk.ListWithSize.Builder.fixed(userDays), reportDeliveryDate = reportDeliveryDate, reportType = reportType, weightLossGoal = weightLossGoal, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), latencyMs = latencyMs, success = success, suggestedReplies = pbandk.ListWithSize.Builder.fixed(suggestedReplies), winYourWeekReport = winYourWeekReport, pushNotificationTitle = pushNotificationTitle, pushNotificationMessage = pushNotificationMessage, errorMessage = errorMessage, unknownFields = unknownFields)
}

/**
 * The result copies plus, so requestId, accessCode, reportType, latencyMs and success always come
 * from plus. Repeated lists join this's items before plus's, so 3 userDays plus 2 gives 5.
 */
internal fun WinYourWeekResponseProvidedProto.protoMergeImpl(plus: Message?):
		WinYourWeekResponseProvidedProto = (plus as? WinYourWeekResponseProvidedProto)?.let {
	it.copy(
			userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
			userModel = userModel?.plus(plus.userModel) ?: plus.userModel,
			userDays = userDays + plus.userDays,
			reportDeliveryDate = reportDeliveryDate?.plus(plus.reportDeliveryDate) ?:
			plus.reportDeliveryDate,
			weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
			chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
			suggestedReplies = suggestedReplies + plus.suggestedReplies,
			winYourWeekReport = plus.winYourWeekReport ?: winYourWeekReport,
			pushNotificationTitle = plus.pushNotificationTitle ?: pushNotificationTitle,
			pushNotificationMessage = plus.pushNotificationMessage ?: pushNotificationMessage,
			errorMessage = plus.errorMessage ?: errorMessage,
			unknownFields = unknownFields + plus.unknownFields,
	)
} ?: this
