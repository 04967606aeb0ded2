/*
 * Defines an immutable pbandk protobuf message that records a tool value and a list of tool
 * feature strings, with unknownFields holding any wire fields this type does not declare. The
 * companion's descriptor maps each property to its field number, name and wire type, and pbandk's
 * encoding and decoding work from that table. decodeWith is the entry point for parsing, and plus
 * merges another message into a new instance.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export

@Export
data class HomeScreenTodaysProgressCardsViewedProto(
    val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
    val toolFeatures: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): HomeScreenTodaysProgressCardsViewedProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    override fun toString() = "HomeScreenTodaysProgressCardsViewedProto(tool=$tool, toolFeatures=$toolFeatures, unknownFields=$unknownFields)"

    override val descriptor: pbandk.MessageDescriptor<HomeScreenTodaysProgressCardsViewedProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<HomeScreenTodaysProgressCardsViewedProto> {
        override val descriptor: pbandk.MessageDescriptor<HomeScreenTodaysProgressCardsViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto",
            messageClass = HomeScreenTodaysProgressCardsViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tool",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(NX1EnumsProto.Tool.Companion),
                    jsonName = "tool",
                    value = HomeScreenTodaysProgressCardsViewedProto::tool
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tool_features",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "toolFeatures",
                    value = HomeScreenTodaysProgressCardsViewedProto::toolFeatures
                )
            )
        )

        /**
         * Built on first use with every default, so tool is value 0 and toolFeatures is empty.
         */
        val defaultInstance: HomeScreenTodaysProgressCardsViewedProto by lazy { HomeScreenTodaysProgressCardsViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = HomeScreenTodaysProgressCardsViewedProto.decodeWithImpl(u)
    }
}
