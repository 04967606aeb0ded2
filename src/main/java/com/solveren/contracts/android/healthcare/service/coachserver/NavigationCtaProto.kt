/*
 * Defines a protobuf message, built on pbandk's Message, that holds the target url and icon url
 * for a navigation call to action. Decoding goes through the companion's decodeWith and merging
 * goes through plus. Both depend on the companion descriptor, which maps wire field numbers 1 and
 * 2 to the two properties. Tags that no field matches are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Contains the details necessary to link to a navigation CTA.
 *
 * @param iconUrl Link to icon for navigation CTA.
 * @param url Link the navigation CTA points to.
 */
@Export
public data class NavigationCtaProto(
    public val url: String = "",
    public val iconUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message class.
     */
    override operator fun plus(other: Message?): NavigationCtaProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's one shared descriptor, so field metadata is built
     * once.
     */
    override val descriptor: MessageDescriptor<NavigationCtaProto> get() = Companion.descriptor

    /**
     * The encoded size comes from the Message default on first access and is then cached; this
     * stays valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NavigationCtaProto> {
        public val defaultInstance: NavigationCtaProto by lazy { NavigationCtaProto() }

        override fun decodeWith(u: MessageDecoder): NavigationCtaProto = NavigationCtaProto.decodeWithImpl(u)

        /**
         * Each field's messageDescriptor is a property reference back to this descriptor, so it
         * can be read after construction finishes; name is the snake_case proto name and jsonName
         * the camelCase JSON key.
         */
        override val descriptor: MessageDescriptor<NavigationCtaProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.NavigationCtaProto",
                messageClass = NavigationCtaProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = NavigationCtaProto::url,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "iconUrl",
                        value = NavigationCtaProto::iconUrl,
                    ),
                ),
            )
    }
}
