/*
 * Defines an immutable protobuf message for one rewards transaction on the pbandk runtime, with
 * two nested enums for its state and source type. The companion's descriptor lists each field's
 * wire number, proto name, JSON name and property getter. pbandk's encode, decode, merge and JSON
 * code works from that table, not from the constructor. Decoding enters through decodeWith and
 * merging through plus. Each enum's fromValue turns enum fields from wire numbers into the sealed
 * types and keeps unknown numbers as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

/**
 * Every property has a default, so the no-argument constructor yields the empty message: empty
 * strings, null sub-messages, and enum fields at number 0 (UNKNOWN_STATE, UNKNOWN_TYPE).
 * description and sourceAccessCode are nullable so that an absent field (null) differs from an
 * explicitly set empty string; the other strings cannot make that distinction. Constructor order
 * differs from wire order: description is field 3 but is declared eighth. Use named arguments
 * rather than assuming positions follow field numbers.
 */
@Export
data class RewardTransactionProto(
    val transactionId: String = "",
    val amount: com.solveren.contracts.android.rewards.RewardsMoneyProto? = null,
    val transactionState: com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState = com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState.fromValue(0),
    val sourceType: com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType = com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType.fromValue(0),
    val destinationAccessCode: String = "",
    val createTime: pbandk.wkt.Timestamp? = null,
    val triggeringContext: com.solveren.contracts.android.rewards.PersistedRewardProto.RewardsTriggeringContextProto? = null,
    val description: String? = null,
    val sourceAccessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a message combining this one with other via protoMergeImpl; the receiver is not
     * changed, since all its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.rewards.RewardTransactionProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; this relies on properties being vals, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the Message.Companion that the pbandk runtime uses to decode this type and look up
     * its descriptor.
     */
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.rewards.RewardTransactionProto> {
        /**
         * Shared empty message, created on first use; by data-class equality it equals
         * RewardTransactionProto() called with no arguments.
         */
        val defaultInstance: com.solveren.contracts.android.rewards.RewardTransactionProto by lazy { com.solveren.contracts.android.rewards.RewardTransactionProto() }
        /**
         * Decoding entry point for the runtime; the work is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.rewards.RewardTransactionProto = com.solveren.contracts.android.rewards.RewardTransactionProto.decodeWithImpl(u)

        /**
         * Each field descriptor points back through this@Companion::descriptor, a property
         * reference rather than the value, because descriptor is still being built while the list
         * is filled. buildList(9) sizes the list for the nine fields, added in wire-number order 1
         * to 9.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.RewardTransactionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardTransactionProto",
                messageClass = com.solveren.contracts.android.rewards.RewardTransactionProto::class,
                messageCompanion = this,
                fields = buildList(9) {
                    // No presence flag, so an empty transactionId counts as unset under proto3
                    // rules.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "transactionId",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::transactionId
                    ))
                    // Sub-message field where null means absent. This field, like
                    // transaction_state, source_type and create_time, carries the same option
                    // entry, stored as raw bytes in the unknown fields of FieldOptions and not
                    // read by any code here.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.rewards.RewardsMoneyProto.Companion),
                        jsonName = "amount",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::amount,
       options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(
                                                2
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ))
                    // hasPresence = true pairs with the nullable description property: null is
                    // left out, while an empty string still counts as set.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "description",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::description
                    ))
                    // Decoded through TransactionState.Companion.fromValue, so a number outside 0
                    // to 3, such as 9, becomes UNRECOGNIZED(9) rather than an error.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_state",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState.Companion),
                        jsonName = "transactionState",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::transactionState,
       options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(
                                                2
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ))
                    // Same pattern for the source: 0 to 2 map to named objects, and any other
                    // number, such as 5, maps to TransactionSourceType.UNRECOGNIZED(5).
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_type",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType.Companion),
                        jsonName = "sourceType",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::sourceType,
       options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(
                                                2
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ))
                    // Nullable with presence, like description; it is field 6 in wire order
                    // although it is the last constructor property before unknownFields.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_access_code",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sourceAccessCode",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::sourceAccessCode
                    ))
                    // Unlike source_access_code this string has no presence, so it cannot be null
                    // and an empty value reads the same as a missing one.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "destination_access_code",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "destinationAccessCode",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::destinationAccessCode
                    ))
                    // Uses pbandk's well-known Timestamp type; null means no creation time was
                    // set.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_time",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                        jsonName = "createTime",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::createTime,
       options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(
                                                2
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ))
                    // The nested type lives inside PersistedRewardProto, so decoding this field
                    // goes through that type's companion.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "triggering_context",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.rewards.PersistedRewardProto.RewardsTriggeringContextProto.Companion),
                        jsonName = "triggeringContext",
                        value = com.solveren.contracts.android.rewards.RewardTransactionProto::triggeringContext
                    ))
                }
            )
    }

    /**
     * Sealed so the known states are singleton objects, while any other wire number is carried by
     * an UNRECOGNIZED instance whose name stays null.
     */
    sealed class TransactionState(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the numeric value, so an UNRECOGNIZED(1) built directly equals
         * PENDING.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState && other.value == value
        /**
         * Hashes the same Int that equals compares, keeping hashing consistent with equality.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * For UNRECOGNIZED the name is null, so value 7 prints as
         * RewardTransactionProto.TransactionState.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "RewardTransactionProto.TransactionState.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is the state the message constructor picks through fromValue(0).
         */
        object UNKNOWN_STATE : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState(0, "UNKNOWN_STATE")
        object PENDING : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState(1, "PENDING")
        object SUCCESSFUL : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState(2, "SUCCESSFUL")
        object CANCELLED : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState(3, "CANCELLED")
        /**
         * A new instance is made on each call, so compare with == (value-based) rather than ===.
         */
        class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState(value)

        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState> {
   /**
    * Lists only the named states; UNRECOGNIZED is absent, so fromName can never return it.
    */
   val values: List<com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState> by lazy { listOf(UNKNOWN_STATE, PENDING, SUCCESSFUL, CANCELLED) }
   /**
    * Linear search over four entries; a miss wraps the number instead of throwing, so decoding
    * keeps numbers it has no name for.
    */
   override fun fromValue(value: Int): com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState = 
           values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact name, e.g. "PENDING"; "pending" or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionState = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TransactionState with name: $name")
        }
    }

    /**
     * Same structure as TransactionState, with named numbers 0 to 2.
     */
    sealed class TransactionSourceType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Value-only equality, so TransactionSourceType.UNRECOGNIZED(2) equals CURRENCY_SPENT.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unnamed values print with UNRECOGNIZED in place of the name, followed by their number.
         */
        override fun toString(): String = "RewardTransactionProto.TransactionSourceType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Default for sourceType in the message constructor.
         */
        object UNKNOWN_TYPE : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType(0, "UNKNOWN_TYPE")
        object REWARD_SOURCE : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType(1, "REWARD_SOURCE")
        object CURRENCY_SPENT : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType(2, "CURRENCY_SPENT")
        /**
         * Holds any number outside 0 to 2, with a fresh object per fromValue call.
         */
        class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType(value)

        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType> {
   /**
    * Excludes UNRECOGNIZED, so fromValue and fromName search only the three named types.
    */
   val values: List<com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType> by lazy { listOf(UNKNOWN_TYPE, REWARD_SOURCE, CURRENCY_SPENT) }
   /**
    * Returns the matching object, e.g. 1 gives REWARD_SOURCE, and UNRECOGNIZED(n) for any other n.
    */
   override fun fromValue(value: Int): com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType = 
           values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name is an error: it throws IllegalArgumentException
             * that quotes the given name.
             */
            override fun fromName(name: String): com.solveren.contracts.android.rewards.RewardTransactionProto.TransactionSourceType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TransactionSourceType with name: $name")
        }
    }
}
