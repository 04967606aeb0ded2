package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.PageInfoProto
import com.solveren.contracts.android.external_measurements.SortOrderEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The copy starts from plus, so requestingUserId always comes from plus, even when that is an
 * empty string. A null plus, or one of another type, returns this unchanged.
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

internal fun GetHealthReportContentResponseProto.ArticlePreview.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentResponseProto.ArticlePreview {
    var articleId = ""
    var title = ""
    var description = ""
    // A field number seen twice overwrites the earlier value, so the last occurrence wins. Numbers
    // not listed return early and are kept in the unknown fields that readMessage returns.
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleId = fieldValue as String
            2 -> title = fieldValue as String
            3 -> description = fieldValue as String
            else -> return@readMessage
        }
    }
    // Arguments are positional; their order must match the constructor's parameter order or
    // same-typed strings would be swapped silently.
    return GetHealthReportContentResponseProto.ArticlePreview(
        articleId, title, description, recordUnknownField
    )
}

internal fun InternalSetBodyScanStatusRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusRequestProto {
    // Body stays null when field 1 is absent; no error is raised.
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
 * the copy, such as isLocked, come from plus because the copy starts from it.
 */
internal fun GetBodyScansResponseProto.protoMergeImpl(plus: Message?): GetBodyScansResponseProto = (plus as? GetBodyScansResponseProto)?.let {
    it.copy(
        bodyScanSummaries = bodyScanSummaries + it.bodyScanSummaries,
        pageInfo = pageInfo?.plus(it.pageInfo) ?: it.pageInfo,
        totalCount = it.totalCount ?: totalCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun InternalSetBodyScanStatusRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusRequestProto.Body {
    var userId = ""
    // With field 2 absent, status is the enum entry for 0 and userMeasurementId stays null.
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

internal fun GetBodyScansResponseProto.BodyScanMetric.protoMergeImpl(plus: Message?): GetBodyScansResponseProto.BodyScanMetric = (plus as? GetBodyScansResponseProto.BodyScanMetric)?.let {
    // Merge keeps plus's value even when it is zero, because value has no null to mark it absent;
    // only label falls back to this side when plus leaves it null.
    it.copy(
        value = it.value,
        label = it.label ?: label,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Unlike the request body, userMeasurementId here defaults to an empty string, not null.
 */
internal fun InternalSetBodyScanStatusResponseProto.Companion.decodeWithImpl(u: MessageDecoder): InternalSetBodyScanStatusResponseProto {
    var userId = ""
    var userMeasurementId = ""
    // When field 3 is absent, status is the enum entry for 0.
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
 * Nested metrics merge field by field through plus when both sides have one; otherwise the
 * non-null side is kept. previewImageUrl and basalMetabolicRate take plus's value unless it is
 * null.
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

internal fun SetAvatarDisplaySettingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetAvatarDisplaySettingRequestProto.Body {
    var userId = ""
    // display is false when field 2 is absent, the same as an explicit false.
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

internal fun SubmitHealthReportFeedbackRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SubmitHealthReportFeedbackRequestProto {
    // The wrapper field is named feedback, but it holds the Body message read from field 1.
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

internal fun GenerateFutureMeRequestProto.protoMergeImpl(plus: Message?): GenerateFutureMeRequestProto = (plus as? GenerateFutureMeRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubmitHealthReportFeedbackRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SubmitHealthReportFeedbackRequestProto.Body {
    var measurementId = ""
    var healthReportId = ""
    var rating = 0
    var comments: String? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementId = fieldValue as String
            2 -> healthReportId = fieldValue as String
            // Rating is 0 when absent and is stored without any range check.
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
 * Only unknown fields are combined; every other field comes from plus, since the copy starts from
 * it.
 */
internal fun GenerateFutureMeRequestProto.Body.protoMergeImpl(plus: Message?): GenerateFutureMeRequestProto.Body = (plus as? GenerateFutureMeRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GenerateFutureMeResponseProto.protoMergeImpl(plus: Message?): GenerateFutureMeResponseProto = (plus as? GenerateFutureMeResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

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

internal fun SetBodyScanModeSettingRequestProto.protoMergeImpl(plus: Message?): SetBodyScanModeSettingRequestProto = (plus as? SetBodyScanModeSettingRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Optional fields start as null, so a caller can tell a field that was not sent from one sent with
 * its default value.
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

internal fun SetBodyScanModeSettingRequestProto.Body.protoMergeImpl(plus: Message?): SetBodyScanModeSettingRequestProto.Body = (plus as? SetBodyScanModeSettingRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SetBodyScanModeSettingResponseProto.protoMergeImpl(plus: Message?): SetBodyScanModeSettingResponseProto = (plus as? SetBodyScanModeSettingResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetBodyScansResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto {
    // isLocked is false when absent, and pageInfo and totalCount are null, so a missing count is
    // told apart from zero.
    var bodyScanSummaries: ListWithSize.Builder<GetBodyScansResponseProto.BodyScanSummary>? = null
    var isLocked = false
    var pageInfo: PageInfoProto? = null
    var totalCount: Int? = null
    val recordUnknownField = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> bodyScanSummaries = fieldValue as ListWithSize.Builder<GetBodyScansResponseProto.BodyScanSummary>
            2 -> isLocked = fieldValue as Boolean
            3 -> pageInfo = fieldValue as PageInfoProto
            4 -> totalCount = fieldValue as Int
            else -> return@readMessage
        }
    }
    // The builder stays null if field 1 never appears, and is turned into the message's fixed list
    // here.
    return GetBodyScansResponseProto(ListWithSize.Builder.fixed(bodyScanSummaries), isLocked, pageInfo, totalCount, recordUnknownField)
}

internal fun HealthReportEnumsProto.protoMergeImpl(plus: Message?): HealthReportEnumsProto = (plus as? HealthReportEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
