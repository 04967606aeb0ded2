/*
 * Defines a protobuf event message that wraps one optional nested article for the pbandk runtime.
 * The data class carries the article and any unrecognized wire fields. The companion's descriptor
 * binds article to tag 1 as a message-typed field, which is decoded through
 * HealthReportArticleProto's companion. A null article stands for the field being absent.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import com.solveren.contracts.android.external_measurements.health_report.HealthReportArticleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportArticleOpenedProto(
    val article: HealthReportArticleProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Lazy so the size, including the nested article's, is worked out at most once per instance;
     * the class is immutable, so the cached value stays valid.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the companion's one descriptor, so field metadata is never rebuilt
     * for each message.
     */
    override val descriptor
        get() = Companion.descriptor

    companion object : Message.Companion<HealthReportArticleOpenedProto> {
        /**
         * Shared empty instance with article left null, built on first use.
         */
        val defaultInstance by lazy { HealthReportArticleOpenedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field type names HealthReportArticleProto.Companion so nested bytes decode into that
         * class; messageDescriptor is a property reference because descriptor is still unassigned
         * while this list is built.
         */
        override val descriptor: MessageDescriptor<HealthReportArticleOpenedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.external_measurements.health_report.HealthReportArticleOpenedProto",
            messageClass = HealthReportArticleOpenedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "article",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = HealthReportArticleProto.Companion),
                    jsonName = "article",
                    value = HealthReportArticleOpenedProto::article
                )
            )
        )
    }
}
