/*
 * Holds one field-mask projection test case as a pbandk protobuf message: an initial
 * ResourceProto, a mask given as a string, and the ResourceProto expected after projecting that
 * mask. The companion's descriptor ties each constructor property to its proto field number and
 * JSON name. Decoding and merging are handed to pbandk-style helpers.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export

/**
 * String fields default to the empty string. The description field is nullable, and its descriptor
 * sets hasPresence, so null tells an unset description apart from an empty one. Both ResourceProto
 * fields are null when absent.
 */
@Export
data class ProjectMessageTestCaseProto(
    val name: String = "",
    val initialMessage: ResourceProto? = null,
    val projectionFieldMask: String = "",
    /** Expected message after the field mask projection. */
    val expectedMessage: ResourceProto? = null,
    val description: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl. The return type narrows pbandk's plus to this class,
     * so callers keep the concrete type.
     */
    override fun plus(other: pbandk.Message?): ProjectMessageTestCaseProto {
        return protoMergeImpl(other)
    }
    override val descriptor: pbandk.MessageDescriptor<ProjectMessageTestCaseProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance. Every property is a val, so a
     * changed case must be a new instance (for example via copy), and that instance gets its own
     * cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<ProjectMessageTestCaseProto> {
        /**
         * Built from the constructor defaults on first access.
         */
        val defaultInstance by lazy { ProjectMessageTestCaseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ProjectMessageTestCaseProto = decodeWithImpl(u)
        
        /**
         * Field numbers come from this list, not from constructor order: description is field 2
         * although it is declared last. Each FieldDescriptor refers back through the property
         * reference this::descriptor rather than its value, so building the list never reads
         * descriptor while it is still being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<ProjectMessageTestCaseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.patch.ProjectMessageTestCaseProto",
                messageClass = ProjectMessageTestCaseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = ProjectMessageTestCaseProto::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = ProjectMessageTestCaseProto::description
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_message",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = ResourceProto.Companion
                        ),
                        jsonName = "initialMessage",
                        value = ProjectMessageTestCaseProto::initialMessage
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "projection_field_mask",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "projectionFieldMask",
                        value = ProjectMessageTestCaseProto::projectionFieldMask
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expected_message",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = ResourceProto.Companion
                        ),
                        jsonName = "expectedMessage",
                        value = ProjectMessageTestCaseProto::expectedMessage
                    )
                )
            )
    }
}
