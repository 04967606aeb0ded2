/*
 * Defines the event message sent when playback of a fixed content audio item begins, carrying a
 * content ID string and an enum source. The data class holds the values. Its companion supplies
 * one pbandk descriptor that lists each field's name, wire number, type and JSON key. pbandk
 * encodes, decodes and merges instances from that descriptor.
 */
package com.solveren.contracts.android.events.app.fixed_content

import pbandk.Export
import pbandk.FieldDescriptor

/**
 * Emitted when a user starts playing a fixed content audio file.
 */
@Export
@Suppress("UNUSED")
public data class FixedContentAudioStartedProto(
  /** The ID of the audio content that started playing */
  val contentId: String = "",
  /** The source the user accessed the fixed content from */
  val source: com.solveren.contracts.android.events.app.fixed_content.FixedContentEnumsProto.FixedContentSource = com.solveren.contracts.android.events.app.fixed_content.FixedContentEnumsProto.FixedContentSource.fromValue(0),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * This is the merge operator required by pbandk.Message, and the work is delegated to
   * protoMergeImpl.
   */
  override operator fun plus(other: pbandk.Message?): FixedContentAudioStartedProto = protoMergeImpl(other)
  /**
   * Returns the companion's descriptor, so every instance shares one field table instead of
   * building its own.
   */
  override val descriptor: pbandk.MessageDescriptor<FixedContentAudioStartedProto> get() = Companion.descriptor
  /**
   * The size is computed once, on first access, and reused for the life of the instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<FixedContentAudioStartedProto> {
    /**
     * Built lazily from the constructor defaults: empty contentId, the source enum entry for value
     * 0, and no unknown fields.
     */
    public val defaultInstance: FixedContentAudioStartedProto by lazy { FixedContentAudioStartedProto() }
    public override fun decodeWith(u: pbandk.MessageDecoder): FixedContentAudioStartedProto = decodeWithImpl(u)

    public override val descriptor: pbandk.MessageDescriptor<FixedContentAudioStartedProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.fixed_content.FixedContentAudioStartedProto",
            messageClass = FixedContentAudioStartedProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Takes a property reference rather than the value, because descriptor is still
                // being initialized while this list is built and reading it directly would see
                // null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = FixedContentAudioStartedProto::contentId
                    )
                )
                // Number 2 is the wire tag. The enum companion converts between wire integers and
                // FixedContentSource entries.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 2,
                        type =
                            pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.events.app.fixed_content.FixedContentEnumsProto.FixedContentSource.Companion
                            ),
                        jsonName = "source",
                        value = FixedContentAudioStartedProto::source
                    )
                )
            }
        )
  }
}
