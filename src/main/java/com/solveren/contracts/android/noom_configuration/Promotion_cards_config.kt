/*
 * Decodes, merges and defaults the pbandk protobuf messages that describe promotion cards. A cards
 * list holds entries that each carry a screen type, UI texts and colors, analytics tags, an
 * action, a display condition and constraints. Each decoder reads field-number and value pairs
 * from a MessageDecoder into local variables, then builds an immutable message from them, nesting
 * the same way the types nest. Each merge returns a copy of the incoming message in which set
 * scalars override, lists concatenate with the receiver first, same-kind oneofs and nested
 * messages combine, and unknown-field maps are joined. No state is shared: every function returns
 * either a new value or its receiver.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance when the receiver is null, so callers can read fields of an
 * absent message without null checks; the JsName gives each orDefault overload its own JavaScript
 * name, since JavaScript cannot overload by receiver type.
 */
@Export
@JsName("orDefaultPromotionCardActionProto")
public fun PromotionCardActionProto?.orDefault(): PromotionCardActionProto = this ?: PromotionCardActionProto.defaultInstance

// Values of the same oneof kind are merged; otherwise the incoming value wins when present.
internal fun PromotionCardActionProto.protoMergeImpl(plus: Message?): PromotionCardActionProto = (plus as? PromotionCardActionProto)?.let {
    // The copy starts from the incoming message; when plus is null or a different message type,
    // the as? cast yields null and the receiver comes back unchanged.
    it.copy(
        value = when {
            // Example: receiver UpsellStore A with incoming UpsellStore B gives UpsellStore(A +
            // B); receiver UpsellStore A with an incoming message that has no oneof set reaches
            // the else branch and keeps A.
            value is PromotionCardActionProto.Value.UpsellStore && it.value is PromotionCardActionProto.Value.UpsellStore -> PromotionCardActionProto.Value.UpsellStore((value as PromotionCardActionProto.Value.UpsellStore).value + (it.value as PromotionCardActionProto.Value.UpsellStore).value)
            else -> it.value ?: value
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardActionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardActionProto {
    // Starts as null, so a message without field 1 decodes to one with no oneof alternative set.
    var value: PromotionCardActionProto.Value<*>? = null

    // readMessage invokes the lambda for each decoded field and returns the unknown-field map that
    // is handed to the constructor below.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 occurs more than once, each occurrence replaces value, so the last one
            // read is kept rather than merged.
            1 -> value = PromotionCardActionProto.Value.UpsellStore((_fieldValue as PromotionCardActionProto.UpsellStore))
        }
    }

    return PromotionCardActionProto(value, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardActionProtoUpsellStore")
public fun PromotionCardActionProto.UpsellStore?.orDefault(): PromotionCardActionProto.UpsellStore = this ?: PromotionCardActionProto.UpsellStore.defaultInstance

internal fun PromotionCardActionProto.UpsellStore.protoMergeImpl(plus: Message?): PromotionCardActionProto.UpsellStore = (plus as? PromotionCardActionProto.UpsellStore)?.let {
    // Each nullable string takes the incoming value when it is non-null, else the receiver's:
    // receiver campaign "x" with incoming null stays "x", and with incoming "y" becomes "y". The
    // unknown fields are joined with Kotlin's Map plus, so for a field number present on both
    // sides the incoming entry replaces the receiver's.
    it.copy(
        content = it.content ?: content,
        medium = it.medium ?: medium,
        campaign = it.campaign ?: campaign,
        redirectUrl = it.redirectUrl ?: redirectUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All four strings stay null when their field is absent, which lets the merge above tell an unset
 * field from a set one; a repeated field number overwrites the earlier string.
 */
internal fun PromotionCardActionProto.UpsellStore.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardActionProto.UpsellStore {
    var content: String? = null
    var medium: String? = null
    var campaign: String? = null
    var redirectUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> content = _fieldValue as String
            2 -> medium = _fieldValue as String
            3 -> campaign = _fieldValue as String
            4 -> redirectUrl = _fieldValue as String
        }
    }

    // The arguments are positional, so their order must follow the constructor's parameter order,
    // which here matches field numbers 1 to 4.
    return PromotionCardActionProto.UpsellStore(content, medium, campaign, redirectUrl, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardAnalyticsPropertiesProto")
public fun PromotionCardAnalyticsPropertiesProto?.orDefault(): PromotionCardAnalyticsPropertiesProto =
    this ?: PromotionCardAnalyticsPropertiesProto.defaultInstance

internal fun PromotionCardAnalyticsPropertiesProto.protoMergeImpl(plus: Message?): PromotionCardAnalyticsPropertiesProto = (plus as? PromotionCardAnalyticsPropertiesProto)?.let {
    // product and placement follow the same incoming-when-set rule: receiver product "p" with
    // incoming product null and placement "q" gives product "p" and placement "q".
    it.copy(
        product = it.product ?: product,
        placement = it.placement ?: placement,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same pattern as the other string-only decoders: absent fields stay null, and a repeated field
 * keeps its last value.
 */
internal fun PromotionCardAnalyticsPropertiesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardAnalyticsPropertiesProto {
    var product: String? = null
    var placement: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> product = _fieldValue as String
            2 -> placement = _fieldValue as String
        }
    }

    return PromotionCardAnalyticsPropertiesProto(product, placement, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConditionProto")
public fun PromotionCardConditionProto?.orDefault(): PromotionCardConditionProto = this ?: PromotionCardConditionProto.defaultInstance

// Values of the same oneof kind are merged; otherwise the incoming value wins when present.
internal fun PromotionCardConditionProto.protoMergeImpl(plus: Message?): PromotionCardConditionProto = (plus as? PromotionCardConditionProto)?.let {
    // Example of the else branch: receiver ArticleCompleted with incoming UnpurchasedProduct gives
    // UnpurchasedProduct outright, because only matching kinds are combined.
    it.copy(
        value = when {
            value is PromotionCardConditionProto.Value.ArticleCompleted && it.value is PromotionCardConditionProto.Value.ArticleCompleted -> PromotionCardConditionProto.Value.ArticleCompleted((value as PromotionCardConditionProto.Value.ArticleCompleted).value + (it.value as PromotionCardConditionProto.Value.ArticleCompleted).value)
            // Composite payloads combine through their own merge, which concatenates their
            // condition lists, so merged trees grow rather than replace each other.
            value is PromotionCardConditionProto.Value.Composite && it.value is PromotionCardConditionProto.Value.Composite -> PromotionCardConditionProto.Value.Composite((value as PromotionCardConditionProto.Value.Composite).value + (it.value as PromotionCardConditionProto.Value.Composite).value)
            value is PromotionCardConditionProto.Value.UnpurchasedProduct && it.value is PromotionCardConditionProto.Value.UnpurchasedProduct -> PromotionCardConditionProto.Value.UnpurchasedProduct((value as PromotionCardConditionProto.Value.UnpurchasedProduct).value + (it.value as PromotionCardConditionProto.Value.UnpurchasedProduct).value)
            else -> it.value ?: value
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers 1, 2 and 3 select the oneof kind; a message carrying both field 1 and field 3
 * decodes to whichever was read last.
 */
internal fun PromotionCardConditionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConditionProto {
    var value: PromotionCardConditionProto.Value<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = PromotionCardConditionProto.Value.ArticleCompleted((_fieldValue as PromotionCardConditionProto.ArticleCompletedProto))
            2 -> value = PromotionCardConditionProto.Value.Composite((_fieldValue as PromotionCardConditionProto.CompositeConditionProto))
            3 -> value = PromotionCardConditionProto.Value.UnpurchasedProduct((_fieldValue as PromotionCardConditionProto.UnpurchasedProductConditionProto))
        }
    }

    return PromotionCardConditionProto(value, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConditionProtoArticleCompletedProto")
public fun PromotionCardConditionProto.ArticleCompletedProto?.orDefault(): PromotionCardConditionProto.ArticleCompletedProto = this ?: PromotionCardConditionProto.ArticleCompletedProto.defaultInstance

internal fun PromotionCardConditionProto.ArticleCompletedProto.protoMergeImpl(plus: Message?): PromotionCardConditionProto.ArticleCompletedProto = (plus as? PromotionCardConditionProto.ArticleCompletedProto)?.let {
    // id is not listed, so the copy keeps the incoming id; daysAfterArticleRead takes the incoming
    // value when set, so receiver 3 with incoming null stays 3.
    it.copy(
        daysAfterArticleRead = it.daysAfterArticleRead ?: daysAfterArticleRead,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardConditionProto.ArticleCompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConditionProto.ArticleCompletedProto {
    // Non-nullable, so it keeps its initial value when field 1 is absent, unlike
    // daysAfterArticleRead, which stays null.
    var id: String = ""
    var daysAfterArticleRead: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> daysAfterArticleRead = _fieldValue as Int
        }
    }

    return PromotionCardConditionProto.ArticleCompletedProto(id, daysAfterArticleRead, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConditionProtoCompositeConditionProto")
public fun PromotionCardConditionProto.CompositeConditionProto?.orDefault(): PromotionCardConditionProto.CompositeConditionProto = this ?: PromotionCardConditionProto.CompositeConditionProto.defaultInstance

internal fun PromotionCardConditionProto.CompositeConditionProto.protoMergeImpl(plus: Message?): PromotionCardConditionProto.CompositeConditionProto = (plus as? PromotionCardConditionProto.CompositeConditionProto)?.let {
    // Lists are concatenated with the receiver's conditions first: [a] merged with [b, c] gives
    // [a, b, c], with no removal of duplicates.
    it.copy(
        conditions = conditions + it.conditions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardConditionProto.CompositeConditionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConditionProto.CompositeConditionProto {
    // The builder is created only when field 1 first appears; each later occurrence appends its
    // sequence, so occurrences of 2 and then 1 element yield 3 conditions in wire order.
    var conditions: ListWithSize.Builder<PromotionCardConditionProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> conditions = (conditions ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PromotionCardConditionProto> }
        }
    }

    // fixed turns the builder into the list stored in the message; when field 1 never appeared,
    // conditions is still null at this point and null is what gets passed.
    return PromotionCardConditionProto.CompositeConditionProto(ListWithSize.Builder.fixed(conditions), unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConditionProtoUnpurchasedProductConditionProto")
public fun PromotionCardConditionProto.UnpurchasedProductConditionProto?.orDefault(): PromotionCardConditionProto.UnpurchasedProductConditionProto =
    this ?: PromotionCardConditionProto.UnpurchasedProductConditionProto.defaultInstance

internal fun PromotionCardConditionProto.UnpurchasedProductConditionProto.protoMergeImpl(plus: Message?): PromotionCardConditionProto.UnpurchasedProductConditionProto = (plus as? PromotionCardConditionProto.UnpurchasedProductConditionProto)?.let {
    // Only the unknown fields are joined, so id always comes from the incoming message.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardConditionProto.UnpurchasedProductConditionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConditionProto.UnpurchasedProductConditionProto {
    // Non-nullable, so it keeps its initial value when field 1 is absent.
    var id: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
        }
    }

    return PromotionCardConditionProto.UnpurchasedProductConditionProto(id, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConstraintsProto")
public fun PromotionCardConstraintsProto?.orDefault(): PromotionCardConstraintsProto = this ?: PromotionCardConstraintsProto.defaultInstance

internal fun PromotionCardConstraintsProto.protoMergeImpl(plus: Message?): PromotionCardConstraintsProto = (plus as? PromotionCardConstraintsProto)?.let {
    // Receiver limit 5 with incoming 10 gives 10; with incoming null it stays 5.
    it.copy(
        impressionLimit = it.impressionLimit ?: impressionLimit,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardConstraintsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConstraintsProto {
    var impressionLimit: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field 1 overwrites the earlier limit, so the last one wins.
            1 -> impressionLimit = _fieldValue as Int
        }
    }

    return PromotionCardConstraintsProto(impressionLimit, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardScreenTypeProto")
public fun PromotionCardScreenTypeProto?.orDefault(): PromotionCardScreenTypeProto = this ?: PromotionCardScreenTypeProto.defaultInstance

// Values of the same oneof kind are merged; otherwise the incoming value wins when present.
internal fun PromotionCardScreenTypeProto.protoMergeImpl(plus: Message?): PromotionCardScreenTypeProto = (plus as? PromotionCardScreenTypeProto)?.let {
    it.copy(
        value = when {
            // Example: receiver MealAnalysis with incoming MealAnalysis merges both into one whose
            // meal-type list holds the receiver's entries followed by the incoming ones; receiver
            // Recipes with incoming WaterLogging takes WaterLogging.
            value is PromotionCardScreenTypeProto.Value.WaterLogging && it.value is PromotionCardScreenTypeProto.Value.WaterLogging -> PromotionCardScreenTypeProto.Value.WaterLogging((value as PromotionCardScreenTypeProto.Value.WaterLogging).value + (it.value as PromotionCardScreenTypeProto.Value.WaterLogging).value)
            value is PromotionCardScreenTypeProto.Value.MealAnalysis && it.value is PromotionCardScreenTypeProto.Value.MealAnalysis -> PromotionCardScreenTypeProto.Value.MealAnalysis((value as PromotionCardScreenTypeProto.Value.MealAnalysis).value + (it.value as PromotionCardScreenTypeProto.Value.MealAnalysis).value)
            value is PromotionCardScreenTypeProto.Value.Recipes && it.value is PromotionCardScreenTypeProto.Value.Recipes -> PromotionCardScreenTypeProto.Value.Recipes((value as PromotionCardScreenTypeProto.Value.Recipes).value + (it.value as PromotionCardScreenTypeProto.Value.Recipes).value)
            else -> it.value ?: value
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers 1, 2 and 3 select WaterLogging, MealAnalysis and Recipes; the last one read
 * decides the kind.
 */
internal fun PromotionCardScreenTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardScreenTypeProto {
    var value: PromotionCardScreenTypeProto.Value<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = PromotionCardScreenTypeProto.Value.WaterLogging((_fieldValue as PromotionCardScreenTypeProto.WaterLogging))
            2 -> value = PromotionCardScreenTypeProto.Value.MealAnalysis((_fieldValue as PromotionCardScreenTypeProto.MealAnalysis))
            3 -> value = PromotionCardScreenTypeProto.Value.Recipes((_fieldValue as PromotionCardScreenTypeProto.Recipes))
        }
    }

    return PromotionCardScreenTypeProto(value, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardScreenTypeProtoWaterLogging")
public fun PromotionCardScreenTypeProto.WaterLogging?.orDefault(): PromotionCardScreenTypeProto.WaterLogging = this ?: PromotionCardScreenTypeProto.WaterLogging.defaultInstance

internal fun PromotionCardScreenTypeProto.WaterLogging.protoMergeImpl(plus: Message?): PromotionCardScreenTypeProto.WaterLogging = (plus as? PromotionCardScreenTypeProto.WaterLogging)?.let {
    // WaterLogging has no fields of its own here, so the merge only joins unknown fields.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardScreenTypeProto.WaterLogging.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardScreenTypeProto.WaterLogging {
    // The lambda ignores every field, so the message holds nothing but the map readMessage
    // returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return PromotionCardScreenTypeProto.WaterLogging(unknownFields)
}

@Export
@JsName("orDefaultPromotionCardScreenTypeProtoMealAnalysis")
public fun PromotionCardScreenTypeProto.MealAnalysis?.orDefault(): PromotionCardScreenTypeProto.MealAnalysis = this ?: PromotionCardScreenTypeProto.MealAnalysis.defaultInstance

internal fun PromotionCardScreenTypeProto.MealAnalysis.protoMergeImpl(plus: Message?): PromotionCardScreenTypeProto.MealAnalysis = (plus as? PromotionCardScreenTypeProto.MealAnalysis)?.let {
    // Concatenation keeps duplicates: [m1] merged with [m1, m2] gives [m1, m1, m2].
    it.copy(
        allowedMealTypes = allowedMealTypes + it.allowedMealTypes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardScreenTypeProto.MealAnalysis.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardScreenTypeProto.MealAnalysis {
    var allowedMealTypes: ListWithSize.Builder<PromotionCardScreenTypeProto.MealAnalysis.MealType>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Same lazy builder as the condition list: occurrences of field 1 append in wire
            // order, and the builder stays null if the field never appears.
            1 -> allowedMealTypes = (allowedMealTypes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PromotionCardScreenTypeProto.MealAnalysis.MealType> }
        }
    }

    return PromotionCardScreenTypeProto.MealAnalysis(ListWithSize.Builder.fixed(allowedMealTypes), unknownFields)
}

@Export
@JsName("orDefaultPromotionCardScreenTypeProtoMealAnalysisMealType")
public fun PromotionCardScreenTypeProto.MealAnalysis.MealType?.orDefault(): PromotionCardScreenTypeProto.MealAnalysis.MealType =
    this ?: PromotionCardScreenTypeProto.MealAnalysis.MealType.defaultInstance

internal fun PromotionCardScreenTypeProto.MealAnalysis.MealType.protoMergeImpl(plus: Message?): PromotionCardScreenTypeProto.MealAnalysis.MealType = (plus as? PromotionCardScreenTypeProto.MealAnalysis.MealType)?.let {
    // The single enum value is replaced when the incoming one is non-null, and kept otherwise.
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardScreenTypeProto.MealAnalysis.MealType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardScreenTypeProto.MealAnalysis.MealType {
    // Stays null when field 1 is absent, which the merge above treats as unset.
    var value: PromotionCardScreenTypeProto.MealAnalysis.MealType.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = (_fieldValue as PromotionCardScreenTypeProto.MealAnalysis.MealType.Value)
        }
    }

    return PromotionCardScreenTypeProto.MealAnalysis.MealType(value, unknownFields)
}

@Export
@JsName("orDefaultPromotionCardScreenTypeProtoRecipes")
public fun PromotionCardScreenTypeProto.Recipes?.orDefault(): PromotionCardScreenTypeProto.Recipes = this ?: PromotionCardScreenTypeProto.Recipes.defaultInstance

internal fun PromotionCardScreenTypeProto.Recipes.protoMergeImpl(plus: Message?): PromotionCardScreenTypeProto.Recipes = (plus as? PromotionCardScreenTypeProto.Recipes)?.let {
    // Recipes, like WaterLogging, carries only unknown fields, so that is all its merge combines.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardScreenTypeProto.Recipes.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardScreenTypeProto.Recipes {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return PromotionCardScreenTypeProto.Recipes(unknownFields)
}

@Export
@JsName("orDefaultPromotionCardUIConfigProto")
public fun PromotionCardUIConfigProto?.orDefault(): PromotionCardUIConfigProto = this ?: PromotionCardUIConfigProto.defaultInstance

internal fun PromotionCardUIConfigProto.protoMergeImpl(plus: Message?): PromotionCardUIConfigProto = (plus as? PromotionCardUIConfigProto)?.let {
    // Each of the eight strings is taken from the incoming message when non-null: receiver title
    // "t" and imageUrl "u" merged with incoming title "v" and imageUrl null give title "v" and
    // imageUrl "u".
    it.copy(
        promotion = it.promotion ?: promotion,
        title = it.title ?: title,
        highlightedTitle = it.highlightedTitle ?: highlightedTitle,
        imageUrl = it.imageUrl ?: imageUrl,
        promotionTitleColor = it.promotionTitleColor ?: promotionTitleColor,
        promotionBackgroundColor =
        it.promotionBackgroundColor ?: promotionBackgroundColor,
        highlightColor = it.highlightColor ?: highlightColor,
        imageBackgroundColor = it.imageBackgroundColor ?: imageBackgroundColor,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All eight strings stay null until their field number is read; a repeated number keeps the last
 * string.
 */
internal fun PromotionCardUIConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardUIConfigProto {
    var promotion: String? = null
    var title: String? = null
    var highlightedTitle: String? = null
    var imageUrl: String? = null
    var promotionTitleColor: String? = null
    var promotionBackgroundColor: String? = null
    var highlightColor: String? = null
    var imageBackgroundColor: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> promotion = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> highlightedTitle = _fieldValue as String
            4 -> imageUrl = _fieldValue as String
            5 -> promotionTitleColor = _fieldValue as String
            6 -> promotionBackgroundColor = _fieldValue as String
            7 -> highlightColor = _fieldValue as String
            8 -> imageBackgroundColor = _fieldValue as String
        }
    }

    // Positional arguments follow field numbers 1 to 8, so a new field must be inserted at its
    // matching constructor position.
    return PromotionCardUIConfigProto(
        promotion,
        title,
        highlightedTitle,
        imageUrl,
        promotionTitleColor,
        promotionBackgroundColor,
        highlightColor,
        imageBackgroundColor,
        unknownFields
    )
}

@Export
@JsName("orDefaultPromotionCardsConfigProto")
public fun PromotionCardsConfigProto?.orDefault(): PromotionCardsConfigProto = this ?: PromotionCardsConfigProto.defaultInstance

internal fun PromotionCardsConfigProto.protoMergeImpl(plus: Message?): PromotionCardsConfigProto = (plus as? PromotionCardsConfigProto)?.let {
    // Cards are appended, not matched by any key: merging two configs that each hold the same card
    // yields two entries.
    it.copy(
        cards = cards + it.cards,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardsConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardsConfigProto {
    // Built lazily like the other repeated fields; each occurrence of field 1 appends its decoded
    // cards in wire order.
    var cards: ListWithSize.Builder<PromotionCardConfigProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cards = (cards ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PromotionCardConfigProto> }
        }
    }

    return PromotionCardsConfigProto(ListWithSize.Builder.fixed(cards), unknownFields)
}

@Export
@JsName("orDefaultPromotionCardConfigProto")
public fun PromotionCardConfigProto?.orDefault(): PromotionCardConfigProto = this ?: PromotionCardConfigProto.defaultInstance

// Nested messages are merged when present on both sides; the first field keeps the incoming value.
internal fun PromotionCardConfigProto.protoMergeImpl(plus: Message?): PromotionCardConfigProto = (plus as? PromotionCardConfigProto)?.let {
    // Example: receiver screenType null with incoming S gives S unchanged; receiver R with
    // incoming S gives R.plus(S), which for screen types combines same-kind alternatives.
    it.copy(
        screenType = screenType?.plus(it.screenType) ?: it.screenType,
        uiConfig = uiConfig?.plus(it.uiConfig) ?: it.uiConfig,
        analyticsProperties = analyticsProperties?.plus(it.analyticsProperties) ?: it.analyticsProperties,
        action = action?.plus(it.action) ?: it.action,
        condition = condition?.plus(it.condition) ?: it.condition,
        constraints = constraints?.plus(it.constraints) ?: it.constraints,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PromotionCardConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromotionCardConfigProto {
    // promotion is non-nullable and keeps its initial value when field 1 is absent; the six nested
    // messages stay null until their field is read.
    var promotion: String = ""
    var screenType: PromotionCardScreenTypeProto? = null
    var uiConfig: PromotionCardUIConfigProto? = null
    var analyticsProperties: PromotionCardAnalyticsPropertiesProto? = null
    var action: PromotionCardActionProto? = null
    var condition: PromotionCardConditionProto? = null
    var constraints: PromotionCardConstraintsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> promotion = _fieldValue as String
            // A second occurrence of a nested field replaces the earlier message instead of
            // merging with it, unlike the merge above.
            2 -> screenType = _fieldValue as PromotionCardScreenTypeProto
            3 -> uiConfig = _fieldValue as PromotionCardUIConfigProto
            4 -> analyticsProperties = _fieldValue as PromotionCardAnalyticsPropertiesProto
            5 -> action = _fieldValue as PromotionCardActionProto
            6 -> condition = _fieldValue as PromotionCardConditionProto
            7 -> constraints = _fieldValue as PromotionCardConstraintsProto
        }
    }

    // Arguments follow field numbers 1 to 7 before the unknown fields, so their order must match
    // the constructor's parameters.
    return PromotionCardConfigProto(
        promotion,
        screenType,
        uiConfig,
        analyticsProperties,
        action,
        condition,
        constraints,
        unknownFields
    )
}
