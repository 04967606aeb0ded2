/*
 * Defines a protobuf request message, on the pbandk runtime, for creating a feature flag. The
 * outer message has one optional field, number 1, which holds a nested Body with the flag's name,
 * description and owner, and with optional key, update author and anonymous-access settings. Each
 * class has a companion that holds a MessageDescriptor listing field numbers, types and JSON
 * names, which the runtime reads to encode, decode and size instances. Decoding starts at the
 * companion's decodeWith, and merging goes through plus; both hand off to helpers that live
 * outside these classes.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateFeatureFlagRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message class.
     */
    override operator fun plus(other: Message?): CreateFeatureFlagRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateFeatureFlagRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed by the Message default on first access and then reused, because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * name, description and owner default to the empty string. key, updateAuthor and
     * isAccessibleToAnonymousClients are nullable, matching String(true) and Bool(true) in the
     * descriptor below, so null means unset rather than "" or false.
     */
    public data class Body(
        val name: String = "",
        val description: String = "",
        val owner: String = "",
        val key: String? = null,
        val updateAuthor: String? = null,
        val isAccessibleToAnonymousClients: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Field numbers 1 to 6 identify each field on the wire, so changing one would stop
             * data already encoded from decoding into the same property. The second argument is
             * the snake_case schema name and jsonName is its camelCase JSON form. For example,
             * field 5 is "update_author" in the schema and "updateAuthor" in JSON.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.feature_flags.CreateFeatureFlagRequestProto.Body",
                    Body::class,
                    Body.Companion,
                    listOf(
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "name",
                            1,
                            FieldDescriptor.Type.Primitive.String(false),
                            Body::name,
                            jsonName = "name"
                        ),
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "description",
                            2,
                            FieldDescriptor.Type.Primitive.String(false),
                            Body::description,
                            jsonName = "description"
                        ),
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "owner",
                            3,
                            FieldDescriptor.Type.Primitive.String(false),
                            Body::owner,
                            jsonName = "owner"
                        ),
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "key",
                            4,
                            FieldDescriptor.Type.Primitive.String(true),
                            Body::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "update_author",
                            5,
                            FieldDescriptor.Type.Primitive.String(true),
                            Body::updateAuthor,
                            jsonName = "updateAuthor"
                        ),
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "is_accessible_to_anonymous_clients",
                            6,
                            FieldDescriptor.Type.Primitive.Bool(true),
                            Body::isAccessibleToAnonymousClients,
                            jsonName = "isAccessibleToAnonymousClients"
                        )
                    )
                )

            /**
             * This is the entry the outer descriptor reaches through
             * FieldDescriptor.Type.Message(Body.Companion) when it decodes field 1.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Built lazily on first use and then shared, it holds the empty strings and null
             * optionals set in the constructor defaults.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<CreateFeatureFlagRequestProto> {
        /**
         * The nested descriptor's name is this full name with ".Body" appended, and field 1 here
         * refers to that message type.
         */
        override val descriptor: MessageDescriptor<CreateFeatureFlagRequestProto> =
            MessageDescriptor(
                "noom_contracts.feature_flags.CreateFeatureFlagRequestProto",
                CreateFeatureFlagRequestProto::class,
                CreateFeatureFlagRequestProto.Companion,
                listOf(
                    FieldDescriptor(
                        CreateFeatureFlagRequestProto.Companion::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(
                            Body.Companion
                        ),
                        CreateFeatureFlagRequestProto::body,
                        jsonName = "body"
                    )
                )
            )

        /**
         * Decoding is delegated to decodeWithImpl, which uses the descriptor above to fill the
         * body field.
         */
        override fun decodeWith(u: MessageDecoder): CreateFeatureFlagRequestProto =
            CreateFeatureFlagRequestProto.decodeWithImpl(u)

        /**
         * The shared default has a null body, which stands for an unset field 1.
         */
        public val defaultInstance: CreateFeatureFlagRequestProto by lazy {
            CreateFeatureFlagRequestProto()
        }
    }
}
