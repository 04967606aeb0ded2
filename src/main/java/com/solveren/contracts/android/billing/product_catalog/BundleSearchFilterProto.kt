/*
 * Models a protocol buffer message that filters bundle searches. It holds a repeated list of
 * product names and three optional scalars: experiment id, experiment flag and currency. The
 * companion's descriptor lists each field's wire number, type and JSON name, and pbandk uses it
 * for generic encoding, size calculation and JSON mapping. Decoding goes to decodeWithImpl and
 * merging goes to protoMergeImpl. Wire fields with numbers outside 1–4 are kept in unknownFields
 * rather than dropped.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The nullable scalars use null to mean "not set", which differs from an empty string or false;
 * data-class equality also compares unknownFields.
 */
@Export data class BundleSearchFilterProto(
    public val productNames: List<String> = emptyList(),
    public val experimentId: String? = null,
    public val isExperiment: Boolean? = null,
    public val currency: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BundleSearchFilterProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance, since every
     * constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    public companion object : Message.Companion<BundleSearchFilterProto> {
        override val descriptor: MessageDescriptor<BundleSearchFilterProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.product_catalog.BundleSearchFilterProto",
            messageClass = BundleSearchFilterProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<BundleSearchFilterProto, *>>(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_names",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "productNames",
                        value = BundleSearchFilterProto::productNames
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "experimentId",
                        value = BundleSearchFilterProto::experimentId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_experiment",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isExperiment",
                        value = BundleSearchFilterProto::isExperiment
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "currency",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "currency",
                        value = BundleSearchFilterProto::currency
                    )
                )
            }
        )
        /**
         * Built once on first use, with an empty list and all scalars null.
         */
        public val defaultInstance: BundleSearchFilterProto by lazy { BundleSearchFilterProto() }
        override fun decodeWith(u: MessageDecoder): BundleSearchFilterProto = decodeWithImpl(u)
    }
}
