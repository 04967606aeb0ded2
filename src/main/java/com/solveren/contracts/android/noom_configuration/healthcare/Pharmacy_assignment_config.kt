package com.solveren.contracts.android.noom_configuration.healthcare

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Lets callers read a possibly null message without null checks. A null receiver gets the shared
 * default instance.
 */
@Export
@JsName("orDefault" + "PharmacyAssignmentConfigProto")
public fun PharmacyAssignmentConfigProto?.orDefault(): PharmacyAssignmentConfigProto = this ?:
    PharmacyAssignmentConfigProto.defaultInstance

@Export
@JsName("orDefault" + "PharmacyAssignmentConfigProtoProgramPharmacyConfigsEntry")
public fun PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry?.orDefault():
    PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry = this ?:
    PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry.defaultInstance

@Export
@JsName("orDefault" + "ProgramPharmacyConfigProto")
public fun ProgramPharmacyConfigProto?.orDefault(): ProgramPharmacyConfigProto = this ?:
    ProgramPharmacyConfigProto.defaultInstance

@Export
@JsName("orDefault" + "ProgramPharmacyConfigProtoStateToPharmacyMapEntry")
public fun ProgramPharmacyConfigProto.StateToPharmacyMapEntry?.orDefault():
    ProgramPharmacyConfigProto.StateToPharmacyMapEntry = this ?:
    ProgramPharmacyConfigProto.StateToPharmacyMapEntry.defaultInstance

internal fun PharmacyAssignmentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    PharmacyAssignmentConfigProto {
    var _programPharmacyConfigs: MessageMap.Builder<String,
        PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry>? = null
    // Field numbers not matched below leave these locals untouched.
    val _unknownFields = decoder.readMessage(PharmacyAssignmentConfigProto) { _fieldNumber,
        _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first occurrence of field 1. Later occurrences add to
            // it, so entries spread across the input are gathered into one map.
            1 -> _programPharmacyConfigs = (_programPharmacyConfigs ?: MessageMap.Builder()).apply { this.entries +=
                _fieldValue as
                Sequence<Map.Entry<String,
                PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry>> }
        }
    }
    return PharmacyAssignmentConfigProto(MessageMap.Builder.fixed(_programPharmacyConfigs),
        _unknownFields)
}

internal fun PharmacyAssignmentConfigProto.protoMergeImpl(plus: Message?):
    PharmacyAssignmentConfigProto = (plus as? PharmacyAssignmentConfigProto)?.let {
        // Built on a copy of plus, so only the map and unknown fields carry this message's data
        // forward.
        it.copy(programPharmacyConfigs =
        this.programPharmacyConfigs + (plus as PharmacyAssignmentConfigProto)
        .programPharmacyConfigs,
        unknownFields = this.unknownFields + (plus as PharmacyAssignmentConfigProto).unknownFields) } ?:
    this

internal fun PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry.Companion.decodeWithImpl(decoder: MessageDecoder):
    PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry {
    var key: String = ""
    var value: ProgramPharmacyConfigProto? = null
    val _unknownFields =
        decoder.readMessage(PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry) {
            _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ProgramPharmacyConfigProto
        }
    }
    return PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry(key, value, _unknownFields)
}

internal fun PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry.protoMergeImpl(plus:
    Message?):
    PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry =
    (plus as? PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry)?.let {
        // A null value here takes plus's value unchanged. Otherwise the two values are merged with
        // this one as the base. The key always comes from plus.
        it.copy(value = this.value?.plus((plus as
        PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).value) ?: (plus as
        PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).value,
        unknownFields = this.unknownFields +
        (plus as PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).unknownFields) } ?:
    this

internal fun ProgramPharmacyConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    ProgramPharmacyConfigProto {
    var _stateToPharmacyMap: MessageMap.Builder<String,
        ProgramPharmacyConfigProto.StateToPharmacyMapEntry>? = null
    // Fields missing from the input keep these initial values, so an empty message decodes to
    // fromValue(0), false and empty collections.
    var dispensingPharmacy: DispensingPharmacyEnumProto.Value =
        DispensingPharmacyEnumProto.Value.fromValue(0)
    var _stateCodesDisallowList: ListWithSize.Builder<String>? = null
    var consultNoDefaultPharmacy: Boolean = false
    val _unknownFields = decoder.readMessage(ProgramPharmacyConfigProto) { _fieldNumber,
        _fieldValue ->
        when (_fieldNumber) {
            1 -> _stateToPharmacyMap = (_stateToPharmacyMap ?: MessageMap.Builder()).apply { this.entries +=
                _fieldValue as Sequence<Map.Entry<String,
                ProgramPharmacyConfigProto.StateToPharmacyMapEntry>> }
            // A repeated occurrence overwrites the earlier one, so the last value read wins.
            2 -> dispensingPharmacy =
                _fieldValue as DispensingPharmacyEnumProto.Value
            // Field 3 may arrive in several chunks, and each chunk is appended after the earlier
            // ones, keeping their order.
            3 -> _stateCodesDisallowList = (_stateCodesDisallowList ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<String> }
            4 -> consultNoDefaultPharmacy =
                _fieldValue as Boolean
        }
    }
    return ProgramPharmacyConfigProto(MessageMap.Builder.fixed(_stateToPharmacyMap),
        dispensingPharmacy, ListWithSize.Builder.fixed(_stateCodesDisallowList),
        consultNoDefaultPharmacy, _unknownFields)
}

internal fun ProgramPharmacyConfigProto.protoMergeImpl(plus: Message?): ProgramPharmacyConfigProto =
    (plus as? ProgramPharmacyConfigProto)?.let {
        // The copy starts from plus, so dispensingPharmacy and consultNoDefaultPharmacy always
        // come from plus, even when plus holds 0 or false. Only the state map, the disallow list
        // and unknown fields combine both sides.
        it.copy(stateToPharmacyMap = this.stateToPharmacyMap + (plus as
        ProgramPharmacyConfigProto).stateToPharmacyMap,
        stateCodesDisallowList = this.stateCodesDisallowList + (plus as
        ProgramPharmacyConfigProto).stateCodesDisallowList,
        unknownFields = this.unknownFields + (plus as ProgramPharmacyConfigProto).unknownFields) } ?:
    this

internal fun ProgramPharmacyConfigProto.StateToPharmacyMapEntry.Companion.decodeWithImpl(decoder: MessageDecoder):
    ProgramPharmacyConfigProto.StateToPharmacyMapEntry {
    var key: String = ""
    var value: DispensingPharmacyEnumProto.Value =
        DispensingPharmacyEnumProto.Value.fromValue(0)
    val _unknownFields =
        decoder.readMessage(ProgramPharmacyConfigProto.StateToPharmacyMapEntry) { _fieldNumber,
            _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as DispensingPharmacyEnumProto.Value
        }
    }
    return ProgramPharmacyConfigProto.StateToPharmacyMapEntry(key, value, _unknownFields)
}

internal fun ProgramPharmacyConfigProto.StateToPharmacyMapEntry.protoMergeImpl(plus: Message?):
    ProgramPharmacyConfigProto.StateToPharmacyMapEntry =
    (plus as? ProgramPharmacyConfigProto.StateToPharmacyMapEntry)?.let {
        // Key and value are both taken from plus. Only unknown fields are combined.
        it.copy(unknownFields = this.unknownFields +
        (plus as ProgramPharmacyConfigProto.StateToPharmacyMapEntry).unknownFields) } ?: this
