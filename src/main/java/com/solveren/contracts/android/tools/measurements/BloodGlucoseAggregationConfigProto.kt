/*
 * Defines a protocol buffer message for the pbandk library that holds one optional integer range,
 * the normal blood glucose range in mg/dL. The companion's descriptor lists that single field, and
 * decoding and merging both go through helpers that work from it.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.Int32RangeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps fields the descriptor does not list, so they are not lost when a message is
 * decoded and encoded again.
 */
@Export
public data class BloodGlucoseAggregationConfigProto(
  public val normalRangeMgDl: Int32RangeProto? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): BloodGlucoseAggregationConfigProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<BloodGlucoseAggregationConfigProto> get() = Companion.descriptor

  /**
   * Computed once and cached, which is sound because every property is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<BloodGlucoseAggregationConfigProto> {
    /**
     * Shared empty message: no range and no unknown fields, built on first use.
     */
    public val defaultInstance: BloodGlucoseAggregationConfigProto by lazy { BloodGlucoseAggregationConfigProto() }
    public override fun decodeWith(u: MessageDecoder): BloodGlucoseAggregationConfigProto = decodeWithImpl(u)

    /**
     * Field number 1 and its name must match the schema; the Int32RangeProto companion decodes the
     * nested range.
     */
    public override val descriptor: MessageDescriptor<BloodGlucoseAggregationConfigProto> = MessageDescriptor(
      fullName = "noom_contracts.tools.measurements.BloodGlucoseAggregationConfigProto",
      messageClass = BloodGlucoseAggregationConfigProto::class,
      messageCompanion = this,
      fields =
          listOf(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "normal_range_mg_dl",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto.Companion),
            jsonName = "normalRangeMgDl",
            value = BloodGlucoseAggregationConfigProto::normalRangeMgDl,
          )
        ),
      )
  }
}
