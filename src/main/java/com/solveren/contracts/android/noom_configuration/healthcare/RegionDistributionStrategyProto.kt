/*
 * Defines a protobuf message, built on the pbandk runtime, that maps region strings to
 * VendorWeightsProto messages. It also defines a nested entry type that carries one key and value
 * pair of that map. Each class's companion supplies a descriptor listing field names, numbers and
 * types, and the runtime uses these property references to read values. Decoding goes through
 * decodeWith and merging through plus, and both delegate to runtime helpers.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RegionDistributionStrategyProto(
  public val regionVendorWeights: Map<String, VendorWeightsProto?> = mapOf(),
  public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * The argument may be null, and the result type is narrowed to this class so callers can chain
   * merges without casting.
   */
  public override operator fun plus(other: Message?): RegionDistributionStrategyProto = protoMergeImpl(other)

  /**
   * Computed on first access and cached, so later reads reuse the first size instead of measuring
   * again.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public override fun equals(other: Any?): Boolean {
    if (other !is RegionDistributionStrategyProto) return false
    // Map equality compares contents regardless of insertion order, so two messages with the same
    // entries added in different orders are equal.
    return this.regionVendorWeights == other.regionVendorWeights &&
        this.unknownFields == other.unknownFields
  }

  /**
   * Combines the two hashes with multiplier 31: for example, a map hash of 2 and an unknown-fields
   * hash of 5 give 31 * 2 + 5 = 67.
   */
  public override fun hashCode(): Int = 31 * regionVendorWeights.hashCode() + unknownFields.hashCode()

  public override fun toString(): String =
      "RegionDistributionStrategyProto(regionVendorWeights=$regionVendorWeights, unknownFields=$unknownFields)"

  public companion object Companion : Message.Companion<RegionDistributionStrategyProto> {
    /**
     * Built lazily with every field at its default, so both maps are empty.
     */
    public val defaultInstance: RegionDistributionStrategyProto by lazy { RegionDistributionStrategyProto() }

    public override fun decodeWith(u: MessageDecoder): RegionDistributionStrategyProto = decodeWithImpl(u)

    /**
     * Field 1 is declared as a map whose keys are strings without presence tracking and whose
     * values are VendorWeightsProto messages.
     */
    public override val descriptor: MessageDescriptor<RegionDistributionStrategyProto> =
        MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.healthcare.RegionDistributionStrategyProto",
      messageClass = RegionDistributionStrategyProto::class,
      messageCompanion = this
    ,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "region_vendor_weights",
          number = 1,
          type = FieldDescriptor.Type.Map(
            keyType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            valueType = FieldDescriptor.Type.Message(VendorWeightsProto)
          ),
          jsonName = "regionVendorWeights",
          value = RegionDistributionStrategyProto::regionVendorWeights
        )
        )
      )
  }

  /**
   * Implements Map.Entry, so an instance can stand as an element of regionVendorWeights. It
   * defaults to an empty key and a null value.
   */
  public data class RegionVendorWeightsEntry(
    public override val key: String = "",
    public override val `value`: VendorWeightsProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message, Map.Entry<String, VendorWeightsProto?> {
    public override operator fun plus(other: Message?): RegionVendorWeightsEntry =
        protoMergeImpl(other)

    public override val protoSize: Int by lazy { super.protoSize }

    public override fun equals(other: Any?): Boolean {
      if (other !is RegionVendorWeightsEntry) return false
      return this.key == other.key && this.`value` == other.`value` && this.unknownFields ==
          other.unknownFields
    }

    /**
     * A null value hashes to 0, so key hash 1, null value and empty unknown fields give 31 * (31 *
     * 1 + 0) + 0 = 961.
     */
    public override fun hashCode(): Int = 31 * (31 * key.hashCode() + value.hashCode()) +
        unknownFields.hashCode()

    public override fun toString(): String =
        "RegionVendorWeightsEntry(key=$key, value=$value, unknownFields=$unknownFields)"

    public companion object Companion : Message.Companion<RegionVendorWeightsEntry> {
      public val defaultInstance: RegionVendorWeightsEntry by lazy { RegionVendorWeightsEntry() }

      public override fun decodeWith(u: MessageDecoder): RegionVendorWeightsEntry =
          decodeWithImpl(u)

      /**
       * Declares the key as field 1 and the value as field 2, so they serialize under those
       * numbers.
       */
      public override val descriptor: MessageDescriptor<RegionVendorWeightsEntry> =
          MessageDescriptor(
        fullName =
        "noom_contracts.noom_configuration.healthcare.RegionDistributionStrategyProto.RegionVendorWeightsEntry",
        messageClass = RegionDistributionStrategyProto.RegionVendorWeightsEntry::class,
        messageCompanion = this
      ,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "key",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "key",
            value = RegionDistributionStrategyProto.RegionVendorWeightsEntry::key
          ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 2,
            type =
                FieldDescriptor.Type.Message(VendorWeightsProto),
            jsonName = "value",
            value = RegionDistributionStrategyProto.RegionVendorWeightsEntry::`value`
          )
          )
        )
    }
  }
}
