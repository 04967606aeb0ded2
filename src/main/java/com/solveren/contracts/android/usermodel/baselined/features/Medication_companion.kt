/*
 * Decodes and merges a group of protobuf messages through pbandk: a medication companion record,
 * its onboarding flags, an assessment, and three single-value wrappers for side-effect, medication
 * and tapering-state enums. Each decodeWithImpl gathers the fields streamed by the MessageDecoder
 * into local nullable variables and builds an immutable message once reading ends. Each
 * protoMergeImpl returns a copy of the incoming message in which its set scalars win, nested
 * messages merge recursively through plus and unknown fields are combined. The orDefault
 * extensions turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * The JsName annotations give each orDefault overload its own exported JavaScript name, since the
 * Kotlin overloads all share one name; a null receiver yields the shared default instance rather
 * than a new object.
 */
@Export
@JsName("orDefaultMedicationCompanionProto")
public fun MedicationCompanionProto?.orDefault(): MedicationCompanionProto = this ?: MedicationCompanionProto.defaultInstance

/**
 * Every field starts as null, so a field absent from the input stays unset rather than taking a
 * zero value; a field seen more than once keeps only its last value, nested messages included.
 */
internal fun MedicationCompanionProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationCompanionProto {
    var firstEnabledDate: Timestamp? = null
    var assessment: AssessmentProto? = null
    var onboarding: OnboardingProto? = null
    var enabled: Boolean? = null
    var companionEnabledCounter: Int? = null
    var lastEnabledReason: MedicationCompanionUpdateReasonEnumProto.Value? = null

    // readMessage invokes this callback once per decoded field; each cast depends on the
    // descriptor producing that type for that number, and numbers not matched by the when assign
    // nothing here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> firstEnabledDate = fieldValue as Timestamp
            3 -> assessment = fieldValue as AssessmentProto
            4 -> onboarding = fieldValue as OnboardingProto
            5 -> companionEnabledCounter = fieldValue as Int
            6 -> lastEnabledReason = fieldValue as MedicationCompanionUpdateReasonEnumProto.Value
        }
    }

    // Arguments follow constructor order, not field-number order: enabled, field 1, is the fourth
    // argument.
    return MedicationCompanionProto(firstEnabledDate, assessment, onboarding, enabled, companionEnabledCounter, lastEnabledReason, unknownFields)
}

internal fun MedicationCompanionProto.protoMergeImpl(plus: Message?): MedicationCompanionProto = (plus as? MedicationCompanionProto)?.let {
    // A scalar takes the incoming value only when that value is set: enabled true merged with an
    // unset incoming value stays true, while companionEnabledCounter 3 merged with 5 becomes 5,
    // not 8. A null plus, or one of another type, returns this unchanged.
    it.copy(
            firstEnabledDate = firstEnabledDate?.plus(it.firstEnabledDate) ?: it.firstEnabledDate,
            assessment = assessment?.plus(it.assessment) ?: it.assessment,
            onboarding = onboarding?.plus(it.onboarding) ?: it.onboarding,
            enabled = it.enabled ?: enabled,
            companionEnabledCounter = it.companionEnabledCounter ?: companionEnabledCounter,
            lastEnabledReason = it.lastEnabledReason ?: lastEnabledReason,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultOnboardingProto")
public fun OnboardingProto?.orDefault(): OnboardingProto = this ?: OnboardingProto.defaultInstance

@Export
@JsName("orDefaultAssessmentProto")
public fun AssessmentProto?.orDefault(): AssessmentProto = this ?: AssessmentProto.defaultInstance

@Export
@JsName("orDefaultSideEffectTypeEnumProto")
public fun SideEffectTypeEnumProto?.orDefault(): SideEffectTypeEnumProto = this ?: SideEffectTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultMedicationTypeEnumProto")
public fun MedicationTypeEnumProto?.orDefault(): MedicationTypeEnumProto = this ?: MedicationTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultTaperingStateTypeEnumProto")
public fun TaperingStateTypeEnumProto?.orDefault(): TaperingStateTypeEnumProto = this ?: TaperingStateTypeEnumProto.defaultInstance

/**
 * Each onboarding flag follows the same rule as the companion scalars: the incoming flag overrides
 * only when it is non-null.
 */
internal fun OnboardingProto.protoMergeImpl(plus: Message?): OnboardingProto = (plus as? OnboardingProto)?.let {
    it.copy(
            introductionViewed = it.introductionViewed ?: introductionViewed,
            moduleSwitchPromptViewed = it.moduleSwitchPromptViewed ?: moduleSwitchPromptViewed,
            shouldNotify = it.shouldNotify ?: shouldNotify,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun OnboardingProto.Companion.decodeWithImpl(u: MessageDecoder): OnboardingProto {
    var introductionViewed: Boolean? = null
    var moduleSwitchPromptViewed: Boolean? = null
    var shouldNotify: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> introductionViewed = fieldValue as Boolean
            2 -> moduleSwitchPromptViewed = fieldValue as Boolean
            3 -> shouldNotify = fieldValue as Boolean
        }
    }

    return OnboardingProto(introductionViewed, moduleSwitchPromptViewed, shouldNotify, unknownFields)
}

internal fun AssessmentProto.Companion.decodeWithImpl(u: MessageDecoder): AssessmentProto {
    // Repeated fields use builders created on first occurrence; each later occurrence of the same
    // number appends, so two chunks [A] and [B] yield [A, B].
    var medications: ListWithSize.Builder<MedicationTypeEnumProto>? = null
    var sideEffects: ListWithSize.Builder<SideEffectTypeEnumProto>? = null
    var taperingState: TaperingStateTypeEnumProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> medications = (medications ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<MedicationTypeEnumProto>) }
            2 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<SideEffectTypeEnumProto>) }
            3 -> taperingState = fieldValue as TaperingStateTypeEnumProto
        }
    }

    // fixed turns each builder into the list stored on the message, and it also receives the
    // builder when it is still null because the field never appeared.
    return AssessmentProto(ListWithSize.Builder.fixed(medications), ListWithSize.Builder.fixed(sideEffects), taperingState, unknownFields)
}

internal fun AssessmentProto.protoMergeImpl(plus: Message?): AssessmentProto = (plus as? AssessmentProto)?.let {
    // Unlike the scalar fields, lists are appended rather than replaced, so merging an assessment
    // with itself doubles both lists, while taperingState merges as a nested message.
    it.copy(
            medications = medications + it.medications,
            sideEffects = sideEffects + it.sideEffects,
            taperingState = taperingState?.plus(it.taperingState) ?: it.taperingState,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The three wrapper types share one shape: a single value at field 1, decoded like the scalars
 * above and merged with the incoming value winning when set.
 */
internal fun SideEffectTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SideEffectTypeEnumProto {
    var value: SideEffectTypeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as SideEffectTypeEnumProto.Value
        }
    }

    return SideEffectTypeEnumProto(value, unknownFields)
}

internal fun SideEffectTypeEnumProto.protoMergeImpl(plus: Message?): SideEffectTypeEnumProto = (plus as? SideEffectTypeEnumProto)?.let {
    it.copy(
            value = it.value ?: value,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MedicationTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationTypeEnumProto {
    var value: MedicationTypeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as MedicationTypeEnumProto.Value
        }
    }

    return MedicationTypeEnumProto(value, unknownFields)
}

internal fun MedicationTypeEnumProto.protoMergeImpl(plus: Message?): MedicationTypeEnumProto = (plus as? MedicationTypeEnumProto)?.let {
    it.copy(
            value = it.value ?: value,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TaperingStateTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TaperingStateTypeEnumProto {
    var value: TaperingStateTypeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as TaperingStateTypeEnumProto.Value
        }
    }

    return TaperingStateTypeEnumProto(value, unknownFields)
}

/**
 * An incoming wrapper whose value is unset keeps the current value but still adds its unknown
 * fields.
 */
internal fun TaperingStateTypeEnumProto.protoMergeImpl(plus: Message?): TaperingStateTypeEnumProto = (plus as? TaperingStateTypeEnumProto)?.let {
    it.copy(
            value = it.value ?: value,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this
