/*
 * Defines an immutable protobuf message with one enum field, feature, at field number 1, plus any
 * unrecognized fields kept from decoding. The companion's descriptor lists that field so pbandk
 * can encode, decode and map it to JSON by reflection, while plus and decodeWith delegate to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ContentFeatureEnabledProto(
  public val feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates merging to protoMergeImpl, so two messages of this type can be combined as a + b.
   */
  override operator fun plus(other: Message?): ContentFeatureEnabledProto = protoMergeImpl(other)

  /**
   * Caching the size on first access is valid because every property is a val, so the encoded size
   * cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Only feature and unknownFields are compared; protoSize is left out because it is derived from
   * those two.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentFeatureEnabledProto) return false
      if (feature != other.feature) return false
      if (unknownFields != other.unknownFields) return false
      return true
  }

  /**
   * Mixes the same two fields that equals compares, using the usual 31 multiplier, so equal
   * messages get equal hashes.
   */
  override fun hashCode(): Int {
      var result = feature.hashCode()
      result = 31 * result + unknownFields.hashCode()
      return result
  }

  override fun toString(): String {
      return "ContentFeatureEnabledProto(feature=$feature" +
          ", unknownFields=$unknownFields)"
  }

  public companion object : Message.Companion<ContentFeatureEnabledProto> {
      /**
       * Built on first use; it equals any instance whose feature is the enum entry for wire value
       * 0 and whose unknownFields is empty.
       */
      public val defaultInstance: ContentFeatureEnabledProto by lazy { ContentFeatureEnabledProto() }

    override fun decodeWith(u: MessageDecoder): ContentFeatureEnabledProto = ContentFeatureEnabledProto.decodeWithImpl(u)

    /**
     * The descriptor passes itself to FieldDescriptor as the property reference this::descriptor
     * because its value is still being built at that point.
     */
    override val descriptor: MessageDescriptor<ContentFeatureEnabledProto> =
    MessageDescriptor(
      fullName = "noom_contracts.events.app.macros.ContentFeatureEnabledProto",
      messageClass = ContentFeatureEnabledProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "feature",
          number = 1,
          type = FieldDescriptor.Type.Enum(enumCompanion = FeatureProto.Feature.Companion),
          value = ContentFeatureEnabledProto::feature,
          jsonName = "feature"
        )
      )
    )
  }
}
