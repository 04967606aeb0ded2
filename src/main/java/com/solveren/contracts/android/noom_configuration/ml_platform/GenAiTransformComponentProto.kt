/*
 * Wraps an optional template in an immutable protobuf message and keeps unrecognized wire fields
 * in unknownFields. Its companion object supplies the single-field descriptor, the decode entry
 * point and a lazily built default instance, which pbandk uses for serialization.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

/**
 * @property template Transformation to apply.
 */
@Export
public data class GenAiTransformComponentProto(
    val template: GenAiJinjaTemplateProto? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, and the receiver is left unchanged since all its properties are
     * val.
     */
    public override operator fun plus(other: pbandk.Message?): GenAiTransformComponentProto =
        protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<GenAiTransformComponentProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation, which holds because the message is immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<GenAiTransformComponentProto> {
        /**
         * The default has a null template and no unknown fields, and it is created only on first
         * use.
         */
        public val defaultInstance: GenAiTransformComponentProto by lazy {
                GenAiTransformComponentProto() }

        /**
         * Reading from a decoder is delegated to decodeWithImpl.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): GenAiTransformComponentProto =
            GenAiTransformComponentProto.decodeWithImpl(u)

        /**
         * The only field is number 1, and renumbering it would break compatibility with data
         * already encoded.
         */
        public override val descriptor: pbandk.MessageDescriptor<GenAiTransformComponentProto> =
                pbandk.MessageDescriptor(
                    fullName =
                        "noom_contracts.noom_configuration.ml_platform.GenAiTransformComponentProto",
                    messageClass = GenAiTransformComponentProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // Template encoding is handled through GenAiJinjaTemplateProto.Companion.
                        // The descriptor is referenced as a property because it is still under
                        // construction here.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "template",
                                number = 1,
                                type =
                                pbandk.FieldDescriptor.Type.Message(messageCompanion = GenAiJinjaTemplateProto.Companion),
                                jsonName = "template",
                                value = GenAiTransformComponentProto::template
                            )
                        )
                    }
                )
    }
}
