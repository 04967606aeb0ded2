/*
 * Decodes, defaults and merges a curriculum task message, its home-screen event wrapper and the
 * campaign payload inside it. Each decoder gathers known field numbers into locals through a
 * readMessage callback and builds the message from them, with readMessage's result kept as
 * unknownFields. Each merge returns a copy of the incoming message: nullable scalars take the
 * incoming value when set, and nested messages and matching oneof cases are combined with plus.
 * Unknown fields are concatenated with the receiver's first. The orDefault functions turn a null
 * receiver into the type's default instance.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the input stay null, and if the callback sees a field number twice, the later
 * value overwrites the earlier.
 */
internal fun CurriculumTaskProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumTaskProto {
    var homeScreenDisplayedEventData: CurriculumTaskProto.HomeScreenDisplayedEventData? = null
    var taskType: CurriculumTaskProto.TaskType? = null
    var assignment: CurriculumTaskProto.Assignment<*>? = null
    var taskCompletedEventMetadata: String? = null
    var programUuid: String? = null

    // Numbers not handled by the when set nothing here.
    val unknownFields = u.readMessage(this@decodeWithImpl) { i, fieldValue ->
        when (i) {
            1 -> taskType = fieldValue as CurriculumTaskProto.TaskType
            // Field numbers 10, 5 and 6 all fill the one assignment slot, each wrapped in its own
            // Assignment case, so whichever is read last decides the case; for example, 5 then 6
            // leaves a TrackerAssignment.
            10 -> assignment =
                CurriculumTaskProto.Assignment.StandaloneContentAssignment(fieldValue as StandaloneContentAssignmentProto)
            5 -> assignment = CurriculumTaskProto.Assignment.ArticleAssignment(fieldValue as ArticleAssignmentProto)
            6 -> assignment =
                CurriculumTaskProto.Assignment.TrackerAssignment(fieldValue as TrackerAssignmentProto)
            7 -> taskCompletedEventMetadata = fieldValue as String
            8 -> homeScreenDisplayedEventData = fieldValue as CurriculumTaskProto.HomeScreenDisplayedEventData
            9 -> programUuid = fieldValue as String
        }
    }
    // Arguments are positional, so their order must follow the constructor's parameter order
    // rather than the field numbers.
    return CurriculumTaskProto(
        homeScreenDisplayedEventData,
        taskType,
        assignment,
        taskCompletedEventMetadata,
        programUuid,
        unknownFields
    )
}

@Export
@JsName("C_CurriculumTaskProto_orDefault")
public fun CurriculumTaskProto?.orDefault(): CurriculumTaskProto =
    this ?: CurriculumTaskProto.defaultInstance

internal fun CurriculumTaskProto.protoMergeImpl(plus: Message?): CurriculumTaskProto {
    // A null or differently typed argument leaves the receiver unchanged.
    val pb = plus as? CurriculumTaskProto ?: return this
    // If the receiver has no event data, the incoming value is taken as is; otherwise both are
    // combined with plus, which receives the incoming value even when it is null.
    return pb.copy(
        homeScreenDisplayedEventData = homeScreenDisplayedEventData?.plus(pb.homeScreenDisplayedEventData)
            ?: pb.homeScreenDisplayedEventData,
        taskType = pb.taskType ?: taskType,
        // Oneof values of the same kind are merged; otherwise the incoming value wins when set
        assignment = when {
            // When both sides hold the same assignment case, the wrapped messages are combined
            // with plus; for example, ArticleAssignment on both sides yields one ArticleAssignment
            // holding receiver plus incoming.
            assignment is CurriculumTaskProto.Assignment.ArticleAssignment && pb.assignment is CurriculumTaskProto.Assignment.ArticleAssignment -> {
                CurriculumTaskProto.Assignment.ArticleAssignment((assignment as CurriculumTaskProto.Assignment.ArticleAssignment).value + (pb.assignment as CurriculumTaskProto.Assignment.ArticleAssignment).value)
            }
            assignment is CurriculumTaskProto.Assignment.TrackerAssignment && pb.assignment is CurriculumTaskProto.Assignment.TrackerAssignment -> {
                CurriculumTaskProto.Assignment.TrackerAssignment((assignment as CurriculumTaskProto.Assignment.TrackerAssignment).value + (pb.assignment as CurriculumTaskProto.Assignment.TrackerAssignment).value)
            }
            assignment is CurriculumTaskProto.Assignment.StandaloneContentAssignment && pb.assignment is CurriculumTaskProto.Assignment.StandaloneContentAssignment -> {
                CurriculumTaskProto.Assignment.StandaloneContentAssignment(
                    (assignment as CurriculumTaskProto.Assignment.StandaloneContentAssignment).value + (pb.assignment as CurriculumTaskProto.Assignment.StandaloneContentAssignment).value
                )
            }
            else -> pb.assignment ?: assignment
        },
        taskCompletedEventMetadata = pb.taskCompletedEventMetadata ?: taskCompletedEventMetadata,
        programUuid = pb.programUuid ?: programUuid,
        unknownFields = unknownFields + pb.unknownFields
    )
}

/**
 * Only field number 1 is recognised, and it is always wrapped as the CampaignActivityEventData
 * case; without it eventData stays null.
 */
internal fun CurriculumTaskProto.HomeScreenDisplayedEventData.Companion.decodeWithImpl(u: MessageDecoder): CurriculumTaskProto.HomeScreenDisplayedEventData {
    var eventData: CurriculumTaskProto.HomeScreenDisplayedEventData.EventData<*>? = null

    val unknownFields = u.readMessage(this@decodeWithImpl) { i, fieldValue ->
        if (i == 1) eventData =
            CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData(
                fieldValue as CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData
            )
    }
    return CurriculumTaskProto.HomeScreenDisplayedEventData(eventData, unknownFields)
}

@Export
@JsName("C_HomeScreenDisplayedEventData_orDefault")
public fun CurriculumTaskProto.HomeScreenDisplayedEventData?.orDefault(): CurriculumTaskProto.HomeScreenDisplayedEventData =
    this ?: CurriculumTaskProto.HomeScreenDisplayedEventData.defaultInstance

@Export
@JsName("C_CampaignActivityHomeScreenEventData_orDefault")
public fun CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData?.orDefault(): CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData =
    this ?: CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData.defaultInstance

/**
 * The locals are non-null Strings, so fields missing from the input keep these initial values
 * instead of becoming null.
 */
internal fun CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData.Companion.decodeWithImpl(
    u: MessageDecoder
): CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData {
    var sourceType = ""
    var sourceId = ""
    var campaignId = ""

    val unknownFields = u.readMessage(this@decodeWithImpl) { i, fieldValue ->
        when (i) {
            1 -> sourceType = fieldValue as String
            2 -> sourceId = fieldValue as String
            3 -> campaignId = fieldValue as String
        }
    }
    return CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData(
        sourceType,
        sourceId,
        campaignId,
        unknownFields
    )
}

/**
 * Combines eventData only when both sides hold CampaignActivityEventData; in any other pairing the
 * incoming case replaces the receiver's unless it is null.
 */
internal fun CurriculumTaskProto.HomeScreenDisplayedEventData.protoMergeImpl(plus: Message?): CurriculumTaskProto.HomeScreenDisplayedEventData {
    val pb = plus as? CurriculumTaskProto.HomeScreenDisplayedEventData ?: return this
    return pb.copy(
        eventData = when {
            eventData is CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData && pb.eventData is CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData -> {
                CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData(
                    (eventData as CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData).value + (pb.eventData as CurriculumTaskProto.HomeScreenDisplayedEventData.EventData.CampaignActivityEventData).value
                )
            }
            else -> pb.eventData ?: eventData
        },
        unknownFields = unknownFields + pb.unknownFields
    )
}

/**
 * Only unknown fields are combined; sourceType, sourceId and campaignId come from the incoming
 * message alone, whatever the receiver holds.
 */
internal fun CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData.protoMergeImpl(
    plus: Message?
): CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData {
    val pb =
        plus as? CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData
            ?: return this
    return pb.copy(
        unknownFields = unknownFields + pb.unknownFields
    )
}
