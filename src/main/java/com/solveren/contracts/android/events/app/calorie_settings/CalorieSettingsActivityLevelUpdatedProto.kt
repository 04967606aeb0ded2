/*
 * Defines an immutable protobuf message holding one enum field, the activity level name at field
 * number 1, alongside any unknown fields. Merging goes through protoMergeImpl and decoding through
 * decodeWithImpl. The companion's descriptor links field 1, called activity_level_name in the
 * schema and activityLevelName in JSON, to the property.
 */
package com.solveren.contracts.android.events.app.calorie_settings

import com.solveren.contracts.android.goals.ActivityLevelNameEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CalorieSettingsActivityLevelUpdatedProto(
    val activityLevelName: ActivityLevelNameEnumProto.Value = ActivityLevelNameEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CalorieSettingsActivityLevelUpdatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CalorieSettingsActivityLevelUpdatedProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CalorieSettingsActivityLevelUpdatedProto> {
        val defaultInstance: CalorieSettingsActivityLevelUpdatedProto by lazy { CalorieSettingsActivityLevelUpdatedProto() }

        override fun decodeWith(u: MessageDecoder): CalorieSettingsActivityLevelUpdatedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CalorieSettingsActivityLevelUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto",
                messageClass = CalorieSettingsActivityLevelUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_level_name",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActivityLevelNameEnumProto.Value.Companion),
                        jsonName = "activityLevelName",
                        value = CalorieSettingsActivityLevelUpdatedProto::activityLevelName
                    )
                )
            )
    }
}
