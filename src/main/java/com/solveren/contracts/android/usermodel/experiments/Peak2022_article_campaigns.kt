/*
 * Decodes, merges and null-defaults a nest of protobuf messages: a root holding a set of campaign
 * enrollments and a testing configuration, where each enrollment carries a name, an anchor of two
 * string ids and a timestamp. For every message type, decodeWithImpl feeds wire fields from the
 * decoder's readMessage callback into nullable locals and then builds the message in one
 * constructor call. protoMergeImpl combines two instances field by field, descending into nested
 * messages through plus. orDefault swaps a null reference for the type's shared default instance.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Each orDefault overload has the same Kotlin name on a different receiver, so the JsName gives
 * each exported overload a distinct JavaScript name.
 */
@Export
@JsName("orDefaultForPeak2022ArticleCampaignsProto")
public fun Peak2022ArticleCampaignsProto?.orDefault(): Peak2022ArticleCampaignsProto = this ?: Peak2022ArticleCampaignsProto.defaultInstance

/**
 * Every local starts null, so a field absent from the input stays null in the result rather than
 * holding a default value.
 */
internal fun Peak2022ArticleCampaignsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Peak2022ArticleCampaignsProto {
    var articleCampaignEnrollments: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments? = null
    var testingConfiguration: Peak2022ArticleCampaignsProto.TestingConfiguration? = null

    // readMessage calls the lambda once per recognised field. Field numbers the when does not list
    // do nothing here, and whatever readMessage returns is kept as unknownFields for the
    // constructor.
    val unknownFields = u.readMessage(Peak2022ArticleCampaignsProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleCampaignEnrollments = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments
            2 -> testingConfiguration = fieldValue as Peak2022ArticleCampaignsProto.TestingConfiguration
        }
    }

    // Arguments are passed by position, so their order must match the constructor's parameter
    // order.
    return Peak2022ArticleCampaignsProto(articleCampaignEnrollments, testingConfiguration, unknownFields)
}

/**
 * If plus is null or another message type, the safe cast yields null and this comes back
 * unchanged. Otherwise the result is a copy of plus with each field recomputed.
 */
internal fun Peak2022ArticleCampaignsProto.protoMergeImpl(plus: pbandk.Message?): Peak2022ArticleCampaignsProto = (plus as? Peak2022ArticleCampaignsProto)?.let {
    // A nested field is merged with plus when this side holds one. When this side is null, plus's
    // value is taken as it is, which may also be null.
    it.copy(
        articleCampaignEnrollments = articleCampaignEnrollments?.plus(plus.articleCampaignEnrollments)
            ?: plus.articleCampaignEnrollments,
        testingConfiguration = testingConfiguration?.plus(plus.testingConfiguration)
            ?: plus.testingConfiguration,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForArticleCampaignEnrollments")
public fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments?.orDefault(): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments = this ?: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments.defaultInstance

/**
 * Each of the five slots holds the same enrollment type, so the field number alone decides which
 * slot a decoded enrollment fills.
 */
internal fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments {
    var peak2022WeightScale: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? = null
    var peak2022Summit: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? = null
    var emplEx13: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? = null
    var sxEn659: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? = null
    var b2bPrivacyPolicyUpdate: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? = null

    val unknownFields = u.readMessage(Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If the same field number arrives twice, the later assignment replaces the earlier
            // one in this local.
            1 -> peak2022WeightScale = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment
            2 -> peak2022Summit = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment
            3 -> emplEx13 = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment
            4 -> sxEn659 = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment
            5 -> b2bPrivacyPolicyUpdate = fieldValue as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment
        }
    }

    return Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments(
        peak2022WeightScale,
        peak2022Summit,
        emplEx13,
        sxEn659,
        b2bPrivacyPolicyUpdate,
        unknownFields
    )
}

/**
 * For every slot, the result is this slot merged with plus's slot via plus, or plus's slot when
 * this one is null. For example, when only plus has field 2 set, its enrollment is carried over
 * untouched.
 */
internal fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments.protoMergeImpl(plus: pbandk.Message?): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments = (plus as? Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments)?.let {
    it.copy(
        peak2022WeightScale = peak2022WeightScale?.plus(plus.peak2022WeightScale)
            ?: plus.peak2022WeightScale,
        peak2022Summit = peak2022Summit?.plus(plus.peak2022Summit)
            ?: plus.peak2022Summit,
        emplEx13 = emplEx13?.plus(plus.emplEx13)
            ?: plus.emplEx13,
        sxEn659 = sxEn659?.plus(plus.sxEn659)
            ?: plus.sxEn659,
        b2bPrivacyPolicyUpdate = b2bPrivacyPolicyUpdate?.plus(plus.b2bPrivacyPolicyUpdate)
            ?: plus.b2bPrivacyPolicyUpdate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForCurriculumAnchor")
public fun Peak2022ArticleCampaignsProto.CurriculumAnchor?.orDefault(): Peak2022ArticleCampaignsProto.CurriculumAnchor = this ?: Peak2022ArticleCampaignsProto.CurriculumAnchor.defaultInstance

/**
 * Both ids arrive as strings and are cast directly, so a field value of another type makes the
 * cast throw.
 */
internal fun Peak2022ArticleCampaignsProto.CurriculumAnchor.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Peak2022ArticleCampaignsProto.CurriculumAnchor {
    var contentId: String? = null
    var moduleId: String? = null

    val unknownFields = u.readMessage(Peak2022ArticleCampaignsProto.CurriculumAnchor) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentId = fieldValue as String
            2 -> moduleId = fieldValue as String
        }
    }

    return Peak2022ArticleCampaignsProto.CurriculumAnchor(contentId, moduleId, unknownFields)
}

/**
 * Scalars take plus's value whenever it is non-null, otherwise this value. For example, merging
 * this = (contentId "c1", moduleId "m1") with plus = (null, "m2") gives ("c1", "m2").
 */
internal fun Peak2022ArticleCampaignsProto.CurriculumAnchor.protoMergeImpl(plus: pbandk.Message?): Peak2022ArticleCampaignsProto.CurriculumAnchor = (plus as? Peak2022ArticleCampaignsProto.CurriculumAnchor)?.let {
    it.copy(
        contentId = plus.contentId ?: contentId,
        moduleId = plus.moduleId ?: moduleId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForArticleCampaignEnrollment")
public fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment?.orDefault(): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment = this ?: Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment.defaultInstance

/**
 * The locals are declared in constructor order, not wire order: campaignName is field 1 on the
 * wire but the last constructor argument.
 */
internal fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment {
    var curriculumAnchor: Peak2022ArticleCampaignsProto.CurriculumAnchor? = null
    var enrollmentTimestamp: Timestamp? = null
    var campaignName: String? = null

    val unknownFields = u.readMessage(Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 carries the name, field 2 the anchor and field 3 the timestamp, so
            // reordering the constructor call must not follow these numbers.
            1 -> campaignName = fieldValue as String
            2 -> curriculumAnchor = fieldValue as Peak2022ArticleCampaignsProto.CurriculumAnchor
            3 -> enrollmentTimestamp = fieldValue as Timestamp
        }
    }

    return Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment(
        curriculumAnchor,
        enrollmentTimestamp,
        campaignName,
        unknownFields
    )
}

/**
 * The anchor and timestamp are nested messages and are merged recursively, while the name is a
 * scalar that plus overrides when it is set. For example, names "a" and null give "a", while "a"
 * and "b" give "b".
 */
internal fun Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment.protoMergeImpl(plus: pbandk.Message?): Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment = (plus as? Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment)?.let {
    it.copy(
        curriculumAnchor = curriculumAnchor?.plus(plus.curriculumAnchor)
            ?: plus.curriculumAnchor,
        enrollmentTimestamp = enrollmentTimestamp?.plus(plus.enrollmentTimestamp)
            ?: plus.enrollmentTimestamp,
        campaignName = plus.campaignName ?: campaignName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForTestingConfiguration")
public fun Peak2022ArticleCampaignsProto.TestingConfiguration?.orDefault(): Peak2022ArticleCampaignsProto.TestingConfiguration = this ?: Peak2022ArticleCampaignsProto.TestingConfiguration.defaultInstance

/**
 * The four flags are nullable, so an unset flag stays distinct from an explicit false.
 */
internal fun Peak2022ArticleCampaignsProto.TestingConfiguration.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Peak2022ArticleCampaignsProto.TestingConfiguration {
    var userModelRefreshDisabled: Boolean? = null
    var peak2022WeightScaleDisabled: Boolean? = null
    var peak2022SummitDisabled: Boolean? = null
    var sxEn659Enabled: Boolean? = null

    val unknownFields = u.readMessage(Peak2022ArticleCampaignsProto.TestingConfiguration) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userModelRefreshDisabled = fieldValue as Boolean
            2 -> peak2022WeightScaleDisabled = fieldValue as Boolean
            3 -> peak2022SummitDisabled = fieldValue as Boolean
            4 -> sxEn659Enabled = fieldValue as Boolean
        }
    }

    return Peak2022ArticleCampaignsProto.TestingConfiguration(
        userModelRefreshDisabled,
        peak2022WeightScaleDisabled,
        peak2022SummitDisabled,
        sxEn659Enabled,
        unknownFields
    )
}

/**
 * The elvis checks for null, not truth, so an explicit false on the right still wins. For example,
 * this userModelRefreshDisabled = true and plus = false merge to false, while plus = null keeps
 * true.
 */
internal fun Peak2022ArticleCampaignsProto.TestingConfiguration.protoMergeImpl(plus: pbandk.Message?): Peak2022ArticleCampaignsProto.TestingConfiguration = (plus as? Peak2022ArticleCampaignsProto.TestingConfiguration)?.let {
    it.copy(
        userModelRefreshDisabled = plus.userModelRefreshDisabled ?: userModelRefreshDisabled,
        peak2022WeightScaleDisabled = plus.peak2022WeightScaleDisabled ?: peak2022WeightScaleDisabled,
        peak2022SummitDisabled = plus.peak2022SummitDisabled ?: peak2022SummitDisabled,
        sxEn659Enabled = plus.sxEn659Enabled ?: sxEn659Enabled,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
