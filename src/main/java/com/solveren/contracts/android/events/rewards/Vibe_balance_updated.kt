/*
 * Decodes VibeBalanceUpdatedProto and its nested RewardsTransactionProto from a pbandk
 * MessageDecoder, and merges two instances of either type. Each decoder starts every field at its
 * empty value and lets readMessage feed it one field at a time. It then builds the message from
 * the values it saw plus the unknown fields that readMessage returns. Merging starts from the
 * incoming message, so its plain values win, while nested messages are combined through their own
 * plus. orDefault turns a null reference into the type's default instance.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.NoomVibeOperationPayloadProto
import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun VibeBalanceUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): VibeBalanceUpdatedProto {
    var txId: String = ""
    var balance: RewardsMoneyProto? = null
    var updateTime: Timestamp? = null
    var transaction: VibeBalanceUpdatedProto.RewardsTransactionProto? = null

    // Only the field numbers matched below are stored, and a number seen twice keeps the last
    // value read.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> txId = _fieldValue as String
            2 -> balance = _fieldValue as RewardsMoneyProto
            3 -> updateTime = _fieldValue as Timestamp
            4 -> transaction = _fieldValue as VibeBalanceUpdatedProto.RewardsTransactionProto
        }
    }
    return VibeBalanceUpdatedProto(txId, balance, updateTime, transaction, unknownFields)
}

@Export
@JsName("orDefaultForVibeBalanceUpdatedProto")
fun VibeBalanceUpdatedProto?.orDefault(): VibeBalanceUpdatedProto = this ?: VibeBalanceUpdatedProto.defaultInstance

internal fun VibeBalanceUpdatedProto.protoMergeImpl(plus: Message?): VibeBalanceUpdatedProto {
    // A null argument or a message of another type returns this instance unchanged.
    val _other = plus as? VibeBalanceUpdatedProto ?: return this
    // Copying from the other message means its txId replaces this one, even when that txId is the
    // empty string.
    return _other.copy(
        balance = balance?.plus(_other.balance) ?: _other.balance,
        updateTime = updateTime?.plus(_other.updateTime) ?: _other.updateTime,
        transaction = transaction?.plus(_other.transaction) ?: _other.transaction,
        unknownFields = unknownFields + _other.unknownFields
    )
}

@Export
@JsName("orDefaultForVibeBalanceUpdatedProtoRewardsTransactionProto")
fun VibeBalanceUpdatedProto.RewardsTransactionProto?.orDefault(): VibeBalanceUpdatedProto.RewardsTransactionProto = this ?: VibeBalanceUpdatedProto.RewardsTransactionProto.defaultInstance

internal fun VibeBalanceUpdatedProto.RewardsTransactionProto.Companion.decodeWithImpl(u: MessageDecoder): VibeBalanceUpdatedProto.RewardsTransactionProto {
    var amount: RewardsMoneyProto? = null
    var createTime: Timestamp? = null
    var payload: NoomVibeOperationPayloadProto? = null
    var description: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            3 -> amount = _fieldValue as RewardsMoneyProto
            4 -> createTime = _fieldValue as Timestamp
            5 -> description = _fieldValue as String
            6 -> payload = _fieldValue as NoomVibeOperationPayloadProto
        }
    }
    // Arguments are positional, so payload comes before description here even though description
    // has the lower field number, 5.
    return VibeBalanceUpdatedProto.RewardsTransactionProto(amount, createTime, payload, description, unknownFields)
}

internal fun VibeBalanceUpdatedProto.RewardsTransactionProto.protoMergeImpl(plus: Message?): VibeBalanceUpdatedProto.RewardsTransactionProto {
    val _other = plus as? VibeBalanceUpdatedProto.RewardsTransactionProto ?: return this
    // For description, this instance's value is kept only when the other one is null, while
    // amount, createTime and payload use the other side's value when this side's is null.
    return _other.copy(
        amount = amount?.plus(_other.amount) ?: _other.amount,
        createTime = createTime?.plus(_other.createTime) ?: _other.createTime,
        payload = payload?.plus(_other.payload) ?: _other.payload,
        description = _other.description ?: description,
        unknownFields = unknownFields + _other.unknownFields
    )
}
