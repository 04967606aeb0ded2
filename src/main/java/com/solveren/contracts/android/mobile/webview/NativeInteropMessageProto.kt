/*
 * Holds one message passed between a web view and native code as a protocol buffer: its own id, an
 * optional id of the message it answers, and at most one payload out of three kinds. The payload
 * is kept as a single sealed OneOf value, and the three nullable accessors unwrap it by case, so
 * each one is null unless its case is the one set. The companion's descriptor maps field numbers 1
 * to 5 onto these properties, with fields 3 to 5 read through the accessors. Merging and decoding
 * are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.mobile.webview

import com.solveren.contracts.android.permissions.PermissionsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NativeInteropMessageProto(
  val messageId: String = "",
  val respondsTo: String? = null,
  val payload: Payload<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Unwraps the payload with a safe cast, so if the payload is a NavigateTo, this and
   * hasSupportedCapability are both null.
   */
  val grantPermissions: PermissionsProto?
    get() = (payload as? Payload.GrantPermissions)?.value

  val hasSupportedCapability: HasCapabilityProto?
    get() = (payload as? Payload.HasSupportedCapability)?.value

  val navigateTo: NavigateToProto?
    get() = (payload as? Payload.NavigateTo)?.value

  /**
   * Takes any Message or null, as the Message interface requires.
   */
  override operator fun plus(other: Message?): NativeInteropMessageProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<NativeInteropMessageProto>
    get() = Companion.descriptor

  /**
   * Computed once on first read and then cached, which relies on every property of this class
   * being a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Compares unknownFields too, so two messages with the same id, reply id and payload but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeInteropMessageProto) return false
    if (messageId != other.messageId) return false
    if (respondsTo != other.respondsTo) return false
    if (payload != other.payload) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = messageId.hashCode()
    // respondsTo may be null; Kotlin's hashCode on a null value returns 0, so this step needs no
    // null check, and the same holds for payload below.
    result = 31 * result + respondsTo.hashCode()
    result = 31 * result + payload.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String =
    "NativeInteropMessageProto(messageId=$messageId, respondsTo=$respondsTo, payload=$payload, unknownFields=$unknownFields)"

  /**
   * A message holds at most one instance of this sealed type, so fields 3, 4 and 5 can never be
   * set together.
   */
  sealed class Payload<V>(`value`: V) : Message.OneOf<V>(`value`) {
    class GrantPermissions(
      grantPermissions: PermissionsProto,
    ) : Payload<PermissionsProto>(grantPermissions)

    class HasSupportedCapability(
      hasSupportedCapability: HasCapabilityProto,
    ) : Payload<HasCapabilityProto>(hasSupportedCapability)

    class NavigateTo(
      navigateTo: NavigateToProto,
    ) : Payload<NavigateToProto>(navigateTo)
  }

  companion object : Message.Companion<NativeInteropMessageProto> {
    /**
     * Field names and numbers here define the wire and JSON format, so renumbering a field would
     * break messages already encoded.
     */
    override val descriptor: MessageDescriptor<NativeInteropMessageProto> =
        MessageDescriptor(
            fullName = "noom_contracts.mobile.webview.NativeInteropMessageProto",
            messageClass = NativeInteropMessageProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = NativeInteropMessageProto::messageId,
                        jsonName = "messageId"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "responds_to",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = NativeInteropMessageProto::respondsTo,
                        jsonName = "respondsTo"
                    )
                )
                // oneofMember marks fields 3 to 5 as one group, and value points at the unwrapping
                // accessor rather than at payload.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "grant_permissions",
                        number = 3,
                        type = FieldDescriptor.Type.Message(PermissionsProto.Companion),
                        value = NativeInteropMessageProto::grantPermissions,
                        oneofMember = true,
                        jsonName = "grantPermissions"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_supported_capability",
                        number = 4,
                        type = FieldDescriptor.Type.Message(HasCapabilityProto.Companion),
                        value = NativeInteropMessageProto::hasSupportedCapability,
                        oneofMember = true,
                        jsonName = "hasSupportedCapability"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "navigate_to",
                        number = 5,
                        type = FieldDescriptor.Type.Message(NavigateToProto.Companion),
                        value = NativeInteropMessageProto::navigateTo,
                        oneofMember = true,
                        jsonName = "navigateTo"
                    )
                )
            }
        )

    /**
     * Built lazily, with an empty messageId and null or empty values for every other property.
     */
    val defaultInstance: NativeInteropMessageProto by lazy { NativeInteropMessageProto() }

    override fun decodeWith(u: MessageDecoder): NativeInteropMessageProto =
        NativeInteropMessageProto.decodeWithImpl(u)
  }
}
