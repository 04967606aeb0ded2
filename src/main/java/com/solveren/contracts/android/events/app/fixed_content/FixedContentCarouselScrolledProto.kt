/*
 * Defines the event message for a scroll inside a fixed content carousel, carrying a section ID,
 * the current card index and an end-reached flag. The data class stores the values, and its
 * companion holds one pbandk descriptor. The descriptor lists each field's name, wire number, type
 * and JSON key, and pbandk uses it to encode, decode and merge instances. Field numbers 1 to 3
 * identify values on the wire, so they must stay fixed even if properties are renamed.
 */
package com.solveren.contracts.android.events.app.fixed_content

import pbandk.Export
import pbandk.FieldDescriptor

/**
 * Emitted when the user scrolls within a fixed content carousel.
 */
@Export
@Suppress("UNUSED")
public data class FixedContentCarouselScrolledProto(
  /** The ID of the carousel section the user is scrolling through */
  val section: String = "",
  /** Index of the card now shown in the carousel */
  val index: Int = 0,
  /** Whether the end of the carousel has been reached */
  val hasReachedEnd: Boolean = false,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * This is the pbandk.Message merge operator, delegated to protoMergeImpl.
   */
  override operator fun plus(other: pbandk.Message?): FixedContentCarouselScrolledProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<FixedContentCarouselScrolledProto> get() = Companion.descriptor
  /**
   * Cached after the first read, so repeated size checks during encoding do not walk the fields
   * again.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<FixedContentCarouselScrolledProto> {
    /**
     * Created lazily with all defaults: empty section, index 0, hasReachedEnd false and no unknown
     * fields.
     */
    public val defaultInstance: FixedContentCarouselScrolledProto by lazy { FixedContentCarouselScrolledProto() }
    public override fun decodeWith(u: pbandk.MessageDecoder): FixedContentCarouselScrolledProto = decodeWithImpl(u)

    /**
     * Assigned when the companion initializes. The field entries below reach it through a property
     * reference, so they can be built before this value exists.
     */
    public override val descriptor: pbandk.MessageDescriptor<FixedContentCarouselScrolledProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.fixed_content.FixedContentCarouselScrolledProto",
            messageClass = FixedContentCarouselScrolledProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "section",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "section",
                        value = FixedContentCarouselScrolledProto::section
                    )
                )
                // With Int32 the index is written as a varint, so a negative index takes ten bytes
                // on the wire while small positive ones take one.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "index",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "index",
                        value = FixedContentCarouselScrolledProto::index
                    )
                )
                // jsonName is the camelCase key used in JSON output, while name keeps the
                // snake_case proto field name.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_reached_end",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasReachedEnd",
                        value = FixedContentCarouselScrolledProto::hasReachedEnd
                    )
                )
            }
        )
  }
}
