/*
 * Defines a message with one 32-bit integer field, days_since_program_start, plus any unknown
 * fields, and its descriptor. The companion supplies a lazily built default instance and sends
 * decoding to decodeWithImpl, while plus sends merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MacroTrackersDisabledProto(
    val daysSinceProgramStart: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MacroTrackersDisabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MacroTrackersDisabledProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access through the Message default and then cached for this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MacroTrackersDisabledProto> {
        val defaultInstance by lazy { MacroTrackersDisabledProto() }

        override fun decodeWith(u: MessageDecoder): MacroTrackersDisabledProto = MacroTrackersDisabledProto.decodeWithImpl(u)

        /**
         * Field number 1 is typed Int32 and read through the daysSinceProgramStart property.
         * jsonName gives its camel-case key in JSON, and name keeps the snake-case proto name.
         */
        override val descriptor: MessageDescriptor<MacroTrackersDisabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.MacroTrackersDisabledProto",
                messageClass = MacroTrackersDisabledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_since_program_start",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "daysSinceProgramStart",
                        value = MacroTrackersDisabledProto::daysSinceProgramStart
                    )
                )
            )
    }
}
