package com.solveren.contracts.android.backend.experiments.ect

import com.solveren.contracts.android.backend.experiments.common.ExperimentMetadataProto
import com.solveren.contracts.android.backend.experiments.common.TriggerTypeProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers read fields without null checks, since a null message is treated as the shared
 * default instance.
 */
@Export @JsName("orDefault") fun EctExperimentProto?.orDefault(): EctExperimentProto = this ?: EctExperimentProto.defaultInstance
internal fun EctExperimentProto.Companion.decodeWithImpl(decoder: MessageDecoder): EctExperimentProto {
    var id_: Int = 0
    var key: String = ""
    var name: String = ""
    var slug: String = ""
    var hypothesis: String = ""
    var owner: String = ""
    // Enum fields start at wire value 0, so an absent status decodes the same as one sent as 0.
    var status: ExperimentStatusProto.Value = ExperimentStatusProto.Value.fromValue(0)
    var disposition: ExperimentDispositionProto.Value = ExperimentDispositionProto.Value.fromValue(0)
    var category: String = ""
    var triggerType: TriggerTypeProto.Value = TriggerTypeProto.Value.fromValue(0)
    var priority: Int = 0
    var metadata: ExperimentMetadataProto? = null
    var runningTimes: pbandk.ListWithSize.Builder<EctExperimentProto.TimeInterval>? = null
    var statusChanges: pbandk.ListWithSize.Builder<EctExperimentProto.StatusChange>? = null
    var tags: pbandk.ListWithSize.Builder<String>? = null
    var experimentLifecycleEventTimestamps: EctExperimentProto.ExperimentLifecycleEventTimestamps? = null
    var description: String? = null
    var usersRatioInBasisPoints: Int? = null
    var universeId: Int? = null

    // Each field read from the wire calls this lambda. A later occurrence of a singular field
    // overwrites the earlier one, so the last value wins. Unmatched field numbers fall to the else
    // branch and are returned in unknownFields, so they are not dropped.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id_ = fieldValue as Int
            2 -> key = fieldValue as String
            3 -> name = fieldValue as String
            4 -> slug = fieldValue as String
            5 -> hypothesis = fieldValue as String
            6 -> owner = fieldValue as String
            7 -> status = fieldValue as ExperimentStatusProto.Value
            // Field 8 is declared nullable, unlike the other strings. Null means it was never
            // sent, which is different from an empty string, and the merge below relies on that.
            8 -> description = fieldValue as String
            9 -> disposition = fieldValue as ExperimentDispositionProto.Value
            10 -> category = fieldValue as String
            11 -> triggerType = fieldValue as TriggerTypeProto.Value
            12 -> priority = fieldValue as Int
            13 -> metadata = fieldValue as ExperimentMetadataProto
            // Repeated fields can arrive in several chunks, for example packed and unpacked runs.
            // Each chunk is appended to one builder, which is created only when the field first
            // appears.
            14 -> runningTimes = (runningTimes ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<EctExperimentProto.TimeInterval> }
            15 -> statusChanges = (statusChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<EctExperimentProto.StatusChange> }
            16 -> tags = (tags ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            17 -> usersRatioInBasisPoints = fieldValue as Int
            18 -> universeId = fieldValue as Int
            19 -> experimentLifecycleEventTimestamps = fieldValue as EctExperimentProto.ExperimentLifecycleEventTimestamps
            else -> null
        }
    }
    return EctExperimentProto(
        id = id_,
        owner = key,
        ddocUrl = name,
        type = slug,
        ordinal = hypothesis,
        owner = owner,
        status = status,
        disposition = disposition,
        userModelTargetingSegmentId = category,
        triggerType = triggerType,
        targetSampleSize = priority,
        metadata = metadata,
        runningTimes = ListWithSize.Builder.fixed(runningTimes),
        statusChanges = ListWithSize.Builder.fixed(statusChanges),
        tags = ListWithSize.Builder.fixed(tags),
        experimentLifecycleEventTimestamps = experimentLifecycleEventTimestamps,
        description = description,
        usersRatioInBasisPoints = usersRatioInBasisPoints,
        universeId = universeId,
        unknownFields = unknownFields
    )
}

/**
 * If the argument is null or another message type, this is returned unchanged. Otherwise plain
 * scalar fields take the argument's values, even when they are defaults, because the copy starts
 * from it.
 */
internal fun EctExperimentProto.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto = (plus as? EctExperimentProto)?.let {
    it.copy(
        metadata = metadata?.plus(it.metadata) ?: it.metadata,
        runningTimes = runningTimes + it.runningTimes,
        statusChanges = statusChanges + it.statusChanges,
        tags = tags + it.tags,
        experimentLifecycleEventTimestamps = experimentLifecycleEventTimestamps?.plus(it.experimentLifecycleEventTimestamps) ?: it.experimentLifecycleEventTimestamps,
        description = it.description ?: description,
        usersRatioInBasisPoints = it.usersRatioInBasisPoints ?: usersRatioInBasisPoints,
        universeId = it.universeId ?: universeId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export @JsName("orDefault") fun EctExperimentProto.TimeInterval?.orDefault(): EctExperimentProto.TimeInterval = this ?: EctExperimentProto.TimeInterval.defaultInstance
@Export @JsName("orDefault") fun EctExperimentProto.StatusChange?.orDefault(): EctExperimentProto.StatusChange = this ?: EctExperimentProto.StatusChange.defaultInstance
@Export @JsName("orDefault") fun EctExperimentProto.ExperimentLifecycleEventTimestamps?.orDefault(): EctExperimentProto.ExperimentLifecycleEventTimestamps = this ?: EctExperimentProto.ExperimentLifecycleEventTimestamps.defaultInstance
/**
 * Either bound merges recursively when both sides set it. Otherwise the argument's bound, possibly
 * null, is taken.
 */
internal fun EctExperimentProto.TimeInterval.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto.TimeInterval = (plus as? EctExperimentProto.TimeInterval)?.let {
    it.copy(
        from = from?.plus(it.from) ?: it.from,
        to = to?.plus(it.to) ?: it.to,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun EctExperimentProto.StatusChange.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto.StatusChange = (plus as? EctExperimentProto.StatusChange)?.let {
    it.copy(
        changeTime = changeTime?.plus(it.changeTime) ?: it.changeTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun EctExperimentProto.ExperimentLifecycleEventTimestamps.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto.ExperimentLifecycleEventTimestamps = (plus as? EctExperimentProto.ExperimentLifecycleEventTimestamps)?.let {
    it.copy(
        ddocCreatedDate = ddocCreatedDate?.plus(it.ddocCreatedDate) ?: it.ddocCreatedDate,
        readyForImplementationDate = readyForImplementationDate?.plus(it.readyForImplementationDate) ?: it.readyForImplementationDate,
        createdDate = createdDate?.plus(it.createdDate) ?: it.createdDate,
        implementationStartedDate = implementationStartedDate?.plus(it.implementationStartedDate) ?: it.implementationStartedDate,
        inTestDate = inTestDate?.plus(it.inTestDate) ?: it.inTestDate,
        testingStartedDate = testingStartedDate?.plus(it.testingStartedDate) ?: it.testingStartedDate,
        inProdDate = inProdDate?.plus(it.inProdDate) ?: it.inProdDate,
        experimentStoppedDate = experimentStoppedDate?.plus(it.experimentStoppedDate) ?: it.experimentStoppedDate,
        analysisStartedDate = analysisStartedDate?.plus(it.analysisStartedDate) ?: it.analysisStartedDate,
        analysisSharedDate = analysisSharedDate?.plus(it.analysisSharedDate) ?: it.analysisSharedDate,
        baselinedDate = baselinedDate?.plus(it.baselinedDate) ?: it.baselinedDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * A bound missing from the input stays null rather than defaulting to a zero timestamp, so an open
 * interval can be told apart from one starting at zero.
 */
internal fun EctExperimentProto.TimeInterval.Companion.decodeWithImpl(decoder: MessageDecoder): EctExperimentProto.TimeInterval {
    var from: Timestamp? = null
    var to: Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> from = fieldValue as Timestamp
            2 -> to = fieldValue as Timestamp
            else -> null
        }
    }
    return EctExperimentProto.TimeInterval(
        from = from,
        to = to,
        unknownFields = unknownFields
    )
}

/**
 * Missing changeTime stays null, while missing status falls back to enum value 0.
 */
internal fun EctExperimentProto.StatusChange.Companion.decodeWithImpl(decoder: MessageDecoder): EctExperimentProto.StatusChange {
    var status: ExperimentStatusProto.Value = ExperimentStatusProto.Value.fromValue(0)
    var changeTime: Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> status = fieldValue as ExperimentStatusProto.Value
            2 -> changeTime = fieldValue as Timestamp
            else -> null
        }
    }
    return EctExperimentProto.StatusChange(
        status = status,
        changeTime = changeTime,
        unknownFields = unknownFields
    )
}

/**
 * Every date is optional, and any absent date decodes as null.
 */
internal fun EctExperimentProto.ExperimentLifecycleEventTimestamps.Companion.decodeWithImpl(decoder: MessageDecoder): EctExperimentProto.ExperimentLifecycleEventTimestamps {
    var ddocCreatedDate: CivilDateProto? = null
    var readyForImplementationDate: CivilDateProto? = null
    var createdDate: CivilDateProto? = null
    var implementationStartedDate: CivilDateProto? = null
    var inTestDate: CivilDateProto? = null
    var testingStartedDate: CivilDateProto? = null
    var inProdDate: CivilDateProto? = null
    var experimentStoppedDate: CivilDateProto? = null
    var analysisStartedDate: CivilDateProto? = null
    var analysisSharedDate: CivilDateProto? = null
    var baselinedDate: CivilDateProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> ddocCreatedDate = fieldValue as CivilDateProto
            2 -> readyForImplementationDate = fieldValue as CivilDateProto
            3 -> createdDate = fieldValue as CivilDateProto
            4 -> implementationStartedDate = fieldValue as CivilDateProto
            5 -> inTestDate = fieldValue as CivilDateProto
            6 -> testingStartedDate = fieldValue as CivilDateProto
            7 -> inProdDate = fieldValue as CivilDateProto
            8 -> experimentStoppedDate = fieldValue as CivilDateProto
            9 -> analysisStartedDate = fieldValue as CivilDateProto
            10 -> analysisSharedDate = fieldValue as CivilDateProto
            11 -> baselinedDate = fieldValue as CivilDateProto
            else -> null
        }
    }
    return EctExperimentProto.ExperimentLifecycleEventTimestamps(
        ddocCreatedDate = ddocCreatedDate,
        readyForImplementationDate = readyForImplementationDate,
        createdDate = createdDate,
        implementationStartedDate = implementationStartedDate,
        inTestDate = inTestDate,
        testingStartedDate = testingStartedDate,
        inProdDate = inProdDate,
        experimentStoppedDate = experimentStoppedDate,
        analysisStartedDate = analysisStartedDate,
        analysisSharedDate = analysisSharedDate,
        baselinedDate = baselinedDate,
        unknownFields = unknownFields
    )
}
