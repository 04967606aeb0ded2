/*
 * Decodes, defaults and merges the commitment-contract message. decodeWithImpl gathers each
 * recognised field number into a nullable local and then builds one message. orDefault turns a
 * null reference into the shared default instance, and protoMergeImpl combines two messages field
 * by field. No state is shared between calls, and none of the functions changes its receiver.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun Sxen713CommitmentContractProto.Companion.decodeWithImpl(u: MessageDecoder): Sxen713CommitmentContractProto {
  // All locals start null, so a field missing from the input stays null in the result instead of
  // taking a zero or empty value.
  var acceptedContractTimestamp: Timestamp? = null
  var contractExpiredTimestamp: Timestamp? = null
  var contractResolutionUpdated: Timestamp? = null
  var acceptedCommitmentContract: Boolean? = null
  var contractFeeCurrencyType: String? = null
  var acceptedContractFee: Int? = null
  var acceptedContractFeeDecimalPlaces: Int? = null
  var originalSubscriptionId: String? = null
  var contractResolutionState: Sxen713CommitmentContractProto.ContractResolutionState? = null

  // readMessage calls the lambda once per decoded field, and if a number repeats, the later
  // assignment replaces the earlier one. Numbers outside 1 to 9 match no branch here, and the map
  // readMessage returns is passed on as unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> acceptedCommitmentContract = _fieldValue as Boolean?
      2 -> acceptedContractTimestamp = _fieldValue as Timestamp?
      3 -> contractFeeCurrencyType = _fieldValue as String?
      4 -> acceptedContractFee = _fieldValue as Int?
      5 -> acceptedContractFeeDecimalPlaces = _fieldValue as Int?
      6 -> contractExpiredTimestamp = _fieldValue as Timestamp?
      7 -> originalSubscriptionId = _fieldValue as String?
      8 -> contractResolutionState = _fieldValue as Sxen713CommitmentContractProto.ContractResolutionState?
      9 -> contractResolutionUpdated = _fieldValue as Timestamp?
    }
  }

  // Arguments are positional, so their order must follow the constructor's parameters, with the
  // three timestamps first, not the field numbers. Swapping two same-typed arguments, such as two
  // timestamps, would still compile and silently mix them up.
  return Sxen713CommitmentContractProto(acceptedContractTimestamp, contractExpiredTimestamp, contractResolutionUpdated, acceptedCommitmentContract, contractFeeCurrencyType, acceptedContractFee, acceptedContractFeeDecimalPlaces, originalSubscriptionId, contractResolutionState, unknownFields)
}

@Export @JsName(name = "orDefaultSxen713CommitmentContractProto") fun Sxen713CommitmentContractProto?.orDefault() = this ?: Sxen713CommitmentContractProto.defaultInstance

/**
 * A null or differently typed argument returns the receiver unchanged. Timestamps merge through
 * their own plus when the receiver has one and are otherwise taken from the argument. Scalars take
 * the argument's value unless it is null; for example, a fee of 500 merged with a null fee keeps
 * 500. Keys in the argument's unknownFields replace equal keys of the receiver.
 */
internal fun Sxen713CommitmentContractProto.protoMergeImpl(plus: pbandk.Message?): Sxen713CommitmentContractProto = plus?.let {
  it as? Sxen713CommitmentContractProto
}?.let {
  this.copy(
    acceptedContractTimestamp = acceptedContractTimestamp?.plus(it.acceptedContractTimestamp) ?: it.acceptedContractTimestamp,
    contractExpiredTimestamp = contractExpiredTimestamp?.plus(it.contractExpiredTimestamp) ?: it.contractExpiredTimestamp,
    contractResolutionUpdated = contractResolutionUpdated?.plus(it.contractResolutionUpdated) ?: it.contractResolutionUpdated,
    acceptedCommitmentContract = it.acceptedCommitmentContract ?: acceptedCommitmentContract,
    contractFeeCurrencyType = it.contractFeeCurrencyType ?: contractFeeCurrencyType,
    acceptedContractFee = it.acceptedContractFee ?: acceptedContractFee,
    acceptedContractFeeDecimalPlaces = it.acceptedContractFeeDecimalPlaces ?: acceptedContractFeeDecimalPlaces,
    originalSubscriptionId = it.originalSubscriptionId ?: originalSubscriptionId,
    contractResolutionState = it.contractResolutionState ?: contractResolutionState,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
