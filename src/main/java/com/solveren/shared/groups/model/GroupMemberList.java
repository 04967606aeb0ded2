/*
 * Jackson-bound roster of one group: the group id plus one entry per member holding its access
 * code, an optional profile and its membership data. Facilitator status is read from the
 * membership data of each entry.
 */
package com.solveren.shared.groups.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.wlc.groups.model.GroupMembershipData;
import com.solveren.shared.profiles.model.NoomProfile;

import java.util.List;

import javax.annotation.Nullable;

public class GroupMemberList {

  public static class GroupMemberEntry {
    public final String accessCode;
    @Nullable
    public final NoomProfile profile;
    public final GroupMembershipData membershipData;

    @JsonCreator
    public GroupMemberEntry(@JsonProperty("accessCode") String accessCode, @JsonProperty("profile") NoomProfile profile, @JsonProperty("membershipData") GroupMembershipData membershipData) {
      this.accessCode = accessCode;
      this.profile = profile;
      this.membershipData = membershipData;
    }

    /**
     * A member without membership data counts as not a facilitator instead of failing with a
     * NullPointerException.
     */
    public boolean isFacilitator() {
      return membershipData != null && membershipData.isLeader();
    }
  }

  public final int groupId;
  public final List<GroupMemberEntry> members;

  @JsonCreator
  public GroupMemberList(@JsonProperty("groupId") int groupId, @JsonProperty("members") List<GroupMemberEntry> members) {
    this.groupId = groupId;
    // The list reference is kept as passed, so later changes to it by the caller show through this
    // object.
    this.members = members;
  }
}
