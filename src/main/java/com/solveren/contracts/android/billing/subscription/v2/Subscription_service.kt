/*
 * Decodes and merges the request and response messages of a subscription service with pbandk, and
 * gives each message an accessor that turns null into a default. Each decodeWithImpl passes the
 * decoder a callback that stores each known field number into a local variable and collects
 * repeated occurrences in a list builder. It then builds the immutable message together with the
 * unknown fields that readMessage returned. Each protoMergeImpl starts from a copy of the other
 * message, merges nested messages, prefers the other side's optional scalars only when they are
 * set, and appends repeated lists. The exported orDefault functions at the end return the shared
 * default instance for a null receiver.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import com.solveren.contracts.android.events.billing.SubscriptionEventProto

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldMask
import pbandk.wkt.Timestamp

/**
 * Decodes CreateSubscriptionRequestProto, whose only known field, number 1, holds the nested body.
 * If field 1 never arrives, body stays null and the message is built with a null body. If field 1
 * arrives twice, the later assignment replaces the earlier one in this callback.
 */
internal fun CreateSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateSubscriptionRequestProto {
    var body: CreateSubscriptionRequestBodyProto? = null
    // readMessage calls the lambda for each field it reads and returns the unknown fields it
    // gathered; that map is stored unchanged. Each branch casts to the type the field should
    // carry, and a mismatch would throw ClassCastException.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateSubscriptionRequestBodyProto
        }
    }
    return CreateSubscriptionRequestProto(body, unknownFields)
}

/**
 * If other is null or a different message type, the safe cast yields null and this is returned
 * unchanged. Otherwise a body present on both sides is merged with plus, and a body present on
 * only one side is kept. Unknown fields from both messages are joined with +, so for the same
 * field number the entry from other replaces the one from this.
 */
internal fun CreateSubscriptionRequestProto.protoMergeImpl(other: Message?): CreateSubscriptionRequestProto = (other as? CreateSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: (it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the nine search fields. The nullable scalar locals keep an absent field distinct from
 * one that arrived. For example, maxResults stays null without field 3 but holds 0 if field 3
 * arrived carrying 0.
 */
internal fun SearchSubscriptionsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchSubscriptionsRequestProto {
    var email: String? = null
    var accessCode: String? = null
    var maxResults: Int? = null
    // The two repeated string fields start as null builders, and each builder is created the first
    // time its field occurs.
    var statusFilter: ListWithSize.Builder<String>? = null
    var minExpiryDate: Timestamp? = null
    var maxExpiryDate: Timestamp? = null
    var saleItemIds: ListWithSize.Builder<String>? = null
    var pageSize: Int? = null
    var pageToken: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
            2 -> accessCode = fieldValue as String
            3 -> maxResults = fieldValue as Int
            // Each occurrence of field 4 delivers a sequence that is appended to the builder, so
            // values spread over several occurrences collect in wire order: "a" followed by
            // "b","c" gives [a, b, c].
            4 -> statusFilter = (statusFilter ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            5 -> minExpiryDate = fieldValue as Timestamp
            6 -> maxExpiryDate = fieldValue as Timestamp
            // Field 7 follows the same accumulate-on-repeat rule as field 4, using its own
            // builder.
            7 -> saleItemIds = (saleItemIds ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            8 -> pageSize = fieldValue as Int
            9 -> pageToken = fieldValue as String
        }
    }
    // The arguments are positional and follow the constructor's order, not the field numbers: the
    // status list, both timestamps and the sale item list come before email. Swapping two String?
    // arguments, such as email and accessCode, would still compile and would silently mix them up.
    // fixed turns each builder into the list the message stores, including a builder that is still
    // null because its field never arrived.
    return SearchSubscriptionsRequestProto(ListWithSize.Builder.fixed(statusFilter), minExpiryDate, maxExpiryDate, ListWithSize.Builder.fixed(saleItemIds), email, accessCode, maxResults, pageSize, pageToken, unknownFields)
}

/**
 * The status and sale item lists of this come first, followed by those of other. Expiry timestamps
 * are merged as messages when both sides have one. Email, access code, limits and page fields take
 * other's value when it is non-null and otherwise keep this one's. For example, this.pageSize 20
 * with other.pageSize null gives 20, while other.pageSize 50 gives 50.
 */
internal fun SearchSubscriptionsRequestProto.protoMergeImpl(other: Message?): SearchSubscriptionsRequestProto = (other as? SearchSubscriptionsRequestProto)?.let {
    it.copy(
        statusFilter = statusFilter + it.statusFilter,
        minExpiryDate = minExpiryDate?.plus(it.minExpiryDate) ?: (it.minExpiryDate),
        maxExpiryDate = maxExpiryDate?.plus(it.maxExpiryDate) ?: (it.maxExpiryDate),
        saleItemIds = saleItemIds + it.saleItemIds,
        email = it.email ?: (email),
        accessCode = it.accessCode ?: (accessCode),
        maxResults = it.maxResults ?: (maxResults),
        pageSize = it.pageSize ?: (pageSize),
        pageToken = it.pageToken ?: (pageToken),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes one page of search results: field 1 repeats a SubscriptionProto for each entry, and
 * field 2 carries nextPageToken, which stays null when the field is absent.
 */
internal fun SearchSubscriptionsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchSubscriptionsResponseProto {
    var result: ListWithSize.Builder<SubscriptionProto>? = null
    var nextPageToken: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Entries arriving in several occurrences of field 1 are concatenated in arrival
            // order.
            1 -> result = (result ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<SubscriptionProto>) }
            2 -> nextPageToken = fieldValue as String
        }
    }
    return SearchSubscriptionsResponseProto(ListWithSize.Builder.fixed(result), nextPageToken, unknownFields)
}

/**
 * Merging page one (this) with page two (other) gives the results of page one followed by those of
 * page two. The token comes from page two if it has one and falls back to page one's token
 * otherwise.
 */
internal fun SearchSubscriptionsResponseProto.protoMergeImpl(other: Message?): SearchSubscriptionsResponseProto = (other as? SearchSubscriptionsResponseProto)?.let {
    it.copy(
        result = result + it.result,
        nextPageToken = it.nextPageToken ?: (nextPageToken),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The id is a non-nullable String that starts as the empty string, so a missing field 1 never
 * yields null.
 */
internal fun GetSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetSubscriptionRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return GetSubscriptionRequestProto(id, unknownFields)
}

/**
 * Only the unknown fields are joined here. The id is not named in copy, so it comes from other as
 * it stands, because copy starts from other.
 */
internal fun GetSubscriptionRequestProto.protoMergeImpl(other: Message?): GetSubscriptionRequestProto = (other as? GetSubscriptionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Has the same single-id shape as the get request: field 1 is the id, and the last occurrence
 * wins.
 */
internal fun CancelSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelSubscriptionRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return CancelSubscriptionRequestProto(id, unknownFields)
}

/**
 * The result carries other's id, and the only part of this that survives is its unknown fields.
 */
internal fun CancelSubscriptionRequestProto.protoMergeImpl(other: Message?): CancelSubscriptionRequestProto = (other as? CancelSubscriptionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the SubscriptionProto returned by the cancel call, and result stays null when the
 * field is absent.
 */
internal fun CancelSubscriptionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelSubscriptionResponseProto {
    var result: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = fieldValue as SubscriptionProto
        }
    }
    return CancelSubscriptionResponseProto(result, unknownFields)
}

/**
 * The subscription result merges as a message when both sides have one; otherwise whichever side
 * has it is kept.
 */
internal fun CancelSubscriptionResponseProto.protoMergeImpl(other: Message?): CancelSubscriptionResponseProto = (other as? CancelSubscriptionResponseProto)?.let {
    it.copy(
        result = result?.plus(it.result) ?: (it.result),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The id comes from field 1 and the nested Body from field 2. Body stays null when absent, and the
 * id falls back to the empty string.
 */
internal fun UpdatePaymentMethodRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdatePaymentMethodRequestProto {
    var id: String = ""
    var body: UpdatePaymentMethodRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> body = fieldValue as UpdatePaymentMethodRequestProto.Body
        }
    }
    return UpdatePaymentMethodRequestProto(id, body, unknownFields)
}

/**
 * The id follows other, and body merges through Body's plus when both sides have one.
 */
internal fun UpdatePaymentMethodRequestProto.protoMergeImpl(other: Message?): UpdatePaymentMethodRequestProto = (other as? UpdatePaymentMethodRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: (it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 holds a PaymentMethodProto and field 2 a nonce string. Each is read independently, so a
 * message carrying both keeps both.
 */
internal fun UpdatePaymentMethodRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UpdatePaymentMethodRequestProto.Body {
    var paymentMethod: PaymentMethodProto? = null
    var paymentMethodNonce: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentMethod = fieldValue as PaymentMethodProto
            2 -> paymentMethodNonce = fieldValue as String
        }
    }
    return UpdatePaymentMethodRequestProto.Body(paymentMethod, paymentMethodNonce, unknownFields)
}

/**
 * paymentMethod merges as a message when set on both sides, and the nonce is taken from other when
 * it is non-null and kept from this otherwise.
 */
internal fun UpdatePaymentMethodRequestProto.Body.protoMergeImpl(other: Message?): UpdatePaymentMethodRequestProto.Body = (other as? UpdatePaymentMethodRequestProto.Body)?.let {
    it.copy(
        paymentMethod = paymentMethod?.plus(it.paymentMethod) ?: (it.paymentMethod),
        paymentMethodNonce = it.paymentMethodNonce ?: (paymentMethodNonce),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the id; any other field number ends up in the unknown fields rather than in the
 * message's properties.
 */
internal fun GetPaymentMethodRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPaymentMethodRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return GetPaymentMethodRequestProto(id, unknownFields)
}

/**
 * The id is taken from other because it is not named in copy; the unknown fields from both sides
 * are combined.
 */
internal fun GetPaymentMethodRequestProto.protoMergeImpl(other: Message?): GetPaymentMethodRequestProto = (other as? GetPaymentMethodRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the id in field 1 and the pause Body in field 2; the Body has its own decoder further
 * down.
 */
internal fun PauseSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PauseSubscriptionRequestProto {
    var id: String = ""
    var body: PauseSubscriptionRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> body = fieldValue as PauseSubscriptionRequestProto.Body
        }
    }
    return PauseSubscriptionRequestProto(id, body, unknownFields)
}

/**
 * body merges only when both sides hold one, and otherwise the side that has it wins.
 */
internal fun PauseSubscriptionRequestProto.protoMergeImpl(other: Message?): PauseSubscriptionRequestProto = (other as? PauseSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: (it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * planId and resumeSaleItemId are nullable. pauseDuration is not: it starts as the enum value that
 * fromValue gives for 0, so an absent field 3 produces that value rather than null.
 */
internal fun PauseSubscriptionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): PauseSubscriptionRequestProto.Body {
    var planId: String? = null
    var resumeSaleItemId: String? = null
    var pauseDuration: PauseSubscriptionRequestProto.Body.PauseDuration = PauseSubscriptionRequestProto.Body.PauseDuration.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> planId = fieldValue as String
            2 -> resumeSaleItemId = fieldValue as String
            3 -> pauseDuration = fieldValue as PauseSubscriptionRequestProto.Body.PauseDuration
        }
    }
    // The constructor takes pauseDuration first, even though it is field 3, so this positional
    // order must match the constructor and not the wire numbering.
    return PauseSubscriptionRequestProto.Body(pauseDuration, planId, resumeSaleItemId, unknownFields)
}

/**
 * pauseDuration is not named in copy, so the result takes other's pauseDuration as it stands. The
 * two ids prefer other's non-null value: this.planId "p1" with other.planId null keeps "p1".
 */
internal fun PauseSubscriptionRequestProto.Body.protoMergeImpl(other: Message?): PauseSubscriptionRequestProto.Body = (other as? PauseSubscriptionRequestProto.Body)?.let {
    it.copy(
        planId = it.planId ?: (planId),
        resumeSaleItemId = it.resumeSaleItemId ?: (resumeSaleItemId),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every occurrence of field 1 adds its SubscriptionProto entries to one list, in arrival order.
 */
internal fun PauseSubscriptionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PauseSubscriptionResponseProto {
    var subscriptions: ListWithSize.Builder<SubscriptionProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptions = (subscriptions ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<SubscriptionProto>) }
        }
    }
    return PauseSubscriptionResponseProto(ListWithSize.Builder.fixed(subscriptions), unknownFields)
}

/**
 * The result lists this message's subscriptions first, followed by those of other.
 */
internal fun PauseSubscriptionResponseProto.protoMergeImpl(other: Message?): PauseSubscriptionResponseProto = (other as? PauseSubscriptionResponseProto)?.let {
    it.copy(
        subscriptions = subscriptions + it.subscriptions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 3 is a FieldMask; decoding only stores it, and nothing here applies its paths to the
 * subscription.
 */
internal fun UpdateSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateSubscriptionRequestProto {
    var id: String = ""
    var subscription: SubscriptionProto? = null
    var updateMask: FieldMask? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> subscription = fieldValue as SubscriptionProto
            // The FieldMask is stored as a whole message, and a later occurrence replaces an
            // earlier one in this callback.
            3 -> updateMask = fieldValue as FieldMask
        }
    }
    return UpdateSubscriptionRequestProto(id, subscription, updateMask, unknownFields)
}

/**
 * subscription and updateMask each merge through plus when both sides have one; a value set on
 * only one side is kept, and the id follows other.
 */
internal fun UpdateSubscriptionRequestProto.protoMergeImpl(other: Message?): UpdateSubscriptionRequestProto = (other as? UpdateSubscriptionRequestProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: (it.subscription),
        updateMask = updateMask?.plus(it.updateMask) ?: (it.updateMask),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the id whose events are requested; it defaults to the empty string.
 */
internal fun GetSubscriptionEventsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetSubscriptionEventsRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return GetSubscriptionEventsRequestProto(id, unknownFields)
}

internal fun GetSubscriptionEventsRequestProto.protoMergeImpl(other: Message?): GetSubscriptionEventsRequestProto = (other as? GetSubscriptionEventsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The types here are written with full package names, and the list is filled with += rather than
 * addAll; += appends every element of the sequence, with the same effect.
 */
internal fun GetSubscriptionEventsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSubscriptionEventsResponseProto {
    var subscriptionEvents: pbandk.ListWithSize.Builder<SubscriptionEventRowProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Events spread across several occurrences of field 1 accumulate in one builder in
            // wire order.
            1 -> subscriptionEvents = (subscriptionEvents ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<SubscriptionEventRowProto> }
        }
    }

    // Named arguments make the call independent of the constructor's parameter order, unlike the
    // positional calls elsewhere in this file.
    return GetSubscriptionEventsResponseProto(subscriptionEvents = pbandk.ListWithSize.Builder.fixed(subscriptionEvents), unknownFields = unknownFields)
}

/**
 * Events of this come first, followed by those of other, so merging two event lists keeps both in
 * sequence.
 */
internal fun GetSubscriptionEventsResponseProto.protoMergeImpl(other: Message?): GetSubscriptionEventsResponseProto = (other as? GetSubscriptionEventsResponseProto)?.let {
    it.copy(
        subscriptionEvents = subscriptionEvents + it.subscriptionEvents,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the subscription id; as with the other single-id requests, a missing field gives the
 * empty string.
 */
internal fun RevertPaymentScheduleUpdateRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RevertPaymentScheduleUpdateRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return RevertPaymentScheduleUpdateRequestProto(id, unknownFields)
}

internal fun RevertPaymentScheduleUpdateRequestProto.protoMergeImpl(other: Message?): RevertPaymentScheduleUpdateRequestProto = (other as? RevertPaymentScheduleUpdateRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * result holds the SubscriptionProto from field 1, or null when no such field was read.
 */
internal fun RevertPaymentScheduleUpdateResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): RevertPaymentScheduleUpdateResponseProto {
    var result: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = fieldValue as SubscriptionProto
        }
    }
    return RevertPaymentScheduleUpdateResponseProto(result, unknownFields)
}

/**
 * result merges as a message when present on both sides, and otherwise whichever side is non-null
 * is kept.
 */
internal fun RevertPaymentScheduleUpdateResponseProto.protoMergeImpl(other: Message?): RevertPaymentScheduleUpdateResponseProto = (other as? RevertPaymentScheduleUpdateResponseProto)?.let {
    it.copy(
        result = result?.plus(it.result) ?: (it.result),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a request that carries only an id in field 1, and the last occurrence wins.
 */
internal fun CancelModificationTrialRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelModificationTrialRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return CancelModificationTrialRequestProto(id, unknownFields)
}

internal fun CancelModificationTrialRequestProto.protoMergeImpl(other: Message?): CancelModificationTrialRequestProto = (other as? CancelModificationTrialRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The subscription in field 1 is optional; without it the response is built with a null result.
 */
internal fun CancelModificationTrialResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelModificationTrialResponseProto {
    var result: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = fieldValue as SubscriptionProto
        }
    }
    return CancelModificationTrialResponseProto(result, unknownFields)
}

/**
 * A result present on both sides is merged with plus; a result on only one side is taken
 * unchanged.
 */
internal fun CancelModificationTrialResponseProto.protoMergeImpl(other: Message?): CancelModificationTrialResponseProto = (other as? CancelModificationTrialResponseProto)?.let {
    it.copy(
        result = result?.plus(it.result) ?: (it.result),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The ascending flag starts as false, so a request without field 2 decodes with ascending false.
 */
internal fun GetSubscriptionTransactionsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetSubscriptionTransactionsRequestProto {
    var id: String = ""
    var ascending: Boolean = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> ascending = fieldValue as Boolean
        }
    }
    return GetSubscriptionTransactionsRequestProto(id, ascending, unknownFields)
}

/**
 * Neither id nor ascending is named in copy, so both come from other: this with ascending true
 * merged with other holding false gives false.
 */
internal fun GetSubscriptionTransactionsRequestProto.protoMergeImpl(other: Message?): GetSubscriptionTransactionsRequestProto = (other as? GetSubscriptionTransactionsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Each occurrence of field 1 appends its TransactionResponseProto entries to a single list.
 */
internal fun GetSubscriptionTransactionsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetSubscriptionTransactionsResponseProto {
    var transactions: ListWithSize.Builder<TransactionResponseProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactions = (transactions ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<TransactionResponseProto>) }
        }
    }
    return GetSubscriptionTransactionsResponseProto(ListWithSize.Builder.fixed(transactions), unknownFields)
}

/**
 * The transactions of this come first, followed by those of other.
 */
internal fun GetSubscriptionTransactionsResponseProto.protoMergeImpl(other: Message?): GetSubscriptionTransactionsResponseProto = (other as? GetSubscriptionTransactionsResponseProto)?.let {
    it.copy(
        transactions = transactions + it.transactions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a request whose only known field is the id in field 1.
 */
internal fun RefreshSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RefreshSubscriptionRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return RefreshSubscriptionRequestProto(id, unknownFields)
}

internal fun RefreshSubscriptionRequestProto.protoMergeImpl(other: Message?): RefreshSubscriptionRequestProto = (other as? RefreshSubscriptionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is a single subscription, and field 2 repeats event rows. Both are read in one pass, and
 * the rows accumulate across occurrences.
 */
internal fun RefreshSubscriptionResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RefreshSubscriptionResponseProto {
    var subscription: SubscriptionProto? = null
    var subscriptionEvents: pbandk.ListWithSize.Builder<SubscriptionEventRowProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
            2 -> subscriptionEvents = (subscriptionEvents ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<SubscriptionEventRowProto> }
        }
    }

    // Named arguments again; subscription stays null when field 1 was absent.
    return RefreshSubscriptionResponseProto(subscription = subscription, subscriptionEvents = pbandk.ListWithSize.Builder.fixed(subscriptionEvents), unknownFields = unknownFields)
}

/**
 * The subscription merges as a message, and the event rows of this are followed by those of other.
 */
internal fun RefreshSubscriptionResponseProto.protoMergeImpl(other: Message?): RefreshSubscriptionResponseProto = (other as? RefreshSubscriptionResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: (it.subscription),
        subscriptionEvents = subscriptionEvents + it.subscriptionEvents,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The id in field 1 is the only known field; it defaults to the empty string.
 */
internal fun EnableRenewalRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableRenewalRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return EnableRenewalRequestProto(id, unknownFields)
}

/**
 * Only the unknown fields of this carry over, and everything else comes from other.
 */
internal fun EnableRenewalRequestProto.protoMergeImpl(other: Message?): EnableRenewalRequestProto = (other as? EnableRenewalRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the updated subscription, and it stays null when absent.
 */
internal fun EnableRenewalResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableRenewalResponseProto {
    var subscription: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }
    return EnableRenewalResponseProto(subscription, unknownFields)
}

/**
 * A subscription on both sides merges through plus, and a subscription on only one side is kept as
 * it is.
 */
internal fun EnableRenewalResponseProto.protoMergeImpl(other: Message?): EnableRenewalResponseProto = (other as? EnableRenewalResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: (it.subscription),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Has the same decode shape as the enable request: the id is in field 1, and the last occurrence
 * wins.
 */
internal fun DisableRenewalRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DisableRenewalRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return DisableRenewalRequestProto(id, unknownFields)
}

internal fun DisableRenewalRequestProto.protoMergeImpl(other: Message?): DisableRenewalRequestProto = (other as? DisableRenewalRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * subscription is null unless field 1 was read.
 */
internal fun DisableRenewalResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): DisableRenewalResponseProto {
    var subscription: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }
    return DisableRenewalResponseProto(subscription, unknownFields)
}

/**
 * Has the same merge rule as the enable response: plus when both sides are set, otherwise the side
 * that has a value.
 */
internal fun DisableRenewalResponseProto.protoMergeImpl(other: Message?): DisableRenewalResponseProto = (other as? DisableRenewalResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: (it.subscription),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the id; unrecognized field numbers go to the unknown fields.
 */
internal fun ForceRetryChargeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ForceRetryChargeRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return ForceRetryChargeRequestProto(id, unknownFields)
}

internal fun ForceRetryChargeRequestProto.protoMergeImpl(other: Message?): ForceRetryChargeRequestProto = (other as? ForceRetryChargeRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Stores the SubscriptionProto from field 1, leaving null when the field is absent.
 */
internal fun ForceRetryChargeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ForceRetryChargeResponseProto {
    var subscription: SubscriptionProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }
    return ForceRetryChargeResponseProto(subscription, unknownFields)
}

/**
 * Combines the two subscriptions with plus when both exist, and the unknown fields are joined.
 */
internal fun ForceRetryChargeResponseProto.protoMergeImpl(other: Message?): ForceRetryChargeResponseProto = (other as? ForceRetryChargeResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: (it.subscription),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the id in field 1, which defaults to the empty string.
 */
internal fun GetPendingModificationsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPendingModificationsRequestProto {
    var id: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return GetPendingModificationsRequestProto(id, unknownFields)
}

internal fun GetPendingModificationsRequestProto.protoMergeImpl(other: Message?): GetPendingModificationsRequestProto = (other as? GetPendingModificationsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Entries of field 1 from every occurrence are collected in one list in arrival order.
 */
internal fun GetPendingModificationsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPendingModificationsResponseProto {
    var pendingModifications: ListWithSize.Builder<PendingModificationProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> pendingModifications = (pendingModifications ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<PendingModificationProto>) }
        }
    }
    return GetPendingModificationsResponseProto(ListWithSize.Builder.fixed(pendingModifications), unknownFields)
}

/**
 * The list of this comes first, followed by the pending modifications of other.
 */
internal fun GetPendingModificationsResponseProto.protoMergeImpl(other: Message?): GetPendingModificationsResponseProto = (other as? GetPendingModificationsResponseProto)?.let {
    it.copy(
        pendingModifications = pendingModifications + it.pendingModifications,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The only known field is the Body in field 1, which stays null when absent.
 */
internal fun PreviewSubscriptionInvoicesRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PreviewSubscriptionInvoicesRequestProto {
    var body: PreviewSubscriptionInvoicesRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as PreviewSubscriptionInvoicesRequestProto.Body
        }
    }
    return PreviewSubscriptionInvoicesRequestProto(body, unknownFields)
}

/**
 * body merges through plus when both sides hold one and otherwise keeps whichever exists.
 */
internal fun PreviewSubscriptionInvoicesRequestProto.protoMergeImpl(other: Message?): PreviewSubscriptionInvoicesRequestProto = (other as? PreviewSubscriptionInvoicesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: (it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reuses a full CreateSubscriptionRequestBodyProto in field 1 and adds an optional invoiceCount in
 * field 2. invoiceCount stays null when field 2 is absent.
 */
internal fun PreviewSubscriptionInvoicesRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): PreviewSubscriptionInvoicesRequestProto.Body {
    var createSubscriptionRequestBody: CreateSubscriptionRequestBodyProto? = null
    var invoiceCount: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> createSubscriptionRequestBody = fieldValue as CreateSubscriptionRequestBodyProto
            2 -> invoiceCount = fieldValue as Int
        }
    }
    return PreviewSubscriptionInvoicesRequestProto.Body(createSubscriptionRequestBody, invoiceCount, unknownFields)
}

/**
 * The create body merges as a message; invoiceCount takes other's value when non-null, so this 6
 * with other null keeps 6.
 */
internal fun PreviewSubscriptionInvoicesRequestProto.Body.protoMergeImpl(other: Message?): PreviewSubscriptionInvoicesRequestProto.Body = (other as? PreviewSubscriptionInvoicesRequestProto.Body)?.let {
    it.copy(
        createSubscriptionRequestBody = createSubscriptionRequestBody?.plus(it.createSubscriptionRequestBody) ?: (it.createSubscriptionRequestBody),
        invoiceCount = it.invoiceCount ?: (invoiceCount),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Each occurrence of field 1 adds its InvoiceProto entries to the list in arrival order.
 */
internal fun PreviewSubscriptionInvoicesResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PreviewSubscriptionInvoicesResponseProto {
    var invoices: ListWithSize.Builder<InvoiceProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoices = (invoices ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<InvoiceProto>) }
        }
    }
    return PreviewSubscriptionInvoicesResponseProto(ListWithSize.Builder.fixed(invoices), unknownFields)
}

/**
 * The invoices of this come first, followed by those of other.
 */
internal fun PreviewSubscriptionInvoicesResponseProto.protoMergeImpl(other: Message?): PreviewSubscriptionInvoicesResponseProto = (other as? PreviewSubscriptionInvoicesResponseProto)?.let {
    it.copy(
        invoices = invoices + it.invoices,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The id comes from field 1 and the optional Body from field 2; the two are independent.
 */
internal fun GetUpcomingInvoicesRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetUpcomingInvoicesRequestProto {
    var id: String = ""
    var body: GetUpcomingInvoicesRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> body = fieldValue as GetUpcomingInvoicesRequestProto.Body
        }
    }
    return GetUpcomingInvoicesRequestProto(id, body, unknownFields)
}

/**
 * The id follows other, and the Body merges when both sides have one.
 */
internal fun GetUpcomingInvoicesRequestProto.protoMergeImpl(other: Message?): GetUpcomingInvoicesRequestProto = (other as? GetUpcomingInvoicesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: (it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * invoiceCount is the Body's only field; it is nullable, so an absent field 1 stays null rather
 * than 0.
 */
internal fun GetUpcomingInvoicesRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): GetUpcomingInvoicesRequestProto.Body {
    var invoiceCount: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceCount = fieldValue as Int
        }
    }
    return GetUpcomingInvoicesRequestProto.Body(invoiceCount, unknownFields)
}

/**
 * Other's invoiceCount wins when set: this 3 with other null gives 3, and this 3 with other 5
 * gives 5.
 */
internal fun GetUpcomingInvoicesRequestProto.Body.protoMergeImpl(other: Message?): GetUpcomingInvoicesRequestProto.Body = (other as? GetUpcomingInvoicesRequestProto.Body)?.let {
    it.copy(
        invoiceCount = it.invoiceCount ?: (invoiceCount),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fully qualified names and += again; the invoices accumulate in one builder across occurrences.
 */
internal fun GetUpcomingInvoicesResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUpcomingInvoicesResponseProto {
    var invoices: pbandk.ListWithSize.Builder<InvoiceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoices = (invoices ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<InvoiceProto> }
        }
    }

    // fixed also handles a null builder left over when field 1 never arrived.
    return GetUpcomingInvoicesResponseProto(invoices = pbandk.ListWithSize.Builder.fixed(invoices), unknownFields = unknownFields)
}

/**
 * Appends other's invoices after this one's, which keeps the order of both lists.
 */
internal fun GetUpcomingInvoicesResponseProto.protoMergeImpl(other: Message?): GetUpcomingInvoicesResponseProto = (other as? GetUpcomingInvoicesResponseProto)?.let {
    it.copy(
        invoices = invoices + it.invoices,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Returns the receiver if it is non-null and the shared defaultInstance otherwise, so the result
 * is never null. Because every overload here is named orDefault, each one gets its own JsName so
 * that the exported functions do not share a single JavaScript name.
 */
@Export
@JsName("orDefaultForCreateSubscriptionRequestProto")
public fun CreateSubscriptionRequestProto?.orDefault(): CreateSubscriptionRequestProto = this ?: CreateSubscriptionRequestProto.defaultInstance

/**
 * Lets callers read fields of a possibly null search request without null checks, by falling back
 * to the default instance.
 */
@Export
@JsName("orDefaultForSearchSubscriptionsRequestProto")
public fun SearchSubscriptionsRequestProto?.orDefault(): SearchSubscriptionsRequestProto = this ?: SearchSubscriptionsRequestProto.defaultInstance

/**
 * For a null response, returns the default instance, whose result list comes from its own
 * construction.
 */
@Export
@JsName("orDefaultForSearchSubscriptionsResponseProto")
public fun SearchSubscriptionsResponseProto?.orDefault(): SearchSubscriptionsResponseProto = this ?: SearchSubscriptionsResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetSubscriptionRequestProto")
public fun GetSubscriptionRequestProto?.orDefault(): GetSubscriptionRequestProto = this ?: GetSubscriptionRequestProto.defaultInstance

@Export
@JsName("orDefaultForCancelSubscriptionRequestProto")
public fun CancelSubscriptionRequestProto?.orDefault(): CancelSubscriptionRequestProto = this ?: CancelSubscriptionRequestProto.defaultInstance

@Export
@JsName("orDefaultForCancelSubscriptionResponseProto")
public fun CancelSubscriptionResponseProto?.orDefault(): CancelSubscriptionResponseProto = this ?: CancelSubscriptionResponseProto.defaultInstance

@Export
@JsName("orDefaultForUpdatePaymentMethodRequestProto")
public fun UpdatePaymentMethodRequestProto?.orDefault(): UpdatePaymentMethodRequestProto = this ?: UpdatePaymentMethodRequestProto.defaultInstance

/**
 * Nested Body types get their own orDefault with a JsName that ends in Body, which keeps them
 * apart from the enclosing request's function.
 */
@Export
@JsName("orDefaultForUpdatePaymentMethodRequestProtoBody")
public fun UpdatePaymentMethodRequestProto.Body?.orDefault(): UpdatePaymentMethodRequestProto.Body = this ?: UpdatePaymentMethodRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForGetPaymentMethodRequestProto")
public fun GetPaymentMethodRequestProto?.orDefault(): GetPaymentMethodRequestProto = this ?: GetPaymentMethodRequestProto.defaultInstance

@Export
@JsName("orDefaultForPauseSubscriptionRequestProto")
public fun PauseSubscriptionRequestProto?.orDefault(): PauseSubscriptionRequestProto = this ?: PauseSubscriptionRequestProto.defaultInstance

/**
 * Falls back to the default pause Body when the receiver is null.
 */
@Export
@JsName("orDefaultForPauseSubscriptionRequestProtoBody")
public fun PauseSubscriptionRequestProto.Body?.orDefault(): PauseSubscriptionRequestProto.Body = this ?: PauseSubscriptionRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForPauseSubscriptionResponseProto")
public fun PauseSubscriptionResponseProto?.orDefault(): PauseSubscriptionResponseProto = this ?: PauseSubscriptionResponseProto.defaultInstance

@Export
@JsName("orDefaultForUpdateSubscriptionRequestProto")
public fun UpdateSubscriptionRequestProto?.orDefault(): UpdateSubscriptionRequestProto = this ?: UpdateSubscriptionRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetSubscriptionEventsRequestProto")
public fun GetSubscriptionEventsRequestProto?.orDefault(): GetSubscriptionEventsRequestProto = this ?: GetSubscriptionEventsRequestProto.defaultInstance

/**
 * Returns the receiver unchanged when it is non-null; no copy is made.
 */
@Export
@JsName("orDefaultForGetSubscriptionEventsResponseProto")
public fun GetSubscriptionEventsResponseProto?.orDefault(): GetSubscriptionEventsResponseProto = this ?: GetSubscriptionEventsResponseProto.defaultInstance

@Export
@JsName("orDefaultForRevertPaymentScheduleUpdateRequestProto")
public fun RevertPaymentScheduleUpdateRequestProto?.orDefault(): RevertPaymentScheduleUpdateRequestProto = this ?: RevertPaymentScheduleUpdateRequestProto.defaultInstance

@Export
@JsName("orDefaultForRevertPaymentScheduleUpdateResponseProto")
public fun RevertPaymentScheduleUpdateResponseProto?.orDefault(): RevertPaymentScheduleUpdateResponseProto = this ?: RevertPaymentScheduleUpdateResponseProto.defaultInstance

@Export
@JsName("orDefaultForCancelModificationTrialRequestProto")
public fun CancelModificationTrialRequestProto?.orDefault(): CancelModificationTrialRequestProto = this ?: CancelModificationTrialRequestProto.defaultInstance

@Export
@JsName("orDefaultForCancelModificationTrialResponseProto")
public fun CancelModificationTrialResponseProto?.orDefault(): CancelModificationTrialResponseProto = this ?: CancelModificationTrialResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetSubscriptionTransactionsRequestProto")
public fun GetSubscriptionTransactionsRequestProto?.orDefault(): GetSubscriptionTransactionsRequestProto = this ?: GetSubscriptionTransactionsRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetSubscriptionTransactionsResponseProto")
public fun GetSubscriptionTransactionsResponseProto?.orDefault(): GetSubscriptionTransactionsResponseProto = this ?: GetSubscriptionTransactionsResponseProto.defaultInstance

@Export
@JsName("orDefaultForRefreshSubscriptionRequestProto")
public fun RefreshSubscriptionRequestProto?.orDefault(): RefreshSubscriptionRequestProto = this ?: RefreshSubscriptionRequestProto.defaultInstance

/**
 * Same null-to-default rule for the refresh response.
 */
@Export
@JsName("orDefaultForRefreshSubscriptionResponseProto")
public fun RefreshSubscriptionResponseProto?.orDefault(): RefreshSubscriptionResponseProto = this ?: RefreshSubscriptionResponseProto.defaultInstance

@Export
@JsName("orDefaultForEnableRenewalRequestProto")
public fun EnableRenewalRequestProto?.orDefault(): EnableRenewalRequestProto = this ?: EnableRenewalRequestProto.defaultInstance

@Export
@JsName("orDefaultForEnableRenewalResponseProto")
public fun EnableRenewalResponseProto?.orDefault(): EnableRenewalResponseProto = this ?: EnableRenewalResponseProto.defaultInstance

@Export
@JsName("orDefaultForDisableRenewalRequestProto")
public fun DisableRenewalRequestProto?.orDefault(): DisableRenewalRequestProto = this ?: DisableRenewalRequestProto.defaultInstance

@Export
@JsName("orDefaultForDisableRenewalResponseProto")
public fun DisableRenewalResponseProto?.orDefault(): DisableRenewalResponseProto = this ?: DisableRenewalResponseProto.defaultInstance

@Export
@JsName("orDefaultForForceRetryChargeRequestProto")
public fun ForceRetryChargeRequestProto?.orDefault(): ForceRetryChargeRequestProto = this ?: ForceRetryChargeRequestProto.defaultInstance

@Export
@JsName("orDefaultForForceRetryChargeResponseProto")
public fun ForceRetryChargeResponseProto?.orDefault(): ForceRetryChargeResponseProto = this ?: ForceRetryChargeResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetPendingModificationsRequestProto")
public fun GetPendingModificationsRequestProto?.orDefault(): GetPendingModificationsRequestProto = this ?: GetPendingModificationsRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetPendingModificationsResponseProto")
public fun GetPendingModificationsResponseProto?.orDefault(): GetPendingModificationsResponseProto = this ?: GetPendingModificationsResponseProto.defaultInstance

@Export
@JsName("orDefaultForPreviewSubscriptionInvoicesRequestProto")
public fun PreviewSubscriptionInvoicesRequestProto?.orDefault(): PreviewSubscriptionInvoicesRequestProto = this ?: PreviewSubscriptionInvoicesRequestProto.defaultInstance

/**
 * Gives the preview Body a non-null value before nested fields such as invoiceCount are read.
 */
@Export
@JsName("orDefaultForPreviewSubscriptionInvoicesRequestProtoBody")
public fun PreviewSubscriptionInvoicesRequestProto.Body?.orDefault(): PreviewSubscriptionInvoicesRequestProto.Body = this ?: PreviewSubscriptionInvoicesRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForPreviewSubscriptionInvoicesResponseProto")
public fun PreviewSubscriptionInvoicesResponseProto?.orDefault(): PreviewSubscriptionInvoicesResponseProto = this ?: PreviewSubscriptionInvoicesResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetUpcomingInvoicesRequestProto")
public fun GetUpcomingInvoicesRequestProto?.orDefault(): GetUpcomingInvoicesRequestProto = this ?: GetUpcomingInvoicesRequestProto.defaultInstance

/**
 * Returns the default Body of the upcoming invoices request for a null receiver.
 */
@Export
@JsName("orDefaultForGetUpcomingInvoicesRequestProtoBody")
public fun GetUpcomingInvoicesRequestProto.Body?.orDefault(): GetUpcomingInvoicesRequestProto.Body = this ?: GetUpcomingInvoicesRequestProto.Body.defaultInstance

/**
 * Last of the exported accessors; like the others, it only substitutes the default instance for
 * null and leaves a non-null receiver as it is.
 */
@Export
@JsName("orDefaultForGetUpcomingInvoicesResponseProto")
public fun GetUpcomingInvoicesResponseProto?.orDefault(): GetUpcomingInvoicesResponseProto = this ?: GetUpcomingInvoicesResponseProto.defaultInstance
