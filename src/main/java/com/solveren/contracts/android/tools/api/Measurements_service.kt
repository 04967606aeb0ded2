/*
 * Supplies the pbandk decode, merge and null-default helpers for the measurement list, aggregation
 * and upsert request and response messages and their nested Body messages. Decoding runs through
 * MessageDecoder.readMessage: its callback receives each field number the decoder matched,
 * together with the value already decoded, and stores it in a local. The locals are then passed to
 * the message constructor along with the unknown fields that readMessage returns. Merging combines
 * this message with another of the same type. The result starts as a copy of the other message,
 * nested messages are merged recursively, repeated lists are concatenated and unknown fields are
 * combined. A null or differently typed argument leaves this message unchanged. The orDefault
 * extensions map a null reference to the type's defaultInstance.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.AggregatedMeasurementDataProto

import pbandk.Export
import pbandk.JsName

/**
 * Each generated message type gets its own orDefault, and every one is exported to JS under its
 * own name. Null maps to the shared defaultInstance, so callers can read fields without a null
 * check.
 */
@Export
@JsName(name = "orDefaultSortOrderProto")
public fun SortOrderProto?.orDefault(): SortOrderProto = this ?: com.solveren.contracts.android.tools.api.SortOrderProto.defaultInstance

/**
 * Only unknown fields are combined, because the constructor below takes nothing else. A null or
 * differently typed plus makes the as? cast yield null, so the elvis returns this untouched.
 */
internal fun SortOrderProto.protoMergeImpl(plus: pbandk.Message?): SortOrderProto = (plus as? SortOrderProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SortOrderProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SortOrderProto {
    // The callback discards whatever it is handed, so the message is built from the unknown fields
    // alone.
    val unknownFields = u.readMessage(SortOrderProto) { _, _ -> Unit }
    return SortOrderProto(unknownFields)
}

@Export
@JsName(name = "orDefaultListMeasurementsRequestProto")
public fun ListMeasurementsRequestProto?.orDefault(): ListMeasurementsRequestProto = this ?:
     com.solveren.contracts.android.tools.api.ListMeasurementsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultListMeasurementsRequestProtoBody")
public fun ListMeasurementsRequestProto.Body?.orDefault(): ListMeasurementsRequestProto.Body = this ?:
     com.solveren.contracts.android.tools.api.ListMeasurementsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultListMeasurementsResponseProto")
public fun ListMeasurementsResponseProto?.orDefault(): ListMeasurementsResponseProto = this ?:
     com.solveren.contracts.android.tools.api.ListMeasurementsResponseProto.defaultInstance

/**
 * Body is merged recursively when this side has one. When this side's body is null, the other body
 * is taken as it is, even if it is null too.
 */
internal fun ListMeasurementsRequestProto.protoMergeImpl(plus: pbandk.Message?): ListMeasurementsRequestProto = (plus as?
     ListMeasurementsRequestProto)?.let {
    // Copying it, the incoming message, rather than this means every field not named in the copy
    // call takes the incoming value. The same pattern holds for every merge in this file.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName(name = "orDefaultAggregatedMeasurementsRequestProto")
public fun AggregatedMeasurementsRequestProto?.orDefault(): AggregatedMeasurementsRequestProto = this ?:
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.defaultInstance

/**
 * Merges a response of the same type; any other argument returns this.
 */
internal fun ListMeasurementsResponseProto.protoMergeImpl(plus: pbandk.Message?): ListMeasurementsResponseProto = (plus as?
     com.solveren.contracts.android.tools.api.ListMeasurementsResponseProto)?.let {
    // measurementData is concatenated with this side first, so merging [a, b] with [c] gives [a,
    // b, c]. nextPageToken is not named, so it comes from the incoming message.
    it.copy(
        measurementData = measurementData + it.measurementData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ListMeasurementsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListMeasurementsRequestProto {
    // Stays null when field 1 is absent, so a request without a body decodes to body = null rather
    // than to a default Body.
    var body: ListMeasurementsRequestProto.Body? = null

    // The callback runs once per field occurrence the decoder hands over; numbers the when does
    // not match are not stored in any local here.
    val unknownFields = u.readMessage(ListMeasurementsRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A later occurrence of field 1 overwrites an earlier one, so the last body on the
            // wire wins. The cast throws ClassCastException if the decoder supplies another type.
            1 -> body = fieldValue as ListMeasurementsRequestProto.Body
        }
    }

    return ListMeasurementsRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun ListMeasurementsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     ListMeasurementsRequestProto.Body {
    // Message-typed fields start null, so an absent field stays distinguishable from a present
    // one.
    var userId: com.solveren.contracts.android.tools.UserIdProto? = null
    // Enum fields start at the entry for wire value 0 and keep it when the field is absent.
    var measurementType: com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id =
         com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id.fromValue(0)
    var fromMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var toMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var sortOrder: SortOrderProto.Order = SortOrderProto.Order.fromValue(0)
    // pageSize and pageToken are nullable, so an unset page size decodes to null rather than to a
    // number.
    var pageSize: Int? = null
    var pageToken: String? = null

    val unknownFields = u.readMessage(ListMeasurementsRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Numbers 1 to 7 map one-to-one onto the seven locals. For each singular field a
            // repeated number keeps the last value.
            1 -> userId = fieldValue as com.solveren.contracts.android.tools.UserIdProto
            2 -> measurementType = fieldValue as com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id
            3 -> fromMeasurementCivilDateTime = fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            4 -> toMeasurementCivilDateTime = fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            5 -> sortOrder = fieldValue as SortOrderProto.Order
            6 -> pageSize = fieldValue as Int
            7 -> pageToken = fieldValue as String
        }
    }

    // Arguments are positional, so their order must match the Body constructor's parameters.
    // Reordering them would silently swap values of equal type, such as the two CivilDateTimeProto
    // bounds.
    return ListMeasurementsRequestProto.Body(
        userId,
        measurementType,
        fromMeasurementCivilDateTime,
        toMeasurementCivilDateTime,
        sortOrder,
        pageSize,
        pageToken,
        unknownFields
    )
}

internal fun ListMeasurementsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListMeasurementsResponseProto {
    // Repeated field 1 is gathered in a builder that is created lazily on its first occurrence.
    var measurementData: pbandk.ListWithSize.Builder<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>?
         = null
    // Keeps its initial value when field 2 is absent; a repeated field 2 keeps the last value.
    var nextPageToken: String = ""

    val unknownFields = u.readMessage(ListMeasurementsResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence delivers a Sequence that plusAssign appends, so elements spread
            // across several occurrences end up in one list in wire order.
            1 -> measurementData = (measurementData ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue
                as kotlin.sequences.Sequence<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>)
                }
            2 -> nextPageToken = fieldValue as String
        }
    }

    // Builder.fixed turns the accumulated builder, still null if field 1 never appeared, into the
    // ListWithSize that the constructor takes.
    return ListMeasurementsResponseProto(
        measurementData = pbandk.ListWithSize.Builder.fixed(measurementData),
        nextPageToken = nextPageToken,
        unknownFields = unknownFields
    )
}

internal fun AggregatedMeasurementsRequestProto.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto = (plus as?
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto)?.let {
    // Same rule as the list request: the body is merged recursively when this side has one,
    // otherwise the incoming body is taken as it is.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedMeasurementsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto {
    // Stays null when field 1 is absent.
    var body: com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto) { fieldNumber,
         fieldValue ->
        when (fieldNumber) {
            // The last occurrence of field 1 wins.
            1 -> body = fieldValue as com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body
        }
    }

    return com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun AggregatedMeasurementsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body = (plus as?
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body)?.let {
    // measurementType, grouping and sortOrder are not named, so the incoming values replace this
    // side's, even when they are the wire-0 entry. pageSize and pageToken keep this side's value
    // only when the incoming one is null. For example, merging pageSize 20 with null gives 20, and
    // with 50 gives 50.
    it.copy(
        userId = userId?.plus(it.userId) ?: it.userId,
        fromMeasurementCivilDateTime = fromMeasurementCivilDateTime?.plus(it.fromMeasurementCivilDateTime)
             ?: it.fromMeasurementCivilDateTime,
        toMeasurementCivilDateTime = toMeasurementCivilDateTime?.plus(it.toMeasurementCivilDateTime)
             ?: it.toMeasurementCivilDateTime,
        pageSize = it.pageSize ?: pageSize,
        pageToken = it.pageToken ?: pageToken,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedMeasurementsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body {
    var userId: com.solveren.contracts.android.tools.UserIdProto? = null
    // Like the list Body, the enums start at the entry for wire value 0; grouping follows the same
    // rule.
    var measurementType: com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id =
         com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id.fromValue(0)
    var grouping: com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping =
         com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping.fromValue(0)
    var fromMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var toMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var sortOrder: SortOrderProto.Order = SortOrderProto.Order.fromValue(0)
    // Nullable, so an absent paging field decodes to null.
    var pageSize: Int? = null
    var pageToken: String? = null

    // Each matched field number assigns its local, and a repeated singular field keeps the last
    // value.
    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body) {
         fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as com.solveren.contracts.android.tools.UserIdProto
            2 -> measurementType = fieldValue as com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id
            // From here on the field numbers differ from the list Body. Grouping takes 3, which
            // shifts the date bounds to 4 and 5, sortOrder to 6 and the paging fields to 7 and 8.
            3 -> grouping = fieldValue as
                com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping
            4 -> fromMeasurementCivilDateTime = fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            5 -> toMeasurementCivilDateTime = fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            6 -> sortOrder = fieldValue as SortOrderProto.Order
            7 -> pageSize = fieldValue as Int
            8 -> pageToken = fieldValue as String
        }
    }

    // Nine positional arguments whose order must match the Body constructor. The two
    // CivilDateTimeProto bounds would swap silently if reordered.
    return com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body(
        userId,
        measurementType,
        grouping,
        fromMeasurementCivilDateTime,
        toMeasurementCivilDateTime,
        sortOrder,
        pageSize,
        pageToken,
        unknownFields
    )
}

@Export
@JsName(name = "orDefaultAggregatedMeasurementsRequestProtoBody")
public fun AggregatedMeasurementsRequestProto.Body?.orDefault(): AggregatedMeasurementsRequestProto.Body = this ?:
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultAggregatedMeasurementsResponseProto")
public fun AggregatedMeasurementsResponseProto?.orDefault(): AggregatedMeasurementsResponseProto = this ?:
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto.defaultInstance

internal fun ListMeasurementsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): ListMeasurementsRequestProto.Body
     = (plus as? ListMeasurementsRequestProto.Body)?.let {
    // Same rules as the aggregated Body merge. userId and the two date bounds merge recursively
    // when this side has them. The paging fields keep this side's value only when the incoming one
    // is null. measurementType and sortOrder come from the incoming message because they are not
    // named.
    it.copy(
        userId = userId?.plus(it.userId) ?: it.userId,
        fromMeasurementCivilDateTime = fromMeasurementCivilDateTime?.plus(it.fromMeasurementCivilDateTime)
             ?: it.fromMeasurementCivilDateTime,
        toMeasurementCivilDateTime = toMeasurementCivilDateTime?.plus(it.toMeasurementCivilDateTime)
             ?: it.toMeasurementCivilDateTime,
        pageSize = it.pageSize ?: pageSize,
        pageToken = it.pageToken ?: pageToken,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName(name = "orDefaultUpsertMeasurementRequestProto")
public fun UpsertMeasurementRequestProto?.orDefault(): UpsertMeasurementRequestProto = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultUpsertMeasurementRequestProtoBody")
public fun UpsertMeasurementRequestProto.Body?.orDefault(): UpsertMeasurementRequestProto.Body = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultUpsertMeasurementResponseProto")
public fun UpsertMeasurementResponseProto?.orDefault(): UpsertMeasurementResponseProto = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultUpsertMeasurementsRequestProto")
public fun UpsertMeasurementsRequestProto?.orDefault(): UpsertMeasurementsRequestProto = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultUpsertMeasurementsRequestProtoBody")
public fun UpsertMeasurementsRequestProto.Body?.orDefault(): UpsertMeasurementsRequestProto.Body = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultUpsertMeasurementsResponseProto")
public fun UpsertMeasurementsResponseProto?.orDefault(): UpsertMeasurementsResponseProto = this ?:
     com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto.defaultInstance

internal fun AggregatedMeasurementsResponseProto.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto = (plus as?
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto)?.let {
    // measurementData is concatenated with this side first. Merging [x] with [y, z] gives [x, y,
    // z], and nextPageToken comes from the incoming message.
    it.copy(
        measurementData = measurementData + it.measurementData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedMeasurementsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto {
    // Built lazily on the first occurrence of field 1, as in the list response decoder.
    var measurementData: pbandk.ListWithSize.Builder<AggregatedMeasurementDataProto>?
         = null
    // Keeps its initial value when field 2 is absent.
    var nextPageToken: String = ""

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto) {
         fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence's Sequence is appended, so elements spread across occurrences stay
            // in wire order.
            1 -> measurementData = (measurementData ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue
                as kotlin.sequences.Sequence<AggregatedMeasurementDataProto>)
                }
            2 -> nextPageToken = fieldValue as String
        }
    }

    // fixed converts the builder, still null if field 1 never appeared, into the ListWithSize the
    // constructor expects.
    return com.solveren.contracts.android.tools.api.AggregatedMeasurementsResponseProto(
        measurementData = pbandk.ListWithSize.Builder.fixed(measurementData),
        nextPageToken = nextPageToken,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementRequestProto.protoMergeImpl(plus: pbandk.Message?): UpsertMeasurementRequestProto =
     (plus as? UpsertMeasurementRequestProto)?.let {
    // The body is merged recursively when this side has one, otherwise the incoming body is used
    // as it is.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsertMeasurementRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsertMeasurementRequestProto {
    // Stays null when field 1 is absent; a repeated field 1 keeps the last value.
    var body: UpsertMeasurementRequestProto.Body? = null

    val unknownFields = u.readMessage(UpsertMeasurementRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as UpsertMeasurementRequestProto.Body
        }
    }

    return UpsertMeasurementRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementRequestProto.Body.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.UpsertMeasurementRequestProto.Body = (plus as?
     com.solveren.contracts.android.tools.api.UpsertMeasurementRequestProto.Body)?.let {
    // Each of the four message-typed fields is merged recursively when this side has it. When this
    // side's userId is null and the incoming one is Y, the result holds Y unchanged.
    it.copy(
        userId = userId?.plus(it.userId) ?: it.userId,
        measurementData = measurementData?.plus(it.measurementData) ?: it.measurementData,
        clientCivilDatetime = clientCivilDatetime?.plus(it.clientCivilDatetime) ?: it.clientCivilDatetime,
        attributionData = attributionData?.plus(it.attributionData) ?: it.attributionData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsertMeasurementRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     UpsertMeasurementRequestProto.Body {
    // All four fields are messages and start null, so any field absent on the wire stays null in
    // the result.
    var userId: com.solveren.contracts.android.tools.UserIdProto? = null
    var measurementData: com.solveren.contracts.android.tools.measurements.MeasurementDataProto? = null
    var clientCivilDatetime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var attributionData: com.solveren.contracts.android.backend.user_logging.AttributionDataProto? = null

    val unknownFields = u.readMessage(UpsertMeasurementRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Fields 1 to 4 map onto the four locals; a repeated number keeps the last value.
            1 -> userId = fieldValue as com.solveren.contracts.android.tools.UserIdProto
            2 -> measurementData = fieldValue as com.solveren.contracts.android.tools.measurements.MeasurementDataProto
            3 -> clientCivilDatetime = fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            4 -> attributionData = fieldValue as com.solveren.contracts.android.backend.user_logging.AttributionDataProto
        }
    }

    // Named arguments, so the order here does not depend on the constructor's parameter order.
    return UpsertMeasurementRequestProto.Body(
        userId = userId,
        measurementData = measurementData,
        clientCivilDatetime = clientCivilDatetime,
        attributionData = attributionData,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementResponseProto.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto = (plus as?
     com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto)?.let {
    // measurementData is merged recursively when this side has it. message is not named, so it
    // comes from the incoming response.
    it.copy(
        measurementData = measurementData?.plus(it.measurementData) ?: it.measurementData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsertMeasurementResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto {
    // Field 1 is read into this local and handed to the constructor's message parameter.
    var id: String = ""
    // Stays null when field 2 is absent.
    var measurementData: com.solveren.contracts.android.tools.measurements.MeasurementDataProto? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto) { fieldNumber,
         fieldValue ->
        when (fieldNumber) {
            // The cast throws ClassCastException if the decoder supplies a non-String value.
            1 -> id = fieldValue as String
            2 -> measurementData = fieldValue as
                com.solveren.contracts.android.tools.measurements.MeasurementDataProto
        }
    }

    // The local id fills the message parameter; the other arguments pass through by name.
    return com.solveren.contracts.android.tools.api.UpsertMeasurementResponseProto(
        message = id,
        measurementData = measurementData,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementsRequestProto.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto = (plus as?
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto)?.let {
    // Same body rule as the single upsert request: merged recursively when this side has one,
    // otherwise taken from the incoming request.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsertMeasurementsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto {
    // Stays null when field 1 is absent.
    var body: com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto) { fieldNumber,
         fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body
        }
    }

    return com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body = (plus as?
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body)?.let {
    // measurementsData is concatenated with this side first, while userId, clientCivilDatetime and
    // attributionData merge recursively when this side holds them. Merging two bodies with two and
    // three measurements gives a list of five.
    it.copy(
        userId = userId?.plus(it.userId) ?: it.userId,
        measurementsData = measurementsData + it.measurementsData,
        clientCivilDatetime = clientCivilDatetime?.plus(it.clientCivilDatetime) ?: it.clientCivilDatetime,
        attributionData = attributionData?.plus(it.attributionData) ?: it.attributionData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsertMeasurementsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body {
    var userId: com.solveren.contracts.android.tools.UserIdProto? = null
    // Built lazily on the first occurrence of field 2, so the builder stays null if no
    // measurements arrive.
    var measurementsData: pbandk.ListWithSize.Builder<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>?
         = null
    var clientCivilDatetime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var attributionData: com.solveren.contracts.android.backend.user_logging.AttributionDataProto? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body) {
         fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as com.solveren.contracts.android.tools.UserIdProto
            // Each occurrence appends its Sequence, so measurements split across occurrences are
            // kept in wire order.
            2 -> measurementsData = (measurementsData ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue
                as kotlin.sequences.Sequence<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>) }
            3 -> clientCivilDatetime = fieldValue as
                com.solveren.contracts.android.lib.time.CivilDateTimeProto
            4 -> attributionData = fieldValue as
                com.solveren.contracts.android.backend.user_logging.AttributionDataProto
        }
    }

    // fixed converts the builder, still null when field 2 never appeared, into the ListWithSize
    // that the body stores.
    return com.solveren.contracts.android.tools.api.UpsertMeasurementsRequestProto.Body(
        userId = userId,
        measurementsData = pbandk.ListWithSize.Builder.fixed(measurementsData),
        clientCivilDatetime = clientCivilDatetime,
        attributionData = attributionData,
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto {
    // Field 1 is read into this local and passed as message; it keeps its initial value when field
    // 1 is absent.
    var ids: String = ""
    // Repeated field 2 is accumulated in a lazily created builder.
    var measurementsData: pbandk.ListWithSize.Builder<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>?
         = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto) {
         fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ids = fieldValue as String
            // Each occurrence's Sequence is appended in wire order.
            2 -> measurementsData = (measurementsData ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue
                as kotlin.sequences.Sequence<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>)
                }
        }
    }

    // fixed turns the builder, still null if field 2 never appeared, into the ListWithSize given
    // to measurementsData.
    return com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto(
        message = ids,
        measurementsData = pbandk.ListWithSize.Builder.fixed(measurementsData),
        unknownFields = unknownFields
    )
}

internal fun UpsertMeasurementsResponseProto.protoMergeImpl(plus: pbandk.Message?):
     com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto = (plus as?
     com.solveren.contracts.android.tools.api.UpsertMeasurementsResponseProto)?.let {
    // measurementsData is concatenated with this side first, for example [a] with [b] gives [a,
    // b]. message is not named, so it comes from the incoming response.
    it.copy(
        measurementsData = measurementsData + it.measurementsData,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
