/*
 * Defines a pbandk protobuf request message that holds an integer attempt id and an optional
 * nested Body, which in turn holds an optional reason string. Each class keeps its values as
 * immutable properties and describes them in a companion descriptor that gives each field's
 * number, wire type and JSON name. Merging, decoding and size calculation are delegated to generic
 * pbandk helpers that work from those descriptors.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * attemptId defaults to 0, and a null body means the nested message is absent.
 */
@Export
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
data class InvalidateBmsMigrationAttemptRequestProto(
	val attemptId: Int = 0,
	val body: InvalidateBmsMigrationAttemptRequestProto.Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merges another message into a new instance through protoMergeImpl; this instance is left
	 * unchanged.
	 */
	override operator fun plus(other: Message?): InvalidateBmsMigrationAttemptRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<InvalidateBmsMigrationAttemptRequestProto> get() = Companion.descriptor
	/**
	 * The size is computed once, on first access, which is sound only because every field is a
	 * val.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	/**
	 * The unknownFields map is compared as well, so two messages with equal known fields but
	 * different preserved unknown fields are not equal.
	 */
	override fun equals(other: Any?): Boolean = this === other || (
		other is InvalidateBmsMigrationAttemptRequestProto &&
		attemptId == other.attemptId &&
		body == other.body &&
		unknownFields == other.unknownFields
		)
	/**
	 * With attemptId 5, a null body (which hashes to 0) and an empty map, the steps give 5, then
	 * 155, then 4805.
	 */
	override fun hashCode(): Int {
		var result = attemptId.hashCode()
		result = 31 * result + body.hashCode()
		result = 31 * result + unknownFields.hashCode()
		return result
	}
	override fun toString(): String = "InvalidateBmsMigrationAttemptRequestProto(attemptId=$attemptId, body=$body, unknownFields=$unknownFields)"

	companion object : Message.Companion<InvalidateBmsMigrationAttemptRequestProto> {
		override fun decodeWith(u: MessageDecoder): InvalidateBmsMigrationAttemptRequestProto = InvalidateBmsMigrationAttemptRequestProto.decodeWithImpl(u)
		/**
		 * Built lazily from the constructor defaults.
		 */
		val defaultInstance: InvalidateBmsMigrationAttemptRequestProto by lazy { InvalidateBmsMigrationAttemptRequestProto() }
		/**
		 * Field 1 is an int32 without presence, so an attempt id of 0 cannot be told apart from an
		 * unset one. The this::descriptor property references let each field point back at the
		 * descriptor while it is still being initialised.
		 */
		override val descriptor: MessageDescriptor<InvalidateBmsMigrationAttemptRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.billing.InvalidateBmsMigrationAttemptRequestProto",
			messageClass = InvalidateBmsMigrationAttemptRequestProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "attempt_id",
					number = 1,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "attemptId",
					value = InvalidateBmsMigrationAttemptRequestProto::attemptId
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "body",
					number = 2,
					type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
					jsonName = "body",
					value = InvalidateBmsMigrationAttemptRequestProto::body
				)
			)
		)
	}

	@Export
	@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
	data class Body(
		val reason: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		/**
		 * Merges through the same generic helper as the outer message.
		 */
		override operator fun plus(other: Message?): InvalidateBmsMigrationAttemptRequestProto.Body = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<InvalidateBmsMigrationAttemptRequestProto.Body> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }
		override fun equals(other: Any?): Boolean = this === other || (
			other is InvalidateBmsMigrationAttemptRequestProto.Body &&
			reason == other.reason &&
			unknownFields == other.unknownFields
			)
		override fun hashCode(): Int {
			// A null reason contributes 0 to the hash.
			var result = reason.hashCode()
			result = 31 * result + unknownFields.hashCode()
			return result
		}
		override fun toString(): String = "Body(reason=$reason, unknownFields=$unknownFields)"

		companion object : Message.Companion<InvalidateBmsMigrationAttemptRequestProto.Body> {
			override fun decodeWith(u: MessageDecoder): InvalidateBmsMigrationAttemptRequestProto.Body = InvalidateBmsMigrationAttemptRequestProto.Body.decodeWithImpl(u)
			val defaultInstance: InvalidateBmsMigrationAttemptRequestProto.Body by lazy { InvalidateBmsMigrationAttemptRequestProto.Body() }
			/**
			 * hasPresence = true lets a null reason mean the field is absent, rather than
			 * collapsing it to a default value.
			 */
			override val descriptor: MessageDescriptor<InvalidateBmsMigrationAttemptRequestProto.Body> = MessageDescriptor(
				fullName = "noom_contracts.backend.billing.InvalidateBmsMigrationAttemptRequestProto.Body",
				messageClass = InvalidateBmsMigrationAttemptRequestProto.Body::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "reason",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "reason",
						value = InvalidateBmsMigrationAttemptRequestProto.Body::reason
					)
				)
			)
		}
	}
}
