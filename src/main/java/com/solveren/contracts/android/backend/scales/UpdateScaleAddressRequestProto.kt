/*
 * Models a protobuf request message with the pbandk runtime: an access code plus an optional
 * nested Body that holds a shipping address. Each class's companion builds a MessageDescriptor
 * listing each field's name, number, type and property getter. pbandk's generic decode and merge
 * helpers read these descriptors, so decodeWith and plus only delegate to decodeWithImpl and
 * protoMergeImpl. The outer body field points at Body.Companion, which is how decoding descends
 * into Body and then into AddressProto.
 */
package com.solveren.contracts.android.backend.scales

import com.solveren.contracts.android.billing.address.AddressProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateScaleAddressRequestProto(
    public val accessCode: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message by protobuf field rules, driven by the descriptor, and
     * returns the result as this type.
     */
    override operator fun plus(other: Message?):
        UpdateScaleAddressRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateScaleAddressRequestProto>
        get() = UpdateScaleAddressRequestProto.descriptor

    /**
     * Computed on first read and then reused, which relies on the message's vals not changing
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds the shipping address; a null body in the outer message means the field was absent.
     */
    public data class Body(
        public val shippingAddress: AddressProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<UpdateScaleAddressRequestProto.Body>
            get() = UpdateScaleAddressRequestProto.Body.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Body's only field, shipping_address, uses tag 1 inside Body, separate from the outer
             * message's tag 1, and is decoded through AddressProto.Companion.
             */
            override val descriptor: MessageDescriptor<UpdateScaleAddressRequestProto.Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.scales.UpdateScaleAddressRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "shipping_address",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = AddressProto.Companion
                            ),
                            jsonName = "shippingAddress",
                            value = UpdateScaleAddressRequestProto.Body::shippingAddress
                        )
                    )
                )

            /**
             * Fills a Body from the decoder according to the descriptor above.
             */
            override fun decodeWith(u: MessageDecoder): Body =
                Body.decodeWithImpl(u)

            /**
             * Built once on first use and shared; shippingAddress is null and unknownFields is
             * empty.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<UpdateScaleAddressRequestProto> {
        /**
         * These numbers are the wire tags (access_code 1, body 2), so renumbering them would send
         * bytes that were already encoded into the wrong fields. Passing ::descriptor as a
         * reference avoids reading the property while it is still being initialized.
         */
        override val descriptor: MessageDescriptor<UpdateScaleAddressRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.scales.UpdateScaleAddressRequestProto",
                messageClass = UpdateScaleAddressRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UpdateScaleAddressRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UpdateScaleAddressRequestProto.Body.Companion
                        ),
                        jsonName = "body",
                        value = UpdateScaleAddressRequestProto::body
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): UpdateScaleAddressRequestProto =
            UpdateScaleAddressRequestProto.decodeWithImpl(u)

        /**
         * Shared all-default instance, created lazily: body is null and unknownFields is empty.
         */
        public val defaultInstance: UpdateScaleAddressRequestProto by
            lazy { UpdateScaleAddressRequestProto() }
    }
}
