/*
 * Decodes, merges and null-defaults a nested pbandk protobuf message tree: a top-level message
 * holding a string-keyed map of routing configs, the entry message that pairs one key with one
 * config, the configs holding lists of service entries, and service entries holding two strings.
 * Each decoder hands a field callback to MessageDecoder.readMessage, gathers field values into
 * local vars or builders as field numbers arrive, and builds the immutable message only after
 * reading ends, passing along the unrecognised fields the reader returns as u. Each merge returns
 * the receiver unchanged when plus is null or another type; otherwise it copies plus, concatenates
 * unknown fields and combines map, list or nested fields with the receiver's.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultPrDeploymentsRoutingConfigurationProto")
fun PrDeploymentsRoutingConfigurationProto?.orDefault(): PrDeploymentsRoutingConfigurationProto =
    this ?: PrDeploymentsRoutingConfigurationProto.defaultInstance

/**
 * Because the copy starts from plus and the map is this map plus its map, a key present in both
 * ends up with plus's config; the two configs are not merged.
 */
internal fun PrDeploymentsRoutingConfigurationProto.protoMergeImpl(plus: Message?): PrDeploymentsRoutingConfigurationProto = (plus as? PrDeploymentsRoutingConfigurationProto)?.let {
    it.copy(
            prDeploymentsRoutingConfiguration = prDeploymentsRoutingConfiguration + it.prDeploymentsRoutingConfiguration,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PrDeploymentsRoutingConfigurationProto.Companion.decodeWithImpl(m: MessageDecoder): PrDeploymentsRoutingConfigurationProto {
    // Stays null until field 1 is read, so no builder is created for a message without map
    // entries.
    var prdrcB: MessageMap.Builder<String, PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto>? = null

    val u = m.readMessage(this) { fieldNumber, `_fieldValue` ->
        when (fieldNumber) {
            // Each occurrence of field 1 arrives as a sequence of entries and is appended, so
            // repeated occurrences accumulate rather than replace earlier ones; other field
            // numbers fall through the when and are not stored here.
            1 -> prdrcB = (prdrcB ?: MessageMap.Builder()).apply { entries += (`_fieldValue` as Sequence<Map.Entry<String, PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto>>) }
        }
    }
    // The map is frozen only after readMessage has consumed the whole message, because entries may
    // arrive in several chunks.
    return PrDeploymentsRoutingConfigurationProto(MessageMap.Builder.fixed(prdrcB), u)
}

@Export
@JsName("orDefaultPrDeploymentsRoutingConfigurationProtoPrDeploymentRoutingConfigProto")
fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto?.orDefault(): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto =
    this ?: PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.defaultInstance

internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.protoMergeImpl(plus: Message?): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto = (plus as? PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto)?.let {
    // Lists are concatenated in order, receiver first: merging [a] with [b] gives [a, b], and
    // duplicates are kept.
    it.copy(
            prDeploymentServiceEntries = prDeploymentServiceEntries + it.prDeploymentServiceEntries,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.Companion.decodeWithImpl(m: MessageDecoder): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto {
    var prdseB: ListWithSize.Builder<PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto>? = null

    val u = m.readMessage(this) { fieldNumber, `_fieldValue` ->
        when (fieldNumber) {
            // Each occurrence of field 1 is appended, so entries spread over several occurrences
            // end up in one list in wire order.
            1 -> prdseB = (prdseB ?: ListWithSize.Builder()).apply { this += (`_fieldValue` as Sequence<PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto>) }
        }
    }
    return PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto(ListWithSize.Builder.fixed(prdseB), u)
}

@Export
@JsName("orDefaultPrDeploymentsRoutingConfigurationProtoPrDeploymentsRoutingConfigurationEntry")
fun PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry?.orDefault(): PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry =
    this ?: PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry.defaultInstance

@Export
@JsName("orDefaultPrDeploymentsRoutingConfigurationProtoPrDeploymentRoutingConfigProtoPrDeploymentServiceEntryProto")
fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto?.orDefault(): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto =
    this ?: PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto.defaultInstance

internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto.Companion.decodeWithImpl(m: MessageDecoder): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto {
    var sn = ""
    var bn = ""

    val u = m.readMessage(this) { fieldNumber, `_fieldValue` ->
        when (fieldNumber) {
            // A repeated field 1 or 2 overwrites the earlier value, so the last occurrence wins.
            1 -> sn = `_fieldValue` as String
            2 -> bn = `_fieldValue` as String
        }
    }
    return PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto(sn, bn, u)
}

/**
 * The two strings come from plus through copy, so plus's values replace the receiver's; only
 * unknown fields are combined.
 */
internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto.protoMergeImpl(plus: Message?): PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto = (plus as? PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto)?.let {
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry.protoMergeImpl(plus: Message?): PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry = (plus as? PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry)?.let {
    it.copy(
            value = value?.plus(it.value) ?: it.value,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry.Companion.decodeWithImpl(m: MessageDecoder): PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry {
    var key = ""
    var value: PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto? = null

    val u = m.readMessage(this) { fieldNumber, `_fieldValue` ->
        when (fieldNumber) {
            1 -> key = `_fieldValue` as String
            // A second occurrence of field 2 replaces the first instead of merging with it.
            2 -> value = `_fieldValue` as PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto
        }
    }
    return PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry(key, value, u)
}
