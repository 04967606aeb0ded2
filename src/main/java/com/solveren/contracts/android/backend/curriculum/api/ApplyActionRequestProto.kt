/*
 * Defines the request message for applying a workflow action as an immutable pbandk message: its
 * optional Body wraps an optional WorkflowActionProto. Each class has a companion that builds its
 * MessageDescriptor once, and that descriptor's field list drives encoding, decoding and merging.
 * Field numbers the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.WorkflowActionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.reflect.KClass

@Export
data class ApplyActionRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ApplyActionRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ApplyActionRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused; this holds because every field is a
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nested wrapper that places the action at body.workflowAction; a null workflowAction means
     * field 1 is absent, so nothing is written for it.
     */
    data class Body(
        val workflowAction: WorkflowActionProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Shared empty Body, built on first access; as a data class it equals any other
             * Body().
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body>

            init {
                // ::descriptor is passed as a property reference because descriptor is only
                // assigned once this constructor returns. Field number 1 is the wire tag, so it
                // must stay unchanged for encoded data to decode into workflowAction.
                @Suppress("UNCHECKED_CAST")
                descriptor = MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.api.ApplyActionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "workflow_action",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = WorkflowActionProto
                            ),
                            value = Body::workflowAction,
                            jsonName = "workflowAction"
                        )
                    )
                )
            }
        }
    }

    companion object : Message.Companion<ApplyActionRequestProto> {
        val defaultInstance: ApplyActionRequestProto by lazy { ApplyActionRequestProto() }

        override fun decodeWith(u: MessageDecoder): ApplyActionRequestProto =
            ApplyActionRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ApplyActionRequestProto>

        init {
            // Body is field 1, so decoding reads it through Body's companion, and any other field
            // number ends up in unknownFields.
            @Suppress("UNCHECKED_CAST")
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.ApplyActionRequestProto",
                messageClass = ApplyActionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        value = ApplyActionRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
        }
    }
}
