/*
 * Holds an immutable protobuf message that gathers lists of schema change records, plus the nested
 * record types that fill those lists. Each record names a contract, field or enum, and some also
 * carry a nested change message of another type. Every class pairs plain Kotlin vals with a
 * companion descriptor that maps each property to a field number, a wire type and a JSON name. The
 * pbandk runtime uses these descriptors to lay the message out on the wire and in JSON. Instances
 * share their descriptor through the companion, cache their encoded size, and keep fields they do
 * not recognize in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level report with eleven repeated fields, numbered 1 to 11. Each list defaults to empty, so
 * with no unknown fields a default instance encodes to zero bytes. An empty list and a field that
 * was never sent look the same on the wire, so a decoder cannot tell "none of this kind" from "not
 * reported".
 */
@Export
public data class BreakingChangesProto(
    val deletedContracts: List<ContractDeleted> = emptyList(),
    val deletedFields: List<FieldDeleted> = emptyList(),
    val deletedEnums: List<EnumDeleted> = emptyList(),
    val deletedEnumValues: List<EnumValueDeleted> = emptyList(),
    val addedEnumValues: List<EnumValueAdded> = emptyList(),
    val fieldTypeChanges: List<FieldTypeChanged> = emptyList(),
    val fieldLabelChanges: List<FieldLabelChanged> = emptyList(),
    val fieldNullabilityChanged: List<FieldNullabilityChanged> = emptyList(),
    val fieldOneofChanges: List<FieldOneofChanged> = emptyList(),
    val addedNotnullFields: List<NotnullFieldAdded> = emptyList(),
    val fieldCaseChanges: List<FieldNameCaseChanged> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Operator form, so two reports combine as a + b; the work is delegated to protoMergeImpl. The
     * parameter is a nullable Message, and the result is typed as BreakingChangesProto so merges
     * chain without casts.
     */
    override operator fun plus(other: Message?): BreakingChangesProto = protoMergeImpl(other)

    /**
     * A getter rather than a stored field, so every instance returns the one descriptor held by
     * the companion instead of keeping its own copy.
     */
    override val descriptor: MessageDescriptor<BreakingChangesProto> get() = Companion.descriptor

    /**
     * Encoded size, computed on first read and reused afterward. The cache holds because every
     * property is a val. Example: one ContractDeleted holding a three-character ASCII name is 5
     * bytes (tag 10, length 3, three bytes). Inside this message it adds its own tag 10 and a
     * length byte, for 7.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion acting as factory and metadata holder: the runtime calls it to decode bytes and
     * reads its descriptor for the field layout.
     */
    public companion object : Message.Companion<BreakingChangesProto> {
        /**
         * Shared instance with every list empty and no unknown fields, built on first access and
         * then reused.
         */
        public val defaultInstance: BreakingChangesProto by lazy { BreakingChangesProto() }

        /**
         * Decoding entry point; reading the fields from u is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): BreakingChangesProto = BreakingChangesProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes. fullName is the dotted protobuf type name.
         * The fields list is written in field-number order, which need not match the constructor
         * order.
         */
        public override val descriptor: MessageDescriptor<BreakingChangesProto> =
            MessageDescriptor(
            fullName = "noom_contracts.lib.BreakingChangesProto",
            messageClass = BreakingChangesProto::class,
            messageCompanion = this,
            fields = buildList(11) {
                // Each entry points back through the property reference this@Companion::descriptor
                // rather than its value, because descriptor is still being assigned while this
                // list is built. Field 1 is a repeated message, so every element is written
                // separately with tag (1 << 3) | 2 = 10 and a length prefix.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deleted_contracts",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<ContractDeleted>(valueType = FieldDescriptor.Type.Message(messageCompanion = ContractDeleted.Companion)),
                        jsonName = "deletedContracts",
                        value = BreakingChangesProto::deletedContracts
                    )
                )
                // Field 2, tag 18. Decoders match on the number, not on the list position or the
                // property name, so changing a number would send older encoded data into a
                // different list.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deleted_fields",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<FieldDeleted>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldDeleted.Companion)),
                        jsonName = "deletedFields",
                        value = BreakingChangesProto::deletedFields
                    )
                )
                // Field 3, tag 26. The value accessor BreakingChangesProto::deletedEnums is how
                // the runtime reads this list when it encodes.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deleted_enums",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<EnumDeleted>(valueType = FieldDescriptor.Type.Message(messageCompanion = EnumDeleted.Companion)),
                        jsonName = "deletedEnums",
                        value = BreakingChangesProto::deletedEnums
                    )
                )
                // Field 4, tag 34. name is the snake_case protobuf field name; jsonName is the
                // camelCase key used in JSON.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deleted_enum_values",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<EnumValueDeleted>(valueType = FieldDescriptor.Type.Message(messageCompanion = EnumValueDeleted.Companion)),
                        jsonName = "deletedEnumValues",
                        value = BreakingChangesProto::deletedEnumValues
                    )
                )
                // Field 5, tag 42. Its element type has the same two-string shape as field 4 but
                // is a separate message type, so added and deleted enum values never share one
                // list.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "added_enum_values",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated<EnumValueAdded>(valueType = FieldDescriptor.Type.Message(messageCompanion = EnumValueAdded.Companion)),
                        jsonName = "addedEnumValues",
                        value = BreakingChangesProto::addedEnumValues
                    )
                )
                // Field 6, tag 50. Each FieldTypeChanged element carries its own nested
                // TypeChangeProto.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "field_type_changes",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated<FieldTypeChanged>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldTypeChanged.Companion)),
                        jsonName = "fieldTypeChanges",
                        value = BreakingChangesProto::fieldTypeChanges
                    )
                )
                // Field 7, tag 58, holding FieldLabelChanged elements.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "field_label_changes",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<FieldLabelChanged>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldLabelChanged.Companion)),
                        jsonName = "fieldLabelChanges",
                        value = BreakingChangesProto::fieldLabelChanges
                    )
                )
                // Field 8, tag 66. Unlike its neighbours, the property is called
                // fieldNullabilityChanged, and it matches its jsonName exactly.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "field_nullability_changed",
                        number = 8,
                        type = FieldDescriptor.Type.Repeated<FieldNullabilityChanged>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldNullabilityChanged.Companion)),
                        jsonName = "fieldNullabilityChanged",
                        value = BreakingChangesProto::fieldNullabilityChanged
                    )
                )
                // Field 9, tag 74, holding FieldOneofChanged elements.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "field_oneof_changes",
                        number = 9,
                        type = FieldDescriptor.Type.Repeated<FieldOneofChanged>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldOneofChanged.Companion)),
                        jsonName = "fieldOneofChanges",
                        value = BreakingChangesProto::fieldOneofChanges
                    )
                )
                // Field 10, tag 82, holding NotnullFieldAdded elements.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "added_notnull_fields",
                        number = 10,
                        type = FieldDescriptor.Type.Repeated<NotnullFieldAdded>(valueType = FieldDescriptor.Type.Message(messageCompanion = NotnullFieldAdded.Companion)),
                        jsonName = "addedNotnullFields",
                        value = BreakingChangesProto::addedNotnullFields
                    )
                )
                // Field 11, tag 90, the highest number here. buildList(11) sized the backing list
                // for exactly these eleven entries. Numbers up to 15 keep every tag to a single
                // byte.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "field_case_changes",
                        number = 11,
                        type = FieldDescriptor.Type.Repeated<FieldNameCaseChanged>(valueType = FieldDescriptor.Type.Message(messageCompanion = FieldNameCaseChanged.Companion)),
                        jsonName = "fieldCaseChanges",
                        value = BreakingChangesProto::fieldCaseChanges
                    )
                )
            }
          )
    }

    /**
     * Record naming one contract. A null contractName means field 1 was absent. Such an instance
     * with no unknown fields encodes to zero bytes and becomes a bare tag plus a 0 length inside
     * the parent list.
     */
    public data class ContractDeleted(
        val contractName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to ContractDeleted, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): ContractDeleted = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ContractDeleted> get() = Companion.descriptor

        /**
         * Worked size: contractName "abc" gives 1 tag byte + 1 length byte + 3 = 5.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ContractDeleted> {
            /**
             * Instance with contractName null, built on first access.
             */
            public val defaultInstance: ContractDeleted by lazy { ContractDeleted() }

            override fun decodeWith(u: MessageDecoder): ContractDeleted = ContractDeleted.decodeWithImpl(u)

            /**
             * Descriptor with a single field, so buildList is given capacity 1.
             */
            public override val descriptor: MessageDescriptor<ContractDeleted> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.ContractDeleted",
                messageClass = ContractDeleted::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence = true lets the runtime keep null (not sent) apart from a sent
                    // empty string. That is why the property is String? and not String.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = ContractDeleted::contractName
                        )
                    )
                }
              )
        }
    }

    /**
     * Same shape as ContractDeleted, but a distinct type so the parent's deletedEnums list accepts
     * only enum records.
     */
    public data class EnumDeleted(
        val enumName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): EnumDeleted = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EnumDeleted> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<EnumDeleted> {
            public val defaultInstance: EnumDeleted by lazy { EnumDeleted() }

            /**
             * Decoding is delegated to decodeWithImpl. The result has enumName null whenever field
             * 1 is missing from the input.
             */
            override fun decodeWith(u: MessageDecoder): EnumDeleted = EnumDeleted.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<EnumDeleted> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.EnumDeleted",
                messageClass = EnumDeleted::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Single string field 1 with presence, tag 10.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "enum_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "enumName",
                            value = EnumDeleted::enumName
                        )
                    )
                }
              )
        }
    }

    /**
     * Pairs an enum name with one value name. Both are optional and independent, so a record may
     * carry either, both or neither.
     */
    public data class EnumValueAdded(
        val enumName: String? = null,
        val `value`: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to EnumValueAdded, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): EnumValueAdded = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EnumValueAdded> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<EnumValueAdded> {
            public val defaultInstance: EnumValueAdded by lazy { EnumValueAdded() }

            override fun decodeWith(u: MessageDecoder): EnumValueAdded = EnumValueAdded.decodeWithImpl(u)

            /**
             * Two string fields, so buildList is given capacity 2.
             */
            public override val descriptor: MessageDescriptor<EnumValueAdded> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.EnumValueAdded",
                messageClass = EnumValueAdded::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1, tag 10, holding the enum name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "enum_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "enumName",
                            value = EnumValueAdded::enumName
                        )
                    )
                    // Field 2. Its tag is (2 << 3) | 2 = 18 because strings use the
                    // length-delimited wire type 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = EnumValueAdded::value
                        )
                    )
                }
              )
        }
    }

    /**
     * Field for field identical to EnumValueAdded, numbers included, so the bytes of one decode as
     * the other. Only the parent's list number (4 or 5) tells them apart.
     */
    public data class EnumValueDeleted(
        val enumName: String? = null,
        val `value`: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): EnumValueDeleted = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EnumValueDeleted> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<EnumValueDeleted> {
            public val defaultInstance: EnumValueDeleted by lazy { EnumValueDeleted() }

            /**
             * Decoding is delegated to decodeWithImpl. Fields 1 and 2 become enumName and value;
             * any other numbers end up in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): EnumValueDeleted = EnumValueDeleted.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<EnumValueDeleted> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.EnumValueDeleted",
                messageClass = EnumValueDeleted::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "enum_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "enumName",
                            value = EnumValueDeleted::enumName
                        )
                    )
                    // Field 2, tag 18, holding the removed value's name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = EnumValueDeleted::value
                        )
                    )
                }
              )
        }
    }

    /**
     * Identifies a field by contract name (field 1) and field name (field 2). NotnullFieldAdded
     * has the same wire layout.
     */
    public data class FieldDeleted(
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldDeleted, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldDeleted = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldDeleted> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldDeleted> {
            public val defaultInstance: FieldDeleted by lazy { FieldDeleted() }

            override fun decodeWith(u: MessageDecoder): FieldDeleted = FieldDeleted.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldDeleted> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldDeleted",
                messageClass = FieldDeleted::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1, tag 10. The contract comes first on the wire, ahead of the field
                    // name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldDeleted::contractName
                        )
                    )
                    // Field 2, tag 18. Example: contractName "C" and fieldName "id" encode as
                    // 10,1,'C',18,2,'i','d', which is 7 bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldDeleted::fieldName
                        )
                    )
                }
              )
        }
    }

    /**
     * labelChange is first in the constructor but is field 3. Positional construction follows
     * constructor order, so FieldLabelChanged(x, "C", "f") sets labelChange = x, while the
     * descriptors and the wire put it last.
     */
    public data class FieldLabelChanged(
        val labelChange: FieldDiffProto.LabelChangeProto? = null,
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldLabelChanged, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldLabelChanged = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldLabelChanged> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldLabelChanged> {
            public val defaultInstance: FieldLabelChanged by lazy { FieldLabelChanged() }

            override fun decodeWith(u: MessageDecoder): FieldLabelChanged = FieldLabelChanged.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldLabelChanged> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldLabelChanged",
                messageClass = FieldLabelChanged::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldLabelChanged::contractName
                        )
                    )
                    // Field 2, tag 18, the field whose label changed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldLabelChanged::fieldName
                        )
                    )
                    // Singular message field. A null labelChange means nothing is written. A set
                    // value is written as tag 26, a length, then the nested LabelChangeProto
                    // bytes, so even an empty nested message costs 2 bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "label_change",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.LabelChangeProto.Companion),
                            jsonName = "labelChange",
                            value = FieldLabelChanged::labelChange
                        )
                    )
                }
              )
        }
    }

    /**
     * Same three-field layout as FieldLabelChanged, with a CaseChangeProto at field 3 in place of
     * the label change.
     */
    public data class FieldNameCaseChanged(
        val caseChange: FieldDiffProto.CaseChangeProto? = null,
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldNameCaseChanged, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldNameCaseChanged = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldNameCaseChanged> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldNameCaseChanged> {
            public val defaultInstance: FieldNameCaseChanged by lazy { FieldNameCaseChanged() }

            override fun decodeWith(u: MessageDecoder): FieldNameCaseChanged = FieldNameCaseChanged.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldNameCaseChanged> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldNameCaseChanged",
                messageClass = FieldNameCaseChanged::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldNameCaseChanged::contractName
                        )
                    )
                    // Field 2, tag 18, the field name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldNameCaseChanged::fieldName
                        )
                    )
                    // Field 3, tag 26. The nested message type comes from
                    // FieldDiffProto.CaseChangeProto's companion, which handles its own decoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "case_change",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.CaseChangeProto.Companion),
                            jsonName = "caseChange",
                            value = FieldNameCaseChanged::caseChange
                        )
                    )
                }
              )
        }
    }

    /**
     * The only record here with a Boolean. isFieldNewlyNotNull has three states: null (absent),
     * true or false.
     */
    public data class FieldNullabilityChanged(
        val contractName: String? = null,
        val fieldName: String? = null,
        val isFieldNewlyNotNull: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldNullabilityChanged, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldNullabilityChanged = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldNullabilityChanged> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldNullabilityChanged> {
            public val defaultInstance: FieldNullabilityChanged by lazy { FieldNullabilityChanged() }

            /**
             * Decoding is delegated to decodeWithImpl. A missing field 3 leaves
             * isFieldNewlyNotNull null rather than false.
             */
            override fun decodeWith(u: MessageDecoder): FieldNullabilityChanged =
                FieldNullabilityChanged.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldNullabilityChanged> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldNullabilityChanged",
                messageClass = FieldNullabilityChanged::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldNullabilityChanged::contractName
                        )
                    )
                    // Field 2, tag 18, the field name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldNullabilityChanged::fieldName
                        )
                    )
                    // Bool field 3 uses varint wire type 0, so its tag is (3 << 3) | 0 = 24,
                    // followed by one byte: 1 for true, 0 for false. Because of presence, false is
                    // still written, as 2 bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_field_newly_not_null",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isFieldNewlyNotNull",
                            value = FieldNullabilityChanged::isFieldNewlyNotNull
                        )
                    )
                }
              )
        }
    }

    /**
     * Same three-field layout as the other field-change records, with a OneOfChangeProto at field
     * 3.
     */
    public data class FieldOneofChanged(
        val oneofChange: FieldDiffProto.OneOfChangeProto? = null,
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldOneofChanged, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldOneofChanged = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldOneofChanged> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldOneofChanged> {
            public val defaultInstance: FieldOneofChanged by lazy { FieldOneofChanged() }

            override fun decodeWith(u: MessageDecoder): FieldOneofChanged = FieldOneofChanged.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldOneofChanged> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldOneofChanged",
                messageClass = FieldOneofChanged::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldOneofChanged::contractName
                        )
                    )
                    // Field 2, tag 18, the field name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldOneofChanged::fieldName
                        )
                    )
                    // Field 3, tag 26. A null oneofChange is simply left out of the encoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "oneof_change",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.OneOfChangeProto.Companion),
                            jsonName = "oneofChange",
                            value = FieldOneofChanged::oneofChange
                        )
                    )
                }
              )
        }
    }

    /**
     * Same layout again, with a TypeChangeProto at field 3. Only the nested type and the parent
     * list number (6) set it apart from its siblings.
     */
    public data class FieldTypeChanged(
        val typeChange: FieldDiffProto.TypeChangeProto? = null,
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to FieldTypeChanged, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): FieldTypeChanged = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FieldTypeChanged> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FieldTypeChanged> {
            public val defaultInstance: FieldTypeChanged by lazy { FieldTypeChanged() }

            override fun decodeWith(u: MessageDecoder): FieldTypeChanged = FieldTypeChanged.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<FieldTypeChanged> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.FieldTypeChanged",
                messageClass = FieldTypeChanged::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = FieldTypeChanged::contractName
                        )
                    )
                    // Field 2, tag 18, the field name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = FieldTypeChanged::fieldName
                        )
                    )
                    // Field 3, tag 26. The nested value is sized and encoded through
                    // FieldDiffProto.TypeChangeProto's own descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "type_change",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.TypeChangeProto.Companion),
                            jsonName = "typeChange",
                            value = FieldTypeChanged::typeChange
                        )
                    )
                }
              )
        }
    }

    /**
     * Two optional strings naming a contract and a field. Its wire layout matches FieldDeleted, so
     * only the parent list number (10 versus 2) tells them apart.
     */
    public data class NotnullFieldAdded(
        val contractName: String? = null,
        val fieldName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to NotnullFieldAdded, delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): NotnullFieldAdded = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<NotnullFieldAdded> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<NotnullFieldAdded> {
            public val defaultInstance: NotnullFieldAdded by lazy { NotnullFieldAdded() }

            /**
             * Decoding is delegated to decodeWithImpl. Either name may come back null if its field
             * is missing from the input.
             */
            override fun decodeWith(u: MessageDecoder): NotnullFieldAdded = NotnullFieldAdded.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<NotnullFieldAdded> =
                MessageDescriptor(
                fullName = "noom_contracts.lib.BreakingChangesProto.NotnullFieldAdded",
                messageClass = NotnullFieldAdded::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1, tag 10, the owning contract.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contract_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contractName",
                            value = NotnullFieldAdded::contractName
                        )
                    )
                    // Field 2, tag 18, the added field's name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fieldName",
                            value = NotnullFieldAdded::fieldName
                        )
                    )
                }
              )
        }
    }
}
