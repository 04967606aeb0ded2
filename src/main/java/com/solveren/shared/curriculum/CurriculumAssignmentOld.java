/*
 * Deprecated assignment that stores an access code, a CurriculumOld and a start date. The
 * three-argument constructor maps a current Curriculum to the old enum by name, and the old enum
 * also accepts synonym names. PLATINUMOBESITYV1 resolves from the name "OP" and reports its name
 * as "OP".
 */
package com.solveren.shared.curriculum;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.common.utils.CustomJsonSerializers;
import com.lorbebex.common.utils.EnumUtils;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDate;

@Deprecated
public class CurriculumAssignmentOld {
    private String accessCode;
    private CurriculumOld curriculum;
    @JsonSerialize(using=CustomJsonSerializers.LocalDateToStoredCalendarSerializer.class)
    @JsonDeserialize(using=CustomJsonDeserializers.LocalDateFromStoredCalendarDeserializer.class)
    private LocalDate startDate;

    /**
     * Leaves every field null.
     */
    public CurriculumAssignmentOld() { }

    /**
     * curr must be non-null because its name is read. Curriculum.OP resolves through the synonym
     * to PLATINUMOBESITYV1. A name with no old constant or synonym, such as FREE, leaves
     * curriculum null.
     */
    public CurriculumAssignmentOld(String accessCode, Curriculum curr, LocalDate startDate) {
        this.accessCode = accessCode;
        this.curriculum = CurriculumOld.valueOfCurriculum(curr.name());
        this.startDate = startDate;
    }

    /**
     * The access code is readable in code but excluded from JSON output.
     */
    @JsonIgnore
    public String getAccessCode() { return accessCode; }

    public CurriculumOld getCurriculum() {
        return curriculum;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public enum CurriculumOld {
        NDPP(true),
        // Also resolved from the name "OP".
        PLATINUMOBESITYV1(true, "OP"),
        HTN(true),
        PHTN(true),
        VIP(true),
        DBM(true),
        DBMKO(true),
        CDH(true),
        COACH(false),
        ;

        private boolean isStructured;
        /**
         * Empty for most constants; only the varargs constructor fills it.
         */
        private Set<String> synonyms;

        CurriculumOld(boolean isStructured) {
            this.isStructured = isStructured;
            this.synonyms = new HashSet<>();
        }

        /**
         * Runs the one-argument constructor first, then replaces its empty set with the given
         * synonyms.
         */
        CurriculumOld(boolean isStructured, String ... synonyms) {
            this(isStructured);
            this.synonyms = CollectionUtils.asSet(synonyms);
        }

        /**
         * Looks up the exact constant name first. If that gives null, it scans the constants in
         * declaration order and the first one listing the name as a synonym wins. The result is
         * null when nothing matches.
         */
        public static CurriculumOld valueOfCurriculum(String name) {
            CurriculumOld value = EnumUtils.safeValueOf(CurriculumOld.class, name);
            if (value==null) {
                for (CurriculumOld curriculum : CurriculumOld.values()) {
                    if (curriculum.synonyms.contains(name)) {
                        value = curriculum;
                        break;
                    }
                }
            }
            return value;
        }

        /**
         * Builds a new set on each call, so changes to it do not reach the stored synonyms; for
         * PLATINUMOBESITYV1 it holds "OP" and "PLATINUMOBESITYV1".
         */
        public Set<String> getCurriculumNames() {
            Set<String> names = new HashSet<>(synonyms);
            names.add(this.name());
            return names;
        }

        /**
         * Reports "OP" for PLATINUMOBESITYV1, matching the current Curriculum.OP name; every other
         * constant reports its own name.
         */
        public String getName() {
            return this==PLATINUMOBESITYV1? "OP" : this.name();
        }

        public boolean isStructured() {
            return isStructured;
        }

    }
}
