/*
 * Decodes, merges and null-defaults a tree of body scan protobuf messages built on pbandk. A
 * results message holds assets, measurements and reports; the reports hold up to five health
 * metric reports, each with a health label widget, a percentile widget and two trends. Each
 * decodeWithImpl starts its locals at default values, lets readMessage call back once per decoded
 * field with its number, assigns the value matched by that number, and then builds the message
 * with whatever readMessage returned as unknownFields. Each protoMergeImpl returns this unchanged
 * when the incoming message has another type. Otherwise incoming scalars mostly win, nested
 * messages are combined with plus, and unknown fields are concatenated with this side first.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver when it is non-null, else the shared defaultInstance, so callers can read
 * fields without null checks; every orDefault below follows this pattern for its own type.
 */
@Export
@JsName("orDefaultForBodyScanResultsProto")
fun BodyScanResultsProto?.orDefault(): BodyScanResultsProto = this ?: BodyScanResultsProto.defaultInstance

/**
 * Combines this with an incoming results message; any other type, or null, falls through to the
 * elvis and returns this.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanResultsProto.protoMergeImpl(plus: pbandk.Message?): BodyScanResultsProto = (plus as? BodyScanResultsProto)?.let {
    // Copying from the incoming message means its scalar fields win outright, while each nested
    // message is combined through plus when this side holds one, else taken from the incoming
    // side.
    it.copy(
        assets = assets?.plus(it.assets) ?: it.assets,
        measurements = measurements?.plus(it.measurements) ?: it.measurements,
        reports = reports?.plus(it.reports) ?: it.reports,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers 1 to 6 are matched below; the decoded values are passed to the constructor by
 * name.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanResultsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanResultsProto {
    // The nested messages stay null when their field is absent, while the scalars fall back to 0,
    // 0.0 and an empty string, so an absent scalar decodes the same as one sent with that value.
    var assets: BodyScanAssetS3KeysProto? = null
    var measurements: BodyScanMeasurementsProto? = null
    var reports: BodyScanReportsProto? = null
    var modelVersion = 0
    var processingTimeSeconds = 0.0
    var receivedTimestamp = ""
    
    // Runs the callback for each field as it is decoded, so a number that repeats overwrites the
    // earlier value of its local.
    val unknownFields = u.readMessage<BodyScanResultsProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> assets = fieldValue as BodyScanAssetS3KeysProto
            2 -> measurements = fieldValue as BodyScanMeasurementsProto
            3 -> reports = fieldValue as BodyScanReportsProto
            4 -> modelVersion = fieldValue as Int
            5 -> processingTimeSeconds = fieldValue as Double
            6 -> receivedTimestamp = fieldValue as String
        }
    }
    
    return BodyScanResultsProto(
        assets = assets,
        measurements = measurements,
        reports = reports,
        ageInYears = modelVersion,
        weightInKg = processingTimeSeconds,
        sex = receivedTimestamp,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForBodyScanAssetS3KeysProto")
fun BodyScanAssetS3KeysProto?.orDefault(): BodyScanAssetS3KeysProto = this ?: BodyScanAssetS3KeysProto.defaultInstance

/**
 * Unlike the other merges, this one builds a new message rather than copying either side, because
 * the oneof case has to be chosen first.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanAssetS3KeysProto.protoMergeImpl(plus: pbandk.Message?): BodyScanAssetS3KeysProto {
    // After this line plus is smart-cast to BodyScanAssetS3KeysProto, so its fields can be read
    // without further casts.
    plus as? BodyScanAssetS3KeysProto ?: return this

    // Both sides hold V1 assets: merge them; otherwise the incoming value wins if present.
    val mergedAssetType = if (assetType is BodyScanAssetS3KeysProto.AssetType.V1 && plus.assetType is BodyScanAssetS3KeysProto.AssetType.V1) {
        // Both sides are in the V1 case, so their AssetsV1 payloads are combined with plus and
        // rewrapped in a new V1.
        BodyScanAssetS3KeysProto.AssetType.V1((assetType as BodyScanAssetS3KeysProto.AssetType.V1).value.plus((plus.assetType as BodyScanAssetS3KeysProto.AssetType.V1).value))
    } else {
        // Any other pairing keeps the incoming case when it is non-null, else this side's; when
        // both are null the result has no case set.
        plus.assetType ?: assetType
    }

    return BodyScanAssetS3KeysProto(
        assetType = mergedAssetType,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
internal fun BodyScanAssetS3KeysProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanAssetS3KeysProto {
    // The oneof stays null unless field 1 appears, so a message without it decodes with no asset
    // case.
    var assetType: BodyScanAssetS3KeysProto.AssetType<*>? = null

    val unknownFields = u.readMessage<BodyScanAssetS3KeysProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The decoded AssetsV1 is wrapped in the V1 case; a second field 1 replaces the first
            // rather than combining with it.
            1 -> assetType = BodyScanAssetS3KeysProto.AssetType.V1(fieldValue as BodyScanAssetS3KeysProto.AssetsV1)
        }
    }

    return BodyScanAssetS3KeysProto(assetType, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanAssetS3KeysProtoAssetsV1")
fun BodyScanAssetS3KeysProto.AssetsV1?.orDefault(): BodyScanAssetS3KeysProto.AssetsV1 = this ?: BodyScanAssetS3KeysProto.AssetsV1.defaultInstance

/**
 * Copying from the incoming message makes all four of its strings replace this side's, whatever
 * values they hold; only unknown fields are joined.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanAssetS3KeysProto.AssetsV1.protoMergeImpl(plus: pbandk.Message?): BodyScanAssetS3KeysProto.AssetsV1 = (plus as? BodyScanAssetS3KeysProto.AssetsV1)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BodyScanAssetS3KeysProto.AssetsV1.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanAssetS3KeysProto.AssetsV1 {
    // Each string starts empty and keeps that value when its field is absent.
    var frontBodyScan = ""
    var sideBodyScan = ""
    var mesh = ""
    var texturedMesh = ""

    val unknownFields = u.readMessage<BodyScanAssetS3KeysProto.AssetsV1>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> frontBodyScan = fieldValue as String
            2 -> sideBodyScan = fieldValue as String
            3 -> mesh = fieldValue as String
            4 -> texturedMesh = fieldValue as String
        }
    }

    // Passed by position, so the order must match the AssetsV1 constructor's parameter order.
    return BodyScanAssetS3KeysProto.AssetsV1(frontBodyScan, sideBodyScan, mesh, texturedMesh, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanDownloadableAssetsProto")
fun BodyScanDownloadableAssetsProto?.orDefault(): BodyScanDownloadableAssetsProto = this ?: BodyScanDownloadableAssetsProto.defaultInstance

/**
 * Same rule as the AssetsV1 merge: the incoming message's fields win and only unknown fields are
 * concatenated.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanDownloadableAssetsProto.protoMergeImpl(plus: pbandk.Message?): BodyScanDownloadableAssetsProto = (plus as? BodyScanDownloadableAssetsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the same four string fields, numbered 1 to 4, as AssetsV1, into the downloadable assets
 * type.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanDownloadableAssetsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanDownloadableAssetsProto {
    var frontBodyScan = ""
    var sideBodyScan = ""
    var mesh = ""
    var texturedMesh = ""
    
    val unknownFields = u.readMessage<BodyScanDownloadableAssetsProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> frontBodyScan = fieldValue as String
            2 -> sideBodyScan = fieldValue as String
            3 -> mesh = fieldValue as String
            4 -> texturedMesh = fieldValue as String
        }
    }

    return BodyScanDownloadableAssetsProto(frontBodyScan, sideBodyScan, mesh, texturedMesh, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanMeasurementsProto")
fun BodyScanMeasurementsProto?.orDefault(): BodyScanMeasurementsProto = this ?: BodyScanMeasurementsProto.defaultInstance

/**
 * Every measurement value comes from the incoming message; this side contributes only its unknown
 * fields, placed ahead of the incoming ones.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanMeasurementsProto.protoMergeImpl(plus: pbandk.Message?): BodyScanMeasurementsProto {
    plus as? BodyScanMeasurementsProto ?: return this
    return plus.copy(unknownFields = unknownFields + plus.unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun BodyScanMeasurementsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanMeasurementsProto {
    // All 24 values start at 0.0, so an absent measurement cannot be told apart from one sent as
    // 0.0.
    var headTopToGround = 0.0
    var headToGround = 0.0
    var earToGround = 0.0
    var neckBaseToGround = 0.0
    var acromialToGround = 0.0
    var waistToGround = 0.0
    var greaterTrochanterionToGround = 0.0
    var orbitaleToGround = 0.0
    var headToGroundAnthroscan = 0.0
    var headTopToEarLevel = 0.0
    var headTopToNeckBase = 0.0
    var headTopToWaist = 0.0
    var headTopToGreaterTrochanterion = 0.0
    var bodyHeightPresco = 0.0
    var bodyHeightAnthroscan = 0.0
    var customerHeightError = 0.0
    var neckBaseToDet = 0.0
    var waistToGroundRegression = 0.0
    var acromialLength = 0.0
    var acromialToEarLevel = 0.0
    var earTopLength = 0.0
    var centerNeckLength = 0.0
    var sunScreenToGround = 0.0
    var measurement24 = 0.0
    
    // Field numbers 1 to 24 map one to one onto the locals declared above, in the same order.
    val unknownFields = u.readMessage<BodyScanMeasurementsProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> headTopToGround = fieldValue as Double
            2 -> headToGround = fieldValue as Double
            3 -> earToGround = fieldValue as Double
            4 -> neckBaseToGround = fieldValue as Double
            5 -> acromialToGround = fieldValue as Double
            6 -> waistToGround = fieldValue as Double
            7 -> greaterTrochanterionToGround = fieldValue as Double
            8 -> orbitaleToGround = fieldValue as Double
            9 -> headToGroundAnthroscan = fieldValue as Double
            10 -> headTopToEarLevel = fieldValue as Double
            11 -> headTopToNeckBase = fieldValue as Double
            12 -> headTopToWaist = fieldValue as Double
            13 -> headTopToGreaterTrochanterion = fieldValue as Double
            14 -> bodyHeightPresco = fieldValue as Double
            15 -> bodyHeightAnthroscan = fieldValue as Double
            16 -> customerHeightError = fieldValue as Double
            17 -> neckBaseToDet = fieldValue as Double
            18 -> waistToGroundRegression = fieldValue as Double
            19 -> acromialLength = fieldValue as Double
            20 -> acromialToEarLevel = fieldValue as Double
            21 -> earTopLength = fieldValue as Double
            22 -> centerNeckLength = fieldValue as Double
            23 -> sunScreenToGround = fieldValue as Double
            24 -> measurement24 = fieldValue as Double
        }
    }
    
    // Every argument here is a Double passed by position, so swapping two of them would still
    // compile; the order must track the constructor's parameter list exactly.
    return BodyScanMeasurementsProto(
        headTopToGround,
        headToGround,
        earToGround,
        neckBaseToGround,
        acromialToGround,
        waistToGround,
        greaterTrochanterionToGround,
        orbitaleToGround,
        headToGroundAnthroscan,
        headTopToEarLevel,
        headTopToNeckBase,
        headTopToWaist,
        headTopToGreaterTrochanterion,
        bodyHeightPresco,
        bodyHeightAnthroscan,
        customerHeightError,
        neckBaseToDet,
        waistToGroundRegression,
        acromialLength,
        acromialToEarLevel,
        earTopLength,
        centerNeckLength,
        sunScreenToGround,
        measurement24,
        unknownFields
    )
}

@Export
@JsName("orDefaultForBodyScanReportsProto")
fun BodyScanReportsProto?.orDefault(): BodyScanReportsProto = this ?: BodyScanReportsProto.defaultInstance

/**
 * Each of the five reports is combined through plus when this side holds one, else taken from the
 * incoming side; unknown fields are concatenated.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto {
    plus as? BodyScanReportsProto ?: return this
    return BodyScanReportsProto(
        bodyFatPercentReport = bodyFatPercentReport?.plus(plus.bodyFatPercentReport) ?: plus.bodyFatPercentReport,
        leanMassReport = leanMassReport?.plus(plus.leanMassReport) ?: plus.leanMassReport,
        fatMassReport = fatMassReport?.plus(plus.fatMassReport) ?: plus.fatMassReport,
        waistCircumferenceReport = waistCircumferenceReport?.plus(plus.waistCircumferenceReport) ?: plus.waistCircumferenceReport,
        waistToHeightRatioReport = waistToHeightRatioReport?.plus(plus.waistToHeightRatioReport) ?: plus.waistToHeightRatioReport,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto {
    // Each report stays null when its field is absent, so the merge above can tell missing reports
    // from present ones.
    var bodyFatPercentReport: BodyScanReportsProto.HealthMetricReport? = null
    var leanMassReport: BodyScanReportsProto.HealthMetricReport? = null
    var fatMassReport: BodyScanReportsProto.HealthMetricReport? = null
    var waistCircumferenceReport: BodyScanReportsProto.HealthMetricReport? = null
    var waistToHeightRatioReport: BodyScanReportsProto.HealthMetricReport? = null
    
    val unknownFields = u.readMessage<BodyScanReportsProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> bodyFatPercentReport = fieldValue as BodyScanReportsProto.HealthMetricReport
            2 -> leanMassReport = fieldValue as BodyScanReportsProto.HealthMetricReport
            3 -> fatMassReport = fieldValue as BodyScanReportsProto.HealthMetricReport
            4 -> waistCircumferenceReport = fieldValue as BodyScanReportsProto.HealthMetricReport
            5 -> waistToHeightRatioReport = fieldValue as BodyScanReportsProto.HealthMetricReport
        }
    }
    
    return BodyScanReportsProto(
        bodyFatPercentReport = bodyFatPercentReport,
        leanMassReport = leanMassReport,
        fatMassReport = fatMassReport,
        waistCircumferenceReport = waistCircumferenceReport,
        waistToHeightRatioReport = waistToHeightRatioReport,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForBodyScanReportsProtoHealthLabelWidget")
fun BodyScanReportsProto.HealthLabelWidget?.orDefault(): BodyScanReportsProto.HealthLabelWidget = this ?: BodyScanReportsProto.HealthLabelWidget.defaultInstance

/**
 * The repeated label groups are concatenated with this side first, e.g. groups [a, b] merged with
 * [c] give [a, b, c]; the placement comes from the incoming message.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthLabelWidget.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto.HealthLabelWidget = (plus as? BodyScanReportsProto.HealthLabelWidget)?.let {
    it.copy(
        healthLabelGroups = healthLabelGroups + it.healthLabelGroups,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthLabelWidget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto.HealthLabelWidget {
    // The builder is created lazily on the first field 1, so a widget with no groups never
    // allocates one here.
    var healthLabelGroups: pbandk.ListWithSize.Builder<BodyScanReportsProto.HealthLabelWidget.RangeAndLabel>? = null
    // The placement starts at the enum value for 0 and keeps it when field 2 is absent.
    var healthLabelPlacement = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    
    val unknownFields = u.readMessage<BodyScanReportsProto.HealthLabelWidget>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each field 1 delivers a sequence that is appended to the builder, so chunks arrive
            // in order, e.g. chunks of 2 and 3 groups give 5 groups.
            1 -> healthLabelGroups = (healthLabelGroups ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<BodyScanReportsProto.HealthLabelWidget.RangeAndLabel>) }
            2 -> healthLabelPlacement = fieldValue as BodyScanHealthLabelEnumProto.Value
        }
    }

    // The builder is frozen into the widget's list before construction; decoding order of the
    // groups is kept.
    return BodyScanReportsProto.HealthLabelWidget(pbandk.ListWithSize.Builder.fixed(healthLabelGroups), healthLabelPlacement, unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthLabelWidget.RangeAndLabel.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto.HealthLabelWidget.RangeAndLabel {
    // The label starts at the enum value for 0, while both range bounds start null so a missing
    // bound stays distinguishable from 0.0.
    var label = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    var rangeLower: Double? = null
    var rangeUpper: Double? = null
    
    val unknownFields = u.readMessage<BodyScanReportsProto.HealthLabelWidget.RangeAndLabel>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // On the wire the bounds are fields 1 and 2 and the label is field 3.
            1 -> rangeLower = fieldValue as Double
            2 -> rangeUpper = fieldValue as Double
            3 -> label = fieldValue as BodyScanHealthLabelEnumProto.Value
        }
    }
    
    // The constructor takes the label first, then lower and upper, which differs from the wire
    // numbering of 3, 1 and 2.
    return BodyScanReportsProto.HealthLabelWidget.RangeAndLabel(label, rangeLower, rangeUpper, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanReportsProtoHealthLabelWidgetRangeAndLabel")
fun BodyScanReportsProto.HealthLabelWidget.RangeAndLabel?.orDefault(): BodyScanReportsProto.HealthLabelWidget.RangeAndLabel = this ?: BodyScanReportsProto.HealthLabelWidget.RangeAndLabel.defaultInstance

/**
 * The label always comes from the incoming message; each bound comes from it only when non-null.
 * Example: this 1.0..2.0 merged with lower null and upper 3.0 gives 1.0..3.0.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthLabelWidget.RangeAndLabel.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto.HealthLabelWidget.RangeAndLabel {
    plus as? BodyScanReportsProto.HealthLabelWidget.RangeAndLabel ?: return this
    return BodyScanReportsProto.HealthLabelWidget.RangeAndLabel(
        label = plus.label,
        rangeLower = plus.rangeLower ?: rangeLower,
        rangeUpper = plus.rangeUpper ?: rangeUpper,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Export
@JsName("orDefaultForBodyScanReportsProtoPercentileWidget")
fun BodyScanReportsProto.PercentileWidget?.orDefault(): BodyScanReportsProto.PercentileWidget = this ?: BodyScanReportsProto.PercentileWidget.defaultInstance

/**
 * Percentile groups are concatenated with this side first; placement, rank and group size come
 * from the incoming message through copy.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.PercentileWidget.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto.PercentileWidget = (plus as? BodyScanReportsProto.PercentileWidget)?.let {
    it.copy(
        percentileGroups = percentileGroups + it.percentileGroups,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.PercentileWidget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto.PercentileWidget {
    // Lazily built like the label groups: no builder exists until the first field 1.
    var percentileGroups: pbandk.ListWithSize.Builder<BodyScanReportsProto.PercentileWidget.RangeAndPercentile>? = null
    var percentilePlacement = 0.0
    var percentileRank = 0
    var groupSize = 0
    
    val unknownFields = u.readMessage<BodyScanReportsProto.PercentileWidget>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Appends each delivered sequence of RangeAndPercentile entries, so a repeated field 1
            // accumulates rather than replaces.
            1 -> percentileGroups = (percentileGroups ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<BodyScanReportsProto.PercentileWidget.RangeAndPercentile>) }
            2 -> percentilePlacement = fieldValue as Double
            3 -> percentileRank = fieldValue as Int
            4 -> groupSize = fieldValue as Int
        }
    }

    // Constructor order is groups, placement, rank, group size, matching wire fields 1 to 4.
    return BodyScanReportsProto.PercentileWidget(pbandk.ListWithSize.Builder.fixed(percentileGroups), percentilePlacement, percentileRank, groupSize, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanReportsProtoPercentileWidgetRangeAndPercentile")
fun BodyScanReportsProto.PercentileWidget.RangeAndPercentile?.orDefault(): BodyScanReportsProto.PercentileWidget.RangeAndPercentile = this ?: BodyScanReportsProto.PercentileWidget.RangeAndPercentile.defaultInstance

/**
 * Starting from the incoming copy makes its label win, while each null bound there falls back to
 * this side's bound, e.g. incoming lower 5.0 and upper null over this 1.0..9.0 gives 5.0..9.0.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.PercentileWidget.RangeAndPercentile.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto.PercentileWidget.RangeAndPercentile = (plus as? BodyScanReportsProto.PercentileWidget.RangeAndPercentile)?.let {
    it.copy(
        rangeLower = it.rangeLower ?: rangeLower,
        rangeUpper = it.rangeUpper ?: rangeUpper,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.PercentileWidget.RangeAndPercentile.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto.PercentileWidget.RangeAndPercentile {
    // Here the label is a Double starting at 0.0, not an enum; the bounds start null as in
    // RangeAndLabel.
    var label = 0.0
    var rangeLower: Double? = null
    var rangeUpper: Double? = null
    
    val unknownFields = u.readMessage<BodyScanReportsProto.PercentileWidget.RangeAndPercentile>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // As in RangeAndLabel, the bounds are fields 1 and 2 and the label is field 3, while
            // the constructor takes the label first.
            1 -> rangeLower = fieldValue as Double
            2 -> rangeUpper = fieldValue as Double
            3 -> label = fieldValue as Double
        }
    }

    return BodyScanReportsProto.PercentileWidget.RangeAndPercentile(label, rangeLower, rangeUpper, unknownFields)
}

@Export
@JsName("orDefaultForBodyScanReportsProtoHealthMetricReport")
fun BodyScanReportsProto.HealthMetricReport?.orDefault(): BodyScanReportsProto.HealthMetricReport = this ?: BodyScanReportsProto.HealthMetricReport.defaultInstance

/**
 * The score comes from the incoming message via copy; the label widget, percentile widget and both
 * trends are each combined through plus when this side has one, else taken from the incoming side.
 */
@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthMetricReport.protoMergeImpl(plus: pbandk.Message?): BodyScanReportsProto.HealthMetricReport = (plus as? BodyScanReportsProto.HealthMetricReport)?.let {
    it.copy(
        healthLabel = healthLabel?.plus(it.healthLabel) ?: it.healthLabel,
        percentile = percentile?.plus(it.percentile) ?: it.percentile,
        trend = trend?.plus(it.trend) ?: it.trend,
        allTimeTrend = allTimeTrend?.plus(it.allTimeTrend) ?: it.allTimeTrend,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BodyScanReportsProto.HealthMetricReport.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BodyScanReportsProto.HealthMetricReport {
    // The score defaults to 0.0 and the four nested parts stay null when absent, so the merge
    // above keeps those from the other side.
    var scoreValue = 0.0
    var healthLabel: BodyScanReportsProto.HealthLabelWidget? = null
    var percentile: BodyScanReportsProto.PercentileWidget? = null
    var trend: BodyScanMetricTrendProto? = null
    var allTimeTrend: BodyScanMetricTrendProto? = null
    
    val unknownFields = u.readMessage<BodyScanReportsProto.HealthMetricReport>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> scoreValue = fieldValue as Double
            2 -> healthLabel = fieldValue as BodyScanReportsProto.HealthLabelWidget
            3 -> percentile = fieldValue as BodyScanReportsProto.PercentileWidget
            4 -> trend = fieldValue as BodyScanMetricTrendProto
            5 -> allTimeTrend = fieldValue as BodyScanMetricTrendProto
        }
    }
    
    // Positional arguments follow wire order 1 to 5, with the unknown fields last.
    return BodyScanReportsProto.HealthMetricReport(scoreValue, healthLabel, percentile, trend, allTimeTrend, unknownFields)
}
