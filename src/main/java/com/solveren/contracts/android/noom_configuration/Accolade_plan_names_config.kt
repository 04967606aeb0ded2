/*
 * Provides null-to-default helpers plus decode and merge routines for a config message that maps
 * division keys to lists of plan names. Each decode routine reads fields through pbandk's
 * MessageDecoder and collects repeated or map fields in builders. It keeps unrecognized fields and
 * builds an immutable message. Each merge routine combines the receiver with another message of
 * the same type and returns a new copy.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

/**
 * Lets callers read fields from a possibly null message without null checks by falling back to the
 * shared default instance.
 */
@Export @JsName("orDefaultAccoladePlanNamesConfigProto") fun AccoladePlanNamesConfigProto?.orDefault(): AccoladePlanNamesConfigProto = this ?: AccoladePlanNamesConfigProto.defaultInstance
@Export @JsName("orDefaultAccoladePlanNamesConfigProtoPlanNamesByDivisionEntry") fun AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry?.orDefault(): AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry = this ?: AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry.defaultInstance
@Export @JsName("orDefaultAccoladePlanNamesConfigProtoPlanNamesListProto") fun AccoladePlanNamesConfigProto.PlanNamesListProto?.orDefault(): AccoladePlanNamesConfigProto.PlanNamesListProto = this ?: AccoladePlanNamesConfigProto.PlanNamesListProto.defaultInstance
internal fun AccoladePlanNamesConfigProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): AccoladePlanNamesConfigProto {
    var planNamesByDivision: pbandk.MessageMap.Builder<String, AccoladePlanNamesConfigProto.PlanNamesListProto>? = null

    val unknownFields = m.readMessage(AccoladePlanNamesConfigProto) { fieldNum, value ->
        when (fieldNum) {
            // Field 1 can appear several times on the wire, so each occurrence's entries are
            // appended to one lazily created builder instead of replacing it.
            1 -> planNamesByDivision = (planNamesByDivision ?: pbandk.MessageMap.Builder()).apply { this.entries.addAll(value as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, AccoladePlanNamesConfigProto.PlanNamesListProto>>) }
        }
    }

    // If field 1 never appeared, the builder is still null when passed to fixed.
    return AccoladePlanNamesConfigProto(
        pbandk.MessageMap.Builder.fixed<String, AccoladePlanNamesConfigProto.PlanNamesListProto>(planNamesByDivision),
        unknownFields
    )
}
/**
 * A null argument or a message of another type makes the merge a no-op that returns this.
 */
internal fun AccoladePlanNamesConfigProto.protoMergeImpl(plus: pbandk.Message?): AccoladePlanNamesConfigProto = (plus as? AccoladePlanNamesConfigProto)?.let {
    it.copy(
        planNamesByDivision = planNamesByDivision + it.planNamesByDivision,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry.Companion.decodeWithImpl(m: pbandk.MessageDecoder): AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry {
    // A missing key stays an empty string, while a missing value stays null.
    var key: String = ""
    var value: AccoladePlanNamesConfigProto.PlanNamesListProto? = null

    val unknownFields = m.readMessage(AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry) { fieldNum, it ->
        when (fieldNum) {
            1 -> key = it as String
            2 -> value = it as AccoladePlanNamesConfigProto.PlanNamesListProto
        }
    }

    return AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry(
        key,
        value,
        unknownFields
    )
}
internal fun AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry.protoMergeImpl(plus: pbandk.Message?): AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry = (plus as? AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun AccoladePlanNamesConfigProto.PlanNamesListProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): AccoladePlanNamesConfigProto.PlanNamesListProto {
    var planNames: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = m.readMessage(AccoladePlanNamesConfigProto.PlanNamesListProto) { fieldNum, value ->
        when (fieldNum) {
            // Repeated strings accumulate in wire order across every occurrence of field 1.
            1 -> planNames = (planNames ?: pbandk.ListWithSize.Builder()).apply { addAll(value as kotlin.sequences.Sequence<kotlin.String>) }
        }
    }

    return AccoladePlanNamesConfigProto.PlanNamesListProto(
        pbandk.ListWithSize.Builder.fixed<String>(planNames),
        unknownFields
    )
}
internal fun AccoladePlanNamesConfigProto.PlanNamesListProto.protoMergeImpl(plus: pbandk.Message?): AccoladePlanNamesConfigProto.PlanNamesListProto = (plus as? AccoladePlanNamesConfigProto.PlanNamesListProto)?.let {
    it.copy(
        planNames = planNames + it.planNames,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
