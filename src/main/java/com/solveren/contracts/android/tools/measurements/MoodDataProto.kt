/*
 * Defines the mood reading message as an immutable data class holding an optional date-time and an
 * integer mood level. Its companion decodes instances and describes how protobuf field names,
 * numbers and JSON names map onto the properties.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MoodDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val moodLevel: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): MoodDataProto = protoMergeImpl(other)

    /**
     * The size is computed once on first use, which holds because every property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MoodDataProto> {
        /**
         * The default instance is built lazily on first access and then shared.
         */
        public val defaultInstance: MoodDataProto by lazy { MoodDataProto() }
        override fun decodeWith(u: MessageDecoder): MoodDataProto = MoodDataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MoodDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.MoodDataProto",
            messageClass = MoodDataProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(this@Companion::descriptor, "measurement_civil_date_time", 1, FieldDescriptor.Type.Message(CivilDateTimeProto.Companion), MoodDataProto::measurementCivilDateTime, jsonName = "measurementCivilDateTime"),
                FieldDescriptor(this@Companion::descriptor, "mood_level", 2, FieldDescriptor.Type.Primitive.Int32(), MoodDataProto::moodLevel, jsonName = "moodLevel")
            )
        )
    }

    /**
     * Every instance returns the companion's single descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<MoodDataProto>
        get() = Companion.descriptor

}
