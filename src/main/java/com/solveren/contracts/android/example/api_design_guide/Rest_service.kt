package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Resource carried by every response type. name has no presence, so "" counts as unset. value is
 * String? with presence: null means absent, while "" is a real value that is still sent.
 */
@Export
@JsName("ExampleResource")
public data class ExampleResourceProto(
    public val name: String = "",
    public val value: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this, with other's set values winning. A null argument, or a message of
     * another type, returns this unchanged.
     */
    override operator fun plus(other: Message?): ExampleResourceProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExampleResourceProto> get() = Companion.descriptor
    /**
     * Computed once per instance. This holds because every field is a val. A copy is a new
     * instance and recomputes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ExampleResourceProto> {
        /**
         * One shared instance per type, built on first use. Its fields are vals, so callers cannot
         * change it through this reference.
         */
        public val defaultInstance: ExampleResourceProto by lazy { ExampleResourceProto() }
        override fun decodeWith(u: MessageDecoder): ExampleResourceProto = decodeWithImpl(u)

        /**
         * Built lazily on first access. Each FieldDescriptor points back through the property
         * reference this@Companion::descriptor rather than its value, so nothing reads descriptor
         * while it is still being built.
         */
        override val descriptor: MessageDescriptor<ExampleResourceProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.ExampleResource",
                messageClass = ExampleResourceProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ExampleResourceProto, *>>(2).apply {
                    // Field number 1 is the wire tag. Renumbering breaks decoding of bytes written
                    // by peers that still use the old number. Being proto3 without presence, a
                    // name equal to "" is treated as default and not written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = ExampleResourceProto::name
                        )
                    )
                    // hasPresence = true goes with the nullable value property. It lets the
                    // encoder tell null (omit) from "" (write an empty string).
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = ExampleResourceProto::value
                        )
                    )
                }
            )
        }
    }
}

/**
 * Carries only the resource name; "" when field 1 was absent.
 */
@Export
@JsName("GetRequest")
public data class GetRequestProto(
    public val name: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * The merge starts from other, so name always comes from other, even when other's name is "".
     */
    override operator fun plus(other: Message?): GetRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<GetRequestProto> {
        public val defaultInstance: GetRequestProto by lazy { GetRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.GetRequest",
                messageClass = GetRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<GetRequestProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = GetRequestProto::name
                        )
                    )
                }
            )
        }
    }
}

@Export
@JsName("GetResponse")
public data class GetResponseProto(
    public val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * A nested resource is merged field by field rather than replaced; see protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<GetResponseProto> {
        public val defaultInstance: GetResponseProto by lazy { GetResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.GetResponse",
                messageClass = GetResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<GetResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                            jsonName = "resource",
                            value = GetResponseProto::resource
                        )
                    )
                }
            )
        }
    }
}

/**
 * Declares no fields. Anything received is kept in unknownFields and written back on encode.
 */
@Export
@JsName("ListRequest")
public data class ListRequestProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ListRequestProto> {
        public val defaultInstance: ListRequestProto by lazy { ListRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListRequestProto> by lazy {
            // The empty field list means the decoder treats every field number it reads as
            // unknown.
            MessageDescriptor(
                fullName = "example.api_design_guide.ListRequest",
                messageClass = ListRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ListRequestProto, *>>(0)
            )
        }
    }
}

/**
 * resources is empty, never null, when field 1 never appears.
 */
@Export
@JsName("ListResponse")
public data class ListResponseProto(
    public val resources: List<ExampleResourceProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging concatenates the lists: this list first, then other's.
     */
    override operator fun plus(other: Message?): ListResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ListResponseProto> {
        public val defaultInstance: ListResponseProto by lazy { ListResponseProto() }
        override fun decodeWith(u: MessageDecoder): ListResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.ListResponse",
                messageClass = ListResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ListResponseProto, *>>(1).apply {
                    // Repeated message field: each element is an ExampleResourceProto written
                    // under tag 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resources",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<ExampleResourceProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion)
                            ),
                            jsonName = "resources",
                            value = ListResponseProto::resources
                        )
                    )
                }
            )
        }
    }
}

/**
 * ids keeps wire order and duplicates; nothing here sorts or dedupes it.
 */
@Export
@JsName("ListFilteringRequest")
public data class ListFilteringRequestProto(
    public val ids: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Concatenates as in ListResponseProto: [a, b] + [b] gives [a, b, b].
     */
    override operator fun plus(other: Message?): ListFilteringRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListFilteringRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ListFilteringRequestProto> {
        public val defaultInstance: ListFilteringRequestProto by lazy { ListFilteringRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListFilteringRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListFilteringRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.ListFilteringRequest",
                messageClass = ListFilteringRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ListFilteringRequestProto, *>>(1).apply {
                    // Strings are length-delimited, so each id appears under its own tag 1 and is
                    // never packed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ids",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "ids",
                            value = ListFilteringRequestProto::ids
                        )
                    )
                }
            )
        }
    }
}

/**
 * Same shape and merge rule as ListResponseProto, under a different protobuf name.
 */
@Export
@JsName("ListFilteringResponse")
public data class ListFilteringResponseProto(
    public val resources: List<ExampleResourceProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListFilteringResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListFilteringResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ListFilteringResponseProto> {
        public val defaultInstance: ListFilteringResponseProto by lazy { ListFilteringResponseProto() }
        override fun decodeWith(u: MessageDecoder): ListFilteringResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListFilteringResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.ListFilteringResponse",
                messageClass = ListFilteringResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ListFilteringResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resources",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<ExampleResourceProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion)
                            ),
                            jsonName = "resources",
                            value = ListFilteringResponseProto::resources
                        )
                    )
                }
            )
        }
    }
}

/**
 * body is null when field 1 was absent.
 */
@Export
@JsName("PostRequest")
public data class PostRequestProto(
    public val body: PostRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * body is merged recursively when both sides have one; otherwise whichever side has it is
     * used.
     */
    override operator fun plus(other: Message?): PostRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PostRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The JS name is prefixed with the outer type so it differs from the other nested Body classes
     * once exported.
     */
    @Export
    @JsName("PostRequestBody")
    public data class Body(
        public val value: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        /**
         * other's value wins when non-null; a null value in other keeps this one.
         */
        override operator fun plus(other: Message?): PostRequestProto.Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PostRequestProto.Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<PostRequestProto.Body> {
            public val defaultInstance: PostRequestProto.Body by lazy { PostRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): PostRequestProto.Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PostRequestProto.Body> by lazy {
                MessageDescriptor(
                    fullName = "example.api_design_guide.PostRequest.Body",
                    messageClass = PostRequestProto.Body::class,
                    messageCompanion = this,
                    fields = ArrayList<FieldDescriptor<PostRequestProto.Body, *>>(1).apply {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "value",
                                value = PostRequestProto.Body::value
                            )
                        )
                    }
                )
            }
        }
    }
    public companion object : Message.Companion<PostRequestProto> {
        public val defaultInstance: PostRequestProto by lazy { PostRequestProto() }
        override fun decodeWith(u: MessageDecoder): PostRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PostRequest",
                messageClass = PostRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PostRequestProto, *>>(1).apply {
                    // Message type bound to PostRequestProto.Body.Companion, so the decoder builds
                    // a Body and not a resource.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PostRequestProto.Body.Companion),
                            jsonName = "body",
                            value = PostRequestProto::body
                        )
                    )
                }
            )
        }
    }
}

/**
 * resource is null when field 1 was absent.
 */
@Export
@JsName("PostResponse")
public data class PostResponseProto(
    public val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PostResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PostResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<PostResponseProto> {
        public val defaultInstance: PostResponseProto by lazy { PostResponseProto() }
        override fun decodeWith(u: MessageDecoder): PostResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PostResponse",
                messageClass = PostResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PostResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                            jsonName = "resource",
                            value = PostResponseProto::resource
                        )
                    )
                }
            )
        }
    }
}

/**
 * name is field 1 and body is field 2. Both numbers are wire tags and must not change.
 */
@Export
@JsName("PutRequest")
public data class PutRequestProto(
    public val name: String = "",
    public val body: PutRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * name comes from other, even when other's name is "". body is merged recursively.
     */
    override operator fun plus(other: Message?): PutRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PutRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Separate JS name from the Post and Patch Body classes.
     */
    @Export
    @JsName("PutRequestBody")
    public data class Body(
        public val value: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PutRequestProto.Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PutRequestProto.Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<PutRequestProto.Body> {
            public val defaultInstance: PutRequestProto.Body by lazy { PutRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): PutRequestProto.Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PutRequestProto.Body> by lazy {
                MessageDescriptor(
                    fullName = "example.api_design_guide.PutRequest.Body",
                    messageClass = PutRequestProto.Body::class,
                    messageCompanion = this,
                    fields = ArrayList<FieldDescriptor<PutRequestProto.Body, *>>(1).apply {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "value",
                                value = PutRequestProto.Body::value
                            )
                        )
                    }
                )
            }
        }
    }
    public companion object : Message.Companion<PutRequestProto> {
        public val defaultInstance: PutRequestProto by lazy { PutRequestProto() }
        override fun decodeWith(u: MessageDecoder): PutRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PutRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PutRequest",
                messageClass = PutRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PutRequestProto, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = PutRequestProto::name
                        )
                    )
                    // Field 2; its descriptor points to PutRequestProto.Body.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PutRequestProto.Body.Companion),
                            jsonName = "body",
                            value = PutRequestProto::body
                        )
                    )
                }
            )
        }
    }
}

/**
 * resource is null when field 1 was absent.
 */
@Export
@JsName("PutResponse")
public data class PutResponseProto(
    public val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PutResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PutResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<PutResponseProto> {
        public val defaultInstance: PutResponseProto by lazy { PutResponseProto() }
        override fun decodeWith(u: MessageDecoder): PutResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PutResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PutResponse",
                messageClass = PutResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PutResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                            jsonName = "resource",
                            value = PutResponseProto::resource
                        )
                    )
                }
            )
        }
    }
}

/**
 * Same layout as PutRequestProto: name is field 1 and body is field 2.
 */
@Export
@JsName("PatchRequest")
public data class PatchRequestProto(
    public val name: String = "",
    public val body: PatchRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * name comes from other; body is merged recursively when both sides have one.
     */
    override operator fun plus(other: Message?): PatchRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatchRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Separate JS name from the Post and Put Body classes. value null means the field was not
     * sent; "" means it was sent empty.
     */
    @Export
    @JsName("PatchRequestBody")
    public data class Body(
        public val value: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PatchRequestProto.Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PatchRequestProto.Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<PatchRequestProto.Body> {
            public val defaultInstance: PatchRequestProto.Body by lazy { PatchRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): PatchRequestProto.Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PatchRequestProto.Body> by lazy {
                MessageDescriptor(
                    fullName = "example.api_design_guide.PatchRequest.Body",
                    messageClass = PatchRequestProto.Body::class,
                    messageCompanion = this,
                    fields = ArrayList<FieldDescriptor<PatchRequestProto.Body, *>>(1).apply {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "value",
                                value = PatchRequestProto.Body::value
                            )
                        )
                    }
                )
            }
        }
    }
    public companion object : Message.Companion<PatchRequestProto> {
        public val defaultInstance: PatchRequestProto by lazy { PatchRequestProto() }
        override fun decodeWith(u: MessageDecoder): PatchRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PatchRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PatchRequest",
                messageClass = PatchRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PatchRequestProto, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = PatchRequestProto::name
                        )
                    )
                    // Field 2; its descriptor points to PatchRequestProto.Body.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PatchRequestProto.Body.Companion),
                            jsonName = "body",
                            value = PatchRequestProto::body
                        )
                    )
                }
            )
        }
    }
}

/**
 * resource is null when field 1 was absent.
 */
@Export
@JsName("PatchResponse")
public data class PatchResponseProto(
    public val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatchResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatchResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<PatchResponseProto> {
        public val defaultInstance: PatchResponseProto by lazy { PatchResponseProto() }
        override fun decodeWith(u: MessageDecoder): PatchResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PatchResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.PatchResponse",
                messageClass = PatchResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PatchResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                            jsonName = "resource",
                            value = PatchResponseProto::resource
                        )
                    )
                }
            )
        }
    }
}

/**
 * Only name, field 1; "" when absent.
 */
@Export
@JsName("DeleteRequest")
public data class DeleteRequestProto(
    public val name: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeleteRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<DeleteRequestProto> {
        public val defaultInstance: DeleteRequestProto by lazy { DeleteRequestProto() }
        override fun decodeWith(u: MessageDecoder): DeleteRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.DeleteRequest",
                messageClass = DeleteRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<DeleteRequestProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = DeleteRequestProto::name
                        )
                    )
                }
            )
        }
    }
}

/**
 * Declares no fields. Any received fields survive in unknownFields.
 */
@Export
@JsName("DeleteResponse")
public data class DeleteResponseProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeleteResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<DeleteResponseProto> {
        public val defaultInstance: DeleteResponseProto by lazy { DeleteResponseProto() }
        override fun decodeWith(u: MessageDecoder): DeleteResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.DeleteResponse",
                messageClass = DeleteResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<DeleteResponseProto, *>>(0)
            )
        }
    }
}

/**
 * Only name, field 1; "" when absent.
 */
@Export
@JsName("CustomMethodRequest")
public data class CustomMethodRequestProto(
    public val name: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CustomMethodRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CustomMethodRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<CustomMethodRequestProto> {
        public val defaultInstance: CustomMethodRequestProto by lazy { CustomMethodRequestProto() }
        override fun decodeWith(u: MessageDecoder): CustomMethodRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CustomMethodRequestProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.CustomMethodRequest",
                messageClass = CustomMethodRequestProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CustomMethodRequestProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = CustomMethodRequestProto::name
                        )
                    )
                }
            )
        }
    }
}

/**
 * resource is null when field 1 was absent.
 */
@Export
@JsName("CustomMethodResponse")
public data class CustomMethodResponseProto(
    public val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CustomMethodResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CustomMethodResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<CustomMethodResponseProto> {
        public val defaultInstance: CustomMethodResponseProto by lazy { CustomMethodResponseProto() }
        override fun decodeWith(u: MessageDecoder): CustomMethodResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CustomMethodResponseProto> by lazy {
            MessageDescriptor(
                fullName = "example.api_design_guide.CustomMethodResponse",
                messageClass = CustomMethodResponseProto::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CustomMethodResponseProto, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                            jsonName = "resource",
                            value = CustomMethodResponseProto::resource
                        )
                    )
                }
            )
        }
    }
}

/**
 * Returns the shared defaultInstance for null, so callers reading fields need no null check.
 */
@Export
@JsName("orDefault")
public fun ExampleResourceProto?.orDefault(): ExampleResourceProto = this ?: ExampleResourceProto.defaultInstance

/**
 * Starts from other via copy, so name is other's. Example: this(name="a", value="x") +
 * other(name="", value=null) gives name="", value="x". In the unknown field map sum, other's entry
 * replaces this one for the same field number.
 */
internal fun ExampleResourceProto.protoMergeImpl(plus: Message?): ExampleResourceProto = (plus as? ExampleResourceProto)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Locals start at the proto3 defaults, so fields absent from the input keep "" and null.
 */
internal fun ExampleResourceProto.Companion.decodeWithImpl(u: MessageDecoder): ExampleResourceProto {
    var name = ""
    var value: String? = null

    // readMessage calls the lambda once per known field in wire order and returns the fields it
    // did not recognize.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated occurrence of tag 1 overwrites the earlier one, so the last one wins.
            1 -> name = _fieldValue as String
            // Any occurrence, even an empty string, makes value non-null.
            2 -> value = _fieldValue as String
        }
    }

    // Arguments are positional and must follow the constructor order: name, value, unknownFields.
    return ExampleResourceProto(name, value, unknownFields)
}

@Export
@JsName("orDefault")
public fun GetRequestProto?.orDefault(): GetRequestProto = this ?: GetRequestProto.defaultInstance

/**
 * Only unknownFields combine; name is taken whole from other.
 */
internal fun GetRequestProto.protoMergeImpl(plus: Message?): GetRequestProto = (plus as? GetRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * name stays "" when tag 1 never appears.
 */
internal fun GetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return GetRequestProto(name, unknownFields)
}

@Export
@JsName("orDefault")
public fun GetResponseProto?.orDefault(): GetResponseProto = this ?: GetResponseProto.defaultInstance

/**
 * If this has no resource, other's is used as is. If it has one, ExampleResourceProto.plus merges
 * in other's, which may be null.
 */
internal fun GetResponseProto.protoMergeImpl(plus: Message?): GetResponseProto = (plus as? GetResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A later occurrence replaces the earlier resource. No merging happens in this
            // handler.
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return GetResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefault")
public fun ListRequestProto?.orDefault(): ListRequestProto = this ?: ListRequestProto.defaultInstance

internal fun ListRequestProto.protoMergeImpl(plus: Message?): ListRequestProto = (plus as? ListRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ListRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListRequestProto {
    // The handler ignores every callback; all content ends up in the returned unknown field map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ListRequestProto(unknownFields)
}

@Export
@JsName("orDefault")
public fun ListResponseProto?.orDefault(): ListResponseProto = this ?: ListResponseProto.defaultInstance

/**
 * The result holds this list followed by other's; no element is dropped.
 */
internal fun ListResponseProto.protoMergeImpl(plus: Message?): ListResponseProto = (plus as? ListResponseProto)?.let {
    it.copy(
        resources = resources + plus.resources,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Needed for the cast to Sequence<T>, which erasure makes unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListResponseProto {
    // Stays null until tag 1 first appears, so a message without resources allocates no builder.
    var resources: ListWithSize.Builder<ExampleResourceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence hands over a sequence that is appended, so elements split across
            // several occurrences join in wire order.
            1 -> resources = (resources ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExampleResourceProto> }
        }
    }

    // resources may still be null here when tag 1 never appeared.
    return ListResponseProto(ListWithSize.Builder.fixed(resources), unknownFields)
}

@Export
@JsName("orDefault")
public fun ListFilteringRequestProto?.orDefault(): ListFilteringRequestProto = this ?: ListFilteringRequestProto.defaultInstance

/**
 * Concatenation: this ids, then other's, duplicates kept.
 */
internal fun ListFilteringRequestProto.protoMergeImpl(plus: Message?): ListFilteringRequestProto = (plus as? ListFilteringRequestProto)?.let {
    it.copy(
        ids = ids + plus.ids,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Unchecked cast to Sequence<String>, as in ListResponseProto.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListFilteringRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListFilteringRequestProto {
    var ids: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Appends each occurrence's strings in wire order.
            1 -> ids = (ids ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return ListFilteringRequestProto(ListWithSize.Builder.fixed(ids), unknownFields)
}

@Export
@JsName("orDefault")
public fun ListFilteringResponseProto?.orDefault(): ListFilteringResponseProto = this ?: ListFilteringResponseProto.defaultInstance

/**
 * Concatenation: this resources first, then other's.
 */
internal fun ListFilteringResponseProto.protoMergeImpl(plus: Message?): ListFilteringResponseProto = (plus as? ListFilteringResponseProto)?.let {
    it.copy(
        resources = resources + plus.resources,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListFilteringResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListFilteringResponseProto {
    var resources: ListWithSize.Builder<ExampleResourceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Appends each occurrence's elements in wire order.
            1 -> resources = (resources ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExampleResourceProto> }
        }
    }

    return ListFilteringResponseProto(ListWithSize.Builder.fixed(resources), unknownFields)
}

@Export
@JsName("orDefault")
public fun PostRequestProto?.orDefault(): PostRequestProto = this ?: PostRequestProto.defaultInstance

/**
 * A present body is merged with other's; a missing one takes other's as is.
 */
internal fun PostRequestProto.protoMergeImpl(plus: Message?): PostRequestProto = (plus as? PostRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PostRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto {
    var body: PostRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The last occurrence of tag 1 replaces any earlier body.
            1 -> body = _fieldValue as PostRequestProto.Body
        }
    }

    return PostRequestProto(body, unknownFields)
}

@Export
@JsName("orDefault")
public fun PostRequestProto.Body?.orDefault(): PostRequestProto.Body = this ?: PostRequestProto.Body.defaultInstance

/**
 * other's value wins only when non-null.
 */
internal fun PostRequestProto.Body.protoMergeImpl(plus: Message?): PostRequestProto.Body = (plus as? PostRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PostRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Even an empty string sets value to non-null.
            1 -> value = _fieldValue as String
        }
    }

    return PostRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefault")
public fun PostResponseProto?.orDefault(): PostResponseProto = this ?: PostResponseProto.defaultInstance

/**
 * Same nested merge rule as GetResponseProto.
 */
internal fun PostResponseProto.protoMergeImpl(plus: Message?): PostResponseProto = (plus as? PostResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PostResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PostResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PostResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefault")
public fun PutRequestProto?.orDefault(): PutRequestProto = this ?: PutRequestProto.defaultInstance

/**
 * name comes from other; body is merged recursively.
 */
internal fun PutRequestProto.protoMergeImpl(plus: Message?): PutRequestProto = (plus as? PutRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PutRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PutRequestProto {
    var name = ""
    var body: PutRequestProto.Body? = null

    // Tags 1 and 2 map to name and body. Other tags go to unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as PutRequestProto.Body
        }
    }

    return PutRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefault")
public fun PutRequestProto.Body?.orDefault(): PutRequestProto.Body = this ?: PutRequestProto.Body.defaultInstance

/**
 * other's value wins only when non-null.
 */
internal fun PutRequestProto.Body.protoMergeImpl(plus: Message?): PutRequestProto.Body = (plus as? PutRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PutRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PutRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }

    return PutRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefault")
public fun PutResponseProto?.orDefault(): PutResponseProto = this ?: PutResponseProto.defaultInstance

/**
 * Same nested merge rule as GetResponseProto.
 */
internal fun PutResponseProto.protoMergeImpl(plus: Message?): PutResponseProto = (plus as? PutResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PutResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PutResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PutResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefault")
public fun PatchRequestProto?.orDefault(): PatchRequestProto = this ?: PatchRequestProto.defaultInstance

/**
 * name comes from other; body is merged recursively.
 */
internal fun PatchRequestProto.protoMergeImpl(plus: Message?): PatchRequestProto = (plus as? PatchRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchRequestProto {
    var name = ""
    var body: PatchRequestProto.Body? = null

    // Tags 1 and 2 map to name and body; the last occurrence of each wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as PatchRequestProto.Body
        }
    }

    return PatchRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefault")
public fun PatchRequestProto.Body?.orDefault(): PatchRequestProto.Body = this ?: PatchRequestProto.Body.defaultInstance

/**
 * other's value wins only when non-null.
 */
internal fun PatchRequestProto.Body.protoMergeImpl(plus: Message?): PatchRequestProto.Body = (plus as? PatchRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PatchRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }

    return PatchRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefault")
public fun PatchResponseProto?.orDefault(): PatchResponseProto = this ?: PatchResponseProto.defaultInstance

/**
 * Same nested merge rule as GetResponseProto.
 */
internal fun PatchResponseProto.protoMergeImpl(plus: Message?): PatchResponseProto = (plus as? PatchResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PatchResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PatchResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefault")
public fun DeleteRequestProto?.orDefault(): DeleteRequestProto = this ?: DeleteRequestProto.defaultInstance

/**
 * Only unknownFields combine; name is other's.
 */
internal fun DeleteRequestProto.protoMergeImpl(plus: Message?): DeleteRequestProto = (plus as? DeleteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DeleteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return DeleteRequestProto(name, unknownFields)
}

@Export
@JsName("orDefault")
public fun DeleteResponseProto?.orDefault(): DeleteResponseProto = this ?: DeleteResponseProto.defaultInstance

/**
 * Only unknownFields exist to combine; other's entries win on equal numbers.
 */
internal fun DeleteResponseProto.protoMergeImpl(plus: Message?): DeleteResponseProto = (plus as? DeleteResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DeleteResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteResponseProto {
    // No known fields; everything read is returned as unknown.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteResponseProto(unknownFields)
}

@Export
@JsName("orDefault")
public fun CustomMethodRequestProto?.orDefault(): CustomMethodRequestProto = this ?: CustomMethodRequestProto.defaultInstance

/**
 * Only unknownFields combine; name is other's.
 */
internal fun CustomMethodRequestProto.protoMergeImpl(plus: Message?): CustomMethodRequestProto = (plus as? CustomMethodRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CustomMethodRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CustomMethodRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return CustomMethodRequestProto(name, unknownFields)
}

@Export
@JsName("orDefault")
public fun CustomMethodResponseProto?.orDefault(): CustomMethodResponseProto = this ?: CustomMethodResponseProto.defaultInstance

internal fun CustomMethodResponseProto.protoMergeImpl(plus: Message?): CustomMethodResponseProto = (plus as? CustomMethodResponseProto)?.let {
    // Same nested merge rule as GetResponseProto.
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CustomMethodResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CustomMethodResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The last occurrence of tag 1 replaces any earlier resource.
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return CustomMethodResponseProto(resource, unknownFields)
}
