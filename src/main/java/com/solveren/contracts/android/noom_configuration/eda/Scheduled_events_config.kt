/*
 * Decodes ScheduledEventsConfigProto from a MessageDecoder, returns the default instance for null
 * receivers and merges two instances. Repeated field 2 accumulates in a builder across all of its
 * occurrences and is then frozen into a fixed list, while merging appends the other message's
 * exemptions after this one's.
 */
package com.solveren.contracts.android.noom_configuration.eda

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Implements the decodeWith function.
 */
internal fun ScheduledEventsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEventsConfigProto {
    var minimumPublishTimeWindowMinutes: Int = 0
    // Stays null until field 2 appears; each occurrence appends its sequence, e.g. ["a"] then
    // ["b","c"] gives ["a","b","c"].
    var publishWindowExemptions: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A later occurrence overwrites an earlier one; if the field is absent, the value
            // stays 0.
            1 -> minimumPublishTimeWindowMinutes = _fieldValue as Int
            2 -> publishWindowExemptions = (publishWindowExemptions ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return ScheduledEventsConfigProto(minimumPublishTimeWindowMinutes, pbandk.ListWithSize.Builder.fixed(publishWindowExemptions), unknownFields)
}
/**
 * Returns this, or the default instance when the receiver is null.
 */
@Export
@JsName("orDefaultScheduledEventsConfigProto")
public fun ScheduledEventsConfigProto?.orDefault(): ScheduledEventsConfigProto = this ?: ScheduledEventsConfigProto.defaultInstance
/**
 * Merges fields from `plus` into `this`.
 */
internal fun ScheduledEventsConfigProto.protoMergeImpl(plus: pbandk.Message?): ScheduledEventsConfigProto = (plus as? ScheduledEventsConfigProto)?.let {
    // minimumPublishTimeWindowMinutes is taken from plus through copy even when it is 0, e.g. this
    // 15 plus 0 gives 0.
    it.copy(
        publishWindowExemptions = publishWindowExemptions + it.publishWindowExemptions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
