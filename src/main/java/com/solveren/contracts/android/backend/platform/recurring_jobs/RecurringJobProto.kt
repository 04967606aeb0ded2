/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one job name string,
 * field number 1, along with any unknown fields kept from decoding. The companion holds the
 * descriptor, which binds field 1 and JSON name jobName to the property, and a lazily built empty
 * default. Decoding and the plus merge hand off to helper functions in the same package.
 */
package com.solveren.contracts.android.backend.platform.recurring_jobs

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RecurringJobProto(
    public val jobName: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): RecurringJobProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<RecurringJobProto> get() = Companion.descriptor

    /**
     * Computed on first read and then reused; this holds because both properties are vals fixed at
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RecurringJobProto> {
        public val defaultInstance: RecurringJobProto by lazy { RecurringJobProto() }
        public override val descriptor: MessageDescriptor<RecurringJobProto> =
                MessageDescriptor<RecurringJobProto>(
                fullName = "noom_contracts.backend.platform.recurring_jobs.RecurringJobProto",
                messageClass = RecurringJobProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "jobName",
                        value = RecurringJobProto::jobName
                    )
                )
            )

        public override fun decodeWith(u: MessageDecoder): RecurringJobProto = decodeWithImpl(u)
    }
}
