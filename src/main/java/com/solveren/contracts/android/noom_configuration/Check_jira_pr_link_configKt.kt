/*
 * Decodes and merges the protobuf messages of a config made of a rollout state and a list of
 * opt-out rules, using pbandk. Each message type has three helpers: an orDefault extension that
 * swaps null for the type's shared default instance, a decodeWithImpl that reads fields by number
 * into local variables before building the message, and a protoMergeImpl that combines this
 * message with another of the same type. When merging, repeated fields concatenate and unknown
 * fields combine. Nested messages merge recursively, and an optional scalar takes the incoming
 * value whenever that value is set. A merge argument that is null or of another type leaves the
 * receiver unchanged.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Lets callers read fields of a possibly null message without null checks; the four extensions
 * below follow the same pattern for the nested types.
 */
@Export
@JsName("orDefaultForCheckJiraPrLinkConfigProto")
public fun CheckJiraPrLinkConfigProto?.orDefault(): CheckJiraPrLinkConfigProto =
  this ?: CheckJiraPrLinkConfigProto.defaultInstance

@Export
@JsName("orDefaultForCheckJiraPrLinkConfigProtoRolloutState")
public fun CheckJiraPrLinkConfigProto.RolloutState?.orDefault(): CheckJiraPrLinkConfigProto.RolloutState
    = this ?: CheckJiraPrLinkConfigProto.RolloutState.defaultInstance

@Export
@JsName("orDefaultForCheckJiraPrLinkConfigProtoRolloutStatePartial")
public fun CheckJiraPrLinkConfigProto.RolloutState.Partial?.orDefault():
    CheckJiraPrLinkConfigProto.RolloutState.Partial =
    this ?: CheckJiraPrLinkConfigProto.RolloutState.Partial.defaultInstance

@Export
@JsName("orDefaultForCheckJiraPrLinkConfigProtoRolloutStateFull")
public fun CheckJiraPrLinkConfigProto.RolloutState.Full?.orDefault():
    CheckJiraPrLinkConfigProto.RolloutState.Full =
    this ?: CheckJiraPrLinkConfigProto.RolloutState.Full.defaultInstance

@Export
@JsName("orDefaultForCheckJiraPrLinkConfigProtoOptOutRule")
public fun CheckJiraPrLinkConfigProto.OptOutRule?.orDefault():
    CheckJiraPrLinkConfigProto.OptOutRule =
    this ?: CheckJiraPrLinkConfigProto.OptOutRule.defaultInstance

/**
 * readMessage calls the lambda once per field it reads and returns the fields this lambda does not
 * handle as unknownFields; fields that never appear keep their initial values.
 */
internal fun CheckJiraPrLinkConfigProto.Companion.decodeWithImpl(u: MessageDecoder): CheckJiraPrLinkConfigProto {
    var rolloutState: CheckJiraPrLinkConfigProto.RolloutState? = null
    // The builder stays null until the first field 2 arrives and is created lazily on that first
    // occurrence.
    var optOutRules: pbandk.ListWithSize.Builder<CheckJiraPrLinkConfigProto.OptOutRule>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // A second occurrence of field 1 replaces the earlier value here rather than being
            // combined with it.
            1 -> rolloutState = _fieldValue as CheckJiraPrLinkConfigProto.RolloutState
            // Each occurrence appends its sequence to the same builder, so rules spread over
            // several occurrences on the wire accumulate in arrival order.
            2 -> optOutRules = (optOutRules ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<CheckJiraPrLinkConfigProto.OptOutRule> }
        }
    }

    return CheckJiraPrLinkConfigProto(rolloutState, pbandk.ListWithSize.Builder.fixed(optOutRules), unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal fun CheckJiraPrLinkConfigProto.protoMergeImpl(plus: pbandk.Message?): CheckJiraPrLinkConfigProto = (plus as? CheckJiraPrLinkConfigProto)?.let {
    it.copy(
        rolloutState = rolloutState?.plus(it.rolloutState) ?: it.rolloutState,
        optOutRules = optOutRules + it.optOutRules,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CheckJiraPrLinkConfigProto.RolloutState.Companion.decodeWithImpl(u: MessageDecoder): CheckJiraPrLinkConfigProto.RolloutState {
    // Holds at most one arm of the Partial/Full choice, and the last arm read wins. For example, a
    // Partial followed by a Full on the wire leaves Full.
    var state: CheckJiraPrLinkConfigProto.RolloutState.State<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> state = CheckJiraPrLinkConfigProto.RolloutState.State.Partial(_fieldValue as CheckJiraPrLinkConfigProto.RolloutState.Partial)
            2 -> state = CheckJiraPrLinkConfigProto.RolloutState.State.Full(_fieldValue as CheckJiraPrLinkConfigProto.RolloutState.Full)
        }
    }

    return CheckJiraPrLinkConfigProto.RolloutState(state, unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal fun CheckJiraPrLinkConfigProto.RolloutState.protoMergeImpl(plus: pbandk.Message?): CheckJiraPrLinkConfigProto.RolloutState = (plus as? CheckJiraPrLinkConfigProto.RolloutState)?.let {
    it.copy(
        state = when {
            // Matching arms merge their payloads. For example, two Partial states yield one
            // Partial whose enabled repositories are both lists concatenated. Mismatched arms take
            // the incoming state if it is set, so this Partial plus an incoming Full gives Full,
            // while this Partial plus an incoming null keeps Partial.
            state is CheckJiraPrLinkConfigProto.RolloutState.State.Partial && it.state is CheckJiraPrLinkConfigProto.RolloutState.State.Partial -> CheckJiraPrLinkConfigProto.RolloutState.State.Partial((state as CheckJiraPrLinkConfigProto.RolloutState.State.Partial).value + it.state.value)
            state is CheckJiraPrLinkConfigProto.RolloutState.State.Full && it.state is CheckJiraPrLinkConfigProto.RolloutState.State.Full -> CheckJiraPrLinkConfigProto.RolloutState.State.Full((state as CheckJiraPrLinkConfigProto.RolloutState.State.Full).value + it.state.value)
            else -> it.state ?: state
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CheckJiraPrLinkConfigProto.RolloutState.Partial.Companion.decodeWithImpl(u: MessageDecoder): CheckJiraPrLinkConfigProto.RolloutState.Partial {
    var enabledRepositories: pbandk.ListWithSize.Builder<kotlin.String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Repository names accumulate across repeated occurrences of field 1 in arrival order.
            1 -> enabledRepositories = (enabledRepositories ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<kotlin.String> }
        }
    }

    return CheckJiraPrLinkConfigProto.RolloutState.Partial(pbandk.ListWithSize.Builder.fixed(enabledRepositories), unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal fun CheckJiraPrLinkConfigProto.RolloutState.Partial.protoMergeImpl(plus: pbandk.Message?): CheckJiraPrLinkConfigProto.RolloutState.Partial = (plus as? CheckJiraPrLinkConfigProto.RolloutState.Partial)?.let {
    it.copy(
        enabledRepositories = enabledRepositories + it.enabledRepositories,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CheckJiraPrLinkConfigProto.RolloutState.Full.Companion.decodeWithImpl(u: MessageDecoder): CheckJiraPrLinkConfigProto.RolloutState.Full {
    // Full has no known fields, so the lambda ignores everything and every field read ends up in
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CheckJiraPrLinkConfigProto.RolloutState.Full(unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal fun CheckJiraPrLinkConfigProto.RolloutState.Full.protoMergeImpl(plus: pbandk.Message?): CheckJiraPrLinkConfigProto.RolloutState.Full = (plus as? CheckJiraPrLinkConfigProto.RolloutState.Full)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CheckJiraPrLinkConfigProto.OptOutRule.Companion.decodeWithImpl(u: MessageDecoder): CheckJiraPrLinkConfigProto.OptOutRule {
    // Unlike the four optional strings, which stay null when absent, name starts as an empty
    // string.
    var name: kotlin.String = ""
    var repositoryName: kotlin.String? = null
    var userName: kotlin.String? = null
    var targetBranchName: kotlin.String? = null
    var prLabel: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> repositoryName = _fieldValue as kotlin.String
            2 -> userName = _fieldValue as kotlin.String
            3 -> targetBranchName = _fieldValue as kotlin.String
            4 -> prLabel = _fieldValue as kotlin.String
            5 -> name = _fieldValue as kotlin.String
        }
    }

    return CheckJiraPrLinkConfigProto.OptOutRule(name, repositoryName, userName, targetBranchName, prLabel, unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
internal fun CheckJiraPrLinkConfigProto.OptOutRule.protoMergeImpl(plus: pbandk.Message?): CheckJiraPrLinkConfigProto.OptOutRule = (plus as? CheckJiraPrLinkConfigProto.OptOutRule)?.let {
    // Because the copy starts from the incoming rule, name always comes from it. Each of the four
    // optional strings keeps this rule's value only when the incoming one is null.
    it.copy(
        repositoryName = it.repositoryName ?: repositoryName,
        userName = it.userName ?: userName,
        targetBranchName = it.targetBranchName ?: targetBranchName,
        prLabel = it.prLabel ?: prLabel,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
