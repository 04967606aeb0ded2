/*
 * Defines a protobuf message for the pbandk runtime that carries one string, interstitialName, as
 * field number 1. The companion's descriptor tells pbandk how to read, write and name that field,
 * and every instance returns the same descriptor through its getter. Decoding goes through
 * decodeWithImpl, and the plus operator goes through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InterstitialViewedProto(
    public val interstitialName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): InterstitialViewedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<InterstitialViewedProto> get() = Companion.descriptor

  /**
   * The size is computed on first access and then reused, which holds only because every property
   * of the message is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<InterstitialViewedProto> {
    /**
     * The default has an empty name and no unknown fields, and orDefault returns it in place of
     * null.
     */
    public val defaultInstance: InterstitialViewedProto by lazy {
      InterstitialViewedProto()
    }

    override fun decodeWith(u: MessageDecoder): InterstitialViewedProto = decodeWithImpl(u)

    /**
     * With hasPresence set to false, an empty interstitialName counts as unset, so it cannot be
     * told apart from a missing field.
     */
    override val descriptor: MessageDescriptor<InterstitialViewedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.InterstitialViewedProto",
            messageClass = InterstitialViewedProto::class, messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "interstitial_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "interstitialName",
                    value = InterstitialViewedProto::interstitialName
                )
            )
        )
  }
}
