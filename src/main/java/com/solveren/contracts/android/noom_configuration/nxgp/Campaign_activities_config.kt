/*
 * Decodes and merges the protobuf messages that describe campaign activity configuration, using
 * pbandk's MessageDecoder and Message types. Each decodeWithImpl reads fields by number through
 * readMessage into local variables. It builds the immutable message only after the whole input is
 * consumed, and passes readMessage's unknown-field result along as unknownFields. Each
 * protoMergeImpl combines the receiver with an incoming message of the same type: plain fields
 * come from the incoming message, and nested messages are combined recursively. The orDefault
 * helpers let callers replace a null reference with the type's shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * A null receiver yields the companion's defaultInstance, so callers can read fields without null
 * checks; the other orDefault helpers below follow the same rule.
 */
@Export
@JsName("orDefaultCampaignActivitiesConfigProto")
public fun CampaignActivitiesConfigProto?.orDefault(): CampaignActivitiesConfigProto =
    this ?: CampaignActivitiesConfigProto.defaultInstance

internal fun CampaignActivitiesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): CampaignActivitiesConfigProto {
    // Created lazily on the first field-1 occurrence; it stays null if the input holds no map
    // entries.
    var campaignActivities: MessageMap.Builder<String, CampaignActivitiesProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Map fields may arrive as many repeated field-1 records, so each batch of entries is
            // appended to the same builder rather than replacing it.
            1 -> campaignActivities = (campaignActivities ?: MessageMap.Builder())
                .apply { entries += (fieldValue) as Sequence<Map.Entry<String, CampaignActivitiesProto>> }
            else -> Unit
        }
    }
    return CampaignActivitiesConfigProto(
        campaignActivities = MessageMap.Builder.fixed(campaignActivities),
        unknownFields = unknownFields
    )
}

/**
 * Any plus that is not this type, including null, returns the receiver unchanged. Maps are joined
 * with Kotlin's Map plus, so for a key present in both, the incoming entry replaces the existing
 * one rather than being merged.
 */
internal fun CampaignActivitiesConfigProto.protoMergeImpl(plus: Message?): CampaignActivitiesConfigProto = (plus as? CampaignActivitiesConfigProto)?.let {
    it.copy(
        campaignActivities = campaignActivities + it.campaignActivities,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCampaignActivitiesEntry")
public fun CampaignActivitiesConfigProto.CampaignActivitiesEntry?.orDefault(): CampaignActivitiesConfigProto.CampaignActivitiesEntry =
    this ?: CampaignActivitiesConfigProto.CampaignActivitiesEntry.defaultInstance

@Export
@JsName("orDefaultCampaignActivitiesProto")
public fun CampaignActivitiesProto?.orDefault(): CampaignActivitiesProto =
    this ?: CampaignActivitiesProto.defaultInstance

@Export
@JsName("orDefaultPeriodicRecurrenceProto")
public fun PeriodicRecurrenceProto?.orDefault(): PeriodicRecurrenceProto =
    this ?: PeriodicRecurrenceProto.defaultInstance

@Export
@JsName("orDefaultCampaignActivityRecurrenceProto")
public fun CampaignActivityRecurrenceProto?.orDefault(): CampaignActivityRecurrenceProto =
    this ?: CampaignActivityRecurrenceProto.defaultInstance

internal fun CampaignActivitiesConfigProto.CampaignActivitiesEntry.Companion.decodeWithImpl(u: MessageDecoder): CampaignActivitiesConfigProto.CampaignActivitiesEntry {
    var key = ""
    var value: CampaignActivitiesProto? = null

    // If field 1 or 2 appears more than once, the last occurrence wins, because each assignment
    // overwrites the variable.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = (fieldValue) as String
            2 -> value = (fieldValue) as CampaignActivitiesProto
            else -> Unit
        }
    }
    return CampaignActivitiesConfigProto.CampaignActivitiesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

internal fun CampaignActivitiesConfigProto.CampaignActivitiesEntry.protoMergeImpl(plus: Message?): CampaignActivitiesConfigProto.CampaignActivitiesEntry =
    (plus as? CampaignActivitiesConfigProto.CampaignActivitiesEntry)?.let {
        // The copy starts from the incoming entry, so the key comes from it. The value is merged
        // when the receiver has one and is otherwise taken from the incoming entry.
        it.copy(
            value = value?.plus(it.value) ?: it.value,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun CampaignActivitiesProto.Companion.decodeWithImpl(u: MessageDecoder): CampaignActivitiesProto {
    var name = ""
    var startDate: CivilDateProto? = null
    var endDate: CivilDateProto? = null
    var activityConfig: ActivityConfigProto? = null
    var segmentationRule: SegmentationRuleProto? = null
    var recurrence: CampaignActivityRecurrenceProto? = null

    // Only field numbers 1, 2, 3, 5, 6 and 7 are assigned; any other number, including 4, falls
    // through to the else branch.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = (fieldValue) as String
            2 -> startDate = (fieldValue) as CivilDateProto
            3 -> endDate = (fieldValue) as CivilDateProto
            5 -> activityConfig = (fieldValue) as ActivityConfigProto
            6 -> segmentationRule = (fieldValue) as SegmentationRuleProto
            7 -> recurrence = (fieldValue) as CampaignActivityRecurrenceProto
            else -> Unit
        }
    }
    // Field 1, read into name, is stored as campaignId.
    return CampaignActivitiesProto(
        campaignId = name,
        startDate = startDate,
        endDate = endDate,
        activityConfig = activityConfig,
        segmentationRule = segmentationRule,
        recurrence = recurrence,
        unknownFields = unknownFields
    )
}

internal fun CampaignActivitiesProto.protoMergeImpl(plus: Message?): CampaignActivitiesProto = (plus as? CampaignActivitiesProto)?.let {
    // Copying from the incoming message means campaignId comes from it. Each nested message is
    // combined with plus when the receiver holds one; otherwise the incoming value, possibly null,
    // is used.
    it.copy(
        startDate = startDate?.plus(it.startDate) ?: it.startDate,
        endDate = endDate?.plus(it.endDate) ?: it.endDate,
        activityConfig = activityConfig?.plus(it.activityConfig) ?: it.activityConfig,
        segmentationRule = segmentationRule?.plus(it.segmentationRule) ?: it.segmentationRule,
        recurrence = recurrence?.plus(it.recurrence) ?: it.recurrence,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only unknownFields are combined; unit, period and skipFirstOccurrence all come from the incoming
 * message because the copy starts from it.
 */
internal fun PeriodicRecurrenceProto.protoMergeImpl(plus: Message?): PeriodicRecurrenceProto =
    (plus as? PeriodicRecurrenceProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun PeriodicRecurrenceProto.Companion.decodeWithImpl(u: MessageDecoder): PeriodicRecurrenceProto {
    // When field 1 is absent, the unit stays at the enum entry for value 0.
    var intervalUnit = PeriodicRecurrenceProto.RecurrenceIntervalUnit.fromValue(0)
    var intervalLength = 0
    var lastDayOfMonth = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> intervalUnit = (fieldValue) as PeriodicRecurrenceProto.RecurrenceIntervalUnit
            2 -> intervalLength = (fieldValue) as Int
            3 -> lastDayOfMonth = (fieldValue) as Boolean
            else -> Unit
        }
    }
    // Field 2 is stored as period and field 3 as skipFirstOccurrence.
    return PeriodicRecurrenceProto(
        unit = intervalUnit,
        period = intervalLength,
        skipFirstOccurrence = lastDayOfMonth,
        unknownFields = unknownFields
    )
}

/**
 * Example: a receiver with periodic rule P1 and an incoming periodic rule P2 give
 * PeriodicRecurrence(P1 + P2). A receiver with P1 and an incoming null rule keep P1.
 */
internal fun CampaignActivityRecurrenceProto.protoMergeImpl(plus: Message?): CampaignActivityRecurrenceProto =
    (plus as? CampaignActivityRecurrenceProto)?.let {
        it.copy(
            // Two periodic rules are merged; otherwise the incoming rule wins when set.
            recurrenceRule = when {
                this.recurrenceRule is CampaignActivityRecurrenceProto.RecurrenceRule.PeriodicRecurrence && it.recurrenceRule is CampaignActivityRecurrenceProto.RecurrenceRule.PeriodicRecurrence -> CampaignActivityRecurrenceProto.RecurrenceRule.PeriodicRecurrence(
                    this.recurrenceRule.value.plus(it.recurrenceRule.value)
                )
                it.recurrenceRule != null -> it.recurrenceRule
                else -> this.recurrenceRule
            },
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun CampaignActivityRecurrenceProto.Companion.decodeWithImpl(u: MessageDecoder): CampaignActivityRecurrenceProto {
    // When field 1 is absent, the boundary stays at the enum entry for value 0.
    var intervalBoundary = CampaignActivityRecurrenceProto.RecurrenceIntervalBoundary.fromValue(0)
    var recurrenceRule: CampaignActivityRecurrenceProto.RecurrenceRule<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> intervalBoundary = (fieldValue) as CampaignActivityRecurrenceProto.RecurrenceIntervalBoundary
            // Field 2 is the only recurrence option decoded, and it is wrapped as the
            // PeriodicRecurrence case. A repeated field 2 replaces the earlier rule instead of
            // merging with it.
            2 -> recurrenceRule = CampaignActivityRecurrenceProto.RecurrenceRule.PeriodicRecurrence(fieldValue as PeriodicRecurrenceProto)
            else -> Unit
        }
    }
    return CampaignActivityRecurrenceProto(
        boundary = intervalBoundary,
        recurrenceRule = recurrenceRule,
        unknownFields = unknownFields
    )
}
