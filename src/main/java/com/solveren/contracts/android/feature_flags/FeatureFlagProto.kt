/*
 * Models one feature flag record as an immutable protobuf message for the pbandk runtime. The
 * constructor holds the values, and the companion's descriptor maps each property to its wire
 * number, type and JSON name. The runtime reads that descriptor when it encodes, decodes and sizes
 * a message. Decoding enters through decodeWith and merging through plus, and both hand off to
 * helper functions.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Only isAccessibleToAnonymousClients and the two timestamps can be null, so only they can tell
 * "unset" apart from a value. For every other field, unset reads the same as its default, such as
 * an empty key or isArchived false. unknownFields keeps fields read under numbers the descriptor
 * does not list.
 */
@Export
public data class FeatureFlagProto(
	public val key: String = "",
	public val name: String = "",
	public val description: String = "",
	public val owner: String = "",
	public val createdOn: Timestamp? = null,
	public val lastModifiedUser: String = "",
	public val lastModifiedOn: Timestamp? = null,
	public val rules: String = "",
	public val isArchived: Boolean = false,
	public val isAccessibleToAnonymousClients: Boolean? = null,
	public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Delegates to protoMergeImpl and returns a new FeatureFlagProto.
	 */
	override operator fun plus(other: Message?): FeatureFlagProto = protoMergeImpl(other)

	/**
	 * Computed on first read and then reused, which holds because every property of this class is
	 * a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<FeatureFlagProto> {
		/**
		 * A single shared instance with every field at its default, built on first access.
		 */
		public val defaultInstance: FeatureFlagProto by lazy { FeatureFlagProto() }

		/**
		 * The runtime calls this to read a message from a decoder, and decodeWithImpl does the
		 * work.
		 */
		override fun decodeWith(u: MessageDecoder): FeatureFlagProto = decodeWithImpl(u)

		/**
		 * Each field refers back through this::descriptor, a property reference rather than the
		 * value itself, so the list can be built while descriptor is still being initialised. The
		 * numbers 1 to 10 and the jsonName values are what encoded data is keyed by, so changing
		 * either breaks reading of data that was already written.
		 */
		override val descriptor: MessageDescriptor<FeatureFlagProto> =
				MessageDescriptor(
				fullName = "noom_contracts.feature_flags.FeatureFlagProto",
				messageClass = FeatureFlagProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "key",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "key",
					value = FeatureFlagProto::key
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "name",
					number = 2,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "name",
					value = FeatureFlagProto::name
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "description",
					number = 3,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "description",
					value = FeatureFlagProto::description
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "owner",
					number = 4,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "owner",
					value = FeatureFlagProto::owner
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "created_on",
					number = 5,
					type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
					jsonName = "createdOn",
					value = FeatureFlagProto::createdOn
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "last_modified_user",
					number = 6,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "lastModifiedUser",
					value = FeatureFlagProto::lastModifiedUser
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "last_modified_on",
					number = 7,
					type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
					jsonName = "lastModifiedOn",
					value = FeatureFlagProto::lastModifiedOn
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "rules",
					number = 8,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "rules",
					value = FeatureFlagProto::rules
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "is_archived",
					number = 9,
					type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
					jsonName = "isArchived",
					value = FeatureFlagProto::isArchived
					),
					FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "is_accessible_to_anonymous_clients",
					number = 10,
					type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isAccessibleToAnonymousClients",
					value = FeatureFlagProto::isAccessibleToAnonymousClients
					)
				)
				)
	}
}
