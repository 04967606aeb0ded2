/*
 * Defines an immutable protobuf message with two string fields, built directly or decoded through
 * its companion. The companion's descriptor binds each property to its wire number and JSON name,
 * and pbandk uses that descriptor to encode, decode, merge and size the message. Any field number
 * that the descriptor does not list is kept in unknownFields, so it is not lost.
 */
package com.solveren.contracts.android.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportArticleProto(
    val sectionName: String = "",
    val articleUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which receives both this message and the other one.
     */
    override operator fun plus(other: Message?): HealthReportArticleProto = protoMergeImpl(this, other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed once from the descriptor through the Message default and then
     * cached, which is sound because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<HealthReportArticleProto> {
        /**
         * A shared default instance, created lazily on first access and reused afterwards.
         */
        val defaultInstance by lazy { HealthReportArticleProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads wire data from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): HealthReportArticleProto = decodeWithImpl(u)
        
        /**
         * Both strings lack presence, so a field at its default cannot be told apart from one that
         * was never sent. Each entry reaches its owner through a property reference, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<HealthReportArticleProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.health_report.HealthReportArticleProto",
                    messageClass = HealthReportArticleProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "section_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "sectionName",
                            value = HealthReportArticleProto::sectionName
                        ),
            
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "articleUrl",
                            value = HealthReportArticleProto::articleUrl
                        )
                    )
            )
        
    }
}
