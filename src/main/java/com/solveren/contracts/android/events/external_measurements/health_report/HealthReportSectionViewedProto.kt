/*
 * Defines a protobuf message with one string field, the name of a viewed section, for the pbandk
 * runtime to encode, decode and merge. The companion's descriptor maps field number 1 to
 * sectionName, and unknownFields keeps any fields it does not list.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export

@Export
public data class HealthReportSectionViewedProto(
    val sectionName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): HealthReportSectionViewedProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds because every property is a read-only
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<HealthReportSectionViewedProto> {
        /**
         * A message built with all defaults: an empty sectionName and no unknown fields.
         */
        public val defaultInstance: HealthReportSectionViewedProto by lazy { HealthReportSectionViewedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): HealthReportSectionViewedProto = HealthReportSectionViewedProto.decodeWithImpl(u)

        /**
         * Each field descriptor gets this::descriptor as a property reference rather than its
         * value, so it can point back to a descriptor that is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<HealthReportSectionViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportSectionViewedProto",
                messageClass = HealthReportSectionViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "section_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sectionName",
                        value = HealthReportSectionViewedProto::sectionName
                    )
                )
            )
    }
}
