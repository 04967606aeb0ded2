/*
 * Defines an immutable protobuf message, built on pbandk, that holds a user's engagement data: the
 * last app open time, nested progress, coin and motivation messages, two enum values and a day
 * count. The companion's descriptor lists each field's name, number, type and property. pbandk
 * uses that list to encode, decode, merge and size the message, with decodeWith and plus handing
 * off to decodeWithImpl and protoMergeImpl. Every field is nullable with a null default, so an
 * unset field reads as null rather than a zero value. Wire data whose field numbers are not in the
 * list is kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * As a data class, equality, hashCode and copy cover all eight constructor properties,
 * unknownFields included.
 */
@Export
public data class EngagementProto(
    public val lastAppOpenTime: Timestamp? = null,
    public val courseProgress: CourseProgressProto? = null,
    public val noomcoin: NoomcoinProto? = null,
    public val motivation: MotivationProto? = null,
    public val planConfidence: PlanConfidenceProto.Value? = null,
    public val programPace: ProgramPaceProto.Value? = null,
    public val daysSinceLastAppOpen: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which builds a new instance rather than changing this
     * one.
     */
    override operator fun plus(other: Message?): EngagementProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so all instances share one field
     * list.
     */
    override val descriptor: MessageDescriptor<EngagementProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and cached for the instance; a cache fits here because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion acts as the type's decoder and descriptor holder, and pbandk looks it up
     * through the nested field descriptors of messages that contain this one.
     */
    public companion object : Message.Companion<EngagementProto> {
        /**
         * Has every field null and no unknown fields, and is created only on first use.
         */
        public val defaultInstance: EngagementProto by lazy { EngagementProto() }

        override fun decodeWith(u: MessageDecoder): EngagementProto = EngagementProto.decodeWithImpl(u)

        /**
         * Fields are listed by proto number, so motivation (6) follows program_pace (5) even
         * though the constructor declares it earlier; the number, not the list position, matches
         * wire data. Each entry takes this::descriptor as a reference because the descriptor is
         * not assigned yet while the list is built. Fields 1 and 7 also carry an option that is
         * stored as raw unknown-field data.
         */
        override val descriptor: MessageDescriptor<EngagementProto> =
            MessageDescriptor(
                "noom_contracts.usermodel.baselined.engagement.EngagementProto",
                EngagementProto::class, this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "last_app_open_time",
                        1,
                        FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        EngagementProto::lastAppOpenTime,
                        jsonName = "lastAppOpenTime",
                        options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "course_progress",
                        2,
                        FieldDescriptor.Type.Message(messageCompanion = CourseProgressProto),
                        EngagementProto::courseProgress,
                        jsonName = "courseProgress"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "noomcoin",
                        3,
                        FieldDescriptor.Type.Message(messageCompanion = NoomcoinProto),
                        EngagementProto::noomcoin,
                        jsonName = "noomcoin"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "plan_confidence",
                        4,
                        FieldDescriptor.Type.Enum(enumCompanion = PlanConfidenceProto.Value, hasPresence = true),
                        EngagementProto::planConfidence,
                        jsonName = "planConfidence"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "program_pace",
                        5,
                        FieldDescriptor.Type.Enum(enumCompanion = ProgramPaceProto.Value, hasPresence = true),
                        EngagementProto::programPace,
                        jsonName = "programPace"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "motivation",
                        6,
                        FieldDescriptor.Type.Message(messageCompanion = MotivationProto),
                        EngagementProto::motivation,
                        jsonName = "motivation"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "days_since_last_app_open",
                        7,
                        FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        EngagementProto::daysSinceLastAppOpen,
                        jsonName = "daysSinceLastAppOpen",
                        options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))
                        )
                    )
                    )
                )
            )
    }
}
