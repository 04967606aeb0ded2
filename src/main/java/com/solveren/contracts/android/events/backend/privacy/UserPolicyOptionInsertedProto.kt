/*
 * Declares the event message that carries one optional nested UserPolicyOptionProto. The class
 * uses helpers in its sibling file for merging and decoding. Its descriptor maps wire field 1 to
 * policyOption, so generic encode and decode paths can reach the property. The companion gives a
 * shared default instance and the decode entry point.
 */
package com.solveren.contracts.android.events.backend.privacy

import com.solveren.contracts.android.backend.privacy.UserPolicyOptionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserPolicyOptionInsertedProto(
  public val policyOption: UserPolicyOptionProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to protoMergeImpl, which merges the nested option instead of replacing it.
   */
  override operator fun plus(other: Message?): UserPolicyOptionInsertedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<UserPolicyOptionInsertedProto>
    get() = UserPolicyOptionInsertedProto.descriptor

  /**
   * The size is computed on first access and then cached, which holds only because every property
   * is an immutable val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<UserPolicyOptionInsertedProto> {
    /**
     * Built on first use with a null option and no unknown fields; orDefault returns this object.
     */
    public val defaultInstance: UserPolicyOptionInsertedProto by lazy { UserPolicyOptionInsertedProto() }

    override fun decodeWith(u: MessageDecoder): UserPolicyOptionInsertedProto = decodeWithImpl(u)

    /**
     * The field entry marks number 1 as a message type, so its bytes are decoded through
     * UserPolicyOptionProto's companion.
     */
    override val descriptor: MessageDescriptor<UserPolicyOptionInsertedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.backend.privacy.UserPolicyOptionInsertedProto",
            messageClass = UserPolicyOptionInsertedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "policy_option",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyOptionProto),
                    jsonName = "policyOption",
                    value = UserPolicyOptionInsertedProto::policyOption
                )
            )
        )
  }
}
