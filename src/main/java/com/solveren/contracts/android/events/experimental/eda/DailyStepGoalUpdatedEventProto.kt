/*
 * Holds a daily step goal change as an immutable protobuf message built on pbandk, with a runtime
 * descriptor that drives encoding, decoding, merging and size calculation. The companion's
 * descriptor lists the four fields by wire number, and the instance methods hand their work to
 * pbandk helpers that read it. Values not covered by these four fields are kept in unknownFields.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Message fields use null for absent, while the scalar fields default to an empty string and zero.
 */
@Export
data class DailyStepGoalUpdatedEventProto(
    val accessCode: String = "",
    val userCivilDate: CivilDateProto? = null,
    val stepGoal: Int = 0,
    val timeLastUpdated: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's generic implementation, which works from this message's
     * descriptor.
     */
    override operator fun plus(other: Message?): DailyStepGoalUpdatedEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DailyStepGoalUpdatedEventProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and then cached, which holds up because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DailyStepGoalUpdatedEventProto> {
        /**
         * An instance with every field at its default, created on first access.
         */
        val defaultInstance: DailyStepGoalUpdatedEventProto by lazy { DailyStepGoalUpdatedEventProto() }

        /**
         * Decoding is delegated to pbandk, which matches incoming wire numbers against the
         * descriptor's fields.
         */
        override fun decodeWith(u: MessageDecoder): DailyStepGoalUpdatedEventProto = decodeWithImpl(u)

        /**
         * pbandk uses this name to identify the message type, so it must match the schema's full
         * name.
         */
        override val descriptor: MessageDescriptor<DailyStepGoalUpdatedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.experimental.eda.DailyStepGoalUpdatedEventProto",
                messageClass = DailyStepGoalUpdatedEventProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<DailyStepGoalUpdatedEventProto, *>>(4) {
                    // Each field takes a property reference to the descriptor rather than its
                    // value, so the fields can be built while the descriptor is still being
                    // initialized.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = DailyStepGoalUpdatedEventProto::accessCode
                        )
                    )
                    // Numbers 1 to 4 are the wire tags, and changing one would misread data that
                    // was already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_civil_date",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "userCivilDate",
                            value = DailyStepGoalUpdatedEventProto::userCivilDate
                        )
                    )
                    // This is Int32 on the wire and a Kotlin Int here, so the full signed 32-bit
                    // range round-trips.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "step_goal",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "stepGoal",
                            value = DailyStepGoalUpdatedEventProto::stepGoal
                        )
                    )
                    // This uses the well-known Timestamp type, and null means no update time was
                    // carried.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_last_updated",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeLastUpdated",
                            value = DailyStepGoalUpdatedEventProto::timeLastUpdated
                        )
                    )
                }
            )
    }
}
