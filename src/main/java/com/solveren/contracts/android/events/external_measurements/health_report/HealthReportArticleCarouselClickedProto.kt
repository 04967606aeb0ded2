/*
 * Defines a protobuf event message with one string field for the pbandk runtime. The data class
 * holds the field value plus any unrecognized wire fields. Its companion holds the single
 * descriptor that binds sectionName to tag 1 and JSON name sectionName, and decoding starts at the
 * companion's decodeWith.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportArticleCarouselClickedProto(
    val sectionName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Lazy so the encoded size is worked out at most once per instance; every property is
     * immutable, so the cached value stays valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor
        get() = Companion.descriptor

    companion object : Message.Companion<HealthReportArticleCarouselClickedProto> {
        /**
         * Shared empty instance with sectionName set to the empty string, built on first use.
         */
        val defaultInstance by lazy { HealthReportArticleCarouselClickedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference rather than the value, because descriptor
         * has not been assigned yet while this list is being built.
         */
        override val descriptor: MessageDescriptor<HealthReportArticleCarouselClickedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.external_measurements.health_report.HealthReportArticleCarouselClickedProto",
            messageClass = HealthReportArticleCarouselClickedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "section_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "sectionName",
                    value = HealthReportArticleCarouselClickedProto::sectionName
                )
            )
        )
    }
}
