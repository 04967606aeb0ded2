/*
 * Models account details as a protobuf message using pbandk: four string fields, each defaulting
 * to empty, plus any unknown fields kept from decoding. The companion's descriptor ties each
 * property to its wire number and JSON name, and the library's generic encode, decode, merge and
 * size code reads that table rather than per-field logic. Decoding goes through decodeWith and
 * merging through plus, and both return new instances instead of changing existing ones.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AccountInfoProto(
    public val accountId: String = "",
    public val subdomain: String = "",
    public val appControlPlane: String = "",
    public val apiControlPlane: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance and leaves this one unchanged, since every property is a val.
     */
    override operator fun plus(other: Message?): AccountInfoProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AccountInfoProto>
        get() = Companion.descriptor

    /**
     * Computed once, on first read; because every property is a val, the encoded size cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AccountInfoProto> {
        /**
         * The field numbers here define the wire format, so changing one breaks reading data
         * written under the old numbers; hasPresence = false means an empty string cannot be told
         * apart from an absent field.
         */
        override val descriptor: MessageDescriptor<AccountInfoProto> = MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.AccountInfoProto",
                messageClass = AccountInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "account_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "AccountId",
                        value = AccountInfoProto::accountId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subdomain",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "SubDomain",
                        value = AccountInfoProto::subdomain
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "app_control_plane",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "AppControlPlane",
                        value = AccountInfoProto::appControlPlane
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "api_control_plane",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ApiControlPlane",
                        value = AccountInfoProto::apiControlPlane
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): AccountInfoProto = decodeWithImpl(u)

        /**
         * Built once, on first access, with every string empty and no unknown fields.
         */
        public val defaultInstance: AccountInfoProto by lazy { AccountInfoProto() }
    }
}
