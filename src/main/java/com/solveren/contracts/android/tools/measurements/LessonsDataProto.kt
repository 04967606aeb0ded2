/*
 * Defines an immutable lessons message that holds a measurement time and a count of seconds read,
 * and connects it to the pbandk runtime. Its companion acts as the decoder and holds the
 * descriptor. Merging and decoding go through the protoMergeImpl and decodeWithImpl extensions,
 * and the descriptor records each field's wire number, type and JSON name.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * EducationalTool Lessons
 */
@Export
data class LessonsDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
        val secondsRead: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonsDataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LessonsDataProto> get() = Companion.descriptor
    /**
     * Computed from the descriptor on first access and cached for the instance. The cached value
     * stays correct because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LessonsDataProto> {
        /**
         * Created on first use and shared by callers, with a null time, 0 seconds and no unknown
         * fields.
         */
        val defaultInstance: LessonsDataProto by lazy { LessonsDataProto() }

        override fun decodeWith(u: MessageDecoder): LessonsDataProto = LessonsDataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LessonsDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.LessonsDataProto",
            messageClass = LessonsDataProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Field number 1 holds the nested time message, typed through CivilDateTimeProto's
                // companion, and its JSON key is camelCase.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "measurementCivilDateTime",
                        value = LessonsDataProto::measurementCivilDateTime
                    )
                )
                // Field number 2 is encoded as int32 and maps to secondsRead.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "seconds_read",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "secondsRead",
                        value = LessonsDataProto::secondsRead
                    )
                )
            }
        )
    }
}
