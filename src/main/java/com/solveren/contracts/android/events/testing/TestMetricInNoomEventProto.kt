/*
 * Defines a pbandk protobuf message with one string field, number 1, named count_by_field on the
 * wire and countByField in JSON. The companion's descriptor drives encoding, decoding and JSON
 * naming, while merge and decode delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.testing

@pbandk.Export
data class TestMetricInNoomEventProto(
    val countByField: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TestMetricInNoomEventProto> {
        /**
         * Built lazily with an empty string and no unknown fields.
         */
        val defaultInstance by lazy { TestMetricInNoomEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = TestMetricInNoomEventProto.decodeWithImpl(u)
        /**
         * The field options keep option number 60000 as a raw unknown field.
         */
        override val descriptor: pbandk.MessageDescriptor<TestMetricInNoomEventProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.testing.TestMetricInNoomEventProto",
            messageClass = TestMetricInNoomEventProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "count_by_field",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "countByField",
                    value = TestMetricInNoomEventProto::countByField,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(60000 to pbandk.UnknownField(60000, listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 2)))))
                    )
                )
            )
        )
    }
}
