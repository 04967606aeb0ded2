/*
 * Request message carrying one access code string; pbandk reads and writes it through the
 * companion's descriptor, which maps accessCode to tag 1.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetStreakFreezesCountRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached after the first computation; all properties are vals, so the size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStreakFreezesCountRequestProto> {
        /**
         * Built once on first access and then shared.
         */
        val defaultInstance by lazy { GetStreakFreezesCountRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetStreakFreezesCountRequestProto =
            decodeWithImpl(u)

        /**
         * buildList(1) only sizes the list for the single field it adds.
         */
        override val descriptor: MessageDescriptor<GetStreakFreezesCountRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.GetStreakFreezesCountRequestProto",
                messageClass = GetStreakFreezesCountRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // access_code is the snake_case name used in the schema, while jsonName
                    // accessCode is the key used when the message goes to or from JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetStreakFreezesCountRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
