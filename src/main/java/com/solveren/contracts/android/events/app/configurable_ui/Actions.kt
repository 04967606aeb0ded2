/*
 * Decoding, merging and null-fallback helpers for the configurable UI action messages. The message
 * classes delegate their decodeWith, plus and orDefault calls to these helpers. Each decoder
 * starts its locals at the proto defaults. It lets u.readMessage hand each matched field to a
 * callback that overwrites the local, then builds the message from the locals and the
 * unknown-field map readMessage returns. Each merge helper copies plus when plus is the same type
 * and joins the unknown fields. Any other type, or null, gives back this.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export
import pbandk.JsName

/**
 * Locals start at the proto defaults, so an absent field leaves an empty id and the source value
 * numbered 0. Each value the callback receives overwrites its local, so a repeated field keeps its
 * last occurrence.
 */
internal fun ConfigurableUIActionWebViewDisplayedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto {
    var interstitial_id: String = ""
    var source: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value.fromValue(0)
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts assume readMessage decoded each value by the type the descriptor gives
            // that field number; any other type throws ClassCastException.
            1 -> interstitial_id = fieldValue as String
            2 -> source = fieldValue as com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value
        }
    }
    return com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto(interstitial_id, source, unknownFields)
}

/**
 * Every orDefault overload needs its own JS name, since exported functions sharing one Kotlin name
 * would clash in JavaScript.
 */
@JsName("orDefaultpbandkEventsappconfigurable_uiConfigurableUIActionWebViewDisplayedProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
/** Returns [this] message if not `null` or the default instance if `null`. */
@Export
public fun com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto?.orDefault(): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto = this ?: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto.defaultInstance

/**
 * The result is a copy of plus, so interstitial_id and source come from plus as they stand. The
 * unknown-field maps are joined with plus winning on a shared number: this {5, 6} and plus {5, 7}
 * give 6 from this, and 5 and 7 from plus.
 */
@Suppress("UNCHECKED_CAST")
internal fun ConfigurableUIActionWebViewDisplayedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto = (plus as? com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
/**
 * The callback ignores whatever it is handed, so the result carries only the unknown-field map
 * that readMessage returns.
 */
internal fun ConfigurableUIActionSourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto {
    
    val unknownFields = u.readMessage(this) { _, _ -> }
    return com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto(unknownFields)
}

@JsName("orDefaultpbandkEventsappconfigurable_uiConfigurableUIActionWebViewDismissedProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
/** Returns [this] message if not `null` or the default instance if `null`. */
@Export
public fun com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto?.orDefault(): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto = this ?: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto.defaultInstance

@JsName("orDefaultpbandkEventsappconfigurable_uiConfigurableUIActionInterstitialRescheduledProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
/** Returns [this] message if not `null` or the default instance if `null`. */
@Export
public fun com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto?.orDefault(): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto = this ?: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto.defaultInstance

@JsName("orDefaultpbandkEventsappconfigurable_uiConfigurableUIActionSourceProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
/** Returns [this] message if not `null` or the default instance if `null`. */
@Export
public fun com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto?.orDefault(): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto = this ?: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun ConfigurableUIActionSourceProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto = (plus as? com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
@Suppress("UNCHECKED_CAST")
internal fun ConfigurableUIActionWebViewDismissedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto = (plus as? com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
/**
 * Decodes with the same field numbers, defaults and casts as the web-view-displayed decoder.
 */
internal fun ConfigurableUIActionWebViewDismissedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto {
    var interstitial_id: String = ""
    var source: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value.fromValue(0)
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> interstitial_id = fieldValue as String
            2 -> source = fieldValue as com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto.Value
        }
    }
    return com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto(interstitial_id, source, unknownFields)
}

/**
 * Unlike the other merges, the date is combined rather than replaced. If this has a date, it is
 * merged with plus's through the message plus operator. If this has none, plus's date, possibly
 * null, is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun ConfigurableUIActionInterstitialRescheduledProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto = (plus as? com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto)?.let {
    it.copy(
        earliestNextShowDate = this.earliestNextShowDate?.plus(it.earliestNextShowDate) ?: it.earliestNextShowDate,
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
/**
 * Field 2 is a nested message that starts at null, so the result can tell an absent date from a
 * present one. Each value the callback receives replaces the earlier date.
 */
internal fun ConfigurableUIActionInterstitialRescheduledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto {
    var interstitial_id: String = ""
    var earliest_next_show_date: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> interstitial_id = fieldValue as String
            2 -> earliest_next_show_date = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        }
    }
    return com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto(interstitial_id, earliest_next_show_date, unknownFields)
}
