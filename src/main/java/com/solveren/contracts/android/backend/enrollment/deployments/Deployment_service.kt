/*
 * Supplies null fallbacks, wire decoding and merging for six deployment request and response
 * messages built on pbandk. Each decodeWithImpl passes the decoder a callback that stores field
 * values by field number into locals. It then builds the message from those locals plus the
 * unknownFields value that readMessage returns. Each protoMergeImpl combines this message with
 * another of the same type, letting the other's set values win and concatenating lists and unknown
 * fields. It returns this unchanged when the other is null or of another type.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

/**
 * Each orDefault returns the receiver if non-null, else that type's default instance; the distinct
 * JsName values keep these same-named overloads apart in JavaScript.
 */
@Export
@JsName(name = "orDefaultGetAllDeploymentsRequestProto")
public fun GetAllDeploymentsRequestProto?.orDefault(): GetAllDeploymentsRequestProto = this ?:
        GetAllDeploymentsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetAllDeploymentsResponseProto")
public fun GetAllDeploymentsResponseProto?.orDefault(): GetAllDeploymentsResponseProto = this ?:
        GetAllDeploymentsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetDeploymentRequestProto")
public fun GetDeploymentRequestProto?.orDefault(): GetDeploymentRequestProto = this ?:
        GetDeploymentRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultInsertDeploymentRequestProto")
public fun InsertDeploymentRequestProto?.orDefault(): InsertDeploymentRequestProto = this ?:
        InsertDeploymentRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultUpdateDeploymentRequestProto")
public fun UpdateDeploymentRequestProto?.orDefault(): UpdateDeploymentRequestProto = this ?:
        UpdateDeploymentRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultDeleteDeploymentRequestProto")
public fun DeleteDeploymentRequestProto?.orDefault(): DeleteDeploymentRequestProto = this ?:
        DeleteDeploymentRequestProto.defaultInstance

internal fun GetAllDeploymentsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllDeploymentsRequestProto {
  // These locals are nullable, so an absent field stays null rather than becoming zero, and the
  // message can tell unset from 0.
  var organization_id: Int? = null
  var pricing_type: PricingTypeProto.Value? = null
  var business_type: BusinessTypeProto.Value? = null
  // readMessage invokes the lambda once per field it reads; field numbers other than 1 to 3 fall
  // through the when without assignment.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // If a field number repeats on the wire, the last value read overwrites earlier ones.
      1 -> organization_id = _fieldValue as Int?
      2 -> pricing_type = _fieldValue as PricingTypeProto.Value?
      3 -> business_type = _fieldValue as BusinessTypeProto.Value?
    }
  }
  return GetAllDeploymentsRequestProto(organizationId = organization_id, pricingType = pricing_type, businessType =
      business_type, unknownFields = unknownFields)
}

internal fun GetAllDeploymentsResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetAllDeploymentsResponseProto {
  // The builder is created lazily and stays null until the first field 1 value arrives.
  var deployments: ListWithSize.Builder<DeploymentProto>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    if (_fieldNumber == 1) {
      // Each occurrence of field 1 delivers a sequence that is appended in order, e.g. occurrences
      // of 2 and 3 items yield 5 deployments.
      deployments = (deployments ?: ListWithSize.Builder<DeploymentProto>()).apply { addAll(_fieldValue as
          Sequence<DeploymentProto>) }
    }
  }
  // deployments is still null here when field 1 never appeared.
  return GetAllDeploymentsResponseProto(deployments = ListWithSize.Builder.fixed(deployments),
      unknownFields = unknownFields)
}

internal fun GetDeploymentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetDeploymentRequestProto {
    // Starts at 0, so a missing field 1 and an explicit 0 decode to the same message.
    var deploymentId: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> deploymentId = _fieldValue as Int
        }
    }

    return GetDeploymentRequestProto(deploymentId = deploymentId, unknownFields = unknownFields)
}

internal fun InsertDeploymentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InsertDeploymentRequestProto {
  var deployment: DeploymentProto? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    if (_fieldNumber == 1) {
      // A repeated field 1 replaces the earlier deployment rather than merging into it.
      deployment = _fieldValue as DeploymentProto?
    }
  }
  return InsertDeploymentRequestProto(deployment = deployment, unknownFields = unknownFields)
}

internal fun UpdateDeploymentRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateDeploymentRequestProto {
  // The local id feeds the deploymentId parameter below.
  var id: Int = 0
  var deployment: DeploymentProto? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as Int
      2 -> deployment = _fieldValue as DeploymentProto?
    }
  }
  return UpdateDeploymentRequestProto(deploymentId = id, deployment = deployment, unknownFields = unknownFields)
}

internal fun DeleteDeploymentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeleteDeploymentRequestProto {
    var deploymentId: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> deploymentId = _fieldValue as Int
        }
    }

    return DeleteDeploymentRequestProto(deploymentId = deploymentId, unknownFields = unknownFields)
}

internal fun GetAllDeploymentsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetAllDeploymentsRequestProto =
    (plus as? GetAllDeploymentsRequestProto)?.let {
  // Per field, the other message's value wins when non-null, e.g. this organizationId 5 merged
  // with a null one keeps 5.
  it.copy(organizationId = it.organizationId ?: this.organizationId, pricingType = it.pricingType ?:
      this.pricingType, businessType = it.businessType ?: this.businessType, unknownFields =
      this.unknownFields + it.unknownFields)
} ?: this

internal fun GetAllDeploymentsResponseProto.protoMergeImpl(plus: pbandk.Message?):
    GetAllDeploymentsResponseProto = (plus as? GetAllDeploymentsResponseProto)?.let {
  // Lists are concatenated with this message's deployments first, then the other's.
  it.copy(deployments = this.deployments + it.deployments, unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun GetDeploymentRequestProto.protoMergeImpl(plus: pbandk.Message?): GetDeploymentRequestProto =
    (plus as? GetDeploymentRequestProto)?.let {
  // copy starts from the other message, so its deploymentId replaces this one's even when it is 0;
  // only unknownFields are combined.
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun InsertDeploymentRequestProto.protoMergeImpl(plus: pbandk.Message?):
    InsertDeploymentRequestProto = (plus as? InsertDeploymentRequestProto)?.let {
  // When both deployments exist they are merged with this one as the base; when this one is null
  // the other's is taken as is.
  it.copy(deployment = this.deployment?.plus(it.deployment) ?: it.deployment, unknownFields =
      this.unknownFields + it.unknownFields)
} ?: this

internal fun UpdateDeploymentRequestProto.protoMergeImpl(plus: pbandk.Message?):
    UpdateDeploymentRequestProto = (plus as? UpdateDeploymentRequestProto)?.let {
  // deploymentId comes from the other message because copy starts from it.
  it.copy(deployment = this.deployment?.plus(it.deployment) ?: it.deployment, unknownFields =
      this.unknownFields + it.unknownFields)
} ?: this

internal fun DeleteDeploymentRequestProto.protoMergeImpl(plus: pbandk.Message?):
    DeleteDeploymentRequestProto = (plus as? DeleteDeploymentRequestProto)?.let {
  // As in the get request merge, the other message's deploymentId is kept unchanged.
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this
