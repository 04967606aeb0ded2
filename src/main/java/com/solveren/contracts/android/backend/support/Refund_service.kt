package com.solveren.contracts.android.backend.support

import com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Request holding a single token. Empty string is both the default and what decoding yields when
 * field 1 is absent, so a missing token and an empty one look the same.
 */
public data class GetRefundEligibilityRequestProto(
    public val transactionToken: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetRefundEligibilityRequestProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto> {
        /**
         * Each field points back through this::descriptor rather than the value, because the
         * descriptor is still being built when the field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.support.GetRefundEligibilityRequestProto",
                messageClass = com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transaction_token",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "transactionToken",
                        value = com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto::transactionToken
                    )
                )
            )

        /**
         * Built on first access and then shared. orDefault returns this same instance for a null
         * receiver, so callers must not rely on identity to detect a missing message.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto by lazy { com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto = decodeWithImpl(u)
    }
}

public data class GetSubscriptionRefundEligibilityRequestProto(
    public val userAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetSubscriptionRefundEligibilityRequestProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto> {
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.support.GetSubscriptionRefundEligibilityRequestProto",
                messageClass = com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto::userAccessCode
                    )
                )
            )

        public val defaultInstance: com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto by lazy { com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto = decodeWithImpl(u)
    }
}

/**
 * Only reason has presence: null means field 2 was absent, which differs from
 * REFUND_ELIGIBILITY_REASON_UNSPECIFIED (0). The two booleans have no presence, so false and
 * missing cannot be told apart.
 */
public data class RefundEligibilityResponseProto(
    public val isEligibleForRefund: Boolean = false,
    public val transaction: com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto? = null,
    public val needsManualEvaluation: Boolean = false,
    public val reason: RefundEligibilityResponseProto.RefundEligibilityReason? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefundEligibilityResponseProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto> {
        /**
         * Entries are listed as 1, 3, 4, 2. Each entry is tied to a wire field by its number, not
         * its list position, and these numbers must match the when in decodeWithImpl.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.support.RefundEligibilityResponseProto",
                messageClass = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_eligible_for_refund",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isEligibleForRefund",
                        value = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto::isEligibleForRefund
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transaction",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto
                        ),
                        jsonName = "transaction",
                        value = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto::transaction
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "needs_manual_evaluation",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "needsManualEvaluation",
                        value = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto::needsManualEvaluation
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto.RefundEligibilityReason,
                            hasPresence = true
                        ),
                        jsonName = "reason",
                        value = com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto::reason
                    )
                )
            )

        public val defaultInstance: com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto by lazy { com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support.RefundEligibilityResponseProto = decodeWithImpl(u)
    }

    public enum class RefundEligibilityReason(
        override val value: Int,
    ) : pbandk.Message.Enum {
        /**
         * These numbers are the wire values. Renumbering changes how already encoded messages
         * decode.
         */
        REFUND_ELIGIBILITY_REASON_UNSPECIFIED(0),
        REFUND_ELIGIBILITY_REASON_NO_TRANSACTION(1),
        REFUND_ELIGIBILITY_REASON_OUT_OF_RANGE(2),
        REFUND_ELIGIBILITY_REASON_NEEDS_MANUAL_BY_PLAN(3),
        REFUND_ELIGIBILITY_REASON_REFUND_ALREADY_PROCESSED(4),
        /**
         * Catch-all for values not listed. For example, a 7 from a newer sender becomes
         * UNRECOGNIZED, and the 7 itself is not kept.
         */
        UNRECOGNIZED(-1);

        public companion object : pbandk.Message.Enum.Companion<RefundEligibilityReason> {
            override fun fromValue(value: Int): RefundEligibilityReason = when (value) {
                0 -> REFUND_ELIGIBILITY_REASON_UNSPECIFIED
                1 -> REFUND_ELIGIBILITY_REASON_NO_TRANSACTION
                2 -> REFUND_ELIGIBILITY_REASON_OUT_OF_RANGE
                3 -> REFUND_ELIGIBILITY_REASON_NEEDS_MANUAL_BY_PLAN
                4 -> REFUND_ELIGIBILITY_REASON_REFUND_ALREADY_PROCESSED
                else -> UNRECOGNIZED
            }

            /**
             * Only the five listed names resolve. "UNRECOGNIZED" and any other name throw
             * IllegalArgumentException instead of falling back the way fromValue does.
             */
            override fun fromName(name: String): RefundEligibilityReason = when (name) {
                "REFUND_ELIGIBILITY_REASON_UNSPECIFIED" -> REFUND_ELIGIBILITY_REASON_UNSPECIFIED
                "REFUND_ELIGIBILITY_REASON_NO_TRANSACTION" -> REFUND_ELIGIBILITY_REASON_NO_TRANSACTION
                "REFUND_ELIGIBILITY_REASON_OUT_OF_RANGE" -> REFUND_ELIGIBILITY_REASON_OUT_OF_RANGE
                "REFUND_ELIGIBILITY_REASON_NEEDS_MANUAL_BY_PLAN" -> REFUND_ELIGIBILITY_REASON_NEEDS_MANUAL_BY_PLAN
                "REFUND_ELIGIBILITY_REASON_REFUND_ALREADY_PROCESSED" -> REFUND_ELIGIBILITY_REASON_REFUND_ALREADY_PROCESSED
                else -> throw IllegalArgumentException("No RefundEligibilityReason with name: $name")
            }
        }
    }
}

/**
 * Each orDefault overload gets its own JsName because all three share one Kotlin name in this
 * package and would clash when exported to JS.
 */
@Export
@JsName("orDefaultForGetRefundEligibilityRequestProto")
public fun GetRefundEligibilityRequestProto?.orDefault(): GetRefundEligibilityRequestProto =
    this ?: GetRefundEligibilityRequestProto.defaultInstance

// Keeps the scalar fields of the incoming message and concatenates unknown fields.
internal fun GetRefundEligibilityRequestProto.protoMergeImpl(plus: Message?): GetRefundEligibilityRequestProto =
    (plus as? GetRefundEligibilityRequestProto)?.let {
        // The token comes from the incoming message even when it is empty, so merging in a default
        // message clears a set token. For unknown fields with the same number, the incoming entry
        // replaces the current one. A null or differently typed argument returns this unchanged.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields missing from the input keep their defaults. If field 1 appears more than once, the last
 * value read is kept.
 */
internal fun GetRefundEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefundEligibilityRequestProto {
    var transactionToken = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field numbers other than 1 match nothing here, so they survive only in the map that
            // readMessage returns.
            1 -> transactionToken = _fieldValue as String
        }
    }

    return GetRefundEligibilityRequestProto(transactionToken, unknownFields)
}

@Export
@JsName("orDefaultForGetSubscriptionRefundEligibilityRequestProto")
public fun GetSubscriptionRefundEligibilityRequestProto?.orDefault(): GetSubscriptionRefundEligibilityRequestProto =
    this ?: GetSubscriptionRefundEligibilityRequestProto.defaultInstance

/**
 * Same rule as the other request: the incoming userAccessCode wins, even when it is empty.
 */
internal fun GetSubscriptionRefundEligibilityRequestProto.protoMergeImpl(plus: Message?): GetSubscriptionRefundEligibilityRequestProto =
    (plus as? GetSubscriptionRefundEligibilityRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GetSubscriptionRefundEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSubscriptionRefundEligibilityRequestProto {
    var userAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
        }
    }

    return GetSubscriptionRefundEligibilityRequestProto(userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultForRefundEligibilityResponseProto")
public fun RefundEligibilityResponseProto?.orDefault(): RefundEligibilityResponseProto =
    this ?: RefundEligibilityResponseProto.defaultInstance

// Nested transaction is merged recursively; a missing reason falls back to the current one.
internal fun RefundEligibilityResponseProto.protoMergeImpl(plus: Message?): RefundEligibilityResponseProto =
    (plus as? RefundEligibilityResponseProto)?.let {
        // If both sides have a transaction, the two are merged via plus. If only the incoming side
        // has one, it is taken as is. The booleans always come from the incoming message, so an
        // incoming false overrides a current true.
        it.copy(
            transaction = transaction?.plus(plus.transaction) ?: plus.transaction,
            reason = plus.reason ?: reason,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The nullable vars start as null, so an absent transaction or reason stays null instead of taking
 * a default value.
 */
internal fun RefundEligibilityResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RefundEligibilityResponseProto {
    var isEligibleForRefund = false
    var transaction: TransactionResponseProto? = null
    var needsManualEvaluation = false
    var reason: RefundEligibilityResponseProto.RefundEligibilityReason? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isEligibleForRefund = _fieldValue as Boolean
            2 -> reason = _fieldValue as RefundEligibilityResponseProto.RefundEligibilityReason
            // A later occurrence of field 3 overwrites the earlier assignment here instead of
            // being combined with it.
            3 -> transaction = _fieldValue as TransactionResponseProto
            4 -> needsManualEvaluation = _fieldValue as Boolean
        }
    }

    // The argument order follows the constructor, not the field numbers: reason (field 2) is
    // passed fourth.
    return RefundEligibilityResponseProto(isEligibleForRefund, transaction, needsManualEvaluation, reason, unknownFields)
}
