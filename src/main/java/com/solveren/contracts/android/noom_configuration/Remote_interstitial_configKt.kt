/*
 * Decodes and merges a tree of interstitial configuration protobuf messages read through pbandk,
 * and gives each message type a null-to-default accessor. Each decodeWithImpl passes a per-field
 * callback to decoder.readMessage and keeps the latest value of each field number in a local
 * variable. Repeated and map fields are appended instead, and the message is built once at the end
 * with the unknown fields the decoder returns. Each protoMergeImpl combines the receiver with
 * another message of the same type: lists and maps concatenate receiver first, receiver-held
 * nested messages merge through plus, and set optional scalars and oneof cases from the other
 * message win. Merge results start from a copy of the other message, so any field not named in the
 * copy comes from it.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Returns the receiver when non-null and the type's defaultInstance otherwise, so callers can read
 * fields of an absent message without null checks. The JsName gives this overload its own
 * JavaScript name because every helper in this file is called orDefault.
 */
@Export
@JsName("orDefaultRemoteInterstitialConfigsProto")
public fun RemoteInterstitialConfigsProto?.orDefault(): RemoteInterstitialConfigsProto =
    this ?: RemoteInterstitialConfigsProto.defaultInstance

/**
 * Builds the top-level container from the decoder. Field 1 is the repeated config list, and any
 * other field number that reaches the callback falls into the else branch and is dropped.
 */
internal fun RemoteInterstitialConfigsProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialConfigsProto {
    // Stays null until the first field-1 chunk arrives, so a message without configs never
    // allocates a builder.
    var configs: ListWithSize.Builder<RemoteInterstitialConfigProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each callback delivers a Sequence of elements rather than one item. Appending to one
            // builder keeps elements from several occurrences of field 1 in wire order, e.g.
            // chunks [A] then [B, C] give [A, B, C].
            1 -> configs = (configs ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteInterstitialConfigProto> }
            else -> Unit
        }
    }

    // fixed turns the builder, still null if field 1 never appeared, into the list stored on the
    // message.
    return RemoteInterstitialConfigsProto(
        configs = ListWithSize.Builder.fixed(configs),
        unknownFields = unknownFields
    )
}

/**
 * Anything that is not a RemoteInterstitialConfigsProto, including null, fails the safe cast, and
 * the elvis at the end returns the receiver unchanged.
 */
internal fun RemoteInterstitialConfigsProto.protoMergeImpl(other: Message?): RemoteInterstitialConfigsProto = (other as? RemoteInterstitialConfigsProto)?.let {
    // it is the other message, so the copy starts from its fields. The receiver's configs come
    // first in the concatenation, e.g. [A] merged with [B] gives [A, B], and no elements are
    // paired or deduplicated.
    it.copy(
        configs = configs + other.configs,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
/**
 * Same null-to-default pattern for a single config, as read from the elements of the configs list.
 */
@Export
@JsName("orDefaultRemoteInterstitialConfigProto")
public fun RemoteInterstitialConfigProto?.orDefault(): RemoteInterstitialConfigProto =
    this ?: RemoteInterstitialConfigProto.defaultInstance

/**
 * Decodes one interstitial config over ten field numbers. Locals start at proto defaults: empty
 * strings, and null for nested messages, optional scalars and collections. Each later occurrence
 * of a field overwrites the earlier one.
 */
internal fun RemoteInterstitialConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialConfigProto {
    // Field 1 lands here and is passed to the constructor as id.
    var experimentId = ""
    var components: ListWithSize.Builder<RemoteComponentConfigProto>? = null
    var trigger: RemoteInterstitialTriggerProto? = null
    // Field 4 lands here and is passed to the constructor as interstitialShownAnalyticsEvent, not
    // under its local name.
    var triggerId = ""
    var primaryAction: RemoteInterstitialActionProto? = null
    var secondaryAction: RemoteInterstitialActionProto? = null
    var analyticsProperties: MessageMap.Builder<String, String>? = null
    // These three optional scalars stay null when their field is absent, which lets the merge tell
    // unset apart from false or 0.
    var shouldShowCloseButton: Boolean? = null
    var shouldSkipModal: Boolean? = null
    var showAfterNumberOfDays: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> experimentId = fieldVal as String
            // Field 2 repeats, and its chunks append in wire order just as the top-level configs
            // do.
            2 -> components = (components ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteComponentConfigProto> }
            // A second field-3 occurrence replaces the first trigger through this assignment. The
            // callback does not combine the two.
            3 -> trigger = fieldVal as RemoteInterstitialTriggerProto
            4 -> triggerId = fieldVal as String
            5 -> primaryAction = fieldVal as RemoteInterstitialActionProto
            6 -> secondaryAction = fieldVal as RemoteInterstitialActionProto
            7 -> shouldShowCloseButton = fieldVal as Boolean
            8 -> shouldSkipModal = fieldVal as Boolean
            // Field 9 arrives as map entry messages, and entries from every occurrence of the
            // field are added to a single map builder.
            9 -> analyticsProperties = (analyticsProperties ?: MessageMap.Builder()).apply { entries += fieldVal as Sequence<RemoteInterstitialConfigProto.AnalyticsPropertiesEntry> }
            10 -> showAfterNumberOfDays = fieldVal as Int
            else -> Unit
        }
    }

    // Arguments are passed by name, so the order of the locals does not matter. fixed closes both
    // the component list builder and the map builder here.
    return RemoteInterstitialConfigProto(
        id = experimentId,
        components = ListWithSize.Builder.fixed(components),
        trigger = trigger,
        interstitialShownAnalyticsEvent = triggerId,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        shouldShowCloseButton = shouldShowCloseButton,
        shouldSkipModal = shouldSkipModal,
        analyticsProperties = MessageMap.Builder.fixed(analyticsProperties),
        showAfterNumberOfDays = showAfterNumberOfDays,
        unknownFields = unknownFields
    )
}

/**
 * Receiver-held nested messages merge through plus. When the receiver's trigger or action is null,
 * the other's value is taken as is, possibly null.
 */
internal fun RemoteInterstitialConfigProto.protoMergeImpl(other: Message?): RemoteInterstitialConfigProto = (other as? RemoteInterstitialConfigProto)?.let {
    // Because copy starts from the other message, id and interstitialShownAnalyticsEvent in the
    // result are the other's. The optional scalars use the other's value only when it is non-null:
    // receiver shouldSkipModal true with other null keeps true, while other false gives false.
    it.copy(
        components = components + other.components,
        trigger = trigger ?.let { it.plus(other.trigger) } ?: other.trigger,
        primaryAction = primaryAction ?.let { it.plus(other.primaryAction) } ?: other.primaryAction,
        secondaryAction = secondaryAction ?.let { it.plus(other.secondaryAction) } ?: other.secondaryAction,
        analyticsProperties = analyticsProperties + other.analyticsProperties,
        shouldShowCloseButton = other.shouldShowCloseButton ?: shouldShowCloseButton,
        shouldSkipModal = other.shouldSkipModal ?: shouldSkipModal,
        showAfterNumberOfDays = other.showAfterNumberOfDays ?: showAfterNumberOfDays,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
/**
 * Map entries of analyticsProperties get their own default accessor like any other message type.
 */
@Export
@JsName("orDefaultRemoteInterstitialConfigProtoAnalyticsPropertiesEntry")
public fun RemoteInterstitialConfigProto.AnalyticsPropertiesEntry?.orDefault(): RemoteInterstitialConfigProto.AnalyticsPropertiesEntry =
    this ?: RemoteInterstitialConfigProto.AnalyticsPropertiesEntry.defaultInstance

/**
 * Decodes one key/value pair of the analyticsProperties map. Both halves default to empty strings
 * when their field is missing.
 */
internal fun RemoteInterstitialConfigProto.AnalyticsPropertiesEntry.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialConfigProto.AnalyticsPropertiesEntry {
    var key = ""
    var `value` = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> `value` = fieldVal as String
            else -> Unit
        }
    }

    return RemoteInterstitialConfigProto.AnalyticsPropertiesEntry(
        key = key,
        value = `value`,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are combined. Key and value come from the other entry because the copy
 * starts from it.
 */
internal fun RemoteInterstitialConfigProto.AnalyticsPropertiesEntry.protoMergeImpl(other: Message?): RemoteInterstitialConfigProto.AnalyticsPropertiesEntry = (other as? RemoteInterstitialConfigProto.AnalyticsPropertiesEntry)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
/**
 * Component configs use the same accessor pattern. Each of these helpers returns its type's
 * defaultInstance for a null receiver and the receiver otherwise.
 */
@Export
@JsName("orDefaultRemoteComponentConfigProto")
public fun RemoteComponentConfigProto?.orDefault(): RemoteComponentConfigProto =
    this ?: RemoteComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteComponentSpacingProto")
public fun RemoteComponentSpacingProto?.orDefault(): RemoteComponentSpacingProto =
    this ?: RemoteComponentSpacingProto.defaultInstance
/**
 * Each trigger case message has its own accessor, so a caller holding an unwrapped case value can
 * default it too.
 */
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoAppOpenedAfterNumberOfInactiveDaysProto")
public fun RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto?.orDefault(): RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto =
    this ?: RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoWaterLoggedProto")
public fun RemoteInterstitialTriggerProto.WaterLoggedProto?.orDefault(): RemoteInterstitialTriggerProto.WaterLoggedProto =
    this ?: RemoteInterstitialTriggerProto.WaterLoggedProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoMealLoggedProto")
public fun RemoteInterstitialTriggerProto.MealLoggedProto?.orDefault(): RemoteInterstitialTriggerProto.MealLoggedProto =
    this ?: RemoteInterstitialTriggerProto.MealLoggedProto.defaultInstance
/**
 * MealType is the element type of the allowed meal list in MealLoggedProto, and it can be
 * defaulted like a top-level message.
 */
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoMealLoggedProtoMealType")
public fun RemoteInterstitialTriggerProto.MealLoggedProto.MealType?.orDefault(): RemoteInterstitialTriggerProto.MealLoggedProto.MealType =
    this ?: RemoteInterstitialTriggerProto.MealLoggedProto.MealType.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoCompositeTriggerProto")
public fun RemoteInterstitialTriggerProto.CompositeTriggerProto?.orDefault(): RemoteInterstitialTriggerProto.CompositeTriggerProto =
    this ?: RemoteInterstitialTriggerProto.CompositeTriggerProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoUnpurchasedProductProto")
public fun RemoteInterstitialTriggerProto.UnpurchasedProductProto?.orDefault(): RemoteInterstitialTriggerProto.UnpurchasedProductProto =
    this ?: RemoteInterstitialTriggerProto.UnpurchasedProductProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoBusinessTypeProto")
public fun RemoteInterstitialTriggerProto.BusinessTypeProto?.orDefault(): RemoteInterstitialTriggerProto.BusinessTypeProto =
    this ?: RemoteInterstitialTriggerProto.BusinessTypeProto.defaultInstance
/**
 * Actions reach callers through the primaryAction and secondaryAction fields of a config, both of
 * which may be null after decoding.
 */
@Export
@JsName("orDefaultRemoteInterstitialActionProto")
public fun RemoteInterstitialActionProto?.orDefault(): RemoteInterstitialActionProto =
    this ?: RemoteInterstitialActionProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialActionProtoSurveyURLProto")
public fun RemoteInterstitialActionProto.SurveyURLProto?.orDefault(): RemoteInterstitialActionProto.SurveyURLProto =
    this ?: RemoteInterstitialActionProto.SurveyURLProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialActionProtoAuthenticatedURLProto")
public fun RemoteInterstitialActionProto.AuthenticatedURLProto?.orDefault(): RemoteInterstitialActionProto.AuthenticatedURLProto =
    this ?: RemoteInterstitialActionProto.AuthenticatedURLProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoAppOpenedOnDayAfterSignupProto")
public fun RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto?.orDefault(): RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto =
    this ?: RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.defaultInstance
@Export
@JsName("orDefaultRemoteInterstitialTriggerProtoArticleCompletedProto")
public fun RemoteInterstitialTriggerProto.ArticleCompletedProto?.orDefault(): RemoteInterstitialTriggerProto.ArticleCompletedProto =
    this ?: RemoteInterstitialTriggerProto.ArticleCompletedProto.defaultInstance
/**
 * The type, alignment, axis and button-type wrappers below have accessors even though their
 * decoders read no fields of their own.
 */
@Export
@JsName("orDefaultRemoteTextComponentTypeProto")
public fun RemoteTextComponentTypeProto?.orDefault(): RemoteTextComponentTypeProto =
    this ?: RemoteTextComponentTypeProto.defaultInstance
@Export
@JsName("orDefaultRemoteTextComponentAlignmentProto")
public fun RemoteTextComponentAlignmentProto?.orDefault(): RemoteTextComponentAlignmentProto =
    this ?: RemoteTextComponentAlignmentProto.defaultInstance
@Export
@JsName("orDefaultRemoteTextComponentConfigProto")
public fun RemoteTextComponentConfigProto?.orDefault(): RemoteTextComponentConfigProto =
    this ?: RemoteTextComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteImageComponentConfigProto")
public fun RemoteImageComponentConfigProto?.orDefault(): RemoteImageComponentConfigProto =
    this ?: RemoteImageComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteComponentAxisProto")
public fun RemoteComponentAxisProto?.orDefault(): RemoteComponentAxisProto =
    this ?: RemoteComponentAxisProto.defaultInstance
@Export
@JsName("orDefaultRemoteConfigButtonTypeProto")
public fun RemoteConfigButtonTypeProto?.orDefault(): RemoteConfigButtonTypeProto =
    this ?: RemoteConfigButtonTypeProto.defaultInstance
@Export
@JsName("orDefaultRemoteButtonComponentConfigProto")
public fun RemoteButtonComponentConfigProto?.orDefault(): RemoteButtonComponentConfigProto =
    this ?: RemoteButtonComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteButtonComponentCustomStyleProto")
public fun RemoteButtonComponentCustomStyleProto?.orDefault(): RemoteButtonComponentCustomStyleProto =
    this ?: RemoteButtonComponentCustomStyleProto.defaultInstance
@Export
@JsName("orDefaultRemoteButtonsComponentConfigProto")
public fun RemoteButtonsComponentConfigProto?.orDefault(): RemoteButtonsComponentConfigProto =
    this ?: RemoteButtonsComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteAnimationComponentConfigProto")
public fun RemoteAnimationComponentConfigProto?.orDefault(): RemoteAnimationComponentConfigProto =
    this ?: RemoteAnimationComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteComplexAnimationForegroundComponentConfigProto")
public fun RemoteComplexAnimationForegroundComponentConfigProto?.orDefault(): RemoteComplexAnimationForegroundComponentConfigProto =
    this ?: RemoteComplexAnimationForegroundComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteComplexAnimationComponentConfigProto")
public fun RemoteComplexAnimationComponentConfigProto?.orDefault(): RemoteComplexAnimationComponentConfigProto =
    this ?: RemoteComplexAnimationComponentConfigProto.defaultInstance
@Export
@JsName("orDefaultRemoteCompositeComponentConfigProto")
public fun RemoteCompositeComponentConfigProto?.orDefault(): RemoteCompositeComponentConfigProto =
    this ?: RemoteCompositeComponentConfigProto.defaultInstance
/**
 * Triggers are read from a config's trigger field and from the triggers list of a composite
 * trigger.
 */
@Export
@JsName("orDefaultRemoteInterstitialTriggerProto")
public fun RemoteInterstitialTriggerProto?.orDefault(): RemoteInterstitialTriggerProto =
    this ?: RemoteInterstitialTriggerProto.defaultInstance

/**
 * Decodes the trigger oneof: field numbers 1 to 8 each wrap their nested message in the matching
 * Value case. Since all eight write the same variable, only the last case on the wire survives,
 * e.g. field 4 then field 2 yields AppOpenedAfterNumberOfInactiveDays.
 */
internal fun RemoteInterstitialTriggerProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto {
    // Null means no case field was present, and the message is built with no trigger kind.
    var value: RemoteInterstitialTriggerProto.Value<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = RemoteInterstitialTriggerProto.Value.AppOpenedOnDayAfterSignup(fieldVal as RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto)
            2 -> value = RemoteInterstitialTriggerProto.Value.AppOpenedAfterNumberOfInactiveDays(fieldVal as RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto)
            3 -> value = RemoteInterstitialTriggerProto.Value.ArticleCompleted(fieldVal as RemoteInterstitialTriggerProto.ArticleCompletedProto)
            4 -> value = RemoteInterstitialTriggerProto.Value.WaterLogged(fieldVal as RemoteInterstitialTriggerProto.WaterLoggedProto)
            5 -> value = RemoteInterstitialTriggerProto.Value.MealLogged(fieldVal as RemoteInterstitialTriggerProto.MealLoggedProto)
            6 -> value = RemoteInterstitialTriggerProto.Value.Composite(fieldVal as RemoteInterstitialTriggerProto.CompositeTriggerProto)
            7 -> value = RemoteInterstitialTriggerProto.Value.UnpurchasedProduct(fieldVal as RemoteInterstitialTriggerProto.UnpurchasedProductProto)
            8 -> value = RemoteInterstitialTriggerProto.Value.BusinessType(fieldVal as RemoteInterstitialTriggerProto.BusinessTypeProto)
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto(
        value = value,
        unknownFields = unknownFields
    )
}

// Same oneof case on both sides merges the nested messages; otherwise the incoming case wins if set.
internal fun RemoteInterstitialTriggerProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto = (other as? RemoteInterstitialTriggerProto)?.let {
    // Each branch smart-casts both this.value and other.value to the same case before merging the
    // payloads. For example, two MealLogged cases concatenate their meal-type lists, and receiver
    // WaterLogged with other null keeps WaterLogged.
    it.copy(
        value = when {
            value is RemoteInterstitialTriggerProto.Value.AppOpenedOnDayAfterSignup && other.value is RemoteInterstitialTriggerProto.Value.AppOpenedOnDayAfterSignup ->
                RemoteInterstitialTriggerProto.Value.AppOpenedOnDayAfterSignup(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.AppOpenedAfterNumberOfInactiveDays && other.value is RemoteInterstitialTriggerProto.Value.AppOpenedAfterNumberOfInactiveDays ->
                RemoteInterstitialTriggerProto.Value.AppOpenedAfterNumberOfInactiveDays(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.ArticleCompleted && other.value is RemoteInterstitialTriggerProto.Value.ArticleCompleted ->
                RemoteInterstitialTriggerProto.Value.ArticleCompleted(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.WaterLogged && other.value is RemoteInterstitialTriggerProto.Value.WaterLogged ->
                RemoteInterstitialTriggerProto.Value.WaterLogged(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.MealLogged && other.value is RemoteInterstitialTriggerProto.Value.MealLogged ->
                RemoteInterstitialTriggerProto.Value.MealLogged(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.Composite && other.value is RemoteInterstitialTriggerProto.Value.Composite ->
                RemoteInterstitialTriggerProto.Value.Composite(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.UnpurchasedProduct && other.value is RemoteInterstitialTriggerProto.Value.UnpurchasedProduct ->
                RemoteInterstitialTriggerProto.Value.UnpurchasedProduct(value.value.plus(other.value.value))
            value is RemoteInterstitialTriggerProto.Value.BusinessType && other.value is RemoteInterstitialTriggerProto.Value.BusinessType ->
                RemoteInterstitialTriggerProto.Value.BusinessType(value.value.plus(other.value.value))
            else -> other.value ?: value
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the signup-day trigger. day stays 0 when field 1 is absent, so absence and an explicit 0
 * decode alike.
 */
internal fun RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto {
    var day = 0

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> day = fieldVal as Int
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto(
        day = day,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are joined, and day comes from the other message through the copy.
 */
internal fun RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto = (other as? RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * articleId defaults to empty while daysAfterArticleRead stays null when absent, so only the
 * latter can be told apart from unset.
 */
internal fun RemoteInterstitialTriggerProto.ArticleCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.ArticleCompletedProto {
    var articleId = ""
    var daysAfterArticleRead: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> articleId = fieldVal as String
            2 -> daysAfterArticleRead = fieldVal as Int
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.ArticleCompletedProto(
        articleId = articleId,
        daysAfterArticleRead = daysAfterArticleRead,
        unknownFields = unknownFields
    )
}

/**
 * daysAfterArticleRead keeps the receiver's value only when the other's is null: 3 merged with
 * null gives 3, and 3 merged with 5 gives 5. articleId always comes from the other.
 */
internal fun RemoteInterstitialTriggerProto.ArticleCompletedProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.ArticleCompletedProto = (other as? RemoteInterstitialTriggerProto.ArticleCompletedProto)?.let {
    it.copy(
        daysAfterArticleRead = other.daysAfterArticleRead ?: daysAfterArticleRead,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * This message has no known fields, so every field number falls through the else branch and the
 * message carries only unknown fields.
 */
internal fun RemoteInterstitialTriggerProto.WaterLoggedProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.WaterLoggedProto {

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.WaterLoggedProto(
        unknownFields = unknownFields
    )
}

/**
 * Merging two of these only joins their unknown fields.
 */
internal fun RemoteInterstitialTriggerProto.WaterLoggedProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.WaterLoggedProto = (other as? RemoteInterstitialTriggerProto.WaterLoggedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Field 1 is a repeated list of MealType messages, appended across occurrences in wire order.
 */
internal fun RemoteInterstitialTriggerProto.MealLoggedProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.MealLoggedProto {
    var allowedMealTypes: ListWithSize.Builder<RemoteInterstitialTriggerProto.MealLoggedProto.MealType>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> allowedMealTypes = (allowedMealTypes ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteInterstitialTriggerProto.MealLoggedProto.MealType> }
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.MealLoggedProto(
        allowedMealTypes = ListWithSize.Builder.fixed(allowedMealTypes),
        unknownFields = unknownFields
    )
}

/**
 * Meal-type lists concatenate receiver first with duplicates kept, e.g. [X] merged with [X] gives
 * [X, X].
 */
internal fun RemoteInterstitialTriggerProto.MealLoggedProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.MealLoggedProto = (other as? RemoteInterstitialTriggerProto.MealLoggedProto)?.let {
    it.copy(
        allowedMealTypes = allowedMealTypes + other.allowedMealTypes,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Wraps a single enum Value read from field 1, which stays null when absent.
 */
internal fun RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.MealLoggedProto.MealType {
    var `value`: RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Value? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> `value` = fieldVal as RemoteInterstitialTriggerProto.MealLoggedProto.MealType.Value
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.MealLoggedProto.MealType(
        `value` = `value`,
        unknownFields = unknownFields
    )
}

/**
 * The other's enum value wins unless it is null, in which case the receiver's is kept.
 */
internal fun RemoteInterstitialTriggerProto.MealLoggedProto.MealType.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.MealLoggedProto.MealType = (other as? RemoteInterstitialTriggerProto.MealLoggedProto.MealType)?.let {
    it.copy(
        value = other.value ?: value,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Each element is itself a full RemoteInterstitialTriggerProto, so composites can contain further
 * composites as deep as the data nests them.
 */
internal fun RemoteInterstitialTriggerProto.CompositeTriggerProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.CompositeTriggerProto {
    var triggers: ListWithSize.Builder<RemoteInterstitialTriggerProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> triggers = (triggers ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteInterstitialTriggerProto> }
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.CompositeTriggerProto(
        triggers = ListWithSize.Builder.fixed(triggers),
        unknownFields = unknownFields
    )
}

/**
 * Child triggers concatenate receiver first. Elements at matching positions are not merged with
 * each other.
 */
internal fun RemoteInterstitialTriggerProto.CompositeTriggerProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.CompositeTriggerProto = (other as? RemoteInterstitialTriggerProto.CompositeTriggerProto)?.let {
    it.copy(
        triggers = triggers + other.triggers,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * days defaults to 0 when field 1 is absent.
 */
internal fun RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto {
    var days = 0

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> days = fieldVal as Int
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto(
        days = days,
        unknownFields = unknownFields
    )
}

/**
 * days is taken from the other message, since only unknown fields are combined.
 */
internal fun RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto = (other as? RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Field 1 is read into productIdentifier and passed to the constructor as productId.
 */
internal fun RemoteInterstitialTriggerProto.UnpurchasedProductProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.UnpurchasedProductProto {
    var productIdentifier = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> productIdentifier = fieldVal as String
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.UnpurchasedProductProto(
        productId = productIdentifier,
        unknownFields = unknownFields
    )
}

/**
 * productId comes from the other message.
 */
internal fun RemoteInterstitialTriggerProto.UnpurchasedProductProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.UnpurchasedProductProto = (other as? RemoteInterstitialTriggerProto.UnpurchasedProductProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Field 1 carries the business-type enum, which is null when absent.
 */
internal fun RemoteInterstitialTriggerProto.BusinessTypeProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialTriggerProto.BusinessTypeProto {
    var `value`: RemoteInterstitialTriggerProto.BusinessTypeProto.Value? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> `value` = fieldVal as RemoteInterstitialTriggerProto.BusinessTypeProto.Value
            else -> Unit
        }
    }

    return RemoteInterstitialTriggerProto.BusinessTypeProto(
        `value` = `value`,
        unknownFields = unknownFields
    )
}

/**
 * The other's enum wins when set; otherwise the receiver's is kept.
 */
internal fun RemoteInterstitialTriggerProto.BusinessTypeProto.protoMergeImpl(other: Message?): RemoteInterstitialTriggerProto.BusinessTypeProto = (other as? RemoteInterstitialTriggerProto.BusinessTypeProto)?.let {
    it.copy(
        `value` = other.`value` ?: `value`,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Reads the survey URL string from field 1, which is empty when absent.
 */
internal fun RemoteInterstitialActionProto.SurveyURLProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialActionProto.SurveyURLProto {
    var `url` = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> `url` = fieldVal as String
            else -> Unit
        }
    }

    return RemoteInterstitialActionProto.SurveyURLProto(
        `url` = `url`,
        unknownFields = unknownFields
    )
}

/**
 * The url in the result is the other's, since only unknown fields are combined.
 */
internal fun RemoteInterstitialActionProto.SurveyURLProto.protoMergeImpl(other: Message?): RemoteInterstitialActionProto.SurveyURLProto = (other as? RemoteInterstitialActionProto.SurveyURLProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the action oneof: field 1 selects SurveyUrl and field 2 selects AuthenticatedUrl. The
 * later one on the wire replaces the earlier.
 */
internal fun RemoteInterstitialActionProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialActionProto {
    var value: RemoteInterstitialActionProto.Value<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = RemoteInterstitialActionProto.Value.SurveyUrl(fieldVal as RemoteInterstitialActionProto.SurveyURLProto)
            2 -> value = RemoteInterstitialActionProto.Value.AuthenticatedUrl(fieldVal as RemoteInterstitialActionProto.AuthenticatedURLProto)
            else -> Unit
        }
    }

    return RemoteInterstitialActionProto(
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Two actions of the same case merge their URL messages, which keeps the other's url. Differing
 * cases take the other's case when it is non-null, e.g. SurveyUrl merged with AuthenticatedUrl
 * gives AuthenticatedUrl.
 */
internal fun RemoteInterstitialActionProto.protoMergeImpl(other: Message?): RemoteInterstitialActionProto = (other as? RemoteInterstitialActionProto)?.let {
    it.copy(
        value = when {
            value is RemoteInterstitialActionProto.Value.SurveyUrl && other.value is RemoteInterstitialActionProto.Value.SurveyUrl ->
                RemoteInterstitialActionProto.Value.SurveyUrl(value.value.plus(other.value.value))
            value is RemoteInterstitialActionProto.Value.AuthenticatedUrl && other.value is RemoteInterstitialActionProto.Value.AuthenticatedUrl ->
                RemoteInterstitialActionProto.Value.AuthenticatedUrl(value.value.plus(other.value.value))
            else -> other.value ?: value
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Same layout as SurveyURLProto: one string in field 1, empty when absent.
 */
internal fun RemoteInterstitialActionProto.AuthenticatedURLProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteInterstitialActionProto.AuthenticatedURLProto {
    var `url` = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> `url` = fieldVal as String
            else -> Unit
        }
    }

    return RemoteInterstitialActionProto.AuthenticatedURLProto(
        `url` = `url`,
        unknownFields = unknownFields
    )
}

/**
 * As with the survey URL, the merged url is the other's.
 */
internal fun RemoteInterstitialActionProto.AuthenticatedURLProto.protoMergeImpl(other: Message?): RemoteInterstitialActionProto.AuthenticatedURLProto = (other as? RemoteInterstitialActionProto.AuthenticatedURLProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the component oneof over five cases. Field numbers 1 to 5 map to Text, Image,
 * ComplexAnimation, Buttons and Composite in that order, and a Composite can hold further
 * components.
 */
internal fun RemoteComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteComponentConfigProto {
    var `value`: RemoteComponentConfigProto.Value<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> `value` = RemoteComponentConfigProto.Value.Text(fieldVal as RemoteTextComponentConfigProto)
            2 -> `value` = RemoteComponentConfigProto.Value.Image(fieldVal as RemoteImageComponentConfigProto)
            3 -> `value` = RemoteComponentConfigProto.Value.ComplexAnimation(fieldVal as RemoteComplexAnimationComponentConfigProto)
            4 -> `value` = RemoteComponentConfigProto.Value.Buttons(fieldVal as RemoteButtonsComponentConfigProto)
            5 -> `value` = RemoteComponentConfigProto.Value.Composite(fieldVal as RemoteCompositeComponentConfigProto)
            else -> Unit
        }
    }

    return RemoteComponentConfigProto(
        `value` = `value`,
        unknownFields = unknownFields
    )
}

/**
 * Same-case components merge their nested configs. Otherwise the other's case replaces the
 * receiver's when set, e.g. Text with Buttons gives Buttons, and Text with null keeps Text.
 */
internal fun RemoteComponentConfigProto.protoMergeImpl(other: Message?): RemoteComponentConfigProto = (other as? RemoteComponentConfigProto)?.let {
    it.copy(
        `value` = when {
            `value` is RemoteComponentConfigProto.Value.Text && other.`value` is RemoteComponentConfigProto.Value.Text ->
                RemoteComponentConfigProto.Value.Text(`value`.value.plus(other.`value`.value))
            `value` is RemoteComponentConfigProto.Value.Image && other.`value` is RemoteComponentConfigProto.Value.Image ->
                RemoteComponentConfigProto.Value.Image(`value`.value.plus(other.`value`.value))
            `value` is RemoteComponentConfigProto.Value.ComplexAnimation && other.`value` is RemoteComponentConfigProto.Value.ComplexAnimation ->
                RemoteComponentConfigProto.Value.ComplexAnimation(`value`.value.plus(other.`value`.value))
            `value` is RemoteComponentConfigProto.Value.Buttons && other.`value` is RemoteComponentConfigProto.Value.Buttons ->
                RemoteComponentConfigProto.Value.Buttons(`value`.value.plus(other.`value`.value))
            `value` is RemoteComponentConfigProto.Value.Composite && other.`value` is RemoteComponentConfigProto.Value.Composite ->
                RemoteComponentConfigProto.Value.Composite(`value`.value.plus(other.`value`.value))
            else -> other.`value` ?: `value`
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * All four sides start from the enum value for 0 and are replaced only by the fields present.
 */
internal fun RemoteComponentSpacingProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteComponentSpacingProto {
    var top: RemoteComponentSpacingProto.Value = RemoteComponentSpacingProto.Value.fromValue(0)
    var right: RemoteComponentSpacingProto.Value = RemoteComponentSpacingProto.Value.fromValue(0)
    var bottom: RemoteComponentSpacingProto.Value = RemoteComponentSpacingProto.Value.fromValue(0)
    var left: RemoteComponentSpacingProto.Value = RemoteComponentSpacingProto.Value.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The wire order is top, left, bottom, right for fields 1 to 4, which differs from the
            // argument order below: field 2 sets left and field 4 sets right.
            1 -> top = fieldVal as RemoteComponentSpacingProto.Value
            2 -> left = fieldVal as RemoteComponentSpacingProto.Value
            3 -> bottom = fieldVal as RemoteComponentSpacingProto.Value
            4 -> right = fieldVal as RemoteComponentSpacingProto.Value
            else -> Unit
        }
    }

    return RemoteComponentSpacingProto(
        top = top,
        right = right,
        bottom = bottom,
        left = left,
        unknownFields = unknownFields
    )
}

/**
 * Carries no fields of its own. Text components store its nested Value enum instead, as the text
 * decoder below shows.
 */
internal fun RemoteTextComponentTypeProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteTextComponentTypeProto {

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            else -> Unit
        }
    }

    return RemoteTextComponentTypeProto(
        unknownFields = unknownFields
    )
}

internal fun RemoteTextComponentTypeProto.protoMergeImpl(other: Message?): RemoteTextComponentTypeProto = (other as? RemoteTextComponentTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Like the text type wrapper, this decodes only unknown fields, and text components store its
 * Value enum.
 */
internal fun RemoteTextComponentAlignmentProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteTextComponentAlignmentProto {

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            else -> Unit
        }
    }

    return RemoteTextComponentAlignmentProto(
        unknownFields = unknownFields
    )
}

internal fun RemoteTextComponentAlignmentProto.protoMergeImpl(other: Message?): RemoteTextComponentAlignmentProto = (other as? RemoteTextComponentAlignmentProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a text component. type and alignment default to the enum value for 0, and insets is the
 * only nested message, null when absent.
 */
internal fun RemoteTextComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteTextComponentConfigProto {
    var text = ""
    var type: RemoteTextComponentTypeProto.Value = RemoteTextComponentTypeProto.Value.fromValue(0)
    var alignment: RemoteTextComponentAlignmentProto.Value = RemoteTextComponentAlignmentProto.Value.fromValue(0)
    var insets: RemoteComponentSpacingProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> text = fieldVal as String
            2 -> type = fieldVal as RemoteTextComponentTypeProto.Value
            3 -> alignment = fieldVal as RemoteTextComponentAlignmentProto.Value
            4 -> insets = fieldVal as RemoteComponentSpacingProto
            else -> Unit
        }
    }

    return RemoteTextComponentConfigProto(
        text = text,
        type = type,
        alignment = alignment,
        insets = insets,
        unknownFields = unknownFields
    )
}

/**
 * Field numbers are imageUrl 1, width 2, height 3 and insets 4. width and height are nullable, so
 * an absent size stays distinguishable from 0.0.
 */
internal fun RemoteImageComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteImageComponentConfigProto {
    var imageUrl = ""
    var insets: RemoteComponentSpacingProto? = null
    var width: Float? = null
    var height: Float? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> imageUrl = fieldVal as String
            2 -> width = fieldVal as Float
            3 -> height = fieldVal as Float
            4 -> insets = fieldVal as RemoteComponentSpacingProto
            else -> Unit
        }
    }

    // imageUrl is passed to the constructor as url.
    return RemoteImageComponentConfigProto(
        url = imageUrl,
        insets = insets,
        width = width,
        height = height,
        unknownFields = unknownFields
    )
}

/**
 * A field-less wrapper whose Value enum is the axis stored by button groups and composites.
 */
internal fun RemoteComponentAxisProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteComponentAxisProto {

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            else -> Unit
        }
    }

    return RemoteComponentAxisProto(
        unknownFields = unknownFields
    )
}

/**
 * A field-less wrapper whose Value enum is the button type used by buttons and custom styles.
 */
internal fun RemoteConfigButtonTypeProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteConfigButtonTypeProto {

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            else -> Unit
        }
    }

    return RemoteConfigButtonTypeProto(
        unknownFields = unknownFields
    )
}

/**
 * Field 2 is passed on as title and field 3 as analyticsEvent. The locals labelText and deeplink
 * do not share the constructor's names.
 */
internal fun RemoteButtonComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteButtonComponentConfigProto {
    var type: RemoteConfigButtonTypeProto.Value = RemoteConfigButtonTypeProto.Value.fromValue(0)
    var labelText = ""
    var deeplink = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> type = fieldVal as RemoteConfigButtonTypeProto.Value
            2 -> labelText = fieldVal as String
            3 -> deeplink = fieldVal as String
            else -> Unit
        }
    }

    return RemoteButtonComponentConfigProto(
        type = type,
        title = labelText,
        analyticsEvent = deeplink,
        unknownFields = unknownFields
    )
}

/**
 * Field 2 is read into cornerRadius and passed on as titleColor. Field 3 is backgroundColor, and
 * type defaults to the enum value for 0.
 */
internal fun RemoteButtonComponentCustomStyleProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteButtonComponentCustomStyleProto {
    var type: RemoteConfigButtonTypeProto.Value = RemoteConfigButtonTypeProto.Value.fromValue(0)
    var cornerRadius = ""
    var backgroundColor = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> type = fieldVal as RemoteConfigButtonTypeProto.Value
            2 -> cornerRadius = fieldVal as String
            3 -> backgroundColor = fieldVal as String
            else -> Unit
        }
    }

    return RemoteButtonComponentCustomStyleProto(
        type = type,
        titleColor = cornerRadius,
        backgroundColor = backgroundColor,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are joined, so all four sides in the result come from the other spacing.
 */
internal fun RemoteComponentSpacingProto.protoMergeImpl(other: Message?): RemoteComponentSpacingProto = (other as? RemoteComponentSpacingProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a button group: buttons repeat and append in wire order, and axis defaults to the enum
 * value for 0. customStyle and insets stay null when absent.
 */
internal fun RemoteButtonsComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteButtonsComponentConfigProto {
    var buttons: ListWithSize.Builder<RemoteButtonComponentConfigProto>? = null
    var axis: RemoteComponentAxisProto.Value = RemoteComponentAxisProto.Value.fromValue(0)
    var customStyle: RemoteButtonComponentCustomStyleProto? = null
    var insets: RemoteComponentSpacingProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> buttons = (buttons ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteButtonComponentConfigProto> }
            2 -> axis = fieldVal as RemoteComponentAxisProto.Value
            3 -> customStyle = fieldVal as RemoteButtonComponentCustomStyleProto
            4 -> insets = fieldVal as RemoteComponentSpacingProto
            else -> Unit
        }
    }

    return RemoteButtonsComponentConfigProto(
        buttons = ListWithSize.Builder.fixed(buttons),
        axis = axis,
        customStyle = customStyle,
        insets = insets,
        unknownFields = unknownFields
    )
}

/**
 * Reads the animation URL from field 1 and passes it on as url.
 */
internal fun RemoteAnimationComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteAnimationComponentConfigProto {
    var animationUrl = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> animationUrl = fieldVal as String
            else -> Unit
        }
    }

    return RemoteAnimationComponentConfigProto(
        url = animationUrl,
        unknownFields = unknownFields
    )
}

/**
 * Buttons concatenate receiver first without pairing. customStyle and insets merge through plus
 * when the receiver has them and take the other's otherwise. axis comes from the other.
 */
internal fun RemoteButtonsComponentConfigProto.protoMergeImpl(other: Message?): RemoteButtonsComponentConfigProto = (other as? RemoteButtonsComponentConfigProto)?.let {
    it.copy(
        buttons = buttons + other.buttons,
        customStyle = customStyle ?.let { it.plus(other.customStyle) } ?: other.customStyle,
        insets = insets ?.let { it.plus(other.insets) } ?: other.insets,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Only insets merges as a message. text, type and alignment are the other's.
 */
internal fun RemoteTextComponentConfigProto.protoMergeImpl(other: Message?): RemoteTextComponentConfigProto = (other as? RemoteTextComponentConfigProto)?.let {
    it.copy(
        insets = insets ?.let { it.plus(other.insets) } ?: other.insets,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Foreground oneof: field 1 is an image config and field 2 an animation config, and the later one
 * read wins.
 */
internal fun RemoteComplexAnimationForegroundComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteComplexAnimationForegroundComponentConfigProto {
    var value: RemoteComplexAnimationForegroundComponentConfigProto.Value<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = RemoteComplexAnimationForegroundComponentConfigProto.Value.Image(fieldVal as RemoteImageComponentConfigProto)
            2 -> value = RemoteComplexAnimationForegroundComponentConfigProto.Value.Animation(fieldVal as RemoteAnimationComponentConfigProto)
            else -> Unit
        }
    }

    return RemoteComplexAnimationForegroundComponentConfigProto(
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * width and height keep the receiver's values only when the other's are null, e.g. receiver width
 * 24.0 with other null gives 24.0. url comes from the other.
 */
internal fun RemoteImageComponentConfigProto.protoMergeImpl(other: Message?): RemoteImageComponentConfigProto = (other as? RemoteImageComponentConfigProto)?.let {
    it.copy(
        insets = insets ?.let { it.plus(other.insets) } ?: other.insets,
        width = other.width ?: width,
        height = other.height ?: height,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a complex animation: two nested messages that stay null when absent, a background colour
 * string defaulting to empty, and insets.
 */
internal fun RemoteComplexAnimationComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteComplexAnimationComponentConfigProto {
    var backgroundAnimation: RemoteAnimationComponentConfigProto? = null
    var foregroundComponent: RemoteComplexAnimationForegroundComponentConfigProto? = null
    var backgroundColor = ""
    var insets: RemoteComponentSpacingProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> backgroundAnimation = fieldVal as RemoteAnimationComponentConfigProto
            2 -> foregroundComponent = fieldVal as RemoteComplexAnimationForegroundComponentConfigProto
            3 -> backgroundColor = fieldVal as String
            4 -> insets = fieldVal as RemoteComponentSpacingProto
            else -> Unit
        }
    }

    return RemoteComplexAnimationComponentConfigProto(
        backgroundAnimation = backgroundAnimation,
        foregroundComponent = foregroundComponent,
        backgroundColor = backgroundColor,
        insets = insets,
        unknownFields = unknownFields
    )
}

/**
 * Axis wrappers merge only their unknown fields.
 */
internal fun RemoteComponentAxisProto.protoMergeImpl(other: Message?): RemoteComponentAxisProto = (other as? RemoteComponentAxisProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a composite component whose children are full RemoteComponentConfigProto messages,
 * appended in wire order. axis defaults to the enum value for 0.
 */
internal fun RemoteCompositeComponentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): RemoteCompositeComponentConfigProto {
    var components: ListWithSize.Builder<RemoteComponentConfigProto>? = null
    var axis: RemoteComponentAxisProto.Value = RemoteComponentAxisProto.Value.fromValue(0)
    var insets: RemoteComponentSpacingProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> components = (components ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<RemoteComponentConfigProto> }
            2 -> axis = fieldVal as RemoteComponentAxisProto.Value
            3 -> insets = fieldVal as RemoteComponentSpacingProto
            else -> Unit
        }
    }

    return RemoteCompositeComponentConfigProto(
        components = ListWithSize.Builder.fixed(components),
        axis = axis,
        insets = insets,
        unknownFields = unknownFields
    )
}

/**
 * Button-type wrappers merge only their unknown fields.
 */
internal fun RemoteConfigButtonTypeProto.protoMergeImpl(other: Message?): RemoteConfigButtonTypeProto = (other as? RemoteConfigButtonTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined. type, title and analyticsEvent all come from the other button.
 */
internal fun RemoteButtonComponentConfigProto.protoMergeImpl(other: Message?): RemoteButtonComponentConfigProto = (other as? RemoteButtonComponentConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * titleColor, backgroundColor and type all come from the other style.
 */
internal fun RemoteButtonComponentCustomStyleProto.protoMergeImpl(other: Message?): RemoteButtonComponentCustomStyleProto = (other as? RemoteButtonComponentCustomStyleProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The animation url comes from the other message.
 */
internal fun RemoteAnimationComponentConfigProto.protoMergeImpl(other: Message?): RemoteAnimationComponentConfigProto = (other as? RemoteAnimationComponentConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Same-case foregrounds merge their nested configs. A switch from Image to Animation or back takes
 * the other's case when it is set.
 */
internal fun RemoteComplexAnimationForegroundComponentConfigProto.protoMergeImpl(other: Message?): RemoteComplexAnimationForegroundComponentConfigProto = (other as? RemoteComplexAnimationForegroundComponentConfigProto)?.let {
    it.copy(
        `value` = when {
            `value` is RemoteComplexAnimationForegroundComponentConfigProto.Value.Image && other.`value` is RemoteComplexAnimationForegroundComponentConfigProto.Value.Image ->
                RemoteComplexAnimationForegroundComponentConfigProto.Value.Image(`value`.value.plus(other.`value`.value))
            `value` is RemoteComplexAnimationForegroundComponentConfigProto.Value.Animation && other.`value` is RemoteComplexAnimationForegroundComponentConfigProto.Value.Animation ->
                RemoteComplexAnimationForegroundComponentConfigProto.Value.Animation(`value`.value.plus(other.`value`.value))
            else -> other.`value` ?: `value`
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * All three nested messages merge through plus when the receiver has them and take the other's
 * otherwise. backgroundColor comes from the other.
 */
internal fun RemoteComplexAnimationComponentConfigProto.protoMergeImpl(other: Message?): RemoteComplexAnimationComponentConfigProto = (other as? RemoteComplexAnimationComponentConfigProto)?.let {
    it.copy(
        backgroundAnimation = backgroundAnimation ?.let { it.plus(other.backgroundAnimation) } ?: other.backgroundAnimation,
        foregroundComponent = foregroundComponent ?.let { it.plus(other.foregroundComponent) } ?: other.foregroundComponent,
        insets = insets ?.let { it.plus(other.insets) } ?: other.insets,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Child components concatenate receiver first without pairing. insets merges as a message, and
 * axis comes from the other.
 */
internal fun RemoteCompositeComponentConfigProto.protoMergeImpl(other: Message?): RemoteCompositeComponentConfigProto = (other as? RemoteCompositeComponentConfigProto)?.let {
    it.copy(
        components = components + other.components,
        insets = insets ?.let { it.plus(other.insets) } ?: other.insets,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
