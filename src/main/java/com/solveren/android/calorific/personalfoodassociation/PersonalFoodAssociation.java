/*
 * Holds a directed pairing of a logged food UUID with another food UUID in one time slot.
 * PersonalFoodAssociationsTable uses these as set elements to decide which score rows to change.
 * equals and hashCode are both built from all three fields, so repeated pairs collapse inside a
 * HashSet.
 */
package com.solveren.android.calorific.personalfoodassociation;

import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.StringUtilsKt;

import java.util.UUID;

/*package*/ class PersonalFoodAssociation {

    private UUID loggedFoodUUID;
    private UUID associatedFoodUUID;
    private TimeSlot timeSlot;

    PersonalFoodAssociation(UUID loggedUUID, UUID associatedUUID, TimeSlot timeSlot) {
        this.loggedFoodUUID = loggedUUID;
        this.associatedFoodUUID = associatedUUID;
        this.timeSlot = timeSlot;
    }

    @Override
    public boolean equals(Object obj) {
        // The UUIDs are compared by value and the time slots with ==. Null fields throw here and
        // in hashCode.
        if (obj instanceof PersonalFoodAssociation) {
            PersonalFoodAssociation other = (PersonalFoodAssociation) obj;
            if (this.getLoggedFoodUUID().equals(other.getLoggedFoodUUID()) &&
                    this.getAssociatedFoodUUID().equals(other.getAssociatedFoodUUID()) &&
                    this.getTimeSlot() == other.getTimeSlot()) {
                return true;
            }
        }
        return false;
    }

    public UUID getAssociatedFoodUUID() {
        return associatedFoodUUID;
    }

    public UUID getLoggedFoodUUID() {
        return loggedFoodUUID;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    @Override
    public int hashCode() {
        // Joins the two UUID strings and the ordinal of the slot's SQL form with '=' separators,
        // then hashes the result. Equal objects share the same time-slot reference and so produce
        // the same string.
        return StringUtilsKt.join(loggedFoodUUID.toString() + '='
                + associatedFoodUUID.toString() + '='
                + TimeSlotSqlKt.toSql(timeSlot).ordinal()).hashCode();
    }
}
