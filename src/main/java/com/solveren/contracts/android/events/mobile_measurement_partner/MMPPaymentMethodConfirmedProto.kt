/*
 * Defines a protobuf event message, on the pbandk runtime, that carries one string naming a
 * payment method. The field is described once in the companion's descriptor by number, JSON name
 * and getter. Decoding, merging and size calculation all use that descriptor through library
 * helpers, and unrecognised fields are retained in unknownFields.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPPaymentMethodConfirmedProto(
    val paymentMethod: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPPaymentMethodConfirmedProto = protoMergeImpl(other)

    /**
     * Computed once on first read and cached, which holds because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<MMPPaymentMethodConfirmedProto> {
        override fun decodeWith(u: MessageDecoder): MMPPaymentMethodConfirmedProto = MMPPaymentMethodConfirmedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPPaymentMethodConfirmedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPPaymentMethodConfirmedProto",
                messageClass = MMPPaymentMethodConfirmedProto::class,
                messageCompanion = this,
                fields =
                    buildList<FieldDescriptor<MMPPaymentMethodConfirmedProto, *>>(1) {
                        // Field 1 binds the wire tag and the JSON key to this property;
                        // renumbering or renaming it breaks compatibility with encoded data.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_method",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "paymentMethod",
                                value = MMPPaymentMethodConfirmedProto::paymentMethod
                            )
                        )
                    }
            )

        /**
         * Created lazily and shared, with paymentMethod at its default.
         */
        public val defaultInstance: MMPPaymentMethodConfirmedProto by lazy { MMPPaymentMethodConfirmedProto() }
    }
}
