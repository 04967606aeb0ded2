/*
 * An immutable protobuf message built on pbandk that holds the state of one accepted commitment
 * contract: three timestamps, an acceptance flag, a fee with its currency type and decimal places,
 * a subscription id and a resolution state. Every field is nullable, so null means the field was
 * not set on the wire. The companion's descriptor maps wire field numbers and JSON names to the
 * properties. Decoding, merging and size calculation go through the pbandk runtime, which reads
 * those properties via the descriptor. The nested ContractResolutionState type converts between
 * wire integers and named states and keeps unknown integers instead of dropping them.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
data class Sxen713CommitmentContractProto(
    val acceptedContractTimestamp: Timestamp? = null,
    val contractExpiredTimestamp: Timestamp? = null,
    val contractResolutionUpdated: Timestamp? = null,
    val acceptedCommitmentContract: Boolean? = null,
    val contractFeeCurrencyType: String? = null,
    val acceptedContractFee: Int? = null,
    val acceptedContractFeeDecimalPlaces: Int? = null,
    val originalSubscriptionId: String? = null,
    val contractResolutionState: ContractResolutionState? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which produces a new message from this one and
     * other; neither input is changed, since every property is a val.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so all instances share one field
     * list and do not rebuild it.
     */
    override val descriptor: MessageDescriptor<Sxen713CommitmentContractProto> get() = Sxen713CommitmentContractProto.descriptor
    /**
     * The encoded size is computed once per instance, on first use, and then cached. The cache
     * stays correct because every constructor property is a val and the instance cannot change
     * after it is built.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Enum values are compared only by their integer value, so the name plays no part in equality.
     * For example, UNRECOGNIZED(1) equals CHARGED and has the same hash code.
     */
    sealed class ContractResolutionState(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is ContractResolutionState && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED. For example, UNRECOGNIZED(7) prints as
         * Sxen713CommitmentContractProto.ContractResolutionState.UNRECOGNIZED(value=7).
         */
        override fun toString() = "Sxen713CommitmentContractProto.ContractResolutionState.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ContractResolutionState(0, "UNKNOWN")
        object CHARGED : ContractResolutionState(1, "CHARGED")
        object WAIVED : ContractResolutionState(2, "WAIVED")
        object REFUNDED : ContractResolutionState(3, "REFUNDED")
        /**
         * This holds any wire integer that is not one of the four named states, so decoding and
         * then re-encoding keeps the original number. Its name is null.
         */
        class UNRECOGNIZED(value: Int) : ContractResolutionState(value)

        companion object : Message.Enum.Companion<ContractResolutionState> {
            /**
             * This is the lookup table for both fromValue and fromName. UNRECOGNIZED is not in it,
             * so only the four named states can match.
             */
            val values: List<ContractResolutionState> by lazy { listOf(UNKNOWN, CHARGED, WAIVED, REFUNDED) }
            /**
             * This lookup never fails. For example, 2 returns WAIVED, and 9 has no match, so it
             * returns a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match exactly, including case. Any other name throws, and that
             * includes "UNRECOGNIZED", because no listed entry carries that name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ContractResolutionState with name: $name")
        }
    }

    companion object : Message.Companion<Sxen713CommitmentContractProto> {
        /**
         * The default instance has every field null and no unknown fields. It is created on first
         * access and then reused.
         */
        val defaultInstance: Sxen713CommitmentContractProto by lazy { Sxen713CommitmentContractProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the given MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder) = Sxen713CommitmentContractProto.decodeWithImpl(u)

        /**
         * Wire numbers do not follow constructor order: number 1 is acceptedCommitmentContract,
         * the fourth parameter, and number 2 is acceptedContractTimestamp. Changing a number
         * breaks compatibility with data already encoded. Every primitive and enum field sets
         * hasPresence = true, so an explicit false, 0 or empty string stays distinct from an unset
         * null. Fields 1 and 2 also carry extra field options stored as unknown fields.
         */
        override val descriptor: MessageDescriptor<Sxen713CommitmentContractProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Sxen713CommitmentContractProto",
                    messageClass = Sxen713CommitmentContractProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "accepted_commitment_contract",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = Sxen713CommitmentContractProto::acceptedCommitmentContract,
                            jsonName = "acceptedCommitmentContract",
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "accepted_contract_timestamp",
                            number = 2,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            value = Sxen713CommitmentContractProto::acceptedContractTimestamp,
                            jsonName = "acceptedContractTimestamp",
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "contract_fee_currency_type",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = Sxen713CommitmentContractProto::contractFeeCurrencyType,
                            jsonName = "contractFeeCurrencyType"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "accepted_contract_fee",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = Sxen713CommitmentContractProto::acceptedContractFee,
                            jsonName = "acceptedContractFee"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "accepted_contract_fee_decimal_places",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = Sxen713CommitmentContractProto::acceptedContractFeeDecimalPlaces,
                            jsonName = "acceptedContractFeeDecimalPlaces"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "contract_expired_timestamp",
                            number = 6,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            value = Sxen713CommitmentContractProto::contractExpiredTimestamp,
                            jsonName = "contractExpiredTimestamp"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "original_subscription_id",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = Sxen713CommitmentContractProto::originalSubscriptionId,
                            jsonName = "originalSubscriptionId"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "contract_resolution_state",
                            number = 8,
                            type = FieldDescriptor.Type.Enum(ContractResolutionState, hasPresence = true),
                            value = Sxen713CommitmentContractProto::contractResolutionState,
                            jsonName = "contractResolutionState"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "contract_resolution_updated",
                            number = 9,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            value = Sxen713CommitmentContractProto::contractResolutionUpdated,
                            jsonName = "contractResolutionUpdated"
                        )
                    )
                )
    }
}
