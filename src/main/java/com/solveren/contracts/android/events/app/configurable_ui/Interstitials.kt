/*
 * Defines the protobuf message for an interstitial being displayed and supplies the decode and
 * merge logic for both interstitial event messages, built on pbandk. Each message's companion
 * holds a descriptor listing its fields by number, name and JSON name. Decoding fills local
 * defaults from the field callbacks of readMessage and builds one immutable instance at the end.
 * Merging with plus returns a new instance in which the other message's values mostly win.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultForConfigurableUIInterstitialButtonTappedProto")
public fun ConfigurableUIInterstitialButtonTappedProto?.orDefault(): ConfigurableUIInterstitialButtonTappedProto = this
      ?: ConfigurableUIInterstitialButtonTappedProto.defaultInstance

@Export
@JsName("orDefaultForConfigurableUIInterstitialDisplayedProto")
public fun ConfigurableUIInterstitialDisplayedProto?.orDefault(): ConfigurableUIInterstitialDisplayedProto = this
      ?: ConfigurableUIInterstitialDisplayedProto.defaultInstance

@Export
public data class ConfigurableUIInterstitialDisplayedProto(
  public val interstitialId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): ConfigurableUIInterstitialDisplayedProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ConfigurableUIInterstitialDisplayedProto>
    get() = Companion.descriptor

  /**
   * Computed at most once per instance, which holds because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<ConfigurableUIInterstitialDisplayedProto> {
    /**
     * One shared instance with an empty id and no unknown fields, created on first access.
     */
    public val defaultInstance: ConfigurableUIInterstitialDisplayedProto by lazy {
        ConfigurableUIInterstitialDisplayedProto() }

    override val descriptor: MessageDescriptor<ConfigurableUIInterstitialDisplayedProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto",
      messageClass = ConfigurableUIInterstitialDisplayedProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Passes property references, so the descriptor and field value are read when used rather
        // than during companion initialization.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "interstitial_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "interstitialId",
            value = ConfigurableUIInterstitialDisplayedProto::interstitialId
          )
        )
      }
    )

    override fun decodeWith(u: MessageDecoder): ConfigurableUIInterstitialDisplayedProto =
        decodeWithImpl(u)
  }
}

internal fun ConfigurableUIInterstitialButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ConfigurableUIInterstitialButtonTappedProto {
  var interstitialId = ""
  // Starts at the enum entry for 0, which is kept when field 2 is not on the wire.
  var buttonType = ConfigurableUIInterstitialButtonTappedProto.ButtonType.fromValue(0)
  // Null marks an absent field 3, unlike the empty-string defaults of field 1.
  var buttonText: String? = null

  // Only numbers 1 to 3 are assigned; a field missing from the input keeps its starting value.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> interstitialId = _fieldValue as String
      2 -> buttonType = _fieldValue as ConfigurableUIInterstitialButtonTappedProto.ButtonType
      3 -> buttonText = _fieldValue as String
    }
  }

  return ConfigurableUIInterstitialButtonTappedProto(
      interstitialId = interstitialId,
      buttonType = buttonType,
      buttonText = buttonText,
      unknownFields = unknownFields,
  )
}

internal
    infix fun ConfigurableUIInterstitialButtonTappedProto.protoMergeImpl(other: Message?):
    ConfigurableUIInterstitialButtonTappedProto {
  // A null or differently typed message leaves this one unchanged.
  if (other !is ConfigurableUIInterstitialButtonTappedProto) return this
  // The other message's id and button type always win, but a null buttonText falls back to ours,
  // so "OK" merged with null stays "OK"; unknown fields combine, the other's winning on a shared
  // number.
  return other.copy(
      buttonText = other.buttonText ?: buttonText,
      unknownFields = unknownFields + other.unknownFields,
  )
}

internal fun ConfigurableUIInterstitialDisplayedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ConfigurableUIInterstitialDisplayedProto {
  var interstitialId = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> interstitialId = _fieldValue as String
    }
  }

  return ConfigurableUIInterstitialDisplayedProto(interstitialId = interstitialId, unknownFields =
      unknownFields)
}

internal fun ConfigurableUIInterstitialDisplayedProto.protoMergeImpl(other: Message?):
    ConfigurableUIInterstitialDisplayedProto {
  if (other !is ConfigurableUIInterstitialDisplayedProto) return this
  // The other's id wins even when empty, so "a" merged with "" gives "".
  return other.copy(unknownFields = unknownFields + other.unknownFields)
}
