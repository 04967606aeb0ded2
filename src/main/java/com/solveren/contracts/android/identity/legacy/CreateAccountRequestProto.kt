/*
 * A pbandk protobuf message with one optional account field, number 1, typed as an AccountProto
 * message. Decoding, merging and size all work from the descriptor, which maps field 1 to the
 * account property.
 */
package com.solveren.contracts.android.identity.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request message for creating an account.
 *
 * @param account The account to create.
 */
@Export
public data class CreateAccountRequestProto(
    val account: AccountProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CreateAccountRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<CreateAccountRequestProto> get() = Companion.descriptor
    /**
     * Computed once on first access and cached; this holds because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateAccountRequestProto> {
        /**
         * Built lazily with account null and no unknown fields.
         */
        public val defaultInstance: CreateAccountRequestProto by lazy { CreateAccountRequestProto() }
        public override fun decodeWith(u: MessageDecoder): CreateAccountRequestProto = CreateAccountRequestProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this::descriptor, so it can point
         * at this descriptor while it is still being built.
         */
        public override val descriptor: MessageDescriptor<CreateAccountRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.identity.legacy.CreateAccountRequestProto",
                messageClass = CreateAccountRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "account",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = AccountProto),
                        jsonName = "account",
                        value = CreateAccountRequestProto::account
                    )
                )
            )
    }
}
