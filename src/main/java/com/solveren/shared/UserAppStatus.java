/*
 * Holds a user's subscription type, curriculum assignment, coach profile, group membership and
 * program configuration, read from JSON through the JsonCreator constructor. Only the subscription
 * type is marked non-null. The deprecated programStartTime and branding fields are not JSON
 * inputs: the constructor copies them out of programConfiguration, or sets them to null when it is
 * absent. getCurriculum unwraps the assignment to its curriculum, and hasSameCurriculum compares
 * two statuses by that value.
 */
package com.solveren.shared;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.solveren.shared.groups.model.GroupMembership;
import com.solveren.shared.profiles.model.NoomProfile;
import com.solveren.shared.program.configuration.ProgramConfiguration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDateTime;

public class UserAppStatus {
    @Nonnull
    public final UserSubscriptionType userSubscriptionType;
    @Nullable
    public final CurriculumAssignment curriculumAssignment;
    @Nullable
    public final NoomProfile coachProfile;
    @Nullable
    public final GroupMembership groupMembership;
    @Nullable
    public final ProgramConfiguration programConfiguration;

    /**
     * Derived in the constructor from programConfiguration; it stays null whenever
     * programConfiguration is null.
     */
    @Deprecated
    @Nullable
    public final LocalDateTime programStartTime;

    @Deprecated
    @Nullable
    public final String branding;

    @JsonCreator
    public UserAppStatus(
            @JsonProperty("userSubscriptionType") @Nonnull UserSubscriptionType userSubscriptionType,
            @JsonProperty("curriculumAssignment") @Nullable CurriculumAssignment curriculumAssignment,
            @JsonProperty("coachProfile") @Nullable NoomProfile coachProfile,
            @JsonProperty("groupMembership") @Nullable GroupMembership groupMembership,
            @JsonProperty("programConfiguration") @Nullable ProgramConfiguration programConfiguration)
    {
        this.userSubscriptionType = userSubscriptionType;
        this.curriculumAssignment = curriculumAssignment;
        this.coachProfile = coachProfile;
        this.groupMembership = groupMembership;
        this.programConfiguration = programConfiguration;
        // Every final field must be assigned on each path, so the else branch sets the copied
        // fields to null explicitly.
        if (programConfiguration != null) {
            this.programStartTime = programConfiguration.programStartTime;
            this.branding = programConfiguration.branding;
        } else {
            this.programStartTime = null;
            this.branding = null;
        }
    }

    /**
     * Convenience method for fetching the curriculum directly (rather than CurriculumAssignment and
     * checking if it exists and de-referencing it)
     * @return raw Curriculum
     */
    @Nullable
    public Curriculum getCurriculum() {
        // Returns null when the user has no curriculum assignment.
        return this.curriculumAssignment != null ? this.curriculumAssignment.curriculum : null;
    }

    /**
     * False when the argument is null. When both statuses lack an assignment, both curricula are
     * null and the result is true. Curriculum is an enum, so == checks the same constant; for
     * example, two NDPP assignments give true.
     */
    public boolean hasSameCurriculum(@Nullable UserAppStatus userAppStatus) {
        return userAppStatus != null && userAppStatus.getCurriculum() == getCurriculum();
    }
}
