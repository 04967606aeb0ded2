/*
 * Defines the immutable InsightCallToActionProto message with two string fields, plus the
 * descriptor that pbandk uses to encode, decode and size it. Decoding is delegated to
 * decodeWithImpl, and merging through plus to protoMergeImpl, both written for this type.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InsightCallToActionProto(
  val text: String = "",
  val link: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new message; a null or other message type yields this unchanged.
   */
  override operator fun plus(other: Message?): InsightCallToActionProto = protoMergeImpl(this,
      other)

  /**
   * Computed once on first access, which holds because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<InsightCallToActionProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<InsightCallToActionProto> {
    public val defaultInstance: InsightCallToActionProto by lazy { InsightCallToActionProto() }

    /**
     * Both fields are declared without presence, so an empty string cannot be told apart from an
     * unset field.
     */
    override val descriptor: MessageDescriptor<InsightCallToActionProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.contextual_ai_insights.model.InsightCallToActionProto",
      messageClass = InsightCallToActionProto::class, messageCompanion = this, fields = listOf(
        FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "text",
        number = 1,
        type = FieldDescriptor.Type.Primitive.String(
            hasPresence = false
        ),
        jsonName = "text",
        value = InsightCallToActionProto::text
        ),
        FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "link",
        number = 2,
        type = FieldDescriptor.Type.Primitive.String(
            hasPresence = false
        ),
        jsonName = "link",
        value = InsightCallToActionProto::link
        )))

    override fun decodeWith(u: MessageDecoder): InsightCallToActionProto = decodeWithImpl(this, u)
  }
}
