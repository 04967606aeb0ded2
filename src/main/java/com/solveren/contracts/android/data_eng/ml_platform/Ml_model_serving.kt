package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto

import kotlin.jvm.internal.Ref

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

/**
 * Every overload here is named orDefault, so each one gets its own JsName to keep the exported
 * JavaScript names distinct. A null receiver yields the type's defaultInstance, never null.
 */
@Export
@JsName("orDefaultForGrowthEltvV1RequestProto")
public fun GrowthEltvV1RequestProto?.orDefault(): GrowthEltvV1RequestProto = this ?: GrowthEltvV1RequestProto.defaultInstance

@Export
@JsName("orDefaultForGrowthEltvV1RequestProtoBody")
public fun GrowthEltvV1RequestProto.Body?.orDefault(): GrowthEltvV1RequestProto.Body = this ?: GrowthEltvV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForGrowthEltvV1ResponseProto")
public fun GrowthEltvV1ResponseProto?.orDefault(): GrowthEltvV1ResponseProto = this ?: GrowthEltvV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV1RequestProto")
public fun MealLoggingV1RequestProto?.orDefault(): MealLoggingV1RequestProto = this ?: MealLoggingV1RequestProto.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV1RequestProtoBody")
public fun MealLoggingV1RequestProto.Body?.orDefault(): MealLoggingV1RequestProto.Body = this ?: MealLoggingV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV1ResponseProto")
public fun MealLoggingV1ResponseProto?.orDefault(): MealLoggingV1ResponseProto = this ?: MealLoggingV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV2RequestProto")
public fun MealLoggingV2RequestProto?.orDefault(): MealLoggingV2RequestProto = this ?: MealLoggingV2RequestProto.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV2RequestProtoBody")
public fun MealLoggingV2RequestProto.Body?.orDefault(): MealLoggingV2RequestProto.Body = this ?: MealLoggingV2RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV2ResponseProto")
public fun MealLoggingV2ResponseProto?.orDefault(): MealLoggingV2ResponseProto = this ?: MealLoggingV2ResponseProto.defaultInstance

@Export
@JsName("orDefaultForMealLoggingV2ResponseProtoErrorDetails")
public fun MealLoggingV2ResponseProto.ErrorDetails?.orDefault(): MealLoggingV2ResponseProto.ErrorDetails = this ?: MealLoggingV2ResponseProto.ErrorDetails.defaultInstance

@Export
@JsName("orDefaultForTldrV1RequestProto")
public fun TldrV1RequestProto?.orDefault(): TldrV1RequestProto = this ?: TldrV1RequestProto.defaultInstance

@Export
@JsName("orDefaultForTldrV1RequestProtoBody")
public fun TldrV1RequestProto.Body?.orDefault(): TldrV1RequestProto.Body = this ?: TldrV1RequestProto.Body.defaultInstance

internal fun ChatCompletionV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1RequestProto {
    // The holder starts as null, so a message with no field 1 builds a request whose body is null.
    val body = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { i, o ->
        decodeWithImplLambda1(body, i, o)
    }
    // The holder is typed Any?, so the cast restores the field type. A null holder stays null.
    return ChatCompletionV1RequestProto(body.element as ChatCompletionV1RequestProto.Body?, unknownFields)
}

@Export
@JsName("orDefaultForChatCompletionV1RequestProto")
public fun ChatCompletionV1RequestProto?.orDefault(): ChatCompletionV1RequestProto = this ?: ChatCompletionV1RequestProto.defaultInstance

/**
 * A plus of another type, or null, returns this unchanged. When both bodies are set they merge
 * field by field; otherwise plus's body is used. Unknown fields are concatenated, this first.
 */
internal fun ChatCompletionV1RequestProto.protoMergeImpl(plus: pbandk.Message?): ChatCompletionV1RequestProto = (plus as? ChatCompletionV1RequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForChatCompletionV1RequestProtoBody")
public fun ChatCompletionV1RequestProto.Body?.orDefault(): ChatCompletionV1RequestProto.Body = this ?: ChatCompletionV1RequestProto.Body.defaultInstance

internal fun ChatCompletionV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1RequestProto.Body {
    val chatMessageHistory = Ref.ObjectRef<Any?>()
    val userContext = Ref.ObjectRef<Any?>()
    val userModel = Ref.ObjectRef<Any?>()
    val userDays = Ref.ObjectRef<Any?>()
    val weightLossGoal = Ref.ObjectRef<Any?>()
    val localUserTime = Ref.ObjectRef<Any?>()
    val reportDeliveryDate = Ref.ObjectRef<Any?>()
    val modelVersion = Ref.ObjectRef<Any?>()
    // The holders are passed in the lambda's parameter order, where modelVersion is third, not in
    // the constructor order. Every holder is Ref<Any?>, so a swap would still compile and only
    // fail at a runtime cast.
    val unknownFields = u.readMessage(this) { i, o ->
        decodeWithImplLambda5(chatMessageHistory, userContext, modelVersion, userModel, userDays, weightLossGoal, localUserTime, reportDeliveryDate, i, o)
    }
    // Repeated fields come from the builders accumulated during decoding. Singular fields that
    // never appeared stay null.
    return ChatCompletionV1RequestProto.Body(ListWithSize.Builder.fixed(chatMessageHistory.element as ListWithSize.Builder<ChatMessageV1Proto>?), userContext.element as UserContextProto?, userModel.element as UserModelProto?, ListWithSize.Builder.fixed(userDays.element as ListWithSize.Builder<DayProto>?), weightLossGoal.element as WeightLossGoalProto?, localUserTime.element as CivilDateTimeProto?, reportDeliveryDate.element as CivilDateProto?, modelVersion.element as String?, unknownFields)
}

@Export
@JsName("orDefaultForChatCompletionV1ResponseProto")
public fun ChatCompletionV1ResponseProto?.orDefault(): ChatCompletionV1ResponseProto = this ?: ChatCompletionV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultForChatCompletionV1StreamResponseProto")
public fun ChatCompletionV1StreamResponseProto?.orDefault(): ChatCompletionV1StreamResponseProto = this ?: ChatCompletionV1StreamResponseProto.defaultInstance

/**
 * Repeated fields are concatenated, this first. Example: 2 history entries plus 3 gives 5. Message
 * fields merge when both are set. modelVersion takes plus's value unless that is null.
 */
internal fun ChatCompletionV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): ChatCompletionV1RequestProto.Body = (plus as? ChatCompletionV1RequestProto.Body)?.let {
    it.copy(
        chatMessageHistory = chatMessageHistory + ((plus as ChatCompletionV1RequestProto.Body).chatMessageHistory),
        userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
        userModel = userModel?.plus(plus.userModel) ?: plus.userModel,
        userDays = userDays + ((plus as ChatCompletionV1RequestProto.Body).userDays),
        weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
        localUserTime = localUserTime?.plus(plus.localUserTime) ?: plus.localUserTime,
        reportDeliveryDate = reportDeliveryDate?.plus(plus.reportDeliveryDate) ?: plus.reportDeliveryDate,
        modelVersion = plus.modelVersion ?: modelVersion,
        unknownFields = unknownFields + (plus as ChatCompletionV1RequestProto.Body).unknownFields
    )
} ?: this

internal fun ChatCompletionV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1ResponseProto {
    val text = Ref.ObjectRef<Any?>()
    // text is cast to a non-null String below. Seeding it with "" keeps that cast from failing
    // when field 1 is absent.
    text.element = ""
    val suggestedReplies = Ref.ObjectRef<Any?>()
    val escalationType = Ref.ObjectRef<Any?>()
    val requestId = Ref.ObjectRef<Any?>()
    val stingLevel = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { i, o ->
        decodeWithImplLambda8(text, escalationType, requestId, stingLevel, suggestedReplies, i, o)
    }
    return ChatCompletionV1ResponseProto(text.element as String, ListWithSize.Builder.fixed(suggestedReplies.element as ListWithSize.Builder<ResponseSuggestionV1Proto>?), escalationType.element as EscalationTypeV1Proto.Value?, requestId.element as String?, stingLevel.element as StingSeverityV1Proto.Value?, unknownFields)
}

/**
 * The copy starts from plus, so fields not listed, such as text, take plus's value. Nullable
 * scalars keep this's value only when plus's value is null.
 */
internal fun ChatCompletionV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): ChatCompletionV1ResponseProto = (plus as? ChatCompletionV1ResponseProto)?.let {
    it.copy(
        suggestedReplies = suggestedReplies + ((plus as ChatCompletionV1ResponseProto).suggestedReplies),
        escalationType = plus.escalationType ?: escalationType,
        requestId = plus.requestId ?: requestId,
        stingLevel = plus.stingLevel ?: stingLevel,
        unknownFields = unknownFields + (plus as ChatCompletionV1ResponseProto).unknownFields
    )
} ?: this

// Stores each decoded field value into its holder by field number.
private fun decodeWithImplLambda5(
    chatMessageHistory: Ref.ObjectRef<Any?>,
    userContext: Ref.ObjectRef<Any?>,
    modelVersion: Ref.ObjectRef<Any?>,
    userModel: Ref.ObjectRef<Any?>,
    userDays: Ref.ObjectRef<Any?>,
    weightLossGoal: Ref.ObjectRef<Any?>,
    localUserTime: Ref.ObjectRef<Any?>,
    reportDeliveryDate: Ref.ObjectRef<Any?>,
    fieldNumberRef: Int,
    o: Any?,
): Unit {
    val fieldNumber = fieldNumberRef
    // Field numbers not listed fall through and are not stored here.
    when (fieldNumber) {
        // Each occurrence of a repeated field appends to the same builder instead of replacing it.
        // Example: chunks of 2 and 3 messages decode to 5.
        1 -> chatMessageHistory.element = ((chatMessageHistory.element as ListWithSize.Builder<ChatMessageV1Proto>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<ChatMessageV1Proto> }
        // A singular field that appears twice keeps only the last value. Nothing is merged at this
        // step.
        2 -> userContext.element = o as UserContextProto
        3 -> modelVersion.element = o as kotlin.String
        4 -> userModel.element = o as UserModelProto
        // Repeated field, appended the same way as field 1.
        5 -> userDays.element = ((userDays.element as ListWithSize.Builder<DayProto>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<DayProto> }
        6 -> weightLossGoal.element = o as WeightLossGoalProto
        7 -> localUserTime.element = o as CivilDateTimeProto
        8 -> reportDeliveryDate.element = o as CivilDateProto
    }
}

// Stores each decoded field value into its holder by field number.
private fun decodeWithImplLambda8(
    text: Ref.ObjectRef<Any?>,
    escalationType: Ref.ObjectRef<Any?>,
    requestId: Ref.ObjectRef<Any?>,
    stingLevel: Ref.ObjectRef<Any?>,
    suggestedReplies: Ref.ObjectRef<Any?>,
    fieldNumberRef: Int,
    o: Any?,
): Unit {
    val fieldNumber = fieldNumberRef
    when (fieldNumber) {
        // Overwrites the "" seed. This is the only field without a null default.
        1 -> text.element = o as kotlin.String
        2 -> escalationType.element = o as EscalationTypeV1Proto.Value
        3 -> requestId.element = o as kotlin.String
        4 -> stingLevel.element = o as StingSeverityV1Proto.Value
        // Repeated field, appended across occurrences.
        5 -> suggestedReplies.element = ((suggestedReplies.element as ListWithSize.Builder<ResponseSuggestionV1Proto>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<ResponseSuggestionV1Proto> }
    }
}

private fun decodeWithImplLambda1(
    body: Ref.ObjectRef<Any?>,
    fieldNumberRef: Int,
    o: Any?,
): Unit {
    val fieldNumber = fieldNumberRef
    val value = o
    when (fieldNumber) {
        // Stored as Any and cast to Body only when the request is built, so a later field 1
        // replaces an earlier one.
        1 -> body.element = value as kotlin.Any
    }
}
