/*
 * A protobuf message that holds at most one of two enum choices, a curriculum feature or a tracker
 * type, in the sealed `type` oneof. The two nullable properties unwrap whichever case is set, and
 * the companion descriptor binds field numbers 1 and 2 to those properties so that pbandk can
 * encode, decode and merge the message.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ToolProto(
    val type: Type<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ToolProto = protoMergeImpl(other)
    /**
     * The size is computed once and cached, which works because every property of this data class
     * is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Yields null both when `type` is null and when it holds a TrackerType, so at most one of the
     * two properties is ever non-null.
     */
    val curriculumFeature: CurriculumFeatureProto.Value?
        get() = (type as? Type.CurriculumFeature)?.value
    val trackerType: TrackerConfigurationProto.Tracker.Type.Value?
        get() = (type as? Type.TrackerType)?.value

    sealed class Type<T>(value: T) : Message.OneOf<T>(value) {
        /**
         * Each default wraps enum number 0, so an unset argument still selects this case of the
         * oneof.
         */
        class CurriculumFeature(curriculumFeature: CurriculumFeatureProto.Value = CurriculumFeatureProto.Value.fromValue(0)) : Type<CurriculumFeatureProto.Value>(curriculumFeature)
        class TrackerType(trackerType: TrackerConfigurationProto.Tracker.Type.Value = TrackerConfigurationProto.Tracker.Type.Value.fromValue(0)) : Type<TrackerConfigurationProto.Tracker.Type.Value>(trackerType)
    }

    companion object : Message.Companion<ToolProto> {
        val defaultInstance: ToolProto by lazy { ToolProto() }
        override fun decodeWith(u: MessageDecoder): ToolProto = ToolProto.decodeWithImpl(u)

        /**
         * Both fields are marked as oneof members with presence, so a value set to enum number 0
         * is kept rather than treated as absent.
         */
        override val descriptor: MessageDescriptor<ToolProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.ToolProto",
                messageClass = ToolProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "curriculum_feature",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(CurriculumFeatureProto.Value, hasPresence = true),
                        oneofMember = true,
                        jsonName = "curriculumFeature",
                        value = ToolProto::curriculumFeature
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tracker_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(TrackerConfigurationProto.Tracker.Type.Value, hasPresence = true),
                        oneofMember = true,
                        jsonName = "trackerType",
                        value = ToolProto::trackerType
                    )
                )
            )
    }
}
