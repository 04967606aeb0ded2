/*
 * Models a protobuf message, using the pbandk library, whose only declared field is the ad id
 * string, field 1, empty by default. The companion provides decoding, a shared default instance
 * and the descriptor that maps field 1 to JSON name adId. Each instance's descriptor returns that
 * same companion object.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppUpsellAdClickedProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    override val descriptor
        get() = Companion.descriptor

    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The size is cached after the first read. This holds because every field is a val fixed at
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AppUpsellAdClickedProto> {

        val defaultInstance by lazy { AppUpsellAdClickedProto() }

        override fun decodeWith(u: MessageDecoder) =
            AppUpsellAdClickedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AppUpsellAdClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellAdClickedProto",
                messageClass = AppUpsellAdClickedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This passes a property reference rather than the value, because descriptor
                    // is not yet assigned while this list is being built.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ad_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "adId",
                        value = AppUpsellAdClickedProto::adId
                    )
                }
            )
    }
}
