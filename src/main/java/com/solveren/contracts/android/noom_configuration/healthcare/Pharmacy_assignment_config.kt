/*
 * Decodes and merges pbandk protobuf messages for a pharmacy assignment configuration. The
 * top-level message holds a string-keyed map of per-program configs. Each program config maps
 * strings to dispensing pharmacy enum values and also carries a default pharmacy, a repeated
 * string disallow list and a boolean flag. Each decodeWithImpl gathers fields from the decoder's
 * readMessage callback into local variables or builders and then builds the immutable message
 * together with the returned unknown fields. Each protoMergeImpl copies the other message while
 * combining its map, list and unknown fields with the receiver's.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Swaps a null receiver for the shared default instance so that callers can read fields without
 * null checks; the three extensions below follow the same pattern for the other message types.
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

internal fun PharmacyAssignmentConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PharmacyAssignmentConfigProto {
    // This stays null until field 1 is seen, and Builder.fixed is then handed whatever was
    // collected, including null when no entries arrived.
    var programPharmacyConfigs: pbandk.MessageMap.Builder<kotlin.String, ProgramPharmacyConfigProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Every occurrence of field 1 appends its decoded entries to the same builder, so
            // entries spread across several wire records accumulate instead of replacing each
            // other.
            1 -> programPharmacyConfigs = (programPharmacyConfigs ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<kotlin.String, ProgramPharmacyConfigProto>> }
        }
    }

    return PharmacyAssignmentConfigProto(programPharmacyConfigs = pbandk.MessageMap.Builder.fixed(programPharmacyConfigs), unknownFields = unknownFields)
}

internal fun PharmacyAssignmentConfigProto.protoMergeImpl(plus: Message?):
    PharmacyAssignmentConfigProto = (plus as? PharmacyAssignmentConfigProto)?.let {
        // copy is called on plus, so any field not listed comes from plus, while the map and the
        // unknown fields combine this's entries with plus's.
        it.copy(programPharmacyConfigs =
        this.programPharmacyConfigs + (plus as PharmacyAssignmentConfigProto)
        .programPharmacyConfigs,
        unknownFields = this.unknownFields + (plus as PharmacyAssignmentConfigProto).unknownFields) } ?:
    this

internal fun PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry.Companion.decodeWithImpl(decoder: MessageDecoder):
    PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry {
    // If field 1 or 2 is missing on the wire, the entry keeps an empty key or a null value.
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
        // When this has a value, the values are merged recursively via plus; otherwise plus's
        // value is taken as is, even if that is null.
        it.copy(value = this.value?.plus((plus as
        PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).value) ?: (plus as
        PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).value,
        unknownFields = this.unknownFields +
        (plus as PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry).unknownFields) } ?:
    this

internal fun ProgramPharmacyConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramPharmacyConfigProto {
    var stateToPharmacyMap: pbandk.MessageMap.Builder<String, DispensingPharmacyEnumProto.Value>? = null
    // Starting from fromValue(0) means that an absent field 2 still yields an enum instance rather
    // than null.
    var defaultPharmacyEnum: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0)
    var stateCodesDisallowList: pbandk.ListWithSize.Builder<String>? = null
    var errorIfStateUnsupported: Boolean = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> stateToPharmacyMap = (stateToPharmacyMap ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, DispensingPharmacyEnumProto.Value>> }
            // A scalar field that appears more than once keeps its last occurrence, because each
            // one overwrites the variable.
            2 -> defaultPharmacyEnum = _fieldValue as DispensingPharmacyEnumProto.Value
            // Repeated strings from every occurrence of field 3 are appended to one builder in
            // wire order.
            3 -> stateCodesDisallowList = (stateCodesDisallowList ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            4 -> errorIfStateUnsupported = _fieldValue as Boolean
        }
    }

    return ProgramPharmacyConfigProto(stateToPharmacyMap = pbandk.MessageMap.Builder.fixed(stateToPharmacyMap), defaultPharmacyEnum = defaultPharmacyEnum, stateCodesDisallowList = pbandk.ListWithSize.Builder.fixed(stateCodesDisallowList), errorIfStateUnsupported = errorIfStateUnsupported, unknownFields = unknownFields)
}

internal fun ProgramPharmacyConfigProto.protoMergeImpl(plus: Message?): ProgramPharmacyConfigProto =
    (plus as? ProgramPharmacyConfigProto)?.let {
        // defaultPharmacyEnum and errorIfStateUnsupported come from plus because copy runs on it;
        // the list is this's items followed by plus's, so [a] merged with [b] gives [a, b].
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
        // Key and value are taken from plus, and only the unknown fields of the two entries are
        // combined.
        it.copy(unknownFields = this.unknownFields +
        (plus as ProgramPharmacyConfigProto.StateToPharmacyMapEntry).unknownFields) } ?: this
