/*
 * Defines the billing-cycle-end distribution response as a protobuf message with two int32 counts,
 * and supplies decode, merge and null-default helpers for it, for the request and for the
 * request's nested Body. Decoding goes through MessageDecoder.readMessage, whose callback passes
 * each field number and its decoded value to a when branch that casts the value into a local.
 * Those locals start at their defaults and, together with the map readMessage returns, build one
 * immutable instance. plus routes to protoMergeImpl, and orDefault turns a null reference into the
 * lazily built default instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable response message whose counts default to zero, so an empty wire payload decodes to (0,
 * 0) with no unknown fields.
 */
@Export
data class DistributeSubscriptionsBillingCycleEndResponseProto(val totalCount: Int = 0,
                                                               val successCount: Int = 0,
                                                               override val unknownFields : Map<Int, UnknownField> = emptyMap()) : Message {

    /**
     * Merging never mutates either operand; it returns a new instance built by protoMergeImpl
     * further down.
     */
    override operator fun plus(other: Message?): DistributeSubscriptionsBillingCycleEndResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DistributeSubscriptionsBillingCycleEndResponseProto>
        get() = Companion.descriptor

    /**
     * Fields are all vals, so the encoded size is computed once per instance and reused on later
     * reads.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DistributeSubscriptionsBillingCycleEndResponseProto> {
        /**
         * Built only on first access; it is what the response's orDefault returns for a null
         * reference.
         */
        val defaultInstance: DistributeSubscriptionsBillingCycleEndResponseProto by lazy { DistributeSubscriptionsBillingCycleEndResponseProto() }

        /**
         * Ties field numbers 1 and 2 to the two properties as int32 with camelCase JSON names; the
         * numbers must match the when branches in decodeWithImpl.
         */
        override val descriptor: MessageDescriptor<DistributeSubscriptionsBillingCycleEndResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.DistributeSubscriptionsBillingCycleEndResponseProto",
                messageClass = DistributeSubscriptionsBillingCycleEndResponseProto::class, messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "total_count", number = 1, type = FieldDescriptor.Type.Primitive.Int32(), jsonName = "totalCount", value = DistributeSubscriptionsBillingCycleEndResponseProto::totalCount),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "success_count", number = 2, type = FieldDescriptor.Type.Primitive.Int32(), jsonName = "successCount", value = DistributeSubscriptionsBillingCycleEndResponseProto::successCount),
                )
            )

        /**
         * Delegates to the decodeWithImpl extension defined lower in this document.
         */
        override fun decodeWith(u: MessageDecoder): DistributeSubscriptionsBillingCycleEndResponseProto = decodeWithImpl(u)

    }
}

// DistributeSubscriptionsBillingCycleEndRequestProto
@Export
@JsName("orDefaultDistributeSubscriptionsBillingCycleEndRequestProto")
fun DistributeSubscriptionsBillingCycleEndRequestProto?.orDefault(): DistributeSubscriptionsBillingCycleEndRequestProto =
    this ?: DistributeSubscriptionsBillingCycleEndRequestProto.defaultInstance

internal fun DistributeSubscriptionsBillingCycleEndRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DistributeSubscriptionsBillingCycleEndRequestProto {
    // Stays null when field 1 never appears in the input.
    var body: DistributeSubscriptionsBillingCycleEndRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
        when (fieldNumber) {
            // Assigned again on each occurrence of field 1, so the last one read wins.
            1 -> body = unknownField as DistributeSubscriptionsBillingCycleEndRequestProto.Body
        }
    }

    return DistributeSubscriptionsBillingCycleEndRequestProto(body, unknownFields)
}

/**
 * A null or non-request argument leaves this unchanged. Otherwise, if this body is null the
 * incoming body is taken. If both are present, the merged body comes from Body's plus.
 */
internal fun DistributeSubscriptionsBillingCycleEndRequestProto.protoMergeImpl(plus: Message?): DistributeSubscriptionsBillingCycleEndRequestProto = (plus as? DistributeSubscriptionsBillingCycleEndRequestProto)?.let {
    // Unknown fields combine with Map plus, so on a shared field number the incoming entry
    // replaces this one.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// DistributeSubscriptionsBillingCycleEndRequestProto.Body
@Export
@JsName("orDefaultDistributeSubscriptionsBillingCycleEndRequestProtoBody")
fun DistributeSubscriptionsBillingCycleEndRequestProto.Body?.orDefault(): DistributeSubscriptionsBillingCycleEndRequestProto.Body =
    this ?: DistributeSubscriptionsBillingCycleEndRequestProto.Body.defaultInstance

internal fun DistributeSubscriptionsBillingCycleEndRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DistributeSubscriptionsBillingCycleEndRequestProto.Body {
    // Fields absent from the input keep these defaults. subscriptionId is the only one that stays
    // null rather than becoming an empty string.
    var userId: Int = 0
    var subscriptionCancelledAt: String = ""
    var cancellationEffectiveAt: String = ""
    var cancelAtCycleEnd: String = ""
    var alreadyDistributed: String = ""
    var subscriptionId: String? = null

    // Any field number not listed in the when is not assigned to a local here.
    val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
        when (fieldNumber) {
            1 -> userId = unknownField as Int
            2 -> subscriptionCancelledAt = unknownField as String
            3 -> cancellationEffectiveAt = unknownField as String
            4 -> cancelAtCycleEnd = unknownField as String
            5 -> alreadyDistributed = unknownField as String
            6 -> subscriptionId = unknownField as String
        }
    }

    // Arguments are positional, so their order must match the Body constructor's parameter order.
    return DistributeSubscriptionsBillingCycleEndRequestProto.Body(
        userId,
        subscriptionCancelledAt,
        cancellationEffectiveAt,
        cancelAtCycleEnd,
        alreadyDistributed,
        subscriptionId,
        unknownFields
    )
}

/**
 * A null or non-Body argument returns this unchanged; otherwise the result starts from the
 * incoming Body.
 */
internal fun DistributeSubscriptionsBillingCycleEndRequestProto.Body.protoMergeImpl(plus: Message?): DistributeSubscriptionsBillingCycleEndRequestProto.Body = (plus as? DistributeSubscriptionsBillingCycleEndRequestProto.Body)?.let {
    it.copy(
        targetSubscriptionId = it.targetSubscriptionId ?: targetSubscriptionId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// DistributeSubscriptionsBillingCycleEndResponseProto
@Export
@JsName("orDefaultDistributeSubscriptionsBillingCycleEndResponseProto")
fun DistributeSubscriptionsBillingCycleEndResponseProto?.orDefault(): DistributeSubscriptionsBillingCycleEndResponseProto =
    this ?: DistributeSubscriptionsBillingCycleEndResponseProto.defaultInstance

internal fun DistributeSubscriptionsBillingCycleEndResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DistributeSubscriptionsBillingCycleEndResponseProto {
    var totalCount = 0
    var successCount = 0

    // As with the other decoders, a repeated field number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
        when (fieldNumber) {
            1 -> totalCount = unknownField as Int
            2 -> successCount = unknownField as Int
        }
    }

    return DistributeSubscriptionsBillingCycleEndResponseProto(totalCount, successCount, unknownFields)
}

/**
 * Both counts come from the incoming message. For example, (totalCount 5, successCount 3) plus (0,
 * 2) gives (0, 2), and unknown fields {7:a} plus {7:b, 8:c} give {7:b, 8:c}.
 */
internal fun DistributeSubscriptionsBillingCycleEndResponseProto.protoMergeImpl(plus: Message?): DistributeSubscriptionsBillingCycleEndResponseProto = (plus as? DistributeSubscriptionsBillingCycleEndResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
