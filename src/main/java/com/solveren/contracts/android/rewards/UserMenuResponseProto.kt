/*
 * Response message wrapping one optional nested MenuProto as field 1, with menu left null when
 * that field is absent. pbandk parses and writes it through the companion descriptor, which hands
 * the nested bytes to MenuProto's companion.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserMenuResponseProto(
  /**
   * the menu
   */
  public val menu: MenuProto? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    public override operator fun plus(other: Message?): UserMenuResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<UserMenuResponseProto> {
        // Declares menu as a message-typed field. It uses this::descriptor, a reference, because
        // the value is not yet assigned while this list is built.
        public override val descriptor: MessageDescriptor<UserMenuResponseProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.rewards.UserMenuResponseProto",
                        messageClass = UserMenuResponseProto::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "menu",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion =
                                MenuProto), jsonName = "menu", value = UserMenuResponseProto::menu))
                    )
        public override fun decodeWith(u: MessageDecoder): UserMenuResponseProto = decodeWithImpl(u)


        // Created lazily on first use, with menu null and no unknown fields.
        public val defaultInstance: UserMenuResponseProto by lazy { UserMenuResponseProto() }
    }

    public override val descriptor: MessageDescriptor<UserMenuResponseProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, since the message's properties are vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }
}
