/*
 * Defines pbandk extensions that attach metric option messages to protobuf MessageOptions and
 * FieldOptions, plus the merge and decode logic for those option messages. Each extension
 * descriptor is read back through the matching getExtension getter. Merging keeps the scalar
 * fields of the incoming message and concatenates the repeated timePeriods and the unknown fields.
 * Decoding collects fields 1 to 3 into locals while readMessage walks the input, then builds an
 * immutable message from them.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions
import pbandk.wkt.MessageOptions

/**
 * Both extensions use number 60000, but they extend different option types, so the numbers do not
 * collide.
 */
@Export
public val metricMessageProperties: FieldDescriptor<MessageOptions, MetricMessageOptionsProto?> = FieldDescriptor(
    MessageOptions.Companion::descriptor,
    "metric_message_properties",
    60000,
    FieldDescriptor.Type.Message(MetricMessageOptionsProto.Companion),
    MessageOptions::metricMessageProperties,
    false,
    "metricMessageProperties"
)

@Export
public val metricFieldProperties: FieldDescriptor<FieldOptions, MetricFieldOptionsProto?> = FieldDescriptor(
    FieldOptions.Companion::descriptor,
    "metric_field_properties",
    60000,
    FieldDescriptor.Type.Message(MetricFieldOptionsProto.Companion),
    FieldOptions::metricFieldProperties,
    false,
    "metricFieldProperties"
)

/**
 * The result is nullable; callers can chain orDefault() to get the default instance instead.
 */
public val FieldOptions.metricFieldProperties: MetricFieldOptionsProto?
    get() = getExtension(com.solveren.contracts.android.data_eng.platform.metricFieldProperties)

public val MessageOptions.metricMessageProperties: MetricMessageOptionsProto?
    get() = getExtension(com.solveren.contracts.android.data_eng.platform.metricMessageProperties)

@Export
@JsName("orDefaultMetricPropertiesProto")
public fun MetricPropertiesProto?.orDefault(): MetricPropertiesProto = this ?: MetricPropertiesProto.defaultInstance

@Export
@JsName("orDefaultMetricMessageOptionsProto")
public fun MetricMessageOptionsProto?.orDefault(): MetricMessageOptionsProto = this ?: MetricMessageOptionsProto.defaultInstance

@Export
@JsName("orDefaultMetricFieldOptionsProto")
public fun MetricFieldOptionsProto?.orDefault(): MetricFieldOptionsProto = this ?: MetricFieldOptionsProto.defaultInstance

/**
 * Inside let, it is plus, so the copy starts from plus, while the bare unknownFields refers to
 * this; a null or differently typed plus returns this unchanged.
 */
internal fun MetricPropertiesProto.protoMergeImpl(plus: Message?): MetricPropertiesProto = (plus as? MetricPropertiesProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every field is read into unknownFields, so decoding and re-encoding keeps the bytes it cannot
 * interpret.
 */
internal fun MetricPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): MetricPropertiesProto {
    // The message has no known fields; only unknown fields are kept
    val unknownFields = u.readMessage(this) { _, _ -> }
    return MetricPropertiesProto(unknownFields)
}

internal fun MetricMessageOptionsProto.protoMergeImpl(plus: Message?): MetricMessageOptionsProto = (plus as? MetricMessageOptionsProto)?.let {
    // Lists are joined this-first, for example [1, 7] merged with [30] gives [1, 7, 30]; name and
    // primaryTimeUnit come from plus.
    it.copy(
        timePeriods = timePeriods + plus.timePeriods,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MetricMessageOptionsProto.Companion.decodeWithImpl(u: MessageDecoder): MetricMessageOptionsProto {
    var name = ""
    var timePeriods: ListWithSize.Builder<Int>? = null
    // Value 0 is the proto3 default used when field 3 is absent.
    var primaryTimeUnit: MetricPropertiesProto.MetricTimeUnitsEnum = MetricPropertiesProto.MetricTimeUnitsEnum.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            // A repeated field can arrive in several chunks, so the builder is created on first
            // use and each chunk is appended in order.
            2 -> timePeriods = (timePeriods ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
            3 -> primaryTimeUnit = _fieldValue as MetricPropertiesProto.MetricTimeUnitsEnum
        }
    }

    // fixed turns the accumulated builder into the message's list, including the case where field
    // 2 never appeared.
    return MetricMessageOptionsProto(name, ListWithSize.Builder.fixed(timePeriods), primaryTimeUnit, unknownFields)
}

internal fun MetricFieldOptionsProto.protoMergeImpl(plus: Message?): MetricFieldOptionsProto = (plus as? MetricFieldOptionsProto)?.let {
    it.copy(
        timePeriods = timePeriods + plus.timePeriods,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MetricFieldOptionsProto.Companion.decodeWithImpl(u: MessageDecoder): MetricFieldOptionsProto {
    // Unlike the message options, field 1 here is an enum, so the default comes from value 0
    // rather than an empty string.
    var metricType: MetricPropertiesProto.MetricsTypeEnum = MetricPropertiesProto.MetricsTypeEnum.fromValue(0)
    var timePeriods: ListWithSize.Builder<Int>? = null
    var primaryTimeUnit: MetricPropertiesProto.MetricTimeUnitsEnum = MetricPropertiesProto.MetricTimeUnitsEnum.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> metricType = _fieldValue as MetricPropertiesProto.MetricsTypeEnum
            2 -> timePeriods = (timePeriods ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
            3 -> primaryTimeUnit = _fieldValue as MetricPropertiesProto.MetricTimeUnitsEnum
        }
    }

    return MetricFieldOptionsProto(metricType, ListWithSize.Builder.fixed(timePeriods), primaryTimeUnit, unknownFields)
}
