/*
 * Holds the shared helpers behind the three health report messages: null-to-default fallbacks, the
 * merge logic behind each message's plus operator, and the decoders behind each companion's
 * decodeWith. Each decoder first sets local variables to the field defaults. The decoder then
 * calls back once for each field it reads, and the callback assigns the value by field number.
 * Finally the decoder builds the message, passing in the unknown-field map that readMessage
 * returns.
 */
package com.solveren.contracts.android.external_measurements.health_report

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each orDefault replaces null with the type's lazily built default instance, so callers can read
 * fields without null checks. The distinct JsName values keep these same-named overloads apart
 * when exported to JavaScript.
 */
@Export
@JsName("orDefaultHealthReportArticleProto")
public fun HealthReportArticleProto?.orDefault(): HealthReportArticleProto = this ?: HealthReportArticleProto.defaultInstance

@Export
@JsName("orDefaultHealthReportMetricsProto")
public fun HealthReportMetricsProto?.orDefault(): HealthReportMetricsProto = this ?: HealthReportMetricsProto.defaultInstance

@Export
@JsName("orDefaultHealthReportNoomInsightProto")
public fun HealthReportNoomInsightProto?.orDefault(): HealthReportNoomInsightProto = this ?: HealthReportNoomInsightProto.defaultInstance

/**
 * Every regular field comes from plus and none from proto; only the unknown fields are combined.
 * On a shared key, plus's entry wins because Map addition keeps the right-hand value. For example,
 * proto articleId "a" merged with plus articleId "b" gives "b".
 */
internal fun protoMergeImpl(proto: HealthReportArticleProto, plus: Message?): HealthReportArticleProto = (plus as? HealthReportArticleProto)?.let { it.copy(
    unknownFields = proto.unknownFields + plus.unknownFields
) } ?: proto

/**
 * Each nullable field takes plus's value when it is set and falls back to proto's when it is null.
 * For example, proto userAge 40 merged with plus userAge null keeps 40.
 */
internal fun protoMergeImpl(proto: HealthReportMetricsProto, plus: Message?): HealthReportMetricsProto = (plus as? HealthReportMetricsProto)?.let { it.copy(
    bodyAgeToRealAge = plus.bodyAgeToRealAge ?: proto.bodyAgeToRealAge,
    futureMeToNoomBodyAge = plus.futureMeToNoomBodyAge ?: proto.futureMeToNoomBodyAge,
    userAge = plus.userAge ?: proto.userAge,
    currentBodyAge = plus.currentBodyAge ?: proto.currentBodyAge,
    futureMeBodyAge = plus.futureMeBodyAge ?: proto.futureMeBodyAge,
    unknownFields = proto.unknownFields + plus.unknownFields
) } ?: proto

internal fun protoMergeImpl(proto: HealthReportNoomInsightProto, plus: Message?): HealthReportNoomInsightProto = (plus as? HealthReportNoomInsightProto)?.let { it.copy(
    unknownFields = proto.unknownFields + plus.unknownFields
) } ?: proto

/**
 * If a field number arrives more than once, the later value overwrites the earlier one, so the
 * last value read wins.
 */
internal fun HealthReportArticleProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportArticleProto {
    var articleId: String = ""
    var articleType: String = ""

    val unknownFields = u.readMessage(HealthReportArticleProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> articleId = fieldValue as String
            2 -> articleType = fieldValue as String
        }
    }

    return HealthReportArticleProto(articleId, articleType, unknownFields)
}

/**
 * These locals stay null when a field is absent, which lets protoMergeImpl tell an unset value
 * apart from zero.
 */
internal fun HealthReportMetricsProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportMetricsProto {
    var bodyAgeToRealAge: HealthReportMetricsProto.Comparison? = null
    var futureMeToNoomBodyAge: HealthReportMetricsProto.Comparison? = null
    var userAge: Int? = null
    var currentBodyAge: Int? = null
    var futureMeBodyAge: Int? = null

    // Field numbers without a branch in this when are not assigned to any local. The map that
    // readMessage returns becomes the message's unknownFields.
    val unknownFields = u.readMessage(HealthReportMetricsProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> bodyAgeToRealAge = fieldValue as HealthReportMetricsProto.Comparison
            2 -> futureMeToNoomBodyAge = fieldValue as HealthReportMetricsProto.Comparison
            3 -> userAge = fieldValue as Int
            4 -> currentBodyAge = fieldValue as Int
            5 -> futureMeBodyAge = fieldValue as Int
        }
    }

    return HealthReportMetricsProto(bodyAgeToRealAge, futureMeToNoomBodyAge, userAge, currentBodyAge, futureMeBodyAge, unknownFields)
}

/**
 * Follows the article decoder's pattern; withNoomInsightCta stays false unless field 2 is read.
 */
internal fun HealthReportNoomInsightProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportNoomInsightProto {
    var noomInsightType: String = ""
    var withNoomInsightCta: Boolean = false

    val unknownFields = u.readMessage(HealthReportNoomInsightProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> noomInsightType = fieldValue as String
            2 -> withNoomInsightCta = fieldValue as Boolean
        }
    }

    // The arguments are positional, so their order must match the constructor's parameter order.
    return HealthReportNoomInsightProto(noomInsightType, withNoomInsightCta, unknownFields)
}
