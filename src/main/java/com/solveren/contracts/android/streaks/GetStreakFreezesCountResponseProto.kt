/*
 * Response message carrying a single freeze count, encoded and decoded by pbandk through the
 * companion's descriptor, which maps count to tag 1 as a 32-bit integer.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With the 0 default, a message built with no arguments reports zero freezes; defaultInstance
 * below is exactly that case.
 */
@Export
data class GetStreakFreezesCountResponseProto(
    val count: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * plus is pbandk's merge operator, and the merging itself is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStreakFreezesCountResponseProto> {
        val defaultInstance by lazy { GetStreakFreezesCountResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetStreakFreezesCountResponseProto  =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStreakFreezesCountResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.GetStreakFreezesCountResponseProto",
                messageClass = GetStreakFreezesCountResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Primitive.Int32 matches the 32-bit range of Kotlin Int, so every count value
                    // fits the field type.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "count",
                            value = GetStreakFreezesCountResponseProto::count
                        )
                    )
                }
            )
    }
}
