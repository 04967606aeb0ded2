/*
 * Describes, as a pbandk protobuf message, the change to one named enum. It holds the values whose
 * definitions changed, as EnumValueDiffProto messages, plus the names of added and deleted values.
 * The companion's descriptor links each Kotlin property to a wire field number and a JSON name.
 * plus and decodeWith delegate to protoMergeImpl and decodeWithImpl, so the properties and the
 * descriptor entries must stay in step.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * name is nullable because field 1 has presence: null means unset, while an empty string is a set
 * value. The lists default to empty because repeated fields have no presence.
 */
@Export
public data class EnumDiffProto(
    public val modifiedEnumValues: List<EnumValueDiffProto> = emptyList(),
    public val addedEnumValues: List<String> = emptyList(),
    public val deletedEnumValues: List<String> = emptyList(),
    public val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): EnumDiffProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<EnumDiffProto> get() = Companion.descriptor

    /**
     * The size is cached lazily after the first read, which holds because the instance is
     * immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EnumDiffProto> {
        /**
         * This shared default is built on first use and has a null name, empty lists and no
         * unknown fields.
         */
        public val defaultInstance: EnumDiffProto by lazy { EnumDiffProto() }

        public override fun decodeWith(u: MessageDecoder): EnumDiffProto = EnumDiffProto.decodeWithImpl(u)

        /**
         * The entries are listed by field numbers 1 to 4, not in constructor order, and each value
         * reference reads its property. Repeated strings use packed = false because protobuf
         * packing applies only to scalar numeric types. Renumbering a field would break
         * compatibility with data already encoded under the old number.
         */
        public override val descriptor: MessageDescriptor<EnumDiffProto> = MessageDescriptor(
            fullName = "noom_contracts.lib.EnumDiffProto",
            messageClass = EnumDiffProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = Type.Primitive.String(hasPresence = true),
                    jsonName = "name",
                    value = EnumDiffProto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "modified_enum_values",
                    number = 2,
                    type = Type.Repeated(
                        valueType = Type.Message(messageCompanion = EnumValueDiffProto),
                        packed = false
                    ),
                    jsonName = "modifiedEnumValues",
                    value = EnumDiffProto::modifiedEnumValues
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "added_enum_values",
                    number = 3,
                    type = Type.Repeated(
                        valueType = Type.Primitive.String(hasPresence = false),
                        packed = false
                    ),
                    jsonName = "addedEnumValues",
                    value = EnumDiffProto::addedEnumValues
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "deleted_enum_values",
                    number = 4,
                    type = Type.Repeated(
                        valueType = Type.Primitive.String(hasPresence = false),
                        packed = false
                    ),
                    jsonName = "deletedEnumValues",
                    value = EnumDiffProto::deletedEnumValues
                )
            )
        )
    }
}
