/*
 * Holds an immutable protobuf event that carries one field, a tool value from NX1EnumsProto.Tool,
 * sent as field number 1 with the JSON key "tool". The companion descriptor is shared by the
 * instance descriptor, by decoding through decodeWith and by merging through plus.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.Message

/** Event message for the today's progress card becoming available on the home screen */
@Export
data class HomeScreenTodaysProgressCardAvailableProto(
    val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message of this type from protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): HomeScreenTodaysProgressCardAvailableProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto> get() = Companion.descriptor
    /**
     * The size is cached after its first computation, which relies on the constructor properties
     * being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenTodaysProgressCardAvailableProto> {
        /**
         * Created once, with the tool that NX1EnumsProto.Tool.fromValue(0) returns.
         */
        val defaultInstance by lazy { HomeScreenTodaysProgressCardAvailableProto() }

        /**
         * The field's messageDescriptor is a property reference, so building this list does not
         * read descriptor before it is assigned.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto",
                messageClass = HomeScreenTodaysProgressCardAvailableProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "tool",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(NX1EnumsProto.Tool),
                            jsonName = "tool",
                            value = HomeScreenTodaysProgressCardAvailableProto::tool
                        )
                    )
            )

        /**
         * pbandk calls this to decode this type, and decodeWithImpl does the actual decoding.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto =
            decodeWithImpl(u)
    }
}
