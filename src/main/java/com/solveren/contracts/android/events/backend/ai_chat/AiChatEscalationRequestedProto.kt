/*
 * Defines an immutable protobuf message for an AI chat escalation request, encoded and decoded
 * through pbandk. The companion's descriptor maps each property to its wire number (1–6) and JSON
 * name, and pbandk uses that one table for encoding, decoding, JSON and size. Unset enums default
 * to value 0 and strings to empty. stingLevel is the only nullable field, so null means "not set"
 * rather than enum value 0. Fields the descriptor doesn't know are kept in unknownFields.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import pbandk.Export

@Export
public data class AiChatEscalationRequestedProto(
	public val escalationType: AiChatEscalationTypeEnumProto.Value = AiChatEscalationTypeEnumProto.Value.fromValue(0),
	public val escalationTrigger: AiChatEscalationTriggerEnumProto.Value = AiChatEscalationTriggerEnumProto.Value.fromValue(0),
	public val escalationTriggerWords: String = "",
	public val userMessageUuid: String = "",
	public val accessCode: String = "",
	public val stingLevel: StingSeverityV1Proto.Value? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging builds and returns a new instance; this data class is never changed in place.
	 */
	override operator fun plus(other: pbandk.Message?): AiChatEscalationRequestedProto = protoMergeImpl(other)
	/**
	 * Every instance forwards to the companion's descriptor, so the field table is built once and
	 * shared.
	 */
	override val descriptor: pbandk.MessageDescriptor<AiChatEscalationRequestedProto> get() = Companion.descriptor
	/**
	 * Cached on first use. This is valid because every property is a val, so the encoded size is
	 * fixed once the object is built.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : pbandk.Message.Companion<AiChatEscalationRequestedProto> {
		/**
		 * Each field points back through the property reference this::descriptor rather than its
		 * value, because the descriptor is still being built while this list is made. The extra
		 * true on sting_level's enum type marks it as explicitly present, which matches its
		 * nullable property.
		 */
		@kotlin.Suppress("UNCHECKED_CAST")
		public override val descriptor: pbandk.MessageDescriptor<AiChatEscalationRequestedProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.events.backend.ai_chat.AiChatEscalationRequestedProto",
				messageClass = AiChatEscalationRequestedProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "escalation_type",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Enum(AiChatEscalationTypeEnumProto.Value),
						jsonName = "escalationType",
						value = AiChatEscalationRequestedProto::escalationType
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "escalation_trigger",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Enum(AiChatEscalationTriggerEnumProto.Value),
						jsonName = "escalationTrigger",
						value = AiChatEscalationRequestedProto::escalationTrigger
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "escalation_trigger_words",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "escalationTriggerWords",
						value = AiChatEscalationRequestedProto::escalationTriggerWords
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_message_uuid",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "userMessageUuid",
						value = AiChatEscalationRequestedProto::userMessageUuid
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 5,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = AiChatEscalationRequestedProto::accessCode
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "sting_level",
						number = 6,
						type = pbandk.FieldDescriptor.Type.Enum(StingSeverityV1Proto.Value, true),
						jsonName = "stingLevel",
						value = AiChatEscalationRequestedProto::stingLevel
					)
				)
			)
		/**
		 * Built lazily with every default, so its enums are value 0, its strings are empty and
		 * stingLevel is null.
		 */
		public val defaultInstance: AiChatEscalationRequestedProto by lazy { AiChatEscalationRequestedProto() }
		/**
		 * This is pbandk's entry point for turning a decoder into this message.
		 */
		public override fun decodeWith(u: pbandk.MessageDecoder): AiChatEscalationRequestedProto =
			AiChatEscalationRequestedProto.decodeWithImpl(u)
	}
}
