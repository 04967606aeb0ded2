/*
 * Holds an immutable protobuf message for the pbandk library with six fields: a source surface, a
 * tab, three food strings and an optional query. The companion's descriptor gives each field's
 * wire number, protobuf name, JSON name and property getter, which pbandk reads to encode, decode,
 * merge and size the message. Every instance shares that one descriptor. Decoding is passed to
 * decodeWithImpl and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Enum fields default to the entry for wire value 0, and plain strings default to empty, so an
 * unset field reads the same as an explicit default. Only query is nullable, so null can mean
 * absent, apart from an empty string. Unrecognized wire fields are kept in unknownFields.
 */
@Export
data class FoodLookupDetailsViewedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val tab: GroceryToolsEnumsProto.FoodLookupTab = GroceryToolsEnumsProto.FoodLookupTab.fromValue(0),
    val foodUuid: String = "",
    val foodName: String = "",
    val foodColor: String = "",
    val query: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is left to protoMergeImpl, and the result keeps this class's
     * type.
     */
    override operator fun plus(other: Message?): FoodLookupDetailsViewedProto = protoMergeImpl(other)

    /**
     * Returns the companion's single descriptor instead of building one for each instance.
     */
    override val descriptor: MessageDescriptor<FoodLookupDetailsViewedProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first read and then reused, since every constructor property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupDetailsViewedProto> {
        /**
         * Built lazily, once, with every field at its default.
         */
        val defaultInstance: FoodLookupDetailsViewedProto by lazy { FoodLookupDetailsViewedProto() }

        override fun decodeWith(u: MessageDecoder): FoodLookupDetailsViewedProto =
            FoodLookupDetailsViewedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FoodLookupDetailsViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupDetailsViewedProto",
            messageClass = FoodLookupDetailsViewedProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // Entries follow wire-number order, so query (3) sits between tab and food_uuid
                // even though it is the last constructor property. Each entry refers back to
                // descriptor through a property reference, not a direct read, because descriptor
                // is still being initialized here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface.Companion),
                        jsonName = "sourceSurface",
                        value = FoodLookupDetailsViewedProto::sourceSurface
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tab",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.FoodLookupTab.Companion),
                        jsonName = "tab",
                        value = FoodLookupDetailsViewedProto::tab
                    )
                )
                // hasPresence = true matches the nullable query: null stays off the wire, while an
                // empty string still counts as set.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "query",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "query",
                        value = FoodLookupDetailsViewedProto::query
                    )
                )
                // Without presence, an empty food_uuid cannot be told apart from one that was
                // never set.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_uuid",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodUuid",
                        value = FoodLookupDetailsViewedProto::foodUuid
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_name",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodName",
                        value = FoodLookupDetailsViewedProto::foodName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_color",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodColor",
                        value = FoodLookupDetailsViewedProto::foodColor
                    )
                )
            }
        )
    }
}
