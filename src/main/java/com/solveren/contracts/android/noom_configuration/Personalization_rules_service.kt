/*
 * Provides three helpers for each request and response message of a personalization rule-set
 * service. The messages cover fetching rule sets and experiment-arm config definitions, patching
 * baseline and experiment rule sets, deleting experiment rule sets, detecting conflicts, and
 * evaluating a config for a context. orDefault swaps a null reference for the type's default
 * instance. protoMergeImpl folds a second message of the same type into the receiver: nested
 * messages merge through their own plus, repeated fields concatenate, and maps combine with the
 * second message winning on equal keys. decodeWithImpl collects fields into locals through the
 * readMessage callback and builds the immutable message only after readMessage returns.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleConflictProto

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultGetRuleSetRequestProto")
fun GetRuleSetRequestProto?.orDefault(): GetRuleSetRequestProto =
    this ?: GetRuleSetRequestProto.defaultInstance

/**
 * The as? cast yields null when plus is null or a different message type, and the elvis then
 * returns the receiver unchanged. For a matching type, only the unknown fields are combined,
 * receiver's first, and name keeps the receiver's value.
 */
internal fun GetRuleSetRequestProto.protoMergeImpl(plus: Message?): GetRuleSetRequestProto =
    (plus as? GetRuleSetRequestProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Starting name at the empty string means a message without field 1 decodes to an empty name
 * rather than null. If field 1 appears more than once, each assignment overwrites the last, so the
 * final occurrence wins.
 */
internal fun GetRuleSetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRuleSetRequestProto {
    var name = ""

    // The callback runs inside readMessage before it returns, which is why the captured var holds
    // its final value at the constructor call below. A field number with no branch in the when is
    // ignored by the callback.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast throws ClassCastException if the decoder delivers anything other than a
            // String for field 1.
            1 -> name = _fieldValue as String
        }
    }

    return GetRuleSetRequestProto(name, unknownFields)
}

@Export
@JsName("orDefaultGetRuleSetResponseProto")
fun GetRuleSetResponseProto?.orDefault(): GetRuleSetResponseProto =
    this ?: GetRuleSetResponseProto.defaultInstance

/**
 * When the receiver has rule sets, plus's rule sets are folded into them through their own plus.
 * When the receiver's are null, plus's are taken as they are. So null merged with R gives R, and R
 * merged with S gives R.plus(S).
 */
internal fun GetRuleSetResponseProto.protoMergeImpl(plus: Message?): GetRuleSetResponseProto =
    (plus as? GetRuleSetResponseProto)?.copy(
        personalizationRuleSets = personalizationRuleSets?.plus(plus.personalizationRuleSets)
            ?: plus.personalizationRuleSets,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * The nested message stays null when field 1 is absent. A second field-1 record replaces the first
 * instead of being merged into it, because the callback simply reassigns the local.
 */
internal fun GetRuleSetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetRuleSetResponseProto {
    var personalizationRuleSets: PersonalizationRuleSetsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> personalizationRuleSets = _fieldValue as PersonalizationRuleSetsProto
        }
    }

    return GetRuleSetResponseProto(personalizationRuleSets, unknownFields)
}

@Export
@JsName("orDefaultGetConfigDefinitionForExperimentArmRequestProto")
fun GetConfigDefinitionForExperimentArmRequestProto?.orDefault(): GetConfigDefinitionForExperimentArmRequestProto =
    this ?: GetConfigDefinitionForExperimentArmRequestProto.defaultInstance

/**
 * Neither experimentName nor armName takes plus's value here; the merged message keeps the
 * receiver's strings and only appends plus's unknown fields.
 */
internal fun GetConfigDefinitionForExperimentArmRequestProto.protoMergeImpl(plus: Message?): GetConfigDefinitionForExperimentArmRequestProto =
    (plus as? GetConfigDefinitionForExperimentArmRequestProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Both strings share a type and start empty, so the when branches alone decide which wire field
 * lands in which local: field 1 goes to experimentName and field 2 to armName.
 */
internal fun GetConfigDefinitionForExperimentArmRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigDefinitionForExperimentArmRequestProto {
    var experimentName = ""
    var armName = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentName = _fieldValue as String
            2 -> armName = _fieldValue as String
        }
    }

    // Arguments go in the constructor's positional order. Swapping experimentName and armName
    // would still compile, because both are String.
    return GetConfigDefinitionForExperimentArmRequestProto(
        experimentName,
        armName,
        unknownFields
    )
}

@Export
@JsName("orDefaultGetConfigDefinitionForExperimentArmResponseProto")
fun GetConfigDefinitionForExperimentArmResponseProto?.orDefault(): GetConfigDefinitionForExperimentArmResponseProto =
    this ?: GetConfigDefinitionForExperimentArmResponseProto.defaultInstance

/**
 * The Kotlin Map plus operator combines the two maps with the right side winning on a shared key.
 * For example, {"a": X} merged with {"a": Y, "b": Z} gives {"a": Y, "b": Z}. X is replaced by Y,
 * not merged with it.
 */
internal fun GetConfigDefinitionForExperimentArmResponseProto.protoMergeImpl(plus: Message?): GetConfigDefinitionForExperimentArmResponseProto =
    (plus as? GetConfigDefinitionForExperimentArmResponseProto)?.copy(
        configDefinitions = configDefinitions + plus.configDefinitions,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun GetConfigDefinitionForExperimentArmResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigDefinitionForExperimentArmResponseProto {
    // Stays null until the first field-1 record arrives, so no builder is allocated for a response
    // without definitions.
    var configDefinitions: MessageMap.Builder<String, ConfigDefinitionProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each field-1 record delivers its entries as a sequence, and all records feed the
            // same builder, so entries spread over several records end up in one map.
            1 -> configDefinitions = (configDefinitions ?: MessageMap.Builder())
                .apply { entries += (_fieldValue as Sequence<Map.Entry<String, ConfigDefinitionProto>>) }
        }
    }

    return GetConfigDefinitionForExperimentArmResponseProto(
        MessageMap.Builder.fixed(configDefinitions),
        unknownFields
    )
}

@Export
@JsName("orDefaultConfigDefinitionsEntry")
fun GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry?.orDefault(): GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry =
    this ?: GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry.defaultInstance

/**
 * Merging an entry keeps the receiver's key, since key is not part of the copy. The config
 * definition is folded through its own plus, or plus's is taken when the receiver has none.
 */
internal fun GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry.protoMergeImpl(plus: Message?): GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry =
    (plus as? GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry)?.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Decodes one map entry on its own: field 1 is the key and field 2 the config definition. The
 * definition stays null when field 2 is missing.
 */
internal fun GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry.Companion.decodeWithImpl(u: MessageDecoder): GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry {
    var key = ""
    var value: ConfigDefinitionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ConfigDefinitionProto
        }
    }

    return GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry(key, value, unknownFields)
}

@Export
@JsName("orDefaultPatchBaselineRuleSetRequestProto")
fun PatchBaselineRuleSetRequestProto?.orDefault(): PatchBaselineRuleSetRequestProto =
    this ?: PatchBaselineRuleSetRequestProto.defaultInstance

/**
 * The body is merged through its own plus, so the body rules below apply. name is not part of the
 * copy and keeps the receiver's value.
 */
internal fun PatchBaselineRuleSetRequestProto.protoMergeImpl(plus: Message?): PatchBaselineRuleSetRequestProto =
    (plus as? PatchBaselineRuleSetRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun PatchBaselineRuleSetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchBaselineRuleSetRequestProto {
    var name = ""
    // Nullable so that a request without field 2 can be told apart from one with an empty body.
    var body: PatchBaselineRuleSetRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as PatchBaselineRuleSetRequestProto.Body
        }
    }

    return PatchBaselineRuleSetRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefaultPatchBaselineRuleSetRequestProtoBody")
fun PatchBaselineRuleSetRequestProto.Body?.orDefault(): PatchBaselineRuleSetRequestProto.Body =
    this ?: PatchBaselineRuleSetRequestProto.Body.defaultInstance

/**
 * updateDescription is optional, so plus's value wins whenever it is non-null and the receiver's
 * stays otherwise: "old" merged with null keeps "old", and "old" merged with "new" gives "new".
 * name and comment are left out of the copy and keep the receiver's values.
 */
internal fun PatchBaselineRuleSetRequestProto.Body.protoMergeImpl(plus: Message?): PatchBaselineRuleSetRequestProto.Body =
    (plus as? PatchBaselineRuleSetRequestProto.Body)?.copy(
        personalizationRuleSetPatch = personalizationRuleSetPatch?.plus(plus.personalizationRuleSetPatch)
            ?: plus.personalizationRuleSetPatch,
        updateDescription = plus.updateDescription ?: updateDescription,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun PatchBaselineRuleSetRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PatchBaselineRuleSetRequestProto.Body {
    var personalizationRuleSetPatch: PersonalizationRuleSetPatchProto? = null
    var name = ""
    var comment = ""
    // Null marks an absent description. name and comment start empty instead, so for them an
    // absent field and an empty string decode alike.
    var updateDescription: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> personalizationRuleSetPatch = _fieldValue as PersonalizationRuleSetPatchProto
            2 -> name = _fieldValue as String
            3 -> comment = _fieldValue as String
            // Field 4 here; the experiment body below numbers its description 3, so the two bodies
            // are not wire-compatible with each other.
            4 -> updateDescription = _fieldValue as String
        }
    }

    return PatchBaselineRuleSetRequestProto.Body(
        personalizationRuleSetPatch,
        name,
        comment,
        updateDescription,
        unknownFields
    )
}

@Export
@JsName("orDefaultPatchBaselineRuleSetResponseProto")
fun PatchBaselineRuleSetResponseProto?.orDefault(): PatchBaselineRuleSetResponseProto =
    this ?: PatchBaselineRuleSetResponseProto.defaultInstance

/**
 * result is a full rule-set message, so two responses merge it field by field through its plus
 * rather than one replacing the other.
 */
internal fun PatchBaselineRuleSetResponseProto.protoMergeImpl(plus: Message?): PatchBaselineRuleSetResponseProto =
    (plus as? PatchBaselineRuleSetResponseProto)?.copy(
        result = result?.plus(plus.result) ?: plus.result,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun PatchBaselineRuleSetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PatchBaselineRuleSetResponseProto {
    var result: PersonalizationRuleSetProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> result = _fieldValue as PersonalizationRuleSetProto
        }
    }

    return PatchBaselineRuleSetResponseProto(result, unknownFields)
}

@Export
@JsName("orDefaultPatchExperimentRuleSetRequestProto")
fun PatchExperimentRuleSetRequestProto?.orDefault(): PatchExperimentRuleSetRequestProto =
    this ?: PatchExperimentRuleSetRequestProto.defaultInstance

internal fun PatchExperimentRuleSetRequestProto.protoMergeImpl(plus: Message?): PatchExperimentRuleSetRequestProto =
    (plus as? PatchExperimentRuleSetRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Four fields in wire order: experiment, rule set, arm and body. The body sits at field 4, after
 * the three identifying strings.
 */
internal fun PatchExperimentRuleSetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchExperimentRuleSetRequestProto {
    var experimentName = ""
    var ruleSetName = ""
    var armName = ""
    var body: PatchExperimentRuleSetRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentName = _fieldValue as String
            2 -> ruleSetName = _fieldValue as String
            3 -> armName = _fieldValue as String
            4 -> body = _fieldValue as PatchExperimentRuleSetRequestProto.Body
        }
    }

    // Three adjacent String arguments: reordering them compiles fine but silently swaps the names
    // between fields.
    return PatchExperimentRuleSetRequestProto(
        experimentName,
        ruleSetName,
        armName,
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultPatchExperimentRuleSetRequestProtoBody")
fun PatchExperimentRuleSetRequestProto.Body?.orDefault(): PatchExperimentRuleSetRequestProto.Body =
    this ?: PatchExperimentRuleSetRequestProto.Body.defaultInstance

/**
 * Same pattern as the baseline body. The patch merges recursively, and the optional description is
 * taken from plus when it is set. ruleSetName is not copied and stays with the receiver.
 */
internal fun PatchExperimentRuleSetRequestProto.Body.protoMergeImpl(plus: Message?): PatchExperimentRuleSetRequestProto.Body =
    (plus as? PatchExperimentRuleSetRequestProto.Body)?.copy(
        personalizationRuleSetPatch = personalizationRuleSetPatch?.plus(plus.personalizationRuleSetPatch)
            ?: plus.personalizationRuleSetPatch,
        updateDescription = plus.updateDescription ?: updateDescription,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * This body has three fields: patch at 1, ruleSetName at 2 and updateDescription at 3. Only the
 * description is nullable.
 */
internal fun PatchExperimentRuleSetRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PatchExperimentRuleSetRequestProto.Body {
    var personalizationRuleSetPatch: PersonalizationRuleSetPatchProto? = null
    var ruleSetName = ""
    var updateDescription: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> personalizationRuleSetPatch = _fieldValue as PersonalizationRuleSetPatchProto
            2 -> ruleSetName = _fieldValue as String
            3 -> updateDescription = _fieldValue as String
        }
    }

    return PatchExperimentRuleSetRequestProto.Body(
        personalizationRuleSetPatch,
        ruleSetName,
        updateDescription,
        unknownFields
    )
}

@Export
@JsName("orDefaultPatchExperimentRuleSetResponseProto")
fun PatchExperimentRuleSetResponseProto?.orDefault(): PatchExperimentRuleSetResponseProto =
    this ?: PatchExperimentRuleSetResponseProto.defaultInstance

/**
 * Mirrors the baseline patch response: result merges recursively, and a null result in the
 * receiver simply takes plus's.
 */
internal fun PatchExperimentRuleSetResponseProto.protoMergeImpl(plus: Message?): PatchExperimentRuleSetResponseProto =
    (plus as? PatchExperimentRuleSetResponseProto)?.copy(
        result = result?.plus(plus.result) ?: plus.result,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * result stays null when field 1 is absent, so callers should go through orDefault or a null check
 * before reading it.
 */
internal fun PatchExperimentRuleSetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PatchExperimentRuleSetResponseProto {
    var result: PersonalizationRuleSetProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> result = _fieldValue as PersonalizationRuleSetProto
        }
    }

    return PatchExperimentRuleSetResponseProto(result, unknownFields)
}

@Export
@JsName("orDefaultDeleteExperimentRuleSetRequestProto")
fun DeleteExperimentRuleSetRequestProto?.orDefault(): DeleteExperimentRuleSetRequestProto =
    this ?: DeleteExperimentRuleSetRequestProto.defaultInstance

/**
 * The body is the only field merged. experimentName, ruleSetName and armName keep the receiver's
 * values.
 */
internal fun DeleteExperimentRuleSetRequestProto.protoMergeImpl(plus: Message?): DeleteExperimentRuleSetRequestProto =
    (plus as? DeleteExperimentRuleSetRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * The delete request reuses the patch request's layout: experiment at 1, rule set at 2, arm at 3
 * and body at 4.
 */
internal fun DeleteExperimentRuleSetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteExperimentRuleSetRequestProto {
    var experimentName = ""
    var ruleSetName = ""
    var armName = ""
    var body: DeleteExperimentRuleSetRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentName = _fieldValue as String
            2 -> ruleSetName = _fieldValue as String
            3 -> armName = _fieldValue as String
            4 -> body = _fieldValue as DeleteExperimentRuleSetRequestProto.Body
        }
    }

    return DeleteExperimentRuleSetRequestProto(
        experimentName,
        ruleSetName,
        armName,
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultDeleteExperimentRuleSetRequestProtoBody")
fun DeleteExperimentRuleSetRequestProto.Body?.orDefault(): DeleteExperimentRuleSetRequestProto.Body =
    this ?: DeleteExperimentRuleSetRequestProto.Body.defaultInstance

/**
 * The body's only known field, name, is not merged, so merging changes nothing but the unknown
 * fields.
 */
internal fun DeleteExperimentRuleSetRequestProto.Body.protoMergeImpl(plus: Message?): DeleteExperimentRuleSetRequestProto.Body =
    (plus as? DeleteExperimentRuleSetRequestProto.Body)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * A single string at field 1, defaulting to empty when absent.
 */
internal fun DeleteExperimentRuleSetRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DeleteExperimentRuleSetRequestProto.Body {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return DeleteExperimentRuleSetRequestProto.Body(name, unknownFields)
}

@Export
@JsName("orDefaultDeleteExperimentRuleSetResponseProto")
fun DeleteExperimentRuleSetResponseProto?.orDefault(): DeleteExperimentRuleSetResponseProto =
    this ?: DeleteExperimentRuleSetResponseProto.defaultInstance

/**
 * With no known fields, merging amounts to concatenating the two unknown-field maps.
 */
internal fun DeleteExperimentRuleSetResponseProto.protoMergeImpl(plus: Message?): DeleteExperimentRuleSetResponseProto =
    (plus as? DeleteExperimentRuleSetResponseProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * The callback ignores every value because the message declares no fields of its own. Whatever
 * readMessage returns is kept, so data in the response still survives decoding.
 */
internal fun DeleteExperimentRuleSetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteExperimentRuleSetResponseProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteExperimentRuleSetResponseProto(unknownFields)
}

@Export
@JsName("orDefaultDeleteAllExperimentRuleSetsForExperimentArmRequestProto")
fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto?.orDefault(): DeleteAllExperimentRuleSetsForExperimentArmRequestProto =
    this ?: DeleteAllExperimentRuleSetsForExperimentArmRequestProto.defaultInstance

/**
 * Merges the body through its plus and leaves experimentName and armName as in the receiver.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto.protoMergeImpl(plus: Message?): DeleteAllExperimentRuleSetsForExperimentArmRequestProto =
    (plus as? DeleteAllExperimentRuleSetsForExperimentArmRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Unlike the single-rule-set delete, there is no rule-set name, so the body moves up to field 3.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteAllExperimentRuleSetsForExperimentArmRequestProto {
    var experimentName = ""
    var armName = ""
    var body: DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentName = _fieldValue as String
            2 -> armName = _fieldValue as String
            3 -> body = _fieldValue as DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body
        }
    }

    // Order matches the constructor: the two names first, then the nullable body and the unknown
    // fields.
    return DeleteAllExperimentRuleSetsForExperimentArmRequestProto(
        experimentName,
        armName,
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultDeleteAllExperimentRuleSetsForExperimentArmRequestProtoBody")
fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body?.orDefault(): DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body =
    this ?: DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body.defaultInstance

/**
 * As with the single-delete body, name is not copied, so only unknown fields change.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body.protoMergeImpl(plus: Message?): DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body =
    (plus as? DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * One string at field 1; a repeated field 1 keeps the last value seen.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body(name, unknownFields)
}

@Export
@JsName("orDefaultDeleteAllExperimentRuleSetsForExperimentArmResponseProto")
fun DeleteAllExperimentRuleSetsForExperimentArmResponseProto?.orDefault(): DeleteAllExperimentRuleSetsForExperimentArmResponseProto =
    this ?: DeleteAllExperimentRuleSetsForExperimentArmResponseProto.defaultInstance

/**
 * Only unknown fields exist to combine, so the result differs from the receiver only when plus
 * carries some.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmResponseProto.protoMergeImpl(plus: Message?): DeleteAllExperimentRuleSetsForExperimentArmResponseProto =
    (plus as? DeleteAllExperimentRuleSetsForExperimentArmResponseProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * No branch is needed in the callback; all content of this response is carried as unknown fields.
 */
internal fun DeleteAllExperimentRuleSetsForExperimentArmResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteAllExperimentRuleSetsForExperimentArmResponseProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteAllExperimentRuleSetsForExperimentArmResponseProto(unknownFields)
}

@Export
@JsName("orDefaultPersonalizationRuleSetPatchProto")
fun PersonalizationRuleSetPatchProto?.orDefault(): PersonalizationRuleSetPatchProto =
    this ?: PersonalizationRuleSetPatchProto.defaultInstance

/**
 * The patch merges recursively. updateDescription here is a plain non-null string that merging
 * leaves with the receiver, unlike the optional description in the two request bodies.
 */
internal fun PersonalizationRuleSetPatchProto.protoMergeImpl(plus: Message?): PersonalizationRuleSetPatchProto =
    (plus as? PersonalizationRuleSetPatchProto)?.copy(
        patch = patch?.plus(plus.patch) ?: plus.patch,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun PersonalizationRuleSetPatchProto.Companion.decodeWithImpl(u: MessageDecoder): PersonalizationRuleSetPatchProto {
    var patch: PersonalizationRuleSetProto? = null
    // Non-null with an empty default, so absence of field 2 cannot be told apart from an
    // explicitly empty description.
    var updateDescription = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> patch = _fieldValue as PersonalizationRuleSetProto
            2 -> updateDescription = _fieldValue as String
        }
    }

    return PersonalizationRuleSetPatchProto(patch, updateDescription, unknownFields)
}

@Export
@JsName("orDefaultDetectRuleSetsConflictsRequestProto")
fun DetectRuleSetsConflictsRequestProto?.orDefault(): DetectRuleSetsConflictsRequestProto =
    this ?: DetectRuleSetsConflictsRequestProto.defaultInstance

/**
 * The candidate rule set in body merges through its own plus. name keeps the receiver's value.
 */
internal fun DetectRuleSetsConflictsRequestProto.protoMergeImpl(plus: Message?): DetectRuleSetsConflictsRequestProto =
    (plus as? DetectRuleSetsConflictsRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Field 2 holds a full rule set rather than a patch, and it stays null when the request carries
 * none.
 */
internal fun DetectRuleSetsConflictsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DetectRuleSetsConflictsRequestProto {
    var name = ""
    var body: PersonalizationRuleSetProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as PersonalizationRuleSetProto
        }
    }

    return DetectRuleSetsConflictsRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefaultDetectRuleSetsConflictsResponseProto")
fun DetectRuleSetsConflictsResponseProto?.orDefault(): DetectRuleSetsConflictsResponseProto =
    this ?: DetectRuleSetsConflictsResponseProto.defaultInstance

/**
 * conflicts is a repeated field, so merging concatenates in order: [c1] merged with [c2, c3] gives
 * [c1, c2, c3]. Equal conflicts are kept twice.
 */
internal fun DetectRuleSetsConflictsResponseProto.protoMergeImpl(plus: Message?): DetectRuleSetsConflictsResponseProto =
    (plus as? DetectRuleSetsConflictsResponseProto)?.copy(
        conflicts = conflicts + plus.conflicts,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun DetectRuleSetsConflictsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DetectRuleSetsConflictsResponseProto {
    // The element type is erased; decoded values are only collected and handed to the constructor.
    var conflicts: ListWithSize.Builder<PersonalizationRuleConflictProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Created on the first field-1 record and reused after that. Every later record's
            // sequence is appended, so conflicts keep their wire order across records.
            1 -> conflicts = (conflicts ?: ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<PersonalizationRuleConflictProto>) }
        }
    }

    // fixed receives null when the response carried no conflict, which is the expected shape for a
    // response with nothing to report.
    return DetectRuleSetsConflictsResponseProto(ListWithSize.Builder.fixed(conflicts), unknownFields)
}

@Export
@JsName("orDefaultDetectRuleSetsConflictsForExperimentsRequestProto")
fun DetectRuleSetsConflictsForExperimentsRequestProto?.orDefault(): DetectRuleSetsConflictsForExperimentsRequestProto =
    this ?: DetectRuleSetsConflictsForExperimentsRequestProto.defaultInstance

/**
 * The body is the only field, so merging two requests amounts to merging their bodies and unknown
 * fields.
 */
internal fun DetectRuleSetsConflictsForExperimentsRequestProto.protoMergeImpl(plus: Message?): DetectRuleSetsConflictsForExperimentsRequestProto =
    (plus as? DetectRuleSetsConflictsForExperimentsRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * The body stays null when field 1 is missing, and a second field-1 record replaces the first.
 */
internal fun DetectRuleSetsConflictsForExperimentsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DetectRuleSetsConflictsForExperimentsRequestProto {
    var body: DetectRuleSetsConflictsForExperimentsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as DetectRuleSetsConflictsForExperimentsRequestProto.Body
        }
    }

    return DetectRuleSetsConflictsForExperimentsRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultDetectRuleSetsConflictsForExperimentsRequestProtoBody")
fun DetectRuleSetsConflictsForExperimentsRequestProto.Body?.orDefault(): DetectRuleSetsConflictsForExperimentsRequestProto.Body =
    this ?: DetectRuleSetsConflictsForExperimentsRequestProto.Body.defaultInstance

/**
 * Names are concatenated, not deduplicated: ["a"] merged with ["a", "b"] gives ["a", "a", "b"].
 */
internal fun DetectRuleSetsConflictsForExperimentsRequestProto.Body.protoMergeImpl(plus: Message?): DetectRuleSetsConflictsForExperimentsRequestProto.Body =
    (plus as? DetectRuleSetsConflictsForExperimentsRequestProto.Body)?.copy(
        experimentNames = experimentNames + plus.experimentNames,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun DetectRuleSetsConflictsForExperimentsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DetectRuleSetsConflictsForExperimentsRequestProto.Body {
    // Stays null until a name is decoded; see the fixed call below for the empty case.
    var experimentNames: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 supplies a sequence of names that is appended to the same
            // builder, so names split across records are all kept in order.
            1 -> experimentNames = (experimentNames ?: ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<String>) }
        }
    }

    // fixed turns the builder into the immutable list the constructor takes, and gets null when
    // the request named no experiments.
    return DetectRuleSetsConflictsForExperimentsRequestProto.Body(
        ListWithSize.Builder.fixed(experimentNames),
        unknownFields
    )
}

@Export
@JsName("orDefaultDetectRuleSetsConflictsForExperimentsResponseProto")
fun DetectRuleSetsConflictsForExperimentsResponseProto?.orDefault(): DetectRuleSetsConflictsForExperimentsResponseProto =
    this ?: DetectRuleSetsConflictsForExperimentsResponseProto.defaultInstance

/**
 * Concatenates like the single-rule-set conflict response: the receiver's conflicts come first,
 * then plus's.
 */
internal fun DetectRuleSetsConflictsForExperimentsResponseProto.protoMergeImpl(plus: Message?): DetectRuleSetsConflictsForExperimentsResponseProto =
    (plus as? DetectRuleSetsConflictsForExperimentsResponseProto)?.copy(
        conflicts = conflicts + plus.conflicts,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun DetectRuleSetsConflictsForExperimentsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DetectRuleSetsConflictsForExperimentsResponseProto {
    // The element type is erased; decoded values are only collected and handed to the constructor.
    var conflicts: ListWithSize.Builder<PersonalizationRuleConflictProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Decoding is identical to the other conflict response; only the enclosing message
            // type differs.
            1 -> conflicts = (conflicts ?: ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<PersonalizationRuleConflictProto>) }
        }
    }

    return DetectRuleSetsConflictsForExperimentsResponseProto(ListWithSize.Builder.fixed(conflicts), unknownFields)
}

@Export
@JsName("orDefaultEvaluateConfigAndGetReportForContextRequestProto")
fun EvaluateConfigAndGetReportForContextRequestProto?.orDefault(): EvaluateConfigAndGetReportForContextRequestProto =
    this ?: EvaluateConfigAndGetReportForContextRequestProto.defaultInstance

/**
 * The body merges through its plus. name is not copied, so it keeps the receiver's value.
 */
internal fun EvaluateConfigAndGetReportForContextRequestProto.protoMergeImpl(plus: Message?): EvaluateConfigAndGetReportForContextRequestProto =
    (plus as? EvaluateConfigAndGetReportForContextRequestProto)?.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Field 1 is a string and field 2 the nested body, which stays null when absent.
 */
internal fun EvaluateConfigAndGetReportForContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateConfigAndGetReportForContextRequestProto {
    var name = ""
    var body: EvaluateConfigAndGetReportForContextRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as EvaluateConfigAndGetReportForContextRequestProto.Body
        }
    }

    return EvaluateConfigAndGetReportForContextRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefaultEvaluateConfigAndGetReportForContextRequestProtoBody")
fun EvaluateConfigAndGetReportForContextRequestProto.Body?.orDefault(): EvaluateConfigAndGetReportForContextRequestProto.Body =
    this ?: EvaluateConfigAndGetReportForContextRequestProto.Body.defaultInstance

/**
 * Each of the three nested messages merges on its own. A field null in the receiver takes plus's
 * value, otherwise plus's value is folded into it, so a body with only a config merged with a body
 * with only a context ends up with both.
 */
internal fun EvaluateConfigAndGetReportForContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateConfigAndGetReportForContextRequestProto.Body =
    (plus as? EvaluateConfigAndGetReportForContextRequestProto.Body)?.copy(
        config = config?.plus(plus.config) ?: plus.config,
        context = context?.plus(plus.context) ?: plus.context,
        personalizationRuleSets = personalizationRuleSets?.plus(plus.personalizationRuleSets)
            ?: plus.personalizationRuleSets,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/**
 * Fields 1 to 3 are the config, the personalization context and the rule sets. Each one left out
 * of the input stays null in the decoded body.
 */
internal fun EvaluateConfigAndGetReportForContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateConfigAndGetReportForContextRequestProto.Body {
    var config: NoomConfigProto? = null
    var context: PersonalizationContextProto? = null
    var personalizationRuleSets: PersonalizationRuleSetsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> config = _fieldValue as NoomConfigProto
            2 -> context = _fieldValue as PersonalizationContextProto
            3 -> personalizationRuleSets = _fieldValue as PersonalizationRuleSetsProto
        }
    }

    return EvaluateConfigAndGetReportForContextRequestProto.Body(
        config,
        context,
        personalizationRuleSets,
        unknownFields
    )
}

@Export
@JsName("orDefaultEvaluateConfigAndGetReportForContextResponseProto")
fun EvaluateConfigAndGetReportForContextResponseProto?.orDefault(): EvaluateConfigAndGetReportForContextResponseProto =
    this ?: EvaluateConfigAndGetReportForContextResponseProto.defaultInstance

/**
 * result merges as a nested message, while the applied-rule reports concatenate. A response with
 * two reports merged with one holding one report yields three, with the receiver's two first.
 */
internal fun EvaluateConfigAndGetReportForContextResponseProto.protoMergeImpl(plus: Message?): EvaluateConfigAndGetReportForContextResponseProto =
    (plus as? EvaluateConfigAndGetReportForContextResponseProto)?.copy(
        result = result?.plus(plus.result) ?: plus.result,
        appliedPersonalizationRules = appliedPersonalizationRules + plus.appliedPersonalizationRules,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun EvaluateConfigAndGetReportForContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateConfigAndGetReportForContextResponseProto {
    var result: NoomConfigProto? = null
    // The element type is erased; decoded values are only collected and handed to the constructor.
    var appliedPersonalizationRules: ListWithSize.Builder<PersonalizationRuleReportProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> result = _fieldValue as NoomConfigProto
            // Reports from every field-2 record are appended to one lazily created builder, so the
            // final list keeps the order in which the records were read.
            2 -> appliedPersonalizationRules = (appliedPersonalizationRules ?: ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<PersonalizationRuleReportProto>) }
        }
    }

    // The builder may still be null here when no rule was reported, and fixed is given it as is.
    // result stays null when field 1 was absent.
    return EvaluateConfigAndGetReportForContextResponseProto(
        result,
        ListWithSize.Builder.fixed(appliedPersonalizationRules),
        unknownFields
    )
}
