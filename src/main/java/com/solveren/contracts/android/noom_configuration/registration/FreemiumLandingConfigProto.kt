/*
 * Defines an immutable protobuf message with four optional Duration fields, and keeps any fields
 * it does not recognise in unknownFields. The companion's descriptor gives each property its wire
 * number, its proto name and its JSON name. pbandk uses the descriptor for encoding and for
 * computing the size. Decoding goes through decodeWith to decodeWithImpl, and merging goes through
 * plus to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration

/**
 * Every field defaults to null, so the no-argument constructor yields the empty message that
 * defaultInstance holds.
 */
@Export
data class FreemiumLandingConfigProto(
  val backgroundCycleInterval: Duration? = null,
  val loginButtonsAppearDelay: Duration? = null,
  val loginButtonsAnimationDuration: Duration? = null,
  val backgroundAnimationDuration: Duration? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * A null argument or a message of another type leaves this instance unchanged, because
   * protoMergeImpl falls back to this.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  /**
   * The encoded size is worked out on first access and then reused for later calls.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<FreemiumLandingConfigProto> {
    /**
     * Created lazily with all fields null; orDefault returns this shared instance in place of
     * null.
     */
    val defaultInstance by lazy { FreemiumLandingConfigProto() }

    /**
     * The numbers 1 to 4 here must match the branches in decodeWithImpl, or decoded values land in
     * the wrong property or in unknownFields.
     */
    override val descriptor: MessageDescriptor<FreemiumLandingConfigProto> = MessageDescriptor(
      "noom_contracts.noom_configuration.registration.FreemiumLandingConfigProto",
      FreemiumLandingConfigProto::class,
      this,
      listOf(
          FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name="background_cycle_interval",
          number = 1,
          type = FieldDescriptor.Type.Message(messageCompanion = Duration),
          jsonName="backgroundCycleInterval",
          value = FreemiumLandingConfigProto::backgroundCycleInterval
        ),
          FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name="login_buttons_appear_delay",
          number = 2,
          type = FieldDescriptor.Type.Message(messageCompanion = Duration),
          jsonName="loginButtonsAppearDelay",
          value = FreemiumLandingConfigProto::loginButtonsAppearDelay
        ),
          FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name="login_buttons_animation_duration",
          number = 3,
          type = FieldDescriptor.Type.Message(messageCompanion = Duration),
          jsonName="loginButtonsAnimationDuration",
          value = FreemiumLandingConfigProto::loginButtonsAnimationDuration
        ),
          FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name="background_animation_duration",
          number = 4,
          type = FieldDescriptor.Type.Message(messageCompanion = Duration),
          jsonName="backgroundAnimationDuration",
          value = FreemiumLandingConfigProto::backgroundAnimationDuration
        ))
    )

    /**
     * Delegates to decodeWithImpl, which builds the message from the decoder's field callbacks.
     */
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
  }
}
