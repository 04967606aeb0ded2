/*
 * One curriculum assignment record for an access code. It holds the curriculum, its start date,
 * and the time the assignment began, plus an end time that stays null while the assignment is
 * current.
 */
package com.solveren.shared.curriculum;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class CurriculumAssignmentRow {
    @Nonnull
    public final String accessCode;
    @Nonnull
    public final Curriculum curriculum;
    @Nonnull
    public final LocalDate curriculumStartDate;
    @Nonnull
    public final LocalDateTime assignmentStartTime;

    @Nullable
    public final LocalDateTime assignmentEndTime;

    public CurriculumAssignmentRow(
            @Nonnull String accessCode,
            @Nonnull Curriculum curriculum,
            @Nonnull LocalDate curriculumStartDate,
            @Nonnull LocalDateTime assignmentStartTime,
            @Nullable LocalDateTime assignmentEndTime)
    {
        this.accessCode = accessCode;
        this.curriculum = curriculum;
        this.curriculumStartDate = curriculumStartDate;
        this.assignmentStartTime = assignmentStartTime;
        this.assignmentEndTime = assignmentEndTime;
    }

    /**
     * Activity depends only on the end time being absent. Any non-null end time, even one in the
     * future, makes the assignment count as inactive.
     */
    public boolean isActive() {
        return assignmentEndTime == null;
    }
}
