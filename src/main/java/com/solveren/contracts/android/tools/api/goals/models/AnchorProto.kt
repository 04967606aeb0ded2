/*
 * Models an anchor as a protobuf message whose only payload is a oneof, holding either a count of
 * periods in the future or an enable flag, never both. The sealed Anchor class holds whichever
 * case is set, and the two nullable accessors expose it case by case. The companion's descriptor
 * reads those accessors to encode each oneof member.
 */
package com.solveren.contracts.android.tools.api.goals.models

import pbandk.Export

@Export

data class AnchorProto(
        val anchor: Anchor<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

    /**
     * Each subclass wraps one oneof case. The anchor property holds at most one of them, and null
     * means no case is set.
     */
    sealed class Anchor<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class NumberOfPeriodsInFuture(numberOfPeriodsInFuture: Int = 0) : Anchor<Int>(numberOfPeriodsInFuture)

        class EnableOn(enableOn: Boolean = false) : Anchor<Boolean>(enableOn)
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    /**
     * Returns the wrapped count only when the NumberOfPeriodsInFuture case is set. For example,
     * anchor = EnableOn(true) gives null here and true from enableOn.
     */
    val numberOfPeriodsInFuture: Int? get() = (anchor as? Anchor.NumberOfPeriodsInFuture)?.value

    val enableOn: Boolean? get() = (anchor as? Anchor.EnableOn)?.value

    companion object : pbandk.Message.Companion<AnchorProto> {
        val defaultInstance by lazy { AnchorProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AnchorProto = AnchorProto.decodeWithImpl(u)

        /**
         * With hasPresence and oneofMember set, a case holding 0 or false can be told apart from
         * an unset oneof, because the accessors return null only when their case is absent.
         */
        override val descriptor: pbandk.MessageDescriptor<AnchorProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.models.AnchorProto",
                messageClass = AnchorProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_periods_in_future",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = AnchorProto::numberOfPeriodsInFuture,
                        
                        oneofMember = true,
                        jsonName = "numberOfPeriodsInFuture"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enable_on",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = AnchorProto::enableOn,
                        
                        oneofMember = true,
                        jsonName = "enableOn"
                    )
                )
            )
    }
}
