/*
 * Decodes the TreatDayUsagesProto message tree from protobuf wire data and merges instances of it,
 * for the top-level message and its nested TreatDayUsage and StateMapEntry types. Each
 * decodeWithImpl gathers fields into local variables while the decoder walks the input, then
 * builds the immutable message once and keeps the fields it did not match as unknownFields. Each
 * protoMergeImpl combines two instances field by field. The orDefault helpers turn a null
 * reference into that type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Wire field numbers do not follow constructor order: field 1 is the balance, yet it is the third
 * constructor argument.
 */
internal fun TreatDayUsagesProto.Companion.decodeWithImpl(u: MessageDecoder): TreatDayUsagesProto {
    var usages: pbandk.ListWithSize.Builder<TreatDayUsagesProto.TreatDayUsage>? = null
    var lastUpdated: pbandk.wkt.Timestamp? = null
    var treatDayBalance: Int? = null

    // A singular field that appears more than once is reassigned here, so its last occurrence
    // wins; numbers outside the when are ignored by this lambda.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> treatDayBalance = _fieldValue as Int
            // Repeated entries can arrive in several chunks. The builder is created on the first
            // chunk and each later chunk is appended, so wire order is kept.
            2 -> usages = (usages ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<TreatDayUsagesProto.TreatDayUsage> }
            3 -> lastUpdated = _fieldValue as pbandk.wkt.Timestamp
        }
    }

    // fixed turns the collected builder into the list that the constructor takes.
    return TreatDayUsagesProto(pbandk.ListWithSize.Builder.fixed(usages), lastUpdated, treatDayBalance, unknownFields)
}

@Export @JsName("orDefaultTreatDayUsagesProto") fun TreatDayUsagesProto?.orDefault(): TreatDayUsagesProto = this ?: TreatDayUsagesProto.defaultInstance

/**
 * A plus of another type, or null, returns this unchanged. Lists concatenate with this side's
 * items first. A nested message merges into this side's when this side has one, otherwise the
 * other side's is taken. The balance takes the other side's value when it is set, so 5 merged with
 * 3 gives 3, while 5 merged with null stays 5.
 */
internal fun TreatDayUsagesProto.protoMergeImpl(plus: Message?): TreatDayUsagesProto = (plus as? TreatDayUsagesProto)?.let {
    it.copy(
        usages = this.usages + it.usages,
        lastUpdated = this.lastUpdated?.plus(it.lastUpdated) ?: it.lastUpdated,
        treatDayBalance = it.treatDayBalance ?: this.treatDayBalance,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultTreatDayUsagesProtoStateMapEntry") fun TreatDayUsagesProto.StateMapEntry?.orDefault(): TreatDayUsagesProto.StateMapEntry = this ?: TreatDayUsagesProto.StateMapEntry.defaultInstance

@Export @JsName("orDefaultTreatDayUsagesProtoTreatDayUsage") fun TreatDayUsagesProto.TreatDayUsage?.orDefault(): TreatDayUsagesProto.TreatDayUsage = this ?: TreatDayUsagesProto.TreatDayUsage.defaultInstance

/**
 * Follows the top-level decoder's pattern: date is field 1 and state is field 2, and the last
 * occurrence wins.
 */
internal fun TreatDayUsagesProto.StateMapEntry.Companion.decodeWithImpl(u: MessageDecoder): TreatDayUsagesProto.StateMapEntry {
    var date: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var state: TreatDayUsagesProto.State? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> date = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            2 -> state = _fieldValue as TreatDayUsagesProto.State
        }
    }

    return TreatDayUsagesProto.StateMapEntry(date, state, unknownFields)
}

/**
 * state is a scalar enum, so the other side's value replaces this side's unless it is null.
 */
internal fun TreatDayUsagesProto.StateMapEntry.protoMergeImpl(plus: Message?): TreatDayUsagesProto.StateMapEntry = (plus as? TreatDayUsagesProto.StateMapEntry)?.let {
    it.copy(
        date = this.date?.plus(it.date) ?: it.date,
        state = it.state ?: this.state,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun TreatDayUsagesProto.TreatDayUsage.Companion.decodeWithImpl(u: MessageDecoder): TreatDayUsagesProto.TreatDayUsage {
    var startDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var endDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var creationDate: pbandk.wkt.Timestamp? = null
    var states: pbandk.ListWithSize.Builder<TreatDayUsagesProto.StateMapEntry>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> startDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            2 -> endDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            3 -> creationDate = _fieldValue as pbandk.wkt.Timestamp
            // Accumulates chunks in the same way as usages in the top-level decoder.
            4 -> states = (states ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<TreatDayUsagesProto.StateMapEntry> }
        }
    }

    return TreatDayUsagesProto.TreatDayUsage(startDate, endDate, creationDate, pbandk.ListWithSize.Builder.fixed(states), unknownFields)
}

/**
 * Both dates and the creation timestamp merge recursively when this side has them, and states
 * concatenate with this side's entries first.
 */
internal fun TreatDayUsagesProto.TreatDayUsage.protoMergeImpl(plus: Message?): TreatDayUsagesProto.TreatDayUsage = (plus as? TreatDayUsagesProto.TreatDayUsage)?.let {
    it.copy(
        startDate = this.startDate?.plus(it.startDate) ?: it.startDate,
        endDate = this.endDate?.plus(it.endDate) ?: it.endDate,
        creationDate = this.creationDate?.plus(it.creationDate) ?: it.creationDate,
        states = this.states + it.states,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
