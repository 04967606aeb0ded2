/*
 * Defines an immutable protobuf message on the pbandk runtime that pairs an optional measurement
 * date-time with a waist-to-height ratio. Instances read their field metadata from the companion's
 * single descriptor, which ties each Kotlin property to a proto field name, number and JSON name.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds data describing a single waist-to-height ratio, which is a value representing
 * the user's waist circumference relative to their height.
 */
@Export
public data class WaistToHeightRatioDataProto(
  public val measurementCivilDateTime: CivilDateTimeProto? = null,
  public val waistToHeightRatio: Double = 0.0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is delegated to protoMergeImpl and yields a WaistToHeightRatioDataProto, never
   * mutating this instance, since every property is a val.
   */
  public override operator fun plus(other: Message?): WaistToHeightRatioDataProto =
      protoMergeImpl(other)

  /**
   * Every instance returns the same companion descriptor, so field metadata is built once per
   * class, not per object.
   */
  public override val descriptor: MessageDescriptor<WaistToHeightRatioDataProto>
    get() = Companion.descriptor

  /**
   * The size is computed by Message's default on first access and then cached for this instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<WaistToHeightRatioDataProto> {
    /**
     * Created on first access with every field at its default: no date-time and a ratio of 0.0.
     */
    public val defaultInstance: WaistToHeightRatioDataProto by lazy { WaistToHeightRatioDataProto()
        }
      public override fun decodeWith(u: MessageDecoder): WaistToHeightRatioDataProto =
          decodeWithImpl(u)

      /**
       * The field numbers listed here are the protobuf wire tags, so changing one stops previously
       * encoded messages from decoding into the right property.
       */
      public override val descriptor: MessageDescriptor<WaistToHeightRatioDataProto> =
        MessageDescriptor(
          fullName = "noom_contracts.tools.measurements.WaistToHeightRatioDataProto",
          messageClass = WaistToHeightRatioDataProto::class, 
          messageCompanion = this, 
          fields =
          buildList(2) {
            // messageDescriptor is a property reference rather than a value, so each field can
            // point back to the descriptor that is still being constructed here.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor, 
                name = "measurement_civil_date_time", 
                number = 1, 
                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion), 
                jsonName = "measurementCivilDateTime", 
                value = WaistToHeightRatioDataProto::measurementCivilDateTime,
              )
            )
            // A ratio of 0.0 matches the Double default in the constructor.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor, 
                name = "waist_to_height_ratio", 
                number = 2, 
                type = FieldDescriptor.Type.Primitive.Double(), 
                jsonName = "waistToHeightRatio", 
                value = WaistToHeightRatioDataProto::waistToHeightRatio,
              )
            )
          },
        )
  }
}
