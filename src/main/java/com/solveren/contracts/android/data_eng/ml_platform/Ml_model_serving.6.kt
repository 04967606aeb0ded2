package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// Proto-merge and decode helpers for the ML serving request and response messages.
// The field handlers passed to readMessage below are declared with the rest of this
// file's members and store each decoded field value in the matching Ref.ObjectRef:
//   private fun decodeWithImplLambda77(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda83(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda85(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda87(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda81(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, ref2: Ref.ObjectRef<Any?>, ref3: Ref.ObjectRef<Any?>, ref4: Ref.ObjectRef<Any?>, ref5: Ref.ObjectRef<Any?>, ref6: Ref.ObjectRef<Any?>, ref7: Ref.ObjectRef<Any?>, ref8: Ref.ObjectRef<Any?>, ref9: Ref.ObjectRef<Any?>, ref10: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda91(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, ref2: Ref.ObjectRef<Any?>, ref3: Ref.ObjectRef<Any?>, ref4: Ref.ObjectRef<Any?>, ref5: Ref.ObjectRef<Any?>, ref6: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
//   private fun decodeWithImplLambda94(ref: Ref.ObjectRef<Any?>, ref1: Ref.ObjectRef<Any?>, ref2: Ref.ObjectRef<Any?>, ref3: Ref.ObjectRef<Any?>, ref4: Ref.ObjectRef<Any?>, i: Int, _fieldValue: Any?): Unit
// Repeated fields are collected in ListWithSize builders; their element type is fixed by
// the handler that fills them, so the builders are read back as Builder<Nothing>.

internal fun BringYourOwnPromptV1ResponseProto.protoMergeImpl(plus: Message?): BringYourOwnPromptV1ResponseProto = (plus as? BringYourOwnPromptV1ResponseProto)?.let {
    // Every field except unknownFields is taken from plus, even an empty string, because the copy
    // is made of plus rather than this.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WriteAwayWelcomeMessageV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayWelcomeMessageV1RequestProto {
    // Ref.ObjectRef lets the handler lambda assign decoded values. Message refs start null, so an
    // absent body decodes as null.
    val body = Ref.ObjectRef<Any?>()
    val text = Ref.ObjectRef<Any?>()
    // The handler takes text before body, the reverse of the constructor order. Swapping these
    // arguments would put each decoded value in the other ref and break the casts below.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> decodeWithImplLambda77(text, body, fieldNumber, fieldValue) }
    return WriteAwayWelcomeMessageV1RequestProto(
        body.element as WriteAwayWelcomeMessageV1RequestProto.Body?,
        text.element as String?,
        unknownFields
    )
}

/**
 * All the merge helpers follow the same rule. A null plus, or one of another type, returns this
 * unchanged. Nested messages merge recursively, or take plus's value when this has none. Repeated
 * fields concatenate, with this's elements first.
 */
internal fun WinYourWeekV1RequestProto.protoMergeImpl(plus: Message?): WinYourWeekV1RequestProto = (plus as? WinYourWeekV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WriteAwayWelcomeMessageV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayWelcomeMessageV1RequestProto.Body {
    val userContext = Ref.ObjectRef<Any?>()
    val firstList = Ref.ObjectRef<Any?>()
    val text1 = Ref.ObjectRef<Any?>()
    // Non-optional strings start at the proto3 default "", so the non-null String casts below
    // still hold when a field is absent from the input.
    text1.element = ""
    val text2 = Ref.ObjectRef<Any?>()
    text2.element = ""
    val text3 = Ref.ObjectRef<Any?>()
    text3.element = ""
    val text4 = Ref.ObjectRef<Any?>()
    text4.element = ""
    val text5 = Ref.ObjectRef<Any?>()
    text5.element = ""
    val text6 = Ref.ObjectRef<Any?>()
    text6.element = ""
    val text7 = Ref.ObjectRef<Any?>()
    text7.element = ""
    val text8 = Ref.ObjectRef<Any?>()
    text8.element = ""
    // A repeated field that never appears leaves its ref null, and Builder.fixed then yields an
    // empty list.
    val secondList = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda81(userContext, firstList, text1, text2, text3, text4, text5, text6, text7, text8, secondList, fieldNumber, fieldValue)
    }
    // The arguments follow the constructor's parameter order. Each cast's type must match what the
    // handler stored in that ref.
    return WriteAwayWelcomeMessageV1RequestProto.Body(
        userContext.element as UserContextProto?,
        ListWithSize.Builder.fixed(firstList.element as ListWithSize.Builder<Nothing>?),
        text1.element as String,
        text2.element as String,
        text3.element as String,
        text4.element as String,
        text5.element as String,
        text6.element as String,
        text7.element as String,
        text8.element as String,
        ListWithSize.Builder.fixed(secondList.element as ListWithSize.Builder<Nothing>?),
        unknownFields
    )
}

/**
 * reportType is not listed, so the merged result keeps plus's value.
 */
internal fun WinYourWeekV1RequestProto.Body.protoMergeImpl(plus: Message?): WinYourWeekV1RequestProto.Body = (plus as? WinYourWeekV1RequestProto.Body)?.let {
    it.copy(
        userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
        userModel = userModel?.plus(plus.userModel) ?: plus.userModel,
        userDays = userDays + plus.userDays,
        reportDeliveryDate = reportDeliveryDate?.plus(plus.reportDeliveryDate) ?: plus.reportDeliveryDate,
        weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
        chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WinYourWeekV1ResponseProto.protoMergeImpl(plus: Message?): WinYourWeekV1ResponseProto = (plus as? WinYourWeekV1ResponseProto)?.let {
    it.copy(
        suggestedReplies = suggestedReplies + plus.suggestedReplies,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MealLogContextualInsightV1RequestProto.protoMergeImpl(plus: Message?): MealLogContextualInsightV1RequestProto = (plus as? MealLogContextualInsightV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WriteAwayWelcomeMessageV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayWelcomeMessageV1ResponseProto {
    val text = Ref.ObjectRef<Any?>()
    text.element = ""
    // optionalText gets no default, so unlike text it stays null when the field is absent.
    val optionalText = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> decodeWithImplLambda83(text, optionalText, fieldNumber, fieldValue) }
    return WriteAwayWelcomeMessageV1ResponseProto(text.element as String, optionalText.element as String?, unknownFields)
}

/**
 * userDays concatenates, so merging a body into a copy of itself duplicates its days.
 */
internal fun MealLogContextualInsightV1RequestProto.Body.protoMergeImpl(plus: Message?): MealLogContextualInsightV1RequestProto.Body = (plus as? MealLogContextualInsightV1RequestProto.Body)?.let {
    it.copy(
        userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
        loggedMeal = loggedMeal?.plus(plus.loggedMeal) ?: plus.loggedMeal,
        userModel = userModel?.plus(plus.userModel) ?: plus.userModel,
        userDays = userDays + plus.userDays,
        localUserTime = localUserTime?.plus(plus.localUserTime) ?: plus.localUserTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BringYourOwnPromptV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): BringYourOwnPromptV1ResponseProto {
    val text1 = Ref.ObjectRef<Any?>()
    text1.element = ""
    val text2 = Ref.ObjectRef<Any?>()
    text2.element = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> decodeWithImplLambda85(text1, text2, fieldNumber, fieldValue) }
    return BringYourOwnPromptV1ResponseProto(text1.element as String, text2.element as String, unknownFields)
}

internal fun WinYourWeekV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): WinYourWeekV1RequestProto {
    val text = Ref.ObjectRef<Any?>()
    text.element = ""
    val body = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> decodeWithImplLambda87(text, body, fieldNumber, fieldValue) }
    return WinYourWeekV1RequestProto(text.element as String, body.element as WinYourWeekV1RequestProto.Body?, unknownFields)
}

/**
 * quickTopics concatenate, and any other field comes from plus.
 */
internal fun MealLogContextualInsightV1ResponseProto.protoMergeImpl(plus: Message?): MealLogContextualInsightV1ResponseProto = (plus as? MealLogContextualInsightV1ResponseProto)?.let {
    it.copy(
        quickTopics = quickTopics + plus.quickTopics,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WinYourWeekV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): WinYourWeekV1RequestProto.Body {
    val userContext = Ref.ObjectRef<Any?>()
    val userModel = Ref.ObjectRef<Any?>()
    val userDays = Ref.ObjectRef<Any?>()
    val reportDeliveryDate = Ref.ObjectRef<Any?>()
    val reportType = Ref.ObjectRef<Any?>()
    // The enum starts at the value for 0, so the non-null Value cast below holds when reportType
    // is absent.
    reportType.element = WYWReportTypeEnumProto.Value.fromValue(0)
    val weightLossGoal = Ref.ObjectRef<Any?>()
    val chatMessageHistory = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda91(userContext, userModel, userDays, reportDeliveryDate, reportType, weightLossGoal, chatMessageHistory, fieldNumber, fieldValue)
    }
    return WinYourWeekV1RequestProto.Body(
        userContext.element as UserContextProto?,
        userModel.element as UserModelProto?,
        ListWithSize.Builder.fixed(userDays.element as ListWithSize.Builder<Nothing>?),
        reportDeliveryDate.element as CivilDateProto?,
        reportType.element as WYWReportTypeEnumProto.Value,
        weightLossGoal.element as WeightLossGoalProto?,
        ListWithSize.Builder.fixed(chatMessageHistory.element as ListWithSize.Builder<Nothing>?),
        unknownFields
    )
}

internal fun MealBotV1RequestProto.protoMergeImpl(plus: Message?): MealBotV1RequestProto = (plus as? MealBotV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only the two lists combine; any other field of Body comes from plus.
 */
internal fun MealBotV1RequestProto.Body.protoMergeImpl(plus: Message?): MealBotV1RequestProto.Body = (plus as? MealBotV1RequestProto.Body)?.let {
    it.copy(
        chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
        mealLogs = mealLogs + plus.mealLogs,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WinYourWeekV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): WinYourWeekV1ResponseProto {
    val text1 = Ref.ObjectRef<Any?>()
    text1.element = ""
    val text2 = Ref.ObjectRef<Any?>()
    text2.element = ""
    val text3 = Ref.ObjectRef<Any?>()
    text3.element = ""
    val text4 = Ref.ObjectRef<Any?>()
    text4.element = ""
    val suggestedReplies = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda94(text1, text2, text3, text4, suggestedReplies, fieldNumber, fieldValue)
    }
    return WinYourWeekV1ResponseProto(
        text1.element as String,
        text2.element as String,
        text3.element as String,
        text4.element as String,
        ListWithSize.Builder.fixed(suggestedReplies.element as ListWithSize.Builder<Nothing>?),
        unknownFields
    )
}

/**
 * stingLevel is the only field here where plus wins just when it is set, and a null in plus keeps
 * this value. The other non-list fields come from plus unconditionally, because copy starts from
 * plus.
 */
internal fun MealBotV1ResponseProto.protoMergeImpl(plus: Message?): MealBotV1ResponseProto = (plus as? MealBotV1ResponseProto)?.let {
    it.copy(
        recommendedRecipeIds = recommendedRecipeIds + plus.recommendedRecipeIds,
        suggestedReplies = suggestedReplies + plus.suggestedReplies,
        stingLevel = plus.stingLevel ?: stingLevel,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
