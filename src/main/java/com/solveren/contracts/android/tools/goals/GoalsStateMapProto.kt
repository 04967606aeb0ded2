/*
 * Defines a protobuf message, for the pbandk library, that holds a map from string keys to
 * GoalStateProto messages, plus any unknown fields kept for round-tripping. The library's encoder,
 * decoder and JSON mapper read each companion's descriptor to learn field names, numbers and
 * types. On the wire the map travels as repeated GoalsStateEntry messages, each carrying one key
 * and one value. Instances are immutable, so merging through plus yields a new object rather than
 * changing either side.
 */
package com.solveren.contracts.android.tools.goals

@pbandk.Export
data class GoalsStateMapProto(
    val goalsState: Map<String, GoalStateProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl; a null argument is accepted by the signature.
     */
    override operator fun plus(other: pbandk.Message?): GoalsStateMapProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GoalsStateMapProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds only because every property is a
     * val and the instance cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One map pair in wire form, with the key as field 1 and the value as field 2. The value is
     * nullable because an entry may arrive without field 2; the map itself is typed with non-null
     * values.
     */
    @pbandk.Export
    data class GoalsStateEntry(
        override val key: String = "",
        override val value: GoalStateProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, GoalStateProto?> {
        override operator fun plus(other: pbandk.Message?): GoalsStateEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<GoalsStateEntry>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<GoalsStateEntry> {
            /**
             * All fields default, so its key is the empty string and its value is null.
             */
            val defaultInstance: GoalsStateEntry by lazy { GoalsStateEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): GoalsStateEntry = GoalsStateEntry.decodeWithImpl(u)
            
            override val descriptor: pbandk.MessageDescriptor<GoalsStateEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.tools.goals.GoalsStateMapProto.GoalsStateEntry",
                    messageClass = GoalsStateEntry::class,
                    messageCompanion = this,
                    fields = buildList<pbandk.FieldDescriptor<GoalsStateEntry, *>>(2) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                value = GoalsStateEntry::key,
                                jsonName = "key"
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = GoalStateProto.Companion),
                                value = GoalsStateEntry::value,
                                jsonName = "value"
                            )
                        )
                    }
                )
        }
    }
    
    companion object : pbandk.Message.Companion<GoalsStateMapProto> {
        val defaultInstance: GoalsStateMapProto by lazy { GoalsStateMapProto() }
        /**
         * Decoding delegates to decodeWithImpl, driven by the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GoalsStateMapProto = GoalsStateMapProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<GoalsStateMapProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.goals.GoalsStateMapProto",
                messageClass = GoalsStateMapProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<GoalsStateMapProto, *>>(1) {
                    // The map is declared as a single field, number 1, with a String key type and
                    // a message value type; the snake_case name is the protobuf name and
                    // goalsState is its JSON name.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "goals_state",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Map<String, GoalStateProto>(
                                keyType = pbandk.FieldDescriptor.Type.Primitive.String(), 
                                valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = GoalStateProto.Companion)
                            ),
                            value = GoalsStateMapProto::goalsState,
                            jsonName = "goalsState"
                        )
                    )
                }
            )
    }
}
