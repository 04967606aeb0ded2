/*
 * Defines a pbandk protobuf message for one patch projection test case: a name, a starting patch,
 * a field mask string, the expected patch and an optional description. The companion's descriptor
 * maps each property to its wire number, type and JSON name, and the library uses that table to
 * encode, decode and merge the message. Unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProjectPatchTestCaseProto(
    public val name: String = "",
    public val initialPatch: ResourcePatchProto? = null,
    public val projectionFieldMask: String = "",
    public val expectedPatch: ResourcePatchProto? = null,
    public val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Each instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<ProjectPatchTestCaseProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access; this holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<ProjectPatchTestCaseProto> {
        // Decoding is delegated to decodeWithImpl, which builds instances against the descriptor
        // below.
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProjectPatchTestCaseProto> = MessageDescriptor(
            "noom_contracts.example.patch.ProjectPatchTestCaseProto",
            ProjectPatchTestCaseProto::class,
            this,
            buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ProjectPatchTestCaseProto::name,
                        jsonName = "name"
                    )
                )
                // Number 2 belongs to description, although it is the last field in the
                // constructor. With presence tracked, null (absent) is kept apart from an explicit
                // "", whereas name only defaults to "".
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "description",
                        number = 2,
                        // explicit presence: the field is optional
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = ProjectPatchTestCaseProto::description,
                        jsonName = "description"
                    )
                )
                // Message-typed fields have no empty default value, so an absent patch decodes to
                // null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "initial_patch",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ResourcePatchProto.Companion),
                        value = ProjectPatchTestCaseProto::initialPatch,
                        jsonName = "initialPatch"
                    )
                )
                // The mask is carried as a plain string and is not parsed in this class.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "projection_field_mask",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ProjectPatchTestCaseProto::projectionFieldMask,
                        jsonName = "projectionFieldMask"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "expected_patch",
                        number = 5,
                        type = FieldDescriptor.Type.Message(ResourcePatchProto.Companion),
                        value = ProjectPatchTestCaseProto::expectedPatch,
                        jsonName = "expectedPatch"
                    )
                )
            }
        )

        // Built on first use, with empty strings, null patches, a null description and no unknown
        // fields.
        val defaultInstance by lazy { ProjectPatchTestCaseProto() }
    }
}
