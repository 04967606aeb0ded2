/*
 * Describes a navigation tab as a protobuf message that pairs a tab id with a numeric order. The
 * companion descriptor registers both fields with the pbandk runtime. Decoding and merging are
 * handed to the extension functions decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.navigation

import pbandk.Export

@Export
data class TabProto(
    val id: TabIdEnumProto.Value = TabIdEnumProto.Value.fromValue(0),
    val order: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<TabProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<TabProto> {
        val defaultInstance by lazy { TabProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TabProto = TabProto.decodeWithImpl(u)

        /**
         * The field numbers 1 and 3 must match the ones that decodeWithImpl switches on. If a
         * field number is missing from that switch, its value is read but dropped.
         */
        override val descriptor: pbandk.MessageDescriptor<TabProto> = pbandk.MessageDescriptor<TabProto>(
            fullName = "noom_contracts.noom_configuration.navigation.TabProto",
            messageClass = TabProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TabIdEnumProto.Value.Companion),
                    jsonName = "id",
                    value = TabProto::id
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "order",
                    value = TabProto::order
                )
            )
        )
    }
}
