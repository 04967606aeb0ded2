/*
 * Decodes, merges and null-defaults the pbandk messages for single blood glucose readings,
 * aggregated statistics and the aggregation config. Each decodeWithImpl starts every field at its
 * proto3 default, lets readMessage pass each field number and value to a callback that overwrites
 * the matching local, and builds the message with the unknown fields it returns. Each
 * protoMergeImpl keeps the incoming message's scalars, merges nested messages recursively and
 * appends repeated and unknown fields. The orDefault extensions replace null with the default
 * instance and are exported under distinct JS names so they do not clash.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.Int32RangeProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun BloodGlucoseDataProto.Companion.decodeWithImpl(u: MessageDecoder): BloodGlucoseDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var valueMgDl = 0
    // The enum starts at value 0, so a reading with no field 3 decodes to the zero entry rather
    // than null.
    var mealContext: BloodGlucoseDataProto.MealContext = BloodGlucoseDataProto.MealContext.fromValue(0)

    val unknownFields = u.readMessage(BloodGlucoseDataProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field number appears more than once, the later value replaces the earlier one,
            // including for this nested message.
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> valueMgDl = fieldValue as Int
            3 -> mealContext = fieldValue as BloodGlucoseDataProto.MealContext
        }
    }

    return BloodGlucoseDataProto(measurementCivilDateTime, valueMgDl, mealContext, unknownFields)
}

@Export
@JsName("orDefaultBloodGlucoseDataProto")
fun BloodGlucoseDataProto?.orDefault(): BloodGlucoseDataProto = this ?: BloodGlucoseDataProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise valueMgDl and mealContext
 * come from v. The date-time is merged only when this one is non-null; if it is null, v's value is
 * used as is.
 */
internal fun BloodGlucoseDataProto.protoMergeImpl(plus: Message?): BloodGlucoseDataProto = plus?.let {
    // The return inside let exits the whole function, not just the lambda.
    val v = (plus as? BloodGlucoseDataProto) ?: return this
    v.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(v.measurementCivilDateTime) ?: v.measurementCivilDateTime,
        unknownFields = unknownFields + v.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultAggregatedBloodGlucoseDataProto")
fun AggregatedBloodGlucoseDataProto?.orDefault(): AggregatedBloodGlucoseDataProto =
    this ?: AggregatedBloodGlucoseDataProto.defaultInstance

@Export
@JsName("orDefaultRangeStatistics")
fun AggregatedBloodGlucoseDataProto.RangeStatistics?.orDefault(): AggregatedBloodGlucoseDataProto.RangeStatistics =
    this ?: AggregatedBloodGlucoseDataProto.RangeStatistics.defaultInstance

@Export
@JsName("orDefaultBloodGlucoseAggregationConfigProto")
fun BloodGlucoseAggregationConfigProto?.orDefault(): BloodGlucoseAggregationConfigProto =
    this ?: BloodGlucoseAggregationConfigProto.defaultInstance

internal fun AggregatedBloodGlucoseDataProto.protoMergeImpl(plus: Message?): AggregatedBloodGlucoseDataProto = plus?.let {
    val v = (plus as? AggregatedBloodGlucoseDataProto) ?: return this
    // totalMeasurementCount is taken from v, not summed. The lists are appended with this one's
    // entries first and duplicates kept, so [90, 110] merged with [110] gives [90, 110, 110].
    v.copy(
        normalRangeStatistics = normalRangeStatistics?.plus(v.normalRangeStatistics) ?: v.normalRangeStatistics,
        uniqueGlucoseLevelsMgDl = uniqueGlucoseLevelsMgDl + v.uniqueGlucoseLevelsMgDl,
        unknownFields = unknownFields + v.unknownFields
    )
} ?: this

internal fun AggregatedBloodGlucoseDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedBloodGlucoseDataProto {
    var normalRangeStatistics: AggregatedBloodGlucoseDataProto.RangeStatistics? = null
    var totalMeasurementCount = 0
    var uniqueGlucoseLevelsMgDl: ListWithSize.Builder<Int>? = null
    
    val unknownFields = u.readMessage(AggregatedBloodGlucoseDataProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> normalRangeStatistics = fieldValue as AggregatedBloodGlucoseDataProto.RangeStatistics
            2 -> totalMeasurementCount = fieldValue as Int
            // The builder is created on the first field 3. Every later occurrence appends its
            // sequence, so split or packed encodings add up to one list.
            3 -> uniqueGlucoseLevelsMgDl = (uniqueGlucoseLevelsMgDl ?: ListWithSize.Builder<Int>()).apply {
                @Suppress("UNCHECKED_CAST")
                this.addAll(fieldValue as Sequence<Int>)
            }
        }
    }

    return AggregatedBloodGlucoseDataProto(
        normalRangeStatistics, 
        totalMeasurementCount, 
        ListWithSize.Builder.fixed(uniqueGlucoseLevelsMgDl), 
        unknownFields
    )
}

internal fun AggregatedBloodGlucoseDataProto.RangeStatistics.protoMergeImpl(plus: Message?): AggregatedBloodGlucoseDataProto.RangeStatistics = plus?.let {
    val v = (plus as? AggregatedBloodGlucoseDataProto.RangeStatistics) ?: return this
    // rangeMgDl is merged when this side has one, while fractionOfMeasurements always comes from
    // v.
    v.copy(
        rangeMgDl = rangeMgDl?.plus(v.rangeMgDl) ?: v.rangeMgDl,
        unknownFields = unknownFields + v.unknownFields
    )
} ?: this

internal fun AggregatedBloodGlucoseDataProto.RangeStatistics.Companion.decodeWithImpl(u: MessageDecoder): AggregatedBloodGlucoseDataProto.RangeStatistics {
    var rangeMgDl: Int32RangeProto? = null
    // Defaults to 0.0 when field 2 is absent.
    var fractionOfMeasurements = 0.0
    
    val unknownFields = u.readMessage(AggregatedBloodGlucoseDataProto.RangeStatistics) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> rangeMgDl = fieldValue as Int32RangeProto
            2 -> fractionOfMeasurements = fieldValue as Double
        }
    }

    return AggregatedBloodGlucoseDataProto.RangeStatistics(rangeMgDl, fractionOfMeasurements, unknownFields)
}

internal fun BloodGlucoseAggregationConfigProto.protoMergeImpl(plus: Message?): BloodGlucoseAggregationConfigProto = plus?.let {
    val v = (plus as? BloodGlucoseAggregationConfigProto) ?: return this
    // Only normalRangeMgDl and the unknown fields are combined; v supplies everything else.
    v.copy(
        normalRangeMgDl = normalRangeMgDl?.plus(v.normalRangeMgDl) ?: v.normalRangeMgDl,
        unknownFields = unknownFields + v.unknownFields
    )
} ?: this

internal fun BloodGlucoseAggregationConfigProto.Companion.decodeWithImpl(u: MessageDecoder): BloodGlucoseAggregationConfigProto {
    var normalRangeMgDl: Int32RangeProto? = null
    
    // Field numbers other than 1 match no branch in this callback and leave the local unchanged.
    val unknownFields = u.readMessage(BloodGlucoseAggregationConfigProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> normalRangeMgDl = fieldValue as Int32RangeProto
        }
    }

    return BloodGlucoseAggregationConfigProto(normalRangeMgDl, unknownFields)
}
