/*
 * Defines a protobuf message for a personalized tool as immutable pbandk Kotlin data classes: a
 * top-level message with a widget id, a content URL, two flags, a tool id and an optional Metadata
 * message, which may in turn hold a SuccessKitMetadata message of three optional strings. Each
 * class has a companion whose MessageDescriptor lists field names, wire numbers, types and JSON
 * names, and binds each one to its property so the library can encode, decode and size the message
 * from that table. Decoding enters through each companion's decodeWith and merging through plus,
 * and both hand off to the matching Impl functions.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 zero values: an empty string, false, and for the enum fields the entry
 * for wire value 0. A null metadata means the nested message is absent, and fields the descriptor
 * does not list are kept in unknownFields.
 */
@Export
data class PersonalizedToolProto(
	val clientWidgetId: ToolConfigurationProto.Widget.Id = ToolConfigurationProto.Widget.Id.fromValue(0),
	val contentUrl: String = "",
	val metadata: PersonalizedToolProto.Metadata? = null,
	val enabled: Boolean = false,
	val pinned: Boolean = false,
	val toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is handed to protoMergeImpl, and the nullable parameter comes from the Message
	 * interface.
	 */
	override operator fun plus(other: Message?): PersonalizedToolProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<PersonalizedToolProto>
		get() = PersonalizedToolProto.descriptor
	/**
	 * The size is computed once, on first access, and then cached. This works because every
	 * property is a val, so the size cannot change after construction, and copy() builds a new
	 * instance with its own cache.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<PersonalizedToolProto> {
		/**
		 * Built on first use, with every field at its default.
		 */
		val defaultInstance: PersonalizedToolProto by lazy { PersonalizedToolProto() }
		override fun decodeWith(u: MessageDecoder): PersonalizedToolProto = PersonalizedToolProto.decodeWithImpl(u)

		/**
		 * Each field's messageDescriptor is a property reference back to this descriptor rather
		 * than its value, because the descriptor is still being built when the list is made. Each
		 * number is the wire tag, so changing one breaks decoding of existing data.
		 */
		override val descriptor: MessageDescriptor<PersonalizedToolProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.PersonalizedToolProto",
				messageClass = PersonalizedToolProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "client_widget_id",
						number = 1,
						type = FieldDescriptor.Type.Enum(enumCompanion = ToolConfigurationProto.Widget.Id),
						jsonName = "clientWidgetId",
						value = PersonalizedToolProto::clientWidgetId
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "content_url",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "contentUrl",
						value = PersonalizedToolProto::contentUrl
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "metadata",
						number = 3,
						type = FieldDescriptor.Type.Message(messageCompanion = PersonalizedToolProto.Metadata),
						jsonName = "metadata",
						value = PersonalizedToolProto::metadata
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "enabled",
						number = 4,
						type = FieldDescriptor.Type.Primitive.Bool(),
						jsonName = "enabled",
						value = PersonalizedToolProto::enabled
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "pinned",
						number = 5,
						type = FieldDescriptor.Type.Primitive.Bool(),
						jsonName = "pinned",
						value = PersonalizedToolProto::pinned
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "tool_id",
						number = 6,
						type = FieldDescriptor.Type.Enum(enumCompanion = ToolIdEnumProto.Value),
						jsonName = "toolId",
						value = PersonalizedToolProto::toolId
					)
				)
			)

	}

	/**
	 * Wraps one optional nested message, so presence is told apart only by null versus non-null.
	 */
	data class Metadata(
		val successKitMetadata: PersonalizedToolProto.Metadata.SuccessKitMetadata? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): PersonalizedToolProto.Metadata = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<PersonalizedToolProto.Metadata>
			get() = PersonalizedToolProto.Metadata.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<PersonalizedToolProto.Metadata> {
			val defaultInstance: PersonalizedToolProto.Metadata by lazy { PersonalizedToolProto.Metadata() }
			/**
			 * Same decode path as the outer message, used when field 3 of the parent is read.
			 */
			override fun decodeWith(u: MessageDecoder): PersonalizedToolProto.Metadata = PersonalizedToolProto.Metadata.decodeWithImpl(u)

			/**
			 * Has a single field, number 1, that holds the nested SuccessKitMetadata message.
			 */
			override val descriptor: MessageDescriptor<PersonalizedToolProto.Metadata> =
				MessageDescriptor(
					fullName = "noom_contracts.tools.PersonalizedToolProto.Metadata",
					messageClass = PersonalizedToolProto.Metadata::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "success_kit_metadata",
							number = 1,
							type = FieldDescriptor.Type.Message(messageCompanion = PersonalizedToolProto.Metadata.SuccessKitMetadata),
							jsonName = "successKitMetadata",
							value = PersonalizedToolProto.Metadata::successKitMetadata
						)
					)
				)

		}

		/**
		 * Unlike contentUrl, these strings are nullable, and their descriptors set hasPresence =
		 * true. Null means unset and is left out of the encoding, while any value that is set is
		 * written even if it equals the default.
		 */
		data class SuccessKitMetadata(
			val title: String? = null,
			val subheader: String? = null,
			val imageUrl: String? = null,
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			/**
			 * Merging is handed to protoMergeImpl, the same way as in the two enclosing messages.
			 */
			override operator fun plus(other: Message?): PersonalizedToolProto.Metadata.SuccessKitMetadata = protoMergeImpl(other)
			override val descriptor: MessageDescriptor<PersonalizedToolProto.Metadata.SuccessKitMetadata>
				get() = PersonalizedToolProto.Metadata.SuccessKitMetadata.descriptor
			override val protoSize: Int by lazy { super.protoSize }

			companion object : Message.Companion<PersonalizedToolProto.Metadata.SuccessKitMetadata> {
				/**
				 * Built lazily with all three strings null, meaning no field is present.
				 */
				val defaultInstance: PersonalizedToolProto.Metadata.SuccessKitMetadata by lazy { PersonalizedToolProto.Metadata.SuccessKitMetadata() }
				override fun decodeWith(u: MessageDecoder): PersonalizedToolProto.Metadata.SuccessKitMetadata = PersonalizedToolProto.Metadata.SuccessKitMetadata.decodeWithImpl(u)

				/**
				 * Tags 1 to 3 are numbered only within this nested message, so they do not clash
				 * with the parent messages' tags.
				 */
				override val descriptor: MessageDescriptor<PersonalizedToolProto.Metadata.SuccessKitMetadata> =
					MessageDescriptor(
						fullName = "noom_contracts.tools.PersonalizedToolProto.Metadata.SuccessKitMetadata",
						messageClass = PersonalizedToolProto.Metadata.SuccessKitMetadata::class,
						messageCompanion = this,
						fields = listOf(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "title",
								number = 1,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								jsonName = "title",
								value = PersonalizedToolProto.Metadata.SuccessKitMetadata::title
							),
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "subheader",
								number = 2,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								jsonName = "subheader",
								value = PersonalizedToolProto.Metadata.SuccessKitMetadata::subheader
							),
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "image_url",
								number = 3,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								jsonName = "imageUrl",
								value = PersonalizedToolProto.Metadata.SuccessKitMetadata::imageUrl
							)
						)
					)

			}
		}
	}
}
