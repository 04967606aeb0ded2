/*
 * Models an activity level as a protobuf message pairing a category from
 * ActivityLevelNameEnumProto.Value with a Double factor, both defaulting to their zero values. The
 * companion descriptor maps field 1 to the enum and field 2 to the double, and decodeWithImpl
 * fills the constructor from those numbers. protoSize is cached per instance, which holds because
 * every property is a val.
 */
package com.solveren.contracts.android.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ActivityLevelProto(
	/** Category of Activity/Exercise Level */
	val activityLevelName: ActivityLevelNameEnumProto.Value = ActivityLevelNameEnumProto.Value.fromValue(0),
	/** Factor of the activity level */
	val activityLevelFactor: Double = 0.0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): ActivityLevelProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<ActivityLevelProto> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<ActivityLevelProto> {
		val defaultInstance: ActivityLevelProto by lazy { ActivityLevelProto() }
		override fun decodeWith(u: MessageDecoder): ActivityLevelProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<ActivityLevelProto> =
			MessageDescriptor(
				fullName = "noom_contracts.goals.ActivityLevelProto",
				messageClass = ActivityLevelProto::class,
				messageCompanion = this,
				fields = buildList(2) {
					// The enum companion supplies fromValue, which the decoder uses to turn field
					// 1's wire number into a Value.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "activity_level_name",
							number = 1,
							type = FieldDescriptor.Type.Enum(enumCompanion = ActivityLevelNameEnumProto.Value.Companion),
							jsonName = "activityLevelName",
							value = ActivityLevelProto::activityLevelName
						)
					)
					// These numbers must match the when-branches in decodeWithImpl, or a decoded
					// value is dropped or cast to the wrong type.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "activity_level_factor",
							number = 2,
							type = FieldDescriptor.Type.Primitive.Double(),
							jsonName = "activityLevelFactor",
							value = ActivityLevelProto::activityLevelFactor
						)
					)
				}
			)
	}
}
