/*
 * Defines a list-item tap event as a pbandk protobuf message with a type string, an index and an
 * optional one-of context that carries a screen name. The companion's descriptor maps field
 * numbers 1 to 3 onto the properties. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListItemTappedProto(
    val itemType: String = "",
    val itemIndex: Int = 0,
    val itemContext: ListItemTappedProto.ItemContext<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * Yields the one-of's value only when the context is ScreenName, and null otherwise.
     * Descriptor field 3 reads through this getter, so a null context means field 3 is absent.
     */
    val screenName: String? get() = if (itemContext is ItemContext.ScreenName) itemContext.value else null

    /**
     * The one-of has a single case, ScreenName, so setting it replaces whatever context was there.
     */
    sealed class ItemContext<V>(value: V) : Message.OneOf<V>(value) {
        class ScreenName(screenName: String = "") : ItemContext<String>(screenName)
    }

    companion object : Message.Companion<ListItemTappedProto> {
        /**
         * Built lazily with every field at its default (empty strings, zero, null context), and
         * returned by orDefault for a null receiver.
         */
        val defaultInstance by lazy { ListItemTappedProto() }
        override fun decodeWith(u: MessageDecoder) = ListItemTappedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListItemTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.ListItemTappedProto",
                messageCompanion = this,
                messageClass = ListItemTappedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "item_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "itemType",
                        value = ListItemTappedProto::itemType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "item_index",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "itemIndex",
                        value = ListItemTappedProto::itemIndex
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "screenName",
                        value = ListItemTappedProto::screenName
                    )
                )
            )
    }
}
