/*
 * Decodes, merges and null-defaults a message tree with a top-level Kickstart message at its root.
 * That message holds a qualification state and an app state, and each of those wraps a one-of
 * choice among nested sub-messages. Each decodeWithImpl collects fields by number from a
 * MessageDecoder into local variables and builds the message with one constructor call at the end.
 * The decoder returns whatever fields the switch did not claim as unknownFields. Each
 * protoMergeImpl lets the other message's set values take priority, combines nested messages
 * through plus, and joins both sides' unknown fields. The orDefault functions turn a null message
 * into its type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Field 1 carries the qualification state and field 2 the app state, and a field missing from the
 * input leaves its variable null. Each branch assigns rather than merges, so whichever value the
 * decoder hands over last for a number is the one kept.
 */
internal fun KickstartProto.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto {
    var _qualificationState: KickstartProto.QualificationState? = null
    var _appState: KickstartProto.AppState? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The cast assumes the decoder supplies a value of the type declared for this field
            // number, and a mismatch would throw ClassCastException.
            1 -> _qualificationState = _fieldValue as KickstartProto.QualificationState
            2 -> _appState = _fieldValue as KickstartProto.AppState
            else -> {}
        }
    }
    return KickstartProto(
        qualificationState = _qualificationState,
        appState = _appState,
        unknownFields = unknownFields
    )
}

/**
 * Every overload is named orDefault, so each one gets its own JsName to stay distinct when
 * exported to JavaScript.
 */
@Export
@JsName("orDefaultKickstartProto")
fun KickstartProto?.orDefault(): KickstartProto {
    return this ?: KickstartProto.defaultInstance
}

/**
 * A null argument or one of another message type returns the receiver unchanged. Starting from
 * other.copy means other's values stand wherever no rule below overrides them. For each nested
 * state, a null receiver value yields other's value, and otherwise the receiver's value is
 * combined with other's through plus. Unknown fields are joined with the receiver's first.
 */
internal fun KickstartProto.protoMergeImpl(plus: Message?): KickstartProto {
    val other = plus as? KickstartProto ?: return this
    return other.copy(
        qualificationState = this.qualificationState?.plus(other.qualificationState) ?: other.qualificationState,
        appState = this.appState?.plus(other.appState) ?: other.appState,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultKickstartProtoQualificationState")
fun KickstartProto.QualificationState?.orDefault(): KickstartProto.QualificationState {
    return this ?: KickstartProto.QualificationState.defaultInstance
}

@Export
@JsName("orDefaultKickstartProtoQualificationStateDisqualified")
fun KickstartProto.QualificationState.Disqualified?.orDefault(): KickstartProto.QualificationState.Disqualified {
    return this ?: KickstartProto.QualificationState.Disqualified.defaultInstance
}

@Export
@JsName("orDefaultKickstartProtoAppState")
fun KickstartProto.AppState?.orDefault(): KickstartProto.AppState {
    return this ?: KickstartProto.AppState.defaultInstance
}

@Export
@JsName("orDefaultKickstartProtoQualificationStateQualified")
fun KickstartProto.QualificationState.Qualified?.orDefault(): KickstartProto.QualificationState.Qualified {
    return this ?: KickstartProto.QualificationState.Qualified.defaultInstance
}

/**
 * Both numbers write the same variable, which keeps the one-of to at most one case. If the input
 * holds field 1 and then field 2, the result is Disqualified.
 */
internal fun KickstartProto.QualificationState.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.QualificationState {
    var _qualificationState: KickstartProto.QualificationState.QualificationState<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _qualificationState = KickstartProto.QualificationState.QualificationState.Qualified(_fieldValue as KickstartProto.QualificationState.Qualified)
            2 -> _qualificationState = KickstartProto.QualificationState.QualificationState.Disqualified(_fieldValue as KickstartProto.QualificationState.Disqualified)
            else -> {}
        }
    }
    return KickstartProto.QualificationState(
        qualificationState = _qualificationState,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultKickstartProtoAppStateInactive")
fun KickstartProto.AppState.Inactive?.orDefault(): KickstartProto.AppState.Inactive {
    return this ?: KickstartProto.AppState.Inactive.defaultInstance
}

/**
 * The one-of payloads are merged only when both sides hold the same case. Otherwise other's case
 * replaces the receiver's, and the receiver's case survives only when other has none. For example,
 * receiver Qualified(q) with other Disqualified(d) gives Disqualified(d), while receiver
 * Qualified(q) with other unset stays Qualified(q).
 */
internal fun KickstartProto.QualificationState.protoMergeImpl(plus: Message?): KickstartProto.QualificationState {
    val other = plus as? KickstartProto.QualificationState ?: return this
    return other.copy(
        qualificationState = when {
            this.qualificationState is KickstartProto.QualificationState.QualificationState.Qualified && other.qualificationState is KickstartProto.QualificationState.QualificationState.Qualified -> {
                // Both sides are Qualified here, so the unwrapped payloads are combined with plus
                // and rewrapped. The explicit casts restate what the is-checks above already
                // proved.
                KickstartProto.QualificationState.QualificationState.Qualified((this.qualificationState as KickstartProto.QualificationState.QualificationState.Qualified).value + (other.qualificationState as KickstartProto.QualificationState.QualificationState.Qualified).value)
            }
            this.qualificationState is KickstartProto.QualificationState.QualificationState.Disqualified && other.qualificationState is KickstartProto.QualificationState.QualificationState.Disqualified -> {
                KickstartProto.QualificationState.QualificationState.Disqualified((this.qualificationState as KickstartProto.QualificationState.QualificationState.Disqualified).value + (other.qualificationState as KickstartProto.QualificationState.QualificationState.Disqualified).value)
            }
            else -> other.qualificationState ?: this.qualificationState
        },
        unknownFields = this.unknownFields + other.unknownFields
    )
}

@Export
@JsName("orDefaultKickstartProtoAppStateActive")
fun KickstartProto.AppState.Active?.orDefault(): KickstartProto.AppState.Active {
    return this ?: KickstartProto.AppState.Active.defaultInstance
}

/**
 * Field 1 is a Timestamp message and field 2 is the reason value. Both stay null when absent.
 */
internal fun KickstartProto.QualificationState.Disqualified.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.QualificationState.Disqualified {
    var _disqualifiedAt: Timestamp? = null
    var _disqualificationReason: KickstartProto.QualificationState.Disqualified.Reason? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _disqualifiedAt = _fieldValue as Timestamp
            2 -> _disqualificationReason = _fieldValue as KickstartProto.QualificationState.Disqualified.Reason
            else -> {}
        }
    }
    return KickstartProto.QualificationState.Disqualified(
        disqualifiedAt = _disqualifiedAt,
        disqualificationReason = _disqualificationReason,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultKickstartProtoAppStateOffboarded")
fun KickstartProto.AppState.Offboarded?.orDefault(): KickstartProto.AppState.Offboarded {
    return this ?: KickstartProto.AppState.Offboarded.defaultInstance
}

/**
 * Only field 1, the qualification timestamp, is read. Every other number is left to the decoder's
 * unknown fields.
 */
internal fun KickstartProto.QualificationState.Qualified.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.QualificationState.Qualified {
    var _qualifiedAt: Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _qualifiedAt = _fieldValue as Timestamp
            else -> {}
        }
    }
    return KickstartProto.QualificationState.Qualified(
        qualifiedAt = _qualifiedAt,
        unknownFields = unknownFields
    )
}

/**
 * The timestamp is a message, so it is combined through plus when the receiver has one. The reason
 * is taken as a single value: other's wins when non-null, and otherwise the receiver's is kept.
 */
internal fun KickstartProto.QualificationState.Disqualified.protoMergeImpl(plus: Message?): KickstartProto.QualificationState.Disqualified {
    val other = plus as? KickstartProto.QualificationState.Disqualified ?: return this
    return other.copy(
        disqualifiedAt = this.disqualifiedAt?.plus(other.disqualifiedAt) ?: other.disqualifiedAt,
        disqualificationReason = other.disqualificationReason ?: this.disqualificationReason,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

/**
 * This is a three-way one-of: 1 is Inactive, 2 is Active and 3 is Offboarded. All three write one
 * variable, so the last case read wins.
 */
internal fun KickstartProto.AppState.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.AppState {
    var _appState: KickstartProto.AppState.AppState<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _appState = KickstartProto.AppState.AppState.Inactive(_fieldValue as KickstartProto.AppState.Inactive)
            2 -> _appState = KickstartProto.AppState.AppState.Active(_fieldValue as KickstartProto.AppState.Active)
            3 -> _appState = KickstartProto.AppState.AppState.Offboarded(_fieldValue as KickstartProto.AppState.Offboarded)
            else -> {}
        }
    }
    return KickstartProto.AppState(
        appState = _appState,
        unknownFields = unknownFields
    )
}

/**
 * Inactive declares no fields, so the switch has only an else branch. Anything present in the
 * input ends up in unknownFields.
 */
internal fun KickstartProto.AppState.Inactive.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.AppState.Inactive {

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            else -> {}
        }
    }
    return KickstartProto.AppState.Inactive(
        unknownFields = unknownFields
    )
}

/**
 * The timestamp is combined through plus when the receiver has one; otherwise other's timestamp,
 * possibly null, is used.
 */
internal fun KickstartProto.QualificationState.Qualified.protoMergeImpl(plus: Message?): KickstartProto.QualificationState.Qualified {
    val other = plus as? KickstartProto.QualificationState.Qualified ?: return this
    return other.copy(
        qualifiedAt = this.qualifiedAt?.plus(other.qualifiedAt) ?: other.qualifiedAt,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

/**
 * Field 1 is the activation Timestamp and field 2 the CivilDateProto.
 */
internal fun KickstartProto.AppState.Active.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.AppState.Active {
    var _activatedAt: Timestamp? = null
    var _activationCivilDate: CivilDateProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _activatedAt = _fieldValue as Timestamp
            2 -> _activationCivilDate = _fieldValue as CivilDateProto
            else -> {}
        }
    }
    return KickstartProto.AppState.Active(
        activatedAt = _activatedAt,
        activationCivilDate = _activationCivilDate,
        unknownFields = unknownFields
    )
}

/**
 * This follows the same rule as the qualification merge, extended to three cases. For example,
 * receiver Active(a) with other Offboarded(o) gives Offboarded(o), and receiver Active(a1) with
 * other Active(a2) gives Active(a1 + a2).
 */
internal fun KickstartProto.AppState.protoMergeImpl(plus: Message?): KickstartProto.AppState {
    val other = plus as? KickstartProto.AppState ?: return this
    return other.copy(
        appState = when {
            this.appState is KickstartProto.AppState.AppState.Inactive && other.appState is KickstartProto.AppState.AppState.Inactive -> {
                KickstartProto.AppState.AppState.Inactive((this.appState as KickstartProto.AppState.AppState.Inactive).value + (other.appState as KickstartProto.AppState.AppState.Inactive).value)
            }
            this.appState is KickstartProto.AppState.AppState.Active && other.appState is KickstartProto.AppState.AppState.Active -> {
                KickstartProto.AppState.AppState.Active((this.appState as KickstartProto.AppState.AppState.Active).value + (other.appState as KickstartProto.AppState.AppState.Active).value)
            }
            this.appState is KickstartProto.AppState.AppState.Offboarded && other.appState is KickstartProto.AppState.AppState.Offboarded -> {
                KickstartProto.AppState.AppState.Offboarded((this.appState as KickstartProto.AppState.AppState.Offboarded).value + (other.appState as KickstartProto.AppState.AppState.Offboarded).value)
            }
            else -> other.appState ?: this.appState
        },
        unknownFields = this.unknownFields + other.unknownFields
    )
}

/**
 * Fields 1 and 2 are messages (a Timestamp and a CivilDateProto), while fields 3 and 4 are the
 * reason and the calorie config choice. Any of the four may stay null.
 */
internal fun KickstartProto.AppState.Offboarded.Companion.decodeWithImpl(decoder: MessageDecoder): KickstartProto.AppState.Offboarded {
    var _offboardedAt: Timestamp? = null
    var _offboardingCivilDate: CivilDateProto? = null
    var _offboardReason: KickstartProto.AppState.Offboarded.Reason? = null
    var _calorieConfigUserChoice: KickstartProto.AppState.Offboarded.CalorieConfigUserChoice? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> _offboardedAt = _fieldValue as Timestamp
            2 -> _offboardingCivilDate = _fieldValue as CivilDateProto
            3 -> _offboardReason = _fieldValue as KickstartProto.AppState.Offboarded.Reason
            4 -> _calorieConfigUserChoice = _fieldValue as KickstartProto.AppState.Offboarded.CalorieConfigUserChoice
            else -> {}
        }
    }
    return KickstartProto.AppState.Offboarded(
        offboardedAt = _offboardedAt,
        offboardingCivilDate = _offboardingCivilDate,
        offboardReason = _offboardReason,
        calorieConfigUserChoice = _calorieConfigUserChoice,
        unknownFields = unknownFields
    )
}

/**
 * With no declared fields, merging only joins the unknown fields, the receiver's first and then
 * other's.
 */
internal fun KickstartProto.AppState.Inactive.protoMergeImpl(plus: Message?): KickstartProto.AppState.Inactive {
    val other = plus as? KickstartProto.AppState.Inactive ?: return this
    return other.copy(
        unknownFields = this.unknownFields + other.unknownFields
    )
}

/**
 * Both fields are messages, so each is combined through plus when the receiver has a value. A null
 * receiver field takes other's value as is.
 */
internal fun KickstartProto.AppState.Active.protoMergeImpl(plus: Message?): KickstartProto.AppState.Active {
    val other = plus as? KickstartProto.AppState.Active ?: return this
    return other.copy(
        activatedAt = this.activatedAt?.plus(other.activatedAt) ?: other.activatedAt,
        activationCivilDate = this.activationCivilDate?.plus(other.activationCivilDate) ?: other.activationCivilDate,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

/**
 * The two date fields are combined as messages, as in Active. The reason and the calorie choice
 * are single values, where other's wins when non-null. For example, receiver reason r with other
 * reason null keeps r.
 */
internal fun KickstartProto.AppState.Offboarded.protoMergeImpl(plus: Message?): KickstartProto.AppState.Offboarded {
    val other = plus as? KickstartProto.AppState.Offboarded ?: return this
    return other.copy(
        offboardedAt = this.offboardedAt?.plus(other.offboardedAt) ?: other.offboardedAt,
        offboardingCivilDate = this.offboardingCivilDate?.plus(other.offboardingCivilDate) ?: other.offboardingCivilDate,
        offboardReason = other.offboardReason ?: this.offboardReason,
        calorieConfigUserChoice = other.calorieConfigUserChoice ?: this.calorieConfigUserChoice,
        unknownFields = this.unknownFields + other.unknownFields
    )
}
