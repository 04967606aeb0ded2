/*
 * Defines an immutable protobuf message for the pbandk runtime that holds a surface enum and an
 * optional protein-list flag. Its companion descriptor maps each property to a wire number and a
 * JSON name, and pbandk's generic encoding, decoding and merging code follows that mapping.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * sourceSurface defaults to the enum entry for wire value 0, and proteinListShown defaults to
 * null, which means unset.
 */
@Export
data class FoodLookupViewedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val proteinListShown: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns this class's own type.
     */
    override operator fun plus(other: Message?): FoodLookupViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodLookupViewedProto> get() = Companion.descriptor
    /**
     * Cached per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupViewedProto> {
        /**
         * Shared instance with all defaults, built on first access.
         */
        val defaultInstance: FoodLookupViewedProto by lazy { FoodLookupViewedProto() }

        override fun decodeWith(u: MessageDecoder): FoodLookupViewedProto = FoodLookupViewedProto.decodeWithImpl(u)

        /**
         * Uses a property reference to descriptor because this value is still being initialised
         * while the field list is built.
         */
        override val descriptor: MessageDescriptor<FoodLookupViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupViewedProto",
            messageClass = FoodLookupViewedProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface.Companion),
                        jsonName = "sourceSurface",
                        value = FoodLookupViewedProto::sourceSurface
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "protein_list_shown",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "proteinListShown",
                        value = FoodLookupViewedProto::proteinListShown
                    )
                )
            }
        )
    }
}
