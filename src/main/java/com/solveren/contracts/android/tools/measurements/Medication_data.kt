/*
 * Supplies the null fallback, merge and wire-decode logic for single medication readings,
 * per-medication aggregates, and a string-keyed map of those aggregates. Each decodeWithImpl lets
 * MessageDecoder.readMessage walk the encoded fields and keeps each recognised field number in a
 * local. It then builds the immutable message at the end, with unrecognised fields returned as
 * unknownFields. Each protoMergeImpl copies the incoming message and overrides only the fields
 * that need combining, so plain scalars come from the incoming side. The map type decodes through
 * MedicationsEntry, whose value merges through AggregatedMedicationDataProto's plus.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultMedicationDataProto")
public fun MedicationDataProto?.orDefault(): MedicationDataProto = this ?: MedicationDataProto.defaultInstance

/**
 * A null or differently typed argument leaves the receiver unchanged. Otherwise the nested
 * date-time merges through its own plus when the receiver has one, side-effect lists concatenate
 * with the receiver's items first, and unknown fields combine.
 */
internal fun MedicationDataProto.protoMergeImpl(plus: Message?): MedicationDataProto = (plus as? MedicationDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        sideEffects = sideEffects + it.sideEffects,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MedicationDataProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var name = ""
    var valueG = 0.0
    var doseUnits = MedicationDataProto.DoseUnits.fromValue(0)
    var sideEffects: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> name = fieldValue as String
            3 -> valueG = fieldValue as Double
            4 -> doseUnits = fieldValue as MedicationDataProto.DoseUnits
            // A repeated field can arrive in several chunks, so the builder is created on first
            // sight of field 5 and each later chunk appends to it.
            5 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<String>) }
        }
    }

    return MedicationDataProto(measurementCivilDateTime, name, valueG, doseUnits, ListWithSize.Builder.fixed(sideEffects), unknownFields)
}

@Export
@JsName("orDefaultAggregatedMedicationDataProto")
public fun AggregatedMedicationDataProto?.orDefault(): AggregatedMedicationDataProto = this ?: AggregatedMedicationDataProto.defaultInstance

internal fun AggregatedMedicationDataProto.protoMergeImpl(plus: Message?): AggregatedMedicationDataProto = (plus as? AggregatedMedicationDataProto)?.let {
    it.copy(
        sumDose = it.sumDose ?: sumDose,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedMedicationDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedMedicationDataProto {
    var name = ""
    var count = 0
    var sumDose: AggregatedMedicationDataProto.SumDose<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> count = fieldValue as Int
            // Fields 3 to 7 share the one sumDose slot, so the last unit seen wins. If field 3
            // arrives and then field 5, the result is SumDoseG.
            3 -> sumDose = AggregatedMedicationDataProto.SumDose.SumDoseMg(fieldValue as Double)
            4 -> sumDose = AggregatedMedicationDataProto.SumDose.SumDoseMcg(fieldValue as Double)
            5 -> sumDose = AggregatedMedicationDataProto.SumDose.SumDoseG(fieldValue as Double)
            6 -> sumDose = AggregatedMedicationDataProto.SumDose.SumDoseMl(fieldValue as Double)
            7 -> sumDose = AggregatedMedicationDataProto.SumDose.SumDosePercent(fieldValue as Double)
        }
    }

    return AggregatedMedicationDataProto(name, count, sumDose, unknownFields)
}

@Export
@JsName("orDefaultAggregatedMedicationDataMapProto")
public fun AggregatedMedicationDataMapProto?.orDefault(): AggregatedMedicationDataMapProto = this ?: AggregatedMedicationDataMapProto.defaultInstance

@Export
@JsName("orDefaultAggregatedMedicationDataMapProtoMedicationsEntry")
public fun AggregatedMedicationDataMapProto.MedicationsEntry?.orDefault(): AggregatedMedicationDataMapProto.MedicationsEntry = this ?: AggregatedMedicationDataMapProto.MedicationsEntry.defaultInstance

internal fun AggregatedMedicationDataMapProto.protoMergeImpl(plus: Message?): AggregatedMedicationDataMapProto = (plus as? AggregatedMedicationDataMapProto)?.let {
    // The maps combine with the incoming map taking precedence for any key both share, and those
    // entries are not merged with each other here.
    it.copy(medications = medications + it.medications, unknownFields = unknownFields + it.unknownFields)
} ?: this


internal fun AggregatedMedicationDataMapProto.MedicationsEntry.protoMergeImpl(plus: Message?): AggregatedMedicationDataMapProto.MedicationsEntry = (plus as? AggregatedMedicationDataMapProto.MedicationsEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedMedicationDataMapProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedMedicationDataMapProto {
    var medications: MessageMap.Builder<String, AggregatedMedicationDataProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Map entries arrive as a sequence and are appended, so repeated occurrences of field
            // 1 accumulate into one builder.
            1 -> medications = (medications ?: MessageMap.Builder()).apply { entries += fieldValue as Sequence<MessageMap.Entry<String, AggregatedMedicationDataProto>> }
        }
    }

    return AggregatedMedicationDataMapProto(MessageMap.Builder.fixed(medications), unknownFields)
}

internal fun AggregatedMedicationDataMapProto.MedicationsEntry.Companion.decodeWithImpl(u: MessageDecoder): AggregatedMedicationDataMapProto.MedicationsEntry {
    var key = ""
    var `value`: AggregatedMedicationDataProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> `value` = fieldValue as AggregatedMedicationDataProto
        }
    }

    return AggregatedMedicationDataMapProto.MedicationsEntry(key, `value`, unknownFields)
}
