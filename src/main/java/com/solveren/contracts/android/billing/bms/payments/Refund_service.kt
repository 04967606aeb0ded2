/*
 * Decodes and merges the protobuf messages for creating, searching, executing, getting, cancelling
 * and skipping refunds, and the refund record these messages carry. The functions are extensions
 * on the generated message types. Each decodeWithImpl passes a per-field callback to
 * MessageDecoder.readMessage. That callback stores known field numbers into locals that start at
 * their defaults, and the message is then built from those locals plus the unknown fields the
 * decoder returns. Each protoMergeImpl copies the incoming message and folds the receiver's nested
 * messages, optional values, lists and unknown fields into that copy, while orDefault swaps a null
 * reference for the type's shared default instance.
 */
package com.solveren.contracts.android.billing.bms.payments

import com.solveren.contracts.android.lib.MoneyProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Field 1 is the only known number here; other numbers fall to else, and readMessage returns them
 * as unknown fields. If field 1 occurs more than once, refund keeps the last value assigned; if it
 * never occurs, refund stays null.
 */
internal fun CreateRefundRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateRefundRequestProto {
    var refund: RefundProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> refund = fieldValue as RefundProto
            else -> Unit
        }
    }

    return CreateRefundRequestProto(refund, unknownFields)
}

/**
 * Every orDefault here shares one Kotlin name, so each overload carries its own JsName, keeping
 * the exported names distinct.
 */
@Export
@JsName("orDefaultCreateRefundRequestProto")
public fun CreateRefundRequestProto?.orDefault(): CreateRefundRequestProto {
    return this ?: CreateRefundRequestProto.defaultInstance
}

/**
 * The as? cast paired with return this is a non-local return out of protoMergeImpl, so a null or
 * foreign message type leaves the receiver unchanged. When the receiver has a refund, it merges
 * with the incoming one; otherwise the incoming refund is used. Unknown fields combine with map
 * plus, so on a shared field number the incoming entry wins.
 */
internal fun CreateRefundRequestProto.protoMergeImpl(plus: Message?): CreateRefundRequestProto = plus?.let {
    it as? CreateRefundRequestProto ?: return this
    it.copy(refund = (refund?.plus(it.refund) ?: it.refund), unknownFields = unknownFields + it.unknownFields)
} ?: this
@Export
@JsName("orDefaultSearchRefundsRequestProto")
public fun SearchRefundsRequestProto?.orDefault(): SearchRefundsRequestProto {
    return this ?: SearchRefundsRequestProto.defaultInstance
}
@Export
@JsName("orDefaultSearchRefundsResponseProto")
public fun SearchRefundsResponseProto?.orDefault(): SearchRefundsResponseProto {
    return this ?: SearchRefundsResponseProto.defaultInstance
}
@Export
@JsName("orDefaultExecuteRefundRequestProto")
public fun ExecuteRefundRequestProto?.orDefault(): ExecuteRefundRequestProto {
    return this ?: ExecuteRefundRequestProto.defaultInstance
}
@Export
@JsName("orDefaultGetRefundRequestProto")
public fun GetRefundRequestProto?.orDefault(): GetRefundRequestProto {
    return this ?: GetRefundRequestProto.defaultInstance
}
@Export
@JsName("orDefaultExecuteRefundResponseProto")
public fun ExecuteRefundResponseProto?.orDefault(): ExecuteRefundResponseProto {
    return this ?: ExecuteRefundResponseProto.defaultInstance
}
@Export
@JsName("orDefaultCancelRefundRequestProto")
public fun CancelRefundRequestProto?.orDefault(): CancelRefundRequestProto {
    return this ?: CancelRefundRequestProto.defaultInstance
}
@Export
@JsName("orDefaultSkipRefundRequestProto")
public fun SkipRefundRequestProto?.orDefault(): SkipRefundRequestProto {
    return this ?: SkipRefundRequestProto.defaultInstance
}
@Export
@JsName("orDefaultRefundProto")
public fun RefundProto?.orDefault(): RefundProto {
    return this ?: RefundProto.defaultInstance
}

internal fun SearchRefundsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchRefundsRequestProto {
    // paymentId stays null when field 1 is absent, unlike the id fields below, which start at the
    // empty string.
    var paymentId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> paymentId = fieldValue as String
            else -> Unit
        }
    }

    return SearchRefundsRequestProto(paymentId, unknownFields)
}

internal fun SearchRefundsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchRefundsResponseProto {
    var refunds: pbandk.ListWithSize.Builder<RefundProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Each occurrence of field 1 arrives as a Sequence of refunds and is appended to one
            // builder created on first use, so entries spread across the stream accumulate in
            // order.
            1 -> refunds = (refunds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<RefundProto> }
            else -> Unit
        }
    }

    // If field 1 never appeared, refunds is still null when it is handed to fixed.
    return SearchRefundsResponseProto(pbandk.ListWithSize.Builder.fixed(refunds), unknownFields)
}

internal fun SearchRefundsRequestProto.protoMergeImpl(plus: Message?): SearchRefundsRequestProto = plus?.let {
    it as? SearchRefundsRequestProto ?: return this
    // For this optional string, the incoming value wins only when it is set: receiver "p1" merged
    // with an incoming null keeps "p1".
    it.copy(paymentId = (it.paymentId ?: paymentId), unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun SearchRefundsResponseProto.protoMergeImpl(plus: Message?): SearchRefundsResponseProto = plus?.let {
    it as? SearchRefundsResponseProto ?: return this
    // Lists concatenate with the receiver's refunds first, so two receiver entries plus one
    // incoming entry give three.
    it.copy(refunds = (refunds + it.refunds), unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun ExecuteRefundRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ExecuteRefundRequestProto {
    // Starting at the empty string means a message without field 1 decodes to the proto3 default
    // rather than null.
    var id: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            else -> Unit
        }
    }

    return ExecuteRefundRequestProto(id, unknownFields)
}
internal fun ExecuteRefundResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ExecuteRefundResponseProto {
    var refund: RefundProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> refund = fieldValue as RefundProto
            else -> Unit
        }
    }

    return ExecuteRefundResponseProto(refund, unknownFields)
}

internal fun ExecuteRefundRequestProto.protoMergeImpl(plus: Message?): ExecuteRefundRequestProto = plus?.let {
    it as? ExecuteRefundRequestProto ?: return this
    // Only unknown fields are combined; id comes from the incoming copy unconditionally, so an
    // incoming empty id replaces a set one.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetRefundRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetRefundRequestProto {
    var id: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            else -> Unit
        }
    }

    return GetRefundRequestProto(id, unknownFields)
}

internal fun ExecuteRefundResponseProto.protoMergeImpl(plus: Message?): ExecuteRefundResponseProto = plus?.let {
    it as? ExecuteRefundResponseProto ?: return this
    // The merge rule matches CreateRefundRequestProto: the nested refund merges when the receiver
    // has one, and the incoming refund is used otherwise.
    it.copy(refund = (refund?.plus(it.refund) ?: it.refund), unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun CancelRefundRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelRefundRequestProto {
    var id: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            else -> Unit
        }
    }

    return CancelRefundRequestProto(id, unknownFields)
}

internal fun GetRefundRequestProto.protoMergeImpl(plus: Message?): GetRefundRequestProto = plus?.let {
    it as? GetRefundRequestProto ?: return this
    // As with the execute request, id is taken from the incoming message even when it is empty.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun SkipRefundRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): SkipRefundRequestProto {
    var id: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            else -> Unit
        }
    }

    return SkipRefundRequestProto(id, unknownFields)
}

internal fun CancelRefundRequestProto.protoMergeImpl(plus: Message?): CancelRefundRequestProto = plus?.let {
    it as? CancelRefundRequestProto ?: return this
    // The id is replaced by the incoming one without a presence check.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun RefundProto.Companion.decodeWithImpl(decoder: MessageDecoder): RefundProto {
    var id: String = ""
    // status starts from the enum's value 0, which is kept when field 2 is absent. pspRefundId and
    // creditNoteId start null to record absence, while the other strings start empty.
    var status: RefundProto.Status = RefundProto.Status.fromValue(0)
    var source: String = ""
    var amount: MoneyProto? = null
    var createTime: Timestamp? = null
    var paymentId: String = ""
    var internalId: String = ""
    var pspRefundId: String? = null
    var creditNoteId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> status = fieldValue as RefundProto.Status
            3 -> source = fieldValue as String
            4 -> amount = fieldValue as MoneyProto
            5 -> createTime = fieldValue as Timestamp
            6 -> paymentId = fieldValue as String
            7 -> internalId = fieldValue as String
            8 -> pspRefundId = fieldValue as String
            9 -> creditNoteId = fieldValue as String
            else -> Unit
        }
    }

    // Arguments follow the constructor's positional order, with unknownFields last.
    return RefundProto(id, status, source, amount, createTime, paymentId, internalId, pspRefundId, creditNoteId, unknownFields)
}

internal fun SkipRefundRequestProto.protoMergeImpl(plus: Message?): SkipRefundRequestProto = plus?.let {
    it as? SkipRefundRequestProto ?: return this
    // As with the other id-only requests, id comes from the incoming message unconditionally.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun RefundProto.protoMergeImpl(plus: Message?): RefundProto = plus?.let {
    it as? RefundProto ?: return this
    // amount and createTime merge recursively when the receiver has them. pspRefundId and
    // creditNoteId keep the receiver's value only when the incoming one is null. id, status,
    // source, paymentId and internalId come from the incoming copy. Example: a receiver with
    // pspRefundId "r1" and id "a", merged with an incoming message whose pspRefundId is null and
    // id is "", yields pspRefundId "r1" and id "".
    it.copy(amount = (amount?.plus(it.amount) ?: it.amount), createTime = (createTime?.plus(it.createTime) ?: it.createTime), pspRefundId = (it.pspRefundId ?: pspRefundId), creditNoteId = (it.creditNoteId ?: creditNoteId), unknownFields = unknownFields + it.unknownFields)
} ?: this
