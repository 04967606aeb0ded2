/*
 * Declares the fat mass measurement message and its descriptor, which lists field 1 as a
 * CivilDateTimeProto message and field 2 as a double. Decoding and merging with plus delegate to
 * the decodeWithImpl and protoMergeImpl extensions, and the companion holds the one shared
 * descriptor and default instance.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export

@Export
public data class FatMassDataProto(
  public val measurementCivilDateTime: CivilDateTimeProto? = null,
  /**
   * The measured fat mass, in kilograms.
   */
  public val fatMassKg: Double = 0.0,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): FatMassDataProto = protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<FatMassDataProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached per instance; every constructor property is a val, so
   * the cached size keeps matching the contents.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<FatMassDataProto> {
    override val descriptor: pbandk.MessageDescriptor<FatMassDataProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.tools.measurements.FatMassDataProto",
        messageClass = FatMassDataProto::class,
        messageCompanion = this,
        fields = buildList(2) {
          // messageDescriptor is a property reference, so each field descriptor can point back to
          // the descriptor that is still being built.
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "measurement_civil_date_time",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion =
                    com.solveren.contracts.android.lib.time.CivilDateTimeProto.Companion
              ),
              jsonName = "measurementCivilDateTime",
              value = FatMassDataProto::measurementCivilDateTime
            )
          )
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "fat_mass_kg",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Double(),
              jsonName = "fatMassKg",
              value = FatMassDataProto::fatMassKg
            )
          )
        }
      )

    /**
     * Built lazily on first use with no date time, 0.0 kg and no unknown fields; orDefault returns
     * it for null.
     */
    public val defaultInstance: FatMassDataProto by lazy { FatMassDataProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): FatMassDataProto = this.decodeWithImpl(u)
  }
}
