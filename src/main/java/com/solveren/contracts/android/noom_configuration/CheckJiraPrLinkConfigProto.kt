/*
 * Defines a protobuf configuration message for the pbandk runtime. It holds a rollout state, which
 * is either a Partial case carrying a list of repository names or an empty Full case, and a list
 * of opt-out rules. Each opt-out rule has optional repository, user, target-branch and label
 * strings plus a reason. Each message is an immutable data class whose companion holds a
 * MessageDescriptor mapping field numbers and wire types to property getters. pbandk's encoding
 * and decoding go through these descriptors, so every constructor property needs a matching
 * FieldDescriptor entry.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Field 1 is nullable, so null means no rollout state was set, which is distinct from an empty
 * RolloutState. Field 2 defaults to an empty list when no rules are present.
 */
@Export
data class CheckJiraPrLinkConfigProto(

  val rolloutState: RolloutState? = null,
  val optOutRules: List<OptOutRule> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  /**
   * Merging is delegated to protoMergeImpl, and the result is a new instance rather than a
   * mutation of either operand.
   */
  override operator fun plus(other: Message?): CheckJiraPrLinkConfigProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CheckJiraPrLinkConfigProto> get() = Companion.descriptor

  /**
   * The size is computed once per instance and cached, which works because every property is a
   * val. An instance from copy() gets its own lazy, so the cached size never goes stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object: Message.Companion<CheckJiraPrLinkConfigProto> {
    /**
     * Each FieldDescriptor gets Companion::descriptor as a property reference, not as a value.
     * This lets the fields point back to the descriptor while it is still being built, without
     * reading it during its own initialisation.
     */
    override val descriptor: MessageDescriptor<CheckJiraPrLinkConfigProto>
      = MessageDescriptor<CheckJiraPrLinkConfigProto>(
        fullName = "noom_contracts.noom_configuration.CheckJiraPrLinkConfigProto",
        messageClass = CheckJiraPrLinkConfigProto::class,
        messageCompanion = this,
        fields = buildList {
          this += FieldDescriptor(
            messageDescriptor = Companion::descriptor,
            name = "rollout_state",
            number = 1,
            type = Type.Message(
              messageCompanion = RolloutState.Companion
            ),
            jsonName = "rolloutState",
            value = CheckJiraPrLinkConfigProto::rolloutState
          )
          // Message values cannot use packed encoding in protobuf, so packed stays false. Each
          // rule is written as its own length-delimited entry with tag 2.
          this += FieldDescriptor(
            messageDescriptor = Companion::descriptor,
            name = "opt_out_rules",
            number = 2,
            type = Type.Repeated(
              valueType = Type.Message(
                messageCompanion = OptOutRule.Companion
              ),
              packed = false
            ),
            jsonName = "optOutRules",
            value = CheckJiraPrLinkConfigProto::optOutRules
          )
        }
      )

    /**
     * This is a shared all-defaults instance with null rollout state and no rules. It is created
     * on first access.
     */
    val defaultInstance: CheckJiraPrLinkConfigProto by lazy { CheckJiraPrLinkConfigProto() }

    override fun decodeWith(u: MessageDecoder): CheckJiraPrLinkConfigProto = decodeWithImpl(u)
  }

  /**
   * The constructor puts reason first, but its field number is 5. The descriptor lists fields by
   * number, so constructor order says nothing about wire order.
   */
  data class OptOutRule(
    val reason: String = "",
    val repositoryName: String? = null,
    val userName: String? = null,
    val targetBranchName: String? = null,
    val prLabel: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {

    override operator fun plus(other: Message?): OptOutRule = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<OptOutRule> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object: Message.Companion<OptOutRule> {
      override val descriptor: MessageDescriptor<OptOutRule>
        = MessageDescriptor<OptOutRule>(
          fullName = "noom_contracts.noom_configuration.CheckJiraPrLinkConfigProto.OptOutRule",
          messageClass = OptOutRule::class,
          messageCompanion = this,
          fields = buildList {
            // With hasPresence = true, the Kotlin property is nullable. Null means the field is
            // absent, so an empty string can still be stored as a set value, distinct from unset.
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "repository_name",
              number = 1,
              type = Type.Primitive.String(hasPresence = true),
              jsonName = "repositoryName",
              value = OptOutRule::repositoryName
            )
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "user_name",
              number = 2,
              type = Type.Primitive.String(hasPresence = true),
              jsonName = "userName",
              value = OptOutRule::userName
            )
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "target_branch_name",
              number = 3,
              type = Type.Primitive.String(hasPresence = true),
              jsonName = "targetBranchName",
              value = OptOutRule::targetBranchName
            )
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "pr_label",
              number = 4,
              type = Type.Primitive.String(hasPresence = true),
              jsonName = "prLabel",
              value = OptOutRule::prLabel
            )
            // Without presence tracking, reason is a plain String defaulting to "". An empty
            // reason therefore cannot be told apart from a missing one.
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "reason",
              number = 5,
              type = Type.Primitive.String(hasPresence = false),
              jsonName = "reason",
              value = OptOutRule::reason
            )
          }
        )

      /**
       * The lazy default has every optional string null and reason empty.
       */
      val defaultInstance: OptOutRule by lazy { OptOutRule() }

      override fun decodeWith(u: MessageDecoder): OptOutRule = decodeWithImpl(u)
    }
  }

  /**
   * The state property holds at most one oneof case. Assigning Partial excludes Full and vice
   * versa, and null means neither case is set.
   */
  data class RolloutState(
    val state: State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {

    /**
     * Each subclass wraps the message of its case, and OneOf exposes that message as value. The
     * type parameter ties each wrapper to its payload class.
     */
    sealed class State<V: Any>(value: V) : Message.OneOf<V>(value) {
      class Partial(value: com.solveren.contracts.android.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Partial) :
          State<com.solveren.contracts.android.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Partial>(value)
      class Full(value: com.solveren.contracts.android.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Full) :
          State<com.solveren.contracts.android.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Full>(value)
    }

    /**
     * This returns the Partial payload only when state is the Partial case. It is null for Full or
     * unset, which is the getter the "partial" descriptor reads.
     */
    val partial: Partial? get() = (state as? State.Partial)?.value

    /**
     * This works like partial but for the Full case. A Full instance has no fields, so a non-null
     * result only signals that this case was chosen.
     */
    val full: Full? get() = (state as? State.Full)?.value

    override operator fun plus(other: Message?): RolloutState = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RolloutState> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object: Message.Companion<RolloutState> {
      override val descriptor: MessageDescriptor<RolloutState>
        = MessageDescriptor<RolloutState>(
          fullName = "noom_contracts.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState",
          messageClass = RolloutState::class,
          messageCompanion = this,
          fields = buildList {
            // oneofMember marks this field and "full" as alternatives within state. The descriptor
            // reads them through the partial and full getters, not through a separate property per
            // field.
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "partial",
              number = 1,
              type = Type.Message(
                messageCompanion = Partial.Companion
              ),
              oneofMember = true,
              jsonName = "partial",
              value = RolloutState::partial
            )
            this += FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "full",
              number = 2,
              type = Type.Message(
                messageCompanion = Full.Companion
              ),
              oneofMember = true,
              jsonName = "full",
              value = RolloutState::full
            )
          }
        )

      val defaultInstance: RolloutState by lazy { RolloutState() }

      override fun decodeWith(u: MessageDecoder): RolloutState = decodeWithImpl(u)
    }

    /**
     * Carries the repository names for the partial case. An empty list is still a set Partial
     * case, distinct from state being null.
     */
    data class Partial(
      val enabledRepositories: List<String> = emptyList(),
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

      override operator fun plus(other: Message?): Partial = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<Partial> get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      companion object: Message.Companion<Partial> {
        override val descriptor: MessageDescriptor<Partial>
          = MessageDescriptor<Partial>(
            fullName = "noom_contracts.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Partial",
            messageClass = Partial::class,
            messageCompanion = this,
            fields = buildList {
              // Repeated strings are never packed, so each name is encoded as its own entry with
              // tag 1, in list order.
              this += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "enabled_repositories",
                number = 1,
                type = Type.Repeated(
                  valueType = Type.Primitive.String(hasPresence = false),
                  packed = false
                ),
                jsonName = "enabledRepositories",
                value = Partial::enabledRepositories
              )
            }
          )

        val defaultInstance: Partial by lazy { Partial() }

        override fun decodeWith(u: MessageDecoder): Partial = decodeWithImpl(u)
      }
    }

    /**
     * This has no fields apart from unknownFields, so all instances built with the same unknown
     * fields are equal. Selecting this case is the whole information it carries.
     */
    data class Full(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

      override operator fun plus(other: Message?): Full = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<Full> get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      companion object: Message.Companion<Full> {
        /**
         * The field list is empty, so decoding only keeps unknown fields, and encoding emits just
         * those.
         */
        override val descriptor: MessageDescriptor<Full>
          = MessageDescriptor<Full>(
            fullName = "noom_contracts.noom_configuration.CheckJiraPrLinkConfigProto.RolloutState.Full",
            messageClass = Full::class,
            messageCompanion = this,
            fields = buildList {
            }
          )

        val defaultInstance: Full by lazy { Full() }

        /**
         * This decodes an instance with decodeWithImpl; the companion's decodeWith is the entry
         * point pbandk calls for this type.
         */
        override fun decodeWith(u: MessageDecoder): Full = decodeWithImpl(u)
      }
    }
  }
}
