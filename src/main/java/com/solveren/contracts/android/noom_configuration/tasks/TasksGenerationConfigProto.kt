/*
 * Defines immutable protobuf message classes, built on pbandk, for a map of per-key task-type
 * configurations. The root message maps string keys to TaskTypeConfig values. Each TaskTypeConfig
 * pairs an optional recursive GenerationPredicate tree with a oneof whose only case is a
 * TrackerTypeConfig. The tree has Not, All and Any nodes over further predicates, and leaves that
 * hold a tool, goal or measurement enum id. TrackerTypeConfig leads through its own oneof to a
 * SingleDayAssignment, which picks one of ten tracker cases. Every message follows one pattern:
 * its companion owns a single shared MessageDescriptor whose FieldDescriptors give each field's
 * name, number, type and getter, and decodeWith, plus, descriptor and protoSize are routed through
 * that companion. Each oneof is one nullable property holding a sealed OneOf subclass, read
 * through per-case getters that return null unless that case is held.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import com.solveren.contracts.android.food.FoodColorProto

/**
 * Root message. configs is protobuf field 1, a map from string key to TaskTypeConfig. A key
 * missing from the map and a key mapped to null both give null from configs[key], so a plain
 * lookup cannot tell the two apart; use containsKey when the difference matters.
 */
@Export
data class TasksGenerationConfigProto(
    val configs: Map<String, TasksGenerationConfigProto.TaskTypeConfig?> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Operator form of merging. a + b delegates to protoMergeImpl and is declared to return this
     * same message type, so a chain such as a + b + c needs no casts.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto = protoMergeImpl(other)

    /**
     * Per-instance accessor for the one descriptor the companion builds, so every instance shares
     * the same field table instead of holding its own.
     */
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto>
        get() = Companion.descriptor


    /**
     * Caches the encoded size on first read, using the default computation the Message interface
     * provides. The cache relies on the message not changing after construction, and every
     * constructor property is a val. Because it is declared in the class body, it is left out of
     * the data class's equals, hashCode and copy, so a copy computes its own size again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion acts as factory and metadata holder. decodeWith builds instances from a
     * decoder, and descriptor lists the fields that the library reads when it encodes or decodes
     * this message.
     */
    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * Default instance with an empty map and no unknown fields. It is created on first access
         * and then reused.
         */
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        /**
         * Built eagerly when the companion initializes. The fields list is filled while descriptor
         * itself is still unassigned. For that reason each FieldDescriptor receives a property
         * reference (this@Companion::descriptor) rather than the value; the reference is only read
         * later, after assignment has finished.
         */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
                messageClass = TasksGenerationConfigProto::class,
                messageCompanion = this,
            fields = buildList(1) {
                    // Map field. Under protobuf's map encoding each entry travels as a nested
                    // message with key as number 1 and value as number 2, which ConfigsEntry
                    // mirrors. Here the key is a string and the value is a TaskTypeConfig message.
                    add(
                    FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                        name = "configs",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, TasksGenerationConfigProto.TaskTypeConfig?>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = TaskTypeConfig.Companion)
                        ),
                        jsonName = "configs",
                        value = TasksGenerationConfigProto::configs
                    )
                    )
                }
        )

        /**
         * Decoding entry point for the root message. The work is delegated to decodeWithImpl,
         * which receives the decoder u unchanged.
         */
        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto =
            decodeWithImpl(u)
    }

    /**
     * Message form of one configs map entry. Implementing Map.Entry lets an entry be handled like
     * an ordinary map entry through key and value. Both fields have defaults, so an entry that
     * lacks either field on the wire can still be constructed.
     */
    data class ConfigsEntry(
        override val key: String = "",
        override val value: TasksGenerationConfigProto.TaskTypeConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, TasksGenerationConfigProto.TaskTypeConfig?> {
        /**
         * Merging an entry yields a ConfigsEntry again, so the result can still serve as a
         * Map.Entry.
         */
        override operator fun plus(other: Message?): TasksGenerationConfigProto.ConfigsEntry =
            protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto.ConfigsEntry>
            get() = TasksGenerationConfigProto.ConfigsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TasksGenerationConfigProto.ConfigsEntry> {
            val defaultInstance: TasksGenerationConfigProto.ConfigsEntry by lazy { TasksGenerationConfigProto.ConfigsEntry() }

            /**
             * Two fields in protobuf map-entry order: key as number 1 (a string), then value as
             * number 2 (a TaskTypeConfig message). Changing either number would break agreement
             * with the map encoding that field 1 of the root message relies on.
             */
            override val descriptor: MessageDescriptor<TasksGenerationConfigProto.ConfigsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.ConfigsEntry",
                    messageClass = TasksGenerationConfigProto.ConfigsEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = TasksGenerationConfigProto.ConfigsEntry::key
                            )
                            )
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TaskTypeConfig.Companion),
                                jsonName = "value",
                                value = TasksGenerationConfigProto.ConfigsEntry::value
                            )
                            )
                        }
                )

            override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto.ConfigsEntry =
                decodeWithImpl(u)
        }
    }

    /**
     * Configuration for one task type. generationPredicate is an ordinary optional message field
     * and is null when absent. taskType is a oneof that holds at most one case, and null means
     * that no case is set.
     */
    data class TaskTypeConfig(
        val generationPredicate: GenerationPredicate? = null,
        val taskType: TaskType<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Sealed oneof holder for TaskTypeConfig, where value is the wrapped message.
         * TrackerTypeConfig is its only subclass, so a when over a non-null TaskType is exhaustive
         * with a single branch.
         */
        sealed class TaskType<V>(value: V) : Message.OneOf<V>(value) {

            /**
             * This case class has the same simple name as the message it wraps. The constructor
             * parameter therefore names the message by its full package path, because inside
             * TaskType the short name would resolve to this case class itself.
             */
            class TrackerTypeConfig(
                trackerTypeConfig: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig
            ) : TaskType<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig>(trackerTypeConfig)
}


        /**
         * Merging result is typed as TaskTypeConfig, so a merged value can be stored straight back
         * into the configs map without a cast.
         */
        override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<TasksGenerationConfigProto.TaskTypeConfig>
            get() = TasksGenerationConfigProto.TaskTypeConfig.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TasksGenerationConfigProto.TaskTypeConfig> {
            val defaultInstance: TasksGenerationConfigProto.TaskTypeConfig by lazy { TasksGenerationConfigProto.TaskTypeConfig() }

            /**
             * Declares the two fields of TaskTypeConfig. Only the second belongs to the taskType
             * oneof; generation_predicate is an ordinary message field read straight from its
             * property.
             */
            override val descriptor: MessageDescriptor<TasksGenerationConfigProto.TaskTypeConfig> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                    messageClass = TasksGenerationConfigProto.TaskTypeConfig::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                            // generation_predicate, number 1, reads the generationPredicate
                            // property directly. When that property is null, there is no value to
                            // write for this field.
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "generation_predicate",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = GenerationPredicate.Companion),
                                jsonName = "generationPredicate",
                                value = TasksGenerationConfigProto.TaskTypeConfig::generationPredicate
                            )
                            )
                            // Field 2 is a oneof member, so its getter returns the tracker config
                            // only when taskType holds that case, and null otherwise. A decoded
                            // field 2 becomes TaskType.TrackerTypeConfig. A new oneof case needs
                            // both a TaskType subclass and another descriptor with
                            // oneofMember = true.
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "tracker_type_config",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerTypeConfig.Companion),
                                oneofMember = true,
                                jsonName = "trackerTypeConfig",
                                value = TasksGenerationConfigProto.TaskTypeConfig::trackerTypeConfig
                            )
                            )
                        }
                )

            override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig =
                decodeWithImpl(u)
        }

        /**
         * Worked case: with taskType = TaskType.TrackerTypeConfig(cfg), the safe cast succeeds and
         * the getter yields cfg. With taskType at its default of null, the cast yields null and so
         * does the getter.
         */
        val trackerTypeConfig: TaskTypeConfig.TrackerTypeConfig? get() = (taskType as? TaskType.TrackerTypeConfig)?.value

        /**
         * Recursive condition tree. predicate is a oneof: Not wraps another GenerationPredicate,
         * All and Any each wrap a GenerationPredicateList, and the other six cases are leaves
         * holding a tool, goal or measurement id. A null predicate means that no case is set. How
         * a tree is evaluated is left to the code that reads it.
         */
        data class GenerationPredicate(
            val predicate: Predicate<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ): Message {

            /**
             * Merging result is typed as GenerationPredicate, so it can be nested back into a Not
             * or into a list without a cast.
             */
            override operator fun plus(other: Message?): GenerationPredicate = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Non-null only for the All case. The any and not getters below follow the same
             * pattern for their own cases.
             */
            val all: GenerationPredicateList? get() = (predicate as? Predicate.All)?.value

            companion object : Message.Companion<GenerationPredicate> {
                val defaultInstance: GenerationPredicate by lazy { GenerationPredicate() }

                override fun decodeWith(u: MessageDecoder): GenerationPredicate = GenerationPredicate.decodeWithImpl(u)

                /**
                 * Nine oneof fields, numbered 1 to 7 and then 9 and 10; no field in this list uses
                 * number 8. A new case must take a number that is not already listed. Every entry
                 * sets oneofMember = true and reads through its per-case getter, and predicate
                 * holds one case at a time, so at most one getter returns non-null for a given
                 * instance.
                 */
                override val descriptor: MessageDescriptor<GenerationPredicate> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate",
                    messageClass = GenerationPredicate::class,
                    messageCompanion = this,
                    fields = buildList(9) {
                        // The any field (1) and the all field (2) both carry a
                        // GenerationPredicateList. Only the field number, and with it the
                        // Predicate subclass, tells the two apart.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "any",
                                number = 1,
                                type = FieldDescriptor.Type.Message(GenerationPredicateList.Companion),
                                oneofMember = true,
                                jsonName = "any",
                                value = GenerationPredicate::any
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "all",
                                number = 2,
                                type = FieldDescriptor.Type.Message(GenerationPredicateList.Companion),
                                oneofMember = true,
                                jsonName = "all",
                                value = GenerationPredicate::all
                            )
                        )
                        // not (3) embeds a whole GenerationPredicate, which makes the message
                        // recursive. The type is given by the companion object, and the
                        // companion's descriptor is not read at this point, so the self-reference
                        // can be built while descriptor is still being assigned.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "not",
                                number = 3,
                                type = FieldDescriptor.Type.Message(GenerationPredicate.Companion),
                                oneofMember = true,
                                jsonName = "not",
                                value = GenerationPredicate::not
                            )
                        )
                        // if_tool_is_enabled (4) and if_tool_is_pinned (5) share the ToolPredicate
                        // payload. As with any and all, the case class carries the distinction,
                        // not the payload type.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_tool_is_enabled",
                                number = 4,
                                type = FieldDescriptor.Type.Message(ToolPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifToolIsEnabled",
                                value = GenerationPredicate::ifToolIsEnabled
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_tool_is_pinned",
                                number = 5,
                                type = FieldDescriptor.Type.Message(ToolPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifToolIsPinned",
                                value = GenerationPredicate::ifToolIsPinned
                            )
                        )
                        // Goal leaves: if_goal_is_enabled is number 6 and
                        // if_current_goal_period_is_incomplete is number 7, and both carry a
                        // GoalPredicate.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_goal_is_enabled",
                                number = 6,
                                type = FieldDescriptor.Type.Message(GoalPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifGoalIsEnabled",
                                value = GenerationPredicate::ifGoalIsEnabled
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_current_goal_period_is_incomplete",
                                number = 7,
                                type = FieldDescriptor.Type.Message(GoalPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifCurrentGoalPeriodIsIncomplete",
                                value = GenerationPredicate::ifCurrentGoalPeriodIsIncomplete
                            )
                        )
                        // Measurement leaves: if_measurement_was_logged_today is number 9 and
                        // if_measurement_never_logged is number 10, each carrying a
                        // MeasurementPredicate. Their order in this list need not match the order
                        // in which their getters are declared; only the numbers matter.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_measurement_was_logged_today",
                                number = 9,
                                type = FieldDescriptor.Type.Message(MeasurementPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifMeasurementWasLoggedToday",
                                value = GenerationPredicate::ifMeasurementWasLoggedToday
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_measurement_never_logged",
                                number = 10,
                                type = FieldDescriptor.Type.Message(MeasurementPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifMeasurementNeverLogged",
                                value = GenerationPredicate::ifMeasurementNeverLogged
                            )
                        )
                    }
                )

            }


            /**
             * Each leaf getter safe-casts predicate to its own case and unwraps value, giving null
             * for every other case. For example, predicate = Predicate.IfToolIsPinned(tp) makes
             * ifToolIsPinned return tp. ifToolIsEnabled returns null for that instance, even
             * though it has the same payload type.
             */
            val ifToolIsEnabled: ToolPredicate?
                get() = (predicate as? Predicate.IfToolIsEnabled)?.value

            val ifToolIsPinned: ToolPredicate?
                get() = (predicate as? Predicate.IfToolIsPinned)?.value

            val ifGoalIsEnabled: GoalPredicate?
                get() = (predicate as? Predicate.IfGoalIsEnabled)?.value

            val ifCurrentGoalPeriodIsIncomplete: GoalPredicate?
                get() = (predicate as? Predicate.IfCurrentGoalPeriodIsIncomplete)?.value

            val ifMeasurementNeverLogged: MeasurementPredicate?
                get() = (predicate as? Predicate.IfMeasurementNeverLogged)?.value

            val ifMeasurementWasLoggedToday: MeasurementPredicate?
                get() = (predicate as? Predicate.IfMeasurementWasLoggedToday)?.value

            /**
             * Returns the negated subtree only for the Not case. That subtree is itself a
             * GenerationPredicate with its own predicate oneof, which may in turn be unset.
             */
            val not: GenerationPredicate?
                get() = (predicate as? Predicate.Not)?.value

            /**
             * Returns the list only for the Any case. If the list is empty, the result is still a
             * non-null GenerationPredicateList whose predicates list is empty, which differs from
             * the null returned when another case is held.
             */
            val any: GenerationPredicateList?
                get() = (predicate as? Predicate.Any)?.value

            override val descriptor: MessageDescriptor<GenerationPredicate> get() = Companion.descriptor

            /**
             * Leaf payload that names one goal by enum. The default goalId is the enum value for
             * 0, the protobuf zero default. Because no presence is tracked for this field, an
             * unset goal_id and an explicit 0 cannot be told apart.
             */
            data class GoalPredicate(
                val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): GoalPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<GoalPredicate> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<GoalPredicate> {
                    val defaultInstance: GoalPredicate by lazy { GoalPredicate() }

                    override fun decodeWith(u: MessageDecoder): GoalPredicate = GoalPredicate.decodeWithImpl(u)

                    /**
                     * Single field goal_id, number 1, typed as an enum through its companion.
                     * Decoding therefore turns the wire integer into a GoalIdEnumProto.Value.
                     */
                    override val descriptor: MessageDescriptor<GoalPredicate> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate",
                        messageClass = GoalPredicate::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "goal_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
                                    jsonName = "goalId",
                                    value = GoalPredicate::goalId
                                )
                            )
                        }
                    )
                }
            }

            /**
             * Ordered list used by the All and Any cases. predicates is empty by default. Each
             * element is a full GenerationPredicate, so lists can hold further combinators to any
             * depth.
             */
            data class GenerationPredicateList(
                val predicates: List<GenerationPredicate> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): GenerationPredicateList = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<GenerationPredicateList> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<GenerationPredicateList> {
                    val defaultInstance: GenerationPredicateList by lazy { GenerationPredicateList() }

                    override fun decodeWith(u: MessageDecoder): GenerationPredicateList = GenerationPredicateList.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<GenerationPredicateList> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList",
                        messageClass = GenerationPredicateList::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // Repeated message field. Each element is encoded as its own field-1
                            // entry, and under protobuf's rules for repeated fields the elements
                            // keep their wire order.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "predicates",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated<GenerationPredicate>(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = GenerationPredicate.Companion)
                                    ),
                                    jsonName = "predicates",
                                    value = GenerationPredicateList::predicates
                                )
                            )
                        }
                    )
                }
            }

            /**
             * Sealed oneof holder for GenerationPredicate with nine cases, where value holds the
             * wrapped payload. A when over a non-null Predicate is exhaustive once all nine cases
             * are handled.
             */
            sealed class Predicate<V>(value: V) : Message.OneOf<V>(value) {
                /**
                 * The two goal cases, IfCurrentGoalPeriodIsIncomplete and IfGoalIsEnabled, both
                 * wrap a GoalPredicate. Code must match on the class to know which one applies.
                 */
                class IfCurrentGoalPeriodIsIncomplete(
                    ifCurrentGoalPeriodIsIncomplete: GoalPredicate
                ) : Predicate<GoalPredicate>(ifCurrentGoalPeriodIsIncomplete)

                class IfGoalIsEnabled(
                    ifGoalIsEnabled: GoalPredicate
                ) : Predicate<GoalPredicate>(ifGoalIsEnabled)

                class IfMeasurementWasLoggedToday(
                    ifMeasurementWasLoggedToday: MeasurementPredicate
                ) : Predicate<MeasurementPredicate>(ifMeasurementWasLoggedToday)

                class IfMeasurementNeverLogged(
                    ifMeasurementNeverLogged: MeasurementPredicate
                ) : Predicate<MeasurementPredicate>(ifMeasurementNeverLogged)

                /**
                 * All and Any wrap the same list type. Which of them a list sits in is the only
                 * difference visible here; the code that reads the tree decides how each combines
                 * its elements.
                 */
                class All(
                    all: GenerationPredicateList
                ) : Predicate<GenerationPredicateList>(all)

                /**
                 * Inside Predicate, the simple name Any means this case class rather than
                 * kotlin.Any. This is why the getters outside write Predicate.Any in full.
                 */
                class Any(
                    any: GenerationPredicateList
                ) : Predicate<GenerationPredicateList>(any)

                /**
                 * Not wraps a GenerationPredicate, so trees such as Not(All(list of
                 * IfToolIsEnabled(t) and Not(IfGoalIsEnabled(g)))) can be built to any depth.
                 */
                class Not(
                    not: GenerationPredicate
                ) : Predicate<GenerationPredicate>(not)

                class IfToolIsPinned(
                    ifToolIsPinned: ToolPredicate
                ) : Predicate<ToolPredicate>(ifToolIsPinned)

                class IfToolIsEnabled(
                    ifToolIsEnabled: ToolPredicate
                ) : Predicate<ToolPredicate>(ifToolIsEnabled)
            }

            /**
             * Leaf payload that names one tool by enum id. Like GoalPredicate, it defaults to the
             * enum value for 0, and that default cannot be told apart from an explicit 0.
             */
            data class ToolPredicate(
                val toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ): Message {
                override operator fun plus(other: Message?): ToolPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ToolPredicate> get() = Companion.descriptor
                // Computed once on first access
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ToolPredicate> {
                    val defaultInstance: ToolPredicate by lazy { ToolPredicate() }
                    override fun decodeWith(u: MessageDecoder): ToolPredicate = ToolPredicate.decodeWithImpl(u)

                    /**
                     * Same descriptor shape as GoalPredicate, but written with positional
                     * arguments: full name, message class, companion, then a one-field list with
                     * tool_id as number 1.
                     */
                    override val descriptor: MessageDescriptor<ToolPredicate> = MessageDescriptor(
                        "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate",
                        ToolPredicate::class,
                        this,
                        buildList(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tool_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = ToolIdEnumProto.Value.Companion),
                                    jsonName = "toolId",
                                    value = ToolPredicate::toolId
                                )
                            )
                        }
                    )
                }
            }

            /**
             * Leaf payload that names one measurement type by enum id. It defaults to the id for 0
             * and, as with the other leaves, tracks no presence for this field.
             */
            data class MeasurementPredicate(
                val measurementId: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ): Message {
                override operator fun plus(other: Message?): MeasurementPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<MeasurementPredicate> get() = Companion.descriptor
                // Computed once on first access
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<MeasurementPredicate> {
                    val defaultInstance: MeasurementPredicate by lazy { MeasurementPredicate() }
                    override fun decodeWith(u: MessageDecoder): MeasurementPredicate = MeasurementPredicate.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<MeasurementPredicate> = MessageDescriptor(
                        "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate",
                        MeasurementPredicate::class,
                        this,
                        buildList(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "measurement_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementTypeProto.Id.Companion),
                                    jsonName = "measurementId",
                                    value = MeasurementPredicate::measurementId
                                )
                            )
                        }
                    )
                }
            }
}

        data class ArticleTypeConfig(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): ArticleTypeConfig = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<ArticleTypeConfig> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ArticleTypeConfig> {
                val defaultInstance: ArticleTypeConfig by lazy { ArticleTypeConfig() }

                override fun decodeWith(u: MessageDecoder): ArticleTypeConfig = ArticleTypeConfig.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<ArticleTypeConfig> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig",
                    messageClass = ArticleTypeConfig::class,
                    messageCompanion = this,
                    fields = buildList(0) {
                    }
                )

            }
        }

        /**
         * Holds the trackerAssignment oneof, whose only case is SingleDayAssignment. A null
         * trackerAssignment means that nothing is assigned.
         */
        data class TrackerTypeConfig(
            val trackerAssignment: TrackerAssignment<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {


            // Oneof holding the tracker assignment of this config.
            sealed class TrackerAssignment<V>(value: V) : Message.OneOf<V>(value) {

                /**
                 * Qualified as TrackerTypeConfig.SingleDayAssignment because inside
                 * TrackerAssignment the short name would mean this case class itself.
                 */
                class SingleDayAssignment(singleDayAssignment: TrackerTypeConfig.SingleDayAssignment) :
                    TrackerAssignment<TrackerTypeConfig.SingleDayAssignment>(singleDayAssignment)
}

            /**
             * In this scope the short name SingleDayAssignment resolves to the nested message
             * class, while the cast target TrackerAssignment.SingleDayAssignment is the case
             * wrapper. The getter returns the wrapped message, or null when another case is held
             * or nothing is set.
             */
            val singleDayAssignment: SingleDayAssignment?
                get() = (trackerAssignment as? TrackerAssignment.SingleDayAssignment)?.value


            override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TrackerTypeConfig>
                get() = Companion.descriptor


            override val protoSize: Int by lazy { super.protoSize }

            /**
             * This companion keeps the lazy delegate in a private field and assigns descriptor in
             * an init block. Observable behaviour matches the other companions: defaultInstance is
             * built on first use, and descriptor is built when the companion initializes.
             */
            companion object : Message.Companion<TrackerTypeConfig> {
                /**
                 * Private holder for the lazy delegate. defaultInstance reads through it, so the
                 * empty TrackerTypeConfig is created once, on first access.
                 */
                private val defaultInstanceDelegate = lazy { TrackerTypeConfig() }
                val defaultInstance: TrackerTypeConfig by defaultInstanceDelegate

                override fun decodeWith(u: MessageDecoder): TrackerTypeConfig = decodeWithImpl(u)

                /** Single re-used descriptor instance */
                override val descriptor: MessageDescriptor<TrackerTypeConfig>

                /**
                 * The descriptor declaration above has no initializer. Kotlin requires this init
                 * block to assign it exactly once before the companion finishes initializing.
                 */
                init {
                    @Suppress("UNCHECKED_CAST") val descriptorTyped = TrackerTypeConfig::class
                    // The FieldDescriptor receives this::descriptor as a property reference,
                    // because descriptor is being assigned by this very statement. The
                    // messageCompanion argument SingleDayAssignment, written as a bare class name,
                    // refers to that class's companion object.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig",
                        messageClass = descriptorTyped,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "single_day_assignment",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = SingleDayAssignment),
                                value = TrackerTypeConfig::singleDayAssignment,
                                oneofMember = true,
                                jsonName = "singleDayAssignment"
                            )
                        )
                    )
                }
            }

            data class MultiDayAssignment(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): MultiDayAssignment = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<MultiDayAssignment> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<MultiDayAssignment> {
                    private val defaultInstanceDelegate = lazy { MultiDayAssignment() }
                    val defaultInstance: MultiDayAssignment by defaultInstanceDelegate

                    override fun decodeWith(u: MessageDecoder): MultiDayAssignment = decodeWithImpl(u)

                    /** Single re-used descriptor instance */
                    override val descriptor: MessageDescriptor<MultiDayAssignment>

                    init {
                        @Suppress("UNCHECKED_CAST") val descriptorTyped = MultiDayAssignment::class
                        descriptor = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment",
                            messageClass = descriptorTyped,
                            messageCompanion = this,
                            fields = listOf()
                        )
                    }
                }
            }

            /**
             * Single-day assignment. trackerType is a oneof over ten tracker cases, numbered 1 to
             * 10 on the wire, and null means no tracker is set. The default for unknownFields uses
             * mapOf() instead of emptyMap(); both give an empty map.
             */
            data class SingleDayAssignment(
                val trackerType: TrackerType<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {

                override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<SingleDayAssignment>
                    get() = Companion.descriptor

                override val protoSize: Int by lazy { super.protoSize }


                /**
                 * One case class per tracker field. Five cases wrap the same WithNoPayload type:
                 * WeighInTracker, SleepTracker, MoodTracker, StressTracker and DailyStepsTracker.
                 * Code must therefore match on the case class to learn which tracker is meant,
                 * because the payload alone cannot say.
                 */
                sealed class TrackerType<V>(value: V) : pbandk.Message.OneOf<V>(value) {

                    class WeighInTracker(weighInTracker: WithNoPayload) : TrackerType<WithNoPayload>(weighInTracker)

                    class BloodGlucoseTracker(bloodGlucoseTracker: WithBloodGlucoseTrackerPayload) : TrackerType<WithBloodGlucoseTrackerPayload>(bloodGlucoseTracker)

                    class WaterTracker(waterTracker: WithWaterLoggingPayload) : TrackerType<WithWaterLoggingPayload>(waterTracker)

                    class SleepTracker(sleepTracker: WithNoPayload) : TrackerType<WithNoPayload>(sleepTracker)

                    class BodyScanTracker(bodyScanTracker: WithBodyScanTrackerPayload) : TrackerType<WithBodyScanTrackerPayload>(bodyScanTracker)

                    class MoodTracker(moodTracker: WithNoPayload) : TrackerType<WithNoPayload>(moodTracker)

                    class StressTracker(stressTracker: WithNoPayload) : TrackerType<WithNoPayload>(stressTracker)

                    class MedicationTracker(medicationTracker: WithMedicationTrackerPayload) : TrackerType<WithMedicationTrackerPayload>(medicationTracker)

                    /**
                     * LogMealsTracker is the only case whose payload declares a field: a list of
                     * meal logging pages. The other payload types here have empty field lists.
                     */
                    class LogMealsTracker(logMealsTracker: WithLogMealsTrackerPayload) : TrackerType<WithLogMealsTrackerPayload>(logMealsTracker)

                    class DailyStepsTracker(dailyStepsTracker: WithNoPayload) : TrackerType<WithNoPayload>(dailyStepsTracker)
}

                // Each getter is null unless trackerType holds its case.
                val medicationTracker: WithMedicationTrackerPayload?
                    get() = (trackerType as? TrackerType.MedicationTracker)?.value

                val bloodGlucoseTracker: WithBloodGlucoseTrackerPayload?
                    get() = (trackerType as? TrackerType.BloodGlucoseTracker)?.value

                val bodyScanTracker: WithBodyScanTrackerPayload?
                    get() = (trackerType as? TrackerType.BodyScanTracker)?.value

                val waterTracker: WithWaterLoggingPayload?
                    get() = (trackerType as? TrackerType.WaterTracker)?.value

                val logMealsTracker: WithLogMealsTrackerPayload?
                    get() = (trackerType as? TrackerType.LogMealsTracker)?.value

                /**
                 * Example: with trackerType = TrackerType.MoodTracker(WithNoPayload()),
                 * moodTracker returns that WithNoPayload. dailyStepsTracker, sleepTracker,
                 * stressTracker and weighInTracker have the same type but stay null.
                 */
                val dailyStepsTracker: WithNoPayload?
                    get() = (trackerType as? TrackerType.DailyStepsTracker)?.value

                val moodTracker: WithNoPayload?
                    get() = (trackerType as? TrackerType.MoodTracker)?.value

                val sleepTracker: WithNoPayload?
                    get() = (trackerType as? TrackerType.SleepTracker)?.value

                val stressTracker: WithNoPayload?
                    get() = (trackerType as? TrackerType.StressTracker)?.value

                val weighInTracker: WithNoPayload?
                    get() = (trackerType as? TrackerType.WeighInTracker)?.value

                companion object : Message.Companion<SingleDayAssignment> {
                    private val defaultInstanceDelegate = lazy { SingleDayAssignment() }
                    val defaultInstance: SingleDayAssignment by defaultInstanceDelegate

                    override fun decodeWith(u: MessageDecoder): SingleDayAssignment = decodeWithImpl(u)

                    /** Single re-used descriptor instance */
                    override val descriptor: MessageDescriptor<SingleDayAssignment>

                    /**
                     * Builds the ten-field oneof descriptor. Each field pairs a number with the
                     * getter of one case; for example, number 6 reads dailyStepsTracker. This
                     * pairing is the only thing that keeps the five WithNoPayload fields apart, so
                     * number, getter and case class must change together.
                     */
                    init {
                        @Suppress("UNCHECKED_CAST") val descriptorTyped = SingleDayAssignment::class
                        // The list follows field numbers 1 to 10, which is a different order from
                        // the one in which the TrackerType cases are declared. Only the numbers
                        // matter on the wire.
                        descriptor = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment",
                            messageClass = descriptorTyped,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "medication_tracker",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithMedicationTrackerPayload),
                                    value = SingleDayAssignment::medicationTracker,
                                    oneofMember = true,
                                    jsonName = "medicationTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "blood_glucose_tracker",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithBloodGlucoseTrackerPayload),
                                    value = SingleDayAssignment::bloodGlucoseTracker,
                                    oneofMember = true,
                                    jsonName = "bloodGlucoseTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "body_scan_tracker",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithBodyScanTrackerPayload),
                                    value = SingleDayAssignment::bodyScanTracker,
                                    oneofMember = true,
                                    jsonName = "bodyScanTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "water_tracker",
                                    number = 4,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithWaterLoggingPayload),
                                    value = SingleDayAssignment::waterTracker,
                                    oneofMember = true,
                                    jsonName = "waterTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "log_meals_tracker",
                                    number = 5,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithLogMealsTrackerPayload),
                                    value = SingleDayAssignment::logMealsTracker,
                                    oneofMember = true,
                                    jsonName = "logMealsTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "daily_steps_tracker",
                                    number = 6,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithNoPayload),
                                    value = SingleDayAssignment::dailyStepsTracker,
                                    oneofMember = true,
                                    jsonName = "dailyStepsTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "mood_tracker",
                                    number = 7,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithNoPayload),
                                    value = SingleDayAssignment::moodTracker,
                                    oneofMember = true,
                                    jsonName = "moodTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "sleep_tracker",
                                    number = 8,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithNoPayload),
                                    value = SingleDayAssignment::sleepTracker,
                                    oneofMember = true,
                                    jsonName = "sleepTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "stress_tracker",
                                    number = 9,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithNoPayload),
                                    value = SingleDayAssignment::stressTracker,
                                    oneofMember = true,
                                    jsonName = "stressTracker"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "weigh_in_tracker",
                                    number = 10,
                                    type = FieldDescriptor.Type.Message(messageCompanion = WithNoPayload),
                                    value = SingleDayAssignment::weighInTracker,
                                    oneofMember = true,
                                    jsonName = "weighInTracker"
                                )
                            )
                        )
                    }
                }

                /**
                 * Payload of one calorie bar. foodColor is nullable and its field tracks presence,
                 * so null means the field was absent. This differs from the zero-defaulted enum
                 * ids in the predicate leaves.
                 */
                data class FoodCalorieBar(
                    val foodColor: FoodColorProto.Value? = null,
                    override val unknownFields: Map<Int, UnknownField> = mapOf()
                ) : Message {
                    companion object : Message.Companion<FoodCalorieBar> {
                        override val descriptor: MessageDescriptor<FoodCalorieBar> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar",
                            messageClass = FoodCalorieBar::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // The second argument to Type.Enum turns on presence for
                                // food_color (1), matching the nullable property. A set value,
                                // including the one for 0, is then kept apart from an unset one.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "food_color",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(FoodColorProto.Value.Companion, true),
                                        jsonName = "foodColor",
                                        value = FoodCalorieBar::foodColor
                                    )
                                )
                            }
                        )
                        /**
                         * The type is inferred as FoodCalorieBar from the lazy initializer. The
                         * shared instance has foodColor null and no unknown fields.
                         */
                        val defaultInstance by lazy { FoodCalorieBar() }

                        override fun decodeWith(u: MessageDecoder): FoodCalorieBar =
                            FoodCalorieBar.decodeWithImpl(u)
                    }

                    override val descriptor: MessageDescriptor<FoodCalorieBar>
                        get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }
                    /**
                     * No return type is declared here; it is inferred from protoMergeImpl's
                     * result. The function overrides Message's operator, so a + b works as it does
                     * elsewhere.
                     */
                    override operator fun plus(other: Message?) = protoMergeImpl(
                        other = other
                    )
                }

                /**
                 * One page of meal logging bars. bars is empty by default and keeps the order in
                 * which its elements were decoded or constructed.
                 */
                data class MealLoggingProgressBarPage(
                    val bars: List<MealLoggingTrackerBar> = listOf(),
                    override val unknownFields: Map<Int, UnknownField> = mapOf()
                ) : Message {
                    companion object : Message.Companion<MealLoggingProgressBarPage> {
                        override val descriptor: MessageDescriptor<MealLoggingProgressBarPage> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage",
                            messageClass = MealLoggingProgressBarPage::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // Repeated field bars, number 1. Each element is a
                                // MealLoggingTrackerBar message whose type is given by its
                                // companion.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "bars",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated<MealLoggingTrackerBar>(
                                            FieldDescriptor.Type.Message(MealLoggingTrackerBar.Companion)
                                        ),
                                        jsonName = "bars",
                                        value = MealLoggingProgressBarPage::bars
                                    )
                                )
                            }
                        )
                        val defaultInstance by lazy { MealLoggingProgressBarPage() }

                        override fun decodeWith(u: MessageDecoder): MealLoggingProgressBarPage =
                            MealLoggingProgressBarPage.decodeWithImpl(u)
                    }

                    override val descriptor: MessageDescriptor<MealLoggingProgressBarPage>
                        get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }
                    override operator fun plus(other: Message?) = protoMergeImpl(
                        other = other
                    )
                }

                /**
                 * One bar on a progress page. bar is a oneof whose only case is CalorieBar, and
                 * null means that no bar kind is set.
                 */
                data class MealLoggingTrackerBar(
                    val bar: Bar<*>? = null,
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = protoMergeImpl(other)
                    override val protoSize: Int by lazy { super.protoSize }

                    // Set only when the bar oneof holds the calorie bar
                    val calorieBar: FoodCalorieBar?
                        get() = (bar as? Bar.CalorieBar)?.value

                    /**
                     * Single-case sealed holder. Adding a bar kind takes three matching changes: a
                     * new subclass here, a getter like calorieBar, and a oneof FieldDescriptor
                     * with its own number in the companion's list.
                     */
                    sealed class Bar<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                        class CalorieBar(calorieBar: FoodCalorieBar) : com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar<FoodCalorieBar>(calorieBar)
                    }
                    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar> {
                        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = decodeWithImpl(u)
                        /**
                         * Written with fully qualified pbandk names. These are the same types as
                         * the imported forms used elsewhere in this file.
                         */
                        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar> = pbandk.MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar",
                            messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                add(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "calorie_bar",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodCalorieBar.Companion),
                                        oneofMember = true,
                                        jsonName = "calorieBar",
                                        value = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar::calorieBar
                                    )
                                )
                            }
                        )
                        val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar() }
                    }
                }

                /**
                 * One page of the meal logging payload. page is a oneof whose only case is
                 * ProgressBarPage. Data reaches a colour by the path
                 * WithLogMealsTrackerPayload.pages, then progressBarPage, then bars, then
                 * calorieBar, then foodColor.
                 */
                data class MealLoggingTrackerPage(
                    val page: Page<*>? = null,
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = protoMergeImpl(other)
                    override val protoSize: Int by lazy { super.protoSize }

                    // Set only when the page oneof holds the progress bar page
                    val progressBarPage: MealLoggingProgressBarPage?
                        get() = (page as? Page.ProgressBarPage)?.value

                    sealed class Page<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                        class ProgressBarPage(progressBarPage: MealLoggingProgressBarPage) : com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page<MealLoggingProgressBarPage>(progressBarPage)
                    }
                    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage> {
                        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = decodeWithImpl(u)
                        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage> = pbandk.MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage",
                            messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // progress_bar_page, number 1, reads progressBarPage. That getter
                                // is null for a page with no case set, so such a page has no value
                                // to write for field 1.
                                add(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "progress_bar_page",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingProgressBarPage.Companion),
                                        oneofMember = true,
                                        jsonName = "progressBarPage",
                                        value = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage::progressBarPage
                                    )
                                )
                            }
                        )
                        val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage() }
                    }
                }

                /**
                 * Payload with no declared fields, shared by five tracker cases. As a data class,
                 * its equality rests only on unknownFields, so two default instances are equal.
                 * The enclosing TrackerType case decides which tracker is meant.
                 */
                public data class WithNoPayload(override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {

                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): WithNoPayload = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithNoPayload>
                        get() = Companion.descriptor

                    public companion object : Message.Companion<WithNoPayload> {
                        public val defaultInstance: WithNoPayload by lazy { WithNoPayload() }

                        override fun decodeWith(u: MessageDecoder): WithNoPayload = WithNoPayload.decodeWithImpl(u)

                        /**
                         * Empty field list. No declared field of this message carries data, so two
                         * instances differ only through unknownFields.
                         */
                        public override val descriptor: MessageDescriptor<WithNoPayload> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload",
                            messageClass = WithNoPayload::class,
                            messageCompanion = this,
                            fields = buildList(0) {
                            }
                        )
                    }
}

                /**
                 * Water tracker payload. It declares no fields, yet it stays a separate type from
                 * WithNoPayload, so WaterTracker is the only case that accepts it.
                 */
                public data class WithWaterLoggingPayload(override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {

                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): WithWaterLoggingPayload = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithWaterLoggingPayload>
                        get() = Companion.descriptor

                    public companion object : Message.Companion<WithWaterLoggingPayload> {
                        public val defaultInstance: WithWaterLoggingPayload by lazy { WithWaterLoggingPayload() }

                        override fun decodeWith(u: MessageDecoder): WithWaterLoggingPayload = WithWaterLoggingPayload.decodeWithImpl(u)

                        public override val descriptor: MessageDescriptor<WithWaterLoggingPayload> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload",
                            messageClass = WithWaterLoggingPayload::class,
                            messageCompanion = this,
                            fields = buildList(0) {
                            }
                        )
                    }
}

                /**
                 * Blood glucose tracker payload with no declared fields. Because it is its own
                 * type, fields added to it would leave the other trackers' payloads unchanged.
                 */
                data class WithBloodGlucoseTrackerPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    override operator fun plus(other: pbandk.Message?): WithBloodGlucoseTrackerPayload = protoMergeImpl(other)

                    override val descriptor: pbandk.MessageDescriptor<WithBloodGlucoseTrackerPayload> get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }

                    companion object : pbandk.Message.Companion<WithBloodGlucoseTrackerPayload> {
                        val defaultInstance: WithBloodGlucoseTrackerPayload by lazy { WithBloodGlucoseTrackerPayload() }

                        override fun decodeWith(u: pbandk.MessageDecoder): WithBloodGlucoseTrackerPayload = WithBloodGlucoseTrackerPayload.decodeWithImpl(u)

                        override val descriptor: pbandk.MessageDescriptor<WithBloodGlucoseTrackerPayload> =
                            pbandk.MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload",
                                messageClass = WithBloodGlucoseTrackerPayload::class,
                                messageCompanion = this,
                                fields = buildList(0) {
                                }
                            )
                    }
                }

                /**
                 * Medication tracker payload with no declared fields. Its descriptor passes
                 * emptyList() where sibling payloads use buildList(0); both produce an empty field
                 * list.
                 */
                data class WithMedicationTrackerPayload(
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {

                    override val protoSize: Int by lazy { super.protoSize }

                    /**
                     * No operator modifier or return type is written here. It overrides the
                     * operator declared by Message, so a + b still compiles, and its return type
                     * is inferred from protoMergeImpl.
                     */
                    override fun plus(other: Message?) = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithMedicationTrackerPayload>
                        get() = Companion.descriptor

                    companion object : Message.Companion<WithMedicationTrackerPayload> {
                        override fun decodeWith(u: MessageDecoder): WithMedicationTrackerPayload =
                            WithMedicationTrackerPayload.decodeWithImpl(u)

                        override val descriptor: MessageDescriptor<WithMedicationTrackerPayload> =
                            MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload",
                                messageClass = WithMedicationTrackerPayload::class,
                                messageCompanion = this,
                                fields = emptyList()
                            )

                        val defaultInstance by lazy { WithMedicationTrackerPayload() }
                    }
}


                /**
                 * Log-meals tracker payload. pages, number 1, is an ordered list of
                 * MealLoggingTrackerPage values and is empty by default.
                 */
                data class WithLogMealsTrackerPayload(
                    val pages: List<MealLoggingTrackerPage> = emptyList(),
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {

                    override val protoSize: Int by lazy { super.protoSize }

                    override fun plus(other: Message?) = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithLogMealsTrackerPayload> get() = Companion.descriptor

                    companion object : Message.Companion<WithLogMealsTrackerPayload> {
                        override fun decodeWith(u: MessageDecoder): WithLogMealsTrackerPayload =
                            WithLogMealsTrackerPayload.decodeWithImpl(u)

                        /**
                         * packed = false is stated explicitly here. Elements of a repeated message
                         * field are never packed in protobuf, because packing applies only to
                         * repeated scalar numeric fields.
                         */
                        override val descriptor: MessageDescriptor<WithLogMealsTrackerPayload> =
                            MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload",
                                messageClass = WithLogMealsTrackerPayload::class,
                                messageCompanion = this,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "pages",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated(
                                            valueType = FieldDescriptor.Type.Message(
                                                messageCompanion = MealLoggingTrackerPage.Companion
                                            ),
                                            packed = false
                                        ),
                                        jsonName = "pages",
                                        value = WithLogMealsTrackerPayload::pages
                                    )
                                )
                            )

                        val defaultInstance by lazy { WithLogMealsTrackerPayload() }
                    }
}

                /**
                 * Body scan tracker payload with no declared fields. Like the other empty
                 * payloads, it gives its case a distinct type without carrying any data.
                 */
                data class WithBodyScanTrackerPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    override operator fun plus(other: pbandk.Message?): WithBodyScanTrackerPayload = protoMergeImpl(other)

                    override val descriptor: pbandk.MessageDescriptor<WithBodyScanTrackerPayload> get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }

                    companion object : pbandk.Message.Companion<WithBodyScanTrackerPayload> {
                        val defaultInstance: WithBodyScanTrackerPayload by lazy { WithBodyScanTrackerPayload() }

                        override fun decodeWith(u: pbandk.MessageDecoder): WithBodyScanTrackerPayload = WithBodyScanTrackerPayload.decodeWithImpl(u)

                        override val descriptor: pbandk.MessageDescriptor<WithBodyScanTrackerPayload> =
                            pbandk.MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload",
                                messageClass = WithBodyScanTrackerPayload::class,
                                messageCompanion = this,
                                fields = buildList(0) {
                                }
                            )
                    }
                }
}
}
}
}
