/*
 * Defines an immutable protobuf request message for posting a message to a thread: a thread id
 * string plus an optional nested Body holding a role enum and text content, both built on the
 * pbandk runtime. Each class's companion builds a MessageDescriptor listing its fields by number,
 * name, type and property getter, and the runtime uses these to encode and decode. Merging and
 * decoding go through protoMergeImpl and decodeWithImpl, and descriptor reads come from the
 * companion.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 2 is absent, while an empty threadId is the proto3 default value.
 */
@Export
public data class CreateMessageOnThreadRequestProto(
    public val threadId: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which takes the other message as a nullable Message.
     */
    public override operator fun plus(other: Message?): CreateMessageOnThreadRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CreateMessageOnThreadRequestProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached for this instance, which works because every
     * constructor parameter is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * The default role is the enum entry with wire number 0, which is the proto3 default for enum
     * fields.
     */
    public data class Body(
        public val role: CoachTrainingAssistantRoleTypeProto.Value =
            CoachTrainingAssistantRoleTypeProto.Value.fromValue(0),
        public val content: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Created once on first access and shared, so callers can compare against it instead
             * of building new empty instances.
             */
            public val defaultInstance: Body by lazy { Body() }

            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The capacity of 2 matches the two fields added below; field numbers 1 and 2 fix the
             * wire tags, so changing them breaks compatibility with peers.
             */
            public override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.coaching.CreateMessageOnThreadRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<Body, *>>(2) {
                            // A bound property reference is passed instead of the value because
                            // descriptor is not yet assigned while this list is being built.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "role",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Enum(
                                            enumCompanion = CoachTrainingAssistantRoleTypeProto.Value.Companion
                                        ),
                                    jsonName = "role",
                                    value = Body::role
                                )
                            )
                            // The content field uses the same name and jsonName because it has no
                            // underscore to convert.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "content",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "content",
                                    value = Body::content
                                )
                            )
                        }
                )
        }
    }

    public companion object : Message.Companion<CreateMessageOnThreadRequestProto> {
        public val defaultInstance: CreateMessageOnThreadRequestProto by lazy {
            CreateMessageOnThreadRequestProto()
        }

        /**
         * Delegates to decodeWithImpl, which reads from the decoder it is given.
         */
        public override fun decodeWith(u: MessageDecoder): CreateMessageOnThreadRequestProto =
            CreateMessageOnThreadRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CreateMessageOnThreadRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CreateMessageOnThreadRequestProto",
                messageClass = CreateMessageOnThreadRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList<FieldDescriptor<CreateMessageOnThreadRequestProto, *>>(2) {
                        // The wire name thread_id and JSON name threadId differ, following
                        // protobuf's camelCase JSON mapping.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "thread_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "threadId",
                                value = CreateMessageOnThreadRequestProto::threadId
                            )
                        )
                        // The body field's type points at Body.Companion, so nested encoding and
                        // decoding use Body's own descriptor.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "body",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                                jsonName = "body",
                                value = CreateMessageOnThreadRequestProto::body
                            )
                        )
                    }
            )
    }
}
