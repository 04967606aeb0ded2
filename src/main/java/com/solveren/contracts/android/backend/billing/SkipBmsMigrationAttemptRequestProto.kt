/*
 * Defines an immutable protobuf message that carries one int32 attempt_id (field 1) plus any
 * fields the schema does not recognise. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl. The companion's descriptor tells the pbandk runtime how field 1 maps to
 * attemptId for both binary and JSON encoding.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SkipBmsMigrationAttemptRequestProto(
    val attemptId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SkipBmsMigrationAttemptRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SkipBmsMigrationAttemptRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val and so the size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<SkipBmsMigrationAttemptRequestProto> {
        val defaultInstance: SkipBmsMigrationAttemptRequestProto by lazy { SkipBmsMigrationAttemptRequestProto() }
        override fun decodeWith(u: MessageDecoder): SkipBmsMigrationAttemptRequestProto = decodeWithImpl(u)
        /**
         * messageDescriptor is passed as a property reference rather than a value because the
         * descriptor is still being built when this field list is created.
         */
        override val descriptor: MessageDescriptor<SkipBmsMigrationAttemptRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.SkipBmsMigrationAttemptRequestProto",
                messageClass = SkipBmsMigrationAttemptRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "attempt_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "attemptId",
                        value = SkipBmsMigrationAttemptRequestProto::attemptId
                    )
                )
            )
    }
}
