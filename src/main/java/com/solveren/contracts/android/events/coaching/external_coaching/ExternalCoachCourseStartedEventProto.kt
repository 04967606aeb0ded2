/*
 * Models a protobuf event recording that a course was started, with an access code, a course ID
 * and an optional start timestamp, on the pbandk runtime. The data class holds immutable values,
 * and its companion supplies the descriptor that both decoding and merging read to map properties
 * to wire numbers.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Empty strings and a null startTime are the proto3 defaults that unset fields decode to, while
 * unknownFields keeps tags absent from the descriptor so re-encoding does not lose them.
 */
@Export
public data class ExternalCoachCourseStartedEventProto(
    public val accessCode: String = "",
    public val startedCourseId: String = "",
    public val startTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalCoachCourseStartedEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExternalCoachCourseStartedEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, which holds only because every property is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalCoachCourseStartedEventProto> {
        public  val defaultInstance: ExternalCoachCourseStartedEventProto by lazy { ExternalCoachCourseStartedEventProto() }

        override fun decodeWith(u: MessageDecoder): ExternalCoachCourseStartedEventProto = decodeWithImpl(u)

        /**
         * Wire numbers 1 to 3 must never change or be reused, or earlier encoded events decode
         * into the wrong fields; each field points back to this descriptor by property reference,
         * since the descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<ExternalCoachCourseStartedEventProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.coaching.external_coaching.ExternalCoachCourseStartedEventProto",
            messageClass = ExternalCoachCourseStartedEventProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = ExternalCoachCourseStartedEventProto::accessCode,
                jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "started_course_id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                value = ExternalCoachCourseStartedEventProto::startedCourseId,
                jsonName = "startedCourseId"
                    ),
                    FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "start_time",
                number = 3,
                type = FieldDescriptor.Type.Message(messageCompanion =
                    Timestamp),
                value = ExternalCoachCourseStartedEventProto::startTime,
                jsonName = "startTime"
                    )
                )
        )    }
}
