/*
 * Models a header as a pair of strings, name and value, both defaulting to empty, as a pbandk
 * protobuf message. The companion's descriptor lists the two fields with their wire numbers and
 * JSON names, and decodeWith and the merge in plus both delegate to generated helpers.
 */
package com.solveren.contracts.android.backend.soa_example_service

@pbandk.Export
public data class HeaderProto(
    val name: kotlin.String = "",
    val value: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): HeaderProto = protoMergeImpl(other)
    /**
     * Computed on first read and then reused. Every constructor property is a val, so nothing
     * reassigns them afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<HeaderProto> {
        val defaultInstance: HeaderProto by lazy { HeaderProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): HeaderProto = HeaderProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<HeaderProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.soa_example_service.HeaderProto",
                messageClass = HeaderProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<HeaderProto, *>>(2) {
                    // Field numbers 1 and 2 are what goes on the wire. Renumbering would make
                    // headers that were already encoded decode into the wrong field or into
                    // unknownFields.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = HeaderProto::name
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = HeaderProto::value
                        )
                    )
                }
            )
    }
}
