/*
 * Wraps an optional NX1ToolbeltPinsProto, the default pin state, as an immutable protobuf message
 * for the pbandk runtime, and keeps unrecognised fields alongside it. The companion descriptor
 * maps field 1 to a nested message type. decodeWith hands off to decodeWithImpl, and plus hands
 * off to protoMergeImpl; both are defined in Nx1_toolbelt_configKt.
 */
package com.solveren.contracts.android.noom_configuration.nx1

import com.solveren.contracts.android.usermodel.experiments.NX1ToolbeltPinsProto
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NX1ToolbeltConfigProto(
    val defaultPinState: NX1ToolbeltPinsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or one that is not an NX1ToolbeltConfigProto, returns this instance as is.
     */
    override operator fun plus(other: Message?): NX1ToolbeltConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NX1ToolbeltConfigProto> get() = Companion.descriptor

    /**
     * Cached per instance on first read, which holds because both properties are immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun hashCode(): Int {
        // Equality and hashing cover the same two properties, so equal messages hash alike; a null
        // pin state contributes 0.
        var result = defaultPinState?.hashCode() ?: 0
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NX1ToolbeltConfigProto) return false
        if (defaultPinState != other.defaultPinState) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        return true
    }

    companion object : Message.Companion<NX1ToolbeltConfigProto> {
        /**
         * Created on first use and shared by every orDefault call on a null receiver.
         */
        val defaultInstance: NX1ToolbeltConfigProto by lazy { NX1ToolbeltConfigProto() }

        override fun decodeWith(u: MessageDecoder): NX1ToolbeltConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NX1ToolbeltConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nx1.NX1ToolbeltConfigProto",
                messageClass = NX1ToolbeltConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "default_pin_state",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = NX1ToolbeltPinsProto.Companion
                            ),
                            jsonName = "defaultPinState",
                            value = NX1ToolbeltConfigProto::defaultPinState
                        )
                    )
                }
            )
    }
}
