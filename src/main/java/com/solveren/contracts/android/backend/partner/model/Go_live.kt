/*
 * Null fallbacks, merging and decoding for the go-live protobuf message and its nested messages,
 * built on the pbandk runtime. Decoding reads fields by number through MessageDecoder.readMessage
 * into local variables, then builds an immutable message, with repeated and map fields gathered in
 * builders and frozen with fixed. Merging copies an incoming message of the same type over the
 * receiver: nested messages merge recursively, list and map fields combine with +, optional
 * scalars take the incoming value when it is set, and unknown fields accumulate. The orDefault
 * extensions turn a null reference into the type's shared defaultInstance.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.backend.enrollment.deployments.BatchProto
import com.solveren.contracts.android.backend.enrollment.deployments.DeploymentProto
import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver when non-null, otherwise the shared defaultInstance. JsName gives each
 * overload its own exported name, since every one of these extensions is called orDefault.
 */
@Export
@JsName("orDefaultGoLiveProto")
public fun GoLiveProto?.orDefault(): GoLiveProto = this ?: GoLiveProto.defaultInstance

@Export
@JsName("orDefaultGoLiveBatchProto")
public fun GoLiveProto.GoLiveBatchProto?.orDefault(): GoLiveProto.GoLiveBatchProto = this ?: GoLiveProto.GoLiveBatchProto.defaultInstance

@Export
@JsName("orDefaultTempIdGoLiveBatchMapEntry")
public fun GoLiveProto.TempIdGoLiveBatchMapEntry?.orDefault(): GoLiveProto.TempIdGoLiveBatchMapEntry = this ?: GoLiveProto.TempIdGoLiveBatchMapEntry.defaultInstance

@Export
@JsName("orDefaultEligibleBatchTargetProto")
public fun GoLiveProto.EligibleBatchTargetProto?.orDefault(): GoLiveProto.EligibleBatchTargetProto = this ?: GoLiveProto.EligibleBatchTargetProto.defaultInstance

@Export
@JsName("orDefaultVirginPulseSponsorProto")
public fun GoLiveProto.VirginPulseSponsorProto?.orDefault(): GoLiveProto.VirginPulseSponsorProto = this ?: GoLiveProto.VirginPulseSponsorProto.defaultInstance

@Export
@JsName("orDefaultGoLinkProto")
public fun GoLiveProto.GoLinkProto?.orDefault(): GoLiveProto.GoLinkProto = this ?: GoLiveProto.GoLinkProto.defaultInstance

/**
 * Merges only when plus is a GoLiveProto; null or any other message type falls through to ?: this
 * and leaves the receiver unchanged. A set nested field merges with plus's value, and an unset one
 * simply takes it. existingDeploymentId prefers plus: receiver 5 with plus 9 gives 9, while
 * receiver 5 with plus null keeps 5.
 */
internal fun GoLiveProto.protoMergeImpl(plus: pbandk.Message?): GoLiveProto = (plus as? GoLiveProto)?.copy(
    partner = partner?.plus(plus.partner) ?: plus.partner,
    deployment = deployment?.plus(plus.deployment) ?: plus.deployment,
    tempIdGoLiveBatchMap = tempIdGoLiveBatchMap + plus.tempIdGoLiveBatchMap,
    batchTargets = batchTargets + plus.batchTargets,
    virginPulseSponsor = virginPulseSponsor?.plus(plus.virginPulseSponsor) ?: plus.virginPulseSponsor,
    goLink = goLink?.plus(plus.goLink) ?: plus.goLink,
    existingDeploymentId = plus.existingDeploymentId ?: existingDeploymentId,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Every field starts as null until its number is seen. A later occurrence of a singular field
 * overwrites the earlier one. Field numbers without a case are not assigned here, and readMessage
 * returns the unknown fields that the message keeps.
 */
internal fun GoLiveProto.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto {
    var partner: PartnerProto? = null
    var deployment: DeploymentProto? = null
    var tempIdGoLiveBatchMap: pbandk.MessageMap.Builder<Int, GoLiveProto.GoLiveBatchProto>? = null
    var batchTargets: pbandk.ListWithSize.Builder<GoLiveProto.EligibleBatchTargetProto>? = null
    var virginPulseSponsor: GoLiveProto.VirginPulseSponsorProto? = null
    var goLink: GoLiveProto.GoLinkProto? = null
    var existingDeploymentId: Int? = null

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> partner = _fieldValue as PartnerProto
            2 -> deployment = _fieldValue as DeploymentProto
            3 -> existingDeploymentId = _fieldValue as Int
            // Map entries can arrive in several chunks, so the builder is created on first sight
            // and then appended to, never replaced, which keeps entries from earlier chunks.
            4 -> tempIdGoLiveBatchMap = (tempIdGoLiveBatchMap ?: pbandk.MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<pbandk.MessageMap.Entry<Int, GoLiveProto.GoLiveBatchProto>>
            }
            5 -> batchTargets = (batchTargets ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<GoLiveProto.EligibleBatchTargetProto>
            }
            6 -> virginPulseSponsor = _fieldValue as GoLiveProto.VirginPulseSponsorProto
            7 -> goLink = _fieldValue as GoLiveProto.GoLinkProto
        }
    }

    // fixed turns each builder, or null when its field never appeared, into the collection stored
    // on the message.
    return GoLiveProto(partner, deployment, pbandk.MessageMap.Builder.fixed(tempIdGoLiveBatchMap), pbandk.ListWithSize.Builder.fixed(batchTargets), virginPulseSponsor, goLink, existingDeploymentId, unknownFields)
}

/**
 * Optional scalars take plus's value when it is set and keep the receiver's otherwise. For
 * example, batchPasscode null merged with plus "abc" gives "abc". batch merges recursively.
 */
internal fun GoLiveProto.GoLiveBatchProto.protoMergeImpl(plus: pbandk.Message?): GoLiveProto.GoLiveBatchProto = (plus as? GoLiveProto.GoLiveBatchProto)?.copy(
    batch = batch?.plus(plus.batch) ?: plus.batch,
    existingBatchId = plus.existingBatchId ?: existingBatchId,
    batchPasscode = plus.batchPasscode ?: batchPasscode,
    defaultPartnerBatch = plus.defaultPartnerBatch ?: defaultPartnerBatch,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * All four fields are optional and stay null when they are absent from the input.
 */
internal fun GoLiveProto.GoLiveBatchProto.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto.GoLiveBatchProto {
    var batch: BatchProto? = null
    var existingBatchId: Int? = null
    var batchPasscode: String? = null
    var defaultPartnerBatch: Boolean? = null

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> batch = _fieldValue as BatchProto
            2 -> existingBatchId = _fieldValue as Int
            3 -> batchPasscode = _fieldValue as String
            4 -> defaultPartnerBatch = _fieldValue as Boolean
        }
    }

    return GoLiveProto.GoLiveBatchProto(batch, existingBatchId, batchPasscode, defaultPartnerBatch, unknownFields)
}

/**
 * Only value merges. key comes from plus through copy, so merging entries with keys 1 and 2 yields
 * key 2.
 */
internal fun GoLiveProto.TempIdGoLiveBatchMapEntry.protoMergeImpl(plus: pbandk.Message?): GoLiveProto.TempIdGoLiveBatchMapEntry = (plus as? GoLiveProto.TempIdGoLiveBatchMapEntry)?.copy(
    value = value?.plus(plus.value) ?: plus.value,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * key starts at 0, so an entry without field 1 decodes with key 0.
 */
internal fun GoLiveProto.TempIdGoLiveBatchMapEntry.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto.TempIdGoLiveBatchMapEntry {
    var key = 0
    var value: GoLiveProto.GoLiveBatchProto? = null

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as GoLiveProto.GoLiveBatchProto
        }
    }

    return GoLiveProto.TempIdGoLiveBatchMapEntry(key, value, unknownFields)
}

/**
 * Scalar fields come from plus through copy, so plus's targetId, batchId and eligible replace the
 * receiver's even when they hold defaults. Only unknown fields combine.
 */
internal fun GoLiveProto.EligibleBatchTargetProto.protoMergeImpl(plus: pbandk.Message?): GoLiveProto.EligibleBatchTargetProto = (plus as? GoLiveProto.EligibleBatchTargetProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Absent fields keep their defaults: 0 for both ids and false for eligible.
 */
internal fun GoLiveProto.EligibleBatchTargetProto.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto.EligibleBatchTargetProto {
    var targetId = 0
    var batchId = 0
    var eligible = false

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> targetId = _fieldValue as Int
            2 -> batchId = _fieldValue as Int
            3 -> eligible = _fieldValue as Boolean
        }
    }

    return GoLiveProto.EligibleBatchTargetProto(targetId, batchId, eligible, unknownFields)
}

/**
 * As with the batch target, plus's field values win outright and unknown fields are concatenated.
 */
internal fun GoLiveProto.VirginPulseSponsorProto.protoMergeImpl(plus: pbandk.Message?): GoLiveProto.VirginPulseSponsorProto = (plus as? GoLiveProto.VirginPulseSponsorProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Field 2 has no case here. name reads from field 3 and eligibilityConfigCode from field 4, so
 * these numbers must match the encoder.
 */
internal fun GoLiveProto.VirginPulseSponsorProto.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto.VirginPulseSponsorProto {
    var id = ""
    var name = ""
    var eligibilityConfigCode = ""

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            3 -> name = _fieldValue as String
            4 -> eligibilityConfigCode = _fieldValue as String
        }
    }

    return GoLiveProto.VirginPulseSponsorProto(id, name, eligibilityConfigCode, unknownFields)
}

/**
 * plus's id, url and displayName replace the receiver's, and only unknown fields combine.
 */
internal fun GoLiveProto.GoLinkProto.protoMergeImpl(plus: pbandk.Message?): GoLiveProto.GoLinkProto = (plus as? GoLiveProto.GoLinkProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Each string stays empty when its field is absent from the input.
 */
internal fun GoLiveProto.GoLinkProto.Companion.decodeWithImpl(pU: pbandk.MessageDecoder): GoLiveProto.GoLinkProto {
    var id = ""
    var url = ""
    var displayName = ""

    val unknownFields = pU.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> url = _fieldValue as String
            3 -> displayName = _fieldValue as String
        }
    }

    return GoLiveProto.GoLinkProto(id, url, displayName, unknownFields)
}
