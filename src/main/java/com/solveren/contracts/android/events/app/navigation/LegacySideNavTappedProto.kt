/*
 * Defines an immutable message for a legacy side-navigation tap, holding a single nav item string.
 * It also builds the descriptor pbandk needs to encode and decode the message and to map it to
 * JSON. Decoding and merging go through decodeWithImpl and protoMergeImpl, which must agree with
 * field number 1 declared here.
 */
package com.solveren.contracts.android.events.app.navigation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class LegacySideNavTappedProto(
    val navItem: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LegacySideNavTappedProto = protoMergeImpl(other)
    /**
     * The size is cached after first access, which stays correct because the properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LegacySideNavTappedProto> {
        /**
         * A shared instance, created on first use, that orDefault returns for a null message.
         */
        val defaultInstance: LegacySideNavTappedProto by lazy { LegacySideNavTappedProto() }
        override fun decodeWith(u: MessageDecoder): LegacySideNavTappedProto = decodeWithImpl(u)

        /**
         * this::descriptor is a property reference read later, because descriptor has no value yet
         * while this field list is being built.
         */
        override val descriptor: MessageDescriptor<LegacySideNavTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.navigation.LegacySideNavTappedProto",
                messageClass = LegacySideNavTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nav_item",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "navItem",
                        value = LegacySideNavTappedProto::navItem
                    )
                )
            )

    }
}
