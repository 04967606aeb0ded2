/*
 * Defines an immutable pbandk message carrying a source surface enum and a query string. Its
 * companion descriptor drives encoding, decoding, merging through plus and JSON naming, and field
 * numbers 1 and 2 fix the wire layout.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match proto3 unset values: the enum entry numbered 0 and an empty query. unknownFields
 * holds fields whose numbers the descriptor lacks, so they survive re-encoding.
 */
@Export
data class FoodLookupSearchClearedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val query: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FoodLookupSearchClearedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodLookupSearchClearedProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access, which stays correct because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupSearchClearedProto> {
        val defaultInstance: FoodLookupSearchClearedProto by lazy { FoodLookupSearchClearedProto() }
        override fun decodeWith(u: MessageDecoder): FoodLookupSearchClearedProto = decodeWithImpl(u)

        /**
         * Each field points back through the reference this::descriptor, not its value, because
         * the descriptor is still being built when this list is created.
         */
        override val descriptor: MessageDescriptor<FoodLookupSearchClearedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupSearchClearedProto",
            messageClass = FoodLookupSearchClearedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_surface",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface),
                    jsonName = "sourceSurface",
                    value = FoodLookupSearchClearedProto::sourceSurface
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "query",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "query",
                    value = FoodLookupSearchClearedProto::query
                )
            )
        )
    }
}
