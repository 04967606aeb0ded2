/*
 * Decodes PaymentMethodProto from wire fields, supplies a null-safe default, and merges two
 * instances. decodeWithImpl collects each field number into a local variable and only then builds
 * the message, so a field number seen twice keeps the last value read. protoMergeImpl lays a
 * second message over this one, merging sub-messages recursively and letting nullable scalars fall
 * back to this message's values.
 */
package com.solveren.contracts.android.billing.payment_method

import com.solveren.contracts.android.billing.address.AddressProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Locals start at defaults: empty strings, enum value 0, and null for optional and message fields,
 * so any field absent from the input keeps that value.
 */
internal fun PaymentMethodProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentMethodProto {
    var id: String = ""
    var source: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0)
    var customerId: String = ""
    var billingAddress: AddressProto? = null
    var externalId: String = ""
    var status: PaymentMethodProto.Status = PaymentMethodProto.Status.fromValue(0)
    var timeCreated: Timestamp? = null
    var timeUpdated: Timestamp? = null
    var timeDeleted: Timestamp? = null
    var externalRef: String = ""
    var last4: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    var paypalEmail: String? = null
    var type: String? = null

    // readMessage calls the lambda once per known field and returns the rest as unknown fields;
    // numbers outside 1–15 are ignored here. The casts rely on the descriptor having decoded each
    // number to the matching type.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> source = fieldValue as PaymentMethodProto.Source
            3 -> last4 = fieldValue as String
            4 -> customerId = fieldValue as String
            5 -> billingAddress = fieldValue as AddressProto
            6 -> status = fieldValue as PaymentMethodProto.Status
            7 -> timeCreated = fieldValue as Timestamp
            8 -> timeUpdated = fieldValue as Timestamp
            9 -> paypalEmail = fieldValue as String
            10 -> type = fieldValue as String
            11 -> externalRef = fieldValue as String
            12 -> externalId = fieldValue as String
            13 -> timeDeleted = fieldValue as Timestamp
            14 -> expirationMonth = fieldValue as Int
            15 -> expirationYear = fieldValue as Int
        }
    }
    // Locals are passed under different constructor names: the value read from field 1 becomes
    // accessCode, field 4 becomes token, field 12 becomes billingAddressId and field 11 becomes
    // uuid.
    return PaymentMethodProto(
        accessCode = id,
        source = source,
        token = customerId,
        billingAddress = billingAddress,
        billingAddressId = externalId,
        status = status,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        timeDeleted = timeDeleted,
        uuid = externalRef,
        last4 = last4,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        paypalEmail = paypalEmail,
        type = type,
        unknownFields = unknownFields
    )
}

/**
 * Lets callers read fields from a nullable message without null checks by falling back to the
 * shared empty instance.
 */
@Export
@JsName("orDefaultPaymentMethodProto")
fun PaymentMethodProto?.orDefault() = this ?: PaymentMethodProto.defaultInstance

/**
 * Starts from a copy of the other message, so its non-nullable scalars such as source or status
 * replace this message's even when they hold defaults. Returns this unchanged when plus is null or
 * not a PaymentMethodProto.
 */
internal fun PaymentMethodProto.protoMergeImpl(plus: pbandk.Message?): PaymentMethodProto = (plus as? PaymentMethodProto)?.let {
    // Sub-messages merge when this one is set, otherwise the other's is taken. Nullable scalars
    // keep this value only when the other's is null, e.g. other last4 null and this "1234" gives
    // "1234". In the unknown-field map the other's entries win on the same key.
    it.copy(
        billingAddress = billingAddress?.plus(it.billingAddress) ?: it.billingAddress,
        timeCreated = timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        timeUpdated = timeUpdated?.plus(it.timeUpdated) ?: it.timeUpdated,
        timeDeleted = timeDeleted?.plus(it.timeDeleted) ?: it.timeDeleted,
        last4 = it.last4 ?: last4,
        expirationMonth = it.expirationMonth ?: expirationMonth,
        expirationYear = it.expirationYear ?: expirationYear,
        paypalEmail = it.paypalEmail ?: paypalEmail,
        type = it.type ?: type,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
