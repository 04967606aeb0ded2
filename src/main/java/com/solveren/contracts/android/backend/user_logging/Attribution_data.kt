/*
 * Supplies null-to-default helpers, merge logic and decoding logic for an attribution message
 * whose single oneof holds one of nine source-specific nested messages. Decoding walks the wire
 * fields through pbandk's MessageDecoder.readMessage and records only the field numbers each
 * message knows. It then builds the immutable message in one constructor call. Merging always
 * starts from a copy of the incoming message, so its plain fields win. It then folds in this
 * message's nested messages, repeated values, optional values and unknown fields. The outer merge
 * hands matching oneof variants to the nested messages through their `+` operator.
 */
package com.solveren.contracts.android.backend.user_logging

/**
 * Returns the receiver, or the shared default instance when the receiver is null, so callers can
 * read fields without null checks.
 */
@pbandk.Export
@pbandk.JsName("orDefault")
fun AttributionDataProto?.orDefault(): AttributionDataProto = this ?: AttributionDataProto.defaultInstance


/**
 * Uses the same null-to-default pattern for a nested variant. Each overload has its own JsName
 * because these functions share the Kotlin name orDefault and differ only by receiver type, so
 * they need distinct names when exported to JavaScript.
 */
@pbandk.Export
@pbandk.JsName("orDefaultBodyTraceAttributionData")
fun AttributionDataProto.BodyTraceAttributionDataProto?.orDefault(): AttributionDataProto.BodyTraceAttributionDataProto = this ?: AttributionDataProto.BodyTraceAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultGoogleFitAttributionData")
fun AttributionDataProto.GoogleFitAttributionDataProto?.orDefault(): AttributionDataProto.GoogleFitAttributionDataProto = this ?: AttributionDataProto.GoogleFitAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultHealthConnectAttribution")
fun AttributionDataProto.HealthConnectAttributionDataProto?.orDefault(): AttributionDataProto.HealthConnectAttributionDataProto = this ?: AttributionDataProto.HealthConnectAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultHealthKitAttributionData")
fun AttributionDataProto.HealthKitAttributionDataProto?.orDefault(): AttributionDataProto.HealthKitAttributionDataProto = this ?: AttributionDataProto.HealthKitAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultNoomAppAttribution")
fun AttributionDataProto.NoomAppAttributionDataProto?.orDefault(): AttributionDataProto.NoomAppAttributionDataProto = this ?: AttributionDataProto.NoomAppAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultSHealthAttributionData")
fun AttributionDataProto.SHealthAttributionDataProto?.orDefault(): AttributionDataProto.SHealthAttributionDataProto = this ?: AttributionDataProto.SHealthAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultPrismBodyScanAttribution")
fun AttributionDataProto.PrismBodyScanAttributionDataProto?.orDefault(): AttributionDataProto.PrismBodyScanAttributionDataProto = this ?: AttributionDataProto.PrismBodyScanAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultValidicAttributionData")
fun AttributionDataProto.ValidicAttributionDataProto?.orDefault(): AttributionDataProto.ValidicAttributionDataProto = this ?: AttributionDataProto.ValidicAttributionDataProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultValidicV2AttributionData")
fun AttributionDataProto.ValdidicV2AttributionDataProto?.orDefault(): AttributionDataProto.ValdidicV2AttributionDataProto = this ?: AttributionDataProto.ValdidicV2AttributionDataProto.defaultInstance

/**
 * Merges plus into this for the outer message. A null plus, or a plus of another message type,
 * fails the safe cast, and the receiver is returned unchanged.
 */
internal fun AttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto = (plus as? AttributionDataProto)?.let {
    // Copying from plus makes plus's oneof the starting point. The when below keeps it, except
    // where both sides hold the same variant, or where plus holds none.
    it.copy(
        sourceAttributionData = when {
            // Both sides hold field 1's variant, so the two nested messages are combined, with
            // this's value as receiver and plus's as argument, instead of plus's value simply
            // replacing this's.
            sourceAttributionData is AttributionDataProto.SourceAttributionData.BodyTraceAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.BodyTraceAttributionData -> AttributionDataProto.SourceAttributionData.BodyTraceAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.GoogleFitAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.GoogleFitAttributionData -> AttributionDataProto.SourceAttributionData.GoogleFitAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.HealthKitAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.HealthKitAttributionData -> AttributionDataProto.SourceAttributionData.HealthKitAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.SHealthAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.SHealthAttributionData -> AttributionDataProto.SourceAttributionData.SHealthAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.ValidicAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.ValidicAttributionData -> AttributionDataProto.SourceAttributionData.ValidicAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.ValidicV2AttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.ValidicV2AttributionData -> AttributionDataProto.SourceAttributionData.ValidicV2AttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.NoomAppAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.NoomAppAttributionData -> AttributionDataProto.SourceAttributionData.NoomAppAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            sourceAttributionData is AttributionDataProto.SourceAttributionData.PrismBodyScanAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.PrismBodyScanAttributionData -> AttributionDataProto.SourceAttributionData.PrismBodyScanAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            // The pairwise checks cover all nine variants. When the variants differ, for example
            // this holds field 2 and plus holds field 4, the else keeps plus's field 4 variant.
            // This's variant survives only when plus has none set.
            sourceAttributionData is AttributionDataProto.SourceAttributionData.HealthConnectAttributionData && it.sourceAttributionData is AttributionDataProto.SourceAttributionData.HealthConnectAttributionData -> AttributionDataProto.SourceAttributionData.HealthConnectAttributionData(sourceAttributionData.value + it.sourceAttributionData.value)
            else -> it.sourceAttributionData ?: sourceAttributionData
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Builds the outer message from the decoder. The companion is passed to readMessage so the decoder
 * knows this message's fields, and the lambda stores each recognised value.
 */
internal fun AttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto {
    // Stays null when no oneof field is present, giving a message with no source variant.
    var sourceAttributionData: AttributionDataProto.SourceAttributionData<*>? = null

    // Invoked once per field read; numbers with no branch below are not stored here, and what
    // readMessage returns becomes the message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each oneof field number, 1 through 9, wraps its decoded nested message in the
            // matching variant. If several oneof fields appear, for example field 2 then field 5,
            // the later assignment wins and field 5's variant is kept.
            1 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.BodyTraceAttributionData(fieldVal as AttributionDataProto.BodyTraceAttributionDataProto)
            2 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.GoogleFitAttributionData(fieldVal as AttributionDataProto.GoogleFitAttributionDataProto)
            3 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.HealthKitAttributionData(fieldVal as AttributionDataProto.HealthKitAttributionDataProto)
            4 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.SHealthAttributionData(fieldVal as AttributionDataProto.SHealthAttributionDataProto)
            5 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.ValidicAttributionData(fieldVal as AttributionDataProto.ValidicAttributionDataProto)
            6 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.ValidicV2AttributionData(fieldVal as AttributionDataProto.ValdidicV2AttributionDataProto)
            7 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.NoomAppAttributionData(fieldVal as AttributionDataProto.NoomAppAttributionDataProto)
            8 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.PrismBodyScanAttributionData(fieldVal as AttributionDataProto.PrismBodyScanAttributionDataProto)
            9 -> sourceAttributionData = AttributionDataProto.SourceAttributionData.HealthConnectAttributionData(fieldVal as AttributionDataProto.HealthConnectAttributionDataProto)
        }
    }
    // Constructs the message only after the whole input has been read, so the last value seen for
    // each field is what ends up stored.
    return AttributionDataProto(sourceAttributionData, unknownFields)
}

/**
 * The timestamp is the only field that is actually merged. If this has one, it is combined with
 * plus's through `+`. Otherwise plus's timestamp, possibly null, is used.
 */
internal fun AttributionDataProto.BodyTraceAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.BodyTraceAttributionDataProto = (plus as? AttributionDataProto.BodyTraceAttributionDataProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.BodyTraceAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.BodyTraceAttributionDataProto {
    // Null marks the timestamp as absent. It is not replaced with a default instance.
    var timestamp: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A second occurrence of field 1 replaces the first instead of merging with it.
            1 -> timestamp = fieldVal as pbandk.wkt.Timestamp
        }
    }
    return AttributionDataProto.BodyTraceAttributionDataProto(timestamp, unknownFields)
}

/**
 * Starting from plus's copy means both string fields come from plus, even when plus's are empty
 * and this's are not. For example, this with "x" and plus with "" gives "". Only the timestamp is
 * combined as in the merge above.
 */
internal fun AttributionDataProto.GoogleFitAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.GoogleFitAttributionDataProto = (plus as? AttributionDataProto.GoogleFitAttributionDataProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.GoogleFitAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.GoogleFitAttributionDataProto {
    // Stays null until field 1 appears. The two strings start empty, which is what a missing field
    // decodes to.
    var timestamp: pbandk.wkt.Timestamp? = null
    var noomExportUuid = ""
    var googleDataOriginPackageName = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Field 1 holds the timestamp and fields 2 and 3 hold the two strings. A repeated
            // number overwrites the earlier value.
            1 -> timestamp = fieldVal as pbandk.wkt.Timestamp
            2 -> noomExportUuid = fieldVal as String
            3 -> googleDataOriginPackageName = fieldVal as String
        }
    }
    return AttributionDataProto.GoogleFitAttributionDataProto(timestamp, noomExportUuid, googleDataOriginPackageName, unknownFields)
}

/**
 * Concatenates the lists with this's entries first. For example, ["a"] merged with ["b", "c"]
 * gives ["a", "b", "c"], and duplicates are kept.
 */
internal fun AttributionDataProto.HealthConnectAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.HealthConnectAttributionDataProto = (plus as? AttributionDataProto.HealthConnectAttributionDataProto)?.let {
    it.copy(
        packageNames = packageNames + it.packageNames,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.HealthConnectAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.HealthConnectAttributionDataProto {
    // Created lazily, so it remains null if field 1 never appears.
    var packageNames: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Field 1 can arrive as several chunks, for instance packed and unpacked occurrences.
            // Each chunk's sequence is appended to the same builder, so all values accumulate in
            // wire order.
            1 -> packageNames = (packageNames ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as kotlin.sequences.Sequence<String> }
        }
    }
    // fixed converts the accumulated builder into the list stored on the message.
    return AttributionDataProto.HealthConnectAttributionDataProto(pbandk.ListWithSize.Builder.fixed(packageNames), unknownFields)
}

/**
 * No fields besides unknownFields are combined. Both strings come from plus as they are, including
 * empty ones.
 */
internal fun AttributionDataProto.HealthKitAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.HealthKitAttributionDataProto = (plus as? AttributionDataProto.HealthKitAttributionDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.HealthKitAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.HealthKitAttributionDataProto {
    // Both identifiers start empty, matching the value of a field that is absent from the input.
    var noomExportUuid = ""
    var hkSourceBundleIdentifier = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> noomExportUuid = fieldVal as String
            2 -> hkSourceBundleIdentifier = fieldVal as String
        }
    }
    return AttributionDataProto.HealthKitAttributionDataProto(noomExportUuid, hkSourceBundleIdentifier, unknownFields)
}

/**
 * os and appVersion are nullable, so presence is tracked. Plus's value wins when set; otherwise
 * this's is kept. For example, plus with os null and this with os set keeps this's os.
 * idempotencyId is not nullable, so it always comes from plus.
 */
internal fun AttributionDataProto.NoomAppAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.NoomAppAttributionDataProto = (plus as? AttributionDataProto.NoomAppAttributionDataProto)?.let {
    it.copy(
        os = it.os ?: os,
        appVersion = it.appVersion ?: appVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.NoomAppAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.NoomAppAttributionDataProto {
    // idempotencyId defaults to empty, while os and appVersion default to null so that an absent
    // value can be told apart from a present empty one.
    var idempotencyId = ""
    var os: com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto.Value? = null
    var appVersion: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> idempotencyId = fieldVal as String
            // The decoder supplies field 2 as the OperatingSystemProto.Value enum, and it is
            // stored without further checks.
            2 -> os = fieldVal as com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto.Value
            3 -> appVersion = fieldVal as String
        }
    }
    return AttributionDataProto.NoomAppAttributionDataProto(idempotencyId, os, appVersion, unknownFields)
}

/**
 * Only unknownFields are combined. The transaction id is taken from plus even when plus's is
 * empty.
 */
internal fun AttributionDataProto.PrismBodyScanAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.PrismBodyScanAttributionDataProto = (plus as? AttributionDataProto.PrismBodyScanAttributionDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.PrismBodyScanAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.PrismBodyScanAttributionDataProto {
    // Stays empty if field 1 never appears in the input.
    var transactionId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> transactionId = fieldVal as String
        }
    }
    return AttributionDataProto.PrismBodyScanAttributionDataProto(transactionId, unknownFields)
}

/**
 * Only unknownFields are combined. Both identifiers come from plus unchanged.
 */
internal fun AttributionDataProto.SHealthAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.SHealthAttributionDataProto = (plus as? AttributionDataProto.SHealthAttributionDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.SHealthAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.SHealthAttributionDataProto {
    // Both fields default to empty and are overwritten by the last occurrence of fields 1 and 2.
    var noomExportUuid = ""
    var shealthUniqueId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> noomExportUuid = fieldVal as String
            2 -> shealthUniqueId = fieldVal as String
        }
    }
    return AttributionDataProto.SHealthAttributionDataProto(noomExportUuid, shealthUniqueId, unknownFields)
}

/**
 * Only unknownFields are combined. The vendor and operation strings are taken from plus as they
 * are.
 */
internal fun AttributionDataProto.ValdidicV2AttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.ValdidicV2AttributionDataProto = (plus as? AttributionDataProto.ValdidicV2AttributionDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.ValdidicV2AttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.ValdidicV2AttributionDataProto {
    // Fields 1 and 2 decode into these strings, which remain empty when absent.
    var validicVendorName = ""
    var validicOperation = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> validicVendorName = fieldVal as String
            2 -> validicOperation = fieldVal as String
        }
    }
    return AttributionDataProto.ValdidicV2AttributionDataProto(validicVendorName, validicOperation, unknownFields)
}

/**
 * Only unknownFields are combined. All three strings come from plus, including empty ones.
 */
internal fun AttributionDataProto.ValidicAttributionDataProto.protoMergeImpl(plus: pbandk.Message?): AttributionDataProto.ValidicAttributionDataProto = (plus as? AttributionDataProto.ValidicAttributionDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AttributionDataProto.ValidicAttributionDataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AttributionDataProto.ValidicAttributionDataProto {
    // Fields 1, 2 and 3 decode into these strings in that order. Each stays empty if its field is
    // missing, and a repeated number keeps its last value.
    var noomExportUuid = ""
    var validicOperationName = ""
    var validicTransactionId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> noomExportUuid = fieldVal as String
            2 -> validicOperationName = fieldVal as String
            3 -> validicTransactionId = fieldVal as String
        }
    }
    return AttributionDataProto.ValidicAttributionDataProto(noomExportUuid, validicOperationName, validicTransactionId, unknownFields)
}
