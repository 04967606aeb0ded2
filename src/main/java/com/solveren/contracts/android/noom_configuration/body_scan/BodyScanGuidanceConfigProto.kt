/*
 * Wraps an ordered list of body-scan guidance pages in a pbandk protobuf message. Field number 1,
 * JSON name "pages", is declared as a repeated BodyScanGuidancePageProto, and the instance
 * descriptor returns the companion's single descriptor.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class BodyScanGuidanceConfigProto(
    val pages: List<BodyScanGuidancePageProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, with the result typed back to this message.
     */
    override operator fun plus(other: pbandk.Message?): BodyScanGuidanceConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BodyScanGuidanceConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused for this instance, so later reads skip the size
     * walk.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BodyScanGuidanceConfigProto> {
        /**
         * Built lazily with every field at its default: an empty pages list and no unknown fields.
         */
        val defaultInstance: BodyScanGuidanceConfigProto by lazy { BodyScanGuidanceConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BodyScanGuidanceConfigProto = decodeWithImpl(u)

        /**
         * Each field uses the property reference this::descriptor rather than a value, so it can
         * point back at a descriptor that is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<BodyScanGuidanceConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.body_scan.BodyScanGuidanceConfigProto",
                messageClass = BodyScanGuidanceConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pages",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(BodyScanGuidancePageProto)),
                        jsonName = "pages",
                        value = BodyScanGuidanceConfigProto::pages
                    )
                )
            )
    }
}
