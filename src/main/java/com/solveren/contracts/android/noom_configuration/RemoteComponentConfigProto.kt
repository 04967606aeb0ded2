/*
 * Models one protobuf message whose "value" oneof holds at most one of five component
 * configurations: text, image, complex animation, buttons or composite. A null value means no case
 * is set. Callers wrap a payload in a Value subclass, and the typed getters unwrap it again,
 * returning null for every case not chosen. The companion's descriptor lists the five fields with
 * their wire numbers and points each one at its getter. Decoding goes through decodeWithImpl and
 * merging through protoMergeImpl, while unknownFields keeps fields that the descriptor does not
 * list.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RemoteComponentConfigProto(
  public val `value`: RemoteComponentConfigProto.Value<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Each getter casts value to its own case with as?. With value = Value.Image(x), image returns x
   * while the other four getters return null, and a null value makes all five return null.
   */
  public val buttons: RemoteButtonsComponentConfigProto?
    get() = (value as? RemoteComponentConfigProto.Value.Buttons)?.value

  public val complexAnimation: RemoteComplexAnimationComponentConfigProto?
    get() = (value as? RemoteComponentConfigProto.Value.ComplexAnimation)?.value

  public val composite: RemoteCompositeComponentConfigProto?
    get() = (value as? RemoteComponentConfigProto.Value.Composite)?.value

  public val image: RemoteImageComponentConfigProto?
    get() = (value as? RemoteComponentConfigProto.Value.Image)?.value

  public val text: RemoteTextComponentConfigProto?
    get() = (value as? RemoteComponentConfigProto.Value.Text)?.value

  /**
   * Merging is handed to protoMergeImpl, and other may be null or any Message.
   */
  override operator fun plus(other: Message?): RemoteComponentConfigProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<RemoteComponentConfigProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first read and then cached, which holds because every constructor
   * property is a val; copy() gives a new instance with its own cache.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<RemoteComponentConfigProto> {
    /**
     * Built on first access with a null value, so all five getters return null on it.
     */
    public val defaultInstance: RemoteComponentConfigProto by lazy { RemoteComponentConfigProto() }

    override fun decodeWith(u: MessageDecoder): RemoteComponentConfigProto =
        RemoteComponentConfigProto.decodeWithImpl(u)

    // Every field belongs to the "value" oneof.
    override val descriptor: MessageDescriptor<RemoteComponentConfigProto> = MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.RemoteComponentConfigProto",
      messageClass = RemoteComponentConfigProto::class,
      messageCompanion = this,
      fields = buildList(5) {
        // Numbers 1 to 5 are the wire tags, so changing one would make previously encoded data
        // decode into the wrong case. The value property reference is how each field's content is
        // read from an instance. messageDescriptor is passed as a reference because descriptor is
        // still being built while this list runs.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "text",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = RemoteTextComponentConfigProto.Companion),
            oneofMember = true,
            jsonName = "text",
            value = RemoteComponentConfigProto::text
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "image",
            number = 2,
            type = FieldDescriptor.Type.Message(messageCompanion = RemoteImageComponentConfigProto.Companion),
            oneofMember = true,
            jsonName = "image",
            value = RemoteComponentConfigProto::image
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "complex_animation",
            number = 3,
            type = FieldDescriptor.Type.Message(messageCompanion = RemoteComplexAnimationComponentConfigProto.Companion),
            oneofMember = true,
            jsonName = "complexAnimation",
            value = RemoteComponentConfigProto::complexAnimation
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "buttons",
            number = 4,
            type = FieldDescriptor.Type.Message(messageCompanion = RemoteButtonsComponentConfigProto.Companion),
            oneofMember = true,
            jsonName = "buttons",
            value = RemoteComponentConfigProto::buttons
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "composite",
            number = 5,
            type = FieldDescriptor.Type.Message(messageCompanion = RemoteCompositeComponentConfigProto.Companion),
            oneofMember = true,
            jsonName = "composite",
            value = RemoteComponentConfigProto::composite
          )
        )
      }
    )
  }

  /**
   * Only these five subclasses can fill the oneof. Each wraps exactly one payload and passes it to
   * Message.OneOf, where the getters above read it.
   */
  public sealed class Value<V>(`value`: V) : Message.OneOf<V>(value) {
    public class Text(
      text: RemoteTextComponentConfigProto,
    ) : Value<RemoteTextComponentConfigProto>(text)

    public class Image(
      image: RemoteImageComponentConfigProto,
    ) : Value<RemoteImageComponentConfigProto>(image)

    public class ComplexAnimation(
      complexAnimation: RemoteComplexAnimationComponentConfigProto,
    ) : Value<RemoteComplexAnimationComponentConfigProto>(complexAnimation)

    public class Buttons(
      buttons: RemoteButtonsComponentConfigProto,
    ) : Value<RemoteButtonsComponentConfigProto>(buttons)

    public class Composite(
      composite: RemoteCompositeComponentConfigProto,
    ) : Value<RemoteCompositeComponentConfigProto>(composite)
  }
}
