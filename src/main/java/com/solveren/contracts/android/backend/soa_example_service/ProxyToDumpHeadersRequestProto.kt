/*
 * Wraps one string field, targetTestServiceBaseUrl, which defaults to empty, as a pbandk protobuf
 * message. Besides giving the field's proto name, number and JSON spelling, the descriptor
 * attaches a custom field option. That option exists only as a raw unknown field inside
 * FieldOptions, because no typed extension is declared for it here.
 */
package com.solveren.contracts.android.backend.soa_example_service

@pbandk.Export
public data class ProxyToDumpHeadersRequestProto(
    val targetTestServiceBaseUrl: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): ProxyToDumpHeadersRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ProxyToDumpHeadersRequestProto> {
        /**
         * Built on first access and shared afterward, so callers that need an empty request do not
         * allocate a new one each time.
         */
        val defaultInstance: ProxyToDumpHeadersRequestProto by lazy { ProxyToDumpHeadersRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ProxyToDumpHeadersRequestProto = ProxyToDumpHeadersRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ProxyToDumpHeadersRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.soa_example_service.ProxyToDumpHeadersRequestProto",
                messageClass = ProxyToDumpHeadersRequestProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<ProxyToDumpHeadersRequestProto, *>>(1) {
                    // messageDescriptor takes a property reference rather than the value because
                    // this list is built inside descriptor's own initializer, where descriptor is
                    // not yet assigned. The proto name is snake_case, while jsonName is the
                    // camelCase form used in JSON.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "target_test_service_base_url",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "targetTestServiceBaseUrl",
                            value = ProxyToDumpHeadersRequestProto::targetTestServiceBaseUrl,
                            // Custom field option 1052 carried as a raw varint value of 2
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(
                                            pbandk.UnknownField.Value(0, byteArrayOf(2))
                                        )
                                    )
                                )
                            )
                        )
                    )
                }
            )
    }
}
