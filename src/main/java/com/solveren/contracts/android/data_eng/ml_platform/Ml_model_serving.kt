/*
 * Decodes, merges and null-defaults the protobuf messages of several model-serving endpoints,
 * built on pbandk's MessageDecoder and Message. Most decodeWithImpl functions keep one local per
 * field at its proto default. They pass MessageDecoder.readMessage a callback that assigns each
 * decoded value by wire field number, collecting repeated values into builders or lists, and then
 * build the immutable message with the unknown fields that readMessage returns. Every
 * protoMergeImpl starts from a copy of plus, merges nested messages recursively, appends repeated
 * lists this-first, and returns this when plus is null or of another type. The orDefault
 * extensions swap a null message for its defaultInstance, and the private handlers near the end
 * store decoded values into Ref holders, using the field numbers of the decoders above.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.healthcare.MessageProto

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
import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Message
import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import kotlin.sequences.Sequence
import pbandk.ByteArr

/**
 * Returns the receiver when it is non-null, otherwise the shared defaultInstance, so callers can
 * read fields of an absent message without null checks. Every extension here has the same Kotlin
 * name and differs only by receiver type, which JavaScript cannot tell apart. The JsName string is
 * the name exported to JS, so it must stay unique across all of these extensions.
 */
@Export
@JsName("orDefaultForGrowthEltvV1RequestProto")
public fun GrowthEltvV1RequestProto?.orDefault(): GrowthEltvV1RequestProto = this ?: GrowthEltvV1RequestProto.defaultInstance

/**
 * The request decoders leave a missing body as null rather than a default Body. This extension is
 * the place to turn that null into Body.defaultInstance before reading body fields.
 */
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

/**
 * MealLoggingV2ResponseProto.error starts null in its decoder and is set only when field 3
 * arrives. This fallback lets readers get an ErrorDetails instance instead of null when the
 * response carried no error.
 */
@Export
@JsName("orDefaultForMealLoggingV2ResponseProtoErrorDetails")
public fun MealLoggingV2ResponseProto.ErrorDetails?.orDefault(): MealLoggingV2ResponseProto.ErrorDetails = this ?: MealLoggingV2ResponseProto.ErrorDetails.defaultInstance

@Export
@JsName("orDefaultForTldrV1RequestProto")
public fun TldrV1RequestProto?.orDefault(): TldrV1RequestProto = this ?: TldrV1RequestProto.defaultInstance

@Export
@JsName("orDefaultForTldrV1RequestProtoBody")
public fun TldrV1RequestProto.Body?.orDefault(): TldrV1RequestProto.Body = this ?: TldrV1RequestProto.Body.defaultInstance

/**
 * The body lives in a Ref.ObjectRef so that the separate function decodeWithImplLambda1 can write
 * to it from inside the readMessage callback. The holder starts with a null element, so a message
 * without field 1 decodes to a null body.
 */
internal fun ChatCompletionV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1RequestProto {
    val body = Ref.ObjectRef<Any?>()
    // readMessage invokes the callback once per field it reads, in wire order, and returns the
    // unknown-fields map that is passed to the constructor below.
    val unknownFields = u.readMessage(this) { i, o ->
        decodeWithImplLambda1(body, i, o)
    }
    // The holder is typed Any?, so the Body type is checked only by this cast. A field 1 value of
    // another type passes through the handler and fails here with a ClassCastException. A null
    // element casts to Body? without error.
    return ChatCompletionV1RequestProto(body.element as ChatCompletionV1RequestProto.Body?, unknownFields)
}

@Export
@JsName("orDefaultForChatCompletionV1RequestProto")
public fun ChatCompletionV1RequestProto?.orDefault(): ChatCompletionV1RequestProto = this ?: ChatCompletionV1RequestProto.defaultInstance

/**
 * The merge starts from a copy of plus, so any field not named here takes plus's value. If
 * this.body is A and plus.body is null, A.plus(null) returns A, because the Body merge falls back
 * to its receiver when its argument is not a Body. If this.body is null, plus.body is taken as is.
 * A null plus, or a plus of another type, leaves this unchanged.
 */
internal fun ChatCompletionV1RequestProto.protoMergeImpl(plus: pbandk.Message?): ChatCompletionV1RequestProto = (plus as? ChatCompletionV1RequestProto)?.let {
    // unknownFields are joined with Kotlin map addition, so when both messages hold the same field
    // number, plus's entry replaces this side's.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForChatCompletionV1RequestProtoBody")
public fun ChatCompletionV1RequestProto.Body?.orDefault(): ChatCompletionV1RequestProto.Body = this ?: ChatCompletionV1RequestProto.Body.defaultInstance

/**
 * Decodes the chat request body. Singular message and string fields start null, so an absent field
 * stays distinguishable from an empty one. Repeated fields start as empty lists.
 */
internal fun ChatCompletionV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCompletionV1RequestProto.Body {
    var chatMessageHistory: List<ChatMessageProto> = emptyList()
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: List<UserDayProto> = emptyList()
    var weightLossGoal: WeightLossGoalProto? = null
    var localUserTime: CivilDateTimeProto? = null
    var reportDeliveryDate: CivilDateProto? = null
    var modelVersion: String? = null
    // The branches are keyed by wire number, not by declaration order. modelVersion is field 3
    // although it is passed last to the constructor, so each new field must be matched to its own
    // number.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of a repeated field extends the list with List + Sequence. Two
            // chunks [m1] and [m2, m3] therefore end as [m1, m2, m3], and every occurrence
            // allocates a new list. The other decoders use ListWithSize builders instead.
            1 -> chatMessageHistory = chatMessageHistory + (_fieldValue as Sequence<ChatMessageProto>)
            // Singular fields keep the last value read, so a second UserContextProto occurrence
            // overwrites the first rather than merging into it.
            2 -> userContext = _fieldValue as UserContextProto
            3 -> modelVersion = _fieldValue as String
            4 -> userModel = _fieldValue as UserModelProto
            5 -> userDays = userDays + (_fieldValue as Sequence<UserDayProto>)
            6 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            7 -> localUserTime = _fieldValue as CivilDateTimeProto
            8 -> reportDeliveryDate = _fieldValue as CivilDateProto
        }
    }

    // Named arguments keep this call independent of the Body constructor's parameter order.
    return ChatCompletionV1RequestProto.Body(chatMessageHistory = chatMessageHistory, userContext = userContext, userModel = userModel, userDays = userDays, weightLossGoal = weightLossGoal, localUserTime = localUserTime, reportDeliveryDate = reportDeliveryDate, modelVersion = modelVersion, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForChatCompletionV1ResponseProto")
public fun ChatCompletionV1ResponseProto?.orDefault(): ChatCompletionV1ResponseProto = this ?: ChatCompletionV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultForChatCompletionV1StreamResponseProto")
public fun ChatCompletionV1StreamResponseProto?.orDefault(): ChatCompletionV1StreamResponseProto = this ?: ChatCompletionV1StreamResponseProto.defaultInstance

/**
 * Repeated lists are concatenated this-first: a history [m1] merged with [m2, m3] gives [m1, m2,
 * m3]. Nested messages merge recursively when this side has one, and otherwise take plus's. The
 * nullable modelVersion keeps this side's value only when plus's is null: "v1" merged with null
 * stays "v1", and merged with "v2" becomes "v2".
 */
internal fun ChatCompletionV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): ChatCompletionV1RequestProto.Body = (plus as? ChatCompletionV1RequestProto.Body)?.let {
    // The repeated casts of plus restate the type that as? already checked. A plus of any other
    // type never reaches this block, because the let is skipped and the result falls back to this.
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

/**
 * message is non-null with an empty-string default. requestId, escalationType and stingLevel start
 * null, so an absent value stays visible to callers. suggestedReplies is wire field 5 although it
 * is the second constructor argument.
 */
internal fun ChatCompletionV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCompletionV1ResponseProto {
    var message: String = ""
    var suggestedReplies: pbandk.ListWithSize.Builder<String>? = null
    var escalationType: EscalationTypeV1Proto.Value? = null
    var requestId: String? = null
    var stingLevel: StingSeverityV1Proto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> message = _fieldValue as String
            // The builder is created on the first occurrence of field 5 and reused for later ones,
            // and each occurrence appends the items of its Sequence. Chunks ["a"] and ["b", "c"]
            // end as ["a", "b", "c"].
            5 -> suggestedReplies = (suggestedReplies ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            2 -> escalationType = _fieldValue as EscalationTypeV1Proto.Value
            3 -> requestId = _fieldValue as String
            4 -> stingLevel = _fieldValue as StingSeverityV1Proto.Value
        }
    }

    // Builder.fixed turns the builder into the list stored in the message. It also accepts the
    // null builder left when field 5 never appeared.
    return ChatCompletionV1ResponseProto(message = message, suggestedReplies = pbandk.ListWithSize.Builder.fixed(suggestedReplies), escalationType = escalationType, requestId = requestId, stingLevel = stingLevel, unknownFields = unknownFields)
}

/**
 * message is not named here, so the result carries plus's message even when that is empty:
 * this.message "hi" merged with plus.message "" gives "". The nullable fields keep this side's
 * value only where plus's is null, and plus's suggested replies are appended after this side's.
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
    // Uses the same field numbers and value types as the ChatCompletionV1RequestProto.Body
    // decoder, but writes into holders typed Any?. Each holder's real type is therefore checked
    // only when its element is read back.
    val fieldNumber = fieldNumberRef
    when (fieldNumber) {
        // For a repeated field the holder keeps a ListWithSize.Builder. The cast recovers the
        // builder stored by an earlier call, or gives null on the first call, and only then is a
        // new builder made. Any other value left in this holder would make the cast fail.
        1 -> chatMessageHistory.element = ((chatMessageHistory.element as ListWithSize.Builder<ChatMessageProto>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<ChatMessageProto> }
        2 -> userContext.element = o as UserContextProto
        3 -> modelVersion.element = o as kotlin.String
        4 -> userModel.element = o as UserModelProto
        5 -> userDays.element = ((userDays.element as ListWithSize.Builder<UserDayProto>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<UserDayProto> }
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
    // The numbering is the same as the ChatCompletionV1ResponseProto decoder: 1 text, 2 escalation
    // type, 3 request id, 4 sting level and 5 repeated replies. The two must change together.
    val fieldNumber = fieldNumberRef
    when (fieldNumber) {
        1 -> text.element = o as kotlin.String
        2 -> escalationType.element = o as EscalationTypeV1Proto.Value
        3 -> requestId.element = o as kotlin.String
        4 -> stingLevel.element = o as StingSeverityV1Proto.Value
        // Replies accumulate across occurrences in one builder kept in the holder, created on the
        // first occurrence of field 5.
        5 -> suggestedReplies.element = ((suggestedReplies.element as ListWithSize.Builder<kotlin.String>?) ?: ListWithSize.Builder()).apply { this += o as Sequence<kotlin.String> }
    }
}

/**
 * Handler for ChatCompletionV1RequestProto.decodeWithImpl. Only field 1 is stored, and every other
 * number falls through the when without effect. The value is stored as Any, and its Body type is
 * checked only when the decoder builds its result.
 */
private fun decodeWithImplLambda1(
    body: Ref.ObjectRef<Any?>,
    fieldNumberRef: Int,
    o: Any?,
): Unit {
    val fieldNumber = fieldNumberRef
    val value = o
    when (fieldNumber) {
        // The non-null cast rejects a null value for field 1, so a body holder that is still null
        // always means field 1 was never read.
        1 -> body.element = value as kotlin.Any
    }
}

@Export
@JsName("orDefaultForTldrV1ResponseProto")
public fun TldrV1ResponseProto?.orDefault(): TldrV1ResponseProto = this ?: TldrV1ResponseProto.defaultInstance
@Export
@JsName("orDefaultForTldrV1ResponseProtoKeyFact")
public fun TldrV1ResponseProto.KeyFact?.orDefault(): TldrV1ResponseProto.KeyFact = this ?: TldrV1ResponseProto.KeyFact.defaultInstance
/**
 * CheckInTypeEnumProto has no fields of its own; its decoder keeps only unknown fields. The
 * default instance therefore differs from a decoded one only in the unknown fields it carries.
 */
@Export
@JsName("orDefaultForCheckInTypeEnumProto")
public fun CheckInTypeEnumProto?.orDefault(): CheckInTypeEnumProto = this ?: CheckInTypeEnumProto.defaultInstance
@Export
@JsName("orDefaultForPastMedicationDoseProto")
public fun PastMedicationDoseProto?.orDefault(): PastMedicationDoseProto = this ?: PastMedicationDoseProto.defaultInstance
@Export
@JsName("orDefaultForNextMedicationDoseProto")
public fun NextMedicationDoseProto?.orDefault(): NextMedicationDoseProto = this ?: NextMedicationDoseProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayCheckInV1RequestProto")
public fun WriteAwayCheckInV1RequestProto?.orDefault(): WriteAwayCheckInV1RequestProto = this ?: WriteAwayCheckInV1RequestProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayCheckInV1RequestProtoBody")
public fun WriteAwayCheckInV1RequestProto.Body?.orDefault(): WriteAwayCheckInV1RequestProto.Body = this ?: WriteAwayCheckInV1RequestProto.Body.defaultInstance
// Plain scalar fields are taken from [plus]; optional fields fall back to this message's values
internal fun ChatCompletionV1StreamResponseProto.protoMergeImpl(plus: Message?): ChatCompletionV1StreamResponseProto = (plus as? ChatCompletionV1StreamResponseProto)?.let {
	// content is not named, so a merge keeps plus's text instead of joining the two. Merging
	// content "Hel" with "lo" gives "lo", while escalationType survives from this side when plus
	// has none.
	it.copy(
		escalationType = it.escalationType ?: escalationType,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
@Export
@JsName("orDefaultForWriteAwayCheckInV1ResponseProto")
public fun WriteAwayCheckInV1ResponseProto?.orDefault(): WriteAwayCheckInV1ResponseProto = this ?: WriteAwayCheckInV1ResponseProto.defaultInstance
/**
 * Decodes one streamed response. content (field 1) starts empty and escalationType (field 2)
 * starts null. The positional constructor call relies on the parameter order content,
 * escalationType, unknownFields.
 */
internal fun ChatCompletionV1StreamResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1StreamResponseProto {
	var content = ""
	var escalationType: EscalationTypeV1Proto.Value? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> content = _fieldValue as String
			2 -> escalationType = _fieldValue as EscalationTypeV1Proto.Value
		}
	}

	return ChatCompletionV1StreamResponseProto(content, escalationType, unknownFields)
}
@Export
@JsName("orDefaultForWriteAwayConversationTypeProto")
public fun WriteAwayConversationTypeProto?.orDefault(): WriteAwayConversationTypeProto = this ?: WriteAwayConversationTypeProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayUserMessageV1RequestProto")
public fun WriteAwayUserMessageV1RequestProto?.orDefault(): WriteAwayUserMessageV1RequestProto = this ?: WriteAwayUserMessageV1RequestProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayUserMessageV1RequestProtoBody")
public fun WriteAwayUserMessageV1RequestProto.Body?.orDefault(): WriteAwayUserMessageV1RequestProto.Body = this ?: WriteAwayUserMessageV1RequestProto.Body.defaultInstance
// The nested body is merged; the optional model version falls back to this message's value
internal fun GrowthEltvV1RequestProto.protoMergeImpl(plus: Message?): GrowthEltvV1RequestProto = (plus as? GrowthEltvV1RequestProto)?.let {
	// Example: this.body A with plus.body null stays A. modelVersion "m1" merged with plus's "m2"
	// becomes "m2", and merged with null stays "m1".
	it.copy(
		body = body?.plus(it.body) ?: it.body,
		modelVersion = it.modelVersion ?: modelVersion,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
@Export
@JsName("orDefaultForWriteAwayUserMessageV1ResponseProto")
public fun WriteAwayUserMessageV1ResponseProto?.orDefault(): WriteAwayUserMessageV1ResponseProto = this ?: WriteAwayUserMessageV1ResponseProto.defaultInstance
/**
 * modelVersion is wire field 1 and the body is field 2. Both start null, so a request without them
 * decodes to a null body and a null version. The field order in the when and the constructor order
 * (body first) are unrelated.
 */
internal fun GrowthEltvV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): GrowthEltvV1RequestProto {
	var body: GrowthEltvV1RequestProto.Body? = null
	var modelVersion: String? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> modelVersion = _fieldValue as String
			// A second body occurrence replaces the first rather than merging with it.
			2 -> body = _fieldValue as GrowthEltvV1RequestProto.Body
		}
	}

	// Positional call: the arguments must follow the constructor order body, modelVersion,
	// unknownFields.
	return GrowthEltvV1RequestProto(body, modelVersion, unknownFields)
}
@Export
@JsName("orDefaultForWriteAwayUserMessageV1ResponseProtoSources")
public fun WriteAwayUserMessageV1ResponseProto.Sources?.orDefault(): WriteAwayUserMessageV1ResponseProto.Sources = this ?: WriteAwayUserMessageV1ResponseProto.Sources.defaultInstance
@Export
@JsName("orDefaultForBuyflowQuestionProto")
public fun BuyflowQuestionProto?.orDefault(): BuyflowQuestionProto = this ?: BuyflowQuestionProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayWelcomeMessageV1RequestProto")
public fun WriteAwayWelcomeMessageV1RequestProto?.orDefault(): WriteAwayWelcomeMessageV1RequestProto = this ?: WriteAwayWelcomeMessageV1RequestProto.defaultInstance
@Export
@JsName("orDefaultForWriteAwayWelcomeMessageV1RequestProtoBody")
public fun WriteAwayWelcomeMessageV1RequestProto.Body?.orDefault(): WriteAwayWelcomeMessageV1RequestProto.Body = this ?: WriteAwayWelcomeMessageV1RequestProto.Body.defaultInstance
// The billing interval is merged; the other optional fields fall back to this message's values
internal fun GrowthEltvV1RequestProto.Body.protoMergeImpl(plus: Message?): GrowthEltvV1RequestProto.Body = (plus as? GrowthEltvV1RequestProto.Body)?.let {
	// userId is not named, so the merged body takes plus's userId even when it is empty. Each
	// optional numeric field keeps this side's value only where plus's is null: age 34.0 merged
	// with null stays 34.0, and merged with 35.0 becomes 35.0.
	it.copy(
		billingInterval = billingInterval?.plus(it.billingInterval) ?: it.billingInterval,
		acquisitionChannel = it.acquisitionChannel ?: acquisitionChannel,
		age = it.age ?: age,
		billingCycleInMonths = it.billingCycleInMonths ?: billingCycleInMonths,
		country = it.country ?: country,
		gender = it.gender ?: gender,
		isWinback = it.isWinback ?: isWinback,
		planPriceUsd = it.planPriceUsd ?: planPriceUsd,
		trialFeeUsdNet = it.trialFeeUsdNet ?: trialFeeUsdNet,
		trialPeriodInDays = it.trialPeriodInDays ?: trialPeriodInDays,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
/**
 * userId is the only non-null field and defaults to an empty string. The other scalars are
 * nullable, so an absent age or price decodes to null rather than 0.0. billingInterval is wire
 * field 11 but the second constructor argument.
 */
internal fun GrowthEltvV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GrowthEltvV1RequestProto.Body {
	var userId = ""
	var billingInterval: BillingIntervalProto? = null
	var acquisitionChannel: String? = null
	var age: Double? = null
	var billingCycleInMonths: Double? = null
	var country: String? = null
	var gender: String? = null
	var isWinback: Boolean? = null
	var planPriceUsd: Double? = null
	var trialFeeUsdNet: Double? = null
	var trialPeriodInDays: Double? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> userId = _fieldValue as String
			2 -> acquisitionChannel = _fieldValue as String
			3 -> age = _fieldValue as Double
			4 -> billingCycleInMonths = _fieldValue as Double
			5 -> country = _fieldValue as String
			6 -> gender = _fieldValue as String
			7 -> isWinback = _fieldValue as Boolean
			8 -> planPriceUsd = _fieldValue as Double
			9 -> trialFeeUsdNet = _fieldValue as Double
			10 -> trialPeriodInDays = _fieldValue as Double
			11 -> billingInterval = _fieldValue as BillingIntervalProto
		}
	}

	// Positional call with many arguments of the same type: five Doubles and several Strings sit
	// next to each other. Swapping two of them would still compile, so the order must be checked
	// against the Body constructor whenever a field is added.
	return GrowthEltvV1RequestProto.Body(userId, billingInterval, acquisitionChannel, age, billingCycleInMonths, country, gender, isWinback, planPriceUsd, trialFeeUsdNet, trialPeriodInDays, unknownFields)
}
@Export
@JsName("orDefaultForWriteAwayWelcomeMessageV1ResponseProto")
public fun WriteAwayWelcomeMessageV1ResponseProto?.orDefault(): WriteAwayWelcomeMessageV1ResponseProto = this ?: WriteAwayWelcomeMessageV1ResponseProto.defaultInstance
@Export
@JsName("orDefaultForBringYourOwnPromptV1ResponseProto")
public fun BringYourOwnPromptV1ResponseProto?.orDefault(): BringYourOwnPromptV1ResponseProto = this ?: BringYourOwnPromptV1ResponseProto.defaultInstance

/**
 * These exports use names of the form orDefault<Type> and orDefaultBody<Type> instead of
 * orDefaultFor<Type>. Whatever the pattern, each JsName string must differ from every other one in
 * the package.
 */
@Export
@JsName("orDefaultWinYourWeekV1RequestProto")
public fun WinYourWeekV1RequestProto?.orDefault(): WinYourWeekV1RequestProto =
    this ?: WinYourWeekV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyWinYourWeekV1RequestProto")
public fun WinYourWeekV1RequestProto.Body?.orDefault(): WinYourWeekV1RequestProto.Body =
    this ?: WinYourWeekV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultWinYourWeekV1ResponseProto")
public fun WinYourWeekV1ResponseProto?.orDefault(): WinYourWeekV1ResponseProto =
    this ?: WinYourWeekV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultMealLogContextualInsightV1RequestProto")
public fun MealLogContextualInsightV1RequestProto?.orDefault(): MealLogContextualInsightV1RequestProto =
    this ?: MealLogContextualInsightV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyMealLogContextualInsightV1RequestProto")
public fun MealLogContextualInsightV1RequestProto.Body?.orDefault(): MealLogContextualInsightV1RequestProto.Body =
    this ?: MealLogContextualInsightV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultMealLogContextualInsightV1ResponseProto")
public fun MealLogContextualInsightV1ResponseProto?.orDefault(): MealLogContextualInsightV1ResponseProto =
    this ?: MealLogContextualInsightV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultMealBotV1RequestProto")
public fun MealBotV1RequestProto?.orDefault(): MealBotV1RequestProto =
    this ?: MealBotV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyMealBotV1RequestProto")
public fun MealBotV1RequestProto.Body?.orDefault(): MealBotV1RequestProto.Body =
    this ?: MealBotV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultMealBotV1ResponseProto")
public fun MealBotV1ResponseProto?.orDefault(): MealBotV1ResponseProto =
    this ?: MealBotV1ResponseProto.defaultInstance

/**
 * Only unknownFields are combined. predictedEltv and requestId come from plus through copy, even
 * when plus holds 0.0 and "".
 */
internal fun GrowthEltvV1ResponseProto.protoMergeImpl(plus: Message?): GrowthEltvV1ResponseProto =
    (plus as? GrowthEltvV1ResponseProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * Only the body merges recursively. requestId comes from plus through copy, even when it is empty.
 */
internal fun MealLoggingV1RequestProto.protoMergeImpl(plus: Message?): MealLoggingV1RequestProto =
    (plus as? MealLoggingV1RequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * predictedEltv is wire field 2 and requestId field 1. Both are non-null with defaults 0.0 and "",
 * so a response that omits them reads the same as one that sends zero and an empty id.
 */
internal fun GrowthEltvV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrowthEltvV1ResponseProto {
    var predictedEltv = 0.0
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            2 -> predictedEltv = _fieldValue as Double
            1 -> requestId = _fieldValue as String
        }
    }

    return GrowthEltvV1ResponseProto(predictedEltv, requestId, unknownFields)
}

/**
 * modelVersion and mealText are not named, so they come from plus even when empty. Only
 * userContext merges recursively.
 */
internal fun MealLoggingV1RequestProto.Body.protoMergeImpl(plus: Message?): MealLoggingV1RequestProto.Body =
    (plus as? MealLoggingV1RequestProto.Body)?.let {
        it.copy(
            userContext = this.userContext?.plus(it.userContext) ?: it.userContext,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * requestId is field 1, and the body, kept in input, is field 2.
 */
internal fun MealLoggingV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1RequestProto {
    var requestId: String = ""
    var input: MealLoggingV1RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> requestId = _fieldValue as String
            // A repeated body occurrence is merged into the earlier one instead of replacing it.
            // Tracing the body merge: chunk one {mealText "eggs"} and chunk two {userContext C}
            // give a body with chunk two's mealText "" and userContext C, because the merge copies
            // the later chunk.
            2 -> input = input?.plus(_fieldValue as MealLoggingV1RequestProto.Body) ?: _fieldValue as MealLoggingV1RequestProto.Body
        }
    }

    return MealLoggingV1RequestProto(requestId, input, unknownFields)
}

/**
 * The edible lists are concatenated this-first, and requestId comes from plus.
 */
internal fun MealLoggingV1ResponseProto.protoMergeImpl(plus: Message?): MealLoggingV1ResponseProto =
    (plus as? MealLoggingV1ResponseProto)?.let {
        it.copy(
            ediblesWithPortions = this.ediblesWithPortions + it.ediblesWithPortions,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * Both strings default to empty and userContext starts null, so only the context can show whether
 * it was sent.
 */
internal fun MealLoggingV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1RequestProto.Body {
    var modelVersion: String = ""
    var mealText: String = ""
    var userContext: MealLoggingUserContextProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> mealText = _fieldValue as String
            3 -> userContext = _fieldValue as MealLoggingUserContextProto
        }
    }

    return MealLoggingV1RequestProto.Body(modelVersion, mealText, userContext, unknownFields)
}

/**
 * Edibles collect in a builder made on the first occurrence of field 1. fixed finishes the builder
 * and accepts null when the field never appeared.
 */
internal fun MealLoggingV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1ResponseProto {
    var ediblesWithPortions: pbandk.ListWithSize.Builder<EdibleWithPortionProto>? = null
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ediblesWithPortions = (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleWithPortionProto> }
            2 -> requestId = _fieldValue as String
        }
    }

    return MealLoggingV1ResponseProto(ediblesWithPortions = pbandk.ListWithSize.Builder.fixed(ediblesWithPortions), requestId = requestId, unknownFields = unknownFields)
}

/**
 * mealLoggingSessionId is not named, so it comes from plus. userContext merges recursively.
 */
internal fun MealLoggingV2RequestProto.Body.protoMergeImpl(plus: Message?): MealLoggingV2RequestProto.Body =
    (plus as? MealLoggingV2RequestProto.Body)?.let {
        it.copy(
            userContext = this.userContext?.plus(it.userContext) ?: it.userContext,
            // oneof: an incoming value replaces the current one rather than merging
            mealLogInput = it.mealLogInput ?: this.mealLogInput,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * modelVersion is field 1 and the body field 2. Body occurrences merge as in the V1 decoder, so a
 * later chunk's non-null mealLogInput replaces the earlier one, and a chunk without one keeps it.
 */
internal fun MealLoggingV2RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2RequestProto {
    var modelVersion: String = ""
    var body: MealLoggingV2RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> body = body?.plus(_fieldValue as MealLoggingV2RequestProto.Body) ?: _fieldValue as MealLoggingV2RequestProto.Body
        }
    }

    return MealLoggingV2RequestProto(modelVersion, body, unknownFields)
}

/**
 * modelVersion is non-null and not named, so the merged request carries plus's version even when
 * it is empty.
 */
internal fun MealLoggingV2RequestProto.protoMergeImpl(plus: Message?): MealLoggingV2RequestProto =
    (plus as? MealLoggingV2RequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * Both repeated lists append this-first. error merges recursively when this side has one, and
 * otherwise takes plus's. requestId comes from plus.
 */
internal fun MealLoggingV2ResponseProto.protoMergeImpl(plus: Message?): MealLoggingV2ResponseProto =
    (plus as? MealLoggingV2ResponseProto)?.let {
        it.copy(
            ediblesWithPortions = this.ediblesWithPortions + it.ediblesWithPortions,
            error = this.error?.plus(it.error) ?: it.error,
            mealLoggingItems = this.mealLoggingItems + it.mealLoggingItems,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

/**
 * Fields 10 and 11 hold the session id and the user context. Fields 1 and 2 are the two
 * alternatives of mealLogInput.
 */
internal fun MealLoggingV2RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2RequestProto.Body {
    var mealLoggingSessionId: String = ""
    var userContext: MealLoggingUserContextProto? = null
    var mealLogInput: MealLoggingV2RequestProto.Body.MealLogInput<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            10 -> mealLoggingSessionId = _fieldValue as String
            11 -> userContext = _fieldValue as MealLoggingUserContextProto
            // Field 1 wraps the raw bytes as MealLogImage and field 2 wraps the text as
            // MealLogText. Both assign the same variable, so the last one read wins: an image
            // followed by a text decodes to MealLogText.
            1 -> mealLogInput = MealLoggingV2RequestProto.Body.MealLogInput.MealLogImage(_fieldValue as ByteArr)
            2 -> mealLogInput = MealLoggingV2RequestProto.Body.MealLogInput.MealLogText(_fieldValue as String)
        }
    }

    return MealLoggingV2RequestProto.Body(mealLoggingSessionId = mealLoggingSessionId, userContext = userContext, mealLogInput = mealLogInput, unknownFields = unknownFields)
}

/**
 * Both repeated fields build lazily, and requestId and error stay independent of them. error
 * starts null, so a successful response carries no ErrorDetails.
 */
internal fun MealLoggingV2ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2ResponseProto {
    var ediblesWithPortions: pbandk.ListWithSize.Builder<EdibleWithPortionProto>? = null
    var requestId: String = ""
    var error: MealLoggingV2ResponseProto.ErrorDetails? = null
    var mealLoggingItems: pbandk.ListWithSize.Builder<MealLoggingItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ediblesWithPortions = (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleWithPortionProto> }
            2 -> requestId = _fieldValue as String
            3 -> error = _fieldValue as MealLoggingV2ResponseProto.ErrorDetails
            4 -> mealLoggingItems = (mealLoggingItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<MealLoggingItemProto> }
        }
    }

    return MealLoggingV2ResponseProto(ediblesWithPortions = pbandk.ListWithSize.Builder.fixed(ediblesWithPortions), requestId = requestId, error = error, mealLoggingItems = pbandk.ListWithSize.Builder.fixed(mealLoggingItems), unknownFields = unknownFields)
}

/**
 * errorCode and errorMessage are not named, so a merge takes both from plus and combines only the
 * unknown fields.
 */
internal fun MealLoggingV2ResponseProto.ErrorDetails.protoMergeImpl(plus: Message?): MealLoggingV2ResponseProto.ErrorDetails =
    (plus as? MealLoggingV2ResponseProto.ErrorDetails)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV2ResponseProto.ErrorDetails.Companion.decodeWithImpl(u:
        MessageDecoder): MealLoggingV2ResponseProto.ErrorDetails {
    // errorCode starts at ErrorCode.fromValue(0), the entry for wire value 0, so a response
    // without field 1 decodes to that entry.
    var errorCode = MealLoggingV2ResponseProto.ErrorDetails.ErrorCode.fromValue(0)
    var errorMessage = ""
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> errorCode = _fieldValue as MealLoggingV2ResponseProto.ErrorDetails.ErrorCode
            2 -> errorMessage = _fieldValue as String
        }
    }
    return MealLoggingV2ResponseProto.ErrorDetails(errorCode, errorMessage, unknownFields)
}

/**
 * The body merges recursively, and modelVersion keeps this side's value only where plus's is null.
 */
internal fun TldrV1RequestProto.protoMergeImpl(plus: Message?): TldrV1RequestProto = (plus
        as? TldrV1RequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        modelVersion = it.modelVersion ?: modelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * weightChangeDetails comes from plus through copy, and the chat history is appended this-first.
 */
internal fun TldrV1RequestProto.Body.protoMergeImpl(plus: Message?): TldrV1RequestProto.Body = (plus
        as? TldrV1RequestProto.Body)?.let {
    it.copy(chatMessageHistory = chatMessageHistory + it.chatMessageHistory, unknownFields =
        unknownFields + it.unknownFields)
} ?: this

/**
 * Here the body is field 1 and modelVersion field 2, the reverse of GrowthEltvV1RequestProto. A
 * second body occurrence replaces the first.
 */
internal fun TldrV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): TldrV1RequestProto {
    var body: TldrV1RequestProto.Body? = null
    var modelVersion: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> body = _fieldValue as TldrV1RequestProto.Body
            2 -> modelVersion = _fieldValue as String
        }
    }
    return TldrV1RequestProto(body, modelVersion, unknownFields)
}

/**
 * weightChangeDetails is field 1 and defaults to an empty string. The history is field 2 and is
 * collected in a lazily created builder.
 */
internal fun TldrV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        TldrV1RequestProto.Body {
    var weightChangeDetails = ""
    var chatMessageHistory: ListWithSize.Builder<ChatMessageProto>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> weightChangeDetails = _fieldValue as String
            2 -> chatMessageHistory = (chatMessageHistory ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<ChatMessageProto>
            }
        }
    }
    return TldrV1RequestProto.Body(weightChangeDetails, ListWithSize.Builder.fixed(chatMessageHistory),
            unknownFields)
}

/**
 * keyFacts are appended this-first: [f1] merged with [f2] gives [f1, f2]. requestId is nullable
 * and keeps this side's value only where plus's is null.
 */
internal fun TldrV1ResponseProto.protoMergeImpl(plus: Message?): TldrV1ResponseProto = (plus
        as? TldrV1ResponseProto)?.let {
    it.copy(keyFacts = keyFacts + it.keyFacts, requestId = it.requestId ?: requestId,
            unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * label and value come from plus. Only the unknown fields of the two facts are combined.
 */
internal fun TldrV1ResponseProto.KeyFact.protoMergeImpl(plus: Message?): TldrV1ResponseProto.KeyFact
        = (plus as? TldrV1ResponseProto.KeyFact)?.let { it.copy(unknownFields = unknownFields +
        it.unknownFields) } ?: this

/**
 * requestId starts null rather than empty, so a response without field 2 keeps a null id.
 */
internal fun TldrV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): TldrV1ResponseProto {
    var keyFacts: ListWithSize.Builder<TldrV1ResponseProto.KeyFact>? = null
    var requestId: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> keyFacts = (keyFacts ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<TldrV1ResponseProto.KeyFact>
            }
            2 -> requestId = _fieldValue as String
        }
    }
    return TldrV1ResponseProto(ListWithSize.Builder.fixed(keyFacts), requestId, unknownFields)
}

/**
 * label is field 1 and value field 2, both non-null with empty-string defaults.
 */
internal fun TldrV1ResponseProto.KeyFact.Companion.decodeWithImpl(u: MessageDecoder):
        TldrV1ResponseProto.KeyFact {
    var label = ""
    var value = ""
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> label = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return TldrV1ResponseProto.KeyFact(label, value, unknownFields)
}

/**
 * With no fields of its own, a merge only combines the unknown fields of the two messages.
 */
internal fun CheckInTypeEnumProto.protoMergeImpl(plus: Message?): CheckInTypeEnumProto = (plus
        as? CheckInTypeEnumProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?:
        this

// The message has no fields of its own; everything read ends up in unknownFields.
internal fun CheckInTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CheckInTypeEnumProto {
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
        }
    }
    return CheckInTypeEnumProto(unknownFields)
}

/**
 * name, doseAmount and doseUnits are not named and come from plus. takenOn merges recursively when
 * this side has one. sideEffects are appended: ["nausea"] merged with ["fatigue"] gives ["nausea",
 * "fatigue"].
 */
internal fun PastMedicationDoseProto.protoMergeImpl(plus: Message?): PastMedicationDoseProto = (plus
        as? PastMedicationDoseProto)?.let {
    it.copy(takenOn = takenOn?.plus(it.takenOn) ?: it.takenOn, sideEffects = sideEffects +
            it.sideEffects, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * doseAmount starts at 0.0 and doseUnits at DoseUnits.fromValue(0), so an omitted dose reads as
 * 0.0 in the wire-0 unit. takenOn starts null. Side effects (field 5) collect in a lazily created
 * builder.
 */
internal fun PastMedicationDoseProto.Companion.decodeWithImpl(u: MessageDecoder):
        PastMedicationDoseProto {
    var name = ""
    var doseAmount = 0.0
    var doseUnits = MedicationDataProto.DoseUnits.fromValue(0)
    var takenOn: CivilDateTimeProto? = null
    var sideEffects: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> name = _fieldValue as String
            2 -> doseAmount = _fieldValue as Double
            3 -> doseUnits = _fieldValue as MedicationDataProto.DoseUnits
            4 -> takenOn = _fieldValue as CivilDateTimeProto
            5 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<String>
            }
        }
    }
    // Positional call: the order name, amount, units, takenOn, side effects must match the
    // constructor.
    return PastMedicationDoseProto(name, doseAmount, doseUnits, takenOn,
            ListWithSize.Builder.fixed(sideEffects), unknownFields)
}

/**
 * requestId is not named, so the merged request carries plus's id. The body merges recursively.
 */
internal fun WriteAwayCheckInV1RequestProto.protoMergeImpl(plus: Message?): WriteAwayCheckInV1RequestProto
        = (plus as? WriteAwayCheckInV1RequestProto)?.let {
    it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * checkInType is not named, so the merged body always takes plus's check-in type, a non-null value
 * with a wire-0 default. The nullable strings and prescriptionOrderStatus keep this side's value
 * only where plus's is null. Nested messages merge recursively, and the four repeated lists append
 * this-first.
 */
internal fun WriteAwayCheckInV1RequestProto.Body.protoMergeImpl(plus: Message?):
        WriteAwayCheckInV1RequestProto.Body = (plus as? WriteAwayCheckInV1RequestProto.Body)?.let {
    it.copy(userContext = userContext?.plus(it.userContext) ?: it.userContext, userModel =
        userModel?.plus(it.userModel) ?: it.userModel, userDays = userDays + it.userDays,
            localUserTime = localUserTime?.plus(it.localUserTime) ?: it.localUserTime,
            weightLossGoal = weightLossGoal?.plus(it.weightLossGoal) ?: it.weightLossGoal,
            chatMessageHistory = chatMessageHistory + it.chatMessageHistory, buyflowQuestions =
        buyflowQuestions + it.buyflowQuestions, pastMedicationDoses = pastMedicationDoses +
        it.pastMedicationDoses, nextMedicationDose = nextMedicationDose?.plus(it.nextMedicationDose)
            ?: it.nextMedicationDose, checkInDayOfWeek = it.checkInDayOfWeek ?: checkInDayOfWeek,
            userFirstName = it.userFirstName ?: userFirstName, coachFirstName = it.coachFirstName ?:
            coachFirstName, yourBigPicture = it.yourBigPicture ?: yourBigPicture, ultimateWhyV1 =
            it.ultimateWhyV1 ?: ultimateWhyV1, ultimateWhyV2 = it.ultimateWhyV2 ?: ultimateWhyV2,
            ultimateWhyV3 = it.ultimateWhyV3 ?: ultimateWhyV3, ultimateWhyV4 = it.ultimateWhyV4 ?:
            ultimateWhyV4, prescriptionOrderStatus = it.prescriptionOrderStatus ?:
            prescriptionOrderStatus, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * name comes from plus. dueDate merges recursively when this side has one, and otherwise takes
 * plus's.
 */
internal fun NextMedicationDoseProto.protoMergeImpl(plus: Message?): NextMedicationDoseProto =
        (plus as? NextMedicationDoseProto)?.let {
    it.copy(dueDate = dueDate?.plus(it.dueDate) ?: it.dueDate, unknownFields = unknownFields +
            it.unknownFields)
} ?: this

/**
 * name (field 1) defaults to an empty string and dueDate (field 2) starts null.
 */
internal fun NextMedicationDoseProto.Companion.decodeWithImpl(u: MessageDecoder):
        NextMedicationDoseProto {
    var name = ""
    var dueDate: CivilDateProto? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> name = _fieldValue as String
            2 -> dueDate = _fieldValue as CivilDateProto
        }
    }
    return NextMedicationDoseProto(name, dueDate, unknownFields)
}

/**
 * requestId is field 1 and the body field 2. A repeated body occurrence replaces the earlier one.
 */
internal fun WriteAwayCheckInV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        WriteAwayCheckInV1RequestProto {
    var requestId = ""
    var body: WriteAwayCheckInV1RequestProto.Body? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> requestId = _fieldValue as String
            2 -> body = _fieldValue as WriteAwayCheckInV1RequestProto.Body
        }
    }
    return WriteAwayCheckInV1RequestProto(requestId, body, unknownFields)
}

/**
 * The when lists numbers 17, 19 and 20 before 9–16 and puts 18 last. Each branch matches a single
 * number, so branch order has no effect on the result. checkInType starts at the wire-0 enum
 * value, and every other singular field starts null.
 */
internal fun WriteAwayCheckInV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayCheckInV1RequestProto.Body {
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: pbandk.ListWithSize.Builder<UserDayProto>? = null
    var localUserTime: CivilDateTimeProto? = null
    var checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var buyflowQuestions: pbandk.ListWithSize.Builder<BuyflowQuestionProto>? = null
    var pastMedicationDoses: pbandk.ListWithSize.Builder<PastMedicationDoseProto>? = null
    var nextMedicationDose: NextMedicationDoseProto? = null
    var checkInDayOfWeek: String? = null
    var userFirstName: String? = null
    var coachFirstName: String? = null
    var yourBigPicture: String? = null
    var ultimateWhyV1: String? = null
    var ultimateWhyV2: String? = null
    var ultimateWhyV3: String? = null
    var ultimateWhyV4: String? = null
    var prescriptionOrderStatus: PrescriptionOrderStatusEnumProto.Status? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userContext = _fieldValue as UserContextProto
            2 -> userModel = _fieldValue as UserModelProto
            // Each repeated field gets its builder on its first occurrence. The same pattern
            // covers fields 8, 17 and 19, and all four builders are finished with fixed in the
            // constructor call below.
            3 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserDayProto> }
            4 -> localUserTime = _fieldValue as CivilDateTimeProto
            5 -> checkInType = _fieldValue as CheckInTypeEnumProto.Value
            6 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            8 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            17 -> buyflowQuestions = (buyflowQuestions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<BuyflowQuestionProto> }
            19 -> pastMedicationDoses = (pastMedicationDoses ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<PastMedicationDoseProto> }
            20 -> nextMedicationDose = _fieldValue as NextMedicationDoseProto
            9 -> checkInDayOfWeek = _fieldValue as String
            10 -> userFirstName = _fieldValue as String
            11 -> coachFirstName = _fieldValue as String
            12 -> yourBigPicture = _fieldValue as String
            13 -> ultimateWhyV1 = _fieldValue as String
            14 -> ultimateWhyV2 = _fieldValue as String
            15 -> ultimateWhyV3 = _fieldValue as String
            16 -> ultimateWhyV4 = _fieldValue as String
            18 -> prescriptionOrderStatus = _fieldValue as PrescriptionOrderStatusEnumProto.Status
        }
    }

    // Named arguments tie each local to its property regardless of the Body constructor's
    // parameter order.
    return WriteAwayCheckInV1RequestProto.Body(userContext = userContext, userModel = userModel, userDays = pbandk.ListWithSize.Builder.fixed(userDays), localUserTime = localUserTime, checkInType = checkInType, weightLossGoal = weightLossGoal, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), buyflowQuestions = pbandk.ListWithSize.Builder.fixed(buyflowQuestions), pastMedicationDoses = pbandk.ListWithSize.Builder.fixed(pastMedicationDoses), nextMedicationDose = nextMedicationDose, checkInDayOfWeek = checkInDayOfWeek, userFirstName = userFirstName, coachFirstName = coachFirstName, yourBigPicture = yourBigPicture, ultimateWhyV1 = ultimateWhyV1, ultimateWhyV2 = ultimateWhyV2, ultimateWhyV3 = ultimateWhyV3, ultimateWhyV4 = ultimateWhyV4, prescriptionOrderStatus = prescriptionOrderStatus, unknownFields = unknownFields)
}

/**
 * The outer let guards against a null plus. The inner as? yields null for another type, and both
 * cases fall back to this. requestId and messageId come from plus.
 */
internal fun WriteAwayCheckInV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayCheckInV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayCheckInV1ResponseProto)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

/**
 * Both ids are non-null with empty-string defaults. requestId is field 1 and messageId field 2.
 */
internal fun WriteAwayCheckInV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayCheckInV1ResponseProto {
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

/**
 * With no fields of its own, only unknown fields combine. A null plus, or a plus of another type,
 * returns this.
 */
internal fun WriteAwayConversationTypeProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayConversationTypeProto =
    plus?.let {
        (plus as? WriteAwayConversationTypeProto)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

/**
 * modelVersion is field 1 and the body field 2. Both start null, and a repeated body occurrence
 * replaces the earlier one.
 */
internal fun WriteAwayUserMessageV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1RequestProto {
    var body: WriteAwayUserMessageV1RequestProto.Body? = null
    var modelVersion: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> body = _fieldValue as WriteAwayUserMessageV1RequestProto.Body
        }
    }

    return WriteAwayUserMessageV1RequestProto(body, modelVersion, unknownFields)
}

/**
 * The body merges recursively, and modelVersion keeps this side's value only where plus's is null.
 */
internal fun WriteAwayUserMessageV1RequestProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1RequestProto =
    plus?.let {
        (plus as? WriteAwayUserMessageV1RequestProto)?.let {
            it.copy(
                body = body?.plus(plus.body) ?: plus.body,
                modelVersion = plus.modelVersion ?: modelVersion,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

/**
 * conversationType is nullable, so this side's type survives when plus omits it. The history and
 * user-day lists append this-first, and nested messages merge recursively.
 */
internal fun WriteAwayUserMessageV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1RequestProto.Body =
    plus?.let {
        (plus as? WriteAwayUserMessageV1RequestProto.Body)?.let {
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

/**
 * conversationType starts null rather than at a wire-0 enum value, so an absent type stays
 * visible. The two repeated fields use lazily created builders.
 */
internal fun WriteAwayUserMessageV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1RequestProto.Body {
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: pbandk.ListWithSize.Builder<UserDayProto>? = null
    var weightLossGoal: WeightLossGoalProto? = null
    var localUserTime: CivilDateTimeProto? = null
    var conversationType: WriteAwayConversationTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            2 -> userContext = _fieldValue as UserContextProto
            3 -> userModel = _fieldValue as UserModelProto
            4 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserDayProto> }
            5 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            6 -> localUserTime = _fieldValue as CivilDateTimeProto
            7 -> conversationType = _fieldValue as WriteAwayConversationTypeProto.Value
        }
    }

    return WriteAwayUserMessageV1RequestProto.Body(chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), userContext = userContext, userModel = userModel, userDays = pbandk.ListWithSize.Builder.fixed(userDays), weightLossGoal = weightLossGoal, localUserTime = localUserTime, conversationType = conversationType, unknownFields = unknownFields)
}

/**
 * responseId is not named and comes from plus. potentialSources append this-first, and the
 * nullable requestId falls back to this side's value.
 */
internal fun WriteAwayUserMessageV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayUserMessageV1ResponseProto)?.let {
            it.copy(
                potentialSources = potentialSources + plus.potentialSources,
                requestId = plus.requestId ?: requestId,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

/**
 * The body merges recursively, and the nullable modelVersion keeps this side's value only where
 * plus's is null.
 */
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

/**
 * Only userContext and the two lists are merged. The eight non-null string fields, from
 * checkInDayOfWeek to ultimateWhyV4, come from plus, so an empty string in plus replaces a value
 * set on this side.
 */
internal fun WriteAwayWelcomeMessageV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageV1RequestProto.Body =
    plus?.let {
        (plus as? WriteAwayWelcomeMessageV1RequestProto.Body)?.let {
            it.copy(
                userContext = userContext?.plus(plus.userContext) ?: plus.userContext,
                chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
                buyflowQuestions = buyflowQuestions + plus.buyflowQuestions,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

/**
 * responseId is field 1, the repeated sources field 2 and the nullable requestId field 3.
 */
internal fun WriteAwayUserMessageV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayUserMessageV1ResponseProto {
    var responseId = ""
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

    return WriteAwayUserMessageV1ResponseProto(
        responseId,
        pbandk.ListWithSize.Builder.fixed(potentialSources),
        requestId,
        unknownFields
    )
}

/**
 * Both strings default to empty: requestId is field 1 and potentialSource field 2.
 */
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

/**
 * requestId and potentialSource come from plus, and only unknown fields combine.
 */
internal fun WriteAwayUserMessageV1ResponseProto.Sources.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageV1ResponseProto.Sources =
    plus?.let {
        (plus as? WriteAwayUserMessageV1ResponseProto.Sources)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

/**
 * message is not named and comes from plus. requestId keeps this side's value only where plus's is
 * null.
 */
internal fun WriteAwayWelcomeMessageV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageV1ResponseProto =
    plus?.let {
        (plus as? WriteAwayWelcomeMessageV1ResponseProto)?.let {
            it.copy(
                requestId = plus.requestId ?: requestId,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

/**
 * question and answer come from plus, and only unknown fields combine.
 */
internal fun BuyflowQuestionProto.protoMergeImpl(plus: pbandk.Message?): BuyflowQuestionProto =
    plus?.let {
        (plus as? BuyflowQuestionProto)?.let {
            it.copy(unknownFields = unknownFields + plus.unknownFields)
        }
    } ?: this

/**
 * question is field 1 and answer field 2, both non-null with empty defaults.
 */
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
    // modelOutput and requestId are not named and come from plus. The as? above returns this for a
    // null plus or a plus of another type.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The body is field 2 and modelVersion field 1, and both start null. Named arguments keep the
 * constructor call independent of that order.
 */
internal fun WriteAwayWelcomeMessageV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayWelcomeMessageV1RequestProto {
    var body: WriteAwayWelcomeMessageV1RequestProto.Body? = null
    var modelVersion: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> body = _fieldValue as WriteAwayWelcomeMessageV1RequestProto.Body
            1 -> modelVersion = _fieldValue as String
        }
    }

    return WriteAwayWelcomeMessageV1RequestProto(body = body, modelVersion = modelVersion, unknownFields = unknownFields)
}

/**
 * modelVersion, non-null with an empty default in the decoder below, is not named and comes from
 * plus. The body merges recursively.
 */
internal fun WinYourWeekV1RequestProto.protoMergeImpl(plus: Message?): WinYourWeekV1RequestProto = (plus as? WinYourWeekV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WriteAwayWelcomeMessageV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayWelcomeMessageV1RequestProto.Body {
    // In contrast to WriteAwayCheckInV1RequestProto.Body, the check-in day, names, big picture and
    // ultimate-why fields are non-null here with empty defaults. An absent field therefore decodes
    // to "" rather than null.
    var userContext: UserContextProto? = null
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

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userContext = _fieldValue as UserContextProto
            2 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            3 -> checkInDayOfWeek = _fieldValue as String
            4 -> userFirstName = _fieldValue as String
            5 -> coachFirstName = _fieldValue as String
            6 -> yourBigPicture = _fieldValue as String
            7 -> ultimateWhyV1 = _fieldValue as String
            8 -> ultimateWhyV2 = _fieldValue as String
            9 -> ultimateWhyV3 = _fieldValue as String
            10 -> ultimateWhyV4 = _fieldValue as String
            11 -> buyflowQuestions = (buyflowQuestions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<BuyflowQuestionProto> }
        }
    }

    return WriteAwayWelcomeMessageV1RequestProto.Body(userContext = userContext, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), checkInDayOfWeek = checkInDayOfWeek, userFirstName = userFirstName, coachFirstName = coachFirstName, yourBigPicture = yourBigPicture, ultimateWhyV1 = ultimateWhyV1, ultimateWhyV2 = ultimateWhyV2, ultimateWhyV3 = ultimateWhyV3, ultimateWhyV4 = ultimateWhyV4, buyflowQuestions = pbandk.ListWithSize.Builder.fixed(buyflowQuestions), unknownFields = unknownFields)
}

/**
 * reportType is not named and comes from plus. Nested messages merge recursively, and userDays and
 * chatMessageHistory append this-first.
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

/**
 * requestId, the report text and both notification strings come from plus. Only the suggested
 * replies are appended.
 */
internal fun WinYourWeekV1ResponseProto.protoMergeImpl(plus: Message?): WinYourWeekV1ResponseProto = (plus as? WinYourWeekV1ResponseProto)?.let {
    it.copy(
        suggestedReplies = suggestedReplies + plus.suggestedReplies,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The body merges recursively, and every other field of the request comes from plus.
 */
internal fun MealLogContextualInsightV1RequestProto.protoMergeImpl(plus: Message?): MealLogContextualInsightV1RequestProto = (plus as? MealLogContextualInsightV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * message is non-null with an empty default, while requestId starts null, so only the id can show
 * whether it was sent.
 */
internal fun WriteAwayWelcomeMessageV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WriteAwayWelcomeMessageV1ResponseProto {
    var message: String = ""
    var requestId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> message = _fieldValue as String
            2 -> requestId = _fieldValue as String
        }
    }

    return WriteAwayWelcomeMessageV1ResponseProto(message = message, requestId = requestId, unknownFields = unknownFields)
}

/**
 * The context, logged meal, user model and local time merge recursively when this side has them,
 * and userDays append this-first.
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

/**
 * Both strings are non-null with empty defaults: modelOutput is field 1 and requestId field 2.
 */
internal fun BringYourOwnPromptV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BringYourOwnPromptV1ResponseProto {
    var modelOutput: String = ""
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> modelOutput = _fieldValue as String
            2 -> requestId = _fieldValue as String
        }
    }

    return BringYourOwnPromptV1ResponseProto(modelOutput = modelOutput, requestId = requestId, unknownFields = unknownFields)
}

/**
 * modelVersion is field 1 with an empty default, and the body is field 2. A repeated body
 * occurrence replaces the earlier one.
 */
internal fun WinYourWeekV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WinYourWeekV1RequestProto {
    var modelVersion: String = ""
    var body: WinYourWeekV1RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> body = _fieldValue as WinYourWeekV1RequestProto.Body
        }
    }

    return WinYourWeekV1RequestProto(modelVersion = modelVersion, body = body, unknownFields = unknownFields)
}

/**
 * quickTopics are appended this-first, and the remaining fields come from plus.
 */
internal fun MealLogContextualInsightV1ResponseProto.protoMergeImpl(plus: Message?): MealLogContextualInsightV1ResponseProto = (plus as? MealLogContextualInsightV1ResponseProto)?.let {
    it.copy(
        quickTopics = quickTopics + plus.quickTopics,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WinYourWeekV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WinYourWeekV1RequestProto.Body {
    var userContext: UserContextProto? = null
    var userModel: UserModelProto? = null
    var userDays: pbandk.ListWithSize.Builder<UserDayProto>? = null
    var reportDeliveryDate: CivilDateProto? = null
    // reportType starts at the wire-0 value of WYWReportTypeEnumProto.Value, so a body without
    // field 5 decodes to that entry rather than null.
    var reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0)
    var weightLossGoal: WeightLossGoalProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userContext = _fieldValue as UserContextProto
            2 -> userModel = _fieldValue as UserModelProto
            3 -> userDays = (userDays ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UserDayProto> }
            4 -> reportDeliveryDate = _fieldValue as CivilDateProto
            5 -> reportType = _fieldValue as WYWReportTypeEnumProto.Value
            6 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            8 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
        }
    }

    return WinYourWeekV1RequestProto.Body(userContext = userContext, userModel = userModel, userDays = pbandk.ListWithSize.Builder.fixed(userDays), reportDeliveryDate = reportDeliveryDate, reportType = reportType, weightLossGoal = weightLossGoal, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), unknownFields = unknownFields)
}

/**
 * The body merges recursively, and the remaining fields come from plus.
 */
internal fun MealBotV1RequestProto.protoMergeImpl(plus: Message?): MealBotV1RequestProto = (plus as? MealBotV1RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The chat history and meal logs append this-first, and the remaining fields come from plus.
 */
internal fun MealBotV1RequestProto.Body.protoMergeImpl(plus: Message?): MealBotV1RequestProto.Body = (plus as? MealBotV1RequestProto.Body)?.let {
    it.copy(
        chatMessageHistory = chatMessageHistory + plus.chatMessageHistory,
        mealLogs = mealLogs + plus.mealLogs,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun WinYourWeekV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WinYourWeekV1ResponseProto {
    // All four strings are non-null with empty defaults. The repeated replies (field 5) collect in
    // a lazily created builder.
    var requestId: String = ""
    var winYourWeekReport: String = ""
    var pushNotificationTitle: String = ""
    var pushNotificationMessage: String = ""
    var suggestedReplies: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> winYourWeekReport = _fieldValue as String
            3 -> pushNotificationTitle = _fieldValue as String
            4 -> pushNotificationMessage = _fieldValue as String
            5 -> suggestedReplies = (suggestedReplies ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    return WinYourWeekV1ResponseProto(requestId = requestId, winYourWeekReport = winYourWeekReport, pushNotificationTitle = pushNotificationTitle, pushNotificationMessage = pushNotificationMessage, suggestedReplies = pbandk.ListWithSize.Builder.fixed(suggestedReplies), unknownFields = unknownFields)
}

/**
 * Recipe ids and suggested replies append this-first. stingLevel keeps this side's value only
 * where plus's is null.
 */
internal fun MealBotV1ResponseProto.protoMergeImpl(plus: Message?): MealBotV1ResponseProto = (plus as? MealBotV1ResponseProto)?.let {
    it.copy(
        recommendedRecipeIds = recommendedRecipeIds + plus.recommendedRecipeIds,
        suggestedReplies = suggestedReplies + plus.suggestedReplies,
        stingLevel = plus.stingLevel ?: stingLevel,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// This part holds the private callbacks that store each decoded field value
// into its holder, appending to list builders where the field is repeated.
private val decodeWithImpl48: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.DoubleRef,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.DoubleRef, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Numbers 1–5 and their types match the PastMedicationDoseProto decoder: name, dose amount,
    // units, taken-on time and repeated side effects. The dose amount sits in a DoubleRef, which
    // holds a primitive double.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as Double
    3 -> field3.element = fieldValue as MedicationDataProto.DoseUnits
    4 -> field4.element = fieldValue as CivilDateTimeProto
    // The builder's elements are typed Any? and go unchecked here. A wrong element type surfaces
    // only when the builder is read back.
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl5: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // The field map is the same as the ChatCompletionV1RequestProto.Body decoder: 1 and 5 are the
    // repeated history and user days, 3 the model version and 8 the report date.
    1 -> field1.element = ((field1.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    2 -> field2.element = fieldValue as UserContextProto
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as UserModelProto
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    6 -> field6.element = fieldValue as WeightLossGoalProto
    7 -> field7.element = fieldValue as CivilDateTimeProto
    8 -> field8.element = fieldValue as CivilDateProto
    else -> {}
  }
}

private val decodeWithImpl50: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Same numbering as the NextMedicationDoseProto decoder: 1 the name, 2 the due date.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as CivilDateProto
    else -> {}
  }
}

private val decodeWithImpl52: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Same numbering as the WriteAwayCheckInV1RequestProto decoder: 1 the request id, 2 the body.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayCheckInV1RequestProto.Body
    else -> {}
  }
}

private val decodeWithImpl58: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  field9: Ref.ObjectRef<kotlin.Any?>,
  field10: Ref.ObjectRef<kotlin.Any?>,
  field11: Ref.ObjectRef<kotlin.Any?>,
  field12: Ref.ObjectRef<kotlin.Any?>,
  field13: Ref.ObjectRef<kotlin.Any?>,
  field14: Ref.ObjectRef<kotlin.Any?>,
  field15: Ref.ObjectRef<kotlin.Any?>,
  field16: Ref.ObjectRef<kotlin.Any?>,
  field17: Ref.ObjectRef<kotlin.Any?>,
  field18: Ref.ObjectRef<kotlin.Any?>,
  field19: Ref.ObjectRef<kotlin.Any?>,
  field20: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, field9: Ref.ObjectRef<kotlin.Any?>, field10: Ref.ObjectRef<kotlin.Any?>, field11: Ref.ObjectRef<kotlin.Any?>, field12: Ref.ObjectRef<kotlin.Any?>, field13: Ref.ObjectRef<kotlin.Any?>, field14: Ref.ObjectRef<kotlin.Any?>, field15: Ref.ObjectRef<kotlin.Any?>, field16: Ref.ObjectRef<kotlin.Any?>, field17: Ref.ObjectRef<kotlin.Any?>, field18: Ref.ObjectRef<kotlin.Any?>, field19: Ref.ObjectRef<kotlin.Any?>, field20: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Holder names follow the wire numbers of the WriteAwayCheckInV1RequestProto.Body decoder.
    // Numbers 3, 8, 17 and 19 are repeated and collect into builders. Every other number stores a
    // single value, so the last occurrence wins.
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as UserModelProto
    3 -> field3.element = ((field3.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    4 -> field4.element = fieldValue as CivilDateTimeProto
    5 -> field5.element = fieldValue as CheckInTypeEnumProto.Value
    6 -> field6.element = fieldValue as WeightLossGoalProto
    8 -> field8.element = ((field8.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    9 -> field9.element = fieldValue as String
    10 -> field10.element = fieldValue as String
    11 -> field11.element = fieldValue as String
    12 -> field12.element = fieldValue as String
    13 -> field13.element = fieldValue as String
    14 -> field14.element = fieldValue as String
    15 -> field15.element = fieldValue as String
    16 -> field16.element = fieldValue as String
    17 -> field17.element = ((field17.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    18 -> field18.element = fieldValue as PrescriptionOrderStatusEnumProto.Status
    19 -> field19.element = ((field19.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    20 -> field20.element = fieldValue as NextMedicationDoseProto
    else -> {}
  }
}

private val decodeWithImpl60: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Stores a pair of string fields numbered 1 and 2, the same layout as several two-string
    // messages in this file, such as BuyflowQuestionProto.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

// Message without fields: every decoded value is ignored.
private val decodeWithImpl62: (fieldNumber: Int, fieldValue: kotlin.Any) -> Unit =
    { _: Int, _: kotlin.Any ->
}

private val decodeWithImpl64: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Same numbering as the WriteAwayUserMessageV1RequestProto decoder: 1 the model version, 2 the
    // body.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayUserMessageV1RequestProto.Body
    else -> {}
  }
}

private val decodeWithImpl68: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the WriteAwayUserMessageV1RequestProto.Body decoder: 1 and 4 are repeated and
    // collect into builders, and 7 is the conversation type.
    1 -> field1.element = ((field1.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    2 -> field2.element = fieldValue as UserContextProto
    3 -> field3.element = fieldValue as UserModelProto
    4 -> field4.element = ((field4.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    5 -> field5.element = fieldValue as WeightLossGoalProto
    6 -> field6.element = fieldValue as CivilDateTimeProto
    7 -> field7.element = fieldValue as WriteAwayConversationTypeProto.Value
    else -> {}
  }
}

private val decodeWithImpl71: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the WriteAwayUserMessageV1ResponseProto decoder: 1 the response id, 2 the repeated
    // sources, 3 the request id.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = ((field2.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    3 -> field3.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl73: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl75: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl77: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Same numbering as the WriteAwayWelcomeMessageV1RequestProto decoder: 1 the model version, 2
    // the body.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayWelcomeMessageV1RequestProto.Body
    else -> {}
  }
}

private val decodeWithImpl8: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the ChatCompletionV1ResponseProto decoder: 1 the message, 2 the escalation type, 3
    // the request id, 4 the sting level, 5 the repeated replies.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as EscalationTypeV1Proto.Value
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as StingSeverityV1Proto.Value
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl81: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  field9: Ref.ObjectRef<kotlin.Any?>,
  field10: Ref.ObjectRef<kotlin.Any?>,
  field11: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, field9: Ref.ObjectRef<kotlin.Any?>, field10: Ref.ObjectRef<kotlin.Any?>, field11: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the WriteAwayWelcomeMessageV1RequestProto.Body decoder: 2 and 11 are repeated, and
    // 3–10 are the eight string fields.
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = ((field2.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as String
    5 -> field5.element = fieldValue as String
    6 -> field6.element = fieldValue as String
    7 -> field7.element = fieldValue as String
    8 -> field8.element = fieldValue as String
    9 -> field9.element = fieldValue as String
    10 -> field10.element = fieldValue as String
    11 -> field11.element = ((field11.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl83: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl85: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl87: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Same numbering as the WinYourWeekV1RequestProto decoder: 1 the model version, 2 the body.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WinYourWeekV1RequestProto.Body
    else -> {}
  }
}

private val decodeWithImpl91: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the WinYourWeekV1RequestProto.Body decoder: 3 and 8 are repeated, and 5 is the
    // report type.
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as UserModelProto
    3 -> field3.element = ((field3.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    4 -> field4.element = fieldValue as CivilDateProto
    5 -> field5.element = fieldValue as WYWReportTypeEnumProto.Value
    6 -> field6.element = fieldValue as WeightLossGoalProto
    8 -> field8.element = ((field8.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl94: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Follows the WinYourWeekV1ResponseProto decoder: four strings, then the repeated replies at
    // field 5.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as String
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl96: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Stores a string at field 1 and a MealLogContextualInsightV1RequestProto.Body at field 2.
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as MealLogContextualInsightV1RequestProto.Body
    else -> {}
  }
}

private val decodeWithImpl99: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Field 2 holds a MealDataProto, and field 4 collects repeated values into a builder. The
    // other numbers store single values, so the last occurrence wins.
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as MealDataProto
    3 -> field3.element = fieldValue as UserModelProto
    4 -> field4.element = ((field4.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    5 -> field5.element = fieldValue as CivilDateTimeProto
    else -> {}
  }
}
