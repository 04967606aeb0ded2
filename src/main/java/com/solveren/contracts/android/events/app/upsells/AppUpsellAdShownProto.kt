/*
 * Models a second pbandk protobuf message with the same layout as the clicked-ad message: one ad
 * id string as field 1, empty by default. The companion holds the descriptor, the decoder and a
 * lazily built default instance.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppUpsellAdShownProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    override val descriptor
        get() = Companion.descriptor

    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The size is worked out at most once per instance. An equal instance made with copy() keeps
     * its own separate cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AppUpsellAdShownProto> {
        val defaultInstance by lazy { AppUpsellAdShownProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AppUpsellAdShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellAdShownProto",
                messageClass = AppUpsellAdShownProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The schema lists only this one entry, so buildList is sized for exactly one
                    // element.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ad_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "adId",
                        value = AppUpsellAdShownProto::adId
                    )
                }
            )
    }
}
