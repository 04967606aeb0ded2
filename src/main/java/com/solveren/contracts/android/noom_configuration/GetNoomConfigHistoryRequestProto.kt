/*
 * Holds a pbandk protobuf request for configuration history: a config name, an optional object
 * type from NoomConfigHistoryEntryProto's enum, and an optional limit. The companion's descriptor
 * maps each property to its field number, wire name and JSON name. decodeWith passes decoding to
 * decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * configName defaults to an empty string and has no presence, so leaving it unset and setting it
 * empty encode the same way. objectType and limit are nullable and have hasPresence set, so null
 * means absent and stays distinct from a limit of 0.
 */
@Export
data class GetNoomConfigHistoryRequestProto(
    val configName: String = "",
    val objectType: NoomConfigHistoryEntryProto.ObjectType? = null,
    val limit: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    /**
     * The type is inferred from the companion, so every instance returns the same single
     * descriptor.
     */
    override val descriptor get() = GetNoomConfigHistoryRequestProto.descriptor

    
    companion object : Message.Companion<GetNoomConfigHistoryRequestProto> {
        val defaultInstance by lazy { GetNoomConfigHistoryRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetNoomConfigHistoryRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify values on the wire, so renumbering breaks reading of
         * earlier encoded data. name keeps the snake_case proto spelling, and jsonName uses
         * camelCase.
         */
        override val descriptor: MessageDescriptor<GetNoomConfigHistoryRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetNoomConfigHistoryRequestProto",
                messageClass = GetNoomConfigHistoryRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configName",
                        value = GetNoomConfigHistoryRequestProto::configName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = NoomConfigHistoryEntryProto.ObjectType.Companion, hasPresence = true),
                        jsonName = "objectType",
                        value = GetNoomConfigHistoryRequestProto::objectType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "limit",
                        value = GetNoomConfigHistoryRequestProto::limit
                    )
                )
            )
    }
}
