/*
 * Defines a pbandk protobuf request message for listing DSARs, filtered by an optional access code
 * and an optional email. The data class stores the values plus unrecognized wire fields. Its
 * companion's descriptor maps each property to its field number, type and JSON name for pbandk's
 * generic encoding, decoding and merging.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListDsarsRequestProto(
  public val accessCode: String? = null,
  public val email: String? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to protoMergeImpl and yields a new instance, leaving this one unchanged.
   */
  public override operator fun plus(other: Message?): ListDsarsRequestProto = protoMergeImpl(other)

  /**
   * The size is cached after the first read because the fields never change.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<ListDsarsRequestProto> {
    public val defaultInstance: ListDsarsRequestProto by lazy { ListDsarsRequestProto() }

    public override fun decodeWith(u: MessageDecoder): ListDsarsRequestProto = decodeWithImpl(u)

    /**
     * Both fields have presence, so null means the field is not sent, while an empty string is
     * still encoded as set.
     */
    public override val descriptor: MessageDescriptor<ListDsarsRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.privacy.dsar.ListDsarsRequestProto",
      messageClass = ListDsarsRequestProto::class,
      messageCompanion = this,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = Type.Primitive.String(hasPresence = true),
          jsonName = "accessCode",
          value = ListDsarsRequestProto::accessCode
        )
          , FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "email",
          number = 2,
          type = Type.Primitive.String(hasPresence = true),
          jsonName = "email",
          value = ListDsarsRequestProto::email
        )
        )
    )
  }
}
