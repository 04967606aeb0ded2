/*
 * Defines protobuf message types for the pbandk runtime. IterableEventProto pairs an optional
 * SharedPropertiesProto with an eventType oneof that holds at most one of thirteen payload
 * messages. Each message keeps its fields as vals and hands encoding, decoding, sizing and merging
 * to pbandk through the MessageDescriptor in its companion, which ties every Kotlin property to a
 * wire field number, a wire type and a JSON name. Decoding enters through a companion's
 * decodeWith, and the typed accessors then read back whichever oneof case was decoded.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Top-level event envelope. A null sharedProperties means that field was absent, and a null
 * eventType means no oneof case was set. unknownFields keeps wire fields whose numbers this
 * descriptor does not list, keyed by field number, and they take part in equality, hashing and
 * printing.
 */
@Export
data class IterableEventProto(
		val sharedProperties: SharedPropertiesProto? = null,
		val eventType: EventType<*>? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Every instance returns the one companion descriptor, so the field layout never depends on
	 * instance state.
	 */
	override val descriptor: MessageDescriptor<IterableEventProto>
		get() = Companion.descriptor
	/**
	 * The encoded size is computed on first read and reused afterwards. Caching is valid because
	 * every field is a val, so a copy with other values gets its own cache.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Oneof holder: each subclass wraps one payload message, and because eventType is a single
	 * property, choosing one case replaces any other. Declaration order here does not set wire
	 * numbers; those come from the companion descriptor. For example, IterableEmailSent is field 6
	 * and IterableEmailSendSkipped is field 7, the reverse of their order below.
	 */
	sealed class EventType<V> private constructor(value: V) : Message.OneOf<V>(value) {
		/**
		 * Each case stores its payload as value. For example, EventType.IterableEmailBounced(p)
		 * makes the iterableEmailBounced accessor return p and every other accessor return null.
		 */
		class IterableEmailBounced(iterableEmailBounced: IterableEmailBouncedProto) : EventType<IterableEmailBouncedProto>(iterableEmailBounced)

		class IterableEmailClicked(iterableEmailClicked: IterableEmailClickedProto) : EventType<IterableEmailClickedProto>(iterableEmailClicked)

		class IterableEmailComplained(iterableEmailComplained: IterableEmailComplainedProto) : EventType<IterableEmailComplainedProto>(iterableEmailComplained)

		class IterableEmailOpened(iterableEmailOpened: IterableEmailOpenedProto) : EventType<IterableEmailOpenedProto>(iterableEmailOpened)

		class IterableEmailSendSkipped(iterableEmailSendSkipped: IterableEmailSendSkippedProto) : EventType<IterableEmailSendSkippedProto>(iterableEmailSendSkipped)

		class IterableEmailSent(iterableEmailSent: IterableEmailSentProto) : EventType<IterableEmailSentProto>(iterableEmailSent)

		class IterableEmailSubscribed(iterableEmailSubscribed: IterableEmailSubscribedProto) : EventType<IterableEmailSubscribedProto>(iterableEmailSubscribed)

		class IterableEmailUnsubscribed(iterableEmailUnsubscribed: IterableEmailUnsubscribedProto) : EventType<IterableEmailUnsubscribedProto>(iterableEmailUnsubscribed)

		class IterablePushBounced(iterablePushBounced: IterablePushBouncedProto) : EventType<IterablePushBouncedProto>(iterablePushBounced)

		class IterablePushOpened(iterablePushOpened: IterablePushOpenedProto) : EventType<IterablePushOpenedProto>(iterablePushOpened)

		class IterablePushSendSkipped(iterablePushSendSkipped: IterablePushSendSkippedProto) : EventType<IterablePushSendSkippedProto>(iterablePushSendSkipped)

		class IterablePushSent(iterablePushSent: IterablePushSentProto) : EventType<IterablePushSentProto>(iterablePushSent)

		class IterablePushUninstalled(iterablePushUninstalled: IterablePushUninstalledProto) : EventType<IterablePushUninstalledProto>(iterablePushUninstalled)
	}

	/**
	 * Merging other into this is delegated to protoMergeImpl, so the rules for combining
	 * sharedProperties, the oneof and unknownFields live there. A null other is passed straight
	 * through to it.
	 */
	override operator fun plus(other: Message?): IterableEventProto = protoMergeImpl(other)

	/**
	 * Field-by-field equality that returns at the first mismatch. Identity is checked first, and
	 * any object that is not an IterableEventProto, null included, is unequal. The fields compared
	 * are the ones hashCode combines, which keeps equal objects at equal hashes.
	 */
	override operator fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is IterableEventProto) {
			return false
		}
		val proto = other
		if (this.sharedProperties != proto.sharedProperties) {
			return false
		}
		if (this.eventType != proto.eventType) {
			return false
		}
		// Unknown fields count too, so two messages with the same known fields but different
		// unrecognized wire data are unequal.
		if (this.unknownFields != proto.unknownFields) {
			return false
		}
		return true
	}

	/**
	 * Typed view of the oneof. It returns the payload only when eventType is this case, and null
	 * when eventType is null or another case, because as? yields null on a type mismatch. The
	 * companion's descriptor reads oneof fields 2 to 14 through these getters.
	 */
	val iterableEmailBounced: IterableEmailBouncedProto?
		get() = (this.eventType as? EventType.IterableEmailBounced)?.value

	val iterableEmailClicked: IterableEmailClickedProto?
		get() = (this.eventType as? EventType.IterableEmailClicked)?.value

	val iterableEmailComplained: IterableEmailComplainedProto?
		get() = (this.eventType as? EventType.IterableEmailComplained)?.value

	val iterableEmailOpened: IterableEmailOpenedProto?
		get() = (this.eventType as? EventType.IterableEmailOpened)?.value

	val iterableEmailSendSkipped: IterableEmailSendSkippedProto?
		get() = (this.eventType as? EventType.IterableEmailSendSkipped)?.value

	val iterableEmailSent: IterableEmailSentProto?
		get() = (this.eventType as? EventType.IterableEmailSent)?.value

	val iterableEmailSubscribed: IterableEmailSubscribedProto?
		get() = (this.eventType as? EventType.IterableEmailSubscribed)?.value

	val iterableEmailUnsubscribed: IterableEmailUnsubscribedProto?
		get() = (this.eventType as? EventType.IterableEmailUnsubscribed)?.value

	val iterablePushBounced: IterablePushBouncedProto?
		get() = (this.eventType as? EventType.IterablePushBounced)?.value

	val iterablePushOpened: IterablePushOpenedProto?
		get() = (this.eventType as? EventType.IterablePushOpened)?.value

	val iterablePushSendSkipped: IterablePushSendSkippedProto?
		get() = (this.eventType as? EventType.IterablePushSendSkipped)?.value

	val iterablePushSent: IterablePushSentProto?
		get() = (this.eventType as? EventType.IterablePushSent)?.value

	/**
	 * This accessor follows the same pattern as those above. At most one of the thirteen getters
	 * is non-null on a given instance, since all of them read the same eventType.
	 */
	val iterablePushUninstalled: IterablePushUninstalledProto?
		get() = (this.eventType as? EventType.IterablePushUninstalled)?.value

	/**
	 * Uses a multiply-by-31 combine in the order sharedProperties, eventType, unknownFields, with
	 * null counted as 0. For a default instance every term is 0, because an empty map hashes to 0,
	 * so the result is 0. Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
		var result = this.sharedProperties?.hashCode() ?: 0
		result = 31 * result + (this.eventType?.hashCode() ?: 0)
		result = 31 * result + this.unknownFields.hashCode()
		return result
	}

	/**
	 * Prints every field, and nested messages print through their own toString. Logging an event
	 * therefore writes out all of its shared property values.
	 */
	override fun toString(): String = "IterableEventProto(" +
		"sharedProperties=$sharedProperties, " +
		"eventType=$eventType, " +
		"unknownFields=$unknownFields)"

	/**
	 * Holds the properties common to every event case. Nullable fields match descriptor entries
	 * with hasPresence = true, so null means not sent, while an empty string or 0 means sent with
	 * that value. emailAddress, contentAvailable and the list and map fields have no presence, so
	 * their defaults ("", false, empty) cannot be told apart from a field that was never set.
	 * Constructor order is not wire order.
	 */
	data class SharedPropertiesProto(
			val emailAddress: String = "",
			val channelIds: List<Long> = emptyList(),
			val contentAvailable: Boolean = false,
			val createdAt: Timestamp? = null,
			val messageTypeIds: List<Long> = emptyList(),
			val unmappedFields: Map<String, String> = emptyMap(),
			val userId: String? = null,
			val badge: String? = null,
			val iterableCampaignId: String? = null,
			val campaignName: String? = null,
			val country: String? = null,
			val deeplink: String? = null,
			val emailId: String? = null,
			val emailSubject: String? = null,
			val experimentId: Long? = null,
			val locale: String? = null,
			val messageId: String? = null,
			val payload: String? = null,
			val pushMessage: String? = null,
			val sound: String? = null,
			val templateId: Long? = null,
			val templateName: String? = null,
			val transactionalData: String? = null,
			val workflowId: Long? = null,
			val workflowName: String? = null,
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {

		/**
		 * Merging is delegated to protoMergeImpl, and the result stays a SharedPropertiesProto.
		 */
		override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

		/**
		 * Compares all 25 declared fields and then unknownFields, in constructor order, returning
		 * false at the first difference. List comparison is ordered, so channelIds [1, 2] and [2,
		 * 1] are unequal. Map comparison of unmappedFields ignores entry order.
		 */
		override operator fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is SharedPropertiesProto) {
				return false
			}
			val proto = other
			if (this.emailAddress != proto.emailAddress) {
				return false
			}
			if (this.channelIds != proto.channelIds) {
				return false
			}
			if (this.contentAvailable != proto.contentAvailable) {
				return false
			}
			if (this.createdAt != proto.createdAt) {
				return false
			}
			if (this.messageTypeIds != proto.messageTypeIds) {
				return false
			}
			if (this.unmappedFields != proto.unmappedFields) {
				return false
			}
			if (this.userId != proto.userId) {
				return false
			}
			if (this.badge != proto.badge) {
				return false
			}
			if (this.iterableCampaignId != proto.iterableCampaignId) {
				return false
			}
			if (this.campaignName != proto.campaignName) {
				return false
			}
			if (this.country != proto.country) {
				return false
			}
			if (this.deeplink != proto.deeplink) {
				return false
			}
			if (this.emailId != proto.emailId) {
				return false
			}
			if (this.emailSubject != proto.emailSubject) {
				return false
			}
			if (this.experimentId != proto.experimentId) {
				return false
			}
			if (this.locale != proto.locale) {
				return false
			}
			if (this.messageId != proto.messageId) {
				return false
			}
			if (this.payload != proto.payload) {
				return false
			}
			if (this.pushMessage != proto.pushMessage) {
				return false
			}
			if (this.sound != proto.sound) {
				return false
			}
			if (this.templateId != proto.templateId) {
				return false
			}
			if (this.templateName != proto.templateName) {
				return false
			}
			if (this.transactionalData != proto.transactionalData) {
				return false
			}
			if (this.workflowId != proto.workflowId) {
				return false
			}
			if (this.workflowName != proto.workflowName) {
				return false
			}
			if (this.unknownFields != proto.unknownFields) {
				return false
			}
			return true
		}

		/**
		 * Uses the same combine as the outer message, over the fields equals checks. Worked start
		 * for a default instance: "" hashes to 0. Then 31*0 + 1 = 1, because an empty list hashes
		 * to 1. Then 31*1 + 1237 = 1268, because false hashes to 1237. After that, each null field
		 * adds 0 after the multiply.
		 */
		override fun hashCode(): Int {
			var result = this.emailAddress.hashCode()
			result = 31 * result + (this.channelIds.hashCode())
			result = 31 * result + (this.contentAvailable.hashCode())
			result = 31 * result + (this.createdAt?.hashCode() ?: 0)
			result = 31 * result + (this.messageTypeIds.hashCode())
			result = 31 * result + (this.unmappedFields.hashCode())
			result = 31 * result + (this.userId?.hashCode() ?: 0)
			result = 31 * result + (this.badge?.hashCode() ?: 0)
			result = 31 * result + (this.iterableCampaignId?.hashCode() ?: 0)
			result = 31 * result + (this.campaignName?.hashCode() ?: 0)
			result = 31 * result + (this.country?.hashCode() ?: 0)
			result = 31 * result + (this.deeplink?.hashCode() ?: 0)
			result = 31 * result + (this.emailId?.hashCode() ?: 0)
			result = 31 * result + (this.emailSubject?.hashCode() ?: 0)
			result = 31 * result + (this.experimentId?.hashCode() ?: 0)
			result = 31 * result + (this.locale?.hashCode() ?: 0)
			result = 31 * result + (this.messageId?.hashCode() ?: 0)
			result = 31 * result + (this.payload?.hashCode() ?: 0)
			result = 31 * result + (this.pushMessage?.hashCode() ?: 0)
			result = 31 * result + (this.sound?.hashCode() ?: 0)
			result = 31 * result + (this.templateId?.hashCode() ?: 0)
			result = 31 * result + (this.templateName?.hashCode() ?: 0)
			result = 31 * result + (this.transactionalData?.hashCode() ?: 0)
			result = 31 * result + (this.workflowId?.hashCode() ?: 0)
			result = 31 * result + (this.workflowName?.hashCode() ?: 0)
			result = 31 * result + this.unknownFields.hashCode()
			return result
		}

		/**
		 * Lists every field by name, including emailAddress and the free-form payload and
		 * transactionalData strings, so the output carries whatever those fields hold.
		 */
		override fun toString(): String = "SharedPropertiesProto(" +
			"emailAddress=$emailAddress, " +
			"channelIds=$channelIds, " +
			"contentAvailable=$contentAvailable, " +
			"createdAt=$createdAt, " +
			"messageTypeIds=$messageTypeIds, " +
			"unmappedFields=$unmappedFields, " +
			"userId=$userId, " +
			"badge=$badge, " +
			"iterableCampaignId=$iterableCampaignId, " +
			"campaignName=$campaignName, " +
			"country=$country, " +
			"deeplink=$deeplink, " +
			"emailId=$emailId, " +
			"emailSubject=$emailSubject, " +
			"experimentId=$experimentId, " +
			"locale=$locale, " +
			"messageId=$messageId, " +
			"payload=$payload, " +
			"pushMessage=$pushMessage, " +
			"sound=$sound, " +
			"templateId=$templateId, " +
			"templateName=$templateName, " +
			"transactionalData=$transactionalData, " +
			"workflowId=$workflowId, " +
			"workflowName=$workflowName, " +
			"unknownFields=$unknownFields)"

		/**
		 * Map-entry message for unmappedFields. On the wire each map pair travels as one of these,
		 * with the key as field 1 and the value as field 2, as protobuf map encoding requires.
		 * Implementing Map.Entry gives it the key and value shape of a Kotlin map entry.
		 */
		data class UnmappedFieldsEntry(
				override val key: String = "",
				override val value: String = "",
				override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message, Map.Entry<String, String> {
			/**
			 * Resolves to the companion descriptor shared by all entries.
			 */
			override val descriptor: MessageDescriptor<UnmappedFieldsEntry>
					get() = Companion.descriptor
			/**
			 * Size is cached once per entry, as in the enclosing messages, which is valid because
			 * key, value and unknownFields are vals.
			 */
			override val protoSize: Int by lazy { super.protoSize }

			override operator fun plus(other: Message?): UnmappedFieldsEntry = protoMergeImpl(other)

			/**
			 * Key, value and unknownFields must all match. The identity and type checks come
			 * first.
			 */
			override operator fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is UnmappedFieldsEntry) {
					return false
				}
				val entry = other
				if (this.key != entry.key) {
					return false
				}
				if (this.value != entry.value) {
					return false
				}
				if (this.unknownFields != entry.unknownFields) {
					return false
				}
				return true
			}

			/**
			 * With an empty key, an empty value and no unknown fields, 31*(31*0 + 0) + 0 gives 0.
			 */
			override fun hashCode(): Int {
				var result = this.key.hashCode()
				result = 31 * result + (this.value.hashCode())
				result = 31 * result + this.unknownFields.hashCode()
				return result
			}

			override fun toString(): String = "UnmappedFieldsEntry(" +
				"key=$key, " +
				"value=$value, " +
				"unknownFields=$unknownFields)"

			/**
			 * Runtime hooks for the entry type: its descriptor, decoding, and a shared default
			 * instance.
			 */
			companion object : Message.Companion<UnmappedFieldsEntry> {
				/**
				 * messageDescriptor is passed as this::descriptor, a property reference, because
				 * the descriptor is still being built inside this run block and holds no value
				 * yet. Passing the value at this point would not work. The reference can be
				 * followed once initialization has finished.
				 */
				override val descriptor: MessageDescriptor<UnmappedFieldsEntry> = run {
					val fields = listOf(
							FieldDescriptor(
									messageDescriptor = this::descriptor,
									name = "key",
									number = 1,
									type = Type.Primitive.String(),
									jsonName = "key",
									value = UnmappedFieldsEntry::key
							),
							FieldDescriptor(
									messageDescriptor = this::descriptor,
									name = "value",
									number = 2,
									type = Type.Primitive.String(),
									jsonName = "value",
									value = UnmappedFieldsEntry::value
							)
					)
					// fullName gives the protobuf type name, with each enclosing message as a
					// dotted prefix ahead of UnmappedFieldsEntry.
					MessageDescriptor(
							fullName = "noom_contracts.events.iterable.IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry",
							messageClass = UnmappedFieldsEntry::class,
							messageCompanion = this,
							fields = fields
					)
				}
				/**
				 * Decoding is delegated to decodeWithImpl on the entry type; the decoder u is
				 * passed through unchanged.
				 */
				override fun decodeWith(u: MessageDecoder): UnmappedFieldsEntry = UnmappedFieldsEntry.decodeWithImpl(u)
				/**
				 * Built on first access and reused afterwards. Its key and value are both empty
				 * strings.
				 */
				val defaultInstance: UnmappedFieldsEntry by lazy { UnmappedFieldsEntry() }
			}
		}
		/**
		 * Every instance resolves to the single companion descriptor.
		 */
		override val descriptor: MessageDescriptor<SharedPropertiesProto>
			get() = Companion.descriptor
		/**
		 * Cached encoded size, computed once on first read, which is valid because every
		 * constructor field is a val.
		 */
		override val protoSize: Int by lazy { super.protoSize }

		/**
		 * Companion for the shared properties. Its descriptor is what pbandk reads to encode,
		 * decode and size this message.
		 */
		companion object : Message.Companion<SharedPropertiesProto> {
			/**
			 * Lists the 25 fields in wire-number order from 1 to 25. Numbers must stay unique and
			 * unchanged, because a renumbered field would read previously encoded data into the
			 * wrong property.
			 */
			override val descriptor: MessageDescriptor<SharedPropertiesProto> = run {
				// The uint64 fields and the packed repeated lists channel_ids and message_type_ids
				// are held as Kotlin Long, which is signed, so a wire value above
				// 9223372036854775807 cannot appear as a positive Long. A packed list encodes all
				// its elements in one length-delimited block.
				val fields = listOf(
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "email_address",
								number = 1,
								type = Type.Primitive.String(),
								jsonName = "emailAddress",
								value = SharedPropertiesProto::emailAddress
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "user_id",
								number = 2,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "userId",
								value = SharedPropertiesProto::userId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "badge",
								number = 3,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "badge",
								value = SharedPropertiesProto::badge
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "iterable_campaign_id",
								number = 4,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "iterableCampaignId",
								value = SharedPropertiesProto::iterableCampaignId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "campaign_name",
								number = 5,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "campaignName",
								value = SharedPropertiesProto::campaignName
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "channel_ids",
								number = 6,
								type = Type.Repeated(
										Type.Primitive.UInt64(),
										packed = true
								),
								jsonName = "channelIds",
								value = SharedPropertiesProto::channelIds
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "content_available",
								number = 7,
								type = Type.Primitive.Bool(),
								jsonName = "contentAvailable",
								value = SharedPropertiesProto::contentAvailable
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "created_at",
								number = 8,
								type = Type.Message(messageCompanion = Timestamp.Companion),
								jsonName = "createdAt",
								value = SharedPropertiesProto::createdAt
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "country",
								number = 9,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "country",
								value = SharedPropertiesProto::country
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "deeplink",
								number = 10,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "deeplink",
								value = SharedPropertiesProto::deeplink
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "email_id",
								number = 11,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "emailId",
								value = SharedPropertiesProto::emailId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "email_subject",
								number = 12,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "emailSubject",
								value = SharedPropertiesProto::emailSubject
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "experiment_id",
								number = 13,
								type = Type.Primitive.UInt64(hasPresence = true),
								jsonName = "experimentId",
								value = SharedPropertiesProto::experimentId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "locale",
								number = 14,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "locale",
								value = SharedPropertiesProto::locale
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "message_id",
								number = 15,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "messageId",
								value = SharedPropertiesProto::messageId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "message_type_ids",
								number = 16,
								type = Type.Repeated(
										Type.Primitive.UInt64(),
										packed = true
								),
								jsonName = "messageTypeIds",
								value = SharedPropertiesProto::messageTypeIds
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "payload",
								number = 17,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "payload",
								value = SharedPropertiesProto::payload
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "push_message",
								number = 18,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "pushMessage",
								value = SharedPropertiesProto::pushMessage
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "sound",
								number = 19,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "sound",
								value = SharedPropertiesProto::sound
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "template_id",
								number = 20,
								type = Type.Primitive.UInt64(hasPresence = true),
								jsonName = "templateId",
								value = SharedPropertiesProto::templateId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "template_name",
								number = 21,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "templateName",
								value = SharedPropertiesProto::templateName
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "transactional_data",
								number = 22,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "transactionalData",
								value = SharedPropertiesProto::transactionalData
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "workflow_id",
								number = 23,
								type = Type.Primitive.UInt64(hasPresence = true),
								jsonName = "workflowId",
								value = SharedPropertiesProto::workflowId
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "workflow_name",
								number = 24,
								type = Type.Primitive.String(hasPresence = true),
								jsonName = "workflowName",
								value = SharedPropertiesProto::workflowName
						),
						FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "unmapped_fields",
								number = 25,
								type = Type.Map(
										Type.Primitive.String(),
										Type.Primitive.String()
								),
								jsonName = "unmappedFields",
								value = SharedPropertiesProto::unmappedFields
						)
				)
				// Binds the fields to the class and this companion. In each entry, name is the
				// snake_case schema name and jsonName is the camelCase key used for JSON.
				MessageDescriptor(
						fullName = "noom_contracts.events.iterable.IterableEventProto.SharedPropertiesProto",
						messageClass = SharedPropertiesProto::class,
						messageCompanion = this,
						fields = fields
				)
			}
			/**
			 * Decoding is delegated to decodeWithImpl, which returns a fresh
			 * SharedPropertiesProto.
			 */
			override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)
			/**
			 * Built on first access and reused afterwards. Its emailAddress is "",
			 * contentAvailable is false, its lists and map are empty, and every nullable field is
			 * null.
			 */
			val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
		}
	}

	/**
	 * Companion for the envelope. Field 1 is sharedProperties, and fields 2 to 14 are the thirteen
	 * oneof cases.
	 */
	companion object : Message.Companion<IterableEventProto> {
		/**
		 * Each oneof entry reads through a typed accessor and carries oneofMember = true. Because
		 * all thirteen accessors read the one eventType, encoding can find at most one of fields 2
		 * to 14 set on an instance.
		 */
		override val descriptor: MessageDescriptor<IterableEventProto> = run {
			val fields = listOf(
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "shared_properties",
							number = 1,
							type = Type.Message(messageCompanion = SharedPropertiesProto.Companion),
							jsonName = "sharedProperties",
							value = IterableEventProto::sharedProperties
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_bounced",
							number = 2,
							type = Type.Message(messageCompanion = IterableEmailBouncedProto.Companion),
							jsonName = "iterableEmailBounced",
							value = IterableEventProto::iterableEmailBounced,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_clicked",
							number = 3,
							type = Type.Message(messageCompanion = IterableEmailClickedProto.Companion),
							jsonName = "iterableEmailClicked",
							value = IterableEventProto::iterableEmailClicked,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_complained",
							number = 4,
							type = Type.Message(messageCompanion = IterableEmailComplainedProto.Companion),
							jsonName = "iterableEmailComplained",
							value = IterableEventProto::iterableEmailComplained,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_opened",
							number = 5,
							type = Type.Message(messageCompanion = IterableEmailOpenedProto.Companion),
							jsonName = "iterableEmailOpened",
							value = IterableEventProto::iterableEmailOpened,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_sent",
							number = 6,
							type = Type.Message(messageCompanion = IterableEmailSentProto.Companion),
							jsonName = "iterableEmailSent",
							value = IterableEventProto::iterableEmailSent,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_send_skipped",
							number = 7,
							type = Type.Message(messageCompanion = IterableEmailSendSkippedProto.Companion),
							jsonName = "iterableEmailSendSkipped",
							value = IterableEventProto::iterableEmailSendSkipped,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_subscribed",
							number = 8,
							type = Type.Message(messageCompanion = IterableEmailSubscribedProto.Companion),
							jsonName = "iterableEmailSubscribed",
							value = IterableEventProto::iterableEmailSubscribed,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_email_unsubscribed",
							number = 9,
							type = Type.Message(messageCompanion = IterableEmailUnsubscribedProto.Companion),
							jsonName = "iterableEmailUnsubscribed",
							value = IterableEventProto::iterableEmailUnsubscribed,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_push_bounced",
							number = 10,
							type = Type.Message(messageCompanion = IterablePushBouncedProto.Companion),
							jsonName = "iterablePushBounced",
							value = IterableEventProto::iterablePushBounced,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_push_opened",
							number = 11,
							type = Type.Message(messageCompanion = IterablePushOpenedProto.Companion),
							jsonName = "iterablePushOpened",
							value = IterableEventProto::iterablePushOpened,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_push_sent",
							number = 12,
							type = Type.Message(messageCompanion = IterablePushSentProto.Companion),
							jsonName = "iterablePushSent",
							value = IterableEventProto::iterablePushSent,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_push_send_skipped",
							number = 13,
							type = Type.Message(messageCompanion = IterablePushSendSkippedProto.Companion),
							jsonName = "iterablePushSendSkipped",
							value = IterableEventProto::iterablePushSendSkipped,
							oneofMember = true
					),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "iterable_push_uninstalled",
							number = 14,
							type = Type.Message(messageCompanion = IterablePushUninstalledProto.Companion),
							jsonName = "iterablePushUninstalled",
							value = IterableEventProto::iterablePushUninstalled,
							oneofMember = true
					)
			)
			// A descriptor entry ties each oneof case to its payload companion and accessor. A new
			// case therefore needs its own EventType subclass, an accessor, and an entry in the
			// list above with an unused number.
			MessageDescriptor(
					fullName = "noom_contracts.events.iterable.IterableEventProto",
					messageClass = IterableEventProto::class,
					messageCompanion = this,
					fields = fields
			)
		}
		/**
		 * Decoding is delegated to decodeWithImpl, which yields a new IterableEventProto from the
		 * decoder u.
		 */
		override fun decodeWith(u: MessageDecoder): IterableEventProto = IterableEventProto.decodeWithImpl(u)
		/**
		 * Built on first access and reused afterwards. It has no shared properties, no event case
		 * and no unknown fields, so its hashCode is 0.
		 */
		val defaultInstance: IterableEventProto by lazy { IterableEventProto() }
	}
}
