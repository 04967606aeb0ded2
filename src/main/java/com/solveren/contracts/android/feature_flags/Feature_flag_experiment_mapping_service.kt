/*
 * Supplies the protobuf support code for messages that map experiments to feature-flag overrides:
 * null-to-default accessors, decoders and merge functions built on pbandk. Each decodeWithImpl
 * starts from field defaults and hands a callback to pbandk.MessageDecoder.readMessage, which
 * calls it once per decoded field number. It then builds the immutable message from the collected
 * values plus the unknown fields that readMessage returns. Nested messages such as
 * FeatureFlagKeyProto, the Body types and FlagOverridesProto reach the parent's callback already
 * decoded. Each protoMergeImpl combines the receiver with a second message of the same type and
 * returns the receiver untouched for null or foreign input.
 */
package com.solveren.contracts.android.feature_flags

/**
 * Returns the receiver, or the shared defaultInstance when the receiver is null, so callers can
 * read fields of an optional message without null checks. Every function here is named orDefault
 * and differs only by receiver type, so each JsName gives its overload a distinct exported
 * JavaScript name.
 */
@pbandk.Export
@pbandk.JsName(name = "orDefaultGetFlagsForExperimentRequestProto")

public fun GetFlagsForExperimentRequestProto?.orDefault(): GetFlagsForExperimentRequestProto = this ?: GetFlagsForExperimentRequestProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultGetFlagsForExperimentsRequestProto")

public fun GetFlagsForExperimentsRequestProto?.orDefault(): GetFlagsForExperimentsRequestProto = this ?: GetFlagsForExperimentsRequestProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultFlagOverrideProto")

public fun FlagOverrideProto?.orDefault(): FlagOverrideProto = this ?: FlagOverrideProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultGetFlagsForExperimentResponseProto")

public fun GetFlagsForExperimentResponseProto?.orDefault(): GetFlagsForExperimentResponseProto = this ?: GetFlagsForExperimentResponseProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultGetFlagsForExperimentsResponseProto")

public fun GetFlagsForExperimentsResponseProto?.orDefault(): GetFlagsForExperimentsResponseProto = this ?: GetFlagsForExperimentsResponseProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultFlagOverridesProto")

public fun FlagOverridesProto?.orDefault(): FlagOverridesProto = this ?: FlagOverridesProto.defaultInstance

/**
 * ResultEntry is the entry message behind the result map, so this covers a single map entry that
 * may be missing.
 */
@pbandk.Export
@pbandk.JsName(name = "orDefaultGetFlagsForExperimentsResponseProtoResultEntry")

public fun GetFlagsForExperimentsResponseProto.ResultEntry?.orDefault(): GetFlagsForExperimentsResponseProto.ResultEntry = this ?: GetFlagsForExperimentsResponseProto.ResultEntry.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultUpsertExperimentFlagRuleRequestProto")

public fun UpsertExperimentFlagRuleRequestProto?.orDefault(): UpsertExperimentFlagRuleRequestProto = this ?: UpsertExperimentFlagRuleRequestProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultUpsertExperimentFlagRuleRequestProtoBody")

public fun UpsertExperimentFlagRuleRequestProto.Body?.orDefault(): UpsertExperimentFlagRuleRequestProto.Body = this ?: UpsertExperimentFlagRuleRequestProto.Body.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultUpsertExperimentFlagRuleResponseProto")

public fun UpsertExperimentFlagRuleResponseProto?.orDefault(): UpsertExperimentFlagRuleResponseProto = this ?: UpsertExperimentFlagRuleResponseProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultDeleteExperimentFlagRuleRequestProto")

public fun DeleteExperimentFlagRuleRequestProto?.orDefault(): DeleteExperimentFlagRuleRequestProto = this ?: DeleteExperimentFlagRuleRequestProto.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultDeleteExperimentFlagRuleRequestProtoBody")

public fun DeleteExperimentFlagRuleRequestProto.Body?.orDefault(): DeleteExperimentFlagRuleRequestProto.Body = this ?: DeleteExperimentFlagRuleRequestProto.Body.defaultInstance

@pbandk.Export
@pbandk.JsName(name = "orDefaultDeleteExperimentFlagRuleResponseProto")

public fun DeleteExperimentFlagRuleResponseProto?.orDefault(): DeleteExperimentFlagRuleResponseProto = this ?: DeleteExperimentFlagRuleResponseProto.defaultInstance

/**
 * If field 1 never appears, experimentId stays the empty string. If field 1 appears more than
 * once, the last value wins because each callback overwrites the variable.
 */
internal fun GetFlagsForExperimentRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetFlagsForExperimentRequestProto {
    var experimentId = ""

    // readMessage returns the fields whose numbers this message does not declare, so they are kept
    // on the built message instead of being dropped.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentId = _fieldValue as kotlin.String
        }
    }

    return GetFlagsForExperimentRequestProto(experimentId, unknownFields)
}

/**
 * The copy is made from plus, so plus's experimentId is kept even when it is the empty default.
 * Only the unknown fields of both sides are joined, with the receiver's first.
 */
internal fun GetFlagsForExperimentRequestProto.protoMergeImpl(plus: pbandk.Message?): GetFlagsForExperimentRequestProto = (plus as? GetFlagsForExperimentRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun GetFlagsForExperimentsRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetFlagsForExperimentsRequestProto {
    @Suppress("NAME_SHADOWING", "NO_DEFINITION_FOR_SINGLETON_MEMBER")
    var experimentIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 may occur several times on the wire, and every occurrence appends to one
            // lazily created builder. For example, chunks of 2 ids and then 3 ids give a 5-element
            // list in wire order.
            1 -> experimentIds = (experimentIds ?: pbandk.ListWithSize.Builder()).apply { addAll(_fieldValue as kotlin.sequences.Sequence<String>) }
        }
    }

    // fixed freezes the builder into the list stored on the message. It receives null when field 1
    // never appeared.
    return GetFlagsForExperimentsRequestProto(pbandk.ListWithSize.Builder.fixed(experimentIds), unknownFields)
}

/**
 * Repeated fields are concatenated with the receiver's elements first: merging ["a"] with
 * ["b","c"] yields ["a","b","c"].
 */
internal fun GetFlagsForExperimentsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetFlagsForExperimentsRequestProto = (plus as? GetFlagsForExperimentsRequestProto)?.let {
    it.copy(
        experimentIds = experimentIds + it.experimentIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The flag key arrives as a finished nested message, so the cast only narrows its type.
 * flagEnabled stays false when field 2 is absent.
 */
internal fun FlagOverrideProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): FlagOverrideProto {
    var flagKey: FeatureFlagKeyProto? = null
    var flagEnabled = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> flagKey = _fieldValue as FeatureFlagKeyProto
            2 -> flagEnabled = _fieldValue as kotlin.Boolean
        }
    }

    return FlagOverrideProto(flagKey, flagEnabled, unknownFields)
}

internal fun FlagOverrideProto.protoMergeImpl(plus: pbandk.Message?): FlagOverrideProto = (plus as? FlagOverrideProto)?.let {
    // If the receiver has a key, plus's key is merged into it. Otherwise plus's key is taken, and
    // it may itself be null. flagEnabled is not named in the copy, so plus's value wins, even when
    // it is false.
    it.copy(
        flagKey = flagKey?.plus(it.flagKey) ?: it.flagKey,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpsertExperimentFlagRuleRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): UpsertExperimentFlagRuleRequestProto {
    // The request carries everything inside a Body message. body stays null when field 1 is
    // absent, and Body.orDefault turns such a null into the default body.
    var body: UpsertExperimentFlagRuleRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as UpsertExperimentFlagRuleRequestProto.Body
        }
    }

    return UpsertExperimentFlagRuleRequestProto(body, unknownFields)
}

internal fun UpsertExperimentFlagRuleRequestProto.protoMergeImpl(plus: pbandk.Message?): UpsertExperimentFlagRuleRequestProto = (plus as? UpsertExperimentFlagRuleRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field numbers: 1 flagKey, 2 flagEnabled, 3 experimentId, 4 ruleId. Any field left out keeps its
 * default: null, false or the empty string.
 */
internal fun UpsertExperimentFlagRuleRequestProto.Body.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): UpsertExperimentFlagRuleRequestProto.Body {
    var flagKey: FeatureFlagKeyProto? = null
    var flagEnabled = false
    var experimentId = ""
    var ruleId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> flagKey = _fieldValue as FeatureFlagKeyProto
            2 -> flagEnabled = _fieldValue as kotlin.Boolean
            3 -> experimentId = _fieldValue as kotlin.String
            4 -> ruleId = _fieldValue as kotlin.String
        }
    }

    return UpsertExperimentFlagRuleRequestProto.Body(flagKey, flagEnabled, experimentId, ruleId, unknownFields)
}

internal fun UpsertExperimentFlagRuleRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): UpsertExperimentFlagRuleRequestProto.Body = (plus as? UpsertExperimentFlagRuleRequestProto.Body)?.let {
    // Only flagKey is merged deeply. flagEnabled, experimentId and ruleId all come from plus
    // because the copy starts from it.
    it.copy(
        flagKey = flagKey?.plus(it.flagKey) ?: it.flagKey,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpsertExperimentFlagRuleResponseProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): UpsertExperimentFlagRuleResponseProto {

    // This response declares no fields, so the callback ignores every field and all received
    // content ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpsertExperimentFlagRuleResponseProto(unknownFields)
}

/**
 * With no declared fields, merging only joins the two sets of unknown fields.
 */
internal fun UpsertExperimentFlagRuleResponseProto.protoMergeImpl(plus: pbandk.Message?): UpsertExperimentFlagRuleResponseProto = (plus as? UpsertExperimentFlagRuleResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DeleteExperimentFlagRuleRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): DeleteExperimentFlagRuleRequestProto {
    // As with the upsert request, the body stays null when field 1 is missing.
    var body: DeleteExperimentFlagRuleRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as DeleteExperimentFlagRuleRequestProto.Body
        }
    }

    return DeleteExperimentFlagRuleRequestProto(body, unknownFields)
}

internal fun DeleteExperimentFlagRuleRequestProto.protoMergeImpl(plus: pbandk.Message?): DeleteExperimentFlagRuleRequestProto = (plus as? DeleteExperimentFlagRuleRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The numbering differs from the upsert body because there is no flagEnabled field here:
 * experimentId is field 2 and ruleId is field 3.
 */
internal fun DeleteExperimentFlagRuleRequestProto.Body.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): DeleteExperimentFlagRuleRequestProto.Body {
    var flagKey: FeatureFlagKeyProto? = null
    var experimentId = ""
    var ruleId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> flagKey = _fieldValue as FeatureFlagKeyProto
            2 -> experimentId = _fieldValue as kotlin.String
            3 -> ruleId = _fieldValue as kotlin.String
        }
    }

    return DeleteExperimentFlagRuleRequestProto.Body(flagKey, experimentId, ruleId, unknownFields)
}

internal fun DeleteExperimentFlagRuleRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): DeleteExperimentFlagRuleRequestProto.Body = (plus as? DeleteExperimentFlagRuleRequestProto.Body)?.let {
    // flagKey is merged as in the upsert body. experimentId and ruleId are taken from plus as they
    // stand.
    it.copy(
        flagKey = flagKey?.plus(it.flagKey) ?: it.flagKey,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DeleteExperimentFlagRuleResponseProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): DeleteExperimentFlagRuleResponseProto {

    // Like the upsert response, this message has no fields of its own, so readMessage's result
    // holds everything it saw.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteExperimentFlagRuleResponseProto(unknownFields)
}

internal fun DeleteExperimentFlagRuleResponseProto.protoMergeImpl(plus: pbandk.Message?): DeleteExperimentFlagRuleResponseProto = (plus as? DeleteExperimentFlagRuleResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Overrides collect across repeated occurrences of field 1 exactly as the experiment id list does,
 * in wire order.
 */
internal fun GetFlagsForExperimentResponseProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetFlagsForExperimentResponseProto {
    @Suppress("NAME_SHADOWING", "NO_DEFINITION_FOR_SINGLETON_MEMBER")
    var overrides: pbandk.ListWithSize.Builder<FlagOverrideProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> overrides = (overrides ?: pbandk.ListWithSize.Builder()).apply { addAll(_fieldValue as kotlin.sequences.Sequence<FlagOverrideProto>) }
        }
    }

    return GetFlagsForExperimentResponseProto(pbandk.ListWithSize.Builder.fixed(overrides), unknownFields)
}

internal fun GetFlagsForExperimentResponseProto.protoMergeImpl(plus: pbandk.Message?): GetFlagsForExperimentResponseProto = (plus as? GetFlagsForExperimentResponseProto)?.let {
    // The receiver's overrides come first, then those of plus.
    it.copy(
        overrides = overrides + it.overrides,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a map from experiment id strings to override lists.
 */
internal fun GetFlagsForExperimentsResponseProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetFlagsForExperimentsResponseProto {
    @Suppress("NAME_SHADOWING", "NO_DEFINITION_FOR_SINGLETON_MEMBER")
    var result: pbandk.MessageMap.Builder<kotlin.String, FlagOverridesProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each map entry arrives as a MessageMap.Entry decoded from a ResultEntry, and entries
            // from every occurrence of field 1 pile into the same builder.
            1 -> result = (result ?: pbandk.MessageMap.Builder()).apply { entries.addAll(_fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<kotlin.String, FlagOverridesProto>>) }
        }
    }

    // fixed turns the collected entries into the map stored on the message. It receives null when
    // no entry was seen.
    return GetFlagsForExperimentsResponseProto(pbandk.MessageMap.Builder.fixed(result), unknownFields)
}

internal fun GetFlagsForExperimentsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetFlagsForExperimentsResponseProto = (plus as? GetFlagsForExperimentsResponseProto)?.let {
    // The receiver's map and plus's map are combined with the + operator.
    it.copy(
        result = result + it.result,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Protobuf map values cannot be repeated fields, so the override list for one experiment is
 * wrapped in this message to serve as a map value.
 */
internal fun FlagOverridesProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): FlagOverridesProto {
    @Suppress("NAME_SHADOWING", "NO_DEFINITION_FOR_SINGLETON_MEMBER")
    var overrides: pbandk.ListWithSize.Builder<FlagOverrideProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> overrides = (overrides ?: pbandk.ListWithSize.Builder()).apply { addAll(_fieldValue as kotlin.sequences.Sequence<FlagOverrideProto>) }
        }
    }

    // The list is frozen the same way as the other repeated fields.
    return FlagOverridesProto(pbandk.ListWithSize.Builder.fixed(overrides), unknownFields)
}

internal fun FlagOverridesProto.protoMergeImpl(plus: pbandk.Message?): FlagOverridesProto = (plus as? FlagOverridesProto)?.let {
    it.copy(
        overrides = overrides + it.overrides,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is the map key and field 2 the value. The key defaults to the empty string, and the
 * value stays null when absent.
 */
internal fun GetFlagsForExperimentsResponseProto.ResultEntry.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetFlagsForExperimentsResponseProto.ResultEntry {
    var key = ""
    var value: FlagOverridesProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as kotlin.String
            2 -> value = _fieldValue as FlagOverridesProto
        }
    }

    return GetFlagsForExperimentsResponseProto.ResultEntry(key, value, unknownFields)
}

internal fun GetFlagsForExperimentsResponseProto.ResultEntry.protoMergeImpl(plus: pbandk.Message?): GetFlagsForExperimentsResponseProto.ResultEntry = (plus as? GetFlagsForExperimentsResponseProto.ResultEntry)?.let {
    // The key is taken from plus. The value is merged into the receiver's value when that exists,
    // and plus's value replaces it otherwise.
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
