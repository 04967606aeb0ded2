/*
 * Reads, merges and null-guards the protobuf messages of a recommended-offers request and
 * response, in pbandk's message style. Each decodeWithImpl hands a callback to
 * MessageDecoder.readMessage, which calls it once per known field with the field number and the
 * decoded value. The callback stores the value in a local, and the unknown fields that readMessage
 * returns are attached to the new message. Each protoMergeImpl copies the other message, appends
 * repeated lists with this message's items first, merges nested messages, keeps this message's
 * optional strings where the other's are null, and joins unknown fields. When the argument is null
 * or of another type, protoMergeImpl returns this unchanged.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/** Convert the specified [GetRecommendedOffersRequestProto] to a [GetRecommendedOffersRequestProto] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForGetRecommendedOffersRequestProto")
fun GetRecommendedOffersRequestProto?.orDefault(): GetRecommendedOffersRequestProto = this ?: GetRecommendedOffersRequestProto.defaultInstance

/** Convert the specified [com.solveren.contracts.android.offers.buyflow.api.GetRecommendedOffersRequestProto.Body] to a [com.solveren.contracts.android.offers.buyflow.api.GetRecommendedOffersRequestProto.Body] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForGetRecommendedOffersRequestProtoBody")
fun GetRecommendedOffersRequestProto.Body?.orDefault(): GetRecommendedOffersRequestProto.Body = this ?: GetRecommendedOffersRequestProto.Body.defaultInstance

/** Convert the specified [GetRecommendedOffersResponseProto] to a [GetRecommendedOffersResponseProto] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForGetRecommendedOffersResponseProto")
fun GetRecommendedOffersResponseProto?.orDefault(): GetRecommendedOffersResponseProto = this ?: GetRecommendedOffersResponseProto.defaultInstance

/** Convert the specified [BuyflowSurveyAnswerProto] to a [BuyflowSurveyAnswerProto] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForBuyflowSurveyAnswerProto")
fun BuyflowSurveyAnswerProto?.orDefault(): BuyflowSurveyAnswerProto = this ?: BuyflowSurveyAnswerProto.defaultInstance

/** Convert the specified [TrackingParamsProto] to a [TrackingParamsProto] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForTrackingParamsProto")
fun TrackingParamsProto?.orDefault(): TrackingParamsProto = this ?: TrackingParamsProto.defaultInstance

/** Convert the specified [MeristemExperimentInfoProto] to a [MeristemExperimentInfoProto] or return a default instance that is empty if it is null */
@Export @JsName("orDefaultForMeristemExperimentInfoProto")
fun MeristemExperimentInfoProto?.orDefault(): MeristemExperimentInfoProto = this ?: MeristemExperimentInfoProto.defaultInstance

/**
 * The cast fails for null or a different message type, so the elvis at the end returns this. The
 * body is merged through plus when this request has one; otherwise the other request's body is
 * used, even if that is null.
 */
internal fun GetRecommendedOffersRequestProto.protoMergeImpl(plus: Message?): GetRecommendedOffersRequestProto = (plus as? GetRecommendedOffersRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the only known field, and a later occurrence of it replaces an earlier one.
 */
internal fun GetRecommendedOffersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRecommendedOffersRequestProto {
    var body: GetRecommendedOffersRequestProto.Body? = null

    // readMessage returns the unknown fields it collected, and let passes them into the message
    // that is returned.
    u.readMessage(this) { fieldNumber, _value ->
        when (fieldNumber) {
            1 -> body = _value as GetRecommendedOffersRequestProto.Body
        }
    }.let { unknownFields ->
        return GetRecommendedOffersRequestProto(
            body = body,
            unknownFields = unknownFields
        )
    }
}

/**
 * The Sequence casts below cannot be checked at runtime because of type erasure, which is why the
 * warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal fun GetRecommendedOffersRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetRecommendedOffersRequestProto.Body {
    // Absent strings decode as the empty string, while absent lists stay null until their first
    // element arrives.
    var initialUrl: String = ""
    var email: String = ""
    // Field 3 is filled lazily by the branch below.
    var surveyAnswers: ListWithSize.Builder<BuyflowSurveyAnswerProto>? = null
    var trackingParams: TrackingParamsProto? = null
    var experiments: ListWithSize.Builder<MeristemExperimentInfoProto>? = null

    u.readMessage(this) { fieldNumber, _value ->
        when (fieldNumber) {
            1 -> initialUrl = _value as String
            2 -> email = _value as String
            // A repeated field can arrive in several chunks, so each chunk is appended to the same
            // builder and wire order is kept; two field-3 records holding one answer each give a
            // list of two answers.
            3 -> surveyAnswers = (surveyAnswers
                ?: ListWithSize.Builder()).also { it += _value as Sequence<BuyflowSurveyAnswerProto> }
            4 -> trackingParams = _value as TrackingParamsProto
            // Field 5 is accumulated the same way as field 3.
            5 -> experiments = (experiments
                ?: ListWithSize.Builder()).also { it += _value as Sequence<MeristemExperimentInfoProto> }
        }
    }.let { unknownFields ->
        return GetRecommendedOffersRequestProto.Body(
            initialUrl,
            email,
            surveyAnswers = ListWithSize.Builder.fixed(surveyAnswers),
            trackingParams = trackingParams,
            experiments = ListWithSize.Builder.fixed(experiments),
            unknownFields = unknownFields
        )
    }
}

// The two leading string fields are taken from the other message as they are.
internal fun GetRecommendedOffersRequestProto.Body.protoMergeImpl(plus: Message?): GetRecommendedOffersRequestProto.Body = (plus as? GetRecommendedOffersRequestProto.Body)?.let {
    // Lists are concatenated with this message's items first: surveyAnswers [a] merged with [b, c]
    // gives [a, b, c].
    it.copy(
        surveyAnswers = surveyAnswers + it.surveyAnswers,
        trackingParams = trackingParams?.plus(it.trackingParams) ?: it.trackingParams,
        experiments = experiments + it.experiments,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// The string field is taken from the other message as it is.
internal fun GetRecommendedOffersResponseProto.protoMergeImpl(plus: Message?): GetRecommendedOffersResponseProto = (plus as? GetRecommendedOffersResponseProto)?.let {
    // Offers are appended, so merging ["x"] with ["y"] gives ["x", "y"] and keeps duplicates.
    it.copy(
        offers = offers + it.offers,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Suppression is needed for the unchecked cast of field 1 to Sequence<String>.
 */
@Suppress("UNCHECKED_CAST")
internal fun GetRecommendedOffersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetRecommendedOffersResponseProto {
    var offers: ListWithSize.Builder<String>? = null
    // The string is empty when field 2 never appears.
    var trialEligibilityTag: String = ""

    u.readMessage(this) { fieldNumber, _value ->
        when (fieldNumber) {
            // Each offer chunk is appended in wire order.
            1 -> offers = (offers
                ?: ListWithSize.Builder()).also { it += _value as Sequence<String> }
            2 -> trialEligibilityTag = _value as String
        }
    }.let { unknownFields ->
        return GetRecommendedOffersResponseProto(
            ListWithSize.Builder.fixed(offers),
            trialEligibilityTag,
            unknownFields
        )
    }
}

// Both string fields are taken from the other message as they are.
internal fun BuyflowSurveyAnswerProto.protoMergeImpl(plus: Message?): BuyflowSurveyAnswerProto = (plus as? BuyflowSurveyAnswerProto)?.let {
    // The copy already carries the other message's strings, so only the unknown fields need
    // combining.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * If a field appears more than once, the last value read wins.
 */
internal fun BuyflowSurveyAnswerProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowSurveyAnswerProto {
    var questionKey: String = ""
    var answerKey: String = ""

    u.readMessage(this) { fieldNumber, _value ->
        when (fieldNumber) {
            1 -> questionKey = _value as String
            2 -> answerKey = _value as String
        }
    }.let { unknownFields ->
        return BuyflowSurveyAnswerProto(
            questionKey,
            answerKey,
            unknownFields
        )
    }
}

/**
 * Each optional string keeps this message's value only when the other's is null: this utmSource
 * "a" with the other's null gives "a", while the other's "b" gives "b".
 */
internal fun TrackingParamsProto.protoMergeImpl(plus: Message?): TrackingParamsProto = (plus as? TrackingParamsProto)?.let {
    it.copy(
        feature = feature + it.feature,
        initialUrl = if (it.initialUrl != null) it.initialUrl else initialUrl,
        referrer = if (it.referrer != null) it.referrer else referrer,
        utmSource = if (it.utmSource != null) it.utmSource else utmSource,
        utmMedium = if (it.utmMedium != null) it.utmMedium else utmMedium,
        utmCampaign = if (it.utmCampaign != null) it.utmCampaign else utmCampaign,
        utmContent = if (it.utmContent != null) it.utmContent else utmContent,
        utmTerm = if (it.utmTerm != null) it.utmTerm else utmTerm,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Suppression covers the unchecked Sequence cast for field 8.
 */
@Suppress("UNCHECKED_CAST")
internal fun TrackingParamsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrackingParamsProto {
    var feature: pbandk.ListWithSize.Builder<String>? = null
    // The strings are nullable, so an absent field stays distinct from one set to the empty
    // string, and the merge above relies on that.
    var initialUrl: String? = null
    var referrer: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmContent: String? = null
    var utmTerm: String? = null

    // The unknown fields are kept in a local here, and the message is then built directly instead
    // of through let.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 8 is listed first, but when matches by value, so the order of branches does
            // not change which branch runs.
            8 -> feature = (feature ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            1 -> initialUrl = _fieldValue as String
            2 -> referrer = _fieldValue as String
            3 -> utmSource = _fieldValue as String
            4 -> utmMedium = _fieldValue as String
            5 -> utmCampaign = _fieldValue as String
            6 -> utmContent = _fieldValue as String
            7 -> utmTerm = _fieldValue as String
        }
    }

    // Named arguments tie each local to its property, so the order of the arguments does not
    // matter.
    return TrackingParamsProto(feature = pbandk.ListWithSize.Builder.fixed(feature), initialUrl = initialUrl, referrer = referrer, utmSource = utmSource, utmMedium = utmMedium, utmCampaign = utmCampaign, utmContent = utmContent, utmTerm = utmTerm, unknownFields = unknownFields)
}

/**
 * The elvis keeps this message's value only when the other's is null: context "c" merged with a
 * null context keeps "c".
 */
internal fun MeristemExperimentInfoProto.protoMergeImpl(plus: Message?): MeristemExperimentInfoProto = (plus as? MeristemExperimentInfoProto)?.let {
    it.copy(
        context = it.context ?: context,
        experimentName = it.experimentName ?: experimentName,
        variationName = it.variationName ?: variationName,
        sha = it.sha ?: sha,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All four strings are optional, so a field that never appears decodes as null rather than as the
 * empty string.
 */
internal fun MeristemExperimentInfoProto.Companion.decodeWithImpl(u: MessageDecoder): MeristemExperimentInfoProto {
    var context: String? = null
    var experimentName: String? = null
    var variationName: String? = null
    var sha: String? = null

    // Each branch casts to String, which relies on the decoder giving a string value for fields 1
    // to 4.
    u.readMessage(this) { fieldNumber, _value ->
        when (fieldNumber) {
            1 -> context = _value as String
            2 -> experimentName = _value as String
            3 -> variationName = _value as String
            4 -> sha = _value as String
        }
    }.let { unknownFields ->
        return MeristemExperimentInfoProto(
            context = context,
            experimentName = experimentName,
            variationName = variationName,
            sha = sha,
            unknownFields = unknownFields
        )
    }
}
