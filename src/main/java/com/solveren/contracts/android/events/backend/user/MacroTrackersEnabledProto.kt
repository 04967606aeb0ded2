/*
 * Defines an immutable pbandk protobuf message that carries one 32-bit day count. The companion
 * descriptor lists field 1 so the runtime can encode it and compute its size. Decoding is handed
 * to decodeWithImpl and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MacroTrackersEnabledProto(
    val daysSinceProgramStart: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * When other is the same type, protoMergeImpl keeps other's field values; for any other
     * message, or null, this instance is returned unchanged.
     */
    override operator fun plus(other: Message?): MacroTrackersEnabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MacroTrackersEnabledProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, and the cached value stays valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MacroTrackersEnabledProto> {
        val defaultInstance: MacroTrackersEnabledProto by lazy { MacroTrackersEnabledProto() }

        override fun decodeWith(u: MessageDecoder): MacroTrackersEnabledProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MacroTrackersEnabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.MacroTrackersEnabledProto",
                messageClass = MacroTrackersEnabledProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_since_program_start",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "daysSinceProgramStart",
                            value = MacroTrackersEnabledProto::daysSinceProgramStart
                        )
                    )
                }
            )
    }
}
