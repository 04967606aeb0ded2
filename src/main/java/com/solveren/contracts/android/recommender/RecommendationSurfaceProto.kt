/*
 * Defines a pbandk protobuf message with no declared fields, which mainly serves as a namespace
 * for its nested Value enum. The descriptor lists no fields, so every decoded field lands in
 * unknownFields. Value maps wire integers to three named objects and wraps any other integer in
 * UNRECOGNIZED, so a newer enum number is kept rather than rejected.
 */
package com.solveren.contracts.android.recommender

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecommendationSurfaceProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): RecommendationSurfaceProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<RecommendationSurfaceProto> get() =
      RecommendationSurfaceProto.descriptor
  /**
   * The size is computed on first access and then reused, since every field is a val and cannot
   * change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public sealed class Value(override val value: Int, override val name: String? = null) :
      Message.Enum {
    public object UNKNOWN : Value(0, "UNKNOWN")

    public object MED_PLAN_OFFER : Value(1, "MED_PLAN_OFFER")

    public object STANDALONE_CONTENT : Value(2, "STANDALONE_CONTENT")

    /**
     * This class is not in values, so fromName never returns it, and each fromValue miss builds a
     * new instance.
     */
    public class UNRECOGNIZED(value: Int) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy { listOf(UNKNOWN, MED_PLAN_OFFER, STANDALONE_CONTENT)
          }

      /**
       * The lookup is a linear search over values: 2 yields STANDALONE_CONTENT, while 7 yields
       * UNRECOGNIZED(7).
       */
      override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Unlike fromValue, a name outside the three listed objects throws instead of being wrapped.
       */
      override fun fromName(name: String): Value = values.find { it.name == name } ?:
          throw IllegalArgumentException("No Value with name: $name")
    }
  }

  public companion object : Message.Companion<RecommendationSurfaceProto> {
    public val defaultInstance: RecommendationSurfaceProto by lazy {
        RecommendationSurfaceProto() }

    override fun decodeWith(u: MessageDecoder): RecommendationSurfaceProto =
        decodeWithImpl(u)

    override val descriptor: MessageDescriptor<RecommendationSurfaceProto> =
        MessageDescriptor(
            "noom_contracts.recommender.RecommendationSurfaceProto",
            RecommendationSurfaceProto::class,
            RecommendationSurfaceProto.Companion,
            emptyList(),
        )
  }
}
