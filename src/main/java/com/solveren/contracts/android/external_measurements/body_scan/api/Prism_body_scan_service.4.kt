package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Builds the message from the wire. Any field missing from the input keeps its proto3 default:
 * false for these flags. Field numbers are not contiguous (8–11, then 22–25), so each number must
 * match the schema, not the position.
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
    // Field numbers not listed in the when are kept in unknownFields, so they survive a later
    // re-encode.
    val unknownFields = u.readMessage(GetBodyScanIngressResponseProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast assumes the decoder produced the type declared for that field number. If
            // the types disagree, it throws ClassCastException.
            8 -> shouldSupportThisDevice = _fieldValue as Boolean
            9 -> shouldSupportNearbyDevice = _fieldValue as Boolean
            10 -> shouldSupportRetake = _fieldValue as Boolean
            11 -> shouldOfferScanning = _fieldValue as Boolean
            22 -> shouldOfferExternalIngress = _fieldValue as Boolean
            23 -> shouldShowIntro = _fieldValue as Boolean
            24 -> shouldShowTutorial = _fieldValue as Boolean
            // This is the only nullable flag here. Null means the field was absent, which is
            // different from an explicit false.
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
 * Merge rule: if plus is null or a different message type, this is returned unchanged. Otherwise
 * the copy starts from plus, so plus wins every declared field, and only unknown fields from both
 * sides are combined.
 */
internal fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.protoMergeImpl(plus: Message?): GetBodyScanTrackerStateResponseProto.BodyScanTrackerState {
    return (plus as? GetBodyScanTrackerStateResponseProto.BodyScanTrackerState)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun InternalSetBodyScanStatusRequestProto.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusRequestProto {
    // The body is read into a local so the null check and the merge use the same value.
    val body_ = body
    return (plus as? InternalSetBodyScanStatusRequestProto)?.let {
        it.copy(body = when {
            // When both sides have a body, the bodies are merged recursively. Otherwise plus's
            // body is taken, which may itself be null.
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun InternalSetBodyScanStatusRequestProto.Body.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusRequestProto.Body {
    return (plus as? InternalSetBodyScanStatusRequestProto.Body)?.let {
        // plus's scanUuid wins unless it is null, in which case this side's value is kept.
        it.copy(scanUuid = plus.scanUuid ?: scanUuid, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetHealthReportContentRequestProto.protoMergeImpl(plus: Message?): GetHealthReportContentRequestProto {
    val body_ = body
    return (plus as? GetHealthReportContentRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetHealthReportContentRequestProto.Body.protoMergeImpl(plus: Message?): GetHealthReportContentRequestProto.Body {
    return (plus as? GetHealthReportContentRequestProto.Body)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetHealthReportContentResponseProto.protoMergeImpl(plus: Message?): GetHealthReportContentResponseProto {
    return (plus as? GetHealthReportContentResponseProto)?.let {
        // Repeated fields are concatenated, not replaced: this side's elements come first, then
        // plus's. For example, 2 articles merged with 3 gives 5.
        it.copy(bodyFatPercentArticles = bodyFatPercentArticles + plus.bodyFatPercentArticles, waistToHeightArticles = waistToHeightArticles + plus.waistToHeightArticles, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetHealthReportContentResponseProto.ArticlePreview.protoMergeImpl(plus: Message?): GetHealthReportContentResponseProto.ArticlePreview {
    return (plus as? GetHealthReportContentResponseProto.ArticlePreview)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetBodyScanTrackerStateRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateRequestProto {
    var body: GetBodyScanTrackerStateRequestProto.Body? = null
    val unknownFields = u.readMessage(GetBodyScanTrackerStateRequestProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Null means the request carried no body.
            1 -> body = _fieldValue as GetBodyScanTrackerStateRequestProto.Body?
        }
    }
    return GetBodyScanTrackerStateRequestProto(
        body,
        unknownFields
    )
}

internal fun GetBodyScanTrackerStateRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateRequestProto.Body {
    // An absent string field decodes to the empty string, not null.
    var ifVersionTimestamp = ""
    // Null means no login timestamp was sent.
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

internal fun GetBodyScanTrackerStateResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateResponseProto {
    var bodyScanTrackerState: GetBodyScanTrackerStateResponseProto.BodyScanTrackerState? = null
    // An absent int field decodes to 0.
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

internal fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanTrackerStateResponseProto.BodyScanTrackerState {
    var ayurResultId = ""
    // An absent enum field decodes to the value for wire number 0.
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

internal fun InternalSetBodyScanStatusResponseProto.protoMergeImpl(plus: Message?): InternalSetBodyScanStatusResponseProto {
    return (plus as? InternalSetBodyScanStatusResponseProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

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

internal fun GetHealthReportContentResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetHealthReportContentResponseProto {
    var intro = ""
    // These builders stay null until an element for that field is read. ListWithSize.Builder.fixed
    // at the return turns them into the final lists.
    var bodyFatPercentArticles: ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>? = null
    var waistToHeightArticles: ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>? = null
    var score = 0
    // Every enum here defaults to its wire value 0 when the field is absent.
    var userTypeEnum = HealthReportEnumsProto.UserTypeEnum.Value.fromValue(0)
    var hasActiveSubscription = false
    var getHealthLabelEnum = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    var deltaEnum = HealthReportEnumsProto.DeltaEnum.Value.fromValue(0)
    var targetAdTypeEnum = HealthReportEnumsProto.TargetAdTypeEnum.Value.fromValue(0)
    var targetAdCategoryHealthLabelEnum = BodyScanHealthLabelEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(GetHealthReportContentResponseProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> intro = _fieldValue as String
            2 -> bodyFatPercentArticles = _fieldValue as ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>
            3 -> waistToHeightArticles = _fieldValue as ListWithSize.Builder<GetHealthReportContentResponseProto.ArticlePreview>
            4 -> score = _fieldValue as Int
            5 -> userTypeEnum = _fieldValue as HealthReportEnumsProto.UserTypeEnum.Value
            6 -> hasActiveSubscription = _fieldValue as Boolean
            7 -> getHealthLabelEnum = _fieldValue as BodyScanHealthLabelEnumProto.Value
            8 -> deltaEnum = _fieldValue as HealthReportEnumsProto.DeltaEnum.Value
            9 -> targetAdTypeEnum = _fieldValue as HealthReportEnumsProto.TargetAdTypeEnum.Value
            10 -> targetAdCategoryHealthLabelEnum = _fieldValue as BodyScanHealthLabelEnumProto.Value
        }
    }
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

internal fun SetAvatarDisplaySettingRequestProto.protoMergeImpl(plus: Message?): SetAvatarDisplaySettingRequestProto {
    val body_ = body
    return (plus as? SetAvatarDisplaySettingRequestProto)?.let {
        it.copy(body = when {
            // Same body merge as the other request types: merge when both exist, otherwise take
            // plus's body.
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun SetAvatarDisplaySettingRequestProto.Body.protoMergeImpl(plus: Message?): SetAvatarDisplaySettingRequestProto.Body {
    return (plus as? SetAvatarDisplaySettingRequestProto.Body)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun SubmitHealthReportFeedbackRequestProto.protoMergeImpl(plus: Message?): SubmitHealthReportFeedbackRequestProto {
    val body_ = body
    return (plus as? SubmitHealthReportFeedbackRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun SubmitHealthReportFeedbackRequestProto.Body.protoMergeImpl(plus: Message?): SubmitHealthReportFeedbackRequestProto.Body {
    return (plus as? SubmitHealthReportFeedbackRequestProto.Body)?.let {
        // plus's feedbackText wins unless it is null, in which case this side's value is kept.
        it.copy(feedbackText = plus.feedbackText ?: feedbackText, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun GetBodyScansRequestProto.protoMergeImpl(plus: Message?): GetBodyScansRequestProto {
    val body_ = body
    return (plus as? GetBodyScansRequestProto)?.let {
        it.copy(body = when {
            body_ != null -> body_ + plus.body
            else -> plus.body
        }, unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}
