/*
 * Defines an immutable protobuf response message that holds a list of state-subsidiary mappings
 * and plugs into the pbandk runtime. The companion's descriptor tells pbandk how to encode and
 * decode the single repeated field. decodeWith hands parsing to the generated decoder, and plus
 * merges another message by way of protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListStateSubsidiaryMappingResponseProto(
    val stateSubsidiaryMappings: List<StateSubsidiaryMappingProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListStateSubsidiaryMappingResponseProto {
		return protoMergeImpl(other)
	}
    override val descriptor: MessageDescriptor<ListStateSubsidiaryMappingResponseProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This stays correct because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListStateSubsidiaryMappingResponseProto> {
        /**
         * A shared empty instance is built lazily and allocated only when first requested.
         */
        val defaultInstance: ListStateSubsidiaryMappingResponseProto by lazy { ListStateSubsidiaryMappingResponseProto() }
        override fun decodeWith(u: MessageDecoder): ListStateSubsidiaryMappingResponseProto = ListStateSubsidiaryMappingResponseProto.decodeWithImpl(u)

        /**
         * Field 1 is a repeated field of StateSubsidiaryMappingProto messages. The name is the
         * proto field name, and jsonName is the camelCase key used in JSON.
         */
        override val descriptor: MessageDescriptor<ListStateSubsidiaryMappingResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ListStateSubsidiaryMappingResponseProto",
                messageClass = ListStateSubsidiaryMappingResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "state_subsidiary_mappings",
						number = 1,
						type = FieldDescriptor.Type.Repeated<StateSubsidiaryMappingProto>(
							valueType = FieldDescriptor.Type.Message(StateSubsidiaryMappingProto)
						),
						jsonName = "stateSubsidiaryMappings",
						value = ListStateSubsidiaryMappingResponseProto::stateSubsidiaryMappings
					)
                )
            )
    }
}
