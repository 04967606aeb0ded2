/*
 * Declares a protobuf message on the pbandk runtime holding an optional measurement date-time
 * together with a waist-to-hip ratio. The companion owns one descriptor mapping both Kotlin
 * properties to proto names, field numbers and JSON names, and every instance exposes that same
 * descriptor. Decoding goes through decodeWithImpl and merging through protoMergeImpl.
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
 * Holds data describing a single waist-to-hip ratio, which is a measurement value representing
 * the user's waist circumference relative to their hip circumference.
 */
@Export
public data class WaistToHipRatioDataProto(
  public val measurementCivilDateTime: CivilDateTimeProto? = null,
  public val waistToHipRatio: Double = 0.0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Returns a merged copy from protoMergeImpl; this instance stays unchanged, as all of its
   * properties are vals.
   */
  public override operator fun plus(other: Message?): WaistToHipRatioDataProto =
      protoMergeImpl(other)

  /**
   * Delegates to the companion so all instances share one descriptor object.
   */
  public override val descriptor: MessageDescriptor<WaistToHipRatioDataProto>
    get() = Companion.descriptor

  /**
   * Computed lazily by the Message default the first time it is read, then reused by this
   * instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<WaistToHipRatioDataProto> {
    /**
     * Lazily built instance with a null date-time, a 0.0 ratio and no unknown fields.
     */
    public val defaultInstance: WaistToHipRatioDataProto by lazy { WaistToHipRatioDataProto() }
      public override fun decodeWith(u: MessageDecoder): WaistToHipRatioDataProto = decodeWithImpl(u)

      /**
       * Maps proto field names and numbers to properties; the numbers are wire tags, so altering
       * them breaks decoding of already-encoded data.
       */
      public override val descriptor: MessageDescriptor<WaistToHipRatioDataProto> =
        MessageDescriptor(
          fullName = "noom_contracts.tools.measurements.WaistToHipRatioDataProto", 
          messageClass = WaistToHipRatioDataProto::class, 
          messageCompanion = this, 
          fields =
          buildList(2) {
            // Uses a property reference for messageDescriptor so the field can refer to the
            // descriptor before its initialisation finishes.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor, 
                name = "measurement_civil_date_time", 
                number = 1, 
                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion), 
                jsonName = "measurementCivilDateTime", 
                value = WaistToHipRatioDataProto::measurementCivilDateTime,
              )
            )
            // Field 2 is a Double whose default of 0.0 matches the constructor default.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor, 
                name = "waist_to_hip_ratio", 
                number = 2, 
                type = FieldDescriptor.Type.Primitive.Double(), 
                jsonName = "waistToHipRatio", 
                value = WaistToHipRatioDataProto::waistToHipRatio,
              )
            )
          },
        )
  }
}
