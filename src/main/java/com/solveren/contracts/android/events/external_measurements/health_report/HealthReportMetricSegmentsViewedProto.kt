/*
 * Defines an immutable protobuf message for the pbandk library that holds a health report metric
 * name and a segment name. Both are strings that default to empty. Unknown wire fields are kept in
 * a map. The companion's descriptor tells pbandk how each property maps to a wire field number and
 * a JSON name, and decoding and merging are handed to generated helper functions.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportMetricSegmentsViewedProto(
    val healthReportMetricName: String = "",
    val healthReportMetricSegmentName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to protoMergeImpl, and other may be null.
   */
  override fun plus(other: Message?): HealthReportMetricSegmentsViewedProto = protoMergeImpl(other)

  /**
   * The encoded size is computed once, on first access, by Message's default implementation and
   * then cached. This stays correct because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<HealthReportMetricSegmentsViewedProto>
    get() = Companion.descriptor

  companion object : Message.Companion<HealthReportMetricSegmentsViewedProto> {
    /**
     * Built lazily, with both names empty and no unknown fields.
     */
    val defaultInstance: HealthReportMetricSegmentsViewedProto by lazy { HealthReportMetricSegmentsViewedProto() }

    override fun decodeWith(u: MessageDecoder): HealthReportMetricSegmentsViewedProto = decodeWithImpl(u)

    /**
     * Field numbers 1 and 2 set the binary encoding, not the order of the properties. Renumbering
     * them would break reading of data that is already encoded.
     */
    override val descriptor: MessageDescriptor<HealthReportMetricSegmentsViewedProto> =
        MessageDescriptor(
            "noom_contracts.events.external_measurements.health_report.HealthReportMetricSegmentsViewedProto",
            HealthReportMetricSegmentsViewedProto::class,
            Companion,
            buildList(2) {
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "health_report_metric_name",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(),
                      jsonName = "healthReportMetricName",
                      value = HealthReportMetricSegmentsViewedProto::healthReportMetricName
                  )
              )
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "health_report_metric_segment_name",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(),
                      jsonName = "healthReportMetricSegmentName",
                      value = HealthReportMetricSegmentsViewedProto::healthReportMetricSegmentName
                  )
              )
            }
        )
  }
}
