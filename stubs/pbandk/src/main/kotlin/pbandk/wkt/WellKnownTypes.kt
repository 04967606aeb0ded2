// Stand-in for the pbandk runtime (no registry serves it): the google.protobuf well-known types that
// the generated messages name, as messages of their own with their standard field numbers.
package pbandk.wkt

import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.readExtension

data class Timestamp(
    val seconds: Long = 0L,
    val nanos: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): Timestamp = (other as? Timestamp)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
    override val descriptor: MessageDescriptor<Timestamp> get() = Companion.descriptor

    companion object : Message.Companion<Timestamp> {
        val defaultInstance: Timestamp by lazy { Timestamp() }
        override fun decodeWith(u: MessageDecoder): Timestamp {
            var seconds = 0L
            var nanos = 0
            val unknown = u.readMessage(this) { n, v -> when (n) { 1 -> seconds = v as Long; 2 -> nanos = v as Int } }
            return Timestamp(seconds, nanos, unknown)
        }
        override val descriptor: MessageDescriptor<Timestamp> = MessageDescriptor(
            "google.protobuf.Timestamp", Timestamp::class, this, listOf(
                FieldDescriptor(this::descriptor, "seconds", 1, FieldDescriptor.Type.Primitive.Int64(), Timestamp::seconds, jsonName = "seconds"),
                FieldDescriptor(this::descriptor, "nanos", 2, FieldDescriptor.Type.Primitive.Int32(), Timestamp::nanos, jsonName = "nanos")
            )
        )
    }
}

data class Duration(
    val seconds: Long = 0L,
    val nanos: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): Duration = (other as? Duration)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
    override val descriptor: MessageDescriptor<Duration> get() = Companion.descriptor

    companion object : Message.Companion<Duration> {
        val defaultInstance: Duration by lazy { Duration() }
        override fun decodeWith(u: MessageDecoder): Duration {
            var seconds = 0L
            var nanos = 0
            val unknown = u.readMessage(this) { n, v -> when (n) { 1 -> seconds = v as Long; 2 -> nanos = v as Int } }
            return Duration(seconds, nanos, unknown)
        }
        override val descriptor: MessageDescriptor<Duration> = MessageDescriptor(
            "google.protobuf.Duration", Duration::class, this, listOf(
                FieldDescriptor(this::descriptor, "seconds", 1, FieldDescriptor.Type.Primitive.Int64(), Duration::seconds, jsonName = "seconds"),
                FieldDescriptor(this::descriptor, "nanos", 2, FieldDescriptor.Type.Primitive.Int32(), Duration::nanos, jsonName = "nanos")
            )
        )
    }
}

data class FieldMask(
    val paths: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): FieldMask = (other as? FieldMask)?.let { it.copy(paths = paths + it.paths, unknownFields = unknownFields + it.unknownFields) } ?: this
    override val descriptor: MessageDescriptor<FieldMask> get() = Companion.descriptor

    companion object : Message.Companion<FieldMask> {
        val defaultInstance: FieldMask by lazy { FieldMask() }
        override fun decodeWith(u: MessageDecoder): FieldMask {
            val paths = ListWithSize.Builder<String>()
            @Suppress("UNCHECKED_CAST")
            val unknown = u.readMessage(this) { n, v -> if (n == 1) paths += v as Sequence<String> }
            return FieldMask(paths.fixed(), unknown)
        }
        override val descriptor: MessageDescriptor<FieldMask> = MessageDescriptor(
            "google.protobuf.FieldMask", FieldMask::class, this, listOf(
                FieldDescriptor(this::descriptor, "paths", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()), FieldMask::paths, jsonName = "paths")
            )
        )
    }
}

data class StringValue(
    val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): StringValue = (other as? StringValue)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
    override val descriptor: MessageDescriptor<StringValue> get() = Companion.descriptor

    companion object : Message.Companion<StringValue> {
        val defaultInstance: StringValue by lazy { StringValue() }
        override fun decodeWith(u: MessageDecoder): StringValue {
            var value = ""
            val unknown = u.readMessage(this) { n, v -> if (n == 1) value = v as String }
            return StringValue(value, unknown)
        }
        override val descriptor: MessageDescriptor<StringValue> = MessageDescriptor(
            "google.protobuf.StringValue", StringValue::class, this, listOf(
                FieldDescriptor(this::descriptor, "value", 1, FieldDescriptor.Type.Primitive.String(), StringValue::value, jsonName = "value")
            )
        )
    }
}

/**
 * The options of one field as the generated descriptors give them: the standard ones by position,
 * custom options (extensions) kept in [unknownFields] and read back with [getExtension].
 */
data class FieldOptions(
    val ctype: Int? = null,
    val packed: Boolean? = null,
    val jstype: Int? = null,
    val lazy: Boolean? = null,
    val unverifiedLazy: Boolean? = null,
    val deprecated: Boolean? = null,
    val weak: Boolean? = null,
    val debugRedact: Boolean? = null,
    val retention: Int? = null,
    val target: Int? = null,
    val targets: List<Int>? = null,
    val editionDefaults: List<Any>? = null,
    val features: Any? = null,
    val uninterpretedOption: List<Any>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FieldOptions> get() = Companion.descriptor

    fun <T> getExtension(extension: FieldDescriptor<FieldOptions, T>): T = readExtension(unknownFields, extension)

    companion object : Message.Companion<FieldOptions> {
        val defaultInstance: FieldOptions = FieldOptions()
        override fun decodeWith(u: MessageDecoder): FieldOptions {
            var deprecated: Boolean? = null
            // This stub reads only deprecated (field 3), and the descriptor lists only that field.
            // So after decoding, ctype, packed, lazy and the other standard options stay null.
            // pbandk's FieldOptions decodes each of them.
            val unknown = u.readMessage(this) { n, v -> if (n == 3) deprecated = v as Boolean }
            return FieldOptions(deprecated = deprecated, unknownFields = unknown)
        }
        override val descriptor: MessageDescriptor<FieldOptions> = MessageDescriptor(
            "google.protobuf.FieldOptions", FieldOptions::class, this, listOf(
                FieldDescriptor(this::descriptor, "deprecated", 3, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), FieldOptions::deprecated, jsonName = "deprecated")
            )
        )
    }
}

/** The options of one message type; custom options (extensions) are read with [getExtension]. */
data class MessageOptions(
    val deprecated: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<MessageOptions> get() = Companion.descriptor

    fun <T> getExtension(extension: FieldDescriptor<MessageOptions, T>): T = readExtension(unknownFields, extension)

    companion object : Message.Companion<MessageOptions> {
        val defaultInstance: MessageOptions = MessageOptions()
        override fun decodeWith(u: MessageDecoder): MessageOptions {
            var deprecated: Boolean? = null
            // In this stub, deprecated (field 3) is the only option the class carries or reads.
            // pbandk's MessageOptions also holds and decodes the other standard message options,
            // such as map_entry.
            val unknown = u.readMessage(this) { n, v -> if (n == 3) deprecated = v as Boolean }
            return MessageOptions(deprecated, unknown)
        }
        override val descriptor: MessageDescriptor<MessageOptions> = MessageDescriptor(
            "google.protobuf.MessageOptions", MessageOptions::class, this, listOf(
                FieldDescriptor(this::descriptor, "deprecated", 3, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), MessageOptions::deprecated, jsonName = "deprecated")
            )
        )
    }
}
