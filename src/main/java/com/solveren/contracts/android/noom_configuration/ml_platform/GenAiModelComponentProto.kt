/*
 * Holds one model component as a protobuf message with pbandk: a name, a version, and at most one
 * of six component kinds kept in a oneof. The sealed Component class wraps whichever kind is set.
 * The nullable accessors unwrap it, and the companion descriptor reads each oneof field through
 * those accessors. Decoding goes through decodeWithImpl and merging through protoMergeImpl. Fields
 * not known at decode time are carried in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

@Export
data class GenAiModelComponentProto(
    val name: String = "",
    val version: String = "",
    val component: Component<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl. The argument may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. Every property of this class is a val,
     * so the cached value matches this instance for its whole life.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Wrapping the chosen message in exactly one subclass keeps the oneof rule: a component cannot
     * be two kinds at once. A null component means no kind is set.
     */
    sealed class Component<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class Llm(llm: GenAiLLMComponentProto) : Component<GenAiLLMComponentProto>(llm)
        class VectorStore(vectorStore: GenAiVectorStoreComponentProto) : Component<GenAiVectorStoreComponentProto>(vectorStore)
        class Transform(transform: GenAiTransformComponentProto) : Component<GenAiTransformComponentProto>(transform)
        class Parallel(parallel: GenAiParallelComponentProto) : Component<GenAiParallelComponentProto>(parallel)
        class Switch(switch: GenAiSwitchComponentProto) : Component<GenAiSwitchComponentProto>(switch)
        class Error(error: GenAiErrorComponentProto) : Component<GenAiErrorComponentProto>(error)
    }

    /**
     * Each accessor returns the wrapped value only when component is that subclass, and null
     * otherwise. For example, with component = Component.Switch(s), switch returns s and llm
     * returns null. The oneof field descriptors below read these properties.
     */
    val llm: GenAiLLMComponentProto? get() = (component as? Component.Llm)?.value
    val vectorStore: GenAiVectorStoreComponentProto? get() = (component as? Component.VectorStore)?.value
    val transform: GenAiTransformComponentProto? get() = (component as? Component.Transform)?.value
    val parallel: GenAiParallelComponentProto? get() = (component as? Component.Parallel)?.value
    val switch: GenAiSwitchComponentProto? get() = (component as? Component.Switch)?.value
    val error: GenAiErrorComponentProto? get() = (component as? Component.Error)?.value

    companion object : pbandk.Message.Companion<GenAiModelComponentProto> {
        /**
         * Built lazily with every default: empty name and version, null component and no unknown
         * fields.
         */
        val defaultInstance by lazy { GenAiModelComponentProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GenAiModelComponentProto = GenAiModelComponentProto.decodeWithImpl(u)

        /**
         * Maps each protobuf field number to a Kotlin property. The message is identified on the
         * wire and in JSON by fullName, not by the Kotlin class name.
         */
        override val descriptor: pbandk.MessageDescriptor<GenAiModelComponentProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ml_platform.GenAiModelComponentProto",
            messageClass = GenAiModelComponentProto::class,
            messageCompanion = this,
            fields = buildList(8) {
                // Fields 1 and 2 are plain strings outside the oneof, so they are read straight
                // from the constructor properties.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = GenAiModelComponentProto::name
                )
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "version",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "version",
                    value = GenAiModelComponentProto::version
                )
                // Fields 3 through 8 are marked oneofMember, so at most one of them is set at a
                // time. Their numbers and names must stay stable to keep encoded data readable.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "llm",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiLLMComponentProto),
                    jsonName = "llm",
                    value = GenAiModelComponentProto::llm,
                    oneofMember = true
                )
                // The protobuf name vector_store differs from the JSON name vectorStore. JSON
                // output uses the camel-case form.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "vector_store",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiVectorStoreComponentProto),
                    jsonName = "vectorStore",
                    value = GenAiModelComponentProto::vectorStore,
                    oneofMember = true
                )
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "transform",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiTransformComponentProto),
                    jsonName = "transform",
                    value = GenAiModelComponentProto::transform,
                    oneofMember = true
                )
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "parallel",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiParallelComponentProto),
                    jsonName = "parallel",
                    value = GenAiModelComponentProto::parallel,
                    oneofMember = true
                )
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "switch",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiSwitchComponentProto),
                    jsonName = "switch",
                    value = GenAiModelComponentProto::switch,
                    oneofMember = true
                )
                // Error is the last oneof member. A value here replaces any other component kind,
                // because component holds only one.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "error",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(GenAiErrorComponentProto),
                    jsonName = "error",
                    value = GenAiModelComponentProto::error,
                    oneofMember = true
                )
            }
        )
    }
}
