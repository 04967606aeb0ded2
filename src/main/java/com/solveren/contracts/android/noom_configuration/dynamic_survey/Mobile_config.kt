/*
 * Decodes, defaults and merges DynamicSurveyMobileConfigProto, whose two fields are nullable so
 * that an absent field stays distinct from an empty string or zero. Decoding gathers values from
 * the reader callback into locals and builds the message once reading ends.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Implements the decodeWith function.
 */
internal fun DynamicSurveyMobileConfigProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyMobileConfigProto {
    // Null means field 1 never appeared; a later occurrence overwrites an earlier one.
    var postWeeklyInsightsSurveyUrl: String? = null
    var postWeeklyInsightsSurveyMinDaysFromProgramStart: Int? = null

    // readMessage returns the unknown-field map that the constructor keeps; the callback assigns
    // only numbers 1 and 2.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> postWeeklyInsightsSurveyUrl = _fieldValue as String?
            2 -> postWeeklyInsightsSurveyMinDaysFromProgramStart = _fieldValue as Int?
        }
    }

    return DynamicSurveyMobileConfigProto(postWeeklyInsightsSurveyUrl, postWeeklyInsightsSurveyMinDaysFromProgramStart, unknownFields)
}
/**
 * Returns this, or the default instance when the receiver is null.
 */
@Export
@JsName("orDefaultDynamicSurveyMobileConfigProto")
public fun DynamicSurveyMobileConfigProto?.orDefault(): DynamicSurveyMobileConfigProto = this ?: DynamicSurveyMobileConfigProto.defaultInstance
/**
 * Merges fields from `plus` into `this`.
 */
internal fun DynamicSurveyMobileConfigProto.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyMobileConfigProto = (plus as? DynamicSurveyMobileConfigProto)?.let {
    // Non-null fields of plus win and null ones keep this value, e.g. this url "a", days 7 plus
    // url null, days 3 gives "a", 3; unknown fields from plus replace same-numbered entries.
    it.copy(
        postWeeklyInsightsSurveyUrl = it.postWeeklyInsightsSurveyUrl ?: postWeeklyInsightsSurveyUrl,
        postWeeklyInsightsSurveyMinDaysFromProgramStart = it.postWeeklyInsightsSurveyMinDaysFromProgramStart ?: postWeeklyInsightsSurveyMinDaysFromProgramStart,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
