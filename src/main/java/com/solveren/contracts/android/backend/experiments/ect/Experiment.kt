/*
 * Decodes, merges and null-defaults pbandk protobuf messages for an experiment record and its
 * three nested messages: a time interval, a status change and a set of lifecycle dates. Each
 * decodeWithImpl starts local variables at their absent-field values, lets the decoder's
 * readMessage callback overwrite them by field number, and then builds an immutable message with
 * the unknown fields the decoder returns. Each protoMergeImpl copies the incoming message, merges
 * nested messages recursively, concatenates repeated fields and accumulates unknown fields. The
 * orDefault extensions turn a null reference into the type's shared default instance.
 */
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
 * Several extensions in this file are all named orDefault, and JavaScript has no overloading by
 * receiver type, so each one gets its own JsName for export.
 */
@Export @JsName("orDefaultEctExperimentProto") fun EctExperimentProto?.orDefault(): EctExperimentProto = this ?: EctExperimentProto.defaultInstance
/**
 * Any field missing from the input keeps the starting value set here. Non-nullable scalars start
 * at 0, "" or the enum entry for 0, and nullable ones start at null, meaning the field was not
 * present.
 */
internal fun EctExperimentProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EctExperimentProto {
    var id: Int = 0
    var owner: String = ""
    var ddocUrl: String = ""
    var type: String = ""
    var ordinal: String = ""
    var fullName: String = ""
    var status: ExperimentStatusProto.Value = ExperimentStatusProto.Value.fromValue(0)
    var disposition: ExperimentDispositionProto.Value = ExperimentDispositionProto.Value.fromValue(0)
    var userModelTargetingSegmentId: String = ""
    var triggerType: TriggerTypeProto.Value = TriggerTypeProto.Value.fromValue(0)
    var targetSampleSize: Int = 0
    var metadata: ExperimentMetadataProto? = null
    // The repeated-field builders are created lazily on the first chunk for that field, so they
    // stay null when the field never appears.
    var runningTimes: pbandk.ListWithSize.Builder<EctExperimentProto.TimeInterval>? = null
    var statusChanges: pbandk.ListWithSize.Builder<EctExperimentProto.StatusChange>? = null
    var tags: pbandk.ListWithSize.Builder<String>? = null
    var experimentLifecycleEventTimestamps: EctExperimentProto.ExperimentLifecycleEventTimestamps? = null
    // These three are nullable so that an unset value stays distinct from an explicit 0 or "". The
    // merge below relies on that to decide which side wins.
    var description: String? = null
    var usersRatioInBasisPoints: Int? = null
    var universeId: Int? = null

    // readMessage calls the lambda once for each field it reads and returns the fields it kept as
    // unknown. Branch order in the when does not matter, because matching is by field number.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a singular field occurs more than once, each occurrence overwrites the previous
            // one, so the last value read is kept.
            1 -> id = _fieldValue as Int
            2 -> owner = _fieldValue as String
            3 -> ddocUrl = _fieldValue as String
            4 -> type = _fieldValue as String
            5 -> ordinal = _fieldValue as String
            6 -> fullName = _fieldValue as String
            7 -> status = _fieldValue as ExperimentStatusProto.Value
            9 -> disposition = _fieldValue as ExperimentDispositionProto.Value
            10 -> userModelTargetingSegmentId = _fieldValue as String
            11 -> triggerType = _fieldValue as TriggerTypeProto.Value
            12 -> targetSampleSize = _fieldValue as Int
            13 -> metadata = _fieldValue as ExperimentMetadataProto
            // A repeated field can arrive in several chunks, and each chunk is a Sequence appended
            // in wire order. For example, tags read as "a", then "b", "c" end up as [a, b, c].
            14 -> runningTimes = (runningTimes ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EctExperimentProto.TimeInterval> }
            15 -> statusChanges = (statusChanges ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EctExperimentProto.StatusChange> }
            16 -> tags = (tags ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            19 -> experimentLifecycleEventTimestamps = _fieldValue as EctExperimentProto.ExperimentLifecycleEventTimestamps
            8 -> description = _fieldValue as String
            17 -> usersRatioInBasisPoints = _fieldValue as Int
            18 -> universeId = _fieldValue as Int
        }
    }

    // ListWithSize.Builder.fixed turns each builder, or its absence, into the immutable list
    // stored on the message.
    return EctExperimentProto(id = id, owner = owner, ddocUrl = ddocUrl, type = type, ordinal = ordinal, fullName = fullName, status = status, disposition = disposition, userModelTargetingSegmentId = userModelTargetingSegmentId, triggerType = triggerType, targetSampleSize = targetSampleSize, metadata = metadata, runningTimes = pbandk.ListWithSize.Builder.fixed(runningTimes), statusChanges = pbandk.ListWithSize.Builder.fixed(statusChanges), tags = pbandk.ListWithSize.Builder.fixed(tags), experimentLifecycleEventTimestamps = experimentLifecycleEventTimestamps, description = description, usersRatioInBasisPoints = usersRatioInBasisPoints, universeId = universeId, unknownFields = unknownFields)
}

/**
 * A null plus, or a plus of another message type, returns this unchanged.
 */
internal fun EctExperimentProto.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto = (plus as? EctExperimentProto)?.let {
    // copy starts from plus, so every non-nullable scalar comes from plus even when it holds its
    // default. For example, this.id = 5 merged with plus.id = 0 gives 0. Nullable scalars fall
    // back to this when plus leaves them null: description "x" merged with null stays "x". Nested
    // messages merge this with plus, or take plus's message when this has none. Lists concatenate
    // with this first.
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
/**
 * The same null-to-default conversion as above, for the three nested message types.
 */
@Export @JsName("orDefaultEctExperimentProtoTimeInterval") fun EctExperimentProto.TimeInterval?.orDefault(): EctExperimentProto.TimeInterval = this ?: EctExperimentProto.TimeInterval.defaultInstance
@Export @JsName("orDefaultEctExperimentProtoStatusChange") fun EctExperimentProto.StatusChange?.orDefault(): EctExperimentProto.StatusChange = this ?: EctExperimentProto.StatusChange.defaultInstance
@Export @JsName("orDefaultEctExperimentProtoExperimentLifecycleEventTimestamps") fun EctExperimentProto.ExperimentLifecycleEventTimestamps?.orDefault(): EctExperimentProto.ExperimentLifecycleEventTimestamps = this ?: EctExperimentProto.ExperimentLifecycleEventTimestamps.defaultInstance
/**
 * Each Timestamp is merged with plus's Timestamp when this has one. Otherwise plus's value is
 * taken, which may itself be null.
 */
internal fun EctExperimentProto.TimeInterval.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto.TimeInterval = (plus as? EctExperimentProto.TimeInterval)?.let {
    it.copy(
        from = from?.plus(it.from) ?: it.from,
        to = to?.plus(it.to) ?: it.to,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * status is not listed, so it comes from plus through copy. changeTime follows the same nullable
 * merge as the interval bounds.
 */
internal fun EctExperimentProto.StatusChange.protoMergeImpl(plus: pbandk.Message?): EctExperimentProto.StatusChange = (plus as? EctExperimentProto.StatusChange)?.let {
    it.copy(
        changeTime = changeTime?.plus(it.changeTime) ?: it.changeTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
/**
 * Each of the eleven dates is merged on its own. A date set only on this survives only through its
 * own merge with plus's null value; a date missing on this is taken from plus as is.
 */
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
 * Both bounds start as null and stay null when their field is absent, so an interval may be open
 * at either end.
 */
internal fun EctExperimentProto.TimeInterval.Companion.decodeWithImpl(decoder: MessageDecoder): EctExperimentProto.TimeInterval {
    var from: Timestamp? = null
    var to: Timestamp? = null

    // The else branch yields null only to make the when an expression. The decoder keeps its own
    // record of unknown fields and does not use this value.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> from = fieldValue as Timestamp
            2 -> to = fieldValue as Timestamp
            else -> null
        }
    }
    // The decoded bounds are passed through unchanged. No check is made that from precedes to.
    return EctExperimentProto.TimeInterval(
        from = from,
        to = to,
        unknownFields = unknownFields
    )
}

/**
 * status starts at the enum entry for 0 when field 1 is absent. changeTime stays null when field 2
 * is absent.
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
 * The dates are numbered 1 to 11 on the wire. Each one is nullable, so the message records only
 * the lifecycle events that were actually sent.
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
    // The dates are passed to the constructor as read, with no check that they fall in lifecycle
    // order.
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
