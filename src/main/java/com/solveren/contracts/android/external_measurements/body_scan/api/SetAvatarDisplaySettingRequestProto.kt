/*
 * Defines a protocol-buffer request message whose optional Body carries an access code and a flag
 * for whether to show the avatar. Each companion's descriptor lists field names, numbers, wire
 * types and JSON names, which pbandk uses to encode and decode. The outer message's field 1 refers
 * to Body's companion, so decoding nests into Body. unknownFields keeps input fields that the
 * descriptors do not list.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
data class SetAvatarDisplaySettingRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access, because every property is a val and the size cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor

    data class Body(
        val accessCode: kotlin.String = "",
        val showAvatar: kotlin.Boolean = false,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override val descriptor get() = Companion.descriptor

        companion object Companion : pbandk.Message.Companion<Body> {
            /**
             * Decoding is delegated to decodeWithImpl with the supplied decoder.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

            /**
             * Built lazily on first use, with every field at its default.
             */
            val defaultInstance by lazy { Body() }

            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.SetAvatarDisplaySettingRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = kotlin.collections.mapOf<kotlin.Int, pbandk.UnknownField>(
                                    1052 to pbandk.UnknownField(1052, kotlin.collections.listOf<pbandk.UnknownField.Value>(
                                            pbandk.UnknownField.Value(0, byteArrayOf(0x02))
                                        ))
                                )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_avatar",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showAvatar",
                        value = Body::showAvatar,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = kotlin.collections.mapOf<kotlin.Int, pbandk.UnknownField>(
                                    1052 to pbandk.UnknownField(1052, kotlin.collections.listOf<pbandk.UnknownField.Value>(
                                            pbandk.UnknownField.Value(0, byteArrayOf(0x02))
                                        ))
                                )
                        )
                    )
                )
            )
        }
    }

    companion object Companion : pbandk.Message.Companion<SetAvatarDisplaySettingRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        val defaultInstance by lazy { SetAvatarDisplaySettingRequestProto() }

        override val descriptor: pbandk.MessageDescriptor<SetAvatarDisplaySettingRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.SetAvatarDisplaySettingRequestProto",
            messageClass = SetAvatarDisplaySettingRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = SetAvatarDisplaySettingRequestProto.Body
                    ),
                    jsonName = "body",
                    value = SetAvatarDisplaySettingRequestProto::body
                )
            )
        )
    }
}
