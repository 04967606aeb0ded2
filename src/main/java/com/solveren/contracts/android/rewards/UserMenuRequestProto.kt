/*
 * Request message with one string field, access_code, numbered 1 on the wire. pbandk serializes,
 * parses and merges it using the companion descriptor, whose value getter reads accessCode.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserMenuRequestProto(
  public val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    public override operator fun plus(other: Message?): UserMenuRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<UserMenuRequestProto> {
        // Passes this::descriptor as a property reference because the descriptor is still being
        // assigned while its FieldDescriptor is built. With hasPresence false there is no
        // has-flag, so after decoding, a sent default cannot be told apart from a missing field.
        public override val descriptor: MessageDescriptor<UserMenuRequestProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.rewards.UserMenuRequestProto",
                        messageClass = UserMenuRequestProto::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "accessCode",
                                value = UserMenuRequestProto::accessCode))
                    )
        public override fun decodeWith(u: MessageDecoder): UserMenuRequestProto = decodeWithImpl(u)


        // Built once on first access, with every field at its default.
        public val defaultInstance: UserMenuRequestProto by lazy { UserMenuRequestProto() }
    }

    public override val descriptor: MessageDescriptor<UserMenuRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is worked out on first read and then reused.
     */
    public override val protoSize: Int by lazy { super.protoSize }
}
