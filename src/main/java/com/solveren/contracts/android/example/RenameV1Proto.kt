/*
 * Defines an outer protobuf message whose only field, number 1, holds an optional nested
 * OldMessageName, which in turn carries an optional int32 id (field 1) and an optional string name
 * (field 2). Each class pairs an immutable data class with a companion whose descriptor lists its
 * fields; pbandk decodes through decodeWith and merges through plus by following those
 * descriptors. The outer field's type names OldMessageName.Companion, so decoding field 1 hands
 * off to the nested class's decoder.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message `noom_contracts.example.RenameV1Proto` holding an optional nested [OldMessageName] in field `a`.
 */
@Export
data class RenameV1Proto(
    val a: OldMessageName? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance returns the one descriptor held by
     * the companion.
     */
    override val descriptor: MessageDescriptor<RenameV1Proto> get() = Companion.descriptor
    /**
     * Cached after the first computation, which holds because all properties are vals and the size
     * cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RenameV1Proto> {
        override fun decodeWith(u: MessageDecoder): RenameV1Proto = RenameV1Proto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RenameV1Proto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.RenameV1Proto",
                messageClass = RenameV1Proto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The property reference this@Companion::descriptor is passed instead of its
                    // value because descriptor is still being initialised while this list is
                    // built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "a",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = OldMessageName.Companion
                            ),
                            jsonName="a",
                            value = RenameV1Proto::a
                        )
                    )
                }
            )

        /**
         * Shared empty instance, created on first use, with a set to null and no unknown fields.
         */
        val defaultInstance: RenameV1Proto by lazy {
            RenameV1Proto()
        }
    }

    /**
     * Nested message type; its field numbers 1 and 2 are scoped to this message, so they do not
     * clash with the outer field 1.
     */
    data class OldMessageName(
        val id: Int? = null,
        val name: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {

        override fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<OldMessageName> get() = Companion.descriptor

        companion object : Message.Companion<OldMessageName> {

            override fun decodeWith(u: MessageDecoder): OldMessageName = OldMessageName.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<OldMessageName> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.RenameV1Proto.OldMessageName",
                    messageClass = OldMessageName::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Int32 with presence lets an id of 0 be told apart from an absent id,
                        // which is null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName="id",
                                value = OldMessageName::id
                            )
                        )
                        // With presence, an empty name and a missing name (null) stay distinct.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "name",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName="name",
                                value = OldMessageName::name
                            )
                        )
                    }
                )

            /**
             * Lazily created empty instance with id and name both null.
             */
            val defaultInstance: OldMessageName by lazy {
                OldMessageName()
            }
        }
    }
}
