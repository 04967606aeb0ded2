/*
 * Defines the steps message and its aggregated form, with decoding, merging and null-to-default
 * helpers. The companion's descriptor fixes field names, numbers and types; decodeWithImpl reads
 * those numbers back into constructor arguments, and plus delegates to protoMergeImpl. Instances
 * are immutable, so merging and defaults yield new or shared objects rather than mutating.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Constructor order (date-time, date, count) differs from wire numbers (1, 3, 2), so positional
 * construction must follow the constructor, not the field numbers.
 */
@Export
public data class StepsDataProto(
    @Deprecated("Field marked deprecated in noom_contracts/tools/measurements/steps_data.proto")
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val measurementCivilDate: CivilDateProto? = null,
    val stepCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StepsDataProto = protoMergeImpl(other)

    /**
     * Computed on first read and cached per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<StepsDataProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<StepsDataProto> {
        override fun decodeWith(u: MessageDecoder): StepsDataProto = decodeWithImpl(u)

        /**
         * Built on first access and shared; orDefault returns this object for a null receiver.
         */
        public val defaultInstance: StepsDataProto by lazy { StepsDataProto() }

        /**
         * These names and numbers define the wire format and must match the numbers decodeWithImpl
         * switches on; deprecated = true mirrors the annotation on field 1.
         */
        override val descriptor: MessageDescriptor<StepsDataProto> =
            MessageDescriptor(
                "noom_contracts.tools.measurements.StepsDataProto", StepsDataProto::class, Companion,
                listOf(
                    FieldDescriptor(this@Companion::descriptor, "measurement_civil_date_time", 1, FieldDescriptor.Type.Message(CivilDateTimeProto.Companion), StepsDataProto::measurementCivilDateTime, false, "measurementCivilDateTime", FieldOptions(deprecated = true)),
                    FieldDescriptor(this@Companion::descriptor, "step_count", 2, FieldDescriptor.Type.Primitive.Int32(), StepsDataProto::stepCount, false, "stepCount"),
                    FieldDescriptor(this@Companion::descriptor, "measurement_civil_date", 3, FieldDescriptor.Type.Message(CivilDateProto.Companion), StepsDataProto::measurementCivilDate, false, "measurementCivilDate")
                )
            )
    }
}

@Export
@JsName("orDefaultStepsDataProto")
public fun StepsDataProto?.orDefault(): StepsDataProto = this ?: StepsDataProto.defaultInstance

internal fun StepsDataProto.Companion.decodeWithImpl(u: MessageDecoder): StepsDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var measurementCivilDate: CivilDateProto? = null
    var stepCount: Int = 0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> stepCount = fieldValue as Int
            3 -> measurementCivilDate = fieldValue as CivilDateProto
        }
    }
    // Arguments follow constructor order, so field 3 (date) is passed second and field 2 (count)
    // third.
    return StepsDataProto(measurementCivilDateTime, measurementCivilDate, stepCount, unknownFields)
}

/**
 * A null or other-typed plus returns this; otherwise stepCount comes from plus, each civil field
 * is merged when this side holds one and taken from plus otherwise, and plus wins shared
 * unknown-field keys.
 */
internal fun StepsDataProto.protoMergeImpl(plus: Message?): StepsDataProto = (plus as? StepsDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        measurementCivilDate = measurementCivilDate?.plus(it.measurementCivilDate) ?: it.measurementCivilDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultAggregatedStepsDataProto")
public fun AggregatedStepsDataProto?.orDefault(): AggregatedStepsDataProto = this ?: AggregatedStepsDataProto.defaultInstance

internal fun AggregatedStepsDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedStepsDataProto {
    var stepCount: Int = 0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stepCount = fieldValue as Int
        }
    }
    return AggregatedStepsDataProto(stepCount, unknownFields)
}

/**
 * Only unknown fields are combined; stepCount always comes from plus, so 500 merged with 120 gives
 * 120.
 */
internal fun AggregatedStepsDataProto.protoMergeImpl(plus: Message?): AggregatedStepsDataProto = (plus as? AggregatedStepsDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
