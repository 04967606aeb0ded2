/*
 * Converts a group id and its member list to and from JSON with org.json. fromJson parses a
 * string, fromJSONObject reads groupId and each element of members into a
 * DeprecatedGroupMemberEntry, and toJSONObject or toJson walk the same path back. Each entry
 * carries profile and membership data as nested JSON handled by GroupProfileData and JsonUtils.
 */
package com.solveren.shared.groups.deprecated;

import com.solveren.common.utils.JsonUtils;
import com.solveren.wlc.groups.model.GroupMembershipData;
import com.solveren.shared.groups.model.GroupProfileData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DeprecatedGroupMemberList {
  private int groupId;
  private List<DeprecatedGroupMemberEntry> members;

  public DeprecatedGroupMemberList(int groupId, List<DeprecatedGroupMemberEntry> members) {
    this.groupId = groupId;
    this.members = members;
  }

  /**
   * getInt and getJSONArray throw JSONException when a key is absent or mistyped, and an entry
   * failure propagates, so one bad member rejects the whole list.
   */
  public static DeprecatedGroupMemberList fromJSONObject(JSONObject jsonObject) throws JSONException {
    int groupId = jsonObject.getInt("groupId");

    List<DeprecatedGroupMemberEntry> memberList = new ArrayList<DeprecatedGroupMemberEntry>();
    JSONArray membersArray = jsonObject.getJSONArray("members");

    // Entries are added in array order, so member order survives a round trip.
    for(int i = 0; i < membersArray.length(); i++) {
      DeprecatedGroupMemberEntry entry = DeprecatedGroupMemberEntry.fromJSONObject(membersArray.getJSONObject(i));
      memberList.add(entry);
    }

    return new DeprecatedGroupMemberList(groupId, memberList);
  }

  /**
   * Any exception while parsing is printed and swallowed, so a bad string yields null and callers
   * must check for it.
   */
  public static DeprecatedGroupMemberList fromJson(String json) {
    DeprecatedGroupMemberList instance = null;

    try {
      JSONObject jsonObject = new JSONObject(json);
      instance = fromJSONObject(jsonObject);
    } catch(Exception e) {
      e.printStackTrace();
    }

    return instance;
  }

  public List<DeprecatedGroupMemberEntry> getMembers() {
    return this.members;
  }

  public JSONObject toJSONObject() throws JSONException {
    JSONObject groupObject = new JSONObject();

    groupObject.put("groupId", groupId);
    JSONArray groupMembersArray = new JSONArray();

    // members and each entry in it must be non-null, or this loop throws NullPointerException.
    for(DeprecatedGroupMemberEntry member : members) {
      groupMembersArray.put(member.toJSONObject());
    }

    groupObject.put("members", groupMembersArray);
    return groupObject;
  }

  /**
   * Unlike fromJson, a failure here surfaces as an unchecked exception.
   */
  public String toJson() {
    try {
      return toJSONObject().toString();
    } catch(JSONException e) {
      throw new RuntimeException(e);
    }
  }

  @Deprecated
  public static class DeprecatedGroupMemberEntry {
    public String accessCode;
    public GroupProfileData profileData;
    public GroupMembershipData membershipData;

    public static DeprecatedGroupMemberEntry fromJSONObject(JSONObject jsonObject) throws JSONException {
      DeprecatedGroupMemberEntry self = new DeprecatedGroupMemberEntry();
      self.accessCode = jsonObject.getString("accessCode");
      // profileData is read as a string holding JSON and parsed again by GroupProfileData.
      String profileDataJson = jsonObject.getString("profileData");
      self.profileData = GroupProfileData.createFromJson(profileDataJson);
      String membershipDataJson = jsonObject.getString("membershipData");
      self.membershipData = JsonUtils.fromJsonNoRethrow(membershipDataJson, GroupMembershipData.class);
      return self;
    }

    public JSONObject toJSONObject() throws JSONException {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("accessCode", accessCode);
      jsonObject.put("profileData", profileData.toJSONObject());
      // The membership data is turned into a JSON string by JsonUtils and reparsed into a
      // JSONObject, so it nests as an object rather than a quoted string.
      jsonObject.put("membershipData", new JSONObject(JsonUtils.toJsonNoRethrow(membershipData)));
      return jsonObject;
    }
  }
}
