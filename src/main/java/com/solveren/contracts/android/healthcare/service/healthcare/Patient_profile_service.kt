/*
 * Decodes, merges and null-defaults the protobuf messages used to check whether a patient is
 * initialized, create or sync a profile, look up or evict a clinician vendor, fetch a refill and
 * charge schedule, fetch a refund amount and search. Each decodeWithImpl starts its locals at
 * proto3 defaults and lets MessageDecoder.readMessage feed each field through a callback. It then
 * builds the message from those locals plus the unknown fields that readMessage returns. Each
 * protoMergeImpl combines two instances of the same type, recursing into nested messages. Each
 * orDefault turns a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField
















/**
 * Returns the receiver when non-null and otherwise the type's defaultInstance, so callers can read
 * fields without null checks; every orDefault below follows this pattern, and the JsName keeps the
 * exported JavaScript names distinct.
 */
@Export
@JsName("orDefaultIsPatientInitalizedRequestProto")
fun IsPatientInitalizedRequestProto?.orDefault(): IsPatientInitalizedRequestProto = this ?: IsPatientInitalizedRequestProto.defaultInstance

@Export
@JsName("orDefaultIsPatientInitializedResponseProto")
fun IsPatientInitializedResponseProto?.orDefault(): IsPatientInitializedResponseProto = this ?: IsPatientInitializedResponseProto.defaultInstance

@Export
@JsName("orDefaultCreatePatientProfileRequestProto")
fun CreatePatientProfileRequestProto?.orDefault(): CreatePatientProfileRequestProto = this ?: CreatePatientProfileRequestProto.defaultInstance

/**
 * Nested types get their own orDefault, so a missing Body can be read as an empty Body with the
 * zero-valued program version and an empty program.
 */
@Export
@JsName("orDefaultBody")
fun CreatePatientProfileRequestProto.Body?.orDefault(): CreatePatientProfileRequestProto.Body = this ?: CreatePatientProfileRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultSyncProfileRequestProto")
fun SyncProfileRequestProto?.orDefault(): SyncProfileRequestProto = this ?: SyncProfileRequestProto.defaultInstance

@Export
@JsName("orDefaultGetClinicianVendorRequestProto")
fun GetClinicianVendorRequestProto?.orDefault(): GetClinicianVendorRequestProto = this ?: GetClinicianVendorRequestProto.defaultInstance

@Export
@JsName("orDefaultGetClinicianVendorResponseProto")
fun GetClinicianVendorResponseProto?.orDefault(): GetClinicianVendorResponseProto = this ?: GetClinicianVendorResponseProto.defaultInstance

@Export
@JsName("orDefaultEvictClinicianVendorCacheRequestProto")
fun EvictClinicianVendorCacheRequestProto?.orDefault(): EvictClinicianVendorCacheRequestProto = this ?: EvictClinicianVendorCacheRequestProto.defaultInstance

@Export
@JsName("orDefaultGetRefillsAndChargesScheduleRequestProto")
fun GetRefillsAndChargesScheduleRequestProto?.orDefault(): GetRefillsAndChargesScheduleRequestProto = this ?: GetRefillsAndChargesScheduleRequestProto.defaultInstance

@Export
@JsName("orDefaultGetRefillsAndChargesScheduleResponseProto")
fun GetRefillsAndChargesScheduleResponseProto?.orDefault(): GetRefillsAndChargesScheduleResponseProto = this ?: GetRefillsAndChargesScheduleResponseProto.defaultInstance

@Export
@JsName("orDefaultRefillsAndChargesDateProto")
fun RefillsAndChargesDateProto?.orDefault(): RefillsAndChargesDateProto = this ?: RefillsAndChargesDateProto.defaultInstance

@Export
@JsName("orDefaultRange")
fun RefillsAndChargesDateProto.Range?.orDefault(): RefillsAndChargesDateProto.Range = this ?: RefillsAndChargesDateProto.Range.defaultInstance

@Export
@JsName("orDefaultInitialScheduleProto")
fun InitialScheduleProto?.orDefault(): InitialScheduleProto = this ?: InitialScheduleProto.defaultInstance

@Export
@JsName("orDefaultGetRefundAmountRequestProto")
fun GetRefundAmountRequestProto?.orDefault(): GetRefundAmountRequestProto = this ?: GetRefundAmountRequestProto.defaultInstance

@Export
@JsName("orDefaultGetRefundAmountResponseProto")
fun GetRefundAmountResponseProto?.orDefault(): GetRefundAmountResponseProto = this ?: GetRefundAmountResponseProto.defaultInstance

@Export
@JsName("orDefaultSearchRequestProto")
fun SearchRequestProto?.orDefault(): SearchRequestProto = this ?: SearchRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchResponseProto")
fun SearchResponseProto?.orDefault(): SearchResponseProto = this ?: SearchResponseProto.defaultInstance

/**
 * Merge returns this unchanged when plus is null or another message type. Otherwise it starts from
 * a copy of plus, so every field not named in copy takes plus's value, and unknown fields are
 * concatenated with the receiver's first.
 */
internal fun IsPatientInitalizedRequestProto.protoMergeImpl(plus: Message?): IsPatientInitalizedRequestProto = (plus as? IsPatientInitalizedRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Locals start at proto3 defaults, so a field absent from the input yields "" here. The callback
 * runs once per field readMessage reports, and each assignment replaces the local, so a repeated
 * field number keeps its last value.
 */
internal fun IsPatientInitalizedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): IsPatientInitalizedRequestProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // The cast relies on the decoder handing a String for field 1; any other type would
            // throw ClassCastException here. Field numbers not matched by when are left to
            // readMessage's returned unknownFields.
            1 -> program = _fieldValue as String
        }
    }
    return IsPatientInitalizedRequestProto(program, unknownFields)
}

internal fun IsPatientInitializedResponseProto.protoMergeImpl(plus: Message?): IsPatientInitializedResponseProto = (plus as? IsPatientInitializedResponseProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun IsPatientInitializedResponseProto.Companion.decodeWithImpl(u: MessageDecoder): IsPatientInitializedResponseProto {
    // False is the default, so an encoded false and an absent field decode to the same message.
    var value = false
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> value = _fieldValue as Boolean
        }
    }
    return IsPatientInitializedResponseProto(value, unknownFields)
}

internal fun CreatePatientProfileRequestProto.protoMergeImpl(plus: Message?): CreatePatientProfileRequestProto = (plus as? CreatePatientProfileRequestProto)?.let {
    // Body is a nested message, so it is merged rather than replaced. If the receiver has a body,
    // body.plus merges plus.body into it; if the receiver's body is null, plus.body is taken as
    // is, null included. vendorPatientId still comes from plus through copy.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CreatePatientProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreatePatientProfileRequestProto {
    var vendorPatientId = ""
    var body: CreatePatientProfileRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> vendorPatientId = _fieldValue as String
            2 -> body = _fieldValue as CreatePatientProfileRequestProto.Body
        }
    }
    return CreatePatientProfileRequestProto(vendorPatientId, body, unknownFields)
}

internal fun CreatePatientProfileRequestProto.Body.protoMergeImpl(plus: Message?): CreatePatientProfileRequestProto.Body = (plus as? CreatePatientProfileRequestProto.Body)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CreatePatientProfileRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreatePatientProfileRequestProto.Body {
    // An absent enum field decodes as the value for number 0, so the Body never holds a null
    // programVersionProto.
    var programVersionProto: TelehealthProgramVersionProto.Values = TelehealthProgramVersionProto.Values.fromValue(0)
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> programVersionProto = _fieldValue as TelehealthProgramVersionProto.Values
            2 -> program = _fieldValue as String
        }
    }
    return CreatePatientProfileRequestProto.Body(programVersionProto, program, unknownFields)
}

internal fun SyncProfileRequestProto.protoMergeImpl(plus: Message?): SyncProfileRequestProto = (plus as? SyncProfileRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun SyncProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SyncProfileRequestProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
        }
    }
    return SyncProfileRequestProto(program, unknownFields)
}

internal fun GetClinicianVendorRequestProto.protoMergeImpl(plus: Message?): GetClinicianVendorRequestProto = (plus as? GetClinicianVendorRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetClinicianVendorRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetClinicianVendorRequestProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
        }
    }
    return GetClinicianVendorRequestProto(program, unknownFields)
}

internal fun GetClinicianVendorResponseProto.protoMergeImpl(plus: Message?): GetClinicianVendorResponseProto = (plus as? GetClinicianVendorResponseProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetClinicianVendorResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetClinicianVendorResponseProto {
    // As with the program version, a missing vendor field becomes fromValue(0) rather than null.
    var vendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> vendor = _fieldValue as ClinicianVendorEnumProto.Value
        }
    }
    return GetClinicianVendorResponseProto(vendor, unknownFields)
}

internal fun EvictClinicianVendorCacheRequestProto.protoMergeImpl(plus: Message?): EvictClinicianVendorCacheRequestProto = (plus as? EvictClinicianVendorCacheRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun EvictClinicianVendorCacheRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvictClinicianVendorCacheRequestProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
        }
    }
    return EvictClinicianVendorCacheRequestProto(program, unknownFields)
}

internal fun GetRefillsAndChargesScheduleRequestProto.protoMergeImpl(plus: Message?): GetRefillsAndChargesScheduleRequestProto = (plus as? GetRefillsAndChargesScheduleRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetRefillsAndChargesScheduleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefillsAndChargesScheduleRequestProto {
    var noomUserId = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> noomUserId = _fieldValue as String
        }
    }
    return GetRefillsAndChargesScheduleRequestProto(noomUserId, unknownFields)
}

internal fun RefillsAndChargesDateProto.protoMergeImpl(plus: Message?): RefillsAndChargesDateProto = (plus as? RefillsAndChargesDateProto)?.let {
    // dateValue is a oneof. When both sides hold the same case, their payloads are merged with the
    // receiver's value first and plus's added onto it. For example, two Range cases merge their
    // Range messages field by field.
    it.copy(dateValue = when {
        dateValue is RefillsAndChargesDateProto.DateValue.Value && it.dateValue is RefillsAndChargesDateProto.DateValue.Value ->
            RefillsAndChargesDateProto.DateValue.Value(dateValue.value + it.dateValue.value)
        dateValue is RefillsAndChargesDateProto.DateValue.Range && it.dateValue is RefillsAndChargesDateProto.DateValue.Range ->
            RefillsAndChargesDateProto.DateValue.Range(dateValue.value + it.dateValue.value)
        else -> it.dateValue ?: dateValue
    }, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RefillsAndChargesDateProto.Companion.decodeWithImpl(u: MessageDecoder): RefillsAndChargesDateProto {
    // Null means neither case of the oneof was present in the input.
    var dateValue: RefillsAndChargesDateProto.DateValue<*>? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // Fields 1 and 2 both write the same oneof local, so if the input carries both,
            // whichever is read last determines the case.
            1 -> dateValue = RefillsAndChargesDateProto.DateValue.Value(_fieldValue as CivilDateProto)
            2 -> dateValue = RefillsAndChargesDateProto.DateValue.Range(_fieldValue as RefillsAndChargesDateProto.Range)
        }
    }
    return RefillsAndChargesDateProto(dateValue, unknownFields)
}

internal fun RefillsAndChargesDateProto.Range.protoMergeImpl(plus: Message?): RefillsAndChargesDateProto.Range = (plus as? RefillsAndChargesDateProto.Range)?.let {
    // fromDate and toDate are each merged independently. A receiver Range with only fromDate
    // merged with a plus Range holding only toDate ends with both dates set.
    it.copy(fromDate = fromDate?.plus(plus.fromDate) ?: plus.fromDate, toDate = toDate?.plus(plus.toDate) ?: plus.toDate, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RefillsAndChargesDateProto.Range.Companion.decodeWithImpl(u: MessageDecoder): RefillsAndChargesDateProto.Range {
    // Both bounds stay null when absent, so a decoded Range may have either, both or neither date.
    var fromDate: CivilDateProto? = null
    var toDate: CivilDateProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> fromDate = _fieldValue as CivilDateProto
            2 -> toDate = _fieldValue as CivilDateProto
        }
    }
    return RefillsAndChargesDateProto.Range(fromDate, toDate, unknownFields)
}

internal fun InitialScheduleProto.protoMergeImpl(plus: Message?): InitialScheduleProto = (plus as? InitialScheduleProto)?.let {
    // The nested RefillsAndChargesDateProto merges through its own protoMergeImpl, so the oneof
    // rules above apply inside this field.
    it.copy(estimatedRxDeliveredDate = estimatedRxDeliveredDate?.plus(plus.estimatedRxDeliveredDate) ?: plus.estimatedRxDeliveredDate, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun InitialScheduleProto.Companion.decodeWithImpl(u: MessageDecoder): InitialScheduleProto {
    var estimatedRxDeliveredDate: RefillsAndChargesDateProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> estimatedRxDeliveredDate = _fieldValue as RefillsAndChargesDateProto
        }
    }
    return InitialScheduleProto(estimatedRxDeliveredDate, unknownFields)
}

internal fun GetRefillsAndChargesScheduleResponseProto.protoMergeImpl(plus: Message?): GetRefillsAndChargesScheduleResponseProto = (plus as? GetRefillsAndChargesScheduleResponseProto)?.let {
    // Merging responses cascades down three levels: initialSchedule, then
    // estimatedRxDeliveredDate, then its Range or date value.
    it.copy(initialSchedule = initialSchedule?.plus(plus.initialSchedule) ?: plus.initialSchedule, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetRefillsAndChargesScheduleResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefillsAndChargesScheduleResponseProto {
    var initialSchedule: InitialScheduleProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> initialSchedule = _fieldValue as InitialScheduleProto
        }
    }
    return GetRefillsAndChargesScheduleResponseProto(initialSchedule, unknownFields)
}

internal fun GetRefundAmountRequestProto.protoMergeImpl(plus: Message?): GetRefundAmountRequestProto = (plus as? GetRefundAmountRequestProto)?.let {
    // date is an optional scalar, so plus's date replaces the receiver's only when set, and a null
    // plus.date keeps the receiver's. The two non-optional strings take plus's values from copy
    // regardless.
    it.copy(date = plus.date ?: date, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetRefundAmountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefundAmountRequestProto {
    var program = ""
    var noomUserId = ""
    // Unlike the other two strings, date starts as null, so an absent field 3 stays
    // distinguishable from an empty string.
    var date: String? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
            2 -> noomUserId = _fieldValue as String
            3 -> date = _fieldValue as String
        }
    }
    return GetRefundAmountRequestProto(program, noomUserId, date, unknownFields)
}

internal fun GetRefundAmountResponseProto.protoMergeImpl(plus: Message?): GetRefundAmountResponseProto = (plus as? GetRefundAmountResponseProto)?.let {
    // The MoneyProto amount is merged via plus when the receiver has one; otherwise plus.amount is
    // used directly.
    it.copy(amount = amount?.plus(plus.amount) ?: plus.amount, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetRefundAmountResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefundAmountResponseProto {
    // A null amount means the response carried no field 1.
    var amount: MoneyProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> amount = _fieldValue as MoneyProto
        }
    }
    return GetRefundAmountResponseProto(amount, unknownFields)
}

/**
 * With a single scalar field, merging keeps plus's program and only combines unknown fields from
 * both sides.
 */
internal fun SearchRequestProto.protoMergeImpl(plus: Message?): SearchRequestProto = (plus as? SearchRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun SearchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SearchRequestProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
        }
    }
    return SearchRequestProto(program, unknownFields)
}

internal fun SearchResponseProto.protoMergeImpl(plus: Message?): SearchResponseProto = (plus as? SearchResponseProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Decoding mirrors the request type: program defaults to "" and is overwritten by each field 1
 * read.
 */
internal fun SearchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SearchResponseProto {
    var program = ""
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> program = _fieldValue as String
        }
    }
    return SearchResponseProto(program, unknownFields)
}
