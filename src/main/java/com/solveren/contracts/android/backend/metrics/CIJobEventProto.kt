/*
 * Defines an immutable protobuf message for one CI job event on the pbandk runtime, with eleven
 * optional fields covering the job, its state, the commit and its source, and the platform. The
 * companion's descriptor ties each Kotlin property to its wire number, proto name and JSON name,
 * and the runtime's generic encoding, decoding, merging and sizing walk that list. Decoding enters
 * through the companion's decodeWith and merging through plus, while fields whose numbers the
 * descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, meaning unset. Constructor order does not follow wire numbers:
 * timeStamp is declared first here but is field 4.
 */
@Export
data class CIJobEventProto(
    public val timeStamp: Timestamp? = null,
    public val buildId: String? = null,
    public val jobName: String? = null,
    public val jobState: CIStateEnumProto.Value? = null,
    public val author: String? = null,
    public val email: String? = null,
    public val branch: String? = null,
    public val commitHash: String? = null,
    public val repository: String? = null,
    public val pullRequestNumber: String? = null,
    public val platform: CIPlatformEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Every property is a val, so merging cannot change either operand; the combined event comes
   * back as a CIJobEventProto.
   */
  override operator fun plus(other: Message?): CIJobEventProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CIJobEventProto>
    get() = Companion.descriptor

  /**
   * The size is computed once per instance and then reused, which holds only because nothing here
   * can mutate; copy() yields a new instance with its own cache.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<CIJobEventProto> {
    /**
     * The instance with all fields null and no unknown fields, built on first access and shared
     * afterwards.
     */
    public val defaultInstance: CIJobEventProto by lazy { CIJobEventProto() }

    override fun decodeWith(u: MessageDecoder): CIJobEventProto = decodeWithImpl(u)

    /**
     * Each field descriptor points back here through a property reference rather than the value,
     * so it can refer to this descriptor while the list is still being built.
     */
    override val descriptor: MessageDescriptor<CIJobEventProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.metrics.CIJobEventProto",
            messageClass = CIJobEventProto::class,
            messageCompanion = this,
            fields = buildList(11) {
              // With hasPresence, null means absent, while an empty string counts as set and is
              // distinct from null.
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "build_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "buildId",
                  value = CIJobEventProto::buildId
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "job_name",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "jobName",
                  value = CIJobEventProto::jobName
              ))
              // Presence lets a null jobState be told apart from an explicitly sent enum value,
              // including the enum's zero value.
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "job_state",
                  number = 3,
                  type = FieldDescriptor.Type.Enum(
                         CIStateEnumProto.Value,
                         hasPresence = true
                         ),
                  jsonName = "jobState",
                  value = CIJobEventProto::jobState
              ))
              // Message-typed fields carry no hasPresence flag; a null timeStamp alone marks the
              // field as absent.
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "time_stamp",
                  number = 4,
                  type = FieldDescriptor.Type.Message(
                         Timestamp,
                         ),
                  jsonName = "timeStamp",
                  value = CIJobEventProto::timeStamp
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "author",
                  number = 5,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "author",
                  value = CIJobEventProto::author
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "email",
                  number = 6,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "email",
                  value = CIJobEventProto::email
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "branch",
                  number = 7,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "branch",
                  value = CIJobEventProto::branch
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "commit_hash",
                  number = 8,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "commitHash",
                  value = CIJobEventProto::commitHash
              ))
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "repository",
                  number = 9,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "repository",
                  value = CIJobEventProto::repository
              ))
              // The pull request number is carried as text, so it is neither parsed nor
              // range-checked here.
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "pull_request_number",
                  number = 10,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "pullRequestNumber",
                  value = CIJobEventProto::pullRequestNumber
              ))
              // Platform is the last field, number 11, matching the capacity of 11 given to
              // buildList.
              add(FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "platform",
                  number = 11,
                  type = FieldDescriptor.Type.Enum(
                         CIPlatformEnumProto.Value,
                         hasPresence = true
                         ),
                  jsonName = "platform",
                  value = CIJobEventProto::platform
              ))
            }
      )
  }
}
