/*
 * Models an email-unsubscribe event as an immutable pbandk protobuf message with two optional
 * strings and two repeated lists. The companion's descriptor maps each property to its wire field
 * number, JSON name and type. pbandk's generic encoding, decoding and merging read that table
 * rather than per-field code. Decoding enters through decodeWith and merging through plus, and
 * each returns a new instance.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier", "USELESS_CAST")
public data class IterableEmailUnsubscribedProto(
    val emailListIds: List<Long> = emptyList(),
    val labels: List<String> = emptyList(),
    val locale: String? = null,
    val unsubSource: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached per instance, which stays correct because every
     * property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to pbandk's protoMergeImpl and returns a new message rather than changing this
     * one.
     */
    override operator fun plus(other: Message?): IterableEmailUnsubscribedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<IterableEmailUnsubscribedProto> get() = Companion.descriptor

    public companion object : Message.Companion<IterableEmailUnsubscribedProto> {
        /**
         * Every field is at its default, with empty lists and null strings, so this instance
         * encodes to zero bytes.
         */
        public val defaultInstance: IterableEmailUnsubscribedProto by lazy { IterableEmailUnsubscribedProto() }

        override val descriptor: MessageDescriptor<IterableEmailUnsubscribedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterableEmailUnsubscribedProto",
            messageClass = IterableEmailUnsubscribedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // The property reference defers reading descriptor, which is still being built
                // while these entries are created. Field numbers follow wire order, not
                // constructor order.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "locale",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "locale",
                        value = IterableEmailUnsubscribedProto::locale
                    )
                )
                // With hasPresence, null means unset, which is distinct from an empty string.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "unsub_source",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "unsubSource",
                        value = IterableEmailUnsubscribedProto::unsubSource
                    )
                )
                // Packed, so the list [5, 300] is written as tag 0x1A, length 3, then the varints
                // 05 and AC 02.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "email_list_ids",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<Long>(
                            valueType = FieldDescriptor.Type.Primitive.UInt64(),
                            packed = true
                        ),
                        jsonName = "emailListIds",
                        value = IterableEmailUnsubscribedProto::emailListIds
                    )
                )
                // Strings cannot be packed, so each label is written with its own tag, 0x22.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "labels",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "labels",
                        value = IterableEmailUnsubscribedProto::labels
                    )
                )
            }
        )

        /**
         * Parsing entry point reached through the Message.Companion interface, delegating to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): IterableEmailUnsubscribedProto =
            IterableEmailUnsubscribedProto.decodeWithImpl(u)
    }
}
