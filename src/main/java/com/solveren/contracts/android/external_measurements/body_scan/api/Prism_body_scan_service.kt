/*
 * Decodes, merges and null-defaults the pbandk messages of a body scan service. Each
 * decodeWithImpl seeds one local per field with its proto default. MessageDecoder.readMessage then
 * calls back once per field it reads, so the matching local is overwritten. The message is then
 * built from those locals plus the unknown-field map that readMessage returns. Each protoMergeImpl
 * combines this with another message of the same type: it starts from a copy of the other message,
 * so the other's scalars win, merges nested messages with plus where the code asks for it, and
 * joins the unknown fields. The exported orDefault extensions replace null with a default
 * instance, and the private functions and lambdas at the end write decoded values into Ref holders
 * chosen by field number.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.usermodel.baselined.features.BodyScanProto

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanDownloadableAssetsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanMeasurementsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanReportsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import pbandk.ListWithSize
import pbandk.wkt.Timestamp
import com.solveren.contracts.android.external_measurements.PageInfoProto
import com.solveren.contracts.android.external_measurements.SortOrderEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import kotlin.jvm.internal.Ref

@Export @JsName("orDefaultForDeleteBodyScanRequestProto") fun DeleteBodyScanRequestProto?.orDefault() = this ?: DeleteBodyScanRequestProto.defaultInstance
@Export @JsName("orDefaultForDeleteBodyScanRequestProtoBody") fun DeleteBodyScanRequestProto.Body?.orDefault() = this ?: DeleteBodyScanRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForDeleteBodyScanResponseProto") fun DeleteBodyScanResponseProto?.orDefault() = this ?: DeleteBodyScanResponseProto.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanRequestProto") fun InitializeBodyScanRequestProto?.orDefault() = this ?: InitializeBodyScanRequestProto.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanRequestProtoBody") fun InitializeBodyScanRequestProto.Body?.orDefault() = this ?: InitializeBodyScanRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanResponseProto") fun InitializeBodyScanResponseProto?.orDefault() = this ?: InitializeBodyScanResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataRequestProto") fun GetBodyScanDataRequestProto?.orDefault() = this ?: GetBodyScanDataRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataResponseProto") fun GetBodyScanDataResponseProto?.orDefault() = this ?: GetBodyScanDataResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataRequestProtoBody") fun GetBodyScanDataRequestProto.Body?.orDefault() = this ?: GetBodyScanDataRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataResponseProtoBodyScanResults") fun GetBodyScanDataResponseProto.BodyScanResults?.orDefault() = this ?: GetBodyScanDataResponseProto.BodyScanResults.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressRequestProto") fun GetBodyScanIngressRequestProto?.orDefault() = this ?: GetBodyScanIngressRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressRequestProtoBody") fun GetBodyScanIngressRequestProto.Body?.orDefault() = this ?: GetBodyScanIngressRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressResponseProto") fun GetBodyScanIngressResponseProto?.orDefault() = this ?: GetBodyScanIngressResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateRequestProto") fun GetBodyScanTrackerStateRequestProto?.orDefault() = this ?: GetBodyScanTrackerStateRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateRequestProtoBody") fun GetBodyScanTrackerStateRequestProto.Body?.orDefault() = this ?: GetBodyScanTrackerStateRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateResponseProto") fun GetBodyScanTrackerStateResponseProto?.orDefault() = this ?: GetBodyScanTrackerStateResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateResponseProtoBodyScanTrackerState") fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState?.orDefault() = this ?: GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.defaultInstance
@Export @JsName("orDefaultForGetHealthReportContentRequestProto") fun GetHealthReportContentRequestProto?.orDefault() = this ?: GetHealthReportContentRequestProto.defaultInstance

/**
 * Starts body at null and lets the readMessage callback overwrite it each time field 1 is read. An
 * absent field therefore leaves the request with no body. A repeated field 1 keeps only the last
 * Body and does not merge the two. The cast relies on readMessage having already decoded field 1
 * as a Body; any other value type throws ClassCastException.
 */
internal fun DeleteBodyScanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanRequestProto {
    var body: DeleteBodyScanRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> body = fieldValue as DeleteBodyScanRequestProto.Body
    } }

    // unknownFields is the map readMessage returns for fields outside the message's descriptor.
    // Passing it to the constructor keeps those fields on the message, where protoMergeImpl later
    // joins them with another message's map.
    return DeleteBodyScanRequestProto(body, unknownFields)
}

/**
 * Returns this unchanged when plus is null or of another message type, because the safe cast
 * yields null and the elvis falls back. Otherwise the result starts from plus. body is merged
 * through Message.plus when this has one, else plus's body is used, and that may be null. Unknown
 * fields are joined with Map.plus, so plus's entry wins on a shared field number: {5: a} with {5:
 * b, 6: c} gives {5: b, 6: c}.
 */
@Suppress("DEPRECATION")
internal fun DeleteBodyScanRequestProto.protoMergeImpl(plus: Message?): DeleteBodyScanRequestProto {
    return (plus as? DeleteBodyScanRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

/**
 * Both ids default to empty strings, so an absent field cannot be told apart from one sent empty.
 * A later occurrence of field 1 or 2 replaces the earlier value.
 */
internal fun DeleteBodyScanRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanRequestProto.Body {
    var bodyScanRequestId: String = ""
    var userProfileId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> bodyScanRequestId = fieldValue as String
        2 -> userProfileId = fieldValue as String
    } }

    return DeleteBodyScanRequestProto.Body(bodyScanRequestId, userProfileId, unknownFields)
}

/**
 * Only the unknown-field maps are combined here. bodyScanRequestId and userProfileId come from
 * plus through the copy even when plus holds empty strings. Merging this with id "x" and plus with
 * id "" therefore gives id "".
 */
@Suppress("DEPRECATION")
internal fun DeleteBodyScanRequestProto.Body.protoMergeImpl(plus: Message?): DeleteBodyScanRequestProto.Body {
    return (plus as? DeleteBodyScanRequestProto.Body)?.let {
        it.copy(
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

/**
 * deletedResponse is the response's only field. It keeps its empty default when field 1 is absent
 * and the last value when field 1 repeats.
 */
internal fun DeleteBodyScanResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanResponseProto {
    var deletedResponse: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> deletedResponse = fieldValue as String
    } }

    return DeleteBodyScanResponseProto(deletedResponse, unknownFields)
}

/**
 * deletedResponse comes from plus through the copy, so a merged response always reports plus's
 * value. Only the unknown fields from both sides survive together.
 */
@Suppress("DEPRECATION")
internal fun DeleteBodyScanResponseProto.protoMergeImpl(plus: Message?): DeleteBodyScanResponseProto {
    return (plus as? DeleteBodyScanResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

/**
 * Same shape as the delete request decoder: one nullable Body under field 1, and a repeated
 * occurrence replaces the earlier one.
 */
internal fun InitializeBodyScanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InitializeBodyScanRequestProto {
    var body: InitializeBodyScanRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> body = fieldValue as InitializeBodyScanRequestProto.Body
    } }

    return InitializeBodyScanRequestProto(body, unknownFields)
}

/**
 * body merges the same way as in the delete request merge: recursively when this has one,
 * otherwise plus's body, which may itself be null.
 */
@Suppress("DEPRECATION")
internal fun InitializeBodyScanRequestProto.protoMergeImpl(plus: Message?): InitializeBodyScanRequestProto {
    return (plus as? InitializeBodyScanRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

/**
 * platform starts at the enum value for 0 rather than null, so it is always set after decode. sex,
 * mode and clientCivilDatetime stay null when their fields are absent, which lets the merge below
 * tell unset from set. Example: input holding only field 3 = 1.75 gives height 1.75, an empty
 * userProfileId, platform fromValue(0), and null sex, mode and clientCivilDatetime.
 */
internal fun InitializeBodyScanRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InitializeBodyScanRequestProto.Body {
    var userProfileId: String = ""
    var clientCivilDatetime: CivilDateTimeProto? = null
    var height: Double = 0.0
    var platform: PlatformEnumProto.Value = PlatformEnumProto.Value.fromValue(0)
    var sex: SexProto.Value? = null
    var mode: BodyScanModeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> userProfileId = fieldValue as String
        2 -> clientCivilDatetime = fieldValue as CivilDateTimeProto
        3 -> height = fieldValue as Double
        4 -> platform = fieldValue as PlatformEnumProto.Value
        5 -> sex = fieldValue as SexProto.Value
        6 -> mode = fieldValue as BodyScanModeEnumProto.Value
    } }

    return InitializeBodyScanRequestProto.Body(userProfileId, clientCivilDatetime, height, platform, sex, mode, unknownFields)
}

/**
 * userProfileId, height and platform come from plus through the copy. clientCivilDatetime is
 * merged recursively when this has one. sex and mode take plus's value and keep this's only when
 * plus's is null, so this(sex A, mode null) merged with plus(sex null, mode B) gives sex A and
 * mode B.
 */
@Suppress("DEPRECATION")
internal fun InitializeBodyScanRequestProto.Body.protoMergeImpl(plus: Message?): InitializeBodyScanRequestProto.Body {
    return (plus as? InitializeBodyScanRequestProto.Body)?.let {
        it.copy(
            clientCivilDatetime = clientCivilDatetime?.plus(plus.clientCivilDatetime) ?: plus.clientCivilDatetime,
            sex = plus.sex ?: sex,
            mode = plus.mode ?: mode,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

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
 * Written in a different form from the other merges but gives the same result. A null plus skips
 * the outer let. A plus of another type makes the safe cast yield null. In both cases the elvis
 * returns this. sessionId and mediaUploadUrl come from plus through the copy.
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
 * Both fields are plain strings with empty defaults and no nested messages, so each occurrence of
 * field 1 or 2 simply replaces the previous value.
 */
internal fun InitializeBodyScanResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): InitializeBodyScanResponseProto {
    var sessionId: String = ""
    var mediaUploadUrl: String = ""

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
 * body is merged when this has one. Message.plus hands plus's body to the Body merge, whose failed
 * cast on a null argument returns this's body unchanged. When this has no body, plus's body is
 * used as it is. The outer plus?.let and the inner safe cast both fall back to this for a null or
 * foreign plus.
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
 * Decodes only field 1 into a nullable Body, so a request without field 1 has a null body rather
 * than a default one.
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

/**
 * The copy starts from plus, so bodyScanId and gender are plus's values even when empty; only the
 * unknown fields of both sides are combined.
 */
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
 * Only numbers 1 and 3 are assigned. Any other number, including 2, reaches no branch and leaves
 * both locals at their empty defaults.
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
 * bodyScanResults merges recursively through the BodyScanResults merge when this has results.
 * futureMeZipUrl is nullable, so plus's URL wins only when set: this with url "a" merged with plus
 * with url null keeps "a". bodyScanId, gender, version, bodyScanSource and paidUser come from plus
 * through the copy.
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

/**
 * futureMeZipUrl is the only nullable scalar and stays null when field 7 is absent. version,
 * bodyScanSource and paidUser fall back to 0.0, 0 and false, so they cannot be told apart from
 * zeros that were actually sent.
 */
internal fun GetBodyScanDataResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanDataResponseProto {
    var bodyScanId: String = ""
    var gender: String = ""
    var version: Double = 0.0
    var bodyScanSource: Int = 0
    var bodyScanResults: GetBodyScanDataResponseProto.BodyScanResults? = null
    var paidUser: Boolean = false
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

/**
 * Every orDefault maps null to the type's default instance, so callers never handle null. Each of
 * them has its own exported JS name.
 */
@Export
@JsName("orDefaultForSetBodyScanModeSettingRequestProto")
fun SetBodyScanModeSettingRequestProto?.orDefault(): SetBodyScanModeSettingRequestProto =
    this ?: SetBodyScanModeSettingRequestProto.defaultInstance

@Export
@JsName("orDefaultForSetBodyScanModeSettingRequestProtoBody")
fun SetBodyScanModeSettingRequestProto.Body?.orDefault(): SetBodyScanModeSettingRequestProto.Body =
    this ?: SetBodyScanModeSettingRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForSetBodyScanModeSettingResponseProto")
fun SetBodyScanModeSettingResponseProto?.orDefault(): SetBodyScanModeSettingResponseProto =
    this ?: SetBodyScanModeSettingResponseProto.defaultInstance

@Export
@JsName("orDefaultForHealthReportEnumsProto")
fun HealthReportEnumsProto?.orDefault(): HealthReportEnumsProto =
    this ?: HealthReportEnumsProto.defaultInstance

@Export
@JsName("orDefaultForHealthReportEnumsProtoUserTypeEnum")
fun HealthReportEnumsProto.UserTypeEnum?.orDefault(): HealthReportEnumsProto.UserTypeEnum =
    this ?: HealthReportEnumsProto.UserTypeEnum.defaultInstance

@Export
@JsName("orDefaultForHealthReportEnumsProtoDeltaEnum")
fun HealthReportEnumsProto.DeltaEnum?.orDefault(): HealthReportEnumsProto.DeltaEnum =
    this ?: HealthReportEnumsProto.DeltaEnum.defaultInstance

@Export
@JsName("orDefaultForHealthReportEnumsProtoTargetAdTypeEnum")
fun HealthReportEnumsProto.TargetAdTypeEnum?.orDefault(): HealthReportEnumsProto.TargetAdTypeEnum =
    this ?: HealthReportEnumsProto.TargetAdTypeEnum.defaultInstance

@Export
@JsName("orDefaultForBodyAgeProto")
fun BodyAgeProto?.orDefault(): BodyAgeProto =
    this ?: BodyAgeProto.defaultInstance

@Export
@JsName("orDefaultForBodyScanModeEnumProto")
fun BodyScanModeEnumProto?.orDefault(): BodyScanModeEnumProto =
    this ?: BodyScanModeEnumProto.defaultInstance

@Export
@JsName("orDefaultForGetBodyScanSettingsRequestProto")
fun GetBodyScanSettingsRequestProto?.orDefault(): GetBodyScanSettingsRequestProto =
    this ?: GetBodyScanSettingsRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetBodyScanSettingsRequestProtoBody")
fun GetBodyScanSettingsRequestProto.Body?.orDefault(): GetBodyScanSettingsRequestProto.Body =
    this ?: GetBodyScanSettingsRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForGetBodyScanSettingsResponseProto")
fun GetBodyScanSettingsResponseProto?.orDefault(): GetBodyScanSettingsResponseProto =
    this ?: GetBodyScanSettingsResponseProto.defaultInstance

/**
 * Five nested messages merge recursively: clientCivilDatetime, assets, measurements, reports and
 * bodyAge. Each uses plus's value outright when this has none. basalMetabolicRate is nullable and
 * keeps this's value only when plus's is null. id, healthRating, score and source come from plus,
 * so plus's score 0.0 replaces this's 87.5.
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
 * basalMetabolicRate alone among the scalars stays null when absent. healthRating and score
 * default to 0 and 0.0, so a zero there may mean either unsent or sent as zero.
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

    // The companion is named explicitly here instead of through this; both refer to the same
    // descriptor-bearing object that readMessage needs.
    val unknownFields = u.readMessage(GetBodyScanDataResponseProto.BodyScanResults) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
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

/**
 * Request-level merge: body merges through the ingress Body merge when this has one, otherwise
 * plus's body is taken as it is.
 */
internal fun GetBodyScanIngressRequestProto.protoMergeImpl(plus: Message?): GetBodyScanIngressRequestProto = (plus as? GetBodyScanIngressRequestProto)?.let { it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * Same body-then-unknown-fields merge as the ingress request, applied to the tracker state
 * request.
 */
internal fun GetBodyScanTrackerStateRequestProto.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateRequestProto = (plus as? GetBodyScanTrackerStateRequestProto)?.let { it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * clientTimestamp is merged recursively when this holds one and taken from plus otherwise. Every
 * other Body field comes from plus through the copy.
 */
internal fun GetBodyScanTrackerStateRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateRequestProto.Body = (plus as? GetBodyScanTrackerStateRequestProto.Body)?.let { it.copy(
    clientTimestamp = this.clientTimestamp?.plus(plus.clientTimestamp) ?: plus.clientTimestamp,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * porcelainId comes from plus through the copy, so an empty id in plus replaces a set id in this.
 */
internal fun GetBodyScanIngressRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanIngressRequestProto.Body = (plus as? GetBodyScanIngressRequestProto.Body)?.let { it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * accuracyReviewRequired is nullable and takes plus's value unless that is null. The other flags
 * come from plus through the copy, so plus's false replaces this's true.
 */
internal fun GetBodyScanIngressResponseProto.protoMergeImpl(plus: Message?): GetBodyScanIngressResponseProto = (plus as? GetBodyScanIngressResponseProto)?.let { it.copy(
    accuracyReviewRequired = plus.accuracyReviewRequired ?: this.accuracyReviewRequired,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

internal fun GetBodyScanIngressRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanIngressRequestProto {
    var body: GetBodyScanIngressRequestProto.Body? = null

    val unknownFields = u.readMessage(GetBodyScanIngressRequestProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Unlike the other request decoders, each field 1 occurrence is merged into the body
            // built so far, starting from the default instance. Because the Body merge copies from
            // its argument, two occurrences with porcelainId "p1" then "p2" give "p2", but the
            // unknown fields of both occurrences are kept.
            1 -> body = (body ?: GetBodyScanIngressRequestProto.Body.defaultInstance) + (_fieldValue as GetBodyScanIngressRequestProto.Body)
        }
    }

    return GetBodyScanIngressRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The Body has one string field; its empty default survives when field 1 is absent.
 */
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

/**
 * state and clientTimestamp each merge recursively when this has a value and fall back to plus's
 * value otherwise. The remaining response fields come from plus.
 */
internal fun GetBodyScanTrackerStateResponseProto.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateResponseProto = (plus as? GetBodyScanTrackerStateResponseProto)?.let { it.copy(
    state = this.state?.plus(plus.state) ?: plus.state,
    clientTimestamp = this.clientTimestamp?.plus(plus.clientTimestamp) ?: plus.clientTimestamp,
    unknownFields = this.unknownFields + plus.unknownFields
) } ?: this

/**
 * Field numbers jump from 8–11 to 22–25; numbers in between reach no branch and leave every local
 * untouched. hasScannedBefore is the only nullable flag, so an absent field 25 stays null, while
 * the seven other flags default to false.
 */
internal fun GetBodyScanIngressResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanIngressResponseProto {
    var shouldSupportThisDevice = false
    var shouldSupportNearbyDevice = false
    var shouldSupportRetake = false
    var shouldOfferScanning = false
    var shouldOfferExternalIngress = false
    var shouldShowIntro = false
    var shouldShowTutorial = false
    var hasScannedBefore: Boolean? = null
    val unknownFields = u.readMessage(GetBodyScanIngressResponseProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            8 -> shouldSupportThisDevice = _fieldValue as Boolean
            9 -> shouldSupportNearbyDevice = _fieldValue as Boolean
            10 -> shouldSupportRetake = _fieldValue as Boolean
            11 -> shouldOfferScanning = _fieldValue as Boolean
            22 -> shouldOfferExternalIngress = _fieldValue as Boolean
            23 -> shouldShowIntro = _fieldValue as Boolean
            24 -> shouldShowTutorial = _fieldValue as Boolean
            25 -> hasScannedBefore = _fieldValue as Boolean?
        }
    }
    return GetBodyScanIngressResponseProto(
        shouldSupportThisDevice,
        shouldSupportNearbyDevice,
        shouldSupportRetake,
        shouldOfferScanning,
        shouldOfferExternalIngress,
        shouldShowIntro,
        shouldShowTutorial,
        hasScannedBefore,
        unknownFields
    )
}

/**
 * ayurResultId and overrideScanStatus come from plus through the copy; only the two unknown-field
 * maps are joined.
 */
internal fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateResponseProto.BodyScanTrackerState {
    return (plus as? GetBodyScanTrackerStateResponseProto.BodyScanTrackerState)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Copying body into a local lets the null check smart-cast it for the + in the first branch. When
 * this has no body, plus's body is used as it is, possibly null.
 */
internal fun InternalSetBodyScanStatusRequestProto.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusRequestProto {
    val body_ = body
    return (plus as? InternalSetBodyScanStatusRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * scanUuid is nullable and keeps this's value only when plus's is null. Every other Body field
 * comes from plus through the copy.
 */
internal fun InternalSetBodyScanStatusRequestProto.Body.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusRequestProto.Body {
    return (plus as? InternalSetBodyScanStatusRequestProto.Body)?.let {
        it.copy(scanUuid = plus.scanUuid ?: scanUuid, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Same local-copy merge of body as the internal status request: recursive when this has a body,
 * otherwise plus's.
 */
internal fun GetHealthReportContentRequestProto.protoMergeImpl(plus: Message?): GetHealthReportContentRequestProto {
    val body_ = body
    return (plus as? GetHealthReportContentRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * weekMetricsId and bodyScanId come from plus through the copy, even if empty; only unknown fields
 * combine.
 */
internal fun GetHealthReportContentRequestProto.Body.protoMergeImpl(plus: Message?): GetHealthReportContentRequestProto.Body {
    return (plus as? GetHealthReportContentRequestProto.Body)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Both article lists are concatenated with this's articles first and are not replaced: 2 articles
 * in this and 3 in plus give 5, in that order. intro, score, the subscription flag and all enums
 * come from plus through the copy.
 */
internal fun GetHealthReportContentResponseProto.protoMergeImpl(plus: Message?): GetHealthReportContentResponseProto {
    return (plus as? GetHealthReportContentResponseProto)?.let {
        it.copy(bodyFatPercentArticles = bodyFatPercentArticles + plus.bodyFatPercentArticles, waistToHeightArticles = waistToHeightArticles + plus.waistToHeightArticles, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * articleId, title and description come from plus through the copy; only unknown fields from both
 * sides are kept together.
 */
internal fun GetHealthReportContentResponseProto.ArticlePreview.protoMergeImpl(plus: Message?): GetHealthReportContentResponseProto.ArticlePreview {
    return (plus as? GetHealthReportContentResponseProto.ArticlePreview)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * The Body is nullable and a repeated field 1 replaces the earlier one; no default Body is
 * substituted when the field is absent.
 */
internal fun GetBodyScanTrackerStateRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateRequestProto {
    var body: GetBodyScanTrackerStateRequestProto.Body? = null
    val unknownFields = u.readMessage(GetBodyScanTrackerStateRequestProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as GetBodyScanTrackerStateRequestProto.Body?
        }
    }
    return GetBodyScanTrackerStateRequestProto(
        body,
        unknownFields
    )
}

/**
 * ifVersionTimestamp is a String with an empty default, while mostRecentLoginTimestamp is a
 * Timestamp message that stays null when field 2 is absent.
 */
internal fun GetBodyScanTrackerStateRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateRequestProto.Body {
    var ifVersionTimestamp = ""
    var mostRecentLoginTimestamp: Timestamp? = null
    val unknownFields = u.readMessage(GetBodyScanTrackerStateRequestProto.Body) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ifVersionTimestamp = _fieldValue as String
            2 -> mostRecentLoginTimestamp = _fieldValue as Timestamp?
        }
    }
    return GetBodyScanTrackerStateRequestProto.Body(
        ifVersionTimestamp,
        mostRecentLoginTimestamp,
        unknownFields
    )
}

/**
 * activeProductId and shouldPreScanDeepLink fall back to 0 and false. The state and
 * activeAssignmentStart messages stay null when their fields are absent.
 */
internal fun GetBodyScanTrackerStateResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateResponseProto {
    var bodyScanTrackerState: GetBodyScanTrackerStateResponseProto.BodyScanTrackerState? = null
    var activeProductId = 0
    var shouldPreScanDeepLink = false
    var activeAssignmentStart: Timestamp? = null
    val unknownFields = u.readMessage(GetBodyScanTrackerStateResponseProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> bodyScanTrackerState = _fieldValue as GetBodyScanTrackerStateResponseProto.BodyScanTrackerState?
            2 -> activeProductId = _fieldValue as Int
            3 -> shouldPreScanDeepLink = _fieldValue as Boolean
            4 -> activeAssignmentStart = _fieldValue as Timestamp?
        }
    }
    return GetBodyScanTrackerStateResponseProto(
        bodyScanTrackerState,
        activeProductId,
        shouldPreScanDeepLink,
        activeAssignmentStart,
        unknownFields
    )
}

/**
 * overrideScanStatus starts at the enum value for 0, so it is never null even when field 2 is
 * absent.
 */
internal fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateResponseProto.BodyScanTrackerState {
    var ayurResultId = ""
    var overrideScanStatus = BodyScanStatusEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(GetBodyScanTrackerStateResponseProto.BodyScanTrackerState) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ayurResultId = _fieldValue as String
            2 -> overrideScanStatus = _fieldValue as BodyScanStatusEnumProto.Value
        }
    }
    return GetBodyScanTrackerStateResponseProto.BodyScanTrackerState(
        ayurResultId,
        overrideScanStatus,
        unknownFields
    )
}

/**
 * All response fields come from plus through the copy; the merge only adds this's unknown fields
 * under plus's.
 */
internal fun InternalSetBodyScanStatusResponseProto.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusResponseProto {
    return (plus as? InternalSetBodyScanStatusResponseProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Decodes the nullable Body from field 1; a request with no field 1 keeps a null body.
 */
internal fun GetHealthReportContentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentRequestProto {
    var body: GetHealthReportContentRequestProto.Body? = null
    val unknownFields = u.readMessage(GetHealthReportContentRequestProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as GetHealthReportContentRequestProto.Body?
        }
    }
    return GetHealthReportContentRequestProto(
        body,
        unknownFields
    )
}

/**
 * Both ids are strings with empty defaults; a repeated field keeps its last value.
 */
internal fun GetHealthReportContentRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentRequestProto.Body {
    var weekMetricsId = ""
    var bodyScanId = ""
    val unknownFields = u.readMessage(GetHealthReportContentRequestProto.Body) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> weekMetricsId = _fieldValue as String
            2 -> bodyScanId = _fieldValue as String
        }
    }
    return GetHealthReportContentRequestProto.Body(
        weekMetricsId,
        bodyScanId,
        unknownFields
    )
}

/**
 * The two article lists start as null builders and are created on first use. Fields 2 and 3 may
 * each appear several times, and every occurrence appends. The five enum locals start at their
 * value for 0, so none is ever null.
 */
internal fun GetHealthReportContentResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentResponseProto {
    var intro = ""
    var bodyFatPercentArticles: ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>? = null
    var waistToHeightArticles: ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>? = null
    var score = 0
    var userTypeEnum = HealthReportEnumsProto.UserTypeEnum.Value.fromValue(0)
    var hasActiveSubscription = false
    var getHealthLabelEnum = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    var deltaEnum = HealthReportEnumsProto.DeltaEnum.Value.fromValue(0)
    var targetAdTypeEnum = HealthReportEnumsProto.TargetAdTypeEnum.Value.fromValue(0)
    var targetAdCategoryHealthLabelEnum = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(GetHealthReportContentResponseProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> intro = _fieldValue as String
            // += appends the whole sequence that readMessage passes for this occurrence, so a
            // chunk of 4 articles followed by a chunk of 1 yields one list of 5.
            2 -> bodyFatPercentArticles = (bodyFatPercentArticles ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<GetHealthReportContentResponseProto.ArticlePreview> }
            3 -> waistToHeightArticles = (waistToHeightArticles ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<GetHealthReportContentResponseProto.ArticlePreview> }
            4 -> score = _fieldValue as Int
            5 -> userTypeEnum = _fieldValue as HealthReportEnumsProto.UserTypeEnum.Value
            6 -> hasActiveSubscription = _fieldValue as Boolean
            7 -> getHealthLabelEnum = _fieldValue as BodyScanHealthLabelEnumProto.Value
            8 -> deltaEnum = _fieldValue as HealthReportEnumsProto.DeltaEnum.Value
            9 -> targetAdTypeEnum = _fieldValue as HealthReportEnumsProto.TargetAdTypeEnum.Value
            10 -> targetAdCategoryHealthLabelEnum = _fieldValue as BodyScanHealthLabelEnumProto.Value
        }
    }
    // ListWithSize.Builder.fixed turns each builder into the message's list; it receives null for
    // a list whose field never appeared.
    return GetHealthReportContentResponseProto(
        intro,
        ListWithSize.Builder.fixed(bodyFatPercentArticles),
        ListWithSize.Builder.fixed(waistToHeightArticles),
        score,
        userTypeEnum,
        hasActiveSubscription,
        getHealthLabelEnum,
        deltaEnum,
        targetAdTypeEnum,
        targetAdCategoryHealthLabelEnum,
        unknownFields
    )
}

/**
 * Same local-copy body merge as the other request wrappers: recursive when this has a body,
 * otherwise plus's.
 */
internal fun SetAvatarDisplaySettingRequestProto.protoMergeImpl(plus: Message?): SetAvatarDisplaySettingRequestProto {
    val body_ = body
    return (plus as? SetAvatarDisplaySettingRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * userId and display come from plus through the copy, so plus's false replaces this's true.
 */
internal fun SetAvatarDisplaySettingRequestProto.Body.protoMergeImpl(plus: Message?): SetAvatarDisplaySettingRequestProto.Body {
    return (plus as? SetAvatarDisplaySettingRequestProto.Body)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Merges body through the feedback Body merge when this has one; otherwise plus's body is taken as
 * it is.
 */
internal fun SubmitHealthReportFeedbackRequestProto.protoMergeImpl(plus: Message?): SubmitHealthReportFeedbackRequestProto {
    val body_ = body
    return (plus as? SubmitHealthReportFeedbackRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * feedbackText is nullable and keeps this's text only when plus's is null. The other Body fields
 * come from plus.
 */
internal fun SubmitHealthReportFeedbackRequestProto.Body.protoMergeImpl(plus: Message?): SubmitHealthReportFeedbackRequestProto.Body {
    return (plus as? SubmitHealthReportFeedbackRequestProto.Body)?.let {
        it.copy(feedbackText = plus.feedbackText ?: feedbackText, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * body merges recursively when this has one and falls back to plus's body otherwise.
 */
internal fun GetBodyScansRequestProto.protoMergeImpl(plus: Message?): GetBodyScansRequestProto {
    val body_ = body
    return (plus as? GetBodyScansRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

/**
 * Here `it` is plus, so it.onlySuccessful ?: onlySuccessful keeps this's value only when plus's is
 * null. All four filter and paging options work that way: this(limit 20, page "b") with plus(limit
 * null, page "c") gives limit 20 and page "c". requestingUserId comes from plus.
 */
internal fun GetBodyScansRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScansRequestProto.Body = (plus as? GetBodyScansRequestProto.Body)?.let {
    it.copy(
        onlySuccessful = it.onlySuccessful ?: onlySuccessful,
        limit = it.limit ?: limit,
        sortOrder = it.sortOrder ?: sortOrder,
        page = it.page ?: page,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The else branch returns only from the lambda, not from decodeWithImpl, so decoding continues.
 * Unmatched numbers change no local.
 */
internal fun GetHealthReportContentResponseProto.ArticlePreview.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentResponseProto.ArticlePreview {
    var articleId = ""
    var title = ""
    var description = ""
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleId = fieldValue as String
            2 -> title = fieldValue as String
            3 -> description = fieldValue as String
            else -> return@readMessage
        }
    }
    return GetHealthReportContentResponseProto.ArticlePreview(
        articleId, title, description, recordUnknownField
    )
}

/**
 * The nullable Body under field 1 is replaced by each later occurrence. Any other number is
 * skipped by the else branch.
 */
internal fun InternalSetBodyScanStatusRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusRequestProto {
    var body: InternalSetBodyScanStatusRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as InternalSetBodyScanStatusRequestProto.Body
            else -> return@readMessage
        }
    }
    return InternalSetBodyScanStatusRequestProto(
        body, recordUnknownField
    )
}

/**
 * Summaries from both sides are concatenated, this side first, not replaced. Fields missing from
 * the copy, such as showAvatars, come from plus because the copy starts from it.
 */
internal fun GetBodyScansResponseProto.protoMergeImpl(plus: Message?): GetBodyScansResponseProto = (plus as? GetBodyScansResponseProto)?.let {
    // pageInfo merges recursively when this has one. totalCount is nullable and keeps this's count
    // only when plus's is null, so merging a page with count 42 and one without a count gives 42.
    it.copy(
        bodyScanSummaries = bodyScanSummaries + it.bodyScanSummaries,
        pageInfo = pageInfo?.plus(it.pageInfo) ?: it.pageInfo,
        totalCount = it.totalCount ?: totalCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * userMeasurementId is nullable and stays null when field 3 is absent. userId defaults to empty
 * and status to the enum value for 0.
 */
internal fun InternalSetBodyScanStatusRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusRequestProto.Body {
    var userId = ""
    var status = BodyScanStatusEnumProto.Value.fromValue(0)
    var userMeasurementId: String? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> status = fieldValue as BodyScanStatusEnumProto.Value
            3 -> userMeasurementId = fieldValue as String
            else -> return@readMessage
        }
    }
    return InternalSetBodyScanStatusRequestProto.Body(
        userId, status, userMeasurementId, recordUnknownField
    )
}

/**
 * value is copied from plus explicitly, matching what the copy already holds. label keeps this's
 * value only when plus's is null, so this(0.3, L) merged with plus(0.0, null) gives 0.0 with label
 * L.
 */
internal fun GetBodyScansResponseProto.BodyScanMetric.protoMergeImpl(plus: Message?): GetBodyScansResponseProto.BodyScanMetric = (plus as? GetBodyScansResponseProto.BodyScanMetric)?.let {
    it.copy(
        value = it.value,
        label = it.label ?: label,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Unlike the request Body, userMeasurementId here is a non-null string with an empty default.
 */
internal fun InternalSetBodyScanStatusResponseProto.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusResponseProto {
    var userId = ""
    var userMeasurementId = ""
    var status = BodyScanStatusEnumProto.Value.fromValue(0)
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> userMeasurementId = fieldValue as String
            3 -> status = fieldValue as BodyScanStatusEnumProto.Value
            else -> return@readMessage
        }
    }
    return InternalSetBodyScanStatusResponseProto(
        userId, userMeasurementId, status, recordUnknownField
    )
}

/**
 * clientCivilDate and all four metric messages merge recursively when this has a value.
 * previewImageUrl and basalMetabolicRate are nullable and fall back to this's values. scanUuid,
 * status, weightInKg, bodyFatPercent and leanMassPercent come from plus.
 */
internal fun GetBodyScansResponseProto.BodyScanSummary.protoMergeImpl(plus: Message?): GetBodyScansResponseProto.BodyScanSummary = (plus as? GetBodyScansResponseProto.BodyScanSummary)?.let {
    it.copy(
        clientCivilDate = clientCivilDate?.plus(it.clientCivilDate) ?: it.clientCivilDate,
        bodyFatPercentMetric = bodyFatPercentMetric?.plus(it.bodyFatPercentMetric) ?: it.bodyFatPercentMetric,
        leanMassInKgMetric = leanMassInKgMetric?.plus(it.leanMassInKgMetric) ?: it.leanMassInKgMetric,
        fatMassInKgMetric = fatMassInKgMetric?.plus(it.fatMassInKgMetric) ?: it.fatMassInKgMetric,
        waistToHeightRatioMetric = waistToHeightRatioMetric?.plus(it.waistToHeightRatioMetric) ?: it.waistToHeightRatioMetric,
        previewImageUrl = it.previewImageUrl ?: previewImageUrl,
        basalMetabolicRate = it.basalMetabolicRate ?: basalMetabolicRate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the nullable Body under field 1; other numbers are skipped by the else branch.
 */
internal fun SetAvatarDisplaySettingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetAvatarDisplaySettingRequestProto {
    var body: SetAvatarDisplaySettingRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as SetAvatarDisplaySettingRequestProto.Body
            else -> return@readMessage
        }
    }
    return SetAvatarDisplaySettingRequestProto(
        body, recordUnknownField
    )
}

/**
 * display defaults to false, so an absent field 2 cannot be told apart from a sent false.
 */
internal fun SetAvatarDisplaySettingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetAvatarDisplaySettingRequestProto.Body {
    var userId = ""
    var display = false
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> display = fieldValue as Boolean
            else -> return@readMessage
        }
    }
    return SetAvatarDisplaySettingRequestProto.Body(
        userId, display, recordUnknownField
    )
}

/**
 * The single nullable Body under field 1 is passed as the request's first constructor argument; it
 * stays null when field 1 is absent.
 */
internal fun SubmitHealthReportFeedbackRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SubmitHealthReportFeedbackRequestProto {
    var feedback: SubmitHealthReportFeedbackRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> feedback = fieldValue as SubmitHealthReportFeedbackRequestProto.Body
            else -> return@readMessage
        }
    }
    return SubmitHealthReportFeedbackRequestProto(
        feedback, recordUnknownField
    )
}

/**
 * body merges recursively when this has one, otherwise plus's body is used; unknown fields are
 * joined with plus's entries winning.
 */
internal fun GenerateFutureMeRequestProto.protoMergeImpl(plus: Message?): GenerateFutureMeRequestProto = (plus as? GenerateFutureMeRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * rating defaults to 0 and the ids to empty strings, while comments is nullable and stays null
 * when field 4 is absent.
 */
internal fun SubmitHealthReportFeedbackRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SubmitHealthReportFeedbackRequestProto.Body {
    var measurementId = ""
    var healthReportId = ""
    var rating = 0
    var comments: String? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementId = fieldValue as String
            2 -> healthReportId = fieldValue as String
            3 -> rating = fieldValue as Int
            4 -> comments = fieldValue as String
            else -> return@readMessage
        }
    }
    return SubmitHealthReportFeedbackRequestProto.Body(
        measurementId, healthReportId, rating, comments, recordUnknownField
    )
}

/**
 * The Body's fields come from plus through the copy; only unknown fields combine.
 */
internal fun GenerateFutureMeRequestProto.Body.protoMergeImpl(plus: Message?): GenerateFutureMeRequestProto.Body = (plus as? GenerateFutureMeRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * futureMeId comes from plus through the copy; only unknown fields combine.
 */
internal fun GenerateFutureMeResponseProto.protoMergeImpl(plus: Message?): GenerateFutureMeResponseProto = (plus as? GenerateFutureMeResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the nullable Body under field 1; with no field 1 the request has a null body.
 */
internal fun GetBodyScansRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansRequestProto {
    var body: GetBodyScansRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as GetBodyScansRequestProto.Body
            else -> return@readMessage
        }
    }
    return GetBodyScansRequestProto(body, recordUnknownField)
}

/**
 * body merges recursively when this has one, otherwise plus's body is taken as it is.
 */
internal fun SetBodyScanModeSettingRequestProto.protoMergeImpl(plus: Message?): SetBodyScanModeSettingRequestProto = (plus as? SetBodyScanModeSettingRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Four of the five fields are nullable, which lets the Body merge tell an unset filter apart from
 * false, 0 or an empty page. requestingUserId alone defaults to an empty string.
 */
internal fun GetBodyScansRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansRequestProto.Body {
    var requestingUserId = ""
    var onlySuccessful: Boolean? = null
    var limit: Int? = null
    var sortOrder: SortOrderEnumProto.Value? = null
    var page: String? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestingUserId = fieldValue as String
            2 -> onlySuccessful = fieldValue as Boolean
            3 -> limit = fieldValue as Int
            4 -> sortOrder = fieldValue as SortOrderEnumProto.Value
            5 -> page = fieldValue as String
            else -> return@readMessage
        }
    }
    return GetBodyScansRequestProto.Body(
        requestingUserId, onlySuccessful, limit, sortOrder, page, recordUnknownField
    )
}

/**
 * accessCode and mode come from plus through the copy; only unknown fields combine.
 */
internal fun SetBodyScanModeSettingRequestProto.Body.protoMergeImpl(plus: Message?): SetBodyScanModeSettingRequestProto.Body = (plus as? SetBodyScanModeSettingRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * mode comes from plus through the copy; only unknown fields combine.
 */
internal fun SetBodyScanModeSettingResponseProto.protoMergeImpl(plus: Message?): SetBodyScanModeSettingResponseProto = (plus as? SetBodyScanModeSettingResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetBodyScansResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto {
    // showAvatars is false when absent, and pageInfo and totalCount are null, so a missing count is
    // told apart from zero.
    var bodyScanSummaries: ListWithSize.Builder<GetBodyScansResponseProto.BodyScanSummary>? = null
    var showAvatars = false
    var pageInfo: PageInfoProto? = null
    var totalCount: Int? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 accumulates summaries the same way the health report articles do: the
            // builder is made on first use and each occurrence appends its sequence.
            1 -> bodyScanSummaries = (bodyScanSummaries ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<GetBodyScansResponseProto.BodyScanSummary> }
            2 -> showAvatars = fieldValue as Boolean
            3 -> pageInfo = fieldValue as PageInfoProto
            4 -> totalCount = fieldValue as Int
            else -> return@readMessage
        }
    }
    // fixed receives a null builder when field 1 never appeared.
    return GetBodyScansResponseProto(ListWithSize.Builder.fixed(bodyScanSummaries), showAvatars, pageInfo, totalCount, recordUnknownField)
}

internal fun GetBodyScansResponseProto.BodyScanMetric.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto.BodyScanMetric {
    // value starts at 0.0 and label at null, so a metric with neither field on the wire decodes as
    // value 0.0 with no label.
    var value = 0.0
    var label: BodyScanHealthLabelEnumProto.Value? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as Double
            2 -> label = fieldValue as BodyScanHealthLabelEnumProto.Value
            else -> return@readMessage
        }
    }
    return GetBodyScansResponseProto.BodyScanMetric(value, label, recordUnknownField)
}

/**
 * scanUuid and status start at their zero defaults, so they are never null. Every other nullable
 * field stays null unless it is read.
 */
internal fun GetBodyScansResponseProto.BodyScanSummary.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto.BodyScanSummary {
    var scanUuid = ""
    var status = BodyScanStatusEnumProto.Value.fromValue(0)
    var clientCivilDate: CivilDateProto? = null
    var weightInKg = 0.0
    var bodyFatPercent = 0.0
    var leanMassPercent = 0.0
    var previewImageUrl: String? = null
    var bodyFatPercentMetric: GetBodyScansResponseProto.BodyScanMetric? = null
    var leanMassInKgMetric: GetBodyScansResponseProto.BodyScanMetric? = null
    var fatMassInKgMetric: GetBodyScansResponseProto.BodyScanMetric? = null
    var basalMetabolicRate: Int? = null
    var waistToHeightRatioMetric: GetBodyScansResponseProto.BodyScanMetric? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> scanUuid = fieldValue as String
            2 -> status = fieldValue as BodyScanStatusEnumProto.Value
            3 -> clientCivilDate = fieldValue as CivilDateProto
            4 -> weightInKg = fieldValue as Double
            5 -> bodyFatPercent = fieldValue as Double
            6 -> leanMassPercent = fieldValue as Double
            7 -> previewImageUrl = fieldValue as String
            8 -> bodyFatPercentMetric = fieldValue as GetBodyScansResponseProto.BodyScanMetric
            9 -> leanMassInKgMetric = fieldValue as GetBodyScansResponseProto.BodyScanMetric
            10 -> fatMassInKgMetric = fieldValue as GetBodyScansResponseProto.BodyScanMetric
            11 -> basalMetabolicRate = fieldValue as Int
            12 -> waistToHeightRatioMetric = fieldValue as GetBodyScansResponseProto.BodyScanMetric
            else -> return@readMessage
        }
    }
    // The annotation covers only this constructor call. Named arguments let the call order differ
    // from field order, so previewImageUrl, field 7, is passed after waistToHeightRatioMetric,
    // field 12.
    @Suppress("DEPRECATION")
    return GetBodyScansResponseProto.BodyScanSummary(
        scanUuid = scanUuid, status = status, clientCivilDate = clientCivilDate, weightInKg = weightInKg,
        bodyFatPercent = bodyFatPercent, leanMassPercent = leanMassPercent, bodyFatPercentMetric = bodyFatPercentMetric,
        leanMassInKgMetric = leanMassInKgMetric, fatMassInKgMetric = fatMassInKgMetric,
        waistToHeightRatioMetric = waistToHeightRatioMetric, previewImageUrl = previewImageUrl,
        basalMetabolicRate = basalMetabolicRate, unknownFields = recordUnknownField
    )
}

/**
 * Because the copy is taken from other, realAge and currentBodyAge always come from other, even
 * when they are 0. futureMeBodyAge keeps this's value only when
 * other's is null.
 */
internal fun BodyAgeProto.protoMergeImpl(plus: Message?): BodyAgeProto { 
    val other = plus as? BodyAgeProto
    return other?.let {  
        it.copy(futureMeBodyAge = other.futureMeBodyAge ?: this.futureMeBodyAge, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * The message has no fields of its own, so the copy from other changes nothing but the
 * unknown-field map.
 */
internal fun BodyScanModeEnumProto.protoMergeImpl(plus: Message?): BodyScanModeEnumProto { 
    val other = plus as? BodyScanModeEnumProto
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * body merges recursively when this has one and falls back to other's body otherwise.
 */
internal fun GetBodyScanSettingsRequestProto.protoMergeImpl(plus: Message?): GetBodyScanSettingsRequestProto { 
    val other = plus as? GetBodyScanSettingsRequestProto
    return other?.let {  
        it.copy(body = this.body?.plus(other.body) ?: other.body, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * accessCode comes from other through the copy; only unknown fields combine.
 */
internal fun GetBodyScanSettingsRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanSettingsRequestProto.Body { 
    val other = plus as? GetBodyScanSettingsRequestProto.Body
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * mode and showAvatars are nullable and keep this's value only when other's is null. this(mode M,
 * showAvatars true) merged with other(null, false) gives M and false, since false is a set value,
 * not null.
 */
internal fun GetBodyScanSettingsResponseProto.protoMergeImpl(plus: Message?): GetBodyScanSettingsResponseProto { 
    val other = plus as? GetBodyScanSettingsResponseProto
    return other?.let {  
        it.copy(mode = other.mode ?: this.mode, showAvatars = other.showAvatars ?: this.showAvatars, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * Decodes the nullable Body under field 1 and skips every other number.
 */
internal fun GenerateFutureMeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeRequestProto {
    var body: GenerateFutureMeRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as GenerateFutureMeRequestProto.Body
            else -> return@readMessage
        }
    }
    return GenerateFutureMeRequestProto(body, recordUnknownField)
}

internal fun GenerateFutureMeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeRequestProto.Body {
    // Starts as "" so an absent field decodes to an empty string.
    var accessCode = ""
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            else -> return@readMessage
        }
    }
    return GenerateFutureMeRequestProto.Body(accessCode, recordUnknownField)
}

/**
 * futureMeId defaults to an empty string and keeps the last value when field 1 repeats.
 */
internal fun GenerateFutureMeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeResponseProto {
    var futureMeId = ""
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> futureMeId = fieldValue as String
            else -> return@readMessage
        }
    }
    return GenerateFutureMeResponseProto(futureMeId, recordUnknownField)
}

/**
 * Decodes the nullable Body under field 1; a missing field leaves the body null.
 */
internal fun SetBodyScanModeSettingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingRequestProto {
    var body: SetBodyScanModeSettingRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as SetBodyScanModeSettingRequestProto.Body
            else -> return@readMessage
        }
    }
    return SetBodyScanModeSettingRequestProto(body, recordUnknownField)
}

/**
 * mode starts at the enum value for 0, so it is never null after decode.
 */
internal fun SetBodyScanModeSettingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingRequestProto.Body {
    var accessCode = ""
    var mode = BodyScanModeEnumProto.Value.fromValue(0)
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> mode = fieldValue as BodyScanModeEnumProto.Value
            else -> return@readMessage
        }
    }
    return SetBodyScanModeSettingRequestProto.Body(accessCode, mode, recordUnknownField)
}

/**
 * mode starts at the enum value for 0, so a response without field 1 still carries a non-null
 * mode.
 */
internal fun SetBodyScanModeSettingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingResponseProto {
    var mode = BodyScanModeEnumProto.Value.fromValue(0)
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mode = fieldValue as BodyScanModeEnumProto.Value
            else -> return@readMessage
        }
    }
    return SetBodyScanModeSettingResponseProto(mode, recordUnknownField)
}

internal fun BodyAgeProto.Companion.decodeWithImpl(u: MessageDecoder): BodyAgeProto {
    // Absent realAge and currentBodyAge decode as 0. futureMeBodyAge alone can come back null.
    var realAge = 0
    var currentBodyAge = 0
    var futureMeBodyAge: Int? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> realAge = fieldValue as Int
            2 -> currentBodyAge = fieldValue as Int
            3 -> futureMeBodyAge = fieldValue as Int
            else -> return@readMessage
        }
    }
    return BodyAgeProto(realAge, currentBodyAge, futureMeBodyAge, recordUnknownField)
}

/**
 * The callback ignores every field, so the message carries only what readMessage returns as
 * unknown fields.
 */
internal fun BodyScanModeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanModeEnumProto {
    val recordUnknownField = u.readMessage(this) { _, _ -> }
    return BodyScanModeEnumProto(recordUnknownField)
}

/**
 * Decodes the nullable Body under field 1; other numbers are skipped by the else branch.
 */
internal fun GetBodyScanSettingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsRequestProto {
    var body: GetBodyScanSettingsRequestProto.Body? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as GetBodyScanSettingsRequestProto.Body
            else -> return@readMessage
        }
    }
    return GetBodyScanSettingsRequestProto(body, recordUnknownField)
}

/**
 * accessCode defaults to an empty string; a repeated field 1 keeps its last value.
 */
internal fun GetBodyScanSettingsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsRequestProto.Body {
    var accessCode = ""
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            else -> return@readMessage
        }
    }
    return GetBodyScanSettingsRequestProto.Body(accessCode, recordUnknownField)
}

internal fun GetBodyScanSettingsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsResponseProto {
    // Both start null, so mode and showAvatars come back null when absent, which lets merge tell
    // "unset" from a default value.
    var mode: BodyScanModeEnumProto.Value? = null
    var showAvatars: Boolean? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mode = fieldValue as BodyScanModeEnumProto.Value
            2 -> showAvatars = fieldValue as Boolean
            else -> return@readMessage
        }
    }
    return GetBodyScanSettingsResponseProto(mode, showAvatars, recordUnknownField)
}

/**
 * Writes the decoded value into the holder's element instead of a local, so the change is visible
 * to any code that holds the same Ref. Only field number 1 is stored, and a value that is not a
 * DeleteBodyScanRequestProto.Body throws ClassCastException.
 */
private fun decodeWithImpllambda1(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as DeleteBodyScanRequestProto.Body 
        } 
    } 
}

/**
 * Two string holders filled by fields 1 and 2; any other number leaves both as they were.
 */
private fun decodeWithImpllambda11(
    body: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}

/**
 * Stores field 1 as a GetBodyScanDataRequestProto.Body; every other number is ignored.
 */
private fun decodeWithImpllambda13(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as GetBodyScanDataRequestProto.Body 
        } 
    } 
}

/**
 * Same two-string assignment as decodeWithImpllambda11, keyed by fields 1 and 2.
 */
private fun decodeWithImpllambda15(
    body: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}

/**
 * Seven holders mix ObjectRef with primitive DoubleRef, IntRef and BooleanRef, so three of the
 * values stay unboxed. Field 7 has no branch, and field 8 fills the Boolean holder.
 */
private fun decodeWithImpllambda17(
    bodyScanId: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    targetBodyAge: Ref.DoubleRef,
    targetWaistCircumference: Ref.ObjectRef<Any?>,
    targetVisceralFat: Ref.IntRef,
    targetBmi: Ref.ObjectRef<Any?>,
    outputPreferMetric: Ref.BooleanRef,
    fieldNumber: Int,
    FieldValue: Any
) { 
    when (fieldNumber) { 
        1 -> { 
            bodyScanId.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
        3 -> { 
            targetBodyAge.element = FieldValue as Double 
        } 
        4 -> { 
            targetWaistCircumference.element = FieldValue as String 
        } 
        5 -> { 
            targetVisceralFat.element = FieldValue as Int 
        } 
        6 -> { 
            // Field 6 must already be a GetBodyScanDataResponseProto.BodyScanResults; any other
            // type throws ClassCastException.
            targetBmi.element = FieldValue as GetBodyScanDataResponseProto.BodyScanResults 
        } 
        8 -> { 
            outputPreferMetric.element = FieldValue as Boolean 
        } 
    } 
}

/**
 * Ten holders for fields 1–10; roughEstimateBodyAge and clothingAdjustedWeightPercentile use
 * primitive refs, and the rest are ObjectRef holders.
 */
private fun decodeWithImpllambda19(
    bodyScanId: Ref.ObjectRef<Any?>,
    timestamp: Ref.ObjectRef<Any?>,
    assets: Ref.ObjectRef<Any?>,
    measurements: Ref.ObjectRef<Any?>,
    reports: Ref.ObjectRef<Any?>,
    roughEstimateBodyAge: Ref.IntRef,
    clothingAdjustedWeightPercentile: Ref.DoubleRef,
    reportUrl: Ref.ObjectRef<Any?>,
    weightUnit: Ref.ObjectRef<Any?>,
    bodyAge: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    when (fieldNumber) { 
        1 -> { 
            bodyScanId.element = FieldValue as String 
        } 
        2 -> { 
            timestamp.element = FieldValue as CivilDateTimeProto 
        } 
        3 -> { 
            assets.element = FieldValue as BodyScanDownloadableAssetsProto 
        } 
        4 -> { 
            measurements.element = FieldValue as BodyScanMeasurementsProto 
        } 
        5 -> { 
            reports.element = FieldValue as BodyScanReportsProto 
        } 
        6 -> { 
            roughEstimateBodyAge.element = FieldValue as Int 
        } 
        7 -> { 
            clothingAdjustedWeightPercentile.element = FieldValue as Double 
        } 
        8 -> { 
            reportUrl.element = FieldValue as String 
        } 
        9 -> { 
            // Field 9 is cast to Int and stored in an ObjectRef, so the value is boxed there.
            weightUnit.element = FieldValue as Int 
        } 
        10 -> { 
            bodyAge.element = FieldValue as BodyAgeProto 
        } 
    } 
}

/**
 * Stores field 1 as a GetBodyScanIngressRequestProto.Body, replacing any earlier one rather than
 * merging with it.
 */
private fun decodeWithImpllambda21(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as GetBodyScanIngressRequestProto.Body 
        } 
    } 
}

/**
 * One string holder for field 1; other numbers are ignored.
 */
private fun decodeWithImpllambda23(accountId: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}

// Field-number-keyed setters that the message decoders run for each decoded field
private val fieldSetter25: Function10<Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.ObjectRef<Boolean>, Int, Any, Unit> = { first: Ref.BooleanRef, second: Ref.BooleanRef, third: Ref.BooleanRef, fourth: Ref.BooleanRef, fifth: Ref.BooleanRef, sixth: Ref.BooleanRef, seventh: Ref.BooleanRef, eighth: Ref.ObjectRef<Boolean>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				// Fields 1 to 8 map in order to the eight holders. The eighth is an
				// ObjectRef<Boolean> rather than a BooleanRef, so its value is boxed unlike the
				// other seven.
				1 -> {
					first.element = _fieldValue as Boolean
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as Boolean
				}
				4 -> {
					fourth.element = _fieldValue as Boolean
				}
				5 -> {
					fifth.element = _fieldValue as Boolean
				}
				6 -> {
					sixth.element = _fieldValue as Boolean
				}
				7 -> {
					seventh.element = _fieldValue as Boolean
				}
				8 -> {
					eighth.element = _fieldValue as Boolean
				}
			}
		}

private val fieldSetter27: Function3<Ref.ObjectRef<GetBodyScanTrackerStateRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanTrackerStateRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				// Any number other than 1 leaves the holder untouched.
				first.element = _fieldValue as GetBodyScanTrackerStateRequestProto.Body
			}
		}

/**
 * Field 1 is a string and field 2 a Timestamp message; a later occurrence of either replaces the
 * held value.
 */
private val fieldSetter29: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<Timestamp>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<Timestamp>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Timestamp
				}
			}
		}

/**
 * Two string holders for fields 1 and 2; same logic as fieldSetter37.
 */
private val fieldSetter3: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
			}
		}

/**
 * Holder types match the tracker state response decoder's locals in order: state message, Int,
 * Boolean and Timestamp.
 */
private val fieldSetter31: Function6<Ref.ObjectRef<GetBodyScanTrackerStateResponseProto.BodyScanTrackerState>, Ref.IntRef, Ref.BooleanRef, Ref.ObjectRef<Timestamp>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanTrackerStateResponseProto.BodyScanTrackerState>, second: Ref.IntRef, third: Ref.BooleanRef, fourth: Ref.ObjectRef<Timestamp>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as GetBodyScanTrackerStateResponseProto.BodyScanTrackerState
				}
				2 -> {
					second.element = _fieldValue as Int
				}
				3 -> {
					third.element = _fieldValue as Boolean
				}
				4 -> {
					fourth.element = _fieldValue as Timestamp
				}
			}
		}

/**
 * A string for field 1 and a BodyScanStatusEnumProto.Value for field 2, the same pair the tracker
 * state decoder reads.
 */
private val fieldSetter33: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

/**
 * Stores field 1 as a GetHealthReportContentRequestProto.Body and ignores other numbers.
 */
private val fieldSetter35: Function3<Ref.ObjectRef<GetHealthReportContentRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetHealthReportContentRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetHealthReportContentRequestProto.Body
			}
		}

/**
 * Same two-string assignment as fieldSetter3, keyed by fields 1 and 2.
 */
private val fieldSetter37: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
			}
		}

/**
 * Its ten holders have the same types, in the same field order, as the locals of the health report
 * content response decoder. Only fields 2 and 3 accumulate; every other field is overwritten by
 * its last occurrence.
 */
private val fieldSetter41: Function12<Ref.ObjectRef<String>, Ref.ObjectRef<ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>?>, Ref.ObjectRef<ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>?>, Ref.IntRef, Ref.ObjectRef<HealthReportEnumsProto.UserTypeEnum.Value>, Ref.BooleanRef, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Ref.ObjectRef<HealthReportEnumsProto.DeltaEnum.Value>, Ref.ObjectRef<HealthReportEnumsProto.TargetAdTypeEnum.Value>, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>?>, third: Ref.ObjectRef<ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>?>, fourth: Ref.IntRef, fifth: Ref.ObjectRef<HealthReportEnumsProto.UserTypeEnum.Value>, sixth: Ref.BooleanRef, seventh: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, eighth: Ref.ObjectRef<HealthReportEnumsProto.DeltaEnum.Value>, ninth: Ref.ObjectRef<HealthReportEnumsProto.TargetAdTypeEnum.Value>, tenth: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					// Field 2 is repeated. The builder is created only on its first occurrence and
					// reused afterwards, so values from several occurrences append in arrival
					// order. For example, a chunk of 3 articles followed by a chunk of 2 leaves 5
					// articles in one builder. If the holder is still null after decoding, field 2
					// never appeared.
					var value2 = second.element.let {
						if (it == null) {
							ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>()
						} else {
							it
						}
					}
					value2.addAll(_fieldValue as Sequence<GetHealthReportContentResponseProto.ArticlePreview>)
					second.element = value2
				}
				3 -> {
					// Field 3 accumulates the same way as field 2, but into its own builder, so
					// the two article lists never mix.
					var value3 = third.element.let {
						if (it == null) {
							ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>()
						} else {
							it
						}
					}
					value3.addAll(_fieldValue as Sequence<GetHealthReportContentResponseProto.ArticlePreview>)
					third.element = value3
				}
				4 -> {
					fourth.element = _fieldValue as Int
				}
				5 -> {
					fifth.element = _fieldValue as HealthReportEnumsProto.UserTypeEnum.Value
				}
				6 -> {
					sixth.element = _fieldValue as Boolean
				}
				7 -> {
					seventh.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
				8 -> {
					eighth.element = _fieldValue as HealthReportEnumsProto.DeltaEnum.Value
				}
				9 -> {
					ninth.element = _fieldValue as HealthReportEnumsProto.TargetAdTypeEnum.Value
				}
				10 -> {
					tenth.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
			}
		}

/**
 * Three string holders for fields 1–3, matching the article preview decoder's locals.
 */
private val fieldSetter43: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as String
				}
			}
		}

/**
 * Stores field 1 as an InternalSetBodyScanStatusRequestProto.Body and ignores other numbers.
 */
private val fieldSetter45: Function3<Ref.ObjectRef<InternalSetBodyScanStatusRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<InternalSetBodyScanStatusRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as InternalSetBodyScanStatusRequestProto.Body
			}
		}

/**
 * Two strings then a status enum, for fields 1–3.
 */
private val fieldSetter47: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

/**
 * Same logic as fieldSetter47, with identical holder types and field numbers.
 */
private val fieldSetter49: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

/**
 * One string holder for field 1; other numbers are ignored.
 */
private val fieldSetter5: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

/**
 * Stores field 1 as a SetAvatarDisplaySettingRequestProto.Body and ignores other numbers.
 */
private val fieldSetter51: Function3<Ref.ObjectRef<SetAvatarDisplaySettingRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SetAvatarDisplaySettingRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SetAvatarDisplaySettingRequestProto.Body
			}
		}

/**
 * A string for field 1 and a primitive Boolean for field 2, matching the avatar display Body
 * decoder.
 */
private val fieldSetter53: Function4<Ref.ObjectRef<String>, Ref.BooleanRef, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.BooleanRef, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
			}
		}

/**
 * Stores field 1 as a SubmitHealthReportFeedbackRequestProto.Body and ignores other numbers.
 */
private val fieldSetter55: Function3<Ref.ObjectRef<SubmitHealthReportFeedbackRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SubmitHealthReportFeedbackRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SubmitHealthReportFeedbackRequestProto.Body
			}
		}

/**
 * Fields 1–4 fill two strings, an Int and a string, the same types as the feedback Body decoder.
 */
private val fieldSetter57: Function6<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.IntRef, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.IntRef, fourth: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as Int
				}
				4 -> {
					fourth.element = _fieldValue as String
				}
			}
		}

/**
 * Stores field 1 as a GetBodyScansRequestProto.Body and ignores other numbers.
 */
private val fieldSetter59: Function3<Ref.ObjectRef<GetBodyScansRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScansRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetBodyScansRequestProto.Body
			}
		}

/**
 * Four of the five holders are ObjectRef, so the Boolean and Int values are boxed. This mirrors
 * the nullable locals of the body scans request Body decoder.
 */
private val fieldSetter61: Function7<Ref.ObjectRef<String>, Ref.ObjectRef<Boolean>, Ref.ObjectRef<Int>, Ref.ObjectRef<SortOrderEnumProto.Value>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<Boolean>, third: Ref.ObjectRef<Int>, fourth: Ref.ObjectRef<SortOrderEnumProto.Value>, fifth: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as Int
				}
				4 -> {
					fourth.element = _fieldValue as SortOrderEnumProto.Value
				}
				5 -> {
					fifth.element = _fieldValue as String
				}
			}
		}

/**
 * Field 1 accumulates BodyScanProto items into a builder created on first use, like the article
 * lists in fieldSetter41. Holders 2–4 are overwritten by each occurrence.
 */
private val fieldSetter64: Function6<Ref.ObjectRef<ListWithSize.Builder<BodyScanProto>?>, Ref.BooleanRef, Ref.ObjectRef<PageInfoProto>, Ref.ObjectRef<Int>, Int, Any, Unit> = { first: Ref.ObjectRef<ListWithSize.Builder<BodyScanProto>?>, second: Ref.BooleanRef, third: Ref.ObjectRef<PageInfoProto>, fourth: Ref.ObjectRef<Int>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					var value1 = first.element.let {
						if (it == null) {
							ListWithSize.Builder<BodyScanProto>()
						} else {
							it
						}
					}
					// addAll appends the whole sequence for this occurrence, so earlier items are
					// kept in order ahead of the new ones.
					value1.addAll(_fieldValue as Sequence<BodyScanProto>)
					first.element = value1
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as PageInfoProto
				}
				4 -> {
					fourth.element = _fieldValue as Int
				}
			}
		}

/**
 * A primitive Double for field 1 and a health label enum for field 2, matching the metric decoder.
 */
private val fieldSetter66: Function4<Ref.DoubleRef, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Int, Any, Unit> = { first: Ref.DoubleRef, second: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as Double
				}
				2 -> {
					second.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
			}
		}

/**
 * Twelve holders in the same order and types as the body scan summary decoder's locals, fields
 * 1–12. Each later occurrence replaces the earlier value.
 */
private val fieldSetter68: Function14<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Ref.ObjectRef<CivilDateProto>, Ref.DoubleRef, Ref.DoubleRef, Ref.DoubleRef, Ref.ObjectRef<String>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<Int>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, third: Ref.ObjectRef<CivilDateProto>, fourth: Ref.DoubleRef, fifth: Ref.DoubleRef, sixth: Ref.DoubleRef, seventh: Ref.ObjectRef<String>, eighth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, ninth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, tenth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, eleventh: Ref.ObjectRef<Int>, twelfth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
				3 -> {
					third.element = _fieldValue as CivilDateProto
				}
				4 -> {
					fourth.element = _fieldValue as Double
				}
				5 -> {
					fifth.element = _fieldValue as Double
				}
				6 -> {
					sixth.element = _fieldValue as Double
				}
				7 -> {
					seventh.element = _fieldValue as String
				}
				8 -> {
					eighth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				9 -> {
					ninth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				10 -> {
					tenth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				11 -> {
					eleventh.element = _fieldValue as Int
				}
				12 -> {
					twelfth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
			}
		}

/**
 * Stores field 1 as an InitializeBodyScanRequestProto.Body and ignores other numbers.
 */
private val fieldSetter7: Function3<Ref.ObjectRef<InitializeBodyScanRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<InitializeBodyScanRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as InitializeBodyScanRequestProto.Body
			}
		}

/**
 * Stores field 1 as a GenerateFutureMeRequestProto.Body and ignores other numbers.
 */
private val fieldSetter70: Function3<Ref.ObjectRef<GenerateFutureMeRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GenerateFutureMeRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GenerateFutureMeRequestProto.Body
			}
		}

/**
 * One string holder for field 1; same logic as fieldSetter5 and fieldSetter74.
 */
private val fieldSetter72: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

/**
 * One string holder for field 1; other numbers are ignored.
 */
private val fieldSetter74: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

/**
 * Stores field 1 as a SetBodyScanModeSettingRequestProto.Body and ignores other numbers.
 */
private val fieldSetter76: Function3<Ref.ObjectRef<SetBodyScanModeSettingRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SetBodyScanModeSettingRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SetBodyScanModeSettingRequestProto.Body
			}
		}

/**
 * A string for field 1 and a mode enum for field 2, matching the mode setting Body decoder.
 */
private val fieldSetter78: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanModeEnumProto.Value
				}
			}
		}

/**
 * One mode enum holder for field 1; other numbers are ignored.
 */
private val fieldSetter80: Function3<Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as BodyScanModeEnumProto.Value
			}
		}

/**
 * Ignores both the field number and the value and assigns nothing.
 */
private val fieldSetter82: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

/**
 * Ignores both arguments and assigns nothing, like fieldSetter82.
 */
private val fieldSetter84: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter86: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter88: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

/**
 * Six holders for fields 1–6, matching the initialize request Body decoder's locals. height is
 * held in a primitive DoubleRef.
 */
private val fieldSetter9: Function8<Ref.ObjectRef<String>, Ref.ObjectRef<CivilDateTimeProto>, Ref.DoubleRef, Ref.ObjectRef<PlatformEnumProto.Value>, Ref.ObjectRef<SexProto.Value>, Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<CivilDateTimeProto>, third: Ref.DoubleRef, fourth: Ref.ObjectRef<PlatformEnumProto.Value>, fifth: Ref.ObjectRef<SexProto.Value>, sixth: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as CivilDateTimeProto
				}
				3 -> {
					third.element = _fieldValue as Double
				}
				4 -> {
					fourth.element = _fieldValue as PlatformEnumProto.Value
				}
				5 -> {
					fifth.element = _fieldValue as SexProto.Value
				}
				6 -> {
					sixth.element = _fieldValue as BodyScanModeEnumProto.Value
				}
			}
		}

/**
 * Two primitive IntRef holders and one ObjectRef<Int>, matching the body age decoder, where only
 * the third value is nullable.
 */
private val fieldSetter90: Function5<Ref.IntRef, Ref.IntRef, Ref.ObjectRef<Int>, Int, Any, Unit> = { first: Ref.IntRef, second: Ref.IntRef, third: Ref.ObjectRef<Int>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as Int
				}
				2 -> {
					second.element = _fieldValue as Int
				}
				3 -> {
					third.element = _fieldValue as Int
				}
			}
		}

/**
 * Ignores both arguments and assigns nothing.
 */
private val fieldSetter92: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

/**
 * Stores field 1 as a GetBodyScanSettingsRequestProto.Body and ignores other numbers.
 */
private val fieldSetter94: Function3<Ref.ObjectRef<GetBodyScanSettingsRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanSettingsRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetBodyScanSettingsRequestProto.Body
			}
		}

/**
 * One string holder for field 1; other numbers are ignored.
 */
private val fieldSetter96: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

/**
 * Both holders are ObjectRef, matching the nullable mode and showAvatars locals of the settings
 * response decoder.
 */
private val fieldSetter98: Function4<Ref.ObjectRef<BodyScanModeEnumProto.Value>, Ref.ObjectRef<Boolean>, Int, Any, Unit> = { first: Ref.ObjectRef<BodyScanModeEnumProto.Value>, second: Ref.ObjectRef<Boolean>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as BodyScanModeEnumProto.Value
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
			}
		}
