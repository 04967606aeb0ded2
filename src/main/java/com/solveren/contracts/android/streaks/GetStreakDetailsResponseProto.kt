/*
 * Response message with one optional streak; pbandk encodes and decodes it through the companion's
 * descriptor, whose single entry maps the streak property to tag 1 as a nested StreakProto.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * streak stays null when tag 1 is absent, and unknownFields keeps any other tags read from the
 * wire.
 */
@Export
data class GetStreakDetailsResponseProto(
    val streak: StreakProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStreakDetailsResponseProto> {
        val defaultInstance by lazy { GetStreakDetailsResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetStreakDetailsResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStreakDetailsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.GetStreakDetailsResponseProto",
                messageClass = GetStreakDetailsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor gets a property reference rather than the value, since
                    // descriptor is still being built here and reading it now would give null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "streak",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = StreakProto.Companion),
                            jsonName = "streak",
                            value = GetStreakDetailsResponseProto::streak
                        )
                    )
                }
            )
    }
}
