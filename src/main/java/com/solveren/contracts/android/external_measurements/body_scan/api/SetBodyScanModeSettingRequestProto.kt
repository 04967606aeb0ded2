/*
 * Defines a protobuf request message for pbandk whose one optional field holds a nested Body with
 * an access code string and a body scan mode enum. Each message class has a companion that
 * supplies a default instance, a decoder entry point and a MessageDescriptor. The descriptor lists
 * each field's name, number, type, JSON name and property getter, and pbandk works from it. The
 * outer descriptor names Body's companion as its field type, so nested bytes are decoded through
 * Body. Wire fields that no descriptor lists are carried in unknownFields.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
data class SetBodyScanModeSettingRequestProto(
    val body: SetBodyScanModeSettingRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, which is typed to return this same message class.
     */
    override operator fun plus(other: pbandk.Message?): SetBodyScanModeSettingRequestProto = protoMergeImpl(other)
    /**
     * The getter returns the companion's descriptor, so every instance shares one descriptor
     * object.
     */
    override val descriptor: pbandk.MessageDescriptor<SetBodyScanModeSettingRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; since the properties are vals, later reads return
     * that first value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class Body(
        val accessCode: String = "",
        val mode: BodyScanModeEnumProto.Value = BodyScanModeEnumProto.Value.fromValue(
            0
        ),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built once on first use, with an empty accessCode, mode from value 0 and no unknown
             * fields.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2, not the Kotlin property names, identify these fields on the
             * wire, so renumbering would make existing encoded data unreadable. Each field also
             * carries a custom option kept as an unknown field inside its FieldOptions.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor<Body>(
                    fullName = "noom_contracts.external_measurements.body_scan.api.SetBodyScanModeSettingRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mode",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = BodyScanModeEnumProto.Value),
                            jsonName = "mode",
                            value = Body::mode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<SetBodyScanModeSettingRequestProto> {
        /**
         * Its body is null, so the encoded message has no fields.
         */
        val defaultInstance: SetBodyScanModeSettingRequestProto by lazy { SetBodyScanModeSettingRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SetBodyScanModeSettingRequestProto =
            SetBodyScanModeSettingRequestProto.decodeWithImpl(u)

        /**
         * Only field number 1 is listed. It is typed as a nested message whose companion is Body,
         * which ties this descriptor to Body's descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<SetBodyScanModeSettingRequestProto> =
            pbandk.MessageDescriptor<SetBodyScanModeSettingRequestProto>(
                fullName = "noom_contracts.external_measurements.body_scan.api.SetBodyScanModeSettingRequestProto",
                messageClass = SetBodyScanModeSettingRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = SetBodyScanModeSettingRequestProto.Body,
                        ),
                        jsonName = "body",
                        value = SetBodyScanModeSettingRequestProto::body
                    )
                )
            )
    }
}
