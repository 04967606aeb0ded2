/*
 * Declares SubsidiaryProto, an immutable pbandk message holding two string fields. Its companion
 * supplies a lazily built default instance and the decoding entry point. It also holds a
 * descriptor that lists both fields, giving each its wire number, JSON name, property getter and
 * options. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export

/**
 * Both strings default to empty and unknownFields defaults to an empty map, so SubsidiaryProto()
 * equals the default instance.
 */
@Export
data class SubsidiaryProto(
    val subsidiaryName: String = "",
    val providerName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<SubsidiaryProto> {
        /**
         * The lazy delegate builds one shared instance on first access and returns that same
         * instance afterwards.
         */
        val defaultInstance: SubsidiaryProto by lazy { SubsidiaryProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SubsidiaryProto = SubsidiaryProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<SubsidiaryProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.product_catalog.SubsidiaryProto",
            messageClass = SubsidiaryProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Number 1 is the wire tag and subsidiaryName is the JSON key. The options carry
                // one raw unknown-field entry, kept as bytes.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subsidiary_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subsidiaryName",
                        value = SubsidiaryProto::subsidiaryName,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "provider_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "providerName",
                        value = SubsidiaryProto::providerName,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
            }
        )
    }

    /**
     * Merging goes through protoMergeImpl, which decides how a null or foreign message is handled.
     */
    override fun plus(other: pbandk.Message?): SubsidiaryProto = protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then cached, which relies on every field of
     * this class being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
