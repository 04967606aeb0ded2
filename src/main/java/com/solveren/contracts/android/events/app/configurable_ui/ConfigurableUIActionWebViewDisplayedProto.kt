/*
 * Defines an immutable pbandk protobuf message holding a string source id, an enum source type and
 * a map of unknown fields, with each field defaulting to its proto3 zero value. The companion's
 * descriptor links each property to its field name, wire number and JSON name. Decoding goes
 * through decodeWith and merging goes through plus, and these hand off to the helpers
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Analytics event message that is sent after a WebView is presented to a user.
 *
 */
@Export
public data class ConfigurableUIActionWebViewDisplayedProto(
  /**
   * The unique identifier of the element that triggered this event.
   *
   */
  public val sourceId: String = "",
  /**
   * The source type of the element that triggered this event.
   *
   */
  public val sourceType: ConfigurableUIActionSourceProto.Value =
      ConfigurableUIActionSourceProto.Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns this type, built by protoMergeImpl from this message and other, which may be null.
   */
  override operator fun plus(other: Message?):
      com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto =
      protoMergeImpl(other)

  /**
   * Takes the size from the Message default on first read, then reuses it for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto> {
    /**
     * Built on first access with every field at its default.
     */
    public val defaultInstance: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
        by lazy { com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto() }

    /**
     * Passes this@Companion::descriptor as a property reference because descriptor is still being
     * initialized while the field list is built.
     */
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto",
      messageClass =
          com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto::class,
      messageCompanion = this,
      fields = buildList(2) {
        // Number 1 is the wire tag, so changing it breaks reading of data already encoded.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "source_id",
            number = 1,
            type =
                FieldDescriptor.Type.Primitive.String(),
            jsonName="sourceId",
            value =
                com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto::sourceId
          )
        )
        // Enum field number 2, whose values are resolved through the Value companion.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "source_type",
            number = 2,
            type =
                FieldDescriptor.Type.Enum(enumCompanion =
                ConfigurableUIActionSourceProto.Value.Companion),
            jsonName="sourceType",
            value =
                com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto::sourceType
          )
        )
      }
  )

    override fun decodeWith(u: MessageDecoder):
        com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
        = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto.decodeWithImpl(u)
  }
}
