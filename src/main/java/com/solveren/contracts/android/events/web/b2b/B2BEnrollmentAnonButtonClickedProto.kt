/*
 * Holds a protobuf message with two string fields, a button name and a page id, as an immutable
 * data class that pbandk encodes and decodes. The companion's descriptor maps each property to its
 * field number and JSON name, and each instance's descriptor getter returns that shared object.
 * Decoding enters through decodeWith and merging through plus, which hand off to decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BEnrollmentAnonButtonClickedProto(
  public val `buttonName`: String = "",
  public val `pageId`: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): B2BEnrollmentAnonButtonClickedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<B2BEnrollmentAnonButtonClickedProto>
    get() = Companion.descriptor

  /**
   * Cached on first read for each instance, which stays correct because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<B2BEnrollmentAnonButtonClickedProto> {
    public val defaultInstance: B2BEnrollmentAnonButtonClickedProto by lazy { B2BEnrollmentAnonButtonClickedProto() }

    /**
     * On the wire, values are identified by field numbers 1 and 2, not by names, so changing a
     * number stops existing data from being read.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentAnonButtonClickedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonButtonClickedProto",
      messageClass = B2BEnrollmentAnonButtonClickedProto::class, messageCompanion = this, fields =
          listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "button_name",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "buttonName",
          value = B2BEnrollmentAnonButtonClickedProto::buttonName
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "page_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "pageId",
          value = B2BEnrollmentAnonButtonClickedProto::pageId
        )
      ))

    override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonButtonClickedProto = decodeWithImpl(u)
  }
}
