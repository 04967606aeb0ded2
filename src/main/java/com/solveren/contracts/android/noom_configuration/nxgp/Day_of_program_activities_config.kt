/*
 * Supplies the null fallback and the merge and decode helpers for a day-of-program activities
 * config message, its per-day activity config, and the key/value entry type that carries its map
 * on the wire. Decoding the outer message collects entries from field 1 into a map builder. Each
 * entry is decoded by its own decodeWithImpl, whose value is in turn decoded as a
 * DayOfProgramActivityConfig. Merging joins maps with the right-hand side winning on duplicate
 * keys, and it merges nested messages recursively.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultDayOfProgramActivities")
fun DayOfProgramActivitiesConfigProto?.orDefault(): DayOfProgramActivitiesConfigProto = this ?: DayOfProgramActivitiesConfigProto.defaultInstance

/**
 * Map addition replaces this message's entry when the other has the same key, so the entries
 * themselves are not merged. For example, a key "1" in both messages keeps only the other's
 * config. Unknown fields follow the same rule.
 */
internal fun DayOfProgramActivitiesConfigProto.protoMergeImpl(plus: Message?): DayOfProgramActivitiesConfigProto =
    (plus as? DayOfProgramActivitiesConfigProto)?.let {
        it.copy(
            dayOfProgramActivitiesConfig = dayOfProgramActivitiesConfig + plus.dayOfProgramActivitiesConfig,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun DayOfProgramActivitiesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): DayOfProgramActivitiesConfigProto {
    // Null until the first entry arrives. Entries from every occurrence of field 1 go into this
    // single builder.
    var dayOfProgramActivitiesConfig: MessageMap.Builder<String, DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig?>? =
        null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                val builder = (dayOfProgramActivitiesConfig ?: MessageMap.Builder())
                // The decoder delivers field 1 as a sequence of entry messages, each pairing a key
                // with a per-day config.
                builder.entries += (fieldValue as Sequence<DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry>)
                dayOfProgramActivitiesConfig = builder
            }
        }
    }

    return DayOfProgramActivitiesConfigProto(
        dayOfProgramActivitiesConfig = MessageMap.Builder.fixed(dayOfProgramActivitiesConfig),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultDayOfProgramActivity")
fun DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig?.orDefault() = this ?: DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig.defaultInstance

/**
 * activityConfig is merged recursively when both sides are set; otherwise whichever side is
 * non-null is kept. shouldCarryOver takes the other's value unless that is null. dayOfProgram
 * comes from other because copy starts from it, so merging day 5 into day 3 yields day 5, even
 * when other's value is 0.
 */
internal fun DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig.protoMergeImpl(plus: Message?): DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig =
    (plus as? DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig)?.let {
        it.copy(
            activityConfig = activityConfig?.plus(plus.activityConfig) ?: plus.activityConfig,
            shouldCarryOver = plus.shouldCarryOver ?: shouldCarryOver,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig.Companion.decodeWithImpl(u: MessageDecoder): DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig {
    // dayOfProgram falls back to 0 when field 1 is absent. shouldCarryOver stays null when absent,
    // which keeps a missing flag distinct from an explicit false.
    var dayOfProgram: Int = 0
    var activityConfig: ActivityConfigProto? = null
    var shouldCarryOver: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> dayOfProgram = fieldValue as Int
            2 -> activityConfig = fieldValue as ActivityConfigProto
            3 -> shouldCarryOver = fieldValue as Boolean
        }
    }

    return DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig(
        dayOfProgram = dayOfProgram,
        activityConfig = activityConfig,
        shouldCarryOver = shouldCarryOver,
        unknownFields = unknownFields
    )
}


@Export
@JsName("orDefaultActivitiesConfigEntry")
fun DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry?.orDefault() = this ?: DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry.defaultInstance

/**
 * The key is taken from the other entry because copy starts from it. The value is merged
 * recursively when both sides hold one, and otherwise the non-null side is kept.
 */
internal fun DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry.protoMergeImpl(plus: Message?): DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry =
    (plus as? DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry)?.let {
        it.copy(
            value = value?.plus(plus.value) ?: plus.value,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry.Companion.decodeWithImpl(u: MessageDecoder): DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry {
    var key: String = ""
    var value: DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            // If field 2 never appears, value stays null, and callers can use orDefault on the
            // nested type to get a fallback instance.
            2 -> value = fieldValue as DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig
        }
    }

    return DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}
