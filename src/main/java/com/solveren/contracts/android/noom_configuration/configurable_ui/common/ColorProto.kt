/*
 * Models a color given in exactly one of two string forms, a design-system name or a hex string,
 * as a protobuf oneof for pbandk. The value property holds the chosen case as a Value subclass, or
 * null when no case is set. The designSystem and hex getters read that one slot back, and each
 * returns null unless its own case is the one chosen. The descriptor exposes those getters as
 * fields 1 and 2 and marks both as oneof members.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ColorProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override operator fun plus(other: Message?): ColorProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ColorProto>
        get() = Companion.descriptor

    /**
     * This getter relies on a safe cast, so it gives a string only when value is a DesignSystem.
     * For example, with value = Hex(x), designSystem is null and hex is x.
     */
    val designSystem: String?
        get() = (value as? Value.DesignSystem)?.value
    val hex: String?
        get() = (value as? Value.Hex)?.value

    override val protoSize: Int by lazy { super<Message>.protoSize }

    /**
     * The sealed hierarchy limits the cases to these two subclasses. A case holding an empty
     * string, which is the default, still counts as set and is different from a null value.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {

        class DesignSystem(designSystem: String = "") : Value<String>(designSystem)
        class Hex(hex: String = "") : Value<String>(hex)
    }

    companion object : Message.Companion<ColorProto> {

        override fun decodeWith(u: MessageDecoder): ColorProto = ColorProto.decodeWithImpl(u)

        val defaultInstance: ColorProto by lazy { ColorProto() }

        override val descriptor: MessageDescriptor<ColorProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.ColorProto",
                messageClass = ColorProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "design_system",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "designSystem",
                        value = ColorProto::designSystem,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hex",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "hex",
                        value = ColorProto::hex,
                        oneofMember = true
                    )
                )
            )
    }
}
