/*
 * Holds a group's id and its member entries, built by Jackson from JSON through the annotated
 * constructors. Each entry pairs an access code with an optional profile and membership data, and
 * isFacilitator reads the member's role from that data.
 */
package com.solveren.model.group;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.userprofile.NoomProfile;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The members of a group, each with its access code, profile and membership data.
 */
public class GroupMemberList {
	public final int groupId;
	public final List<GroupMemberEntry> members;

	/**
	 * Jackson binds the "groupId" and "members" keys to these parameters; the list reference is
	 * stored as passed, not copied.
	 */
	@JsonCreator
	public GroupMemberList(@JsonProperty("groupId") int groupId, @JsonProperty("members") List<GroupMemberEntry> members) {
		this.groupId = groupId;
		this.members = members;
	}

	static public class GroupMemberEntry {

		public final String accessCode;
		@Nullable
		public final NoomProfile profile;
		public final GroupMembership.GroupMembershipData membershipData;

		@JsonCreator
		public GroupMemberEntry(@JsonProperty("accessCode") String accessCode,
								@JsonProperty("profile") NoomProfile profile,
								@JsonProperty("membershipData") GroupMembership.GroupMembershipData membershipData) {
			this.accessCode = accessCode;
			this.profile = profile;
			this.membershipData = membershipData;
		}

		/**
		 * A missing membershipData yields false instead of throwing; only the LEADER status counts
		 * as facilitator.
		 */
		public boolean isFacilitator() {
			return membershipData != null && membershipData.getStatus() == GroupMembership.GroupMembershipData.Status.LEADER;
		}
	}


}
