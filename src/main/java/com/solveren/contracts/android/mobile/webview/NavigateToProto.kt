/*
 * Defines a protobuf message for the pbandk runtime that holds an optional one-of destination,
 * whose only case wraps a nested message that declares no fields. Each class passes merging and
 * decoding to the protoMergeImpl and decodeWithImpl extension functions. Each companion publishes
 * a descriptor that lists the class's fields for the runtime's encoder and decoder. Because the
 * nested message declares no fields, everything it receives is kept only as unknown fields.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NavigateToProto(
    val destination: Destination<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NavigateToProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holding a Destination subclass marks which one-of case is set, and null means no case is
     * set. A new case needs its own subclass here plus matching branches in decodeWithImpl and
     * protoMergeImpl.
     */
    sealed class Destination<V>(value: V) : Message.OneOf<V>(value) {
        class FutureMe(futureMe: NavigateToProto.FutureMe) : Destination<NavigateToProto.FutureMe>(futureMe)
    }

    /**
     * Returns the wrapped message only when the FutureMe case is set, and null otherwise. The
     * descriptor for field 1 reads the value through this getter.
     */
    val futureMe: NavigateToProto.FutureMe?
        get() = (destination as? NavigateToProto.Destination.FutureMe)?.value

    @Suppress("unused")
    data class FutureMe(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<NavigateToProto.FutureMe>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }


        companion object : Message.Companion<NavigateToProto.FutureMe> {
            val defaultInstance: NavigateToProto.FutureMe by lazy { NavigateToProto.FutureMe() }

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            /**
             * The field list is empty, so the decoder treats every incoming field as unknown.
             */
            override val descriptor: MessageDescriptor<NavigateToProto.FutureMe> =
                MessageDescriptor(
                    fullName = "noom_contracts.mobile.webview.NavigateToProto.FutureMe",
                    messageClass = NavigateToProto.FutureMe::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }
    }


    companion object : Message.Companion<NavigateToProto> {
        val defaultInstance: NavigateToProto by lazy { NavigateToProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field 1 is the only declared field, and it is marked as a one-of member tied to the
         * destination choice.
         */
        override val descriptor: MessageDescriptor<NavigateToProto> =
            MessageDescriptor(
                fullName = "noom_contracts.mobile.webview.NavigateToProto",
                messageClass = NavigateToProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 1,
                        name = "future_me",
                        jsonName = "futureMe",
                        value = NavigateToProto::futureMe,
                        type = FieldDescriptor.Type.Message(
                            FutureMe.Companion
                        ),
                        oneofMember = true
                    )
                )
            )
    }
}
