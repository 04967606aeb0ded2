/*
 * Defines a pbandk protobuf message whose single oneof carries a template either as inline text or
 * as a file string. The companion's descriptor lists both oneof cases by field number and reads
 * their values through the templateContent and file accessors at the end of the class. Decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl. Equality and hashing cover only the
 * oneof and the unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenAiJinjaTemplateProto(
    val template: Template<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * At most one case can be held at a time, and a null template means neither field is set.
     */
    sealed class Template<V>(value: V) : Message.OneOf<V>(value) {
        class TemplateContent(templateContent: String = "") : Template<String>(templateContent)
        class File(file: String = "") : Template<String>(file)
    }
    override operator fun plus(other: Message?): GenAiJinjaTemplateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GenAiJinjaTemplateProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?) = other is GenAiJinjaTemplateProto &&
        template == other.template &&
        unknownFields == other.unknownFields

    /**
     * A null template contributes 0, so two messages that both lack a template and have equal
     * unknown fields hash the same, matching equals.
     */
    override fun hashCode() = (template?.hashCode() ?: 0) * 31 + unknownFields.hashCode()
    override fun toString() = "GenAiJinjaTemplateProto(template=$template, unknownFields=$unknownFields)"
    companion object : Message.Companion<GenAiJinjaTemplateProto> {
        val defaultInstance: GenAiJinjaTemplateProto by lazy { GenAiJinjaTemplateProto() }
        override fun decodeWith(u: MessageDecoder): GenAiJinjaTemplateProto = GenAiJinjaTemplateProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenAiJinjaTemplateProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ml_platform.GenAiJinjaTemplateProto",
            messageClass = GenAiJinjaTemplateProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // hasPresence marks an empty string in this case as set, distinct from the case
                // being absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "template_content",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = GenAiJinjaTemplateProto::templateContent,
                        oneofMember = true,
                        jsonName = "templateContent"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "file",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = GenAiJinjaTemplateProto::file,
                        oneofMember = true,
                        jsonName = "file"
                    )
                )
            }
        )
    }

    /**
     * This returns null unless the active case is TemplateContent; for example, Template.File("x")
     * gives null here and "x" from file.
     */
    val templateContent: String?
        get() = (template as? Template.TemplateContent)?.value
    val file: String?
        get() = (template as? Template.File)?.value
}
