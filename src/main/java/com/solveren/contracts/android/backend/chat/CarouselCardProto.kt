/*
 * Models a chat carousel card whose content is a oneof with a single case, a recipe identified by
 * a uuid string. The chosen case lives in the sealed Value wrapper, the recipe getter unwraps it,
 * and the descriptor exposes that getter as field 1 so pbandk reads and writes the oneof through
 * it. The nested Recipe message carries its own descriptor with one string field.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CarouselCardProto(
  val value: Value<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  override val protoSize by lazy { super.protoSize }

  /**
   * Returns null when value is null or holds another case; e.g.
   * CarouselCardProto(Value.Recipe(Recipe("a"))).recipe yields Recipe("a").
   */
  inline val recipe get() = (value as? Value.Recipe)?.value

  companion object : Message.Companion<CarouselCardProto> {
    val defaultInstance by lazy { CarouselCardProto() }

    override fun decodeWith(u: MessageDecoder) = CarouselCardProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CarouselCardProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.chat.CarouselCardProto",
      messageClass = CarouselCardProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // oneofMember marks this field as part of the oneof, so it is read through the recipe
        // getter instead of a plain property.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "recipe",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = CarouselCardProto.Recipe.Companion),
            value = CarouselCardProto::recipe,
            oneofMember = true,
            jsonName = "recipe"
          )
        )
      }
    )
  }

  data class Recipe(
    val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Recipe> {
      val defaultInstance by lazy { Recipe() }

      override fun decodeWith(u: MessageDecoder) = Recipe.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<Recipe> = MessageDescriptor(
        fullName = "noom_contracts.backend.chat.CarouselCardProto.Recipe",
        messageClass = Recipe::class,
        messageCompanion = this,
        fields = buildList(1) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "uuid",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              value = Recipe::uuid,
              jsonName = "uuid"
            )
          )
        }
      )
    }
  }

  /**
   * Adding a oneof case needs a subclass here, a matching getter like recipe, and a new
   * FieldDescriptor with oneofMember set, or the case will not be encoded.
   */
  sealed class Value<V>(
    value: V
  ) : Message.OneOf<V>(value) {
    class Recipe(recipe: CarouselCardProto.Recipe) : Value<CarouselCardProto.Recipe>(recipe)
  }
}
