/*
 * Defines an immutable message for a bottom-navigation tap, holding a tab string and a
 * notification flag. It also builds the descriptor that pbandk uses to encode and decode the
 * message and to map it to JSON. decodeWith hands off to decodeWithImpl, and plus hands off to
 * protoMergeImpl. Both helpers must use the same field numbers as the descriptor.
 */
package com.solveren.contracts.android.events.app.navigation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class BottomNavTappedProto(
    val tab: String = "",
    val isNotificationActive: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BottomNavTappedProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. Caching holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BottomNavTappedProto> {
        /**
         * A single shared instance, created on first use, that orDefault returns in place of a
         * null message.
         */
        val defaultInstance: BottomNavTappedProto by lazy { BottomNavTappedProto() }
        override fun decodeWith(u: MessageDecoder): BottomNavTappedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the branches in decodeWithImpl. Each field points back
         * through this::descriptor, a property reference that is read later, because descriptor
         * has no value yet while this list is being built.
         */
        override val descriptor: MessageDescriptor<BottomNavTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.navigation.BottomNavTappedProto",
                messageClass = BottomNavTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tab",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "tab",
                        value = BottomNavTappedProto::tab
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_notification_active",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isNotificationActive",
                        value = BottomNavTappedProto::isNotificationActive
                    )
                )
            )

    }
}
