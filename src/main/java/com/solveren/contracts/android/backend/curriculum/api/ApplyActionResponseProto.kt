/*
 * Defines the response to an apply-action request as an immutable pbandk message that carries an
 * optional EditorActionsProto in field 1. Its companion builds the descriptor that drives
 * encoding, decoding and merging.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.EditorActionsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.reflect.KClass

@Export
data class ApplyActionResponseProto(
    val editorActions: EditorActionsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ApplyActionResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ApplyActionResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once and cached, which holds because both fields are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ApplyActionResponseProto> {
        /**
         * Empty response with editorActions null, built on first access and reused.
         */
        val defaultInstance: ApplyActionResponseProto by lazy { ApplyActionResponseProto() }

        override fun decodeWith(u: MessageDecoder): ApplyActionResponseProto =
            ApplyActionResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ApplyActionResponseProto>

        init {
            // ::descriptor is passed as a reference because descriptor is still unassigned while
            // this list is built. editor_actions must keep wire number 1 and the JSON name
            // editorActions for existing data to decode.
            @Suppress("UNCHECKED_CAST")
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.ApplyActionResponseProto",
                messageClass = ApplyActionResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "editor_actions",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = EditorActionsProto
                        ),
                        value = ApplyActionResponseProto::editorActions,
                        jsonName = "editorActions"
                    )
                )
            )
        }
    }
}
