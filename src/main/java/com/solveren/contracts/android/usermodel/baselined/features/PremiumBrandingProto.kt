/*
 * Defines an immutable protobuf message for the pbandk runtime, with three optional fields: two
 * presence-tracked booleans and a Timestamp. The companion's descriptor lists each field's wire
 * number, type and property getter. The pbandk helpers `decodeWithImpl`, `protoMergeImpl` and the
 * size calculation all take their field layout from that descriptor. Fields not recognised on
 * decode are kept in `unknownFields`.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
public data class PremiumBrandingProto(
  public val lastActiveTimestamp: Timestamp? = null,
  public val active: Boolean? = null,
  public val eligible: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to pbandk's `protoMergeImpl`, which works from this class's descriptor; a
   * null `other` is accepted by the signature.
   */
  override operator fun plus(other: Message?): PremiumBrandingProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<PremiumBrandingProto>
    get() = Companion.descriptor
  /**
   * The size is cached on first access, which holds only because every property is a `val`.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<PremiumBrandingProto> {
    /**
     * Every field here is null, which means "not set" and not false.
     */
    public val defaultInstance: PremiumBrandingProto by lazy { PremiumBrandingProto() }

    public override fun decodeWith(u: MessageDecoder): PremiumBrandingProto = decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<PremiumBrandingProto> = MessageDescriptor(
      fullName = "noom_contracts.usermodel.baselined.features.PremiumBrandingProto",
      messageClass = PremiumBrandingProto::class,
      messageCompanion = this,
      fields = buildList(3) {
        // Because `hasPresence` is true, a null `active` is left out on encode, while an explicit
        // false is written.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "active",
            number = 1,
            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
            jsonName = "active",
            value = PremiumBrandingProto::active,
            options = FieldOptions(
              unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
            )
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "eligible",
            number = 2,
            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
            jsonName = "eligible",
            value = PremiumBrandingProto::eligible,
            options = FieldOptions(
              unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
            )
          )
        )
        // The wire number, not the constructor order, sets the encoding, so this field is number 3
        // even though it is the first parameter.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "last_active_timestamp",
            number = 3,
            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
            jsonName = "lastActiveTimestamp",
            value = PremiumBrandingProto::lastActiveTimestamp,
            options = FieldOptions(
              unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
            )
          )
        )
      }
    )
  }
}
