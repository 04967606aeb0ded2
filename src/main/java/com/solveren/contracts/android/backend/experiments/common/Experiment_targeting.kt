/*
 * Decodes, merges and defaults experiment targeting messages through pbandk: a top-level message
 * with a repeated list of program rules and an optional winback enum value, a program rule holding
 * a locale and a program name, and a winback message with no known fields. Each decoder fills
 * local variables by field number while the decoder walks the input, and keeps every other field
 * in an unknown-field map. Each merge returns a copy of the receiver combined with another
 * instance of the same type, and returns the receiver unchanged for null or a different message
 * type. In the unknown-field maps, the other message's entries replace the receiver's when they
 * share a key.
 */
package com.solveren.contracts.android.backend.experiments.common

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun ExperimentTargetingProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentTargetingProto {
    // Stays null until field 1 is read, so a message without programs hands null to Builder.fixed.
    var programs: ListWithSize.Builder<ExperimentTargetingProto.ProgramTargetingRule>? = null
    var winbackStatus: ExperimentTargetingProto.WinbackTargeting.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldVal ->
        when (_fieldNum) {
            // Each occurrence of field 1 appends its rules to the builder instead of replacing it,
            // so rules split across several occurrences are kept in wire order.
            1 -> programs = (programs ?: ListWithSize.Builder()).apply { this += _fieldVal as Sequence<ExperimentTargetingProto.ProgramTargetingRule> }
            // If field 2 appears more than once, the last value read wins.
            2 -> winbackStatus = _fieldVal as ExperimentTargetingProto.WinbackTargeting.Value
        }
    }

    return ExperimentTargetingProto(ListWithSize.Builder.fixed(programs), winbackStatus, unknownFields)
}

@Export
@JsName("orDefaultExperimentTargetingProto")
public fun ExperimentTargetingProto?.orDefault(): ExperimentTargetingProto =
    this ?: ExperimentTargetingProto.defaultInstance

/**
 * Repeated programs concatenate and the other's winback value wins when set. For example, this has
 * [a] and winback X, and the other has [b] and no winback; the result is [a, b] with winback X.
 */
internal fun ExperimentTargetingProto.protoMergeImpl(plus: Message?): ExperimentTargetingProto = (plus as? ExperimentTargetingProto)?.let {
    this.copy(
        programs = this.programs + it.programs,
        winbackStatus = it.winbackStatus ?: this.winbackStatus,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProgramTargetingRule")
public fun ExperimentTargetingProto.ProgramTargetingRule?.orDefault(): ExperimentTargetingProto.ProgramTargetingRule =
    this ?: ExperimentTargetingProto.ProgramTargetingRule.defaultInstance

@Export
@JsName("orDefaultWinbackTargeting")
public fun ExperimentTargetingProto.WinbackTargeting?.orDefault(): ExperimentTargetingProto.WinbackTargeting =
    this ?: ExperimentTargetingProto.WinbackTargeting.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ExperimentTargetingProto.ProgramTargetingRule.Companion.decodeWithImpl(u: MessageDecoder): ExperimentTargetingProto.ProgramTargetingRule {
    var locale: LocaleProto? = null
    var programName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNum, _fieldVal ->
        when (_fieldNum) {
            // Field 1 is the program name and field 2 the locale, the reverse of the constructor's
            // parameter order below.
            1 -> programName = _fieldVal as String
            2 -> locale = _fieldVal as LocaleProto
        }
    }

    return ExperimentTargetingProto.ProgramTargetingRule(locale, programName, unknownFields)
}

/**
 * When the receiver has no locale, the other's locale is taken as is. Otherwise the two locales
 * are merged through LocaleProto's plus. A set program name in the other message replaces the
 * receiver's.
 */
internal fun ExperimentTargetingProto.ProgramTargetingRule.protoMergeImpl(plus: Message?): ExperimentTargetingProto.ProgramTargetingRule = (plus as? ExperimentTargetingProto.ProgramTargetingRule)?.let {
    this.copy(
        locale = this.locale?.plus(it.locale) ?: it.locale,
        programName = it.programName ?: this.programName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun ExperimentTargetingProto.WinbackTargeting.Companion.decodeWithImpl(u: MessageDecoder): ExperimentTargetingProto.WinbackTargeting {
    // The winback message declares no fields, so every field read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ExperimentTargetingProto.WinbackTargeting(unknownFields)
}

internal fun ExperimentTargetingProto.WinbackTargeting.protoMergeImpl(plus: Message?): ExperimentTargetingProto.WinbackTargeting = (plus as? ExperimentTargetingProto.WinbackTargeting)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
