/*
 * Decodes and merges a tree of pbandk protobuf messages: a config holds effects, each effect holds
 * triggers and state patches, each trigger holds input event rules plus an optional segmentation
 * rule, and each rule pairs a field name and operator with one typed target value. Each
 * decodeWithImpl sets its locals to proto3 defaults, lets MessageDecoder.readMessage call back
 * once per field read, and then builds the message, freezing repeated fields from ListWithSize
 * builders. Each protoMergeImpl starts from a copy of the incoming message, so its singular fields
 * win, while repeated fields are concatenated with this message's items first. The orDefault
 * extensions map a null reference to the type's defaultInstance.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto.InputEventRule.TargetValue
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultInputEventToEffectsConfigProto")
public fun InputEventToEffectsConfigProto?.orDefault(): InputEventToEffectsConfigProto = this ?: InputEventToEffectsConfigProto.defaultInstance

/**
 * Builds the config from the decoder's field callbacks; wire field 1 becomes inputEventType and
 * field 2 becomes candidateEffects.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto {
    // The builder stays null until the first element of field 2 is read, so a message with no
    // effects allocates no builder.
    var rules: ListWithSize.Builder<InputEventToEffectsConfigProto.Effect>? = null
    var name = ""

    // readMessage invokes the lambda for each field in wire order and returns the unknown-field
    // map that is stored on the result; the when has no else branch, so other field numbers are
    // ignored here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated occurrence of field 1 overwrites the earlier value, so the last string
            // read wins.
            1 -> name = _fieldValue as String
            // Each occurrence of field 2 appends its sequence instead of replacing, so effects
            // split across several occurrences end up in one list in wire order.
            2 -> rules = (rules ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<InputEventToEffectsConfigProto.Effect> }
        }
    }

    // When no effect was read, fixed receives null rather than a builder.
    return InputEventToEffectsConfigProto(
        inputEventType = name,
        candidateEffects = ListWithSize.Builder.fixed(rules),
        unknownFields = unknownFields
    )
}

/**
 * A plus that is null or of another message type leaves this unchanged; otherwise inputEventType
 * comes from plus because the result is plus.copy.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto = (plus as? InputEventToEffectsConfigProto)?.let {
    // For example, candidateEffects [A, B] merged with [C] gives [A, B, C]; the unknown-field maps
    // are joined with Map plus, so on a shared key the entry from plus replaces this one.
    it.copy(
        candidateEffects = candidateEffects + it.candidateEffects,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultEffectProto")
public fun InputEventToEffectsConfigProto.Effect?.orDefault(): InputEventToEffectsConfigProto.Effect = this ?: InputEventToEffectsConfigProto.Effect.defaultInstance

@Export
@JsName("orDefaultEffectTriggerProto")
public fun InputEventToEffectsConfigProto.EffectTrigger?.orDefault(): InputEventToEffectsConfigProto.EffectTrigger =
    this ?: InputEventToEffectsConfigProto.EffectTrigger.defaultInstance

@Export
@JsName("orDefaultEffectTargetBoolArrayProto")
public fun InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray?.orDefault(): InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray =
    this ?: InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray.defaultInstance

@Export
@JsName("orDefaultEffectTargetDoubleArrayProto")
public fun InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray?.orDefault(): InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray =
    this ?: InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray.defaultInstance

@Export
@JsName("orDefaultEffectTargetStringArrayProto")
public fun InputEventToEffectsConfigProto.InputEventRule.TargetStringArray?.orDefault(): InputEventToEffectsConfigProto.InputEventRule.TargetStringArray =
    this ?: InputEventToEffectsConfigProto.InputEventRule.TargetStringArray.defaultInstance

@Export
@JsName("orDefaultEffectTargetIntArrayProto")
public fun InputEventToEffectsConfigProto.InputEventRule.TargetIntArray?.orDefault(): InputEventToEffectsConfigProto.InputEventRule.TargetIntArray =
    this ?: InputEventToEffectsConfigProto.InputEventRule.TargetIntArray.defaultInstance

/**
 * Effect decoding follows the config pattern: field 1 is the title, fields 2 and 3 are repeated
 * and appended into lazily created builders.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.Effect.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.Effect {
    var triggers: ListWithSize.Builder<InputEventToEffectsConfigProto.EffectTrigger>? = null
    var statePatches: ListWithSize.Builder<StatePatchProto>? = null
    var effectName = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> effectName = _fieldValue as String
            2 -> triggers = (triggers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<InputEventToEffectsConfigProto.EffectTrigger> }
            // State patches accumulate separately from triggers, so interleaved occurrences of
            // fields 2 and 3 keep the order within each list.
            3 -> statePatches = (statePatches ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<StatePatchProto> }
        }

    }

    return InputEventToEffectsConfigProto.Effect(
        effectTitle = effectName,
        triggers = ListWithSize.Builder.fixed(triggers),
        statePatches = ListWithSize.Builder.fixed(statePatches),
        unknownFields = unknownFields
    )
}

/**
 * effectTitle is not named in the copy, so the merged effect keeps plus's title; triggers and
 * state patches are concatenated with this effect's items first.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.Effect.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.Effect = (plus as? InputEventToEffectsConfigProto.Effect)?.let {
    it.copy(
        triggers = triggers + it.triggers,
        statePatches = statePatches + it.statePatches,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 3 to 10 all feed the single targetValue slot, one TargetValue subtype per field number,
 * so whichever of them is read last decides the rule's target.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.InputEventRule {
    var name = ""
    // Enum number 0 is the proto3 default, used when field 2 never appears.
    var operator = InputEventToEffectsConfigProto.Operator.Value.fromValue(0)
    var targetValue: InputEventToEffectsConfigProto.InputEventRule.TargetValue<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> operator = _fieldValue as InputEventToEffectsConfigProto.Operator.Value
            // For example, a message carrying field 4 with 7 and then field 3 with a string ends
            // with a TargetString, and the earlier TargetInt is dropped.
            3 -> targetValue = TargetValue.TargetString(_fieldValue as String)
            4 -> targetValue = TargetValue.TargetInt(_fieldValue as Int)
            5 -> targetValue = TargetValue.TargetDouble(_fieldValue as Double)
            6 -> targetValue = TargetValue.TargetBoolean(_fieldValue as Boolean)
            7 -> targetValue = TargetValue.TargetStringArray(_fieldValue as InputEventToEffectsConfigProto.InputEventRule.TargetStringArray)
            8 -> targetValue = TargetValue.TargetIntArray(_fieldValue as InputEventToEffectsConfigProto.InputEventRule.TargetIntArray)
            9 -> targetValue = TargetValue.TargetDoubleArray(_fieldValue as InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray)
            10 -> targetValue = TargetValue.TargetBoolArray(_fieldValue as InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray)

            else -> {
                // no op
            }
        }
    }

    return InputEventToEffectsConfigProto.InputEventRule(
        fieldName = name,
        operator = operator,
        targetValue = targetValue,
        unknownFields = unknownFields
    )
}

/**
 * Every field read for Operator is ignored in the callback, so the decoded message carries only
 * the unknown fields returned by readMessage.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.Operator.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.Operator {

    val unknownFields = u.readMessage(this) { _, _ ->

    }

    return InputEventToEffectsConfigProto.Operator(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultInputEventRuleProto")
public fun InputEventToEffectsConfigProto.InputEventRule?.orDefault(): InputEventToEffectsConfigProto.InputEventRule =
    this ?: InputEventToEffectsConfigProto.InputEventRule.defaultInstance

@Export
@JsName("orDefaultOperatorProto")
public fun InputEventToEffectsConfigProto.Operator?.orDefault(): InputEventToEffectsConfigProto.Operator =
    this ?: InputEventToEffectsConfigProto.Operator.defaultInstance

/**
 * Field 1 is a repeated list of rules, appended per occurrence; field 2 is a single segmentation
 * rule, where a later occurrence replaces an earlier one.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.EffectTrigger.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.EffectTrigger {
    var inputEventRule: ListWithSize.Builder<InputEventToEffectsConfigProto.InputEventRule>? = null
    var segmentationRule: SegmentationRuleProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> inputEventRule = (inputEventRule ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<InputEventToEffectsConfigProto.InputEventRule> }
            2 -> segmentationRule = _fieldValue as SegmentationRuleProto
        }

    }

    return InputEventToEffectsConfigProto.EffectTrigger(
        inputEventRules = ListWithSize.Builder.fixed(inputEventRule),
        segmentationRule = segmentationRule,
        unknownFields = unknownFields
    )
}

/**
 * segmentationRule is merged rather than replaced: when this side has one, it is combined with
 * plus's through the message plus operator; when this side has none, plus's value, possibly null,
 * is used.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.EffectTrigger.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.EffectTrigger = (plus as? InputEventToEffectsConfigProto.EffectTrigger)?.let {
    it.copy(
        inputEventRules = inputEventRules + it.inputEventRules,
        segmentationRule = segmentationRule?.plus(it.segmentationRule) ?: it.segmentationRule,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * fieldName and operator come from plus through copy; only targetValue needs case analysis.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.InputEventRule =
    (plus as? InputEventToEffectsConfigProto.InputEventRule)?.let {
        // Matching array kinds are combined, for example TargetIntArray [1, 2] with TargetIntArray
        // [3] becomes TargetIntArray of the two array messages joined with the message plus
        // operator.
        it.copy(
            targetValue = if (targetValue is TargetValue.TargetStringArray &&
                it.targetValue is
                    TargetValue.TargetStringArray
            ) {
                TargetValue.TargetStringArray(
                    (targetValue as TargetValue.TargetStringArray).value + (it.targetValue as TargetValue.TargetStringArray).value
                )
            } else if (targetValue is TargetValue.TargetIntArray &&
                it.targetValue is
                    TargetValue.TargetIntArray
            ) {
                TargetValue.TargetIntArray(
                    (targetValue as TargetValue.TargetIntArray).value + (it.targetValue as TargetValue.TargetIntArray).value
                )
            } else if (targetValue is TargetValue.TargetDoubleArray &&
                it.targetValue is
                    TargetValue.TargetDoubleArray
            ) {
                TargetValue.TargetDoubleArray(
                    (targetValue as TargetValue.TargetDoubleArray).value + (it.targetValue as TargetValue.TargetDoubleArray).value
                )
            } else if (targetValue is TargetValue.TargetBoolArray &&
                it.targetValue is
                    TargetValue.TargetBoolArray
            ) {
                TargetValue.TargetBoolArray(
                    (targetValue as TargetValue.TargetBoolArray).value + (it.targetValue as TargetValue.TargetBoolArray).value
                )
            } else {
                // Scalar targets and mismatched kinds fall through here: plus's target wins if
                // set, so TargetString and then TargetIntArray gives the int array, while
                // TargetInt(5) merged with an unset target keeps TargetInt(5).
                it.targetValue ?: targetValue
            },

            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Each occurrence of field 1 appends its strings, so one list can be split across several
 * occurrences on the wire.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetStringArray.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.InputEventRule.TargetStringArray {
    var value: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = (value ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }

    }

    return InputEventToEffectsConfigProto.InputEventRule.TargetStringArray(
        value = ListWithSize.Builder.fixed(value),
        unknownFields = unknownFields
    )
}

/**
 * Same lazy-builder pattern as the string array, collecting Int elements from field 1.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetIntArray.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.InputEventRule.TargetIntArray {
    var value: ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = (value ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
        }

    }

    return InputEventToEffectsConfigProto.InputEventRule.TargetIntArray(
        value = ListWithSize.Builder.fixed(value),
        unknownFields = unknownFields
    )
}

/**
 * Same lazy-builder pattern, collecting Double elements from field 1.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray {
    var value: ListWithSize.Builder<Double>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = (value ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
        }

    }

    return InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray(
        value = ListWithSize.Builder.fixed(value),
        unknownFields = unknownFields
    )
}

/**
 * Same lazy-builder pattern, collecting Boolean elements from field 1.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray.Companion.decodeWithImpl(u: MessageDecoder): InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray {
    var value: ListWithSize.Builder<Boolean>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = (value ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Boolean> }
        }

    }

    return InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray(
        value = ListWithSize.Builder.fixed(value),
        unknownFields = unknownFields
    )
}

/**
 * Operator has no declared fields, so merging only combines the unknown-field maps.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.Operator.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.Operator = (plus as? InputEventToEffectsConfigProto.Operator)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Elements are concatenated with this array's first, for example ["a"] with ["b", "c"] gives ["a",
 * "b", "c"]; a null or differently typed plus returns this.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetStringArray.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.InputEventRule.TargetStringArray = (plus as? InputEventToEffectsConfigProto.InputEventRule.TargetStringArray)?.let {
    it.copy(
        value = value + it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Concatenates Boolean elements this-first, like the string array merge.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray = (plus as? InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray)?.let {
    it.copy(
        value = value + it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Concatenates Double elements this-first, like the string array merge.
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray = (plus as? InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray)?.let {
    it.copy(
        value = value + it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Concatenates Int elements this-first, for example [1, 2] with [3] gives [1, 2, 3].
 */
@Suppress("DEPRECATION_ERROR")
internal fun InputEventToEffectsConfigProto.InputEventRule.TargetIntArray.protoMergeImpl(plus: Message?): InputEventToEffectsConfigProto.InputEventRule.TargetIntArray = (plus as? InputEventToEffectsConfigProto.InputEventRule.TargetIntArray)?.let {
    it.copy(
        value = value + it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
