/*
 * Defines an immutable protobuf message for the pbandk runtime that carries two enum fields, a
 * surface and a tab. The companion's descriptor gives each field's wire number, JSON name and
 * property getter, and pbandk's generic encoding, decoding and merging code works from that
 * descriptor.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both enums default to their entry for wire value 0, the proto3 default, so a no-argument
 * instance equals defaultInstance; unknownFields holds wire fields whose numbers the descriptor
 * doesn't list.
 */
@Export
data class FoodLookupTabSelectedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val tab: GroceryToolsEnumsProto.FoodLookupTab = GroceryToolsEnumsProto.FoodLookupTab.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the return type is narrowed so callers get this
     * class back without a cast.
     */
    override operator fun plus(other: Message?): FoodLookupTabSelectedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodLookupTabSelectedProto> get() = Companion.descriptor
    /**
     * Computed on first read and cached, which is valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupTabSelectedProto> {
        /**
         * Created lazily and shared.
         */
        val defaultInstance: FoodLookupTabSelectedProto by lazy { FoodLookupTabSelectedProto() }

        override fun decodeWith(u: MessageDecoder): FoodLookupTabSelectedProto = FoodLookupTabSelectedProto.decodeWithImpl(u)

        /**
         * Each field points back through this@Companion::descriptor, a property reference, because
         * descriptor is still being assigned while this list is built and reading it directly
         * would give null.
         */
        override val descriptor: MessageDescriptor<FoodLookupTabSelectedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupTabSelectedProto",
            messageClass = FoodLookupTabSelectedProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface.Companion),
                        jsonName = "sourceSurface",
                        value = FoodLookupTabSelectedProto::sourceSurface
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tab",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.FoodLookupTab.Companion),
                        jsonName = "tab",
                        value = FoodLookupTabSelectedProto::tab
                    )
                )
            }
        )
    }
}
