/*
 * Defines an immutable account message for the pbandk protobuf library. It has three optional
 * scalar fields, an email account type, and a oneof that holds either a consumer or an enterprise
 * payload. The companion's descriptor maps wire field numbers 1 to 5 onto property getters. The
 * consumer and enterprise fields read through getters that unwrap accountType. Decoding starts at
 * the companion's decodeWith, and each instance reports the companion's descriptor.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto

@pbandk.Export
data class AccountProto(
    val businessType: BusinessTypeProto.Value? = null,
    val accountType: AccountType<*>? = null,
    val accessCode: String? = null,
    val emailAccountType: EmailAccountTypeProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is delegated to protoMergeImpl, so the result depends on that
     * function's rules for combining fields.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed by the superclass on first access and then cached for this
     * instance.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * This returns the single descriptor held by the companion, so every instance reports the same
     * object.
     */
    override val descriptor: pbandk.MessageDescriptor<AccountProto> get() = Companion.descriptor

    /**
     * This yields the payload only when the oneof holds the Consumer case. For example, with
     * accountType = Enterprise(e), consumer is null and enterprise is e. The smart cast works
     * because accountType is a val.
     */
    val consumer: ConsumerProto? get() = if (accountType is AccountType.Consumer) accountType.value else null

    val enterprise: EnterpriseProto? get() = if (accountType is AccountType.Enterprise) accountType.value else null

    /**
     * A single accountType value holds one case, so at most one of consumer and enterprise is set.
     * A null accountType means neither is set.
     */
    sealed class AccountType<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class Consumer(consumer: ConsumerProto) : AccountType<ConsumerProto>(consumer)
        class Enterprise(enterprise: EnterpriseProto) : AccountType<EnterpriseProto>(enterprise)
    }

    /**
     * The companion serves as the message's factory, holding its default instance, decoder and
     * field descriptor.
     */
    companion object : pbandk.Message.Companion<AccountProto> {
        /**
         * This is an instance with every field null and no unknown fields, built on first use.
         */
        val defaultInstance by lazy { AccountProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = AccountProto.decodeWithImpl(u)

        /**
         * Fields 2 and 3 are flagged oneofMember and read through the derived getters rather than
         * accountType. The two enums and access_code are declared with presence, so null stays
         * distinct from a zero or empty value.
         */
        override val descriptor: pbandk.MessageDescriptor<AccountProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.account.AccountProto",
            messageClass = AccountProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "business_type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(BusinessTypeProto.Value, true),
                    jsonName = "businessType",
                    value = AccountProto::businessType,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "consumer",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ConsumerProto),
                    jsonName = "consumer",
                    value = AccountProto::consumer,
                    oneofMember = true
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enterprise",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EnterpriseProto),
                    jsonName = "enterprise",
                    value = AccountProto::enterprise,
                    oneofMember = true
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = AccountProto::accessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "email_account_type",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Enum(EmailAccountTypeProto.Value, true),
                    jsonName = "emailAccountType",
                    value = AccountProto::emailAccountType,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                )
            )
        )
    }
}
