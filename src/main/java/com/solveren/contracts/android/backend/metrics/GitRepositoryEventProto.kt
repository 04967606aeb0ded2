/*
 * Defines an immutable protobuf message, built on the pbandk library, that records one event in a
 * git repository: a timestamp, an event kind, a target, the author and email, the branch, the
 * commit hash, the repository and a pull request number. The companion's descriptor lists the nine
 * fields with their wire numbers and JSON names, and pbandk uses it to encode, decode and map the
 * message to JSON. Every field is nullable and tracks presence, so null means the field is unset.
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
 * Each field defaults to null, so the no-argument constructor gives an empty message.
 * unknownFields holds fields read from the wire that match no descriptor entry.
 */
@Export
public data class GitRepositoryEventProto(
    public val timeStamp: Timestamp? = null,
    public val gitEvent: GitEventEnumProto.Value? = null,
    public val gitTarget: GitTargetEnumProto.Value? = null,
    public val author: String? = null,
    public val email: String? = null,
    public val branch: String? = null,
    public val commitHash: String? = null,
    public val repository: String? = null,
    public val pullRequestNumber: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this class, not as a plain
     * Message.
     */
    public override operator fun plus(other: Message?): GitRepositoryEventProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so no per-message
     * descriptor is built.
     */
    public override val descriptor: MessageDescriptor<GitRepositoryEventProto>
        get() = Companion.descriptor

    // Computed once and cached for this immutable message
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GitRepositoryEventProto> {
        /**
         * Lazy, so the empty message is built only once, on first access.
         */
        public val defaultInstance: GitRepositoryEventProto by lazy { GitRepositoryEventProto() }

        /**
         * Decoding is handed to decodeWithImpl, which builds a new instance from the decoder's
         * fields.
         */
        public override fun decodeWith(u: MessageDecoder): GitRepositoryEventProto = decodeWithImpl(u)

        /**
         * fullName uses the protobuf package, which differs from the Kotlin package. Other
         * encoders must use the same wire numbers as these fields to read the same bytes.
         */
        public override val descriptor: MessageDescriptor<GitRepositoryEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.metrics.GitRepositoryEventProto", messageClass =
                    GitRepositoryEventProto::class, messageCompanion = this, fields =
                    buildList(9) {
                        // The descriptor is passed as a property reference because it is still
                        // being initialized here. The time_stamp field is encoded as a nested
                        // Timestamp message.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "time_stamp",
                            number = 1, type =
                            FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion), value =
                            GitRepositoryEventProto::timeStamp, jsonName = "timeStamp"))
                        // The enum field tracks presence, so a null gitEvent is left off the wire.
                        // Otherwise it would be sent as a default value.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "git_event",
                            number = 2, type =
                            FieldDescriptor.Type.Enum(GitEventEnumProto.Value.Companion, hasPresence = true), value =
                            GitRepositoryEventProto::gitEvent, jsonName = "gitEvent"))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "git_target",
                            number = 3, type =
                            FieldDescriptor.Type.Enum(GitTargetEnumProto.Value.Companion, hasPresence = true), value =
                            GitRepositoryEventProto::gitTarget, jsonName = "gitTarget"))
                        // The string fields from here to field 9 track presence the same way, so
                        // each null value is skipped when encoding.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "author", number =
                            4, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::author, jsonName = "author"))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "email", number =
                            5, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::email, jsonName = "email"))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "branch", number =
                            6, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::branch, jsonName = "branch"))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "commit_hash",
                            number = 7, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::commitHash, jsonName = "commitHash"))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "repository",
                            number = 8, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::repository, jsonName = "repository"))
                        // The pull request number is stored as a string, not as a number, so its
                        // value is carried exactly as given.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                            "pull_request_number", number = 9, type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                            GitRepositoryEventProto::pullRequestNumber, jsonName =
                            "pullRequestNumber"))
                    })
    }
}
