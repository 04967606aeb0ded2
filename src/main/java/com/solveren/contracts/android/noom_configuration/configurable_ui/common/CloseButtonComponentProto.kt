/*
 * Defines a protobuf message that pairs an optional action with a list of side effects, for the
 * pbandk runtime. The data class holds the field values. The companion's descriptor ties each
 * property to its proto name, field number and JSON name, which lets pbandk encode, decode and
 * size the message. Decoding enters through the companion's decodeWith, and merging goes through
 * plus.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CloseButtonComponentProto(
    val uiAction: ActionProto? = null,
    val sideEffects: List<SideEffectProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is delegated to protoMergeImpl, and its result is typed as this message class.
     */
    override operator fun plus(other: Message?): CloseButtonComponentProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CloseButtonComponentProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This works only because every property
     * is a read-only val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<CloseButtonComponentProto> {

        override fun decodeWith(u: MessageDecoder): CloseButtonComponentProto = CloseButtonComponentProto.decodeWithImpl(u)

        /**
         * Built once and on demand, this instance has a null uiAction, an empty sideEffects list
         * and no unknown fields.
         */
        val defaultInstance: CloseButtonComponentProto by lazy { CloseButtonComponentProto() }

        override val descriptor: MessageDescriptor<CloseButtonComponentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.CloseButtonComponentProto",
                messageClass = CloseButtonComponentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ui_action",
                        number = 1,
                        type = FieldDescriptor.Type.Message(ActionProto),
                        jsonName = "uiAction",
                        value = CloseButtonComponentProto::uiAction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "side_effects",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(
                                SideEffectProto
                            )
                        ),
                        jsonName = "sideEffects",
                        value = CloseButtonComponentProto::sideEffects
                    )
                )
            )
    }
}
