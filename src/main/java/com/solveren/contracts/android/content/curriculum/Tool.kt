package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ToolProto(
    val type: Type? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Null unless type is TrackerType; descriptor field 2 reads through this getter.
     */
    val tracker: TrackerConfigurationProto.Tracker.Type.Value?
        get() = type?.tracker
    val curriculumFeature: CurriculumFeatureProto.Value?
        get() = type?.curriculumFeature
    override operator fun plus(other: Message?): ToolProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ToolProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each subclass fills exactly one of tracker and curriculumFeature, so at most one is
     * non-null, and both are null when type is null.
     */
    sealed class Type(val tracker: TrackerConfigurationProto.Tracker.Type.Value? = null, val curriculumFeature: CurriculumFeatureProto.Value? = null) {
        data class TrackerType(val value: TrackerConfigurationProto.Tracker.Type.Value) : Type(tracker = value)
        data class CurriculumFeature(val value: CurriculumFeatureProto.Value) : Type(curriculumFeature = value)
    }
    companion object : Message.Companion<ToolProto> {
        val defaultInstance: ToolProto by lazy { ToolProto() }
        override fun decodeWith(u: MessageDecoder): ToolProto = decodeWithImpl(u)
        /**
         * Tags 1 and 2 are oneof members and read the derived getters rather than stored fields.
         */
        override val descriptor: MessageDescriptor<ToolProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.ToolProto",
                messageClass = ToolProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "curriculum_feature",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(CurriculumFeatureProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "curriculumFeature",
                        value = ToolProto::curriculumFeature
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(TrackerConfigurationProto.Tracker.Type.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "tracker",
                        value = ToolProto::tracker
                    ),
                )
            )
    }
}
/**
 * If both tag 1 and tag 2 appear, the one read last overwrites type. A message with neither leaves
 * type null.
 */
internal fun ToolProto.Companion.decodeWithImpl(u: MessageDecoder): ToolProto {
    var type: ToolProto.Type? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> type = ToolProto.Type.CurriculumFeature(fieldVal as CurriculumFeatureProto.Value)
            2 -> type = ToolProto.Type.TrackerType(fieldVal as TrackerConfigurationProto.Tracker.Type.Value)
        }
    }
    return ToolProto(type, unknownFields)
}
/**
 * Small convenience method that treats a nullable message as having all-default fields.
 */
@Export @JsName("orDefault") fun ToolProto?.orDefault(): ToolProto = this ?: ToolProto.defaultInstance
/**
 * A non-null type from the argument replaces ours, and a null one keeps ours. On a shared
 * unknown-field tag the argument's entry wins. A null or non-ToolProto argument returns this
 * unchanged.
 */
internal fun ToolProto.protoMergeImpl(plus: Message?): ToolProto = (plus as? ToolProto)?.let {
    this.copy(
        type = it.type ?: this.type,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
