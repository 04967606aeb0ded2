/*
 * Describes a macro tracker message with a macro name, an enabled flag and the time it was last
 * enabled. All three are nullable, so an unset field stays distinct from a default value. The
 * companion's descriptor maps each property to its wire number and type, while decoding and
 * merging are delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class MacroTrackerProto(
	public val lastEnabledTime: Timestamp? = null,
	public val name: MacroNameProto.Value? = null,
	public val enabled: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	public override val protoSize: Int by lazy { super.protoSize }

	public override val descriptor: MessageDescriptor<MacroTrackerProto>
		get() = Companion.descriptor

	public override fun plus(other: Message?): MacroTrackerProto = protoMergeImpl(other)

	public companion object : Message.Companion<MacroTrackerProto> {
		// Descriptor entries follow field numbers 1 to 3, not constructor order, so
		// last_enabled_time is number 3 though it is the first property.
		public override val descriptor: MessageDescriptor<MacroTrackerProto> =
				MessageDescriptor(
					fullName = "noom_contracts.food.MacroTrackerProto",
					messageClass = MacroTrackerProto::class,
					messageCompanion = this,
					fields = buildList(3) {
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "name",
								number = 1,
								type = FieldDescriptor.Type.Enum(enumCompanion = MacroNameProto.Value.Companion, hasPresence = true),
								jsonName = "name",
								value = MacroTrackerProto::name
							)
						)
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "enabled",
								number = 2,
								type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
								jsonName = "enabled",
								value = MacroTrackerProto::enabled
							)
						)
						// Timestamp is a nested message type, and its JSON name is the camelCase
						// lastEnabledTime.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "last_enabled_time",
								number = 3,
								type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
								jsonName = "lastEnabledTime",
								value = MacroTrackerProto::lastEnabledTime
							)
						)
					}
				)

		// All three fields are null in the default instance.
		public val defaultInstance: MacroTrackerProto by lazy { MacroTrackerProto() }

		public override fun decodeWith(u: MessageDecoder): MacroTrackerProto = decodeWithImpl(u)
	}
}
