/*
 * Models a fixed-content response as a three-level protobuf message tree: the response holds
 * sections, each section holds an optional title and a list of content items, and each item
 * carries a URL, a title, a type and several optional fields. Each class pairs immutable Kotlin
 * properties with a companion descriptor that maps every property to its wire field number, type
 * and JSON name, and pbandk's encoder and decoder walk those tables. Decoding starts at a
 * companion's decodeWith and reaches nested messages through the Message field types, while plus
 * merges two messages. Fields whose numbers are not in a descriptor are kept in unknownFields,
 * keyed by number, so re-encoding still writes them.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.config.FixedContentSectionMapProto
import pbandk.Export

/**
 * Root response message; an empty fixedContentSections list is the default and, as a proto3
 * repeated field, encodes to no bytes.
 */
@Export
public data class FixedContentResponseProto(
    public val fixedContentSections: List<FixedContentResponseProto.FixedContentSection> = emptyList(),
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * One content item. The String? and Int? properties track presence, so null means the field was
   * not sent; contentUrl, title and contentType have non-null defaults, so a missing field and its
   * default value read the same.
   */
  public data class FixedContent(
      public val contentUrl: String = "",
      public val title: String = "",
      public val contentType: FixedContentSectionMapProto.FixedContentType = FixedContentSectionMapProto.FixedContentType.fromValue(0),
      public val contentId: String? = null,
      public val averageReadingDurationInSeconds: Int? = null,
      public val audioSourceUrl: String? = null,
      public val imageUrl: String? = null,
      public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * Merges another message into this item through protoMergeImpl and returns the merged
     * FixedContent; the properties are vals, so the receiver itself is not modified.
     */
    public override operator fun plus(other: pbandk.Message?): FixedContentResponseProto.FixedContent = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so all items share a single field
     * table.
     */
    public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto.FixedContent> get() = Companion.descriptor

    /**
     * The encoded size in bytes is computed by pbandk on first access and then cached for this
     * instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FixedContentResponseProto.FixedContent> {
      /**
       * The all-defaults instance is built once, on first use.
       */
      public val defaultInstance: FixedContentResponseProto.FixedContent by lazy { FixedContentResponseProto.FixedContent() }

      /**
       * Used both for a standalone decode and when an item is read as an element of
       * fixed_content_list; the field-by-field reading happens in decodeWithImpl.
       */
      public override fun decodeWith(u: pbandk.MessageDecoder): FixedContentResponseProto.FixedContent = FixedContentResponseProto.FixedContent.decodeWithImpl(u)

      /**
       * This field table drives binary encoding, decoding and JSON mapping; fullName is the
       * qualified protobuf type name, and buildList(7) sizes the list for the seven fields.
       */
      public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto.FixedContent> = pbandk.MessageDescriptor(
          fullName = "noom_contracts.backend.curriculum.service.FixedContentResponseProto.FixedContent",
          messageClass = FixedContentResponseProto.FixedContent::class,
          messageCompanion = this,
          fields = buildList(7) {
            // messageDescriptor is a property reference rather than a value because descriptor is
            // not yet assigned while this list is being built. Entries follow field number order
            // (content_id is 1), not constructor order.
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "contentId",
                    value = FixedContentResponseProto.FixedContent::contentId
                )
            )
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_url",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contentUrl",
                    value = FixedContentResponseProto.FixedContent::contentUrl
                )
            )
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "title",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = FixedContentResponseProto.FixedContent::title
                )
            )
            // An Int32 with presence, so a duration of 0 is still sent and decodes as 0 rather
            // than null.
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "average_reading_duration_in_seconds",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "averageReadingDurationInSeconds",
                    value = FixedContentResponseProto.FixedContent::averageReadingDurationInSeconds
                )
            )
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "audio_source_url",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "audioSourceUrl",
                    value = FixedContentResponseProto.FixedContent::audioSourceUrl
                )
            )
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "image_url",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "imageUrl",
                    value = FixedContentResponseProto.FixedContent::imageUrl
                )
            )
            // The enum is decoded through its companion, which maps the wire integer back to a
            // FixedContentType; a field's number is its wire tag, so renumbering it would misread
            // data that is already encoded.
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_type",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FixedContentSectionMapProto.FixedContentType.Companion),
                    jsonName = "contentType",
                    value = FixedContentResponseProto.FixedContent::contentType
                )
            )
          }
      )
    }
  }

  /**
   * A group of items; title tracks presence, so null means no title was sent.
   */
  public data class FixedContentSection(
      public val fixedContentList: List<FixedContentResponseProto.FixedContent> = emptyList(),
      public val title: String? = null,
      public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * The merge, descriptor and cached-size members follow the same pattern as in FixedContent.
     */
    public override operator fun plus(other: pbandk.Message?): FixedContentResponseProto.FixedContentSection = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto.FixedContentSection> get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FixedContentResponseProto.FixedContentSection> {
      public val defaultInstance: FixedContentResponseProto.FixedContentSection by lazy { FixedContentResponseProto.FixedContentSection() }

      public override fun decodeWith(u: pbandk.MessageDecoder): FixedContentResponseProto.FixedContentSection = FixedContentResponseProto.FixedContentSection.decodeWithImpl(u)

      /**
       * Fields are listed by number, title 1 and then fixed_content_list 2, even though the
       * constructor declares the list first.
       */
      public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto.FixedContentSection> = pbandk.MessageDescriptor(
          fullName = "noom_contracts.backend.curriculum.service.FixedContentResponseProto.FixedContentSection",
          messageClass = FixedContentResponseProto.FixedContentSection::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "title",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "title",
                    value = FixedContentResponseProto.FixedContentSection::title
                )
            )
            // A repeated nested message: each FixedContent is written as its own length-delimited
            // entry under field 2, and decoding appends the entries in wire order.
            add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_list",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated<FixedContentResponseProto.FixedContent>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentResponseProto.FixedContent.Companion)),
                    jsonName = "fixedContentList",
                    value = FixedContentResponseProto.FixedContentSection::fixedContentList
                )
            )
          }
      )
    }
  }

  /**
   * Merges another response into this one through protoMergeImpl; under protobuf merge rules,
   * repeated fields such as fixedContentSections are concatenated rather than replaced.
   */
  public override operator fun plus(other: pbandk.Message?): FixedContentResponseProto = protoMergeImpl(other)

  public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto> get() = Companion.descriptor

  /**
   * The size is cached per instance, and it includes the nested sections and items.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<FixedContentResponseProto> {
    public val defaultInstance: FixedContentResponseProto by lazy { FixedContentResponseProto() }

    /**
     * Entry point for a top-level decode; nested sections and items are read through their own
     * companions' decodeWith.
     */
    public override fun decodeWith(u: pbandk.MessageDecoder): FixedContentResponseProto = FixedContentResponseProto.decodeWithImpl(u)

    public override val descriptor: pbandk.MessageDescriptor<FixedContentResponseProto> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.backend.curriculum.service.FixedContentResponseProto",
        messageClass = FixedContentResponseProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // The only field, number 1. messageDescriptor again uses a property reference, because
          // descriptor is unassigned while this initializer runs.
          add(
              pbandk.FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "fixed_content_sections",
                  number = 1,
                  type = pbandk.FieldDescriptor.Type.Repeated<FixedContentResponseProto.FixedContentSection>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentResponseProto.FixedContentSection.Companion)),
                  jsonName = "fixedContentSections",
                  value = FixedContentResponseProto::fixedContentSections
              )
          )
        }
    )
  }
}
