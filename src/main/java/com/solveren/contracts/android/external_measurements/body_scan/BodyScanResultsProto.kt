/*
 * Holds one body scan result as a protobuf message run by the pbandk library: three optional
 * nested messages (assets, measurements, reports) plus age, weight and sex scalars. The
 * companion's descriptor maps each Kotlin property to its proto field number, proto name and JSON
 * name, and pbandk's size, merge and codec logic works from that table. Decoding enters through
 * the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: null for nested messages, and 0, 0.0 or an empty string for scalars.
 * unknownFields keeps any field numbers read in that the descriptor does not list.
 */
@Export
public data class BodyScanResultsProto(
    public val assets: BodyScanAssetS3KeysProto? = null,
    public val measurements: BodyScanMeasurementsProto? = null,
    public val reports: BodyScanReportsProto? = null,
    public val ageInYears: Int = 0,
    public val weightInKg: Double = 0.0,
    public val sex: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The size is computed once, on first access; caching it holds only because every property is a
   * val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Every instance returns the one companion descriptor, so all instances share a single field
   * table.
   */
  public override val descriptor: MessageDescriptor<BodyScanResultsProto> get() = Companion.descriptor

  /**
   * Delegates to protoMergeImpl, which builds a new BodyScanResultsProto; other may be null.
   */
  public override operator fun plus(other: Message?): BodyScanResultsProto = protoMergeImpl(other)

  public companion object : Message.Companion<BodyScanResultsProto> {
    // Built on first use, with every field at its default.
    public val defaultInstance: BodyScanResultsProto by lazy { BodyScanResultsProto() }

    public override fun decodeWith(u: MessageDecoder): BodyScanResultsProto = BodyScanResultsProto.decodeWithImpl(u)

    // Field numbers are the wire identity, so renumbering a field breaks reading previously
    // encoded data. Each entry refers to this descriptor through a property reference rather than
    // its value, since the value is still being built here.
    public override val descriptor: MessageDescriptor<BodyScanResultsProto> = MessageDescriptor(
        fullName = "noom_contracts.external_measurements.body_scan.BodyScanResultsProto",
        messageClass = BodyScanResultsProto::class,
        messageCompanion = this,
        fields = buildList(6) {
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "assets",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = BodyScanAssetS3KeysProto.Companion),
                  jsonName = "assets",
                  value = BodyScanResultsProto::assets
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "measurements",
                  number = 2,
                  type = FieldDescriptor.Type.Message(messageCompanion = BodyScanMeasurementsProto.Companion),
                  jsonName = "measurements",
                  value = BodyScanResultsProto::measurements
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "reports",
                  number = 3,
                  type = FieldDescriptor.Type.Message(messageCompanion = BodyScanReportsProto.Companion),
                  jsonName = "reports",
                  value = BodyScanResultsProto::reports
              )
          )
          // Proto names are snake_case and JSON names camelCase, e.g. age_in_years becomes
          // ageInYears.
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "age_in_years",
                  number = 4,
                  type = FieldDescriptor.Type.Primitive.Int32(),
                  jsonName = "ageInYears",
                  value = BodyScanResultsProto::ageInYears
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "weight_in_kg",
                  number = 5,
                  type = FieldDescriptor.Type.Primitive.Double(),
                  jsonName = "weightInKg",
                  value = BodyScanResultsProto::weightInKg
              )
          )
          // An empty sex is the default, so it cannot be told apart from a value that was never
          // set.
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "sex",
                  number = 6,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "sex",
                  value = BodyScanResultsProto::sex
              )
          )
        }
    )
  }
}
