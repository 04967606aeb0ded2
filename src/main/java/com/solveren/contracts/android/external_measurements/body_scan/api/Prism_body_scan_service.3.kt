package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanDownloadableAssetsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanMeasurementsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanReportsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every orDefault maps null to the type's default instance, so callers never handle null. All of
 * them share one exported JS name.
 */
@Export
@JsName("orDefault")
fun SetBodyScanModeSettingRequestProto?.orDefault(): SetBodyScanModeSettingRequestProto =
    this ?: SetBodyScanModeSettingRequestProto.defaultInstance

@Export
@JsName("orDefault")
fun SetBodyScanModeSettingRequestProto.Body?.orDefault(): SetBodyScanModeSettingRequestProto.Body =
    this ?: SetBodyScanModeSettingRequestProto.Body.defaultInstance

@Export
@JsName("orDefault")
fun SetBodyScanModeSettingResponseProto?.orDefault(): SetBodyScanModeSettingResponseProto =
    this ?: SetBodyScanModeSettingResponseProto.defaultInstance

@Export
@JsName("orDefault")
fun HealthReportEnumsProto?.orDefault(): HealthReportEnumsProto =
    this ?: HealthReportEnumsProto.defaultInstance

@Export
@JsName("orDefault")
fun HealthReportEnumsProto.UserTypeEnum?.orDefault(): HealthReportEnumsProto.UserTypeEnum =
    this ?: HealthReportEnumsProto.UserTypeEnum.defaultInstance

@Export
@JsName("orDefault")
fun HealthReportEnumsProto.DeltaEnum?.orDefault(): HealthReportEnumsProto.DeltaEnum =
    this ?: HealthReportEnumsProto.DeltaEnum.defaultInstance

@Export
@JsName("orDefault")
fun HealthReportEnumsProto.TargetAdTypeEnum?.orDefault(): HealthReportEnumsProto.TargetAdTypeEnum =
    this ?: HealthReportEnumsProto.TargetAdTypeEnum.defaultInstance

@Export
@JsName("orDefault")
fun BodyAgeProto?.orDefault(): BodyAgeProto =
    this ?: BodyAgeProto.defaultInstance

@Export
@JsName("orDefault")
fun BodyScanModeEnumProto?.orDefault(): BodyScanModeEnumProto =
    this ?: BodyScanModeEnumProto.defaultInstance

@Export
@JsName("orDefault")
fun GetBodyScanSettingsRequestProto?.orDefault(): GetBodyScanSettingsRequestProto =
    this ?: GetBodyScanSettingsRequestProto.defaultInstance

@Export
@JsName("orDefault")
fun GetBodyScanSettingsRequestProto.Body?.orDefault(): GetBodyScanSettingsRequestProto.Body =
    this ?: GetBodyScanSettingsRequestProto.Body.defaultInstance

@Export
@JsName("orDefault")
fun GetBodyScanSettingsResponseProto?.orDefault(): GetBodyScanSettingsResponseProto =
    this ?: GetBodyScanSettingsResponseProto.defaultInstance

/**
 * Merges plus into this; a null plus or one of another type returns this unchanged. Copying from
 * plus means id, healthRating, score and source always take plus's values, even when they are the
 * defaults. Nested messages merge field by field, so a field set only in this survives.
 */
internal fun GetBodyScanDataResponseProto.BodyScanResults.protoMergeImpl(plus: Message?): GetBodyScanDataResponseProto.BodyScanResults = (plus as? GetBodyScanDataResponseProto.BodyScanResults)?.let { it.copy(
    clientCivilDatetime = this.clientCivilDatetime?.plus(plus.clientCivilDatetime) ?: plus.clientCivilDatetime,
    assets = this.assets?.plus(plus.assets) ?: plus.assets,
    measurements = this.measurements?.plus(plus.measurements) ?: plus.measurements,
    reports = this.reports?.plus(plus.reports) ?: plus.reports,
    bodyAge = this.bodyAge?.plus(plus.bodyAge) ?: plus.bodyAge,
    basalMetabolicRate = plus.basalMetabolicRate ?: this.basalMetabolicRate,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * Fields missing from the input keep these defaults; basalMetabolicRate stays null so an absent
 * value can be told apart from zero.
 */
internal fun GetBodyScanDataResponseProto.BodyScanResults.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanDataResponseProto.BodyScanResults {
    var id: String = ""
    var clientCivilDatetime: CivilDateTimeProto? = null
    var assets: BodyScanDownloadableAssetsProto? = null
    var measurements: BodyScanMeasurementsProto? = null
    var reports: BodyScanReportsProto? = null
    var healthRating: Int = 0
    var score: Double = 0.0
    var source: String = ""
    var bodyAge: BodyAgeProto? = null
    var basalMetabolicRate: Int? = null

    // Field numbers not matched below are not assigned here; they are kept in the returned
    // unknownFields.
    val unknownFields = u.readMessage(GetBodyScanDataResponseProto.BodyScanResults) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            // A repeated field 2, 3, 4, 5 or 9 replaces the earlier value instead of merging with
            // it, unlike body in the ingress request decoder.
            2 -> clientCivilDatetime = _fieldValue as CivilDateTimeProto
            3 -> assets = _fieldValue as BodyScanDownloadableAssetsProto
            4 -> measurements = _fieldValue as BodyScanMeasurementsProto
            5 -> reports = _fieldValue as BodyScanReportsProto
            6 -> healthRating = (_fieldValue as Int)
            7 -> score = (_fieldValue as Double)
            8 -> source = _fieldValue as String
            9 -> bodyAge = _fieldValue as BodyAgeProto
            10 -> basalMetabolicRate = _fieldValue as Int
        }
    }

    // Arguments are positional, so their order must match the constructor's parameter order.
    return GetBodyScanDataResponseProto.BodyScanResults(
        id,
        clientCivilDatetime,
        assets,
        measurements,
        reports,
        healthRating,
        score,
        source,
        bodyAge,
        basalMetabolicRate,
        unknownFields
    )
}

internal fun GetBodyScanIngressRequestProto.protoMergeImpl(plus: Message?): GetBodyScanIngressRequestProto = (plus as? GetBodyScanIngressRequestProto)?.let { it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

internal fun GetBodyScanTrackerStateRequestProto.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateRequestProto = (plus as? GetBodyScanTrackerStateRequestProto)?.let { it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

internal fun GetBodyScanTrackerStateRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateRequestProto.Body = (plus as? GetBodyScanTrackerStateRequestProto.Body)?.let { it.copy(
    clientTimestamp = this.clientTimestamp?.plus(plus.clientTimestamp) ?: plus.clientTimestamp,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * Only unknown fields are merged; porcelainId is copied from plus, so plus wins even when empty.
 */
internal fun GetBodyScanIngressRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanIngressRequestProto.Body = (plus as? GetBodyScanIngressRequestProto.Body)?.let { it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * A null accuracyReviewRequired in plus keeps this's value.
 */
internal fun GetBodyScanIngressResponseProto.protoMergeImpl(plus: Message?): GetBodyScanIngressResponseProto = (plus as? GetBodyScanIngressResponseProto)?.let { it.copy(
    accuracyReviewRequired = plus.accuracyReviewRequired ?: this.accuracyReviewRequired,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

internal fun GetBodyScanIngressRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanIngressRequestProto {
    var body: GetBodyScanIngressRequestProto.Body? = null

    val unknownFields = u.readMessage(GetBodyScanIngressRequestProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated occurrences of field 1 are merged into one Body rather than the last one
            // winning; the first is merged onto the default instance.
            1 -> body = (body ?: GetBodyScanIngressRequestProto.Body.defaultInstance) + (_fieldValue as GetBodyScanIngressRequestProto.Body)
        }
    }

    return GetBodyScanIngressRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun GetBodyScanIngressRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanIngressRequestProto.Body {
    var porcelainId: String = ""

    val unknownFields = u.readMessage(GetBodyScanIngressRequestProto.Body) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> porcelainId = (_fieldValue as String)
        }
    }

    return GetBodyScanIngressRequestProto.Body(
        porcelainId,
        unknownFields
    )
}

internal fun GetBodyScanTrackerStateResponseProto.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateResponseProto = (plus as? GetBodyScanTrackerStateResponseProto)?.let { it.copy(
    state = this.state?.plus(plus.state) ?: plus.state,
    clientTimestamp = this.clientTimestamp?.plus(plus.clientTimestamp) ?: plus.clientTimestamp,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this
