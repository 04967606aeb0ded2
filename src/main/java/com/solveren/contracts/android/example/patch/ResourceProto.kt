/*
 * Defines the pbandk message types for a protobuf ResourceProto message: an immutable outer data
 * class with scalar, optional, repeated, map, enum and oneof fields, plus a Nested message it
 * embeds, an enum, and four entry messages shaped like its map entries. Each message class has a
 * companion whose MessageDescriptor lists every field's name, number, wire type and property
 * getter. The library reads those descriptors to encode, decode, size and merge instances, so the
 * Kotlin properties and the descriptor entries must stay in step. Decoding enters through a
 * companion's decodeWith, while sizing and merging start from protoSize and plus on an instance.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields without presence (the nonOptional ones and the collections) follow proto3 defaults, so 0,
 * "", UNKNOWN and empty collections cannot be told apart from absent. The nullable optional fields
 * and nested use null for "not set". The two oneof cases live only in myoneof, so at most one of
 * them is held at a time; unknownFields keeps decoded fields that have no descriptor entry, keyed
 * by field number.
 */
@Export
public data class ResourceProto(
    public val nonOptionalInt: Int = 0,
    public val nonOptionalString: String = "",
    public val repeatedInt: List<Int> = emptyList(),
    public val repeatedString: List<String> = emptyList(),
    public val nonOptionalEnum: com.solveren.contracts.android.example.patch.ResourceProto.MyEnum =
            com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.fromValue(0),
    public val nested: com.solveren.contracts.android.example.patch.ResourceProto.Nested? = null,
    public val repeatedNested: List<com.solveren.contracts.android.example.patch.ResourceProto.Nested> =
            emptyList(),
    public val mapIntNested: Map<Int, com.solveren.contracts.android.example.patch.ResourceProto.Nested?> =
            emptyMap(),
    public val mapStringNested:
            Map<String, com.solveren.contracts.android.example.patch.ResourceProto.Nested?> = emptyMap(),
    public val mapIntInt: Map<Int, Int> = emptyMap(),
    public val mapIntEnum: Map<Int, com.solveren.contracts.android.example.patch.ResourceProto.MyEnum> =
            emptyMap(),
    public val optionalInt: Int? = null,
    public val optionalString: String? = null,
    public val optionalEnum: com.solveren.contracts.android.example.patch.ResourceProto.MyEnum? = null,
    public val myoneof: Myoneof<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Computed from the descriptor on first read and then cached for this instance; caching holds
   * because every constructor property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Instance-level view of the single companion descriptor, so every ResourceProto shares one
   * field table.
   */
  override val descriptor:
      MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto>
    get() = Companion.descriptor

  /**
   * Merge entry point: this instance is the receiver and other is the message merged in, with the
   * ResourceProto result coming from protoMergeImpl.
   */
  override fun plus(other: Message?):
      com.solveren.contracts.android.example.patch.ResourceProto = protoMergeImpl(other)

  /**
   * Returns a value only when myoneof is the IntOneof case, and null for StringOneof or no case.
   * For example, IntOneof(0) gives 0, not null, so a set zero stays distinguishable from unset.
   * The descriptor reads field 14 through this getter.
   */
  public val intOneof: Int?
    get() = (myoneof as? Myoneof.IntOneof)?.value
  /**
   * StringOneof("") gives "", while IntOneof or a null myoneof gives null; the descriptor reads
   * field 15 through this getter.
   */
  public val stringOneof: String?
    get() = (myoneof as? Myoneof.StringOneof)?.value

  /**
   * Protobuf encodes a map as repeated messages with the key as field 1 and the value as field 2;
   * this type models one such int-to-int entry. Implementing Map.Entry lets it stand directly as a
   * key/value pair, and the defaults give the entry 0 mapped to 0.
   */
  public data class MapIntIntEntry(
    override val key: Int = 0,
    override val value: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message, Map.Entry<Int, Int> {
    /**
     * Cached per entry, the same way as the outer protoSize.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry>
      get() = Companion.descriptor

    override fun plus(other: Message?):
        com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry = protoMergeImpl(other)

    public companion object :
        Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry> {
      // Two-field table; both fields are Int32 without presence, so a zero key or value counts as
      // the default.
      override val descriptor:
          MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry> =
          MessageDescriptor(
          fullName = "noom_contracts.example.patch.ResourceProto.MapIntIntEntry",
          messageClass = com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry, *>>(2) {
          // messageDescriptor is passed as a property reference, not a value, because this list is
          // built while descriptor itself is still being initialised; the reference is only read
          // later, once the descriptor exists.
          add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry,
              Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "key",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "key",
          value = MapIntIntEntry::key,
        ))
        // The value field uses number 2, matching the key-1/value-2 layout of protobuf map
        // entries.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry, Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "value",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "value",
          value = MapIntIntEntry::value,
        ))
        },
        )

      // Built on first access and then reused; it equals MapIntIntEntry() under data-class
      // equality.
      public val defaultInstance: MapIntIntEntry by lazy { MapIntIntEntry() }

      // Decoding entry point for this entry type: the decoder is handed to decodeWithImpl, which
      // yields the entry.
      override fun decodeWith(u: MessageDecoder):
          com.solveren.contracts.android.example.patch.ResourceProto.MapIntIntEntry =
          this.decodeWithImpl(u)
    }
  }

  /**
   * The value is a Nested message, nullable in Kotlin, which matches the Map<Int, Nested?> type of
   * the outer mapIntNested property.
   */
  public data class MapIntNestedEntry(
    override val key: Int = 0,
    override val value: com.solveren.contracts.android.example.patch.ResourceProto.Nested? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message,
      Map.Entry<Int, com.solveren.contracts.android.example.patch.ResourceProto.Nested?> {
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry>
      get() = Companion.descriptor

    override fun plus(other: Message?):
        com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry = protoMergeImpl(other)

    public companion object :
        Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry> {
      override val descriptor:
          MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry> =
          MessageDescriptor(
          fullName = "noom_contracts.example.patch.ResourceProto.MapIntNestedEntry",
          messageClass = com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry, *>>(2) {
          add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry,
              Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "key",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "key",
          value = MapIntNestedEntry::key,
        ))
        // Message-typed value: the Nested companion supplies the descriptor and decoder for the
        // embedded message.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry,
            com.solveren.contracts.android.example.patch.ResourceProto.Nested?>(
          messageDescriptor = this@Companion::descriptor,
          name = "value",
          number = 2,
          type = FieldDescriptor.Type.Message(
            messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion),
          jsonName = "value",
          value = MapIntNestedEntry::value,
        ))
        },
        )

      public val defaultInstance: MapIntNestedEntry by lazy { MapIntNestedEntry() }

      override fun decodeWith(u: MessageDecoder):
          com.solveren.contracts.android.example.patch.ResourceProto.MapIntNestedEntry =
          this.decodeWithImpl(u)
    }
  }

  /**
   * The key defaults to "" and is typed as a protobuf string rather than Int32.
   */
  public data class MapStringNestedEntry(
    override val key: String = "",
    override val value: com.solveren.contracts.android.example.patch.ResourceProto.Nested? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message,
      Map.Entry<String, com.solveren.contracts.android.example.patch.ResourceProto.Nested?> {
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry>
      get() = Companion.descriptor

    override fun plus(other: Message?):
        com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry =
        protoMergeImpl(other)

    public companion object :
        Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry> {
      override val descriptor:
          MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry> =
          MessageDescriptor(
          fullName = "noom_contracts.example.patch.ResourceProto.MapStringNestedEntry",
          messageClass = com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry, *>>(2) {
          // The String type here is the only place an entry key is not Int32.
          add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry,
              String>(
          messageDescriptor = this@Companion::descriptor,
          name = "key",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "key",
          value = MapStringNestedEntry::key,
        ))
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry,
            com.solveren.contracts.android.example.patch.ResourceProto.Nested?>(
          messageDescriptor = this@Companion::descriptor,
          name = "value",
          number = 2,
          type = FieldDescriptor.Type.Message(
            messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion),
          jsonName = "value",
          value = MapStringNestedEntry::value,
        ))
        },
        )

      public val defaultInstance: MapStringNestedEntry by lazy { MapStringNestedEntry() }

      override fun decodeWith(u: MessageDecoder):
          com.solveren.contracts.android.example.patch.ResourceProto.MapStringNestedEntry =
          this.decodeWithImpl(u)
    }
  }

  /**
   * The default value is fromValue(0), which resolves to MyEnum.UNKNOWN.
   */
  public data class MapIntEnumEntry(
    override val key: Int = 0,
    override val value: com.solveren.contracts.android.example.patch.ResourceProto.MyEnum =
            com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message,
      Map.Entry<Int, com.solveren.contracts.android.example.patch.ResourceProto.MyEnum> {
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry>
      get() = Companion.descriptor

    override fun plus(other: Message?):
        com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry = protoMergeImpl(other)

    public companion object :
        Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry> {
      override val descriptor:
          MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry> =
          MessageDescriptor(
          fullName = "noom_contracts.example.patch.ResourceProto.MapIntEnumEntry",
          messageClass = com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry, *>>(2) {
          add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry,
              Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "key",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "key",
          value = MapIntEnumEntry::key,
        ))
        // Enum-typed value: the MyEnum companion maps wire numbers through fromValue, so an
        // unknown number becomes UNRECOGNIZED rather than an error.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry,
            com.solveren.contracts.android.example.patch.ResourceProto.MyEnum>(
          messageDescriptor = this@Companion::descriptor,
          name = "value",
          number = 2,
          type = FieldDescriptor.Type.Enum(
            enumCompanion =
                com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.Companion),
          jsonName = "value",
          value = MapIntEnumEntry::value,
        ))
        },
        )

      public val defaultInstance: MapIntEnumEntry by lazy { MapIntEnumEntry() }

      override fun decodeWith(u: MessageDecoder):
          com.solveren.contracts.android.example.patch.ResourceProto.MapIntEnumEntry =
          this.decodeWithImpl(u)
    }
  }

  /**
   * Holds exactly one oneof case, and ResourceProto.myoneof is null when neither case is set. The
   * type parameter fixes the value type that each case passes to Message.OneOf.
   */
  public sealed class Myoneof<V>(value: V) : Message.OneOf<V>(value) {
    /**
     * IntOneof(0) is still a set case, unlike a plain Int32 field, where zero means unset.
     */
    public class IntOneof(
      intOneof: Int = 0
    ) : Myoneof<Int>(intOneof)

    /**
     * StringOneof() holds "" and still counts as set.
     */
    public class StringOneof(
      stringOneof: String = ""
    ) : Myoneof<String>(stringOneof)
  }

  /**
   * Used by nested, repeatedNested and the values of both Nested maps. Its six fields reuse
   * ResourceProto's names and numbers 1 to 6, with no enums, maps, oneof or further nesting.
   */
  public data class Nested(
    public val nonOptionalInt: Int = 0,
    public val nonOptionalString: String = "",
    public val repeatedInt: List<Int> = emptyList(),
    public val repeatedString: List<String> = emptyList(),
    public val optionalInt: Int? = null,
    public val optionalString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Cached on first read; the repeated lists are summed element by element when it is computed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested>
      get() = Companion.descriptor

    override fun plus(other: Message?):
        com.solveren.contracts.android.example.patch.ResourceProto.Nested = protoMergeImpl(other)

    public companion object :
        Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto.Nested> {
      override val descriptor:
          MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested> =
          MessageDescriptor(
          fullName = "noom_contracts.example.patch.ResourceProto.Nested",
          messageClass = com.solveren.contracts.android.example.patch.ResourceProto.Nested::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, *>>(6) {
          // Int32 without presence: a zero nonOptionalInt is treated as unset and is not written.
          add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "non_optional_int",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "nonOptionalInt",
          value = Nested::nonOptionalInt,
        ))
        // hasPresence = true pairs with the nullable Int?: null means absent, while a set 0 is
        // still written.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, Int?>(
          messageDescriptor = this@Companion::descriptor,
          name = "optional_int",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
          jsonName = "optionalInt",
          value = Nested::optionalInt,
        ))
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, String>(
          messageDescriptor = this@Companion::descriptor,
          name = "non_optional_string",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "nonOptionalString",
          value = Nested::nonOptionalString,
        ))
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, String?>(
          messageDescriptor = this@Companion::descriptor,
          name = "optional_string",
          number = 4,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "optionalString",
          value = Nested::optionalString,
        ))
        // packed = true writes all the ints as one length-delimited run, instead of one tag per
        // element.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, List<Int>>(
          messageDescriptor = this@Companion::descriptor,
          name = "repeated_int",
          number = 5,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Primitive.Int32(),
            packed = true,
          ),
          jsonName = "repeatedInt",
          value = Nested::repeatedInt,
        ))
        // Strings are length-delimited, so each element keeps its own tag and packed must stay
        // false.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto.Nested, List<String>>(
          messageDescriptor = this@Companion::descriptor,
          name = "repeated_string",
          number = 6,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Primitive.String(),
            packed = false,
          ),
          jsonName = "repeatedString",
          value = Nested::repeatedString,
        ))
        },
        )

      public val defaultInstance: Nested by lazy { Nested() }

      override fun decodeWith(u: MessageDecoder):
          com.solveren.contracts.android.example.patch.ResourceProto.Nested = this.decodeWithImpl(u)
    }
  }

  /**
   * Modelled as a sealed class rather than a Kotlin enum, so numbers outside the known set can
   * still be held through UNRECOGNIZED; name is null only in that case.
   */
  public sealed class MyEnum(
    override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    /**
     * Equality compares only the number. So UNRECOGNIZED(2) equals BAR and hashes like it, and two
     * separate UNRECOGNIZED(7) objects are equal.
     */
    override fun equals(other: Any?): Boolean = other is
        com.solveren.contracts.android.example.patch.ResourceProto.MyEnum &&
        other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Prints UNRECOGNIZED when name is null. For example, fromValue(7) prints
     * ResourceProto.MyEnum.UNRECOGNIZED(value=7), and FOO prints
     * ResourceProto.MyEnum.FOO(value=1).
     */
    override fun toString(): String = "ResourceProto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

    /**
     * Number 0, which fromValue(0) returns; it is the default for nonOptionalEnum and for the
     * map-entry enum value.
     */
    public object UNKNOWN : MyEnum(0, "UNKNOWN")

    public object FOO : MyEnum(1, "FOO")

    public object BAR : MyEnum(2, "BAR")

    /**
     * Carries a number that has no named constant; it passes no name, so toString shows
     * UNRECOGNIZED and fromName can never return it.
     */
    public class UNRECOGNIZED(
      value: Int
    ) : MyEnum(value)

    public companion object : Message.Enum.Companion<MyEnum> {
      /**
       * The known constants in number order, built on first use. UNRECOGNIZED is not in this list,
       * so neither lookup below can match it.
       */
      public val values: List<MyEnum> by lazy { listOf(UNKNOWN, FOO, BAR) }

      /**
       * Linear search over the three known values: fromValue(2) returns BAR, and fromValue(-1)
       * returns a new UNRECOGNIZED(-1). It never throws.
       */
      override fun fromValue(value: Int): MyEnum = values.firstOrNull { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Case-sensitive match on the name: fromName("FOO") gives FOO, while "foo" or "UNRECOGNIZED"
       * throws IllegalArgumentException.
       */
      override fun fromName(name: String): MyEnum = values.firstOrNull { it.name == name } ?:
          throw IllegalArgumentException("No MyEnum with name: $name")
    }
  }

  /**
   * Shared type-level entry points for ResourceProto: its field table, its all-default instance
   * and its decoder.
   */
  public companion object :
      Message.Companion<com.solveren.contracts.android.example.patch.ResourceProto> {
    /**
     * Fields are listed by ascending field number, not in constructor order, and the buildList
     * capacity of 16 matches the sixteen entries added.
     */
    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.example.patch.ResourceProto> =
        MessageDescriptor(
        fullName = "noom_contracts.example.patch.ResourceProto",
        messageClass = com.solveren.contracts.android.example.patch.ResourceProto::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, *>>(16) {
        // Int32 without presence: a zero nonOptionalInt is left off the wire, and a missing field
        // decodes as 0.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, Int>(
          messageDescriptor = this@Companion::descriptor,
          name = "non_optional_int",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "nonOptionalInt",
          value = ResourceProto::nonOptionalInt,
        ))
        // With presence, a null optionalInt stays null after a round trip, while optionalInt = 0
        // is written and decodes as 0.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, Int?>(
          messageDescriptor = this@Companion::descriptor,
          name = "optional_int",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
          jsonName = "optionalInt",
          value = ResourceProto::optionalInt,
        ))
        // An empty nonOptionalString is treated as unset, the same as zero for the int field.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, String>(
          messageDescriptor = this@Companion::descriptor,
          name = "non_optional_string",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "nonOptionalString",
          value = ResourceProto::nonOptionalString,
        ))
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, String?>(
          messageDescriptor = this@Companion::descriptor,
          name = "optional_string",
          number = 4,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "optionalString",
          value = ResourceProto::optionalString,
        ))
        // Same packed Int32 encoding as the repeated ints in Nested.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, List<Int>>(
          messageDescriptor = this@Companion::descriptor,
          name = "repeated_int",
          number = 5,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Primitive.Int32(),
            packed = true,
          ),
          jsonName = "repeatedInt",
          value = ResourceProto::repeatedInt,
        ))
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, List<String>>(
          messageDescriptor = this@Companion::descriptor,
          name = "repeated_string",
          number = 6,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Primitive.String(),
            packed = false,
          ),
          jsonName = "repeatedString",
          value = ResourceProto::repeatedString,
        ))
        // Enum without presence, so UNKNOWN (number 0) is its default and is not written.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            com.solveren.contracts.android.example.patch.ResourceProto.MyEnum>(
          messageDescriptor = this@Companion::descriptor,
          name = "non_optional_enum",
          number = 7,
          type = FieldDescriptor.Type.Enum(
            enumCompanion =
                com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.Companion),
          jsonName = "nonOptionalEnum",
          value = ResourceProto::nonOptionalEnum,
        ))
        // hasPresence lets a null optionalEnum differ from one explicitly set to UNKNOWN.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            com.solveren.contracts.android.example.patch.ResourceProto.MyEnum?>(
          messageDescriptor = this@Companion::descriptor,
          name = "optional_enum",
          number = 8,
          type = FieldDescriptor.Type.Enum(hasPresence = true,
              enumCompanion =
                  com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.Companion),
          jsonName = "optionalEnum",
          value = ResourceProto::optionalEnum,
        ))
        // Message field backed by a nullable property, so an absent nested message reads as null
        // rather than Nested().
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            com.solveren.contracts.android.example.patch.ResourceProto.Nested?>(
          messageDescriptor = this@Companion::descriptor,
          name = "nested",
          number = 9,
          type = FieldDescriptor.Type.Message(
            messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion),
          jsonName = "nested",
          value = ResourceProto::nested,
        ))
        // Repeated messages cannot be packed, so each Nested element is written as its own tagged,
        // length-delimited message.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            List<com.solveren.contracts.android.example.patch.ResourceProto.Nested>>(
          messageDescriptor = this@Companion::descriptor,
          name = "repeated_nested",
          number = 10,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Message(
              messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion),
            packed = false,
          ),
          jsonName = "repeatedNested",
          value = ResourceProto::repeatedNested,
        ))
        // Described only by key and value types. On the wire a protobuf map is a repeated
        // key/value message, which is the shape MapIntNestedEntry models.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            Map<Int, com.solveren.contracts.android.example.patch.ResourceProto.Nested?>>(
          messageDescriptor = this@Companion::descriptor,
          name = "map_int_nested",
          number = 11,
          type = FieldDescriptor.Type.Map<Int, com.solveren.contracts.android.example.patch.ResourceProto.Nested?>(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Message(
                messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion)),
          jsonName = "mapIntNested",
          value = ResourceProto::mapIntNested,
        ))
        // String keys; because the property is a Kotlin Map, at most one value is kept per key.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            Map<String, com.solveren.contracts.android.example.patch.ResourceProto.Nested?>>(
          messageDescriptor = this@Companion::descriptor,
          name = "map_string_nested",
          number = 12,
          type = FieldDescriptor.Type.Map<String,
              com.solveren.contracts.android.example.patch.ResourceProto.Nested?>(
              keyType = FieldDescriptor.Type.Primitive.String(),
              valueType = FieldDescriptor.Type.Message(
                messageCompanion = com.solveren.contracts.android.example.patch.ResourceProto.Nested.Companion)),
          jsonName = "mapStringNested",
          value = ResourceProto::mapStringNested,
        ))
        // Both key and value are Int32, mirroring MapIntIntEntry.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, Map<Int, Int>>(
          messageDescriptor = this@Companion::descriptor,
          name = "map_int_int",
          number = 13,
          type = FieldDescriptor.Type.Map<Int, Int>(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Primitive.Int32()),
          jsonName = "mapIntInt",
          value = ResourceProto::mapIntInt,
        ))
        // oneofMember = true marks this field and field 15 as the cases of myoneof. The getter is
        // the computed intOneof, so the field reads as absent unless the IntOneof case is set.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, Int?>(
          messageDescriptor = this@Companion::descriptor,
          name = "int_oneof",
          number = 14,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
          oneofMember = true,
          jsonName = "intOneof",
          value = ResourceProto::intOneof,
        ))
        // Read through stringOneof, so a set IntOneof case makes this field absent.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto, String?>(
          messageDescriptor = this@Companion::descriptor,
          name = "string_oneof",
          number = 15,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          oneofMember = true,
          jsonName = "stringOneof",
          value = ResourceProto::stringOneof,
        ))
        // Placed last because 16 is the highest field number, even though mapIntEnum sits earlier
        // in the constructor.
        add(FieldDescriptor<com.solveren.contracts.android.example.patch.ResourceProto,
            Map<Int, com.solveren.contracts.android.example.patch.ResourceProto.MyEnum>>(
          messageDescriptor = this@Companion::descriptor,
          name = "map_int_enum",
          number = 16,
          type = FieldDescriptor.Type.Map<Int,
              com.solveren.contracts.android.example.patch.ResourceProto.MyEnum>(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Enum(
              enumCompanion =
                  com.solveren.contracts.android.example.patch.ResourceProto.MyEnum.Companion)),
          jsonName = "mapIntEnum",
          value = ResourceProto::mapIntEnum,
        ))
        },
        )

    /**
     * Created on first access and reused afterwards; every property holds its default, so optional
     * fields, nested and myoneof are null.
     */
    public val defaultInstance: ResourceProto by lazy { ResourceProto() }

    /**
     * Decoding entry point for ResourceProto: the decoder is handed to decodeWithImpl, which
     * builds the message.
     */
    override fun decodeWith(u: MessageDecoder):
        com.solveren.contracts.android.example.patch.ResourceProto = this.decodeWithImpl(u)
  }
}
