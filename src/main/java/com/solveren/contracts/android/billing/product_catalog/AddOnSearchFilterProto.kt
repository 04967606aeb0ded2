/*
 * Declares the immutable add-on search filter message: a product name that is always present,
 * three optional fields (experiment ID, experiment flag, currency) and any unrecognised wire
 * fields. The pbandk runtime encodes and decodes it using the companion's descriptor, which gives
 * each field's number, wire type and JSON name. Decoding is delegated to decodeWithImpl and
 * merging to protoMergeImpl in the companion Kt file. Instances are never changed, and plus
 * returns a new merged copy.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class AddOnSearchFilterProto(
    @JsName("productName") val productName: kotlin.String = "",
    @JsName("experimentId") val experimentId: kotlin.String? = null,
    @JsName("isExperiment") val isExperiment: kotlin.Boolean? = null,
    @JsName("currency") val currency: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * protoMergeImpl does the merge. A null argument or a message of another type returns this
     * instance; otherwise each optional field from other wins when it is non-null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AddOnSearchFilterProto> get() = Companion.descriptor
    /**
     * Computed once per instance, on first access. This works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AddOnSearchFilterProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Built lazily with every default: an empty product name, null optionals and no unknown
         * fields. orDefault returns it for a null receiver.
         */
        val defaultInstance by lazy { AddOnSearchFilterProto() }
        /**
         * Field numbers 1 to 4 must match the branches of the decode callback. String(true) and
         * Bool(true) mark proto3 optional fields, which map to nullable properties, while
         * product_name is a plain string that defaults to empty. product_name also carries a
         * custom field option stored as raw unknown-field data.
         */
        override val descriptor: MessageDescriptor<AddOnSearchFilterProto> =
            MessageDescriptor(
                "noom_contracts.billing.product_catalog.AddOnSearchFilterProto", AddOnSearchFilterProto::class,
                AddOnSearchFilterProto.Companion, listOf(
                    FieldDescriptor(
                        AddOnSearchFilterProto.Companion::descriptor,
                        "product_name",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        AddOnSearchFilterProto::productName,
                        jsonName = "productName",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        AddOnSearchFilterProto.Companion::descriptor,
                        "experiment_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(true),
                        AddOnSearchFilterProto::experimentId,
                        jsonName = "experimentId"
                    ),
                    FieldDescriptor(
                        AddOnSearchFilterProto.Companion::descriptor,
                        "is_experiment",
                        3,
                        FieldDescriptor.Type.Primitive.Bool(true),
                        AddOnSearchFilterProto::isExperiment,
                        jsonName = "isExperiment"
                    ),
                    FieldDescriptor(
                        AddOnSearchFilterProto.Companion::descriptor,
                        "currency",
                        4,
                        FieldDescriptor.Type.Primitive.String(true),
                        AddOnSearchFilterProto::currency,
                        jsonName = "currency"
                    )
                )
            )
    }
}
