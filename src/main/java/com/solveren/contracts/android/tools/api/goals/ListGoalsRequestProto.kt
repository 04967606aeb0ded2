/*
 * Defines an immutable request message for listing goals. It carries an access code, a program
 * UUID, a client civil date-time string and an optional enabled-only flag. The companion decodes
 * instances and holds the descriptor, which maps each property to its wire number, proto name and
 * JSON name.
 */
package com.solveren.contracts.android.tools.api.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The three strings default to empty and are not nullable, so an absent string field reads the
 * same as an empty one. enabledOnly is nullable, so null (not sent) stays distinct from an
 * explicit false. Wire fields the descriptor does not list are kept in unknownFields.
 */
@Export
public data class ListGoalsRequestProto(
	public val accessCode: String = "",
	public val programUuid: String = "",
	public val clientCivilDateTimeStr: String = "",
	public val enabledOnly: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): ListGoalsRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<ListGoalsRequestProto>
		get() = ListGoalsRequestProto.descriptor
	/**
	 * Computed on the first read and then reused for this instance, since every property is a val
	 * that is never reassigned.
	 */
	override val protoSize by lazy { super.protoSize }

	public companion object : Message.Companion<ListGoalsRequestProto> {
		public val defaultInstance: ListGoalsRequestProto by lazy { ListGoalsRequestProto() }
		override fun decodeWith(u: MessageDecoder): ListGoalsRequestProto = ListGoalsRequestProto.decodeWithImpl(u)

		/**
		 * The field descriptors take this::descriptor as a property reference rather than its
		 * value, so they can be built while this descriptor is still being initialized. Each
		 * string field carries option 1052 as a raw unknown field with one value. enabled_only has
		 * no options and is declared with presence.
		 */
		override val descriptor: MessageDescriptor<ListGoalsRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.api.goals.ListGoalsRequestProto",
				messageClass = ListGoalsRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = ListGoalsRequestProto::accessCode,
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(
									fieldNum = 1052,
									values = listOf(UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "program_uuid",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "programUuid",
						value = ListGoalsRequestProto::programUuid,
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(
									fieldNum = 1052,
									values = listOf(UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "client_civil_date_time_str",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clientCivilDateTimeStr",
						value = ListGoalsRequestProto::clientCivilDateTimeStr,
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(
									fieldNum = 1052,
									values = listOf(UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled_only",
						number = 4,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabledOnly",
						value = ListGoalsRequestProto::enabledOnly
					)
				)
			)
	}
}
