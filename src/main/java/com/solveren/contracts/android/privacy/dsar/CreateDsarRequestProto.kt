/*
 * Defines a protobuf request message, on the pbandk runtime, that wraps an optional Body holding
 * an email, an action enum and a skip-waiting-period flag. Each message is an immutable data class
 * paired with a companion object. The companion's MessageDescriptor lists every field's number,
 * wire type, JSON name and property accessor for the runtime. Decoding enters through the
 * companion's decodeWith. The outer body field names Body.Companion, so nested bodies are read
 * through the same descriptor path. Every field also carries one custom option, held only as an
 * unknown field with empty bytes.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Creates a Data Subject Access Request (DSAR).
 */
@Export
data class CreateDsarRequestProto(
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging with another message is delegated to protoMergeImpl.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<CreateDsarRequestProto> get() = Companion.descriptor
	/**
	 * The size is computed on first access and then cached, which relies on every property being a
	 * read-only val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Every field is nullable and declared with hasPresence = true, so null means absent and stays
	 * distinct from an empty string, false or the enum's zero value.
	 */
	data class Body(
		val email: String? = null,
		val action: ActionEnumProto.Action? = null,
		val skipWaitingPeriod: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<Body> {
			/**
			 * The default instance is created lazily, with every field null.
			 */
			val defaultInstance: Body by lazy { Body() }
			override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

			override val descriptor: MessageDescriptor<Body> =
				MessageDescriptor(
					fullName = "noom_contracts.privacy.dsar.CreateDsarRequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = buildList(3) {
						// Field numbers, not declaration order, identify values on the wire, so
						// renumbering breaks data that is already encoded.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "email",
								number = 1,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								jsonName = "email",
								// custom field option 20210608 kept as an unknown field
								options = FieldOptions(
									unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
								),
								value = Body::email
							)
						)
						// Wire integers are mapped to Action values through the enum's companion.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "action",
								number = 2,
								type = FieldDescriptor.Type.Enum(enumCompanion = ActionEnumProto.Action.Companion, hasPresence = true),
								jsonName = "action",
								options = FieldOptions(
									unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
								),
								value = Body::action
							)
						)
						// JSON uses the camelCase name skipWaitingPeriod, while the schema name is
						// skip_waiting_period.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "skip_waiting_period",
								number = 3,
								type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
								jsonName = "skipWaitingPeriod",
								options = FieldOptions(
									unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
								),
								value = Body::skipWaitingPeriod
							)
						)
					}
				)
		}
	}

	companion object : Message.Companion<CreateDsarRequestProto> {
		val defaultInstance: CreateDsarRequestProto by lazy { CreateDsarRequestProto() }
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<CreateDsarRequestProto> =
			MessageDescriptor(
					fullName = "noom_contracts.privacy.dsar.CreateDsarRequestProto",
					messageClass = CreateDsarRequestProto::class,
					messageCompanion = this
, fields = buildList(1) {
// A body field left null is simply absent.
add(
FieldDescriptor(
messageDescriptor = this@Companion::descriptor,
name = "body",
number = 1,
type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
jsonName = "body",
// custom field option 20210608 kept as an unknown field
options = FieldOptions(
unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
),
value = CreateDsarRequestProto::body
))
})
	}
}
