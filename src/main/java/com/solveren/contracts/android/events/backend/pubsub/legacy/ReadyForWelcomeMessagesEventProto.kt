/*
 * A protobuf message for the pbandk library with three optional fields: two strings and an enum.
 * The data class only holds the values. The companion's descriptor maps each property to a field
 * number, a wire type and a JSON name, and pbandk's generic size, encode, decode and merge code
 * works from that mapping. The nested sealed enum turns any number it does not know into
 * UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Each field defaults to null, and the descriptor marks each one hasPresence, so null means the
 * field is absent.
 */
@Export
data class ReadyForWelcomeMessagesEventProto(
   val accessCode: String? = null,
   val ufcAccessCode: String? = null,
   val welcomeMessageType: com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType? = null,
   override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message
{
	// Delegates to protoMergeImpl, which combines this message with other field by field.
	override operator fun plus(other: Message?): com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto = protoMergeImpl(other)
	// Computed on first access and then cached, which is consistent because every property is a
	// val.
	override val protoSize by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto> get() = Companion.descriptor

	sealed class WelcomeMessageType(
      override val value: Int,
      override val name: String? = null,
   ) : pbandk.Message.Enum
	{
		// Equality looks only at value, so UNRECOGNIZED(1) equals PREMIUM_COACH_ASSIGNED. hashCode
		// matches this rule.
		override fun equals(other: Any?): Boolean = other is com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType && other.value == value

		override fun hashCode(): Int = value.hashCode()

		// An UNRECOGNIZED instance has a null name, so UNRECOGNIZED(7) prints as
		// ReadyForWelcomeMessagesEventProto.WelcomeMessageType.UNRECOGNIZED(value=7).
		override fun toString(): String = "ReadyForWelcomeMessagesEventProto.WelcomeMessageType.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : WelcomeMessageType(0, "UNKNOWN")
		object PREMIUM_COACH_ASSIGNED : WelcomeMessageType(1, "PREMIUM_COACH_ASSIGNED")

		class UNRECOGNIZED(value: Int) : WelcomeMessageType(value)

		companion object : Message.Enum.Companion<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType>
		{
			/**
			 * Lists only the named constants, so the lookups below can never return an
			 * UNRECOGNIZED instance from this list.
			 */
			val values: List<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType> by lazy { listOf(UNKNOWN, PREMIUM_COACH_ASSIGNED) }
			/**
			 * Never throws. For example, fromValue(5) matches no constant and returns
			 * UNRECOGNIZED(5).
			 */
			override fun fromValue(value: Int): com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Unlike fromValue, this throws for any name not in values, including "UNRECOGNIZED".
			 */
			override fun fromName(name: String): com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto.WelcomeMessageType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No WelcomeMessageType with name: $name")
		}
	}

	companion object : Message.Companion<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto>
	{
		/**
		 * All fields are null and unknownFields is empty.
		 */
		val defaultInstance: com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto by lazy { com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto() }
		/**
		 * Field numbers and types must stay stable, or encoded messages will be read into the
		 * wrong property. The reference this::descriptor lets each field point back to the
		 * descriptor while it is still being built.
		 */
		override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto> = MessageDescriptor(
			fullName = "noom_contracts.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto",
			messageClass = com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "access_code",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "accessCode",
					value = ReadyForWelcomeMessagesEventProto::accessCode,
					// custom field option (number 1024) kept as a raw unknown field
					options = FieldOptions(unknownFields = mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))))),
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "ufc_access_code",
					number = 2,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "ufcAccessCode",
					value = ReadyForWelcomeMessagesEventProto::ufcAccessCode
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "welcome_message_type",
					number = 3,
					type = FieldDescriptor.Type.Enum(
						enumCompanion = WelcomeMessageType.Companion,
						hasPresence = true
					),
					jsonName = "welcomeMessageType",
					value = ReadyForWelcomeMessagesEventProto::welcomeMessageType
				),
			)
		)
		/**
		 * Builds an instance through decodeWithImpl, reading fields from the given decoder.
		 */
		override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto = ReadyForWelcomeMessagesEventProto.decodeWithImpl(u)
	}
}
