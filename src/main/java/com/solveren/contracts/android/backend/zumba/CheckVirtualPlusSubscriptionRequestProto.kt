/*
 * Models a protobuf request whose only field is an optional nested Body message, which in turn
 * holds an email string. Both are immutable pbandk messages. Each companion descriptor gives
 * pbandk the field number, type and JSON name used to encode, decode and merge. The outer
 * descriptor refers to Body's companion, so nested bytes decode into a Body, and fields the
 * descriptors do not list survive in unknownFields.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CheckVirtualPlusSubscriptionRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?): CheckVirtualPlusSubscriptionRequestProto = protoMergeImpl(other)
    /**
     * Cached after the first read, which holds because all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    @Suppress("UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<CheckVirtualPlusSubscriptionRequestProto>
        get() = CheckVirtualPlusSubscriptionRequestProto.descriptor
    
    /**
     * Nested payload carried as field 1 of the outer message. Its own email is numbered 1 within
     * Body, and this numbering is independent of the outer message's field numbers.
     */
    public data class Body(
        public val email: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<Body>
            get() = Body.descriptor
        public companion object : Message.Companion<Body> {
            override val descriptor: MessageDescriptor<Body> =
                        MessageDescriptor("noom_contracts.backend.zumba.CheckVirtualPlusSubscriptionRequestProto.Body",
                    Body::class,
                    this,
                    buildList(1) {
                    // The primitive String type makes email non-null, so an absent value comes
                    // back as the constructor default.
                    add(FieldDescriptor(
                        this@Companion::descriptor,
                        "email",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        Body::email,
                        jsonName = "email"))
                    })
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }
    public companion object : Message.Companion<CheckVirtualPlusSubscriptionRequestProto> {
        override val descriptor: MessageDescriptor<CheckVirtualPlusSubscriptionRequestProto> =
                    MessageDescriptor("noom_contracts.backend.zumba.CheckVirtualPlusSubscriptionRequestProto",
                CheckVirtualPlusSubscriptionRequestProto::class,
                this,
                buildList(1) {
                // FieldDescriptor.Type.Message(Body) passes Body's companion, which lets pbandk
                // build a nested Body when it decodes field 1.
                add(FieldDescriptor(
                    this@Companion::descriptor,
                    "body",
                    1,
                    FieldDescriptor.Type.Message(Body),
                    CheckVirtualPlusSubscriptionRequestProto::body,
                    jsonName = "body"))
                })
        /**
         * Has a null body, so a default request carries no email at all.
         */
        public val defaultInstance: CheckVirtualPlusSubscriptionRequestProto by lazy { CheckVirtualPlusSubscriptionRequestProto() }
        override fun decodeWith(u: MessageDecoder): CheckVirtualPlusSubscriptionRequestProto = CheckVirtualPlusSubscriptionRequestProto.decodeWithImpl(u)
    }
}
