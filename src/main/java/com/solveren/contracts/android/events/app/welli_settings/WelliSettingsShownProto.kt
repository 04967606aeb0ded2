/*
 * Declares a protobuf message with no fields of its own, so it carries only unknown fields. Its
 * decoding and merging live in Welli_settings.kt.
 */
package com.solveren.contracts.android.events.app.welli_settings

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WelliSettingsShownProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): WelliSettingsShownProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<WelliSettingsShownProto> 
    get() = WelliSettingsShownProto.descriptor

  public override val protoSize: Int by lazy { super<Message>.protoSize }

  public companion object : Message.Companion<WelliSettingsShownProto> {
    public val defaultInstance: WelliSettingsShownProto by lazy { WelliSettingsShownProto() }

    override val descriptor: MessageDescriptor<WelliSettingsShownProto> = MessageDescriptor(
      fullName = "noom_contracts.events.app.welli_settings.WelliSettingsShownProto",
      messageClass = WelliSettingsShownProto::class,
      messageCompanion = this,
      fields = listOf()
    )

    public override fun decodeWith(u: MessageDecoder): WelliSettingsShownProto = decodeWithImpl(u)
  }
}
