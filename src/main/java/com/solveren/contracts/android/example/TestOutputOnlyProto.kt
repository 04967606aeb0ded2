/*
 * Defines an immutable protobuf message for the pbandk runtime, along with its nested message
 * types, map entry types and a sealed oneof. Each type pairs a Kotlin data class that holds values
 * with a companion whose MessageDescriptor lists every field: its number, type, JSON name and a
 * property reference used to read it. Decoding enters through the companion's decodeWith, merging
 * goes through plus, and size is computed once per instance and then cached. Several fields carry
 * one raw field-option entry keyed 1052. Otherwise they match a regular twin field exactly.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property is a val with an empty or null default, so TestOutputOnlyProto() holds the
 * default of every field. unknownFields holds entries by field number for any number not listed in
 * the descriptor below. The two oneof fields have no constructor parameters of their own; they
 * exist only inside testOneof.
 */
@Export
data class TestOutputOnlyProto(
  /** Repeated field labelled output-only */
  val outputOnlyStringArray: List<String> = listOf(),
  val regularStringArray: List<String> = listOf(),
  /** Map field labelled output-only */
  val outputOnlyMap: Map<Int, String> = mapOf(),
  val regularMap: Map<Int, String> = mapOf(),
  /** Message field labelled output-only */
  val nestedOutputOnlyMessage: TestOutputOnlyProto.NestedOutputOnlyMessage? = null,
  /** Message field not labelled output-only */
  val regularMessage: TestOutputOnlyProto.NestedMessage? = null,
  /** Field pointing directly to a message that is not [OutputOnly] but contains fields that
   *  are. */
  val nestedMessageWithOutputOnlyPrimitive: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive? = null,
  /** Repeated message field whose elements are not marked [OutputOnly], but contain at least one
   *  field that is. */
  val repeatedMessageWithOutputOnlyPrimitives: List<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive> = listOf(),
  /** Map field whose elements are not marked [OutputOnly], but contain at least one
   *  field that is. */
  val mapValuesHaveOutputOnlyPrimitives: Map<Int, TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive> = mapOf(),
  /** Oneof with at least one element marked [OutputOnly] */
  val testOneof: TestOutputOnlyProto.TestOneof<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

  /**
   * Derived view of the oneof. It yields the string only when testOneof holds the OutputOnlyOneof
   * case, and null for the other case or when no case is set. For example, testOneof =
   * RegularOneof("a") gives null here and "a" from regularOneof. Field 8's descriptor reads
   * through this getter, so null is what it sees when this case is not chosen.
   */
  val outputOnlyOneof: String?
    get() = (testOneof as? TestOutputOnlyProto.TestOneof.OutputOnlyOneof)?.value

  /**
   * Mirror of outputOnlyOneof for the RegularOneof case. At most one of the two getters is
   * non-null at a time, because testOneof holds a single case.
   */
  val regularOneof: String?
    get() = (testOneof as? TestOutputOnlyProto.TestOneof.RegularOneof)?.value

  /**
   * Computed on first access by the Message interface's default and then cached. Caching holds
   * because no property can change after construction. As a body property it is left out of the
   * data class's equals, hashCode and copy.
   */
  override val protoSize: Int by lazy { super.protoSize }
  /**
   * Delegates to protoMergeImpl and returns a TestOutputOnlyProto. The receiver cannot be altered,
   * since all its properties are vals. other may be null.
   */
  override operator fun plus(other: Message?): TestOutputOnlyProto = protoMergeImpl(other)
  /**
   * A getter rather than a stored field, so every instance points at the one descriptor held by
   * the companion.
   */
  override val descriptor: MessageDescriptor<TestOutputOnlyProto> get() = Companion.descriptor

  /**
   * The companion owns the descriptor and the decode entry point. The nested types' companions,
   * built the same way, are what field types below name through messageCompanion.
   */
  companion object : Message.Companion<TestOutputOnlyProto> {
    /**
     * Built on first access and reused afterwards. It equals TestOutputOnlyProto(), since every
     * parameter has a default.
     */
    val defaultInstance: TestOutputOnlyProto by lazy { TestOutputOnlyProto() }

    /**
     * Decoding entry point. It hands the decoder to decodeWithImpl and returns the message built
     * from it.
     */
    override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto = decodeWithImpl(u)

    /**
     * Fields are listed in field-number order, 1 to 11, not in constructor order: 8 and 9 come
     * between 7 and 10 although testOneof is the last constructor parameter. The capacity 11 given
     * to buildList matches the number of add calls; it is only a size hint.
     */
    override val descriptor: MessageDescriptor<TestOutputOnlyProto> = MessageDescriptor(
      fullName = "noom_contracts.example.TestOutputOnlyProto",
      messageClass = TestOutputOnlyProto::class,
      messageCompanion = this,
      fields = buildList(11) {
        // Field 1, a repeated string. messageDescriptor is passed as a property reference because
        // descriptor is still being initialised while this list is built; reading it directly here
        // would give null. The option entry keyed 1052 appears on fields 1, 3, 5 and 8 and on
        // output_only_string in NestedMessageWithOutputOnlyPrimitive, and nowhere else.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "output_only_string_array",
            number = 1,
            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
            jsonName = "outputOnlyStringArray",
            value = TestOutputOnlyProto::outputOnlyStringArray,
            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))),
          )
        )
        // Field 2 has the same type as field 1 but no options, so the two differ only by the 1052
        // entry.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "regular_string_array",
            number = 2,
            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
            jsonName = "regularStringArray",
            value = TestOutputOnlyProto::regularStringArray,
          )
        )
        // Field 3, a map from int32 to string, with the key and value types given inline in
        // Type.Map. It carries the 1052 entry.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "output_only_map",
            number = 3,
            type = FieldDescriptor.Type.Map(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "outputOnlyMap",
            value = TestOutputOnlyProto::outputOnlyMap,
            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))),
          )
        )
        // Field 4 has the same key and value types as field 3, without the option entry.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "regular_map",
            number = 4,
            type = FieldDescriptor.Type.Map(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "regularMap",
            value = TestOutputOnlyProto::regularMap,
          )
        )
        // Field 5 holds a NestedOutputOnlyMessage, and a null property means it is not set. The
        // option is on this field itself; the nested type's own fields carry none.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "nested_output_only_message",
            number = 5,
            type = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedOutputOnlyMessage.Companion),
            jsonName = "nestedOutputOnlyMessage",
            value = TestOutputOnlyProto::nestedOutputOnlyMessage,
            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))),
          )
        )
        // Field 6, a NestedMessage, with no option on this field or inside its type.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "regular_message",
            number = 6,
            type = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedMessage.Companion),
            jsonName = "regularMessage",
            value = TestOutputOnlyProto::regularMessage,
          )
        )
        // Field 7 has no option itself, although its name mentions output-only. The marked field
        // sits one level down: output_only_string inside NestedMessageWithOutputOnlyPrimitive.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "nested_message_with_output_only_primitive",
            number = 7,
            type = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.Companion),
            jsonName = "nestedMessageWithOutputOnlyPrimitive",
            value = TestOutputOnlyProto::nestedMessageWithOutputOnlyPrimitive,
          )
        )
        // Field 8, the first oneof member. value points at the derived getter, so the descriptor
        // sees null unless testOneof holds this case. With hasPresence = true, OutputOnlyOneof("")
        // reads as "" rather than null, so an empty string stays distinct from an unset field.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "output_only_oneof",
            number = 8,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "outputOnlyOneof",
            value = TestOutputOnlyProto::outputOnlyOneof,
            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))),
            oneofMember = true,
          )
        )
        // Field 9 has the same shape as field 8, minus the option entry. Choosing one case
        // replaces the other, because both live in testOneof.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "regular_oneof",
            number = 9,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "regularOneof",
            value = TestOutputOnlyProto::regularOneof,
            oneofMember = true,
          )
        )
        // Field 10, a repeated NestedMessageWithOutputOnlyPrimitive. This field has no option; the
        // 1052 entry is on field 1 of each element's type.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "repeated_message_with_output_only_primitives",
            number = 10,
            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.Companion)),
            jsonName = "repeatedMessageWithOutputOnlyPrimitives",
            value = TestOutputOnlyProto::repeatedMessageWithOutputOnlyPrimitives,
          )
        )
        // Field 11, a map from int32 to NestedMessageWithOutputOnlyPrimitive. As with field 10,
        // the option entry lives only inside the value type.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "map_values_have_output_only_primitives",
            number = 11,
            type = FieldDescriptor.Type.Map(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.Companion)
            ),
            jsonName = "mapValuesHaveOutputOnlyPrimitives",
            value = TestOutputOnlyProto::mapValuesHaveOutputOnlyPrimitives,
          )
        )
      }
    )
  }

  /** Entry for [outputOnlyMap] */
  data class OutputOnlyMapEntry(
    override val key: Int = 0,
    override val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message, Map.Entry<Int, String> {

    /**
     * One key-value pair of outputOnlyMap, laid out like a protobuf map entry with the key as
     * field 1 and the value as field 2. Size is cached on first access, as in the outer message.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Merges through protoMergeImpl into an OutputOnlyMapEntry.
     */
    override operator fun plus(other: Message?): TestOutputOnlyProto.OutputOnlyMapEntry =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.OutputOnlyMapEntry>
      get() = Companion.descriptor

    /**
     * Companion for the entry type, built the same way as the outer message's.
     */
    companion object : Message.Companion<TestOutputOnlyProto.OutputOnlyMapEntry> {
      val defaultInstance: TestOutputOnlyProto.OutputOnlyMapEntry by lazy {
        TestOutputOnlyProto.OutputOnlyMapEntry()
      }

      /**
       * Decoding entry point. If the input has no key or value field, the constructor defaults 0
       * and "" apply.
       */
      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.OutputOnlyMapEntry =
        decodeWithImpl(u)

      /**
       * Neither the key nor the value descriptor carries the 1052 entry, even though
       * outputOnlyMap's field 3 does.
       */
      override val descriptor: MessageDescriptor<TestOutputOnlyProto.OutputOnlyMapEntry> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.OutputOnlyMapEntry",
          messageClass = TestOutputOnlyProto.OutputOnlyMapEntry::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "key",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "key",
                value = TestOutputOnlyProto.OutputOnlyMapEntry::key,
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "value",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "value",
                value = TestOutputOnlyProto.OutputOnlyMapEntry::value,
              )
            )
          }
        )
    }
  }

  /** Entry for [regularMap] */
  data class RegularMapEntry(
    override val key: Int = 0,
    override val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message, Map.Entry<Int, String> {

    /**
     * Same layout as OutputOnlyMapEntry: the two classes differ only in their names and in the map
     * they stand for.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TestOutputOnlyProto.RegularMapEntry =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.RegularMapEntry>
      get() = Companion.descriptor

    companion object : Message.Companion<TestOutputOnlyProto.RegularMapEntry> {
      val defaultInstance: TestOutputOnlyProto.RegularMapEntry by lazy {
        TestOutputOnlyProto.RegularMapEntry()
      }

      /**
       * Decodes one regularMap pair. A missing key or value falls back to 0 or "".
       */
      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.RegularMapEntry =
        decodeWithImpl(u)

      override val descriptor: MessageDescriptor<TestOutputOnlyProto.RegularMapEntry> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.RegularMapEntry",
          messageClass = TestOutputOnlyProto.RegularMapEntry::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "key",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "key",
                value = TestOutputOnlyProto.RegularMapEntry::key,
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "value",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "value",
                value = TestOutputOnlyProto.RegularMapEntry::value,
              )
            )
          }
        )
    }
  }

  /** Nested message type whose scalar fields are not [OutputOnly] */
  data class NestedMessage(
    val regularString: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {

    /**
     * Type of field 6. Size is cached on first access; all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TestOutputOnlyProto.NestedMessage =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedMessage>
      get() = Companion.descriptor

    companion object : Message.Companion<TestOutputOnlyProto.NestedMessage> {
      val defaultInstance: TestOutputOnlyProto.NestedMessage by lazy {
        TestOutputOnlyProto.NestedMessage()
      }

      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.NestedMessage =
        decodeWithImpl(u)

      /**
       * A single string field, number 1, with default "" and no options.
       */
      override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedMessage> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.NestedMessage",
          messageClass = TestOutputOnlyProto.NestedMessage::class,
          messageCompanion = this,
          fields = buildList(1) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "regular_string",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "regularString",
                value = TestOutputOnlyProto.NestedMessage::regularString,
              )
            )
          }
        )
    }
  }

  /** Nested message type with one field marked as [OutputOnly] */
  data class NestedMessageWithOutputOnlyPrimitive(
    val outputOnlyString: String = "",
    val regularInt: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {

    /**
     * Type of fields 7, 10 and 11 of the outer message, and of the value in
     * MapValuesHaveOutputOnlyPrimitivesEntry.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive>
      get() = Companion.descriptor

    companion object : Message.Companion<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive> {
      val defaultInstance: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive by lazy {
        TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive()
      }

      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive =
        decodeWithImpl(u)

      /**
       * Two fields: number 1 carries the 1052 entry and number 2 does not. This is the only nested
       * type whose fields carry that entry.
       */
      override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive",
          messageClass = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive::class,
          messageCompanion = this,
          fields = buildList(2) {
            // The option is on this field, so every outer field using this type has marked data
            // one level down.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "output_only_string",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "outputOnlyString",
                value = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive::outputOnlyString,
                options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))),
              )
            )
            // Plain int32 with default 0 and no options.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "regular_int",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "regularInt",
                value = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive::regularInt,
              )
            )
          }
        )
    }
  }

  /** Nested message type referenced by an [OutputOnly] field */
  data class NestedOutputOnlyMessage(
    val regularString: String = "",
    val regularInt: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {

    /**
     * Type of field 5 only. The option entry sits on that outer field, not on either field here.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TestOutputOnlyProto.NestedOutputOnlyMessage =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedOutputOnlyMessage>
      get() = Companion.descriptor

    companion object : Message.Companion<TestOutputOnlyProto.NestedOutputOnlyMessage> {
      val defaultInstance: TestOutputOnlyProto.NestedOutputOnlyMessage by lazy {
        TestOutputOnlyProto.NestedOutputOnlyMessage()
      }

      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.NestedOutputOnlyMessage =
        decodeWithImpl(u)

      /**
       * Two plain fields, string number 1 and int32 number 2, with no options on either.
       */
      override val descriptor: MessageDescriptor<TestOutputOnlyProto.NestedOutputOnlyMessage> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.NestedOutputOnlyMessage",
          messageClass = TestOutputOnlyProto.NestedOutputOnlyMessage::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "regular_string",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "regularString",
                value = TestOutputOnlyProto.NestedOutputOnlyMessage::regularString,
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "regular_int",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "regularInt",
                value = TestOutputOnlyProto.NestedOutputOnlyMessage::regularInt,
              )
            )
          }
        )
    }
  }

  /** Entry for [mapValuesHaveOutputOnlyPrimitives] */
  data class MapValuesHaveOutputOnlyPrimitivesEntry(
    override val key: Int = 0,
    override val value: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message, Map.Entry<Int, TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive?> {

    /**
     * value is nullable with default null, although the outer map's value type is not nullable. An
     * entry decoded without field 2 therefore holds null here.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry =
      protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry>
      get() = Companion.descriptor

    companion object : Message.Companion<TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry> {
      val defaultInstance: TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry by lazy {
        TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry()
      }

      override fun decodeWith(u: MessageDecoder): TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry =
        decodeWithImpl(u)

      /**
       * Protobuf map entry layout: int32 key as field 1, message value as field 2.
       */
      override val descriptor: MessageDescriptor<TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry> =
        MessageDescriptor(
          fullName = "noom_contracts.example.TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry",
          messageClass = TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "key",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "key",
                value = TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry::key,
              )
            )
            // The value type is named by NestedMessageWithOutputOnlyPrimitive's companion, the
            // same companion used by outer fields 7, 10 and 11.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "value",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion = TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.Companion),
                jsonName = "value",
                value = TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry::value,
              )
            )
          }
        )
    }
  }

  /**
   * The private constructor lets only the two nested subclasses extend TestOneof. Each wraps a
   * string, "" by default, that Message.OneOf stores as value, and the outer getters read it after
   * a safe cast.
   */
  sealed class TestOneof<V> private constructor(value: V) : Message.OneOf<V>(value) {

    /** Oneof field labelled output-only */
    class OutputOnlyOneof(
      outputOnlyOneof: String = ""
    ) : TestOutputOnlyProto.TestOneof<String>(outputOnlyOneof)

    /** Oneof field not labelled output-only */
    class RegularOneof(regularOneof: String = "") : TestOutputOnlyProto.TestOneof<String>(regularOneof)
  }
}
