/*
 * Helpers for the pbandk message ActionsBlobProto and its nested messages Source, AttributionData,
 * ScheduleSlot and TimeSlotEnum: decoding from the wire, merging two instances, and substituting a
 * default for null. Each decodeWithImpl gathers wire fields into nullable locals through a
 * MessageDecoder.readMessage callback, then builds one immutable instance in a single constructor
 * call. Each protoMergeImpl overlays a second instance onto the receiver and recurses into nested
 * messages. No state is shared between calls, and every result is a new object or one of the
 * inputs unchanged.
 */
package com.solveren.contracts.android.mobile.storage

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decodes one ActionsBlobProto from the decoder. Every field starts as null and stays null unless
 * its field number appears on the wire, so null means absent rather than zero or empty. Decoding
 * must run to completion before the constructor call, because the message is immutable and is
 * built only once.
 */
internal fun ActionsBlobProto.Companion.decodeWithImpl(u: MessageDecoder): ActionsBlobProto {
    var source: ActionsBlobProto.Source? = null
    var attributionData: ActionsBlobProto.AttributionData? = null
    var scheduleSlot: ActionsBlobProto.ScheduleSlot? = null
    // schedule and scheduleSlot share the ScheduleSlot type but are separate wire fields, number
    // 20 and number 21, so neither one fills in for the other.
    var schedule: ActionsBlobProto.ScheduleSlot? = null
    var uuid: String? = null
    var date: String? = null
    var timeInserted: String? = null
    var timeUpdated: String? = null
    var type: ActionsBlobProto.Type? = null
    var weightInKg: Float? = null
    var loggedInSignupFlow: Boolean? = null
    var steps: Long? = null
    var measurementSource: ActionsBlobProto.MeasurementSource? = null
    var glucoseMgDl: Long? = null
    var timeSlot: ActionsBlobProto.TimeSlotEnum.Enum? = null
    var time: String? = null
    var systolicMmHg: Long? = null
    var diastolicMmHg: Long? = null
    var heartRate: Long? = null
    var amountDrankInLiters: Float? = null
    var glassesDrank: Float? = null
    var level: Long? = null
    var timestamp: Float? = null
    var activeDurationInSeconds: Long? = null
    var lightlyActiveDurationInSeconds: Long? = null
    var fairlyActiveDurationInSeconds: Long? = null
    var veryActiveDurationInSeconds: Long? = null
    var amountDrankInLitersForScoring: Float? = null
    var count: Long? = null
    var subtype: String? = null
    var value: Float? = null
    var diastolic: Long? = null
    var systolic: Long? = null
    var glucose: Float? = null
    var timeInsertedInMillis: Long? = null
    // readMessage calls the lambda once for each recognised field it reads. Field numbers that the
    // when below does not handle are not assigned to any local; readMessage returns them as
    // unknownFields, which keeps them for later re-encoding. If a field number appears twice, the
    // later assignment overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Wire numbers do not follow the order of the declarations above: for example, steps
            // is 5 while type is 6, and source is 16. When adding a field, match the number in the
            // schema, not its position in this list. Each cast assumes that the decoder has
            // already produced the Kotlin type that belongs to that number.
            1 -> uuid = fieldValue as String
            2 -> date = fieldValue as String
            3 -> timeInserted = fieldValue as String
            4 -> timeUpdated = fieldValue as String
            5 -> steps = fieldValue as Long
            6 -> type = fieldValue as ActionsBlobProto.Type
            7 -> weightInKg = fieldValue as Float
            8 -> loggedInSignupFlow = fieldValue as Boolean
            9 -> systolicMmHg = fieldValue as Long
            10 -> diastolicMmHg = fieldValue as Long
            11 -> heartRate = fieldValue as Long
            12 -> measurementSource = fieldValue as ActionsBlobProto.MeasurementSource
            13 -> glucoseMgDl = fieldValue as Long
            14 -> timeSlot = fieldValue as ActionsBlobProto.TimeSlotEnum.Enum
            15 -> time = fieldValue as String
            16 -> source = fieldValue as ActionsBlobProto.Source
            17 -> attributionData = fieldValue as ActionsBlobProto.AttributionData
            18 -> diastolic = fieldValue as Long
            19 -> glucose = fieldValue as Float
            20 -> schedule = fieldValue as ActionsBlobProto.ScheduleSlot
            21 -> scheduleSlot = fieldValue as ActionsBlobProto.ScheduleSlot
            22 -> subtype = fieldValue as String
            23 -> timeInsertedInMillis = fieldValue as Long
            24 -> value = fieldValue as Float
            25 -> count = fieldValue as Long
            26 -> systolic = fieldValue as Long
            27 -> amountDrankInLiters = fieldValue as Float
            28 -> amountDrankInLitersForScoring = fieldValue as Float
            29 -> glassesDrank = fieldValue as Float
            30 -> level = fieldValue as Long
            31 -> timestamp = fieldValue as Float
            32 -> activeDurationInSeconds = fieldValue as Long
            33 -> lightlyActiveDurationInSeconds = fieldValue as Long
            34 -> fairlyActiveDurationInSeconds = fieldValue as Long
            35 -> veryActiveDurationInSeconds = fieldValue as Long
        }
    }
    // Named arguments make the constructor independent of declaration order, so the field order
    // here does not have to match the order of the locals or of the wire numbers.
    return ActionsBlobProto(
        source = source,
        attributionData = attributionData,
        scheduleSlot = scheduleSlot,
        schedule = schedule,
        uuid = uuid,
        date = date,
        timeInserted = timeInserted,
        timeUpdated = timeUpdated,
        type = type,
        weightInKg = weightInKg,
        loggedInSignupFlow = loggedInSignupFlow,
        steps = steps,
        measurementSource = measurementSource,
        glucoseMgDl = glucoseMgDl,
        timeSlot = timeSlot,
        time = time,
        systolicMmHg = systolicMmHg,
        diastolicMmHg = diastolicMmHg,
        heartRate = heartRate,
        amountDrankInLiters = amountDrankInLiters,
        glassesDrank = glassesDrank,
        level = level,
        timestamp = timestamp,
        activeDurationInSeconds = activeDurationInSeconds,
        lightlyActiveDurationInSeconds = lightlyActiveDurationInSeconds,
        fairlyActiveDurationInSeconds = fairlyActiveDurationInSeconds,
        veryActiveDurationInSeconds = veryActiveDurationInSeconds,
        amountDrankInLitersForScoring = amountDrankInLitersForScoring,
        count = count,
        subtype = subtype,
        value = value,
        diastolic = diastolic,
        systolic = systolic,
        glucose = glucose,
        timeInsertedInMillis = timeInsertedInMillis,
        unknownFields = unknownFields
    )
}
@Export
@JsName("orDefaultActionsBlobProto")
fun ActionsBlobProto?.orDefault(): ActionsBlobProto = this ?: ActionsBlobProto.defaultInstance
/**
 * If plus is null or is not an ActionsBlobProto, the safe cast yields null and the receiver is
 * returned unchanged. Otherwise the result starts as a copy of plus and, field by field, takes
 * values from the receiver.
 */
internal fun ActionsBlobProto.protoMergeImpl(plus: Message?): ActionsBlobProto = (plus as? ActionsBlobProto)?.let {
    it.copy(
        source = source?.plus(it.source) ?: it.source,
        attributionData = attributionData?.plus(it.attributionData) ?: it.attributionData,
        scheduleSlot = scheduleSlot?.plus(it.scheduleSlot) ?: it.scheduleSlot,
        schedule = schedule?.plus(it.schedule) ?: it.schedule,
        uuid = it.uuid ?: uuid,
        date = it.date ?: date,
        timeInserted = it.timeInserted ?: timeInserted,
        timeUpdated = it.timeUpdated ?: timeUpdated,
        type = it.type ?: type,
        weightInKg = it.weightInKg ?: weightInKg,
        loggedInSignupFlow = it.loggedInSignupFlow ?: loggedInSignupFlow,
        steps = it.steps ?: steps,
        measurementSource = it.measurementSource ?: measurementSource,
        glucoseMgDl = it.glucoseMgDl ?: glucoseMgDl,
        timeSlot = it.timeSlot ?: timeSlot,
        time = it.time ?: time,
        systolicMmHg = it.systolicMmHg ?: systolicMmHg,
        diastolicMmHg = it.diastolicMmHg ?: diastolicMmHg,
        heartRate = it.heartRate ?: heartRate,
        amountDrankInLiters = it.amountDrankInLiters ?: amountDrankInLiters,
        glassesDrank = it.glassesDrank ?: glassesDrank,
        level = it.level ?: level,
        timestamp = it.timestamp ?: timestamp,
        activeDurationInSeconds = it.activeDurationInSeconds ?: activeDurationInSeconds,
        lightlyActiveDurationInSeconds = it.lightlyActiveDurationInSeconds ?: lightlyActiveDurationInSeconds,
        fairlyActiveDurationInSeconds = it.fairlyActiveDurationInSeconds ?: fairlyActiveDurationInSeconds,
        veryActiveDurationInSeconds = it.veryActiveDurationInSeconds ?: veryActiveDurationInSeconds,
        amountDrankInLitersForScoring = it.amountDrankInLitersForScoring ?: amountDrankInLitersForScoring,
        count = it.count ?: count,
        subtype = it.subtype ?: subtype,
        value = it.value ?: value,
        diastolic = it.diastolic ?: diastolic,
        systolic = it.systolic ?: systolic,
        glucose = it.glucose ?: glucose,
        timeInsertedInMillis = it.timeInsertedInMillis ?: timeInsertedInMillis,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultActionsBlobProtoTimeSlotEnum")
fun ActionsBlobProto.TimeSlotEnum?.orDefault(): ActionsBlobProto.TimeSlotEnum = this ?: ActionsBlobProto.TimeSlotEnum.defaultInstance
/**
 * TimeSlotEnum has no declared fields of its own, so merging only combines unknown fields. Its
 * enum values live in the nested type TimeSlotEnum.Enum, which ActionsBlobProto stores directly as
 * timeSlot.
 */
internal fun ActionsBlobProto.TimeSlotEnum.protoMergeImpl(plus: Message?): ActionsBlobProto.TimeSlotEnum = (plus as? ActionsBlobProto.TimeSlotEnum)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * The callback is empty, so every field read from the wire ends up in unknownFields, and an empty
 * input gives a TimeSlotEnum with no unknown fields.
 */
internal fun ActionsBlobProto.TimeSlotEnum.Companion.decodeWithImpl(u: MessageDecoder): ActionsBlobProto.TimeSlotEnum {
    val unknownFields = u.readMessage(this) { _, _ ->
    }
    return ActionsBlobProto.TimeSlotEnum(
        unknownFields = unknownFields
    )
}
@Export
@JsName("orDefaultActionsBlobProtoSource")
fun ActionsBlobProto.Source?.orDefault(): ActionsBlobProto.Source = this ?: ActionsBlobProto.Source.defaultInstance
internal fun ActionsBlobProto.Source.protoMergeImpl(plus: Message?): ActionsBlobProto.Source = (plus as? ActionsBlobProto.Source)?.let {
    // platform and product are merged recursively through plus, the same way as nested messages.
    // hashedDeviceId and migrationSource follow the rule that plus wins when it is not null.
    it.copy(
        platform = platform?.plus(it.platform) ?: it.platform,
        product = product?.plus(it.product) ?: it.product,
        hashedDeviceId = it.hashedDeviceId ?: hashedDeviceId,
        migrationSource = it.migrationSource ?: migrationSource,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * Decodes Source with the same pattern as the top-level decoder. Numbers 1 to 4 map in declaration
 * order, and any other number goes to unknownFields.
 */
internal fun ActionsBlobProto.Source.Companion.decodeWithImpl(u: MessageDecoder): ActionsBlobProto.Source {
    var platform: PlatformEnumProto? = null
    var product: ProductEnumProto? = null
    var hashedDeviceId: String? = null
    var migrationSource: ActionsBlobProto.Source.MigrationSource? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> platform = fieldValue as PlatformEnumProto
            2 -> product = fieldValue as ProductEnumProto
            3 -> hashedDeviceId = fieldValue as String
            4 -> migrationSource = fieldValue as ActionsBlobProto.Source.MigrationSource
        }
    }
    return ActionsBlobProto.Source(
        platform = platform,
        product = product,
        hashedDeviceId = hashedDeviceId,
        migrationSource = migrationSource,
        unknownFields = unknownFields
    )
}
@Export
@JsName("orDefaultActionsBlobProtoAttributionData")
fun ActionsBlobProto.AttributionData?.orDefault(): ActionsBlobProto.AttributionData = this ?: ActionsBlobProto.AttributionData.defaultInstance
/**
 * Every AttributionData field is a scalar or an enum, so there is no recursive merge: each
 * non-null value in plus replaces the receiver's value, and otherwise the receiver's value is
 * kept.
 */
internal fun ActionsBlobProto.AttributionData.protoMergeImpl(plus: Message?): ActionsBlobProto.AttributionData = (plus as? ActionsBlobProto.AttributionData)?.let {
    it.copy(
        uuid = it.uuid ?: uuid,
        externalUuid = it.externalUuid ?: externalUuid,
        type = it.type ?: type,
        timestamp = it.timestamp ?: timestamp,
        packageName = it.packageName ?: packageName,
        sourceName = it.sourceName ?: sourceName,
        bundleIdentifier = it.bundleIdentifier ?: bundleIdentifier,
        sourceIdentifier = it.sourceIdentifier ?: sourceIdentifier,
        identifier = it.identifier ?: identifier,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * Decodes AttributionData, whose wire numbers differ from the declaration order.
 */
internal fun ActionsBlobProto.AttributionData.Companion.decodeWithImpl(u: MessageDecoder): ActionsBlobProto.AttributionData {
    var uuid: String? = null
    var externalUuid: String? = null
    var type: ActionsBlobProto.AttributionData.Type? = null
    var timestamp: Long? = null
    var packageName: String? = null
    var sourceName: String? = null
    var bundleIdentifier: String? = null
    var sourceIdentifier: String? = null
    var identifier: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Mapping example: bundleIdentifier is number 1, but uuid is number 6. Declaring these
            // fields in this order does not mean wire number 1 is uuid.
            1 -> bundleIdentifier = fieldValue as String
            2 -> sourceName = fieldValue as String
            3 -> type = fieldValue as ActionsBlobProto.AttributionData.Type
            4 -> externalUuid = fieldValue as String
            5 -> timestamp = fieldValue as Long
            6 -> uuid = fieldValue as String
            7 -> sourceIdentifier = fieldValue as String
            8 -> packageName = fieldValue as String
            9 -> identifier = fieldValue as String
        }
    }
    return ActionsBlobProto.AttributionData(
        uuid = uuid,
        externalUuid = externalUuid,
        type = type,
        timestamp = timestamp,
        packageName = packageName,
        sourceName = sourceName,
        bundleIdentifier = bundleIdentifier,
        sourceIdentifier = sourceIdentifier,
        identifier = identifier,
        unknownFields = unknownFields
    )
}
@Export
@JsName("orDefaultActionsBlobProtoScheduleSlot")
fun ActionsBlobProto.ScheduleSlot?.orDefault(): ActionsBlobProto.ScheduleSlot = this ?: ActionsBlobProto.ScheduleSlot.defaultInstance
/**
 * ScheduleSlot has a single type field. A non-null type in plus replaces the receiver's type, and
 * if plus is not a ScheduleSlot, the receiver is returned unchanged.
 */
internal fun ActionsBlobProto.ScheduleSlot.protoMergeImpl(plus: Message?): ActionsBlobProto.ScheduleSlot = (plus as? ActionsBlobProto.ScheduleSlot)?.let {
    it.copy(
        type = it.type ?: type,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * Only field 1 is read, as type. Every other number is kept in unknownFields, and an empty input
 * leaves type null.
 */
internal fun ActionsBlobProto.ScheduleSlot.Companion.decodeWithImpl(u: MessageDecoder): ActionsBlobProto.ScheduleSlot {
    var type: ActionsBlobProto.ScheduleSlot.Type? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as ActionsBlobProto.ScheduleSlot.Type
        }
    }
    return ActionsBlobProto.ScheduleSlot(
        type = type,
        unknownFields = unknownFields
    )
}
