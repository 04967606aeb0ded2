/*
 * Decodes, merges and null-defaults the request and response messages of a medication companion
 * service through pbandk's message API. Each decodeWithImpl starts every field at its proto
 * default, lets decoder.readMessage call back once per field it reads, and then builds the message
 * from those locals plus the unknown fields that readMessage returns. Each protoMergeImpl returns
 * this unchanged unless plus is the same message type. Otherwise it copies plus, so plus's scalar
 * fields win, combines nested messages with plus, puts this message's repeated items before
 * plus's, and adds the unknown fields together. The orDefault extensions let callers treat a null
 * message as the type's default instance.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.features.AssessmentProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationCompanionProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TaperingStateTypeEnumProto

import kotlin.sequences.Sequence

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Reads the whole message in one decoder pass: readMessage calls the lambda with each field number
 * and its already-decoded value, and returns the fields the lambda did not use so they stay on the
 * result.
 */
internal fun UpdateCompanionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateCompanionRequestProto {
    // Stays null when field 1 never appears; if field 1 appears twice, the later body replaces the
    // earlier one instead of merging with it.
    var body: UpdateCompanionRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as UpdateCompanionRequestProto.Body
            else -> Unit // Ignore unknown fields
        }
    }

    // Arguments are positional, so their order must match the constructor's parameters: body
    // first, then unknownFields.
    return UpdateCompanionRequestProto(
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultUpdateCompanionRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun UpdateCompanionRequestProto?.orDefault(): UpdateCompanionRequestProto =
    this ?: UpdateCompanionRequestProto.defaultInstance

/**
 * A null plus, or one of another message type, makes the as? cast yield null, and this is returned
 * as is. Otherwise the result starts as a copy of plus.
 */
internal fun UpdateCompanionRequestProto.protoMergeImpl(plus: Message?): UpdateCompanionRequestProto =
    (plus as? UpdateCompanionRequestProto)?.let {
        // If this has a body, it is combined with plus's body through plus. If it has none, plus's
        // body is taken, even when that is null.
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultEnableCompanionRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun EnableCompanionRequestProto?.orDefault(): EnableCompanionRequestProto =
    this ?: EnableCompanionRequestProto.defaultInstance

@Export
@JsName("orDefaultBodyUpdateCompanionRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun UpdateCompanionRequestProto.Body?.orDefault(): UpdateCompanionRequestProto.Body =
    this ?: UpdateCompanionRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultEnableCompanionResponseProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun EnableCompanionResponseProto?.orDefault(): EnableCompanionResponseProto =
    this ?: EnableCompanionResponseProto.defaultInstance

@Export
@JsName("orDefaultGetMedicationAndTaperingStateListRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun GetMedicationAndTaperingStateListRequestProto?.orDefault(): GetMedicationAndTaperingStateListRequestProto =
    this ?: GetMedicationAndTaperingStateListRequestProto.defaultInstance

/**
 * Scalars start at their proto3 defaults ("" and false) and message fields start at null. A field
 * absent from the input keeps that value.
 */
internal fun UpdateCompanionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateCompanionRequestProto.Body {
    var firstName = ""
    var isMale: Boolean = false
    var assessment: AssessmentProto? = null
    var glp1MedicationsStartedDate: CivilDateProto? = null

    // Each assignment overwrites, so when a field number repeats in the input, its last value
    // wins.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> firstName = _fieldValue as String
            2 -> isMale = _fieldValue as Boolean
            3 -> assessment = _fieldValue as AssessmentProto
            4 -> glp1MedicationsStartedDate = _fieldValue as CivilDateProto
            else -> Unit // Ignore unknown fields
        }
    }

    return UpdateCompanionRequestProto.Body(
        firstName,
        isMale,
        assessment,
        glp1MedicationsStartedDate,
        unknownFields
    )
}

@Export
@JsName("orDefaultGetMedicationStartingModuleRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun GetMedicationStartingModuleRequestProto?.orDefault(): GetMedicationStartingModuleRequestProto =
    this ?: GetMedicationStartingModuleRequestProto.defaultInstance

@Export
@JsName("orDefaultMedicationListAndTaperingStateListResponseProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun MedicationListAndTaperingStateListResponseProto?.orDefault(): MedicationListAndTaperingStateListResponseProto =
    this ?: MedicationListAndTaperingStateListResponseProto.defaultInstance

/**
 * firstName and isMale are not listed, so the copy keeps plus's values even when those are
 * defaults. For example, this.isMale true merged with plus.isMale false gives false. Only the two
 * nested messages and the unknown fields are combined.
 */
internal fun UpdateCompanionRequestProto.Body.protoMergeImpl(plus: Message?): UpdateCompanionRequestProto.Body =
    (plus as? UpdateCompanionRequestProto.Body)?.let {
        it.copy(
            assessment = assessment?.plus(it.assessment) ?: it.assessment,
            glp1MedicationsStartedDate = glp1MedicationsStartedDate?.plus(it.glp1MedicationsStartedDate) ?: it.glp1MedicationsStartedDate,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultUpdateCompanionResponseProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun UpdateCompanionResponseProto?.orDefault(): UpdateCompanionResponseProto {
    return this ?: UpdateCompanionResponseProto.defaultInstance
}

/**
 * The only known field is clientRequestId, which is "" when field 1 is absent.
 */
internal fun GetMedicationAndTaperingStateListRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetMedicationAndTaperingStateListRequestProto {
    var clientRequestId = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> clientRequestId = _fieldValue as String
            else -> Unit // Ignore unknown fields
        }
    }

    return GetMedicationAndTaperingStateListRequestProto(
        clientRequestId,
        unknownFields
    )
}

@Export
@JsName("orDefaultGetMedicationStartingModuleResponseProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun GetMedicationStartingModuleResponseProto?.orDefault(): GetMedicationStartingModuleResponseProto =
    this ?: GetMedicationStartingModuleResponseProto.defaultInstance

/**
 * Because copy starts from plus, the result carries plus's clientRequestId; only the unknown
 * fields of both sides are kept together.
 */
internal fun GetMedicationAndTaperingStateListRequestProto.protoMergeImpl(plus: Message?): GetMedicationAndTaperingStateListRequestProto =
    (plus as? GetMedicationAndTaperingStateListRequestProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this

/**
 * Both repeated fields use builders that are created the first time their field number is seen. A
 * field that arrives in several records then builds up in input order instead of keeping only the
 * last record.
 */
internal fun MedicationListAndTaperingStateListResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): MedicationListAndTaperingStateListResponseProto {
    var medications: ListWithSize.Builder<MedicationProto>? = null
    var taperingStates: ListWithSize.Builder<TaperingStateProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The Elvis operator makes a builder only when none exists yet, and also stores it
            // back, so a second occurrence appends to it. For example, 2 items followed by 3 items
            // gives 5 medications.
            1 -> (medications ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<MedicationProto>) }.also { medications = it }
            2 -> (taperingStates ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<TaperingStateProto>) }.also { taperingStates = it }
            else -> Unit // Ignore unknown fields
        }
    }

    // fixed turns each builder into the list stored on the message; a null builder means the field
    // was never read.
    return MedicationListAndTaperingStateListResponseProto(
        ListWithSize.Builder.fixed(medications),
        ListWithSize.Builder.fixed(taperingStates),
        unknownFields
    )
}

/**
 * Lists are joined, not replaced: 2 medications here and 1 in plus give 3, with this message's 2
 * first. The same holds for taperingStates.
 */
internal fun MedicationListAndTaperingStateListResponseProto.protoMergeImpl(plus: Message?): MedicationListAndTaperingStateListResponseProto =
    (plus as? MedicationListAndTaperingStateListResponseProto)?.let {
        it.copy(
            medications = medications + it.medications,
            taperingStates = taperingStates + it.taperingStates,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same layout as the other request that carries only clientRequestId: one string field, "" when
 * absent.
 */
internal fun GetMedicationStartingModuleRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetMedicationStartingModuleRequestProto {
    var clientRequestId = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> clientRequestId = _fieldValue as String
            else -> Unit // Ignore unknown fields
        }
    }

    return GetMedicationStartingModuleRequestProto(
        clientRequestId,
        unknownFields
    )
}

/**
 * Only unknown fields are combined; clientRequestId comes from plus.
 */
internal fun GetMedicationStartingModuleRequestProto.protoMergeImpl(plus: Message?): GetMedicationStartingModuleRequestProto =
    (plus as? GetMedicationStartingModuleRequestProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this

/**
 * viewModuleId is the only known field and is "" when field 1 is absent.
 */
internal fun GetMedicationStartingModuleResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetMedicationStartingModuleResponseProto {
    var viewModuleId: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> viewModuleId = _fieldValue as String
            else -> Unit // Ignore unknown fields
        }
    }

    return GetMedicationStartingModuleResponseProto(
        viewModuleId,
        unknownFields
    )
}

/**
 * The result takes plus's viewModuleId; only unknown fields are carried over from both sides.
 */
internal fun GetMedicationStartingModuleResponseProto.protoMergeImpl(plus: Message?): GetMedicationStartingModuleResponseProto =
    (plus as? GetMedicationStartingModuleResponseProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this

/**
 * Same single-body pattern as the update request: the body is null when absent, and a repeated
 * field 1 keeps the last one read.
 */
internal fun EnableCompanionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCompanionRequestProto {
    var body: EnableCompanionRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as EnableCompanionRequestProto.Body
            else -> Unit // Ignore unknown fields
        }
    }

    return EnableCompanionRequestProto(
        body,
        unknownFields
    )
}

/**
 * A body present here is combined with plus's body; when there is none, plus's body, possibly
 * null, is used.
 */
internal fun EnableCompanionRequestProto.protoMergeImpl(plus: Message?): EnableCompanionRequestProto =
    (plus as? EnableCompanionRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * firstName defaults to "" and updateReason to the enum entry for number 0. Either default is kept
 * when its field is missing from the input.
 */
internal fun EnableCompanionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCompanionRequestProto.Body {
    var firstName: String = ""
    var updateReason: MedicationCompanionUpdateReasonEnumProto.Value = MedicationCompanionUpdateReasonEnumProto.Value.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> firstName = _fieldValue as String
            // The decoder supplies field 2 already converted to the enum Value type, so the lambda
            // only casts it.
            2 -> updateReason = _fieldValue as MedicationCompanionUpdateReasonEnumProto.Value
            else -> Unit // Ignore unknown fields
        }
    }

    return EnableCompanionRequestProto.Body(
        firstName,
        updateReason,
        unknownFields
    )
}

/**
 * firstName and updateReason come from plus through copy; nothing else from this message survives
 * except its unknown fields.
 */
internal fun EnableCompanionRequestProto.Body.protoMergeImpl(plus: Message?): EnableCompanionRequestProto.Body =
    (plus as? EnableCompanionRequestProto.Body)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this

@Export
@JsName("orDefaultBodyEnableCompanionRequestProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun EnableCompanionRequestProto.Body?.orDefault(): EnableCompanionRequestProto.Body =
    this ?: EnableCompanionRequestProto.Body.defaultInstance

/**
 * medicationCompanion is null unless field 1 is present, and it is passed to the constructor
 * positionally ahead of unknownFields.
 */
internal fun EnableCompanionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCompanionResponseProto {
    var medicationCompanion: MedicationCompanionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> medicationCompanion = _fieldValue as MedicationCompanionProto
            else -> Unit // Ignore unknown fields
        }
    }

    return EnableCompanionResponseProto(
        medicationCompanion,
        unknownFields
    )
}

/**
 * The nested message is combined with plus's when this one has it; otherwise plus's value,
 * possibly null, is used as is.
 */
internal fun EnableCompanionResponseProto.protoMergeImpl(plus: Message?): EnableCompanionResponseProto =
    (plus as? EnableCompanionResponseProto)?.let {
        it.copy(
            response = response?.plus(it.response) ?: it.response,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * medicationType starts at the enum entry for number 0, drugName at "", and isCompounded at false.
 * sideEffects starts null until field 3 is first seen.
 */
internal fun MedicationProto.Companion.decodeWithImpl(decoder: MessageDecoder): MedicationProto {
    var medicationType: MedicationTypeEnumProto.Value = MedicationTypeEnumProto.Value.fromValue(0)
    var drugName: String = ""
    var sideEffects: ListWithSize.Builder<SideEffectProto>? = null
    var isCompounded: Boolean = false

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> medicationType = _fieldValue as MedicationTypeEnumProto.Value
            2 -> drugName = _fieldValue as String
            // Each occurrence of field 3 appends its sequence to the same builder, so side effects
            // split across records add up in order.
            3 -> (sideEffects ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<SideEffectProto>) }.also { sideEffects = it }
            4 -> isCompounded = _fieldValue as Boolean
            else -> Unit // Ignore unknown fields
        }
    }

    return MedicationProto(
        medicationType,
        drugName,
        ListWithSize.Builder.fixed(sideEffects),
        isCompounded,
        unknownFields
    )
}

/**
 * sideEffects are joined with this message's entries first. medicationType, drugName and
 * isCompounded come from plus because copy starts from it.
 */
internal fun MedicationProto.protoMergeImpl(plus: Message?): MedicationProto =
    (plus as? MedicationProto)?.let {
        it.copy(
            sideEffects = sideEffects + it.sideEffects,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Lets callers read fields of a possibly null medication without checking for null first.
 */
@Export
@JsName("orDefaultMedicationProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun MedicationProto?.orDefault(): MedicationProto {
    return this ?: MedicationProto.defaultInstance
}

/**
 * type starts at the enum entry for number 0 and info at "", and each keeps that value when its
 * field is absent.
 */
internal fun SideEffectProto.Companion.decodeWithImpl(decoder: MessageDecoder): SideEffectProto {
    var type: SideEffectTypeEnumProto.Value = SideEffectTypeEnumProto.Value.fromValue(0)
    var info: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> type = _fieldValue as SideEffectTypeEnumProto.Value
            2 -> info = _fieldValue as String
            else -> Unit // Ignore unknown fields
        }
    }

    return SideEffectProto(
        type,
        info,
        unknownFields
    )
}

/**
 * Both scalar fields come from plus, and only unknown fields are combined. A null or foreign plus
 * returns this.
 */
internal fun SideEffectProto.protoMergeImpl(plus: Message?): SideEffectProto =
    (plus as? SideEffectProto)?.copy(unknownFields = unknownFields + plus.unknownFields) ?: this

@Export
@JsName("orDefaultSideEffectProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun SideEffectProto?.orDefault(): SideEffectProto {
    return this ?: SideEffectProto.defaultInstance
}

/**
 * endDate is kept as the raw decoded string, with no parsing, and is "" when field 2 is absent.
 */
internal fun TaperingStateProto.Companion.decodeWithImpl(decoder: MessageDecoder): TaperingStateProto {
    var taperingState: TaperingStateTypeEnumProto.Value = TaperingStateTypeEnumProto.Value.fromValue(0)
    var endDate: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> taperingState = _fieldValue as TaperingStateTypeEnumProto.Value
            2 -> endDate = _fieldValue as String
            else -> Unit // Ignore unknown fields
        }
    }

    return TaperingStateProto(
        taperingState,
        endDate,
        unknownFields
    )
}

/**
 * taperingState and endDate come from plus; the unknown fields of both sides are combined.
 */
internal fun TaperingStateProto.protoMergeImpl(plus: Message?): TaperingStateProto =
    (plus as? TaperingStateProto)?.copy(unknownFields = unknownFields + plus.unknownFields) ?: this

@Export
@JsName("orDefaultTaperingStateProto")
@Suppress("RedundantVisibilityModifier", "unused")
/** Convenience method for returning the given message, or the default instance if the message is null. */
public fun TaperingStateProto?.orDefault(): TaperingStateProto {
    return this ?: TaperingStateProto.defaultInstance
}

/**
 * Same shape as the enable response: field 1 fills the single nested message, which is otherwise
 * null.
 */
internal fun UpdateCompanionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateCompanionResponseProto {
    var medicationCompanion: MedicationCompanionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> medicationCompanion = _fieldValue as MedicationCompanionProto
            else -> Unit // Ignore unknown fields
        }
    }

    return UpdateCompanionResponseProto(
        medicationCompanion,
        unknownFields
    )
}

/**
 * When this has the nested message it is combined with plus's through plus; otherwise plus's value
 * is taken. Unknown fields from both sides are joined.
 */
internal fun UpdateCompanionResponseProto.protoMergeImpl(plus: Message?): UpdateCompanionResponseProto =
    (plus as? UpdateCompanionResponseProto)?.let {
        it.copy(
            response = response?.plus(it.response) ?: it.response,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
