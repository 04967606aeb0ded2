package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.WinYourWeekV1RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers never see null.
 */
@Export
@JsName(name = "orDefault")
public fun WinYourWeekRequestGeneratedProto?.orDefault(): WinYourWeekRequestGeneratedProto =
		this ?: WinYourWeekRequestGeneratedProto.defaultInstance

private fun decodeWithImpl(`$this`: WinYourWeekRequestGeneratedProto.Companion, u: MessageDecoder):
		WinYourWeekRequestGeneratedProto {
	var requestId: String = ""
	var winYourWeekV1Request: WinYourWeekV1RequestProto.Body? = null

	val unknownFields = u.readMessage(`$this`) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> requestId = _fieldValue as String
			2 -> winYourWeekV1Request = _fieldValue as WinYourWeekV1RequestProto.Body
		}
	}

	return WinYourWeekRequestGeneratedProto(requestId, winYourWeekV1Request, unknownFields)
}

/**
 * A null plus, or a plus of another message type, returns this unchanged.
 */
internal fun WinYourWeekRequestGeneratedProto.protoMergeImpl(plus: Message?):
		WinYourWeekRequestGeneratedProto = (plus as? WinYourWeekRequestGeneratedProto)?.let {
	// The copy starts from plus, so requestId is never listed here and always comes from plus as
	// it stands: a set requestId merged with a plus holding "" ends up "". The body message merges
	// recursively when both sides have one.
	it.copy(
			winYourWeekV1RequestBody = winYourWeekV1RequestBody?.plus(plus.winYourWeekV1RequestBody) ?:
			plus.winYourWeekV1RequestBody,
			unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

@Export
@JsName(name = "orDefault")
public fun WinYourWeekResponseProvidedProto?.orDefault(): WinYourWeekResponseProvidedProto =
		this ?: WinYourWeekResponseProvidedProto.defaultInstance

private fun decodeWithImpl(`$this`: WinYourWeekResponseProvidedProto.Companion, u: MessageDecoder):
		WinYourWeekResponseProvidedProto {
	var reportId: String = ""
	var requestId: String = ""
	var userContext: UserContextProto? = null
	var userModel: UserModelProto? = null
	var userDays: ListWithSize.Builder<WinYourWeekResponseProvidedProto.UserDay>? = null
	var reportDeliveryDate: CivilDateProto? = null
	// An absent enum field decodes to the value numbered 0.
	var reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0)
	var weightLossGoal: WeightLossGoalProto? = null
	var chatMessageHistory: ListWithSize.Builder<WinYourWeekResponseProvidedProto.ChatMessage>? = null
	var score: Float = 0f
	var isReady: Boolean = false
	var suggestedReplies: ListWithSize.Builder<WinYourWeekResponseProvidedProto.SuggestedReply>? = null
	var winYourWeekReport: String? = null
	var pushNotificationTitle: String? = null
	var pushNotificationMessage: String? = null
	var errorMessage: String? = null

	// For scalar and message fields the last occurrence wins, since each one simply reassigns.
	// Field numbers not listed fall through the when and come back in unknownFields.
	val unknownFields = u.readMessage(`$this`) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> reportId = _fieldValue as String
			2 -> requestId = _fieldValue as String
			3 -> userContext = _fieldValue as UserContextProto
			4 -> userModel = _fieldValue as UserModelProto
			// A repeated field can arrive in several chunks. Each chunk appends to the same
			// builder, so order across chunks is kept. The builder stays null until the first
			// chunk arrives.
			5 -> (userDays ?: ListWithSize.Builder()).also {
				userDays = it
			}.addAll(_fieldValue as Sequence<WinYourWeekResponseProvidedProto.UserDay>)
			6 -> reportDeliveryDate = _fieldValue as CivilDateProto
			7 -> reportType = _fieldValue as WYWReportTypeEnumProto.Value
			8 -> weightLossGoal = _fieldValue as WeightLossGoalProto
			9 -> (chatMessageHistory ?: ListWithSize.Builder()).also {
				chatMessageHistory = it
			}.addAll(_fieldValue as Sequence<WinYourWeekResponseProvidedProto.ChatMessage>)
			10 -> winYourWeekReport = _fieldValue as String
			11 -> pushNotificationTitle = _fieldValue as String
			12 -> pushNotificationMessage = _fieldValue as String
			13 -> score = _fieldValue as Float
			14 -> isReady = _fieldValue as Boolean
			15 -> errorMessage = _fieldValue as String
			16 -> (suggestedReplies ?: ListWithSize.Builder()).also {
				suggestedReplies = it
			}.addAll(_fieldValue as Sequence<WinYourWeekResponseProvidedProto.SuggestedReply>)
		}
	}

	// Arguments are positional, so swapping two fields of the same type still compiles but
	// silently moves their values.
	return WinYourWeekResponseProvidedProto(reportId, requestId, userContext, userModel,
			ListWithSize.Builder.fixed(userDays), reportDeliveryDate, reportType, weightLossGoal,
			ListWithSize.Builder.fixed(chatMessageHistory), score, isReady,
			ListWithSize.Builder.fixed(suggestedReplies), winYourWeekReport, pushNotificationTitle,
			pushNotificationMessage, errorMessage, unknownFields)
}

internal fun WinYourWeekResponseProvidedProto.protoMergeImpl(plus: Message?):
		WinYourWeekResponseProvidedProto = (plus as? WinYourWeekResponseProvidedProto)?.let {
	// The copy starts from plus, so reportId, requestId, reportType, score and isReady come from
	// plus unchanged: this.score 0.8 merged with plus.score 0 gives 0. Message fields merge
	// recursively. Repeated lists concatenate this, then plus. The nullable strings keep this's
	// value only when plus's is null.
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
