/*
 * Defines a protobuf message reporting that an app setting changed: the setting's name, plus an
 * optional trigger, old value and new value. The setting name is a plain proto3 string, so an
 * empty name reads the same as no name. The other three strings have explicit presence and map to
 * nullable properties, so null means absent and "" is still a real value. As in other pbandk
 * messages, decoding, merging and size all work from the companion's descriptor.
 */
package com.solveren.contracts.android.events.app.settings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AppSettingChangedProto(
  public val settingName: String = "",
  public val trigger: String? = null,
  public val oldValue: String? = null,
  public val newValue: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Every instance returns the one shared companion descriptor rather than building its own.
   */
  public override val descriptor: MessageDescriptor<AppSettingChangedProto>
    get() = Companion.descriptor

  // Computed once per instance on first access
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * The merge is done by pbandk's protoMergeImpl, which walks this type's field list.
   */
  public override operator fun plus(other: Message?): AppSettingChangedProto = protoMergeImpl(other)

  public companion object : Message.Companion<AppSettingChangedProto> {
    public val defaultInstance: AppSettingChangedProto by lazy { AppSettingChangedProto() }

    // Field numbers 1 to 4 are read into the matching properties, and anything else is kept in
    // unknownFields.
    public override fun decodeWith(u: MessageDecoder): AppSettingChangedProto = decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<AppSettingChangedProto> = MessageDescriptor(
      "noom_contracts.events.app.settings.AppSettingChangedProto",
      AppSettingChangedProto::class,
      this,
      buildList(4) {
        // Without presence, an empty setting name reads the same as an absent one.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "setting_name",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "settingName",
            value = AppSettingChangedProto::settingName
          )
        )
        // hasPresence = true is what lets trigger be null, so a sent empty string stays distinct
        // from a missing one.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "trigger",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "trigger",
            value = AppSettingChangedProto::trigger
          )
        )
        // The old and new values are separate optional fields, so either can be null while the
        // other is set.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "old_value",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "oldValue",
            value = AppSettingChangedProto::oldValue
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "new_value",
            number = 4,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "newValue",
            value = AppSettingChangedProto::newValue
          )
        )
      }
    )
  }
}
