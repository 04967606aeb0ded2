/*
 * Provides null-to-default helpers plus the decode and merge logic for a three-level protobuf
 * message: a top message holding an optional Interstitials, which holds seventeen optional Context
 * entries, each with an optional timestamp and string identifier. Each decodeWithImpl hands its
 * companion to readMessage, collects the values passed to its lambda into nullable locals keyed by
 * field number, and builds the message from those locals plus whatever readMessage returns as
 * unknown fields. Each protoMergeImpl overlays a second message of the same type onto the
 * receiver, recursing into nested messages through plus, so merging at the top reaches down to
 * every Context.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName

/**
 * Lets callers read nested fields without null checks: a null receiver yields the shared
 * defaultInstance, a non-null one is returned as is.
 */
@Export
@JsName("orDefaultMaintenanceModeProto")
public fun MaintenanceModeProto?.orDefault(): MaintenanceModeProto = this ?: MaintenanceModeProto.defaultInstance

@Export
@JsName("orDefaultMaintenanceModeProtoInterstitials")
public fun MaintenanceModeProto.Interstitials?.orDefault(): MaintenanceModeProto.Interstitials = this ?: MaintenanceModeProto.Interstitials.defaultInstance

@Export
@JsName("orDefaultMaintenanceModeProtoInterstitialsContext")
public fun MaintenanceModeProto.Interstitials.Context?.orDefault(): MaintenanceModeProto.Interstitials.Context = this ?: MaintenanceModeProto.Interstitials.Context.defaultInstance


/**
 * Field 1 is the only recognised number, so a decoded message has either a null or a set
 * seenInterstitials; other numbers never reach the local.
 */
internal fun MaintenanceModeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MaintenanceModeProto {
    var seen_interstitials: MaintenanceModeProto.Interstitials? = null

    // If the decoder passes field 1 more than once, each assignment replaces the previous one, so
    // the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> seen_interstitials = value as MaintenanceModeProto.Interstitials
        }
    }

    return MaintenanceModeProto(seen_interstitials, unknownFields)
}

/**
 * When plus is not a MaintenanceModeProto, including null, the cast yields null and the receiver
 * comes back unchanged. Otherwise the result starts from plus and takes, per nested field,
 * receiver.plus(other) if the receiver has one, else the other's value. Example: receiver A, other
 * null gives A.plus(null), which returns A; receiver null, other B gives B. Unknown fields are
 * joined as maps, so on a shared field number the entry from plus wins.
 */
internal fun MaintenanceModeProto.protoMergeImpl(plus: pbandk.Message?): MaintenanceModeProto = (plus as? MaintenanceModeProto)?.let {
    it.copy(
        seenInterstitials = seenInterstitials?.plus(it.seenInterstitials) ?: it.seenInterstitials,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers fall into groups 1–5, 10–14, 20 and 100–105, so inserting a field means choosing
 * an unused number and adding it to the locals, the when branch and the constructor in the same
 * position.
 */
internal fun MaintenanceModeProto.Interstitials.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MaintenanceModeProto.Interstitials {
    var weight_loss_pounds_10: MaintenanceModeProto.Interstitials.Context? = null
    var weight_loss_percent_25: MaintenanceModeProto.Interstitials.Context? = null
    var weight_loss_percent_50: MaintenanceModeProto.Interstitials.Context? = null
    var weight_loss_percent_75: MaintenanceModeProto.Interstitials.Context? = null
    var weight_loss_percent_100: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_day_7: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_day_30: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_day_60: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_day_90: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_day_180: MaintenanceModeProto.Interstitials.Context? = null
    var maintenance_threshold_exceed: MaintenanceModeProto.Interstitials.Context? = null
    var intro_day_2: MaintenanceModeProto.Interstitials.Context? = null
    var intro_weight_graph: MaintenanceModeProto.Interstitials.Context? = null
    var intro_weight_graph_settings: MaintenanceModeProto.Interstitials.Context? = null
    var intro_weight_graph_days_maintained: MaintenanceModeProto.Interstitials.Context? = null
    var intro_calories: MaintenanceModeProto.Interstitials.Context? = null
    var intro_communities: MaintenanceModeProto.Interstitials.Context? = null

    // Numbers outside the listed seventeen match no branch and leave every local untouched; a
    // repeated number overwrites its local, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> weight_loss_pounds_10 = value as MaintenanceModeProto.Interstitials.Context
            2 -> weight_loss_percent_25 = value as MaintenanceModeProto.Interstitials.Context
            3 -> weight_loss_percent_50 = value as MaintenanceModeProto.Interstitials.Context
            4 -> weight_loss_percent_75 = value as MaintenanceModeProto.Interstitials.Context
            5 -> weight_loss_percent_100 = value as MaintenanceModeProto.Interstitials.Context
            10 -> maintenance_day_7 = value as MaintenanceModeProto.Interstitials.Context
            11 -> maintenance_day_30 = value as MaintenanceModeProto.Interstitials.Context
            12 -> maintenance_day_60 = value as MaintenanceModeProto.Interstitials.Context
            13 -> maintenance_day_90 = value as MaintenanceModeProto.Interstitials.Context
            14 -> maintenance_day_180 = value as MaintenanceModeProto.Interstitials.Context
            20 -> maintenance_threshold_exceed = value as MaintenanceModeProto.Interstitials.Context
            100 -> intro_day_2 = value as MaintenanceModeProto.Interstitials.Context
            101 -> intro_weight_graph = value as MaintenanceModeProto.Interstitials.Context
            102 -> intro_weight_graph_settings = value as MaintenanceModeProto.Interstitials.Context
            103 -> intro_weight_graph_days_maintained = value as MaintenanceModeProto.Interstitials.Context
            104 -> intro_calories = value as MaintenanceModeProto.Interstitials.Context
            105 -> intro_communities = value as MaintenanceModeProto.Interstitials.Context
        }
    }

    // Arguments are positional and must follow the constructor's parameter order; swapping two
    // lines would silently store one interstitial under another's name, since all share the
    // Context type.
    return MaintenanceModeProto.Interstitials(
        weight_loss_pounds_10,
        weight_loss_percent_25,
        weight_loss_percent_50,
        weight_loss_percent_75,
        weight_loss_percent_100,
        maintenance_day_7,
        maintenance_day_30,
        maintenance_day_60,
        maintenance_day_90,
        maintenance_day_180,
        maintenance_threshold_exceed,
        intro_day_2,
        intro_weight_graph,
        intro_weight_graph_settings,
        intro_weight_graph_days_maintained,
        intro_calories,
        intro_communities,
        unknownFields
    )
}

/**
 * Every Context field uses the same rule as the top-level merge: a non-null receiver entry merges
 * with the incoming one through plus, otherwise the incoming entry, even if null, is taken.
 * Example: receiver has introDay2 set and plus has it null, so the receiver's introDay2 survives.
 */
internal fun MaintenanceModeProto.Interstitials.protoMergeImpl(plus: pbandk.Message?): MaintenanceModeProto.Interstitials = (plus as? MaintenanceModeProto.Interstitials)?.let {
    it.copy(
        weightLossPounds10 = weightLossPounds10?.plus(it.weightLossPounds10) ?: it.weightLossPounds10,
        weightLossPercent25 = weightLossPercent25?.plus(it.weightLossPercent25) ?: it.weightLossPercent25,
        weightLossPercent50 = weightLossPercent50?.plus(it.weightLossPercent50) ?: it.weightLossPercent50,
        weightLossPercent75 = weightLossPercent75?.plus(it.weightLossPercent75) ?: it.weightLossPercent75,
        weightLossPercent100 = weightLossPercent100?.plus(it.weightLossPercent100) ?: it.weightLossPercent100,
        maintenanceDay7 = maintenanceDay7?.plus(it.maintenanceDay7) ?: it.maintenanceDay7,
        maintenanceDay30 = maintenanceDay30?.plus(it.maintenanceDay30) ?: it.maintenanceDay30,
        maintenanceDay60 = maintenanceDay60?.plus(it.maintenanceDay60) ?: it.maintenanceDay60,
        maintenanceDay90 = maintenanceDay90?.plus(it.maintenanceDay90) ?: it.maintenanceDay90,
        maintenanceDay180 = maintenanceDay180?.plus(it.maintenanceDay180) ?: it.maintenanceDay180,
        maintenanceThresholdExceed = maintenanceThresholdExceed?.plus(it.maintenanceThresholdExceed) ?: it.maintenanceThresholdExceed,
        introDay2 = introDay2?.plus(it.introDay2) ?: it.introDay2,
        introWeightGraph = introWeightGraph?.plus(it.introWeightGraph) ?: it.introWeightGraph,
        introWeightGraphSettings = introWeightGraphSettings?.plus(it.introWeightGraphSettings) ?: it.introWeightGraphSettings,
        introWeightGraphDaysMaintained = introWeightGraphDaysMaintained?.plus(it.introWeightGraphDaysMaintained) ?: it.introWeightGraphDaysMaintained,
        introCalories = introCalories?.plus(it.introCalories) ?: it.introCalories,
        introCommunities = introCommunities?.plus(it.introCommunities) ?: it.introCommunities,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A field that never appears stays null rather than taking a zero timestamp or an empty string, so
 * callers can tell absence from an empty value.
 */
internal fun MaintenanceModeProto.Interstitials.Context.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MaintenanceModeProto.Interstitials.Context {
    var last_seen_timestamp: pbandk.wkt.Timestamp? = null
    var identifier: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            // The cast assumes readMessage has already decoded field 1 as a Timestamp message and
            // field 2 as a string.
            1 -> last_seen_timestamp = value as pbandk.wkt.Timestamp
            2 -> identifier = value as String
        }
    }

    return MaintenanceModeProto.Interstitials.Context(last_seen_timestamp, identifier, unknownFields)
}

/**
 * The timestamp, a message, is merged through plus, but identifier is a scalar and cannot be
 * merged: the incoming identifier wins when non-null, else the receiver's is kept. Example:
 * receiver identifier "x", incoming null gives "x"; incoming "y" gives "y".
 */
internal fun MaintenanceModeProto.Interstitials.Context.protoMergeImpl(plus: pbandk.Message?): MaintenanceModeProto.Interstitials.Context = (plus as? MaintenanceModeProto.Interstitials.Context)?.let {
    it.copy(
        lastSeenTimestamp = lastSeenTimestamp?.plus(it.lastSeenTimestamp) ?: it.lastSeenTimestamp,
        identifier = it.identifier ?: identifier,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
