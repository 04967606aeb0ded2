package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each overload gets its own JsName because exported extension functions that share a name would
 * otherwise collide in JavaScript. A null receiver yields the shared default instance.
 */
@Export
@JsName("orDefaultForTldrV1ResponseProto")
public fun TldrV1ResponseProto?.orDefault(): TldrV1ResponseProto = this ?: TldrV1ResponseProto.defaultInstance
@Export
@JsName("orDefaultForTldrV1ResponseProtoKeyFact")
public fun TldrV1ResponseProto.KeyFact?.orDefault(): TldrV1ResponseProto.KeyFact = this ?: TldrV1ResponseProto.KeyFact.defaultInstance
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
	// A null or differently typed plus returns this unchanged. Example: this (content "a",
	// escalationType X) merged with plus (content "b", escalationType null) gives content "b" and
	// escalationType X. Unknown fields keep this message's entries first, then plus's.
	it.copy(
		escalationType = it.escalationType ?: escalationType,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
@Export
@JsName("orDefaultForWriteAwayCheckInV1ResponseProto")
public fun WriteAwayCheckInV1ResponseProto?.orDefault(): WriteAwayCheckInV1ResponseProto = this ?: WriteAwayCheckInV1ResponseProto.defaultInstance
/**
 * Absent fields keep their initial values. A field seen more than once keeps its last value,
 * because each occurrence overwrites the variable.
 */
internal fun ChatCompletionV1StreamResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCompletionV1StreamResponseProto {
	var content = ""
	var escalationType: EscalationTypeV1Proto.Value? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// The casts assume readMessage hands over values already decoded to each field's
			// declared type. Field numbers not listed here end up in the returned unknownFields.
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
	it.copy(
		body = body?.plus(it.body) ?: it.body,
		modelVersion = it.modelVersion ?: modelVersion,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
@Export
@JsName("orDefaultForWriteAwayUserMessageV1ResponseProto")
public fun WriteAwayUserMessageV1ResponseProto?.orDefault(): WriteAwayUserMessageV1ResponseProto = this ?: WriteAwayUserMessageV1ResponseProto.defaultInstance
internal fun GrowthEltvV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder): GrowthEltvV1RequestProto {
	var body: GrowthEltvV1RequestProto.Body? = null
	var modelVersion: String? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// On the wire, modelVersion is field 1 and body is field 2, the reverse of the
			// constructor order below. Match by name when editing.
			1 -> modelVersion = _fieldValue as String
			2 -> body = _fieldValue as GrowthEltvV1RequestProto.Body
		}
	}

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
internal fun GrowthEltvV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GrowthEltvV1RequestProto.Body {
	// userId is the only non-nullable field. It keeps this initial value when field 1 is absent,
	// and merging always takes plus's userId.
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
			// billingInterval is wire field 11 but the second constructor argument. Field numbers
			// must stay fixed to remain compatible with already-encoded messages.
			11 -> billingInterval = _fieldValue as BillingIntervalProto
		}
	}

	return GrowthEltvV1RequestProto.Body(userId, billingInterval, acquisitionChannel, age, billingCycleInMonths, country, gender, isWinback, planPriceUsd, trialFeeUsdNet, trialPeriodInDays, unknownFields)
}
@Export
@JsName("orDefaultForWriteAwayWelcomeMessageV1ResponseProto")
public fun WriteAwayWelcomeMessageV1ResponseProto?.orDefault(): WriteAwayWelcomeMessageV1ResponseProto = this ?: WriteAwayWelcomeMessageV1ResponseProto.defaultInstance
@Export
@JsName("orDefaultForBringYourOwnPromptV1ResponseProto")
public fun BringYourOwnPromptV1ResponseProto?.orDefault(): BringYourOwnPromptV1ResponseProto = this ?: BringYourOwnPromptV1ResponseProto.defaultInstance
