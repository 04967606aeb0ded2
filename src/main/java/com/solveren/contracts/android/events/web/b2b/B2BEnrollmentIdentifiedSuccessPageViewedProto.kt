/*
 * Defines an immutable protobuf message with a single enum field for the account type. Its
 * companion descriptor declares that field as account_type, wire number 1, with JSON name
 * accountType, and pbandk reads the descriptor to encode and size instances. decodeWith and plus
 * pass decoding and merging on to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.events.web.b2b.B2BEnrollmentEnumsProto.AccountType
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentIdentifiedSuccessPageViewedProto(
    val accountType: AccountType = AccountType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Type is inferred from Companion.descriptor, the one descriptor object shared by all
     * instances.
     */
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentIdentifiedSuccessPageViewedProto> {
        val defaultInstance by lazy { B2BEnrollmentIdentifiedSuccessPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedSuccessPageViewedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedSuccessPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedSuccessPageViewedProto",
                messageCompanion = this,
                messageClass = B2BEnrollmentIdentifiedSuccessPageViewedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "account_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(AccountType),
                        value = B2BEnrollmentIdentifiedSuccessPageViewedProto::accountType,
                        jsonName = "accountType"
                    )
                )
            )
    }
}
