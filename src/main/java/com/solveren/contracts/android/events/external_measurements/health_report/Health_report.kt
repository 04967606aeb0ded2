/*
 * Decodes and merges a family of health-report event messages with pbandk. Each message type has
 * three functions: an orDefault accessor for null receivers, a decodeWithImpl that reads fields by
 * number into local vars and then calls the constructor, and a protoMergeImpl that combines two
 * instances. HealthReportEventProto is the envelope. It holds a SharedPropertiesProto and at most
 * one payload, wrapped in an EventType variant chosen by field numbers 2 to 16. Nested messages
 * arrive from the decoder already built, and merging reaches into them through plus. Unknown
 * fields are kept on decode and joined with + on merge.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import com.solveren.contracts.android.external_measurements.health_report.HealthReportArticleProto
import com.solveren.contracts.android.external_measurements.health_report.HealthReportMetricsProto
import com.solveren.contracts.android.external_measurements.health_report.HealthReportNoomInsightProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks. JsName gives every overload its own exported name for JavaScript.
 */
@Export
@JsName(name = "orDefaultHealthReportEventProto")
public fun HealthReportEventProto?.orDefault(): HealthReportEventProto =
    this ?: HealthReportEventProto.defaultInstance

/**
 * Builds the envelope from the decoder. readMessage calls the lambda once for each field it reads,
 * and the lambda only stores the value in a local var. The constructor runs once, after the whole
 * message has been read. Field numbers the when does not list do nothing in the lambda, and the
 * result of readMessage becomes unknownFields.
 */
internal fun HealthReportEventProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEventProto {
    // Stays null when field 1 is absent. A second field 1 replaces the first one here; it is not
    // merged into it.
    var sharedProperties: HealthReportEventProto.SharedPropertiesProto? = null
    // Holds the oneof payload. It uses a star projection because each variant wraps a different
    // message type. It stays null when none of fields 2 to 16 appears.
    var eventType: HealthReportEventProto.EventType<*>? = null

    // Each value arrives already converted to its field's type, so every cast below must match the
    // schema for that number. A mismatch throws ClassCastException and aborts the decode.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sharedProperties = fieldValue as HealthReportEventProto.SharedPropertiesProto
            // Fields 2 through 16 all write the same var, so the last payload field in the bytes
            // wins. For example, with field 5 followed by field 2, the result is
            // HealthReportRendered and the button-click payload is dropped.
            2 -> eventType = HealthReportEventProto.EventType.HealthReportRendered(fieldValue as HealthReportRenderedProto)
            3 -> eventType = HealthReportEventProto.EventType.HealthReportArticleCarouselClicked(fieldValue as HealthReportArticleCarouselClickedProto)
            4 -> eventType = HealthReportEventProto.EventType.HealthReportArticleOpened(fieldValue as HealthReportArticleOpenedProto)
            5 -> eventType = HealthReportEventProto.EventType.HealthReportButtonClicked(fieldValue as HealthReportButtonClickedProto)
            6 -> eventType = HealthReportEventProto.EventType.HealthReportToggleClicked(fieldValue as HealthReportToggleClickedProto)
            7 -> eventType = HealthReportEventProto.EventType.HealthReportSubmitFeedback(fieldValue as HealthReportSubmitFeedbackProto)
            8 -> eventType = HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked(fieldValue as HealthReportNoomInsightCtaClickedProto)
            // Not every variant carries the HealthReport prefix: numbers 9, 12 and 13 map to the
            // upsell ad variants. When editing, keep each number, cast type and wrapper class
            // paired exactly as in protoMergeImpl below.
            9 -> eventType = HealthReportEventProto.EventType.UpsellAdClicked(fieldValue as UpsellAdClickedProto)
            10 -> eventType = HealthReportEventProto.EventType.HealthReportAvatarEngaged(fieldValue as HealthReportAvatarEngagedProto)
            11 -> eventType = HealthReportEventProto.EventType.HealthReportSectionViewed(fieldValue as HealthReportSectionViewedProto)
            12 -> eventType = HealthReportEventProto.EventType.UpsellAdShown(fieldValue as UpsellAdShownProto)
            13 -> eventType = HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged(fieldValue as UpsellAdTestimonialCarouselEngagedProto)
            14 -> eventType = HealthReportEventProto.EventType.HealthReportShared(fieldValue as HealthReportSharedProto)
            15 -> eventType = HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed(fieldValue as HealthReportMetricSegmentsViewedProto)
            16 -> eventType = HealthReportEventProto.EventType.HealthReportMetricStatisticViewed(fieldValue as HealthReportMetricStatisticViewedProto)
        }
    }

    // Arguments follow constructor order: shared properties, payload, then unknown fields.
    return HealthReportEventProto(sharedProperties, eventType, unknownFields)
}

/**
 * Merges other into this. A null other, or an other of a different message class, fails the safe
 * cast and falls through to the final elvis, which returns this unchanged.
 */
internal fun HealthReportEventProto.protoMergeImpl(other: Message?): HealthReportEventProto =
    (other as? HealthReportEventProto)?.let {
        // copy runs on other, so any field not listed keeps other's value. sharedProperties is
        // combined through plus when this has one; otherwise other's value is taken as is,
        // including null.
        it.copy(
            sharedProperties = sharedProperties?.plus(other.sharedProperties) ?: other.sharedProperties,
            eventType = when {
                // Each branch fires only when both sides hold the same variant. It merges the
                // wrapped messages with +, so two HealthReportRendered payloads with articles [a]
                // and [b] become one with articles [a, b]. When the variants differ or either side
                // is null, the else branch keeps other's payload and falls back to this one's only
                // when other has none. So this ButtonClicked merged with other
                // HealthReportRendered gives HealthReportRendered.
                eventType is HealthReportEventProto.EventType.HealthReportRendered && other.eventType is HealthReportEventProto.EventType.HealthReportRendered -> HealthReportEventProto.EventType.HealthReportRendered((eventType as HealthReportEventProto.EventType.HealthReportRendered).value + (other.eventType as HealthReportEventProto.EventType.HealthReportRendered).value)
                eventType is HealthReportEventProto.EventType.HealthReportArticleCarouselClicked && other.eventType is HealthReportEventProto.EventType.HealthReportArticleCarouselClicked -> HealthReportEventProto.EventType.HealthReportArticleCarouselClicked((eventType as HealthReportEventProto.EventType.HealthReportArticleCarouselClicked).value + (other.eventType as HealthReportEventProto.EventType.HealthReportArticleCarouselClicked).value)
                eventType is HealthReportEventProto.EventType.HealthReportArticleOpened && other.eventType is HealthReportEventProto.EventType.HealthReportArticleOpened -> HealthReportEventProto.EventType.HealthReportArticleOpened((eventType as HealthReportEventProto.EventType.HealthReportArticleOpened).value + (other.eventType as HealthReportEventProto.EventType.HealthReportArticleOpened).value)
                eventType is HealthReportEventProto.EventType.HealthReportButtonClicked && other.eventType is HealthReportEventProto.EventType.HealthReportButtonClicked -> HealthReportEventProto.EventType.HealthReportButtonClicked((eventType as HealthReportEventProto.EventType.HealthReportButtonClicked).value + (other.eventType as HealthReportEventProto.EventType.HealthReportButtonClicked).value)
                eventType is HealthReportEventProto.EventType.HealthReportToggleClicked && other.eventType is HealthReportEventProto.EventType.HealthReportToggleClicked -> HealthReportEventProto.EventType.HealthReportToggleClicked((eventType as HealthReportEventProto.EventType.HealthReportToggleClicked).value + (other.eventType as HealthReportEventProto.EventType.HealthReportToggleClicked).value)
                eventType is HealthReportEventProto.EventType.HealthReportSubmitFeedback && other.eventType is HealthReportEventProto.EventType.HealthReportSubmitFeedback -> HealthReportEventProto.EventType.HealthReportSubmitFeedback((eventType as HealthReportEventProto.EventType.HealthReportSubmitFeedback).value + (other.eventType as HealthReportEventProto.EventType.HealthReportSubmitFeedback).value)
                eventType is HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked && other.eventType is HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked -> HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked((eventType as HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked).value + (other.eventType as HealthReportEventProto.EventType.HealthReportNoomInsightCtaClicked).value)
                eventType is HealthReportEventProto.EventType.UpsellAdClicked && other.eventType is HealthReportEventProto.EventType.UpsellAdClicked -> HealthReportEventProto.EventType.UpsellAdClicked((eventType as HealthReportEventProto.EventType.UpsellAdClicked).value + (other.eventType as HealthReportEventProto.EventType.UpsellAdClicked).value)
                eventType is HealthReportEventProto.EventType.HealthReportAvatarEngaged && other.eventType is HealthReportEventProto.EventType.HealthReportAvatarEngaged -> HealthReportEventProto.EventType.HealthReportAvatarEngaged((eventType as HealthReportEventProto.EventType.HealthReportAvatarEngaged).value + (other.eventType as HealthReportEventProto.EventType.HealthReportAvatarEngaged).value)
                eventType is HealthReportEventProto.EventType.HealthReportSectionViewed && other.eventType is HealthReportEventProto.EventType.HealthReportSectionViewed -> HealthReportEventProto.EventType.HealthReportSectionViewed((eventType as HealthReportEventProto.EventType.HealthReportSectionViewed).value + (other.eventType as HealthReportEventProto.EventType.HealthReportSectionViewed).value)
                eventType is HealthReportEventProto.EventType.UpsellAdShown && other.eventType is HealthReportEventProto.EventType.UpsellAdShown -> HealthReportEventProto.EventType.UpsellAdShown((eventType as HealthReportEventProto.EventType.UpsellAdShown).value + (other.eventType as HealthReportEventProto.EventType.UpsellAdShown).value)
                eventType is HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged && other.eventType is HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged -> HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged((eventType as HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged).value + (other.eventType as HealthReportEventProto.EventType.UpsellAdTestimonialCarouselEngaged).value)
                eventType is HealthReportEventProto.EventType.HealthReportShared && other.eventType is HealthReportEventProto.EventType.HealthReportShared -> HealthReportEventProto.EventType.HealthReportShared((eventType as HealthReportEventProto.EventType.HealthReportShared).value + (other.eventType as HealthReportEventProto.EventType.HealthReportShared).value)
                eventType is HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed && other.eventType is HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed -> HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed((eventType as HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed).value + (other.eventType as HealthReportEventProto.EventType.HealthReportMetricSegmentsViewed).value)
                // This is the last of fifteen branches, one for each EventType variant decoded
                // above. A new variant needs its own branch here, or two instances of it would
                // reach else and other's would replace this one's without merging.
                eventType is HealthReportEventProto.EventType.HealthReportMetricStatisticViewed && other.eventType is HealthReportEventProto.EventType.HealthReportMetricStatisticViewed -> HealthReportEventProto.EventType.HealthReportMetricStatisticViewed((eventType as HealthReportEventProto.EventType.HealthReportMetricStatisticViewed).value + (other.eventType as HealthReportEventProto.EventType.HealthReportMetricStatisticViewed).value)
                else -> other.eventType ?: eventType
            },
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportEventProtoSharedPropertiesProto")
public fun HealthReportEventProto.SharedPropertiesProto?.orDefault(): HealthReportEventProto.SharedPropertiesProto =
    this ?: HealthReportEventProto.SharedPropertiesProto.defaultInstance

/**
 * Reads nine scalar fields. Strings start empty and the Boolean starts false, so a field missing
 * from the bytes decodes to the same value as one sent with that default.
 */
internal fun HealthReportEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEventProto.SharedPropertiesProto {
    var reportId: String = ""
    var experimentName: String = ""
    var hasProHealthReportAccess: Boolean = false
    var surface: String = ""
    var dataSource: String = ""
    var userType: String = ""
    var accountCreationType: String = ""
    var includedArticles: String = ""
    var av: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> reportId = fieldValue as String
            2 -> experimentName = fieldValue as String
            // Field 3 is the only non-string field here. Like every field in this function, a
            // later occurrence overwrites an earlier one.
            3 -> hasProHealthReportAccess = fieldValue as Boolean
            4 -> surface = fieldValue as String
            5 -> dataSource = fieldValue as String
            6 -> userType = fieldValue as String
            7 -> accountCreationType = fieldValue as String
            8 -> includedArticles = fieldValue as String
            9 -> av = fieldValue as String
        }
    }

    // Passes the nine fields in declaration order, then unknownFields. Most are Strings, so
    // swapping two of them would still compile; keep this order matched to the constructor.
    return HealthReportEventProto.SharedPropertiesProto(reportId, experimentName, hasProHealthReportAccess, surface, dataSource, userType, accountCreationType, includedArticles, av, unknownFields)
}

/**
 * copy runs on other and lists only unknownFields, so all nine scalar fields come from other. Only
 * the unknown fields of both sides are kept together.
 */
internal fun HealthReportEventProto.SharedPropertiesProto.protoMergeImpl(other: Message?): HealthReportEventProto.SharedPropertiesProto =
    (other as? HealthReportEventProto.SharedPropertiesProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportArticleOpenedProto")
public fun HealthReportArticleOpenedProto?.orDefault(): HealthReportArticleOpenedProto =
    this ?: HealthReportArticleOpenedProto.defaultInstance

/**
 * Field 1 arrives as an already decoded nested message. When it is absent, article stays null.
 */
internal fun HealthReportArticleOpenedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportArticleOpenedProto {
    var article: HealthReportArticleProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> article = fieldValue as HealthReportArticleProto
        }
    }

    return HealthReportArticleOpenedProto(article, unknownFields)
}

/**
 * article follows the same pattern as the envelope's sharedProperties: it uses plus when this has
 * one, and otherwise takes other's as is.
 */
internal fun HealthReportArticleOpenedProto.protoMergeImpl(other: Message?): HealthReportArticleOpenedProto =
    (other as? HealthReportArticleOpenedProto)?.let {
        it.copy(
            article = article?.plus(other.article) ?: other.article,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportAvatarEngagedProto")
public fun HealthReportAvatarEngagedProto?.orDefault(): HealthReportAvatarEngagedProto =
    this ?: HealthReportAvatarEngagedProto.defaultInstance

/**
 * Has a single string field, which is empty when absent.
 */
internal fun HealthReportAvatarEngagedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportAvatarEngagedProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
        }
    }

    return HealthReportAvatarEngagedProto(name, unknownFields)
}

/**
 * name is taken from other; only unknown fields are joined.
 */
internal fun HealthReportAvatarEngagedProto.protoMergeImpl(other: Message?): HealthReportAvatarEngagedProto =
    (other as? HealthReportAvatarEngagedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportRenderedProto")
public fun HealthReportRenderedProto?.orDefault(): HealthReportRenderedProto =
    this ?: HealthReportRenderedProto.defaultInstance

/**
 * Reads two singular nested messages and one repeated article list.
 */
internal fun HealthReportRenderedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportRenderedProto {
    var noomInsight: HealthReportNoomInsightProto? = null
    // Created only when field 2 first appears, and reused for every later field 2.
    var articles: ListWithSize.Builder<HealthReportArticleProto>? = null
    var metrics: HealthReportMetricsProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> noomInsight = fieldValue as HealthReportNoomInsightProto
            // Repeated field 2 arrives as a Sequence, and each occurrence is appended to the same
            // builder. Chunks of 2 and then 1 articles give a list of 3 in wire order.
            2 -> articles = (articles ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<HealthReportArticleProto> }
            3 -> metrics = fieldValue as HealthReportMetricsProto
        }
    }

    // fixed turns the builder into the list type the constructor takes for articles.
    return HealthReportRenderedProto(noomInsight, ListWithSize.Builder.fixed(articles), metrics, unknownFields)
}

/**
 * The singular messages merge through plus, or take other's when this has none. The list is
 * appended with this side's items first, so [a, b] merged with [c] gives [a, b, c].
 */
internal fun HealthReportRenderedProto.protoMergeImpl(other: Message?): HealthReportRenderedProto =
    (other as? HealthReportRenderedProto)?.let {
        it.copy(
            noomInsight = noomInsight?.plus(other.noomInsight) ?: other.noomInsight,
            articles = articles + other.articles,
            metrics = metrics?.plus(other.metrics) ?: other.metrics,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportArticleCarouselClickedProto")
public fun HealthReportArticleCarouselClickedProto?.orDefault(): HealthReportArticleCarouselClickedProto =
    this ?: HealthReportArticleCarouselClickedProto.defaultInstance

/**
 * Only field 1 sets value; any other number goes to unknownFields.
 */
internal fun HealthReportArticleCarouselClickedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportArticleCarouselClickedProto {
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return HealthReportArticleCarouselClickedProto(value, unknownFields)
}

/**
 * value is taken from other, and unknown fields from both sides are kept.
 */
internal fun HealthReportArticleCarouselClickedProto.protoMergeImpl(other: Message?): HealthReportArticleCarouselClickedProto =
    (other as? HealthReportArticleCarouselClickedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportButtonClickedProto")
public fun HealthReportButtonClickedProto?.orDefault(): HealthReportButtonClickedProto =
    this ?: HealthReportButtonClickedProto.defaultInstance

/**
 * sectionName is nullable while name is not, so after decoding a missing section name reads as
 * null rather than "".
 */
internal fun HealthReportButtonClickedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportButtonClickedProto {
    var name: String = ""
    var sectionName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> sectionName = fieldValue as String
        }
    }

    return HealthReportButtonClickedProto(name, sectionName, unknownFields)
}

/**
 * name is always taken from other. sectionName keeps this side's value only when other's is null:
 * this "x" with other null gives "x", and this "x" with other "y" gives "y".
 */
internal fun HealthReportButtonClickedProto.protoMergeImpl(other: Message?): HealthReportButtonClickedProto =
    (other as? HealthReportButtonClickedProto)?.let {
        it.copy(
            sectionName = other.sectionName ?: sectionName,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultUpsellAdShownProto")
public fun UpsellAdShownProto?.orDefault(): UpsellAdShownProto =
    this ?: UpsellAdShownProto.defaultInstance

/**
 * Has the same single-string layout as the carousel-click payload, with field 1.
 */
internal fun UpsellAdShownProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellAdShownProto {
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return UpsellAdShownProto(value, unknownFields)
}

/**
 * value is taken from other; only unknown fields are combined.
 */
internal fun UpsellAdShownProto.protoMergeImpl(other: Message?): UpsellAdShownProto =
    (other as? UpsellAdShownProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportToggleClickedProto")
public fun HealthReportToggleClickedProto?.orDefault(): HealthReportToggleClickedProto =
    this ?: HealthReportToggleClickedProto.defaultInstance

/**
 * Reads a string and a Boolean, which default to "" and false when absent.
 */
internal fun HealthReportToggleClickedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportToggleClickedProto {
    var name: String = ""
    // A false read from the wire and a missing field 2 both leave false here, so the two cannot be
    // told apart after decoding.
    var value: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> value = fieldValue as Boolean
        }
    }

    return HealthReportToggleClickedProto(name, value, unknownFields)
}

/**
 * name and value both come from other.
 */
internal fun HealthReportToggleClickedProto.protoMergeImpl(other: Message?): HealthReportToggleClickedProto =
    (other as? HealthReportToggleClickedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultUpsellAdTestimonialCarouselEngagedProto")
public fun UpsellAdTestimonialCarouselEngagedProto?.orDefault(): UpsellAdTestimonialCarouselEngagedProto =
    this ?: UpsellAdTestimonialCarouselEngagedProto.defaultInstance

/**
 * Reads a single string field. Its protoMergeImpl appears near the end, next to the other merges
 * that only join unknown fields.
 */
internal fun UpsellAdTestimonialCarouselEngagedProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellAdTestimonialCarouselEngagedProto {
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return UpsellAdTestimonialCarouselEngagedProto(value, unknownFields)
}

@Export
@JsName(name = "orDefaultHealthReportNoomInsightCtaClickedProto")
public fun HealthReportNoomInsightCtaClickedProto?.orDefault(): HealthReportNoomInsightCtaClickedProto =
    this ?: HealthReportNoomInsightCtaClickedProto.defaultInstance

/**
 * Reads a single string, field 1. The result is wrapped by variant 8 of the envelope.
 */
internal fun HealthReportNoomInsightCtaClickedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportNoomInsightCtaClickedProto {
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return HealthReportNoomInsightCtaClickedProto(value, unknownFields)
}

/**
 * value is taken from other.
 */
internal fun HealthReportNoomInsightCtaClickedProto.protoMergeImpl(other: Message?): HealthReportNoomInsightCtaClickedProto =
    (other as? HealthReportNoomInsightCtaClickedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportSharedProto")
public fun HealthReportSharedProto?.orDefault(): HealthReportSharedProto =
    this ?: HealthReportSharedProto.defaultInstance

/**
 * Reads two strings, name and detail, from fields 1 and 2. Both are empty when absent.
 */
internal fun HealthReportSharedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportSharedProto {
    var name: String = ""
    var detail: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> detail = fieldValue as String
        }
    }

    return HealthReportSharedProto(name, detail, unknownFields)
}

@Export
@JsName(name = "orDefaultUpsellAdClickedProto")
public fun UpsellAdClickedProto?.orDefault(): UpsellAdClickedProto =
    this ?: UpsellAdClickedProto.defaultInstance

/**
 * Reads a single string, field 1. The result is wrapped by variant 9 of the envelope.
 */
internal fun UpsellAdClickedProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellAdClickedProto {
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return UpsellAdClickedProto(value, unknownFields)
}

/**
 * value is taken from other, and both sides' unknown fields are kept.
 */
internal fun UpsellAdClickedProto.protoMergeImpl(other: Message?): UpsellAdClickedProto =
    (other as? UpsellAdClickedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportMetricSegmentsViewedProto")
public fun HealthReportMetricSegmentsViewedProto?.orDefault(): HealthReportMetricSegmentsViewedProto =
    this ?: HealthReportMetricSegmentsViewedProto.defaultInstance

/**
 * Uses the same two-string layout and numbers as HealthReportSharedProto, but the envelope tells
 * them apart by field 14 versus 15.
 */
internal fun HealthReportMetricSegmentsViewedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportMetricSegmentsViewedProto {
    var name: String = ""
    var detail: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> detail = fieldValue as String
        }
    }

    return HealthReportMetricSegmentsViewedProto(name, detail, unknownFields)
}

@Export
@JsName(name = "orDefaultHealthReportSubmitFeedbackProto")
public fun HealthReportSubmitFeedbackProto?.orDefault(): HealthReportSubmitFeedbackProto =
    this ?: HealthReportSubmitFeedbackProto.defaultInstance

/**
 * feedback is nullable, so a missing field 3 decodes to null, while name and value fall back to ""
 * and false.
 */
internal fun HealthReportSubmitFeedbackProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportSubmitFeedbackProto {
    var name: String = ""
    var value: Boolean = false
    var feedback: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> value = fieldValue as Boolean
            3 -> feedback = fieldValue as String
        }
    }

    return HealthReportSubmitFeedbackProto(name, value, feedback, unknownFields)
}

/**
 * feedback keeps this side's text when other has none; name and value always come from other. So
 * this with feedback "ok" merged with other with feedback null keeps "ok".
 */
internal fun HealthReportSubmitFeedbackProto.protoMergeImpl(other: Message?): HealthReportSubmitFeedbackProto =
    (other as? HealthReportSubmitFeedbackProto)?.let {
        it.copy(
            feedback = other.feedback ?: feedback,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultHealthReportMetricStatisticViewedProto")
public fun HealthReportMetricStatisticViewedProto?.orDefault(): HealthReportMetricStatisticViewedProto =
    this ?: HealthReportMetricStatisticViewedProto.defaultInstance

/**
 * change starts as the enum entry for number 0, so a message without field 3 still gets a non-null
 * value.
 */
internal fun HealthReportMetricStatisticViewedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportMetricStatisticViewedProto {
    var name: String = ""
    var detail: String = ""
    var change: HealthReportMetricStatisticViewedProto.HealthReportStatisticChange = HealthReportMetricStatisticViewedProto.HealthReportStatisticChange.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> detail = fieldValue as String
            // The enum arrives already resolved; fromValue above only sets the starting value.
            3 -> change = fieldValue as HealthReportMetricStatisticViewedProto.HealthReportStatisticChange
        }
    }

    return HealthReportMetricStatisticViewedProto(name, detail, change, unknownFields)
}

@Export
@JsName(name = "orDefaultHealthReportSectionViewedProto")
public fun HealthReportSectionViewedProto?.orDefault(): HealthReportSectionViewedProto =
    this ?: HealthReportSectionViewedProto.defaultInstance

/**
 * Reads a single string, field 1. The result is wrapped by variant 11 of the envelope.
 */
internal fun HealthReportSectionViewedProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportSectionViewedProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
        }
    }

    return HealthReportSectionViewedProto(name, unknownFields)
}

/**
 * name is taken from other.
 */
internal fun HealthReportSectionViewedProto.protoMergeImpl(other: Message?): HealthReportSectionViewedProto =
    (other as? HealthReportSectionViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Merges the testimonial carousel payload decoded earlier. value comes from other.
 */
internal fun UpsellAdTestimonialCarouselEngagedProto.protoMergeImpl(other: Message?): UpsellAdTestimonialCarouselEngagedProto =
    (other as? UpsellAdTestimonialCarouselEngagedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

/**
 * name and detail both come from other.
 */
internal fun HealthReportSharedProto.protoMergeImpl(other: Message?): HealthReportSharedProto =
    (other as? HealthReportSharedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

/**
 * name and detail both come from other, as in the shared-payload merge above.
 */
internal fun HealthReportMetricSegmentsViewedProto.protoMergeImpl(other: Message?): HealthReportMetricSegmentsViewedProto =
    (other as? HealthReportMetricSegmentsViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

/**
 * change is taken from other along with the two strings. The enum is replaced as a whole, with no
 * merging of its own.
 */
internal fun HealthReportMetricStatisticViewedProto.protoMergeImpl(other: Message?): HealthReportMetricStatisticViewedProto =
    (other as? HealthReportMetricStatisticViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this
