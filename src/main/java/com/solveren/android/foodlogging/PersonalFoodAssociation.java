/*
 * Holds one directed pairing of a logged food with another food in a time slot, with value
 * equality so that duplicate pairings collapse in hash sets.
 */
package com.solveren.android.foodlogging;

import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.TimeSlot;

import java.util.UUID;

class PersonalFoodAssociation {
    private UUID loggedFoodUUID;
    private UUID associatedFoodUUID;
    private TimeSlot timeSlot;

    PersonalFoodAssociation(UUID loggedFoodUUID, UUID associatedFoodUUID, TimeSlot timeSlot) {
        this.loggedFoodUUID = loggedFoodUUID;
        this.associatedFoodUUID = associatedFoodUUID;
        this.timeSlot = timeSlot;
    }

    /**
     * Equal when both UUIDs match by equals and the time slots are the same instance. The UUIDs
     * must be non-null here, and all three fields must be non-null in hashCode.
     */
    public boolean equals(Object other) {
        if (!(other instanceof PersonalFoodAssociation)) {
            return false;
        }
        PersonalFoodAssociation otherPersonalFoodAssociation = (PersonalFoodAssociation) other;
        return this.getLoggedFoodUUID().equals(otherPersonalFoodAssociation.getLoggedFoodUUID())
                && this.getAssociatedFoodUUID().equals(otherPersonalFoodAssociation.getAssociatedFoodUUID())
                && this.getTimeSlot() == otherPersonalFoodAssociation.getTimeSlot();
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

    /**
     * Hashes the text of both UUIDs and the slot ordinal joined by "=". Pairs that are equal under
     * equals have the same UUIDs and slot, so they get the same hash.
     */
    public int hashCode() {
        return StringUtils.join(this.loggedFoodUUID.toString() + "=" + this.associatedFoodUUID.toString() + "=" + Integer.toString(this.timeSlot.ordinal())).hashCode();
    }
}
