/*
 * Mirrors the enabled-event message in shape: an immutable protobuf message holding one enum
 * field, feature, at number 1, and any unknown fields kept from the wire. pbandk reads the
 * companion's descriptor to drive encoding, decoding and JSON naming, and plus and decodeWith
 * delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ContentFeatureIntroducedProto(
  public val feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging two instances with a + b is handled entirely by protoMergeImpl.
   */
  override operator fun plus(other: Message?): ContentFeatureIntroducedProto = protoMergeImpl(other)

  /**
   * Lazily computed once from the descriptor; all properties are vals, so the cached size stays
   * correct.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Field-by-field comparison of feature and unknownFields, after an identity shortcut; other
   * message types never compare equal.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentFeatureIntroducedProto) return false
      if (feature != other.feature) return false
      if (unknownFields != other.unknownFields) return false
      return true
  }

  /**
   * Hashes exactly the fields equals checks, keeping the equals and hashCode contract.
   */
  override fun hashCode(): Int {
      var result = feature.hashCode()
      result = 31 * result + unknownFields.hashCode()
      return result
  }

  override fun toString(): String {
      return "ContentFeatureIntroducedProto(feature=$feature" +
          ", unknownFields=$unknownFields)"
  }

  public companion object : Message.Companion<ContentFeatureIntroducedProto> {
      /**
       * Lazily created instance with every field at its default, so feature holds the entry for
       * wire value 0.
       */
      public val defaultInstance: ContentFeatureIntroducedProto by lazy { ContentFeatureIntroducedProto() }

    override fun decodeWith(u: MessageDecoder): ContentFeatureIntroducedProto = ContentFeatureIntroducedProto.decodeWithImpl(u)

    /**
     * jsonName matches the proto name "feature", so JSON output uses that key unchanged.
     */
    override val descriptor: MessageDescriptor<ContentFeatureIntroducedProto> =
    MessageDescriptor(
      fullName = "noom_contracts.events.app.macros.ContentFeatureIntroducedProto",
      messageClass = ContentFeatureIntroducedProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "feature",
          number = 1,
          type = FieldDescriptor.Type.Enum(enumCompanion = FeatureProto.Feature.Companion),
          value = ContentFeatureIntroducedProto::feature,
          jsonName = "feature"
        )
      )
    )
  }
}
