/*
 * Holds an immutable snapshot of a user profile for JSON exchange. Jackson reads it through the
 * annotated constructor and writes it from the public final fields. The @Nullable reference and
 * boxed fields may be null when the JSON omits them, while the two boolean flags are primitives.
 */
package com.solveren.shared.profiles.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.solveren.model.profile.NoomProfile.Gender;

import java.util.Calendar;

import javax.annotation.Nullable;

/**
 * Fields are detected only if public; every field here is public, so each one is written under its
 * own name.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class ExpandedNoomProfile {
  public final String accessCode;
  @Nullable
  public final String name;
  @Nullable
  public final String nickname;
  @Nullable
  public final Integer age;
  @Nullable
  public final Gender gender;
  @Nullable
  public final Float heightInCm;
  @Nullable
  public final Calendar lastOpenTime;
  @Nullable
  public final Calendar lastContactTime;
  public final Calendar accountCreatedClientTime;
  @Nullable
  public final String profilePictureURL;
  @Nullable
  public final Integer groupId;
  @Nullable
  public final String groupName;
  @Nullable
  public final UserWeightChange weightChange;
  @Nullable
  public final CurriculumAssignment curriculum;
  @Nullable
  public final Float targetWeightInKg;
  /**
   * Primitive flags: when the JSON omits them, Jackson's default behavior passes false.
   */
  public final boolean webSignup;
  public final boolean installed;
  @Nullable
  public final Platform mostRecentPlatform;
  @Nullable
  public final String language;

  /**
   * The JSON property accountCreatedClientTime arrives as clientAccountCreatedTime, and curriculum
   * arrives as curriculumAssignment. Both are stored in fields named after their JSON properties,
   * so writing uses the same keys that reading accepts.
   */
  @JsonCreator
  public ExpandedNoomProfile(@JsonProperty("accessCode") String accessCode,
                             @JsonProperty("name") String name,
                             @JsonProperty("nickname") String nickname,
                             @JsonProperty("age") Integer age,
                             @JsonProperty("gender") Gender gender,
                             @JsonProperty("heightInCm") Float heightInCm,
                             @JsonProperty("lastOpenTime") Calendar lastOpenTime,
                             @JsonProperty("lastContactTime") Calendar lastContactTime,
                             @JsonProperty("accountCreatedClientTime") Calendar clientAccountCreatedTime,
                             @JsonProperty("profilePictureURL") String profilePictureURL,
                             @JsonProperty("groupId") Integer groupId,
                             @JsonProperty("groupName") String groupName,
                             @JsonProperty("weightChange") UserWeightChange weightChange,
                             @JsonProperty("curriculum") CurriculumAssignment curriculumAssignment,
                             @JsonProperty("targetWeightInKg") Float targetWeightInKg,
                             @JsonProperty("webSignup") boolean webSignup,
                             @JsonProperty("installed") boolean installed,
                             @JsonProperty("mostRecentPlatform") Platform mostRecentPlatform,
                             @JsonProperty("language") String language) {
    // There is no validation or copying: the Calendar objects are stored as passed, so a caller
    // that changes one afterward changes this profile too.
    this.accessCode = accessCode;
    this.name = name;
    this.nickname = nickname;
    this.age = age;
    this.gender = gender;
    this.heightInCm = heightInCm;
    this.lastOpenTime = lastOpenTime;
    this.lastContactTime = lastContactTime;
    this.accountCreatedClientTime = clientAccountCreatedTime;
    this.profilePictureURL = profilePictureURL;
    this.groupId = groupId;
    this.groupName = groupName;
    this.weightChange = weightChange;
    this.curriculum = curriculumAssignment;
    this.targetWeightInKg = targetWeightInKg;
    this.webSignup = webSignup;
    this.installed = installed;
    this.mostRecentPlatform = mostRecentPlatform;
    this.language = language;
  }
}
