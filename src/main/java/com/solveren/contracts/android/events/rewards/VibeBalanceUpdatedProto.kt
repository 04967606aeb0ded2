/*
 * Defines an immutable protobuf message on the pbandk runtime that reports a balance update: an
 * access code, a money balance, an update timestamp and an optional nested transaction with
 * amount, creation time, payload and description. Each class's companion builds a
 * MessageDescriptor that maps every property to its wire number, proto name and JSON name.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl. The outer descriptor types
 * its transaction field with the nested companion, so that field is handled through the nested
 * class's descriptor.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.NoomVibeOperationPayloadProto
import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every constructor parameter has a default, so the no-argument constructor gives the empty
 * message; as a data class, equality also compares unknownFields, so two messages that differ only
 * in unrecognized fields are not equal.
 */
@Export
public data class VibeBalanceUpdatedProto(
    public val accessCode: String = "",
    public val balance: RewardsMoneyProto? = null,
    public val updateTime: Timestamp? = null,
    public val transaction: RewardsTransactionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * All properties are vals, so merging cannot change this instance; the merged message is
     * whatever protoMergeImpl returns for the two inputs.
     */
    override fun plus(other: Message?): VibeBalanceUpdatedProto = protoMergeImpl(other)

    /**
     * Each instance returns the one descriptor held by the companion rather than building its own.
     */
    public override val descriptor: MessageDescriptor<VibeBalanceUpdatedProto> get() = Companion.descriptor

    /**
     * Wire numbers for this nested message run from 3 to 6, as its descriptor below lists; they do
     * not start at 1.
     */
    public data class RewardsTransactionProto(
        public val amount: RewardsMoneyProto? = null,
        public val createTime: Timestamp? = null,
        public val payload: NoomVibeOperationPayloadProto? = null,
        public val description: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges the same way as the outer message, through protoMergeImpl, and returns the nested
         * type.
         */
        override fun plus(other: Message?): RewardsTransactionProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RewardsTransactionProto> get() = Companion.descriptor

        /**
         * The encoded size is computed on first access and then cached; since every field is a
         * val, the cached value stays matched to this instance.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RewardsTransactionProto> {
            /**
             * Built on first use and then reused, with every field unset.
             */
            public val defaultInstance: RewardsTransactionProto by lazy { RewardsTransactionProto() }

            /**
             * Entry point the runtime calls to read this type from a decoder; it also serves
             * nested occurrences inside the outer message.
             */
            public override fun decodeWith(u: MessageDecoder): RewardsTransactionProto = RewardsTransactionProto.decodeWithImpl(u)

            /**
             * Fields are listed by wire number, so description (5) comes before payload (6),
             * unlike the constructor order. Description uses hasPresence = true, which lets null
             * mean absent, distinct from an empty string. Each field gets a property reference to
             * descriptor, not its value, because that value is still being built when the list is
             * made.
             */
            public override val descriptor: MessageDescriptor<RewardsTransactionProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.rewards.VibeBalanceUpdatedProto.RewardsTransactionProto",
                    messageClass = RewardsTransactionProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "amount",
                            number = 3,
                            type = FieldDescriptor.Type.Message(RewardsMoneyProto),
                            jsonName = "amount",
                            value = RewardsTransactionProto::amount
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "create_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "createTime",
                            value = RewardsTransactionProto::createTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "description",
                            value = RewardsTransactionProto::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payload",
                            number = 6,
                            type = FieldDescriptor.Type.Message(NoomVibeOperationPayloadProto),
                            jsonName = "payload",
                            value = RewardsTransactionProto::payload
                        )
                    )
                )
        }
    }

    /**
     * Cached like the nested message's size, computed once per instance on first read.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<VibeBalanceUpdatedProto> {
        /**
         * Lazily created and shared, with accessCode at its default and all message fields null.
         */
        public val defaultInstance: VibeBalanceUpdatedProto by lazy { VibeBalanceUpdatedProto() }

        /**
         * Reading the transaction field goes on into RewardsTransactionProto's own decodeWith.
         */
        public override fun decodeWith(u: MessageDecoder): VibeBalanceUpdatedProto = VibeBalanceUpdatedProto.decodeWithImpl(u)

        /**
         * Unlike description, access_code is a plain String with no presence flag, so an unset
         * value cannot be told apart from the default after decoding; the other three fields are
         * nullable messages where null means absent.
         */
        public override val descriptor: MessageDescriptor<VibeBalanceUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.rewards.VibeBalanceUpdatedProto",
                messageClass = VibeBalanceUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = VibeBalanceUpdatedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "balance",
                        number = 2,
                        type = FieldDescriptor.Type.Message(RewardsMoneyProto),
                        jsonName = "balance",
                        value = VibeBalanceUpdatedProto::balance
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_time",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "updateTime",
                        value = VibeBalanceUpdatedProto::updateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction",
                        number = 4,
                        type = FieldDescriptor.Type.Message(RewardsTransactionProto),
                        jsonName = "transaction",
                        value = VibeBalanceUpdatedProto::transaction,
                        // Custom field option 1052 is kept as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
