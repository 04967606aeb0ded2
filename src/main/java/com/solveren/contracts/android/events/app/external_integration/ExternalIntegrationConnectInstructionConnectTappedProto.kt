/*
 * Defines an immutable protobuf message, built on the pbandk library, that records a tap on a
 * connect instruction for an external integration. It carries an integration type and an optional
 * integration id. The companion's descriptor maps each property to its wire field number and JSON
 * name, and decoding, merging and size calculation all rely on that descriptor.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalIntegrationConnectInstructionConnectTappedProto(
	val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
	val externalIntegrationId: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
	override fun plus(other: Message?): ExternalIntegrationConnectInstructionConnectTappedProto {
		return protoMergeImpl(other)
	}

	/**
	 * Computed once per instance, which is sound because every property is a val.
	 */
	override val protoSize: Int by lazy { super<Message>.protoSize }

	override val descriptor: MessageDescriptor<ExternalIntegrationConnectInstructionConnectTappedProto> get() = Companion.descriptor

	companion object : Message.Companion<ExternalIntegrationConnectInstructionConnectTappedProto> {
		/**
		 * A single shared instance with every field at its default.
		 */
		val defaultInstance by lazy { ExternalIntegrationConnectInstructionConnectTappedProto() }

		override fun decodeWith(u: MessageDecoder): ExternalIntegrationConnectInstructionConnectTappedProto {
			return decodeWithImpl(u)
		}

		override val descriptor: MessageDescriptor<ExternalIntegrationConnectInstructionConnectTappedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.app.external_integration.ExternalIntegrationConnectInstructionConnectTappedProto", 
				messageClass = ExternalIntegrationConnectInstructionConnectTappedProto::class, 
				messageCompanion = this, 
				fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor, 
					name = "external_integration_type", 
					number = 1, 
					type = FieldDescriptor.Type.Enum(ExternalIntegrationEnumsProto.IntegrationType), 
					jsonName = "externalIntegrationType", 
					value = ExternalIntegrationConnectInstructionConnectTappedProto::externalIntegrationType
				), 
				FieldDescriptor(
					messageDescriptor = this::descriptor, 
					name = "external_integration_id", 
					number = 2, 
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true), 
					jsonName = "externalIntegrationId", 
					value = ExternalIntegrationConnectInstructionConnectTappedProto::externalIntegrationId
				)
				)
			)
	}
}
