/*
 * Carries a single ad identifier string as a protobuf message for the pbandk runtime. The
 * companion's descriptor maps the Kotlin property adId to wire field number 1 and the JSON key
 * adId. The runtime uses that mapping to decode, encode and merge instances, and keeps any field
 * it does not recognise in unknownFields.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MMPAppUpsellAdClickedProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPAppUpsellAdClickedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MMPAppUpsellAdClickedProto> {
        val defaultInstance: MMPAppUpsellAdClickedProto by lazy { MMPAppUpsellAdClickedProto() }
        /**
         * Decoding is handed to decodeWithImpl, which reads fields according to the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): MMPAppUpsellAdClickedProto = MMPAppUpsellAdClickedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPAppUpsellAdClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPAppUpsellAdClickedProto",
                messageClass = MMPAppUpsellAdClickedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag, and changing it breaks reading data that was
                    // already encoded. messageDescriptor is passed as a property reference because
                    // descriptor is still being assigned while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ad_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "adId",
                            value = MMPAppUpsellAdClickedProto::adId
                        )
                    )
                }
            )
    }
    override val descriptor: MessageDescriptor<MMPAppUpsellAdClickedProto>
        get() = Companion.descriptor
}
