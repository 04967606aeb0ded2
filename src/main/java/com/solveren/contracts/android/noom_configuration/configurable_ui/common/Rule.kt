/*
 * Reads and merges the rule messages of a configurable UI for the pbandk protobuf runtime: a
 * RuleProto holds one of four rule kinds in a oneof, and a Composite nests further rules under an
 * All or Any choice. For each message type, orDefault maps null to the default instance, and
 * decodeWithImpl gathers fields into locals before building the immutable message once.
 * protoMergeImpl combines two messages of the same type. Repeated fields are concatenated,
 * optional fields take the other message's value when set, and unknown fields are kept through
 * both decode and merge.
 */
@file:Suppress(
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "PropertyName", "RedundantVisibilityModifier"
)

package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.JsName

/**
 * Lets callers read a missing rule as the default instance instead of handling null; each nested
 * type below repeats this.
 */
@Export
@JsName("orDefaultRuleProto")
public fun RuleProto?.orDefault(): RuleProto = this ?: RuleProto.defaultInstance

internal fun RuleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto {
    // Fields 1 to 4 each overwrite this one slot, so the last oneof member on the wire wins; a
    // Composite followed by a WaterLogged decodes as WaterLogged.
    var value_: RuleProto.Value<*>? = null

    // readMessage calls the lambda once per recognised field with its decoded value and returns
    // the unmatched fields, which are stored so they survive re-encoding.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts assume the decoder delivers the message type registered for that field
            // number.
            1 -> value_ = RuleProto.Value.Composite(_fieldValue as RuleProto.Composite)
            2 -> value_ = RuleProto.Value.ArticleCompleted(_fieldValue as RuleProto.ArticleCompleted)
            3 -> value_ = RuleProto.Value.WaterLogged(_fieldValue as RuleProto.WaterLogged)
            4 -> value_ = RuleProto.Value.MealLogged(_fieldValue as RuleProto.MealLogged)
        }
    }
    // If none of fields 1 to 4 appeared, value stays null and the rule has no kind.
    return RuleProto(value_, unknownFields)
}

/**
 * A null plus or a plus of another message type returns this unchanged; otherwise the result
 * starts as a copy of plus.
 */
internal fun RuleProto.protoMergeImpl(plus: pbandk.Message?): RuleProto = (plus as? RuleProto)?.let {
    // When both sides hold the same kind, the inner messages are combined with +; for two
    // Composites, their rule lists are concatenated. A different kind on plus replaces this one,
    // and a null on plus keeps this one. In the unknownFields map sum, plus's entries win on equal
    // keys.
    it.copy(
        value = when (val vThis = value) {
            is RuleProto.Value.Composite -> when (val vThat = (plus as RuleProto).value) {
                is RuleProto.Value.Composite -> RuleProto.Value.Composite(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            is RuleProto.Value.ArticleCompleted -> when (val vThat = (plus as RuleProto).value) {
                is RuleProto.Value.ArticleCompleted -> RuleProto.Value.ArticleCompleted(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            is RuleProto.Value.WaterLogged -> when (val vThat = (plus as RuleProto).value) {
                is RuleProto.Value.WaterLogged -> RuleProto.Value.WaterLogged(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            is RuleProto.Value.MealLogged -> when (val vThat = (plus as RuleProto).value) {
                is RuleProto.Value.MealLogged -> RuleProto.Value.MealLogged(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            // With no kind set here, plus's kind is taken as is, even if it is also null.
            null -> (plus as RuleProto).value
        },
        unknownFields = unknownFields + ((plus as RuleProto).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoComposite")
public fun RuleProto.Composite?.orDefault(): RuleProto.Composite = this ?: RuleProto.Composite.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun RuleProto.Composite.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.Composite {
    // Built lazily on the first field-1 delivery; fixed takes the builder even when it is still
    // null because no rules arrived.
    var rules: pbandk.ListWithSize.Builder<RuleProto>? = null
    var value_: RuleProto.Composite.Value<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field may arrive in several deliveries, each a Sequence appended in wire
            // order, so two single-rule entries yield a two-element list.
            1 -> rules = (rules ?: pbandk.ListWithSize.Builder())
                .apply { this.addAll(_fieldValue as Sequence<RuleProto>) }

            // All and Any form a second oneof next to rules, and the last one seen wins.
            2 -> value_ = RuleProto.Composite.Value.All(_fieldValue as RuleProto.Composite.All)
            3 -> value_ = RuleProto.Composite.Value.Any(_fieldValue as RuleProto.Composite.Any)
        }
    }
    return RuleProto.Composite(pbandk.ListWithSize.Builder.fixed(rules), value_, unknownFields)
}

/**
 * This message's rules come first, then plus's: [a] merged with [b, c] gives [a, b, c]. The
 * All/Any value merges like RuleProto's oneof.
 */
internal fun RuleProto.Composite.protoMergeImpl(plus: pbandk.Message?): RuleProto.Composite = (plus as? RuleProto.Composite)?.let {
    it.copy(
        rules = rules + (plus as RuleProto.Composite).rules,
        value = when (val vThis = value) {
            is RuleProto.Composite.Value.All -> when (val vThat = (plus as RuleProto.Composite).value) {
                is RuleProto.Composite.Value.All -> RuleProto.Composite.Value.All(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            is RuleProto.Composite.Value.Any -> when (val vThat = (plus as RuleProto.Composite).value) {
                is RuleProto.Composite.Value.Any -> RuleProto.Composite.Value.Any(vThis.value + vThat.value)
                else -> vThat ?: vThis
            }

            null -> (plus as RuleProto.Composite).value
        },
        unknownFields = unknownFields + ((plus as RuleProto.Composite).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoCompositeAll")
public fun RuleProto.Composite.All?.orDefault(): RuleProto.Composite.All = this ?: RuleProto.Composite.All.defaultInstance

/**
 * All carries no fields of its own, so decoding only collects unknown fields; Any and WaterLogged
 * behave the same.
 */
internal fun RuleProto.Composite.All.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.Composite.All {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RuleProto.Composite.All(unknownFields)
}

/**
 * With no declared fields, merging only joins the unknown field maps.
 */
internal fun RuleProto.Composite.All.protoMergeImpl(plus: pbandk.Message?): RuleProto.Composite.All = (plus as? RuleProto.Composite.All)?.let {
    it.copy(
        unknownFields = unknownFields + ((plus as RuleProto.Composite.All).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoCompositeAny")
public fun RuleProto.Composite.Any?.orDefault(): RuleProto.Composite.Any = this ?: RuleProto.Composite.Any.defaultInstance

internal fun RuleProto.Composite.Any.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.Composite.Any {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RuleProto.Composite.Any(unknownFields)
}

internal fun RuleProto.Composite.Any.protoMergeImpl(plus: pbandk.Message?): RuleProto.Composite.Any = (plus as? RuleProto.Composite.Any)?.let {
    it.copy(
        unknownFields = unknownFields + ((plus as RuleProto.Composite.Any).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoArticleCompleted")
public fun RuleProto.ArticleCompleted?.orDefault(): RuleProto.ArticleCompleted = this ?: RuleProto.ArticleCompleted.defaultInstance

/**
 * minDaysElapsedSinceCompleted stays null when field 2 is absent, which keeps "not set" distinct
 * from zero.
 */
internal fun RuleProto.ArticleCompleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.ArticleCompleted {
    var articleId: String = ""
    var minDaysElapsedSinceCompleted: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> articleId = _fieldValue as String
            2 -> minDaysElapsedSinceCompleted = _fieldValue as Int
        }
    }
    return RuleProto.ArticleCompleted(articleId, minDaysElapsedSinceCompleted, unknownFields)
}

/**
 * articleId always comes from plus through the copy, while minDaysElapsedSinceCompleted falls back
 * to this one only when plus's is null; this 3 with plus null gives 3.
 */
internal fun RuleProto.ArticleCompleted.protoMergeImpl(plus: pbandk.Message?): RuleProto.ArticleCompleted = (plus as? RuleProto.ArticleCompleted)?.let {
    it.copy(
        minDaysElapsedSinceCompleted = (plus as RuleProto.ArticleCompleted).minDaysElapsedSinceCompleted ?: minDaysElapsedSinceCompleted,
        unknownFields = unknownFields + ((plus as RuleProto.ArticleCompleted).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoWaterLogged")
public fun RuleProto.WaterLogged?.orDefault(): RuleProto.WaterLogged = this ?: RuleProto.WaterLogged.defaultInstance

internal fun RuleProto.WaterLogged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.WaterLogged {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RuleProto.WaterLogged(unknownFields)
}

internal fun RuleProto.WaterLogged.protoMergeImpl(plus: pbandk.Message?): RuleProto.WaterLogged = (plus as? RuleProto.WaterLogged)?.let {
    it.copy(
        unknownFields = unknownFields + ((plus as RuleProto.WaterLogged).unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultRuleProtoMealLogged")
public fun RuleProto.MealLogged?.orDefault(): RuleProto.MealLogged = this ?: RuleProto.MealLogged.defaultInstance

@Export
@JsName("orDefaultRuleProtoMealLoggedMealType")
public fun RuleProto.MealLogged.MealType?.orDefault(): RuleProto.MealLogged.MealType = this ?: RuleProto.MealLogged.MealType.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun RuleProto.MealLogged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.MealLogged {
    // Gathered across deliveries exactly like Composite rules.
    var mealTypes: pbandk.ListWithSize.Builder<RuleProto.MealLogged.MealType>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> mealTypes = (mealTypes ?: pbandk.ListWithSize.Builder())
                .apply { this.addAll(_fieldValue as Sequence<RuleProto.MealLogged.MealType>) }
        }
    }
    return RuleProto.MealLogged(pbandk.ListWithSize.Builder.fixed(mealTypes), unknownFields)
}

/**
 * Meal types are concatenated with no removal of duplicates, so [X] merged with [X] gives [X, X].
 */
internal fun RuleProto.MealLogged.protoMergeImpl(plus: pbandk.Message?): RuleProto.MealLogged = (plus as? RuleProto.MealLogged)?.let {
    it.copy(
        mealTypes = mealTypes + (plus as RuleProto.MealLogged).mealTypes,
        unknownFields = unknownFields + ((plus as RuleProto.MealLogged).unknownFields)
    )
} ?: this

internal fun RuleProto.MealLogged.MealType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RuleProto.MealLogged.MealType {
    // Stays null when field 1 is absent, so an unset meal type differs from any explicit value.
    var value_: RuleProto.MealLogged.MealType.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value_ = _fieldValue as RuleProto.MealLogged.MealType.Value
        }
    }
    return RuleProto.MealLogged.MealType(value_, unknownFields)
}

/**
 * Plus's value replaces this one only when it is non-null.
 */
internal fun RuleProto.MealLogged.MealType.protoMergeImpl(plus: pbandk.Message?): RuleProto.MealLogged.MealType = (plus as? RuleProto.MealLogged.MealType)?.let {
    it.copy(
        value = (plus as RuleProto.MealLogged.MealType).value ?: value,
        unknownFields = unknownFields + ((plus as RuleProto.MealLogged.MealType).unknownFields)
    )
} ?: this
