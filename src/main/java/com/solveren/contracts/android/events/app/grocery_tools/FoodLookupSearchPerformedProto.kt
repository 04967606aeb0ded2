/*
 * Defines an immutable pbandk message holding a source surface enum, a query string and an int32
 * result count. Its companion descriptor lists the three fields, numbered 1 to 3. Decoding through
 * decodeWith, merging through plus and the cached protoSize all read that list, so a field added
 * later needs a new, unused number.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodLookupSearchPerformedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val query: String = "",
    val resultCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FoodLookupSearchPerformedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodLookupSearchPerformedProto>
        get() = Companion.descriptor
    /**
     * Cached on first use. This holds because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupSearchPerformedProto> {
        val defaultInstance: FoodLookupSearchPerformedProto by lazy { FoodLookupSearchPerformedProto() }
        /**
         * Delegates to pbandk's generic decoder, which fills fields by matching wire numbers
         * against the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): FoodLookupSearchPerformedProto = decodeWithImpl(u)

        /**
         * The int32 type on field 3 fits Kotlin Int exactly. Each field names its parent through
         * the property reference, because the descriptor does not exist yet while this list is
         * built.
         */
        override val descriptor: MessageDescriptor<FoodLookupSearchPerformedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupSearchPerformedProto",
            messageClass = FoodLookupSearchPerformedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_surface",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = GroceryToolsEnumsProto.SourceSurface),
                    jsonName = "sourceSurface",
                    value = FoodLookupSearchPerformedProto::sourceSurface
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "query",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "query",
                    value = FoodLookupSearchPerformedProto::query
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result_count",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "resultCount",
                    value = FoodLookupSearchPerformedProto::resultCount
                )
            )
        )
    }
}
