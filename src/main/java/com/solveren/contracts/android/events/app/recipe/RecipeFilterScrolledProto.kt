/*
 * Defines a pbandk protobuf message with no declared fields, so it carries meaning only by being
 * sent. Because the descriptor lists nothing, any field read while decoding lands in unknownFields
 * and survives re-encoding.
 */
package com.solveren.contracts.android.events.app.recipe

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecipeFilterScrolledProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): RecipeFilterScrolledProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<RecipeFilterScrolledProto> get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RecipeFilterScrolledProto> {
        /**
         * The empty fields list is why decoding and merging touch only unknownFields.
         */
        public override val descriptor: MessageDescriptor<RecipeFilterScrolledProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.recipe.RecipeFilterScrolledProto",
            messageClass = RecipeFilterScrolledProto::class,
            messageCompanion = this@Companion,
            fields = listOf(
                
            )
        )

        /**
         * Equal to any other instance without unknown fields, since the data class compares only
         * unknownFields.
         */
        public val defaultInstance: RecipeFilterScrolledProto by lazy { RecipeFilterScrolledProto()
                }

        public override fun decodeWith(u: MessageDecoder): RecipeFilterScrolledProto =
            decodeWithImpl(u)
    }
}
