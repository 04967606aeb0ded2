package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.JsName

/**
 * Every orDefault overload needs its own JsName, because JavaScript has no overloading and the
 * exported functions would otherwise clash.
 */
@Export
@JsName("orDefaultForGetHealthReportContentRequestProtoBody")
fun GetHealthReportContentRequestProto.Body?.orDefault(): GetHealthReportContentRequestProto.Body =
    this ?: GetHealthReportContentRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForGetHealthReportContentResponseProto")
fun GetHealthReportContentResponseProto?.orDefault(): GetHealthReportContentResponseProto = this ?: GetHealthReportContentResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetHealthReportContentResponseProtoArticlePreview")
fun GetHealthReportContentResponseProto.ArticlePreview?.orDefault(): GetHealthReportContentResponseProto.ArticlePreview =
    this ?: GetHealthReportContentResponseProto.ArticlePreview.defaultInstance

/**
 * A null or differently typed plus returns this unchanged. Otherwise the result is a copy of plus,
 * so both string fields come from plus, and the unknown fields are this's followed by plus's.
 */
internal fun InitializeBodyScanResponseProto.protoMergeImpl(plus: pbandk.Message?): InitializeBodyScanResponseProto = plus?.let {
    (plus as? InitializeBodyScanResponseProto)?.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForInternalSetBodyScanStatusRequestProto")
fun InternalSetBodyScanStatusRequestProto?.orDefault(): InternalSetBodyScanStatusRequestProto = this ?: InternalSetBodyScanStatusRequestProto.defaultInstance

@Export
@JsName("orDefaultForInternalSetBodyScanStatusRequestProtoBody")
fun InternalSetBodyScanStatusRequestProto.Body?.orDefault(): InternalSetBodyScanStatusRequestProto.Body =
    this ?: InternalSetBodyScanStatusRequestProto.Body.defaultInstance

/**
 * Fields absent from the input keep these proto3 defaults, so an empty message decodes to two
 * empty strings rather than nulls.
 */
internal fun InitializeBodyScanResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): InitializeBodyScanResponseProto {
    var sessionId: String = ""
    var mediaUploadUrl: String = ""

    // If a field number appears more than once, the last value read wins. Each cast assumes the
    // decoder yields the type declared for that number, and a mismatch throws ClassCastException.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sessionId = fieldValue as String
            2 -> mediaUploadUrl = fieldValue as String
        }
    }

    return InitializeBodyScanResponseProto(
        sessionId, mediaUploadUrl,
        unknownFields
    )
}

@Export
@JsName("orDefaultForInternalSetBodyScanStatusResponseProto")
fun InternalSetBodyScanStatusResponseProto?.orDefault(): InternalSetBodyScanStatusResponseProto =
    this ?: InternalSetBodyScanStatusResponseProto.defaultInstance

/**
 * The nested body is merged field by field rather than replaced. When this has no body, plus's
 * body is used as is, so it can stay null only if both are null.
 */
internal fun GetBodyScanDataRequestProto.protoMergeImpl(plus: pbandk.Message?): GetBodyScanDataRequestProto = plus?.let {
    (plus as? GetBodyScanDataRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForSetAvatarDisplaySettingRequestProto")
fun SetAvatarDisplaySettingRequestProto?.orDefault(): SetAvatarDisplaySettingRequestProto =
    this ?: SetAvatarDisplaySettingRequestProto.defaultInstance

@Export
@JsName("orDefaultForSetAvatarDisplaySettingRequestProtoBody")
fun SetAvatarDisplaySettingRequestProto.Body?.orDefault(): SetAvatarDisplaySettingRequestProto.Body =
    this ?: SetAvatarDisplaySettingRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForSubmitHealthReportFeedbackRequestProto")
fun SubmitHealthReportFeedbackRequestProto?.orDefault(): SubmitHealthReportFeedbackRequestProto =
    this ?: SubmitHealthReportFeedbackRequestProto.defaultInstance

/**
 * body stays null when field 1 is absent, so callers can tell an unset body from an empty one.
 * orDefault maps null to the default instance.
 */
internal fun GetBodyScanDataRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanDataRequestProto {
    var body: GetBodyScanDataRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as GetBodyScanDataRequestProto.Body
        }
    }

    return GetBodyScanDataRequestProto(
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultForSubmitHealthReportFeedbackRequestProtoBody")
fun SubmitHealthReportFeedbackRequestProto.Body?.orDefault(): SubmitHealthReportFeedbackRequestProto.Body =
    this ?: SubmitHealthReportFeedbackRequestProto.Body.defaultInstance

internal fun GetBodyScanDataRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetBodyScanDataRequestProto.Body = plus?.let {
    (plus as? GetBodyScanDataRequestProto.Body)?.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGetBodyScansRequestProto")
fun GetBodyScansRequestProto?.orDefault(): GetBodyScansRequestProto = this ?: GetBodyScansRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetBodyScansRequestProtoBody")
fun GetBodyScansRequestProto.Body?.orDefault(): GetBodyScansRequestProto.Body = this ?: GetBodyScansRequestProto.Body.defaultInstance

/**
 * Only field numbers 1 and 3 are assigned here. Any other number never reaches these variables.
 */
internal fun GetBodyScanDataRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanDataRequestProto.Body {
    var bodyScanId: String = ""
    var gender: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> bodyScanId = fieldValue as String
            3 -> gender = fieldValue as String
        }
    }

    return GetBodyScanDataRequestProto.Body(
        bodyScanId, gender,
        unknownFields
    )
}

@Export
@JsName("orDefaultForGetBodyScansResponseProto")
fun GetBodyScansResponseProto?.orDefault(): GetBodyScansResponseProto = this ?: GetBodyScansResponseProto.defaultInstance

/**
 * futureMeZipUrl takes plus's value when it is set and keeps this's otherwise, unlike the string
 * fields, which are copied from plus even when empty. bodyScanResults is merged in the same way as
 * body in GetBodyScanDataRequestProto.
 */
internal fun GetBodyScanDataResponseProto.protoMergeImpl(plus: pbandk.Message?): GetBodyScanDataResponseProto = plus?.let {
    (plus as? GetBodyScanDataResponseProto)?.copy(
        bodyScanResults = bodyScanResults?.plus(plus.bodyScanResults) ?: plus.bodyScanResults,
        futureMeZipUrl = plus.futureMeZipUrl ?: futureMeZipUrl,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGetBodyScansResponseProtoBodyScanMetric")
fun GetBodyScansResponseProto.BodyScanMetric?.orDefault(): GetBodyScansResponseProto.BodyScanMetric =
    this ?: GetBodyScansResponseProto.BodyScanMetric.defaultInstance

@Export
@JsName("orDefaultForGetBodyScansResponseProtoBodyScanSummary")
fun GetBodyScansResponseProto.BodyScanSummary?.orDefault(): GetBodyScansResponseProto.BodyScanSummary =
    this ?: GetBodyScansResponseProto.BodyScanSummary.defaultInstance

@Export
@JsName("orDefaultForGenerateFutureMeRequestProto")
fun GenerateFutureMeRequestProto?.orDefault(): GenerateFutureMeRequestProto = this ?: GenerateFutureMeRequestProto.defaultInstance

internal fun GetBodyScanDataResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanDataResponseProto {
    var bodyScanId: String = ""
    var gender: String = ""
    var version: Double = 0.0
    var bodyScanSource: Int = 0
    var bodyScanResults: GetBodyScanDataResponseProto.BodyScanResults? = null
    var paidUser: Boolean = false
    // This is nullable, unlike the other strings, so an absent field 7 stays distinct from an
    // explicitly empty URL.
    var futureMeZipUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> bodyScanId = fieldValue as String
            2 -> gender = fieldValue as String
            3 -> version = fieldValue as Double
            4 -> bodyScanSource = fieldValue as Int
            5 -> bodyScanResults = fieldValue as GetBodyScanDataResponseProto.BodyScanResults

            6 -> paidUser = fieldValue as Boolean
            7 -> futureMeZipUrl = fieldValue as String
        }
    }

    return GetBodyScanDataResponseProto(
        bodyScanId, gender, version, bodyScanSource,
        bodyScanResults,
        paidUser, futureMeZipUrl,
        unknownFields
    )
}

@Export
@JsName("orDefaultForGenerateFutureMeRequestProtoBody")
fun GenerateFutureMeRequestProto.Body?.orDefault(): GenerateFutureMeRequestProto.Body =
    this ?: GenerateFutureMeRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForGenerateFutureMeResponseProto")
fun GenerateFutureMeResponseProto?.orDefault(): GenerateFutureMeResponseProto = this ?: GenerateFutureMeResponseProto.defaultInstance
