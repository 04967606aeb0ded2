/*
 * Declares a protobuf message whose only field, priceChoice at wire number 1, holds a nested
 * MoneyProto, and keeps unrecognized fields in unknownFields keyed by their number. The
 * companion's descriptor marks the field as a message type with MoneyProto as its companion, and
 * decodeWith and plus hand their work to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPTrialPriceSelectedProto(
    val priceChoice: MoneyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MMPTrialPriceSelectedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MMPTrialPriceSelectedProto> {
        public val defaultInstance: MMPTrialPriceSelectedProto by lazy { MMPTrialPriceSelectedProto() }
        override fun decodeWith(u: MessageDecoder): MMPTrialPriceSelectedProto = MMPTrialPriceSelectedProto.decodeWithImpl(u)

        /**
         * messageDescriptor is given as this::descriptor, a property reference, because the
         * descriptor is still being built when its field list is created.
         */
        override val descriptor: MessageDescriptor<MMPTrialPriceSelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPTrialPriceSelectedProto",
                messageClass = MMPTrialPriceSelectedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "price_choice",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
                        jsonName = "priceChoice",
                        value = MMPTrialPriceSelectedProto::priceChoice
                    )
                )
            )
    }
}
