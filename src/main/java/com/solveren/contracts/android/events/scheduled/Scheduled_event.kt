/*
 * Decodes and merges pbandk protobuf messages for a scheduled event, which is a shared-properties
 * submessage plus a oneof holding one of seven event payloads. The decoders read fields by number
 * through MessageDecoder.readMessage and then build the immutable message, carrying along the
 * fields they do not recognize. The merge functions combine two messages field by field. Nested
 * messages merge recursively through plus, the incoming value wins for scalars and for mismatched
 * oneof cases, and unknown fields are concatenated. The orDefault helpers replace a null reference
 * with the type's default instance.
 */
package com.solveren.contracts.android.events.scheduled

import com.solveren.contracts.android.events.backend.pubsub.legacy.UserReachedCertainDayInProgramEventProto
import com.solveren.contracts.android.events.scheduled.coaching.ScheduledEncounterTransferredToSupportFollowUpProto
import com.solveren.contracts.android.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto
import com.solveren.contracts.android.events.scheduled.marketing.ScheduledEltvGenerationProto
import com.solveren.contracts.android.events.scheduled.rewards.ScheduledExpireRewardsBalanceProto
import com.solveren.contracts.android.events.scheduled.telehealth.ScheduledPrescriptionRefillProto
import com.solveren.contracts.android.events.scheduled.test.ScheduledTestEventProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Every field starts as null, so any field missing from the input stays null in the built message.
 */
internal fun ScheduledEventProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEventProto {
    var sharedProperties: ScheduledEventProto.SharedPropertiesProto? = null
    // Fields 2 through 8 all assign this one variable, so when a stream carries several oneof
    // fields, the last one read wins. For example, field 4 followed by field 2 yields
    // ScheduledTestEvent.
    var eventType: ScheduledEventProto.EventType<*>? = null

    // The lambda runs once per recognized field, and readMessage returns the fields it could not
    // match, which are kept for re-encoding.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A repeated field 1 replaces the earlier value here rather than merging with it.
            1 -> sharedProperties = fieldVal as ScheduledEventProto.SharedPropertiesProto
            2 -> eventType = ScheduledEventProto.EventType.ScheduledTestEvent( fieldVal as ScheduledTestEventProto )
            3 -> eventType = ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent( fieldVal as UserReachedCertainDayInProgramEventProto )
            4 -> eventType = ScheduledEventProto.EventType.ScheduledExpireRewardsBalance( fieldVal as ScheduledExpireRewardsBalanceProto )
            5 -> eventType = ScheduledEventProto.EventType.ScheduledPrescriptionRefill( fieldVal as ScheduledPrescriptionRefillProto )
            6 -> eventType = ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp( fieldVal as ScheduledEnrollmentFollowUpProto )
            7 -> eventType = ScheduledEventProto.EventType.ScheduledEltvGeneration( fieldVal as ScheduledEltvGenerationProto )
            8 -> eventType = ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp( fieldVal as ScheduledEncounterTransferredToSupportFollowUpProto )
        }
    }

    // The arguments are positional and must stay in the constructor's order.
    return ScheduledEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultScheduledEventProto")
public fun ScheduledEventProto?.orDefault(): ScheduledEventProto {
    // Callers can read nested fields without null checks, but they cannot tell an absent message
    // from a default one.
    return this ?: ScheduledEventProto.defaultInstance
}

/**
 * If plus is null or not a ScheduledEventProto, the safe cast fails and the receiver is returned
 * unchanged. Otherwise the result starts as a copy of the incoming message, and only the listed
 * fields are recomputed.
 */
internal fun ScheduledEventProto.protoMergeImpl(plus: Message?): ScheduledEventProto = (plus as? ScheduledEventProto)?.let {
    // sharedProperties is merged recursively when the receiver has one; otherwise the incoming
    // value is taken, which may itself be null.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = (
            if (eventType is ScheduledEventProto.EventType.ScheduledTestEvent && it.eventType is ScheduledEventProto.EventType.ScheduledTestEvent) {
                // When both sides hold the same oneof case, the two payloads are merged with plus,
                // so the set fields of both survive. The same pattern repeats for each of the
                // seven cases.
                ScheduledEventProto.EventType.ScheduledTestEvent((eventType as ScheduledEventProto.EventType.ScheduledTestEvent).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledTestEvent).value)
                )
            } else {
                if (eventType is ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent && it.eventType is ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent) {
                    ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent((eventType as ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent).value.plus((it.eventType as ScheduledEventProto.EventType.UserReachedCertainDayInProgramEvent).value)
                    )
                } else {
                    if (eventType is ScheduledEventProto.EventType.ScheduledExpireRewardsBalance && it.eventType is ScheduledEventProto.EventType.ScheduledExpireRewardsBalance) {
                        ScheduledEventProto.EventType.ScheduledExpireRewardsBalance((eventType as ScheduledEventProto.EventType.ScheduledExpireRewardsBalance).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledExpireRewardsBalance).value)
                        )
                    } else {
                        if (eventType is ScheduledEventProto.EventType.ScheduledPrescriptionRefill && it.eventType is ScheduledEventProto.EventType.ScheduledPrescriptionRefill) {
                            ScheduledEventProto.EventType.ScheduledPrescriptionRefill((eventType as ScheduledEventProto.EventType.ScheduledPrescriptionRefill).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledPrescriptionRefill).value)
                            )
                        } else {
                            if (eventType is ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp && it.eventType is ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp) {
                                ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp((eventType as ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledEnrollmentFollowUp).value)
                                )
                            } else {
                                if (eventType is ScheduledEventProto.EventType.ScheduledEltvGeneration && it.eventType is ScheduledEventProto.EventType.ScheduledEltvGeneration) {
                                    ScheduledEventProto.EventType.ScheduledEltvGeneration((eventType as ScheduledEventProto.EventType.ScheduledEltvGeneration).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledEltvGeneration).value)
                                    )
                                } else {
                                    if (eventType is ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp && it.eventType is ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp) {
                                        ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp((eventType as ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp).value.plus((it.eventType as ScheduledEventProto.EventType.ScheduledEncounterTransferredToSupportFollowUp).value)
                                        )
                                    } else {
                                        // This branch covers differing cases or a null side. The
                                        // incoming case wins if set, else the receiver's is kept.
                                        // For example, ScheduledTestEvent merged with
                                        // ScheduledPrescriptionRefill gives
                                        // ScheduledPrescriptionRefill, and merged with null gives
                                        // ScheduledTestEvent.
                                        it.eventType ?: eventType
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same decode pattern as the outer message, with three timestamps, an enum and an
 * optional string.
 */
internal fun ScheduledEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEventProto.SharedPropertiesProto {
    var desiredPublishWindowStartTime: Timestamp? = null
    var desiredPublishWindowEndTime: Timestamp? = null
    var actualPublishTime: Timestamp? = null
    // The enum starts at fromValue(0) rather than null, so a decoded message always has a
    // conflictResolution value.
    var conflictResolution: ScheduledEventProto.SharedPropertiesProto.ConflictResolution = ScheduledEventProto.SharedPropertiesProto.ConflictResolution.fromValue(0)
    var rescheduleId: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> desiredPublishWindowStartTime = fieldVal as Timestamp
            2 -> desiredPublishWindowEndTime = fieldVal as Timestamp
            3 -> actualPublishTime = fieldVal as Timestamp
            // Field 5 appears before field 4, which is harmless because the when matches on the
            // field number, not on position.
            5 -> conflictResolution = fieldVal as ScheduledEventProto.SharedPropertiesProto.ConflictResolution
            // A later occurrence of field 4 overwrites the earlier string.
            4 -> rescheduleId = fieldVal as String
        }
    }

    return ScheduledEventProto.SharedPropertiesProto(desiredPublishWindowStartTime, desiredPublishWindowEndTime, actualPublishTime, conflictResolution, rescheduleId, unknownFields)
}

@Export
@JsName("orDefaultSharedPropertiesProto")
public fun ScheduledEventProto.SharedPropertiesProto?.orDefault(): ScheduledEventProto.SharedPropertiesProto {
    // Returns the shared default instance for a null receiver.
    return this ?: ScheduledEventProto.SharedPropertiesProto.defaultInstance
}

/**
 * A non-matching or null plus returns the receiver. conflictResolution is not recomputed, so the
 * copy always takes the incoming message's value, even when that value is the zero default.
 */
internal fun ScheduledEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): ScheduledEventProto.SharedPropertiesProto = (plus as? ScheduledEventProto.SharedPropertiesProto)?.let {
    // Each timestamp merges recursively when the receiver has one, otherwise the incoming
    // timestamp or null is used.
    it.copy(
        desiredPublishWindowStartTime = desiredPublishWindowStartTime?.plus(it.desiredPublishWindowStartTime) ?: it.desiredPublishWindowStartTime,
        desiredPublishWindowEndTime = desiredPublishWindowEndTime?.plus(it.desiredPublishWindowEndTime) ?: it.desiredPublishWindowEndTime,
        actualPublishTime = actualPublishTime?.plus(it.actualPublishTime) ?: it.actualPublishTime,
        rescheduleId = it.rescheduleId ?: rescheduleId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
