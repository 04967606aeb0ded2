/*
 * Defines an immutable app-config consistency event message that holds one optional nested payload
 * and its unknown fields, and a companion that offers a lazily built default instance, decoding
 * and a field descriptor. Merging through plus and decoding are handed to the Impl extension
 * functions, so field number 1 in the descriptor has to stay in step with the decode branch for
 * that number.
 */
package com.solveren.contracts.android.events.app.logging

import com.solveren.contracts.android.logging.DataConsistencyViolationPayloadProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AppConfigConsistencyViolatedProto(
    public val dataConsistencyViolationPayload: DataConsistencyViolationPayloadProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppConfigConsistencyViolatedProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AppConfigConsistencyViolatedProto> {
        /**
         * Built on first use and shared by every orDefault call on a null receiver.
         */
        public val defaultInstance: AppConfigConsistencyViolatedProto by lazy { AppConfigConsistencyViolatedProto() }

        override fun decodeWith(u: MessageDecoder): AppConfigConsistencyViolatedProto =
            AppConfigConsistencyViolatedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets a reference to this property rather than its value, because
         * the descriptor is not yet assigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<AppConfigConsistencyViolatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.logging.AppConfigConsistencyViolatedProto",
                messageClass = AppConfigConsistencyViolatedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "data_consistency_violation_payload",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion =
                            DataConsistencyViolationPayloadProto
                            )
                            ,
                        value =
                            AppConfigConsistencyViolatedProto::dataConsistencyViolationPayload,
                        jsonName = "dataConsistencyViolationPayload"
                        )
                        )
            )

    }
}
