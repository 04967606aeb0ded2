/*
 * Decodes and merges the messages of a paged transaction query. The request carries an id, an
 * optional limit and a cursor transaction id, and the response carries a count, a list of reward
 * transactions and the next cursor. Each decoder seeds locals with starting values, lets
 * readMessage assign them by field number and then builds the message, so absent fields keep those
 * values. Each merge copies plus and then keeps or combines the fields where this should survive,
 * which gives plus priority for scalars. The orDefault extensions give JS-exported null fallbacks.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export
@JsName("GetTransactionsRequestProtoOrDefault")
fun GetTransactionsRequestProto?.orDefault(): GetTransactionsRequestProto = this ?: GetTransactionsRequestProto.defaultInstance

@Export
@JsName("GetTransactionsResponseProtoOrDefault")
fun GetTransactionsResponseProto?.orDefault(): GetTransactionsResponseProto = this ?: GetTransactionsResponseProto.defaultInstance

@Export
@JsName("RewardTransactionProtoOrDefault")
fun RewardTransactionProto?.orDefault(): RewardTransactionProto = this ?: RewardTransactionProto.defaultInstance

internal fun GetTransactionsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetTransactionsRequestProto {
    var id = ""
    // limit and cursorTransactionId start as null, so a missing field stays distinguishable from a
    // zero or empty value.
    var limit: Int? = null
    var cursorTransactionId: String? = null
    // Field numbers not matched by the when are left to readMessage and come back in
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNr, fieldValue ->
        when (fieldNr) {
            1 -> id = fieldValue as String
            2 -> limit = fieldValue as Int
            3 -> cursorTransactionId = fieldValue as String
        }
    }
    return GetTransactionsRequestProto(id, limit, cursorTransactionId, unknownFields)
}

internal fun GetTransactionsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetTransactionsResponseProto {
    var count = 0
    var transactions: pbandk.ListWithSize.Builder<RewardTransactionProto>? = null
    var cursorTransactionId: String? = null
    val unknownFields = u.readMessage(this) { fieldNr, fieldValue ->
        when (fieldNr) {
            1 -> count = fieldValue as Int
            3 -> cursorTransactionId = fieldValue as String
            // Field 4 may arrive in several chunks. The builder is created on the first chunk, and
            // each later chunk is appended in wire order.
            4 -> transactions = (transactions ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<RewardTransactionProto> }
        }
    }
    return GetTransactionsResponseProto(count, pbandk.ListWithSize.Builder.fixed(transactions), cursorTransactionId, unknownFields)
}

internal fun RewardTransactionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RewardTransactionProto {
    var id = ""
    var amount: com.solveren.contracts.android.rewards.RewardsMoneyProto? = null
    // Both enum fields begin at the entry for wire value 0, which is kept when field 4 or 5 is
    // absent.
    var state = RewardTransactionProto.TransactionState.fromValue(0)
    var sourceType = RewardTransactionProto.TransactionSourceType.fromValue(0)
    var reference = ""
    var createTime: pbandk.wkt.Timestamp? = null
    var triggeringContext: PersistedRewardProto.RewardsTriggeringContextProto? = null
    var description: String? = null
    var accessCode: String? = null
    // Field numbers do not follow the constructor's parameter order.
    val unknownFields = u.readMessage(this) { fieldNr, fieldValue ->
        when (fieldNr) {
            1 -> id = fieldValue as String
            2 -> amount = fieldValue as com.solveren.contracts.android.rewards.RewardsMoneyProto
            3 -> description = fieldValue as String
            4 -> state = fieldValue as com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState
            5 -> sourceType = fieldValue as com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType
            6 -> accessCode = fieldValue as String
            7 -> reference = fieldValue as String
            8 -> createTime = fieldValue as pbandk.wkt.Timestamp
            9 -> triggeringContext = fieldValue as PersistedRewardProto.RewardsTriggeringContextProto
        }
    }
    // description and accessCode are the last constructor arguments even though they are read as
    // fields 3 and 6.
    return RewardTransactionProto(id, amount, state, sourceType, reference, createTime, triggeringContext, description, accessCode, unknownFields)
}

/**
 * Because it is plus, id always comes from plus. limit and the cursor fall back to this when plus
 * left them null; for example, this.limit 10 and plus.limit null give 10.
 */
internal fun GetTransactionsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetTransactionsRequestProto = (plus as? GetTransactionsRequestProto)?.let {
    it.copy(
        limit = plus.limit ?: this.limit,
        cursorTransactionId = plus.cursorTransactionId ?: this.cursorTransactionId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * count is taken from plus, while the transactions are concatenated with this's entries first. Two
 * transactions here and three in plus give five.
 */
internal fun GetTransactionsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetTransactionsResponseProto = (plus as? GetTransactionsResponseProto)?.let {
    it.copy(
        transactions = this.transactions + plus.transactions,
        cursorTransactionId = plus.cursorTransactionId ?: this.cursorTransactionId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each nested message is merged through plus when this has one, and otherwise plus's value is
 * used. id, state, sourceType and reference come straight from plus, and the nullable strings keep
 * this's value only where plus has null.
 */
internal fun RewardTransactionProto.protoMergeImpl(plus: pbandk.Message?): RewardTransactionProto = (plus as? RewardTransactionProto)?.let {
    it.copy(
        amount = this.amount?.plus(plus.amount) ?: plus.amount,
        createTime = this.createTime?.plus(plus.createTime) ?: plus.createTime,
        triggeringContext = this.triggeringContext?.plus(plus.triggeringContext) ?: plus.triggeringContext,
        description = plus.description ?: this.description,
        sourceAccessCode = plus.sourceAccessCode ?: this.sourceAccessCode,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
