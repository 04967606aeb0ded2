/*
 * Jackson-bound record tying an access code to a group id and its membership data, exposed only
 * through getters.
 */
package com.solveren.shared.groups.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.wlc.groups.model.GroupMembershipData;

public class GroupMembership {
  private int groupId;
  private String accessCode;
  /**
   * The JSON key differs from the field name, and the creator parameter below uses the same key,
   * so reading and writing agree.
   */
  @JsonProperty("membershipDataJson")
  private GroupMembershipData membershipData;

  @JsonCreator
  public GroupMembership(@JsonProperty("groupId") int groupId, @JsonProperty("accessCode") String accessCode, @JsonProperty("membershipDataJson") GroupMembershipData membershipData) {
    this.groupId = groupId;
    this.accessCode = accessCode;
    this.membershipData = membershipData;
  }

  public String getAccessCode() {
    return accessCode;
  }

  public int getGroupId() {
    return groupId;
  }

  public GroupMembershipData getMembershipData() {
    return membershipData;
  }

}
