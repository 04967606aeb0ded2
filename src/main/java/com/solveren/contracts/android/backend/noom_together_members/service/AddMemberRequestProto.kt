/*
 * Defines a request message that carries a string access code and an optional nested Body
 * describing a member to add, built on the pbandk protobuf runtime. Each class pairs immutable
 * data fields with a companion object. The companion builds a MessageDescriptor that lists each
 * field's name, wire number, type and property getter, and the runtime reads these descriptors to
 * encode, decode and size instances. The outer descriptor declares Body as a Message-typed field
 * numbered 2, so Body's companion is what decodes the nested bytes.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

import com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AddMemberRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached for the life of the instance, which holds
     * only because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<AddMemberRequestProto>
        get() = Companion.descriptor

    /**
     * The three optional strings are nullable, so null means absent on the wire and is distinct
     * from an empty string. By contrast, isNominator has no presence, so an explicit false cannot
     * be told apart from an unset field. The memberType default is the enum entry whose numeric
     * value is 0.
     */
    data class Body(
        val memberType: NoomTogetherMemberTypeProto.Value = NoomTogetherMemberTypeProto.Value.fromValue(0),
        val isNominator: Boolean = false,
        val placeholderEmail: String? = null,
        val placeholderName: String? = null,
        val memberAccessCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }

            override val descriptor: MessageDescriptor<Body>

            init {
                // Each descriptor takes Companion::descriptor as a property reference rather than
                // a value, because descriptor is only assigned after this list exists. The numbers
                // 1 to 5 are wire tags and must stay unchanged for already encoded data to decode
                // into the right properties.
                val fieldsList = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "member_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(NoomTogetherMemberTypeProto.Value),
                        value = Body::memberType,
                        jsonName = "memberType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "is_nominator",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        value = Body::isNominator,
                        jsonName = "isNominator"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "placeholder_email",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::placeholderEmail,
                        jsonName = "placeholderEmail"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "placeholder_name",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::placeholderName,
                        jsonName = "placeholderName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "member_access_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::memberAccessCode,
                        jsonName = "memberAccessCode"
                    )
                )
                // This qualified type name must match the schema's package and nesting, with Body
                // nested inside AddMemberRequestProto.
                descriptor = MessageDescriptor(
                    "noom_contracts.backend.noom_together_members.service.AddMemberRequestProto.Body",
                    Body::class,
                    Companion,
                    fieldsList
                )
            }

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<AddMemberRequestProto> {
        /**
         * This instance is built lazily with every default: an empty accessCode, a null body and
         * no unknown fields.
         */
        val defaultInstance by lazy { AddMemberRequestProto() }

        override val descriptor: MessageDescriptor<AddMemberRequestProto>

        init {
            // accessCode is declared without presence, so under proto3 rules an empty string is
            // its default and is not written. body is a message field, so a null value means the
            // field is absent.
            val fieldsList = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = AddMemberRequestProto::accessCode,
                    jsonName = "accessCode"
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(AddMemberRequestProto.Body),
                    value = AddMemberRequestProto::body,
                    jsonName = "body"
                )
            )
            // The outer message's descriptor is built the same way as Body's, after the field list
            // and with the name of the top-level schema type.
            descriptor = MessageDescriptor(
                "noom_contracts.backend.noom_together_members.service.AddMemberRequestProto",
                AddMemberRequestProto::class,
                Companion,
                fieldsList
            )
        }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
