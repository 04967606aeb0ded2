/*
 * Defines SuccessKitItemTappedProto, which holds one string field, analyticsTag, plus unknown
 * fields. Its companion holds the descriptor that maps the property to wire field 1, keeps a
 * lazily built shared default, and decodes through decodeWithImpl; + merges through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SuccessKitItemTappedProto(
    val analyticsTag: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SuccessKitItemTappedProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<SuccessKitItemTappedProto> get() = Companion.descriptor
    /**
     * Cached on first read; both properties are vals, so the size stays valid for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SuccessKitItemTappedProto> {
        val defaultInstance by lazy { SuccessKitItemTappedProto() }
        override fun decodeWith(u: MessageDecoder): SuccessKitItemTappedProto = decodeWithImpl(u)

        /**
         * Field 1 is named analytics_tag in the schema and analyticsTag in JSON. The value
         * property reference lets generic code read it from any instance.
         */
        override val descriptor: MessageDescriptor<SuccessKitItemTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.success_kit.SuccessKitItemTappedProto",
                messageClass = SuccessKitItemTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_tag",
                        number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
                        value = SuccessKitItemTappedProto::analyticsTag,
                        jsonName = "analyticsTag"
                    )
                )
            )
    }
}
