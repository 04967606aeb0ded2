/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries one 64-bit
 * reading-goal duration in seconds. The companion's descriptor binds field number 1 to that
 * property. Decoding is handed to decodeWithImpl and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramTimeSetProto(
    val readingGoalDurationInSeconds: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProgramTimeSetProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProgramTimeSetProto> get() = Companion.descriptor

    /**
     * The size is computed once, on first access; caching it holds because every property of the
     * data class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ProgramTimeSetProto> {
        /**
         * A shared empty instance whose duration is 0L, created on first use.
         */
        val defaultInstance: ProgramTimeSetProto by lazy { ProgramTimeSetProto() }

        override fun decodeWith(u: MessageDecoder): ProgramTimeSetProto = ProgramTimeSetProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProgramTimeSetProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ProgramTimeSetProto",
                messageClass = ProgramTimeSetProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reading_goal_duration_in_seconds",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "readingGoalDurationInSeconds",
                        value = ProgramTimeSetProto::readingGoalDurationInSeconds
                    )
                )
            )
    }
}
