/*
 * Provides pbandk support functions for a tree of personalization-rule messages: null-to-default
 * accessors exported to JavaScript, decoders that rebuild each message from field callbacks, and
 * merge functions that combine two instances of one type. Each decoder holds fields in local
 * variables while readMessage walks the encoded fields, then builds the immutable message once;
 * repeated and map fields gather in builders that are frozen with fixed. Each merge treats the
 * receiver as the base and the argument as the override: nested messages merge through plus, lists
 * concatenate, maps combine with incoming keys winning, and optional scalars take the incoming
 * value when it is set. Data nests from ConfigDefinitionProto to rule sets, rules and predicate
 * rules, down to predicates whose oneof can recurse through And, Or and Not.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.EnvironmentEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the shared defaultInstance when it is null, so callers get a non-null
 * message to read fields from; each orDefault below follows the same pattern for its own type.
 */
@Export
@JsName("peteorekiepdeho")
public fun PersonalizationRuleSetsProto?.orDefault(): PersonalizationRuleSetsProto = this ?: PersonalizationRuleSetsProto.defaultInstance

/**
 * Any argument that is not a PersonalizationRuleSetsProto, null included, leaves the receiver
 * unchanged. A missing baseline on the receiver is replaced by the incoming one; otherwise the two
 * are merged. The experiment map uses Map plus, so on an equal key the incoming rule set replaces
 * the receiver's whole entry rather than merging into it.
 */
internal fun PersonalizationRuleSetsProto.protoMergeImpl(plus: Message?): PersonalizationRuleSetsProto = (plus as? PersonalizationRuleSetsProto)?.let {
    it.copy(
        baselineRuleSet = baselineRuleSet?.plus(it.baselineRuleSet) ?: it.baselineRuleSet,
        experimentRuleSets = experimentRuleSets + it.experimentRuleSets,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("petelahroibrucerce")
public fun PersonalizationRuleSetsProto.ExperimentRuleSetsEntry?.orDefault(): PersonalizationRuleSetsProto.ExperimentRuleSetsEntry = this ?: PersonalizationRuleSetsProto.ExperimentRuleSetsEntry.defaultInstance

/**
 * Absent fields keep their starting values, an empty key and a null value; a field that repeats on
 * the wire overwrites the earlier one. Whatever readMessage returns is carried into the entry as
 * unknownFields.
 */
internal fun PersonalizationRuleSetsProto.ExperimentRuleSetsEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleSetsProto.ExperimentRuleSetsEntry {
    var key: String = ""
    var value: PersonalizationRuleSetProto? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            // The as casts rely on the decoder delivering each value with the type its field
            // declares; a mismatch throws ClassCastException and aborts the whole decode.
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as PersonalizationRuleSetProto
        }
    }
    return PersonalizationRuleSetsProto.ExperimentRuleSetsEntry(key, value, unknownFields)
}

/**
 * The key comes from the incoming entry, because copy starts from it; only the value is merged,
 * through plus when the receiver has one.
 */
internal fun PersonalizationRuleSetsProto.ExperimentRuleSetsEntry.protoMergeImpl(plus: Message?): PersonalizationRuleSetsProto.ExperimentRuleSetsEntry = (plus as? PersonalizationRuleSetsProto.ExperimentRuleSetsEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("pealpipelixuneven")
public fun PersonalizationRuleSetProto?.orDefault(): PersonalizationRuleSetProto = this ?: PersonalizationRuleSetProto.defaultInstance

@Export
@JsName("pentrydiodtabdalt")
public fun PersonalizationRuleSetProto.PersonalizationRulesEntry?.orDefault(): PersonalizationRuleSetProto.PersonalizationRulesEntry = this ?: PersonalizationRuleSetProto.PersonalizationRulesEntry.defaultInstance

internal fun PersonalizationRuleSetProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleSetProto {
    // Stays null until the first field 1 arrives, so a message with no rule entries never
    // allocates a builder; fixed is called in either case.
    var personalizationRules: pbandk.MessageMap.Builder<String, PersonalizationRuleProto?>? = null
    var currentHash: String? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> personalizationRules = (personalizationRules ?: pbandk.MessageMap.Builder()).apply {
                // Each callback for field 1 delivers a Sequence of entries, and += appends them,
                // so entries spread across the input accumulate. For example, one occurrence with
                // key "a" and a later one with key "b" yield a map holding both.
                this.entries += _fieldValue as Sequence<PersonalizationRuleSetProto.PersonalizationRulesEntry>
            }
            // Nullable, so an absent hash stays distinguishable from one that is present but
            // empty.
            2 -> currentHash = _fieldValue as String
        }
    }
    return PersonalizationRuleSetProto(pbandk.MessageMap.Builder.fixed(personalizationRules), currentHash, unknownFields)
}

/**
 * The rule map uses Map plus, so an incoming rule replaces a same-keyed rule whole. currentHash
 * keeps the receiver's value only when the incoming one is null: receiver "h1" with incoming null
 * gives "h1", and with incoming "h2" gives "h2".
 */
internal fun PersonalizationRuleSetProto.protoMergeImpl(plus: Message?): PersonalizationRuleSetProto = (plus as? PersonalizationRuleSetProto)?.let {
    it.copy(
        personalizationRules = personalizationRules + it.personalizationRules,
        currentHash = it.currentHash ?: currentHash,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A repeated baseline field replaces the earlier one outright at decode time; the two are not
 * merged here.
 */
internal fun PersonalizationRuleSetsProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleSetsProto {
    var baselineRuleSet: PersonalizationRuleSetProto? = null
    var experimentRuleSets: pbandk.MessageMap.Builder<String, PersonalizationRuleSetProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> baselineRuleSet = _fieldValue as PersonalizationRuleSetProto
            // Experiment entries accumulate across occurrences in the same way as the rule entries
            // of a single rule set.
            2 -> experimentRuleSets = (experimentRuleSets ?: pbandk.MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<pbandk.MessageMap.Entry<String, PersonalizationRuleSetProto>>
            }
        }
    }
    return PersonalizationRuleSetsProto(baselineRuleSet, pbandk.MessageMap.Builder.fixed(experimentRuleSets), unknownFields)
}

@Export
@JsName("peachcappbabnestiroddurora")
public fun PersonalizationRuleProto?.orDefault(): PersonalizationRuleProto = this ?: PersonalizationRuleProto.defaultInstance

@Export
@JsName("pyearwootcautwheweinedauniurdo")
public fun PredicateRuleProto?.orDefault(): PredicateRuleProto = this ?: PredicateRuleProto.defaultInstance

@Export
@JsName("pilelemageanawo")
public fun ConfigPersonalizationPredicateProto?.orDefault(): ConfigPersonalizationPredicateProto = this ?: ConfigPersonalizationPredicateProto.defaultInstance

@Export
@JsName("pacuttokujixadis")
public fun ConfigPersonalizationPredicateProto.AllUsers?.orDefault(): ConfigPersonalizationPredicateProto.AllUsers = this ?: ConfigPersonalizationPredicateProto.AllUsers.defaultInstance

@Export
@JsName("peadvurehyrhawibe")
public fun ConfigPersonalizationPredicateProto.FixedPercentage?.orDefault(): ConfigPersonalizationPredicateProto.FixedPercentage = this ?: ConfigPersonalizationPredicateProto.FixedPercentage.defaultInstance

@Export
@JsName("pavourturenurucoumonroldy")
public fun ConfigPersonalizationPredicateProto.SpecificUsers?.orDefault(): ConfigPersonalizationPredicateProto.SpecificUsers = this ?: ConfigPersonalizationPredicateProto.SpecificUsers.defaultInstance

@Export
@JsName("pearenosshaddfuflegraicibpuweis")
public fun ConfigPersonalizationPredicateProto.SecondOrderPredicate?.orDefault(): ConfigPersonalizationPredicateProto.SecondOrderPredicate = this ?: ConfigPersonalizationPredicateProto.SecondOrderPredicate.defaultInstance

@Export
@JsName("paduttefoonkosaydarssnotaafsstucruwoda")
public fun PersonalizationRuleReportProto?.orDefault(): PersonalizationRuleReportProto = this ?: PersonalizationRuleReportProto.defaultInstance

@Export
@JsName("pecodefinitioneriho")
public fun ConfigDefinitionProto?.orDefault(): ConfigDefinitionProto = this ?: ConfigDefinitionProto.defaultInstance

/**
 * Reads the base config and the rule sets as whole messages, with the last occurrence winning;
 * both stay null when absent.
 */
internal fun ConfigDefinitionProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigDefinitionProto {
    var baseConfig: NoomConfigProto? = null
    var personalizationRuleSets: PersonalizationRuleSetsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> baseConfig = _fieldValue as NoomConfigProto
            2 -> personalizationRuleSets = _fieldValue as PersonalizationRuleSetsProto
        }
    }
    return ConfigDefinitionProto(baseConfig, personalizationRuleSets, unknownFields)
}

/**
 * The base config and the rule sets merge independently, each following the rule that a missing
 * receiver value is simply replaced by the incoming one.
 */
internal fun ConfigDefinitionProto.protoMergeImpl(plus: Message?): ConfigDefinitionProto = (plus as? ConfigDefinitionProto)?.let {
    it.copy(
        baseConfig = baseConfig?.plus(it.baseConfig) ?: it.baseConfig,
        personalizationRuleSets = personalizationRuleSets?.plus(it.personalizationRuleSets) ?: it.personalizationRuleSets,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Mirrors the experiment entry decoder, but the value is a single rule instead of a rule set.
 */
internal fun PersonalizationRuleSetProto.PersonalizationRulesEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleSetProto.PersonalizationRulesEntry {
    var key: String = ""
    var value: PersonalizationRuleProto? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as PersonalizationRuleProto
        }
    }
    return PersonalizationRuleSetProto.PersonalizationRulesEntry(key, value, unknownFields)
}

/**
 * The key comes from the incoming entry; the rule value merges recursively, so its predicate lists
 * concatenate.
 */
internal fun PersonalizationRuleSetProto.PersonalizationRulesEntry.protoMergeImpl(plus: Message?): PersonalizationRuleSetProto.PersonalizationRulesEntry = (plus as? PersonalizationRuleSetProto.PersonalizationRulesEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * name is nullable so an absent name differs from an empty one; the predicate rules gather in a
 * lazily created list builder.
 */
internal fun PersonalizationRuleProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleProto {
    var defaultValue: NoomConfigPatchProto? = null
    var predicateRules: pbandk.ListWithSize.Builder<PredicateRuleProto>? = null
    var name: String? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> defaultValue = _fieldValue as NoomConfigPatchProto
            // Appends each delivered Sequence in arrival order, so the list keeps the encoded
            // order of the predicate rules.
            2 -> predicateRules = (predicateRules ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PredicateRuleProto> }
            3 -> name = _fieldValue as String
        }
    }
    return PersonalizationRuleProto(defaultValue, pbandk.ListWithSize.Builder.fixed(predicateRules), name, unknownFields)
}

/**
 * Predicate rules concatenate with the receiver's first: [A, B] merged with [C] gives [A, B, C],
 * and duplicates are kept. The incoming name wins only when it is non-null.
 */
internal fun PersonalizationRuleProto.protoMergeImpl(plus: Message?): PersonalizationRuleProto = (plus as? PersonalizationRuleProto)?.let {
    it.copy(
        defaultValue = defaultValue?.plus(it.defaultValue) ?: it.defaultValue,
        predicateRules = predicateRules + it.predicateRules,
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reads the patch value and its predicate; both are nullable and stay null when absent.
 */
internal fun PredicateRuleProto.Companion.decodeWithImpl(u: MessageDecoder): PredicateRuleProto {
    var value: NoomConfigPatchProto? = null
    var predicate: ConfigPersonalizationPredicateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> value = _fieldValue as NoomConfigPatchProto
            2 -> predicate = _fieldValue as ConfigPersonalizationPredicateProto
        }
    }
    return PredicateRuleProto(value, predicate, unknownFields)
}

/**
 * Value and predicate merge separately; merging two predicates follows the oneof rules of the
 * predicate merge below.
 */
internal fun PredicateRuleProto.protoMergeImpl(plus: Message?): PredicateRuleProto = (plus as? PredicateRuleProto)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        predicate = predicate?.plus(it.predicate) ?: it.predicate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All nine field numbers write to the same oneof variable, so only the last one read survives:
 * field 2 followed by field 5 leaves a SegmentId. Numbers outside 1..9 leave value untouched, and
 * a message with none of them gets a null value.
 */
internal fun ConfigPersonalizationPredicateProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigPersonalizationPredicateProto {
    var value: ConfigPersonalizationPredicateProto.Value<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> value = ConfigPersonalizationPredicateProto.Value.AllUsers(_fieldValue as ConfigPersonalizationPredicateProto.AllUsers)
            2 -> value = ConfigPersonalizationPredicateProto.Value.FixedPercentage(_fieldValue as ConfigPersonalizationPredicateProto.FixedPercentage)
            // This case wraps an enum value rather than a message, so the merge below never
            // combines two Environment cases.
            3 -> value = ConfigPersonalizationPredicateProto.Value.Environment(_fieldValue as EnvironmentEnumProto.Value)
            4 -> value = ConfigPersonalizationPredicateProto.Value.SpecificUsers(_fieldValue as ConfigPersonalizationPredicateProto.SpecificUsers)
            5 -> value = ConfigPersonalizationPredicateProto.Value.SegmentId(_fieldValue as String)
            6 -> value = ConfigPersonalizationPredicateProto.Value.ExperimentId(_fieldValue as String)
            // And, Or and Not carry the same SecondOrderPredicate payload; only the wrapper class,
            // chosen by field number, tells them apart.
            7 -> value = ConfigPersonalizationPredicateProto.Value.And(_fieldValue as ConfigPersonalizationPredicateProto.SecondOrderPredicate)
            8 -> value = ConfigPersonalizationPredicateProto.Value.Or(_fieldValue as ConfigPersonalizationPredicateProto.SecondOrderPredicate)
            9 -> value = ConfigPersonalizationPredicateProto.Value.Not(_fieldValue as ConfigPersonalizationPredicateProto.SecondOrderPredicate)
        }
    }
    return ConfigPersonalizationPredicateProto(value, unknownFields)
}

internal fun ConfigPersonalizationPredicateProto.protoMergeImpl(plus: Message?): ConfigPersonalizationPredicateProto = (plus as? ConfigPersonalizationPredicateProto)?.let {
    it.copy(
        // Message-typed oneof cases of the same kind are merged; otherwise the incoming value wins when set
        value = when {
            // Each branch needs both sides in the same subclass. A receiver And(x) with an
            // incoming Or(y) matches none and yields Or(y); scalar cases such as SegmentId or
            // ExperimentId always fall to else, and an incoming null value keeps the receiver's
            // case.
            value is ConfigPersonalizationPredicateProto.Value.AllUsers && it.value is ConfigPersonalizationPredicateProto.Value.AllUsers -> ConfigPersonalizationPredicateProto.Value.AllUsers((value as ConfigPersonalizationPredicateProto.Value.AllUsers).value + (it.value as ConfigPersonalizationPredicateProto.Value.AllUsers).value)
            value is ConfigPersonalizationPredicateProto.Value.FixedPercentage && it.value is ConfigPersonalizationPredicateProto.Value.FixedPercentage -> ConfigPersonalizationPredicateProto.Value.FixedPercentage((value as ConfigPersonalizationPredicateProto.Value.FixedPercentage).value + (it.value as ConfigPersonalizationPredicateProto.Value.FixedPercentage).value)
            value is ConfigPersonalizationPredicateProto.Value.SpecificUsers && it.value is ConfigPersonalizationPredicateProto.Value.SpecificUsers -> ConfigPersonalizationPredicateProto.Value.SpecificUsers((value as ConfigPersonalizationPredicateProto.Value.SpecificUsers).value + (it.value as ConfigPersonalizationPredicateProto.Value.SpecificUsers).value)
            // Merging two And payloads concatenates their operand lists, so And([p]) merged with
            // And([q]) becomes And([p, q]).
            value is ConfigPersonalizationPredicateProto.Value.And && it.value is ConfigPersonalizationPredicateProto.Value.And -> ConfigPersonalizationPredicateProto.Value.And((value as ConfigPersonalizationPredicateProto.Value.And).value + (it.value as ConfigPersonalizationPredicateProto.Value.And).value)
            value is ConfigPersonalizationPredicateProto.Value.Or && it.value is ConfigPersonalizationPredicateProto.Value.Or -> ConfigPersonalizationPredicateProto.Value.Or((value as ConfigPersonalizationPredicateProto.Value.Or).value + (it.value as ConfigPersonalizationPredicateProto.Value.Or).value)
            value is ConfigPersonalizationPredicateProto.Value.Not && it.value is ConfigPersonalizationPredicateProto.Value.Not -> ConfigPersonalizationPredicateProto.Value.Not((value as ConfigPersonalizationPredicateProto.Value.Not).value + (it.value as ConfigPersonalizationPredicateProto.Value.Not).value)
            else -> it.value ?: value
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * AllUsers has no declared fields, so the callback ignores every value and only what readMessage
 * returns is kept.
 */
internal fun ConfigPersonalizationPredicateProto.AllUsers.Companion.decodeWithImpl(u: MessageDecoder): ConfigPersonalizationPredicateProto.AllUsers {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ConfigPersonalizationPredicateProto.AllUsers(unknownFields)
}

/**
 * With no declared fields, merging only combines the unknown fields of both sides.
 */
internal fun ConfigPersonalizationPredicateProto.AllUsers.protoMergeImpl(plus: Message?): ConfigPersonalizationPredicateProto.AllUsers = (plus as? ConfigPersonalizationPredicateProto.AllUsers)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent fields decode to 0f and an empty name; a repeated field keeps its last value.
 */
internal fun ConfigPersonalizationPredicateProto.FixedPercentage.Companion.decodeWithImpl(u: MessageDecoder): ConfigPersonalizationPredicateProto.FixedPercentage {
    var percentage: Float = 0f
    var name: String = ""

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> percentage = _fieldValue as Float
            2 -> name = _fieldValue as String
        }
    }
    return ConfigPersonalizationPredicateProto.FixedPercentage(percentage, name, unknownFields)
}

/**
 * percentage and name come only from the incoming message through copy, so receiver 0.25 merged
 * with incoming 0f gives 0f; no field-level choice is made.
 */
internal fun ConfigPersonalizationPredicateProto.FixedPercentage.protoMergeImpl(plus: Message?): ConfigPersonalizationPredicateProto.FixedPercentage = (plus as? ConfigPersonalizationPredicateProto.FixedPercentage)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * User ids gather across every occurrence of field 1, in arrival order.
 */
internal fun ConfigPersonalizationPredicateProto.SpecificUsers.Companion.decodeWithImpl(u: MessageDecoder): ConfigPersonalizationPredicateProto.SpecificUsers {
    var ids: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> ids = (ids ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    return ConfigPersonalizationPredicateProto.SpecificUsers(pbandk.ListWithSize.Builder.fixed(ids), unknownFields)
}

/**
 * List plus keeps duplicates, so ids ["u1"] merged with ["u1"] give ["u1", "u1"].
 */
internal fun ConfigPersonalizationPredicateProto.SpecificUsers.protoMergeImpl(plus: Message?): ConfigPersonalizationPredicateProto.SpecificUsers = (plus as? ConfigPersonalizationPredicateProto.SpecificUsers)?.let {
    it.copy(
        ids = ids + it.ids,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Each element of the list is a full predicate, which can itself hold And, Or or Not, so predicate
 * trees nest to any depth.
 */
internal fun ConfigPersonalizationPredicateProto.SecondOrderPredicate.Companion.decodeWithImpl(u: MessageDecoder): ConfigPersonalizationPredicateProto.SecondOrderPredicate {
    // The local variable is named apply; the .apply call below still resolves to the Kotlin scope
    // function, because it is invoked with a lambda.
    var apply: pbandk.ListWithSize.Builder<ConfigPersonalizationPredicateProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> apply = (apply ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ConfigPersonalizationPredicateProto> }
        }
    }
    return ConfigPersonalizationPredicateProto.SecondOrderPredicate(pbandk.ListWithSize.Builder.fixed(apply), unknownFields)
}

/**
 * Operand lists concatenate, receiver first, and no element-wise merge is done.
 */
internal fun ConfigPersonalizationPredicateProto.SecondOrderPredicate.protoMergeImpl(plus: Message?): ConfigPersonalizationPredicateProto.SecondOrderPredicate = (plus as? ConfigPersonalizationPredicateProto.SecondOrderPredicate)?.let {
    it.copy(
        apply = apply + it.apply,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * name and hash start empty and patch starts null; the order of branches in the when does not
 * matter, since each value is matched by its field number.
 */
internal fun PersonalizationRuleReportProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleReportProto {
    var name: String = ""
    var hash: String = ""
    var patch: NoomConfigPatchProto? = null
    var predicateRuleIndex: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldValue ->
        when (_fieldNum) {
            1 -> name = _fieldValue as String
            2 -> hash = _fieldValue as String
            4 -> patch = _fieldValue as NoomConfigPatchProto
            // Nullable, so an absent index stays distinct from index 0.
            3 -> predicateRuleIndex = _fieldValue as Int
        }
    }
    return PersonalizationRuleReportProto(name, hash, patch, predicateRuleIndex, unknownFields)
}

/**
 * name and hash come from the incoming report through copy, and the patch merges recursively. The
 * index falls back to the receiver only when the incoming one is null: receiver 2 with incoming
 * null gives 2, and with incoming 0 gives 0.
 */
internal fun PersonalizationRuleReportProto.protoMergeImpl(plus: Message?): PersonalizationRuleReportProto = (plus as? PersonalizationRuleReportProto)?.let {
    it.copy(
        patch = patch?.plus(it.patch) ?: it.patch,
        predicateRuleIndex = it.predicateRuleIndex ?: predicateRuleIndex,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
