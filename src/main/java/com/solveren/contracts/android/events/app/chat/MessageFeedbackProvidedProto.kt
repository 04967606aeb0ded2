/*
 * A protobuf message, built on pbandk, that records feedback on a chat message: a rating enum plus
 * three optional string fields. The companion's descriptor maps each Kotlin property to its field
 * number, proto name and JSON name, and pbandk drives encoding, size and merging from that list.
 * Decoding enters through the companion's decodeWith, which hands the decoder to decodeWithImpl.
 * The nested MessageFeedbackRating has no fields of its own and only scopes the Value enum.
 */
package com.solveren.contracts.android.events.app.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The rating defaults to fromValue(0), which resolves to UNKNOWN. The string fields are declared
 * with presence, so null means the field was absent, while an empty string counts as set.
 */
@Export
data class MessageFeedbackProvidedProto(
	val rating: MessageFeedbackRating.Value = MessageFeedbackRating.Value.fromValue(0),
	val sendbirdId: String? = null,
	val apiserverId: String? = null,
	val comment: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	data class MessageFeedbackRating(
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
			/**
			 * Equality and hashing use only the number, so UNRECOGNIZED(1) equals POSITIVE even
			 * though it prints differently.
			 */
			override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
			override fun hashCode(): kotlin.Int = value.hashCode()
			/**
			 * A value without a name prints as UNRECOGNIZED, for example UNRECOGNIZED(7) gives
			 * "...Value.UNRECOGNIZED(value=7)".
			 */
			override fun toString(): kotlin.String =
				"MessageFeedbackProvidedProto.MessageFeedbackRating.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

			object UNKNOWN : Value(0, "UNKNOWN")
			object POSITIVE : Value(1, "POSITIVE")
			object NEGATIVE : Value(2, "NEGATIVE")
			// Wire values without a known constant keep their number but have no name
			class UNRECOGNIZED(value: Int) : Value(value)

			companion object : Message.Enum.Companion<Value> {
				val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, POSITIVE, NEGATIVE) }
				/**
				 * Never throws. For example, 2 gives NEGATIVE, while 5 matches nothing and yields
				 * a new UNRECOGNIZED(5).
				 */
				override fun fromValue(value: kotlin.Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
				/**
				 * Only the three listed names match, so "UNRECOGNIZED" or any other string throws.
				 */
				override fun fromName(name: kotlin.String): Value = values.firstOrNull { it.name == name }
					?: throw IllegalArgumentException("No Value with name: $name")
			}
		}

		override operator fun plus(other: Message?): MessageFeedbackRating = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<MessageFeedbackRating> get() = Companion.descriptor
		/**
		 * The size is computed on first access and then reused, which relies on the data class
		 * having only val properties.
		 */
		override val protoSize: Int by lazy { super.protoSize }
		companion object : Message.Companion<MessageFeedbackRating> {
			override val descriptor: MessageDescriptor<MessageFeedbackRating> =
				MessageDescriptor(
					"noom_contracts.events.app.chat.MessageFeedbackProvidedProto.MessageFeedbackRating",
					MessageFeedbackRating::class,
					Companion,
					listOf()
				)
			val defaultInstance: MessageFeedbackRating by lazy { MessageFeedbackRating() }
			override fun decodeWith(u: MessageDecoder): MessageFeedbackRating = MessageFeedbackProvidedProto.MessageFeedbackRating.decodeWithImpl(
				u
			)
		}
	}

	override operator fun plus(other: Message?): MessageFeedbackProvidedProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<MessageFeedbackProvidedProto> get() = Companion.descriptor
	companion object : Message.Companion<MessageFeedbackProvidedProto> {
		/**
		 * The list is ordered by field number, so rating is field 3 even though it comes first in
		 * the constructor.
		 */
		override val descriptor: MessageDescriptor<MessageFeedbackProvidedProto> =
			MessageDescriptor(
				"noom_contracts.events.app.chat.MessageFeedbackProvidedProto",
				MessageFeedbackProvidedProto::class,
				Companion,
				listOf(
					FieldDescriptor(
						Companion::descriptor,
						"sendbird_id",
						1,
						FieldDescriptor.Type.Primitive.String(hasPresence = true),
						MessageFeedbackProvidedProto::sendbirdId,
						jsonName = "sendbirdId"
					),
					FieldDescriptor(
						Companion::descriptor,
						"apiserver_id",
						2,
						FieldDescriptor.Type.Primitive.String(hasPresence = true),
						MessageFeedbackProvidedProto::apiserverId,
						jsonName = "apiserverId"
					),
					FieldDescriptor(
						Companion::descriptor,
						"rating",
						3,
						FieldDescriptor.Type.Enum(
							MessageFeedbackRating.Value
						),
						MessageFeedbackProvidedProto::rating,
						jsonName = "rating"
					),
					FieldDescriptor(
						Companion::descriptor,
						"comment",
						4,
						FieldDescriptor.Type.Primitive.String(hasPresence = true),
						MessageFeedbackProvidedProto::comment,
						jsonName = "comment"
					)
				)
			)
		/**
		 * All defaults: an UNKNOWN rating, null strings and no unknown fields.
		 */
		val defaultInstance: MessageFeedbackProvidedProto by lazy { MessageFeedbackProvidedProto() }
		override fun decodeWith(u: MessageDecoder): MessageFeedbackProvidedProto =
			MessageFeedbackProvidedProto.decodeWithImpl(
				u
			)
	}

	override val protoSize: Int by lazy { super.protoSize }
}
