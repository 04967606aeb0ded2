/*
 * Curriculum model built by Jackson through @JsonCreator constructors. These constructors swap any
 * absent collection for an empty one, so every @Nonnull collection field is non-null after
 * parsing. Days map to lists of assignment definitions. The offsets list goes through
 * CollectionUtils.sort, and CurriculumOffset is Comparable by date and then by creation time.
 */
package com.solveren.android.experiments.curriculum.models;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.CollectionUtils;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CurriculumDefinition {

	public final @Nonnull Map<Integer, CurriculumDayDefinition> curriculumDays;
	public final @Nonnull List<String> experimentTags;

	/**
	 * Offset of the curriculum content, in days into the program. Defaults to 0 when not defined.
	 */
	public final int contentOffsetInDays;

	public static class CurriculumDayDefinition {

		public final @Nonnull List<AssignmentDefinition> assignments;
		public boolean hideCalorieBar = false;

		@JsonCreator
		public CurriculumDayDefinition(
				@JsonProperty("assignments") List<AssignmentDefinition> assignments,
				@JsonProperty("hideCalorieBar") boolean hideCalorieBar) {

			// Keeps the list received from JSON as it is; only a missing list is replaced, by a
			// new mutable ArrayList.
			this.assignments = (assignments != null) ? assignments : new ArrayList<>();
			// Under Jackson's default settings, an absent hideCalorieBar reaches this primitive
			// parameter as false.
			this.hideCalorieBar = hideCalorieBar;
		}

	}

	/**
	 * Offsets of the curriculum, sorted by date and then by creation time.
	 */
	@Nonnull
	public final List<CurriculumOffset> curriculumOffsets;
	
	public static class CurriculumOffset implements Comparable<CurriculumOffset> {

		public int offsetInDays;
		public @Nonnull LocalDate date;
		
		/**
		 * The time the offset was created
		 */
		public @Nonnull ZonedDateTime timeCreated;

		@Override
		public int compareTo(@NonNull CurriculumOffset o) {
			// Orders by calendar date first, and creation time only breaks ties, so two offsets on
			// the same date sort earliest-created first. A null date or timeCreated throws
			// NullPointerException.
			int result = this.date.compareTo(o.date);
			if (result != 0) {
				return result;
			}
			return this.timeCreated.compareTo(o.timeCreated);
		}

		@JsonCreator
		protected CurriculumOffset(
				@JsonProperty("offsetInDays") int offsetInDays,
				@JsonProperty("date") LocalDate date,
				@JsonProperty("timeCreated") ZonedDateTime timeCreated) {

			this.offsetInDays = offsetInDays;
			this.date = date;
			this.timeCreated = timeCreated;
		}

	}

	@JsonCreator
	public CurriculumDefinition(
			@JsonProperty("curriculumDays") Map<Integer, CurriculumDayDefinition> curriculumDays,
			@JsonProperty("experimentTags") List<String> experimentTags,
			@JsonProperty("contentOffsetInDays") Integer contentOffsetInDays,
			@JsonProperty("curriculumOffsets") List<CurriculumOffset> curriculumOffsets) {

		this.curriculumDays = (curriculumDays != null) ? curriculumDays : new HashMap<>();
		this.experimentTags = (experimentTags != null) ? experimentTags : new ArrayList<>();
		this.contentOffsetInDays = (contentOffsetInDays != null) ? contentOffsetInDays : 0;

		// A missing offsets list becomes Collections.emptyList(), which is immutable, unlike the
		// HashMap and ArrayList defaults above, so callers must not add to it.
		this.curriculumOffsets = (curriculumOffsets != null) ? CollectionUtils.sort(curriculumOffsets, null)
				: Collections.emptyList();
	}
	
}
