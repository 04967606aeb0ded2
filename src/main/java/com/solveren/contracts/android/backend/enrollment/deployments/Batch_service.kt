/*
 * Gives each batch-service protobuf message three helpers: a null-to-default accessor, a merge
 * that folds a second instance into the receiver, and a decoder that builds an instance from wire
 * data. A decoder hands pbandk's MessageDecoder a callback. The callback stores each known field
 * number into a local variable, and the collected locals plus the returned unknown fields go to
 * the message constructor. Merge functions then combine two such immutable instances into a new
 * one. Repeated fields are concatenated, nested messages are merged through their own plus, and
 * scalars come from the incoming message. No state is shared between calls; every function returns
 * a new value or the receiver itself.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the shared default instance when the receiver is null, so callers never need a null
 * check. Every overload gets its own JS name, since the JS export cannot hold one name for all
 * these message types.
 */
@Export
@JsName("orDefaultGetAllBatchesRequestProto")
public fun GetAllBatchesRequestProto?.orDefault(): GetAllBatchesRequestProto =
    this ?: GetAllBatchesRequestProto.defaultInstance

@Export
@JsName("orDefaultGetAllBatchesResponseProto")
public fun GetAllBatchesResponseProto?.orDefault(): GetAllBatchesResponseProto =
    this ?: GetAllBatchesResponseProto.defaultInstance

@Export
@JsName("orDefaultGetBatchRequestProto")
public fun GetBatchRequestProto?.orDefault(): GetBatchRequestProto =
    this ?: GetBatchRequestProto.defaultInstance

@Export
@JsName("orDefaultGetBatchByUpidRequestProto")
public fun GetBatchByUpidRequestProto?.orDefault(): GetBatchByUpidRequestProto =
    this ?: GetBatchByUpidRequestProto.defaultInstance

@Export
@JsName("orDefaultInsertBatchRequestProto")
public fun InsertBatchRequestProto?.orDefault(): InsertBatchRequestProto =
    this ?: InsertBatchRequestProto.defaultInstance

@Export
@JsName("orDefaultInsertBatchResponseProto")
public fun InsertBatchResponseProto?.orDefault(): InsertBatchResponseProto =
    this ?: InsertBatchResponseProto.defaultInstance

@Export
@JsName("orDefaultUpdateBatchRequestProto")
public fun UpdateBatchRequestProto?.orDefault(): UpdateBatchRequestProto =
    this ?: UpdateBatchRequestProto.defaultInstance

@Export
@JsName("orDefaultGetContractSyncLogRequestProto")
public fun GetContractSyncLogRequestProto?.orDefault(): GetContractSyncLogRequestProto =
    this ?: GetContractSyncLogRequestProto.defaultInstance

@Export
@JsName("orDefaultDeleteBatchRequestProto")
public fun DeleteBatchRequestProto?.orDefault(): DeleteBatchRequestProto =
    this ?: DeleteBatchRequestProto.defaultInstance

@Export
@JsName("orDefaultGetCoachesForBatchRequestProto")
public fun GetCoachesForBatchRequestProto?.orDefault(): GetCoachesForBatchRequestProto =
    this ?: GetCoachesForBatchRequestProto.defaultInstance

@Export
@JsName("orDefaultGetCoachesForBatchResponseProto")
public fun GetCoachesForBatchResponseProto?.orDefault(): GetCoachesForBatchResponseProto =
    this ?: GetCoachesForBatchResponseProto.defaultInstance

@Export
@JsName("orDefaultUpdateCoachesForBatchRequestProto")
public fun UpdateCoachesForBatchRequestProto?.orDefault(): UpdateCoachesForBatchRequestProto =
    this ?: UpdateCoachesForBatchRequestProto.defaultInstance

/**
 * Nested Body messages get their own overload whose JS name joins the outer and inner type names,
 * so the outer message and its Body never clash on one exported name.
 */
@Export
@JsName("orDefaultUpdateCoachesForBatchRequestProtoBody")
public fun UpdateCoachesForBatchRequestProto.Body?.orDefault(): UpdateCoachesForBatchRequestProto.Body =
    this ?: UpdateCoachesForBatchRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultGetContractSyncLogResponseProto")
public fun GetContractSyncLogResponseProto?.orDefault(): GetContractSyncLogResponseProto =
    this ?: GetContractSyncLogResponseProto.defaultInstance

@Export
@JsName("orDefaultInsertEligibleB2bBatchTargetRequestProto")
public fun InsertEligibleB2bBatchTargetRequestProto?.orDefault(): InsertEligibleB2bBatchTargetRequestProto =
    this ?: InsertEligibleB2bBatchTargetRequestProto.defaultInstance

@Export
@JsName("orDefaultInsertEligibleB2bBatchTargetRequestProtoBody")
public fun InsertEligibleB2bBatchTargetRequestProto.Body?.orDefault(): InsertEligibleB2bBatchTargetRequestProto.Body =
    this ?: InsertEligibleB2bBatchTargetRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultRemoveEligibleB2bBatchTargetRequestProto")
public fun RemoveEligibleB2bBatchTargetRequestProto?.orDefault(): RemoveEligibleB2bBatchTargetRequestProto =
    this ?: RemoveEligibleB2bBatchTargetRequestProto.defaultInstance

@Export
@JsName("orDefaultGetEligibleBatchTargetsRequestProto")
public fun GetEligibleBatchTargetsRequestProto?.orDefault(): GetEligibleBatchTargetsRequestProto =
    this ?: GetEligibleBatchTargetsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetEligibleBatchTargetsResponseProto")
public fun GetEligibleBatchTargetsResponseProto?.orDefault(): GetEligibleBatchTargetsResponseProto =
    this ?: GetEligibleBatchTargetsResponseProto.defaultInstance

/**
 * Concatenates the deployment id lists, receiver's first, and takes includeCapacities from plus.
 * For example, ids [1, 2] merged with [3] give [1, 2, 3]. When plus is null or another message
 * type, the receiver comes back unchanged.
 */
internal fun GetAllBatchesRequestProto.protoMergeImpl(plus: Message?): GetAllBatchesRequestProto =
    (plus as? GetAllBatchesRequestProto)?.let {
        // The copy starts from it, the incoming message, so any field not named below keeps plus's
        // value. Inside the arguments, unqualified names such as deploymentIds refer to the
        // receiver.
        it.copy(
            deploymentIds = deploymentIds + plus.deploymentIds,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only unknown fields are combined, so upid is taken wholesale from plus, even if plus never set
 * it.
 */
internal fun GetBatchByUpidRequestProto.protoMergeImpl(plus: Message?): GetBatchByUpidRequestProto =
    (plus as? GetBatchByUpidRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Batches are appended in order, receiver's first, and duplicates are kept. Merging lists of 2 and
 * 3 batches yields 5 entries.
 */
internal fun GetAllBatchesResponseProto.protoMergeImpl(plus: Message?): GetAllBatchesResponseProto =
    (plus as? GetAllBatchesResponseProto)?.let {
        it.copy(
            batches = batches + plus.batches,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Combines the nested batch field instead of replacing it, and takes includeCapacity from plus.
 */
internal fun InsertBatchRequestProto.protoMergeImpl(plus: Message?): InsertBatchRequestProto =
    (plus as? InsertBatchRequestProto)?.let {
        // If the receiver has no batch, plus's batch is used as is. Otherwise the receiver's batch
        // calls its own plus with the incoming one, so nested fields merge recursively.
        it.copy(
            batch = batch?.plus(plus.batch) ?: plus.batch,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id is taken from plus; the receiver contributes only its unknown fields.
 */
internal fun InsertBatchResponseProto.protoMergeImpl(plus: Message?): InsertBatchResponseProto =
    (plus as? InsertBatchResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus, while batch is merged as in InsertBatchRequestProto: the receiver's
 * batch is folded with plus's when present.
 */
internal fun UpdateBatchRequestProto.protoMergeImpl(plus: Message?): UpdateBatchRequestProto =
    (plus as? UpdateBatchRequestProto)?.let {
        it.copy(
            batch = batch?.plus(plus.batch) ?: plus.batch,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus; only unknown fields from both sides survive into the result.
 */
internal fun DeleteBatchRequestProto.protoMergeImpl(plus: Message?): DeleteBatchRequestProto =
    (plus as? DeleteBatchRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus; the receiver adds only its unknown fields.
 */
internal fun GetCoachesForBatchRequestProto.protoMergeImpl(plus: Message?): GetCoachesForBatchRequestProto =
    (plus as? GetCoachesForBatchRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Coach access codes are concatenated, receiver's first, without removing repeated codes.
 */
internal fun GetCoachesForBatchResponseProto.protoMergeImpl(plus: Message?): GetCoachesForBatchResponseProto =
    (plus as? GetCoachesForBatchResponseProto)?.let {
        it.copy(
            coachAccessCodes = coachAccessCodes + plus.coachAccessCodes,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus, and body is merged through Body.plus when the receiver already has one.
 */
internal fun UpdateCoachesForBatchRequestProto.protoMergeImpl(plus: Message?): UpdateCoachesForBatchRequestProto =
    (plus as? UpdateCoachesForBatchRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Concatenates the coach access code lists of both bodies, keeping the receiver's codes ahead of
 * plus's.
 */
internal fun UpdateCoachesForBatchRequestProto.Body.protoMergeImpl(plus: Message?): UpdateCoachesForBatchRequestProto.Body =
    (plus as? UpdateCoachesForBatchRequestProto.Body)?.let {
        it.copy(
            coachAccessCodes = coachAccessCodes + plus.coachAccessCodes,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Each timestamp is merged on its own, and id comes from plus. With a receiver start time set and
 * plus's start time null, the receiver's start time calls plus(null). With the receiver's start
 * null, plus's value is used directly.
 */
internal fun GetContractSyncLogRequestProto.protoMergeImpl(plus: Message?): GetContractSyncLogRequestProto =
    (plus as? GetContractSyncLogRequestProto)?.let {
        it.copy(
            startTimestamp = startTimestamp?.plus(plus.startTimestamp) ?: plus.startTimestamp,
            endTimestamp = endTimestamp?.plus(plus.endTimestamp) ?: plus.endTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Log entries are concatenated in order, receiver's first; nothing is deduplicated or sorted.
 */
internal fun GetContractSyncLogResponseProto.protoMergeImpl(plus: Message?): GetContractSyncLogResponseProto =
    (plus as? GetContractSyncLogResponseProto)?.let {
        it.copy(
            logs = logs + plus.logs,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus, and body is merged through Body.plus when the receiver has a body.
 */
internal fun InsertEligibleB2bBatchTargetRequestProto.protoMergeImpl(plus: Message?): InsertEligibleB2bBatchTargetRequestProto =
    (plus as? InsertEligibleB2bBatchTargetRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only unknown fields are combined, so targetId, isPrivate and hasOneOnOneCoaching all come from
 * plus.
 */
internal fun InsertEligibleB2bBatchTargetRequestProto.Body.protoMergeImpl(plus: Message?): InsertEligibleB2bBatchTargetRequestProto.Body =
    (plus as? InsertEligibleB2bBatchTargetRequestProto.Body)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Both id and targetId come from plus; the receiver keeps only its unknown fields in the result.
 */
internal fun RemoveEligibleB2bBatchTargetRequestProto.protoMergeImpl(plus: Message?): RemoveEligibleB2bBatchTargetRequestProto =
    (plus as? RemoveEligibleB2bBatchTargetRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The id comes from plus; only unknown fields are combined.
 */
internal fun GetEligibleBatchTargetsRequestProto.protoMergeImpl(plus: Message?): GetEligibleBatchTargetsRequestProto =
    (plus as? GetEligibleBatchTargetsRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Targets are concatenated, receiver's first, with duplicates kept.
 */
internal fun GetEligibleBatchTargetsResponseProto.protoMergeImpl(plus: Message?): GetEligibleBatchTargetsResponseProto =
    (plus as? GetEligibleBatchTargetsResponseProto)?.let {
        it.copy(
            targets = targets + plus.targets,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Reads field 1 as repeated ints and field 2 as a boolean. Any field that never appears keeps its
 * starting value.
 */
internal fun GetAllBatchesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllBatchesRequestProto {
    // Stays null until the first field 1 record arrives, so an absent field allocates no builder.
    var deploymentIds: ListWithSize.Builder<Int>? = null
    var includeCapacities = false

    // The decoder calls this callback once per field it reads and returns whatever fields the
    // message does not define, so they survive a later re-encode.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first record and reused after that, so the field may
            // arrive in several records. For example, records holding [4, 5] and then [6]
            // accumulate to [4, 5, 6].
            1 -> deploymentIds = (deploymentIds ?: ListWithSize.Builder())
                .apply {
                    // The cast cannot be checked at runtime because the element type is erased,
                    // hence the suppression.
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<Int>
                }
            // Each record overwrites the last, so when field 2 repeats the last value wins.
            2 -> includeCapacities = fieldValue as Boolean
        }
    }

    // fixed turns the accumulated builder into the list stored in the message; a null builder is
    // passed when field 1 never appeared.
    return GetAllBatchesRequestProto(
        ListWithSize.Builder.fixed(deploymentIds),
        includeCapacities,
        unknownFields
    )
}

/**
 * Accumulates every field 1 record into one list of batches, in wire order.
 */
internal fun GetAllBatchesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllBatchesResponseProto {
    var batches: ListWithSize.Builder<BatchProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batches = (batches ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<BatchProto>
                }
        }
    }

    return GetAllBatchesResponseProto(
        ListWithSize.Builder.fixed(batches),
        unknownFields
    )
}

/**
 * Reads the id from field 1 and the capacity flag from field 2; the last occurrence of each wins.
 */
internal fun GetBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBatchRequestProto {
    var id = 0
    var includeCapacity = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast throws a ClassCastException if the decoder yields something other than an
            // Int for this field.
            1 -> id = fieldValue as Int
            2 -> includeCapacity = fieldValue as Boolean
        }
    }

    return GetBatchRequestProto(
        id,
        includeCapacity,
        unknownFields
    )
}

/**
 * Only unknown fields are combined; id and includeCapacity come from plus.
 */
internal fun GetBatchRequestProto.protoMergeImpl(plus: Message?): GetBatchRequestProto =
    (plus as? GetBatchRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Reads field 1 as a string; if it never appears, the initial value of upid is kept.
 */
internal fun GetBatchByUpidRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBatchByUpidRequestProto {
    var upid = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> upid = fieldValue as String
        }
    }

    return GetBatchByUpidRequestProto(
        upid,
        unknownFields
    )
}

/**
 * A repeated field 1 replaces the earlier batch rather than merging with it, unlike
 * protoMergeImpl. The batch stays null when the field is absent.
 */
internal fun InsertBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InsertBatchRequestProto {
    var batch: BatchProto? = null
    var includeCapacity = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batch = fieldValue as BatchProto
            2 -> includeCapacity = fieldValue as Boolean
        }
    }

    return InsertBatchRequestProto(
        batch,
        includeCapacity,
        unknownFields
    )
}

/**
 * Reads a single id from field 1; it stays 0 if absent.
 */
internal fun InsertBatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): InsertBatchResponseProto {
    var id = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return InsertBatchResponseProto(
        id,
        unknownFields
    )
}

/**
 * Field 1 is the id and field 2 the batch. A later batch record replaces an earlier one.
 */
internal fun UpdateBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateBatchRequestProto {
    var id = 0
    var batch: BatchProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> batch = fieldValue as BatchProto
        }
    }

    return UpdateBatchRequestProto(
        id,
        batch,
        unknownFields
    )
}

/**
 * Reads the id from field 1 and keeps 0 when that field is missing.
 */
internal fun DeleteBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteBatchRequestProto {
    var id = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return DeleteBatchRequestProto(
        id,
        unknownFields
    )
}

/**
 * Reads the id from field 1 and keeps 0 when that field is missing.
 */
internal fun GetCoachesForBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachesForBatchRequestProto {
    var id = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return GetCoachesForBatchRequestProto(
        id,
        unknownFields
    )
}

/**
 * Gathers every field 1 record into one list of access codes, in wire order.
 */
internal fun GetCoachesForBatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachesForBatchResponseProto {
    var coachAccessCodes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> coachAccessCodes = (coachAccessCodes ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<String>
                }
        }
    }

    return GetCoachesForBatchResponseProto(
        ListWithSize.Builder.fixed(coachAccessCodes),
        unknownFields
    )
}

/**
 * Field 2 holds the nested Body, which the decoder supplies already decoded. It stays null when
 * absent.
 */
internal fun UpdateCoachesForBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachesForBatchRequestProto {
    var id = 0
    var body: UpdateCoachesForBatchRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> body = fieldValue as UpdateCoachesForBatchRequestProto.Body
        }
    }

    return UpdateCoachesForBatchRequestProto(
        id,
        body,
        unknownFields
    )
}

/**
 * Only field number 2 is matched here, so the codes are read from field 2.
 */
internal fun UpdateCoachesForBatchRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachesForBatchRequestProto.Body {
    var coachAccessCodes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            2 -> coachAccessCodes = (coachAccessCodes ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<String>
                }
        }
    }

    return UpdateCoachesForBatchRequestProto.Body(
        ListWithSize.Builder.fixed(coachAccessCodes),
        unknownFields
    )
}

/**
 * Both timestamps stay null when their fields are absent, which lets merge and callers tell a
 * missing bound from a set one.
 */
internal fun GetContractSyncLogRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetContractSyncLogRequestProto {
    var id = 0
    var startTimestamp: Timestamp? = null
    var endTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> startTimestamp = fieldValue as Timestamp
            3 -> endTimestamp = fieldValue as Timestamp
        }
    }

    return GetContractSyncLogRequestProto(
        id,
        startTimestamp,
        endTimestamp,
        unknownFields
    )
}

/**
 * Appends every field 1 record to one log list, in wire order.
 */
internal fun GetContractSyncLogResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetContractSyncLogResponseProto {
    var logs: ListWithSize.Builder<BatchContractEndDateLogProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> logs = (logs ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<BatchContractEndDateLogProto>
                }
        }
    }

    return GetContractSyncLogResponseProto(
        ListWithSize.Builder.fixed(logs),
        unknownFields
    )
}

/**
 * Field 2 carries the nested Body; the last record wins, and it stays null when absent.
 */
internal fun InsertEligibleB2bBatchTargetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InsertEligibleB2bBatchTargetRequestProto {
    var id = 0
    var body: InsertEligibleB2bBatchTargetRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> body = fieldValue as InsertEligibleB2bBatchTargetRequestProto.Body
        }
    }

    return InsertEligibleB2bBatchTargetRequestProto(
        id,
        body,
        unknownFields
    )
}

/**
 * Fields 1 to 3 map to targetId, isPrivate and hasOneOnOneCoaching. Missing flags stay false.
 */
internal fun InsertEligibleB2bBatchTargetRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InsertEligibleB2bBatchTargetRequestProto.Body {
    var targetId = 0
    var isPrivate = false
    var hasOneOnOneCoaching = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> targetId = fieldValue as Int
            2 -> isPrivate = fieldValue as Boolean
            3 -> hasOneOnOneCoaching = fieldValue as Boolean
        }
    }

    return InsertEligibleB2bBatchTargetRequestProto.Body(
        targetId,
        isPrivate,
        hasOneOnOneCoaching,
        unknownFields
    )
}

/**
 * Field 1 is the id and field 2 the target id; both default to 0 when missing.
 */
internal fun RemoveEligibleB2bBatchTargetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RemoveEligibleB2bBatchTargetRequestProto {
    var id = 0
    var targetId = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> targetId = fieldValue as Int
        }
    }

    return RemoveEligibleB2bBatchTargetRequestProto(
        id,
        targetId,
        unknownFields
    )
}

/**
 * Reads the id from field 1; it stays 0 when absent.
 */
internal fun GetEligibleBatchTargetsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetEligibleBatchTargetsRequestProto {
    var id = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return GetEligibleBatchTargetsRequestProto(
        id,
        unknownFields
    )
}

/**
 * Appends every field 1 record to one target list, in wire order.
 */
internal fun GetEligibleBatchTargetsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetEligibleBatchTargetsResponseProto {
    var targets: ListWithSize.Builder<BatchB2bEligibleProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> targets = (targets ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    this@apply += fieldValue as kotlin.sequences.Sequence<BatchB2bEligibleProto>
                }
        }
    }

    return GetEligibleBatchTargetsResponseProto(
        ListWithSize.Builder.fixed(targets),
        unknownFields
    )
}
