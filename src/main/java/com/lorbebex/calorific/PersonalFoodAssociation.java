/*
 * Pairs a logged food with an associated food for one time slot. equals and hashCode both use all
 * three fields, so instances can serve as hash-set or map keys, but both methods require all three
 * fields to be non-null.
 */
package com.lorbebex.calorific;

import com.solveren.common.utils.StringUtils;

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
	
	public UUID getLoggedFoodUUID() {
		return loggedFoodUUID;
	}
	
	public UUID getAssociatedFoodUUID() {
		return associatedFoodUUID;
	}
	
	public TimeSlot getTimeSlot() {
		return timeSlot;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof PersonalFoodAssociation) {
			PersonalFoodAssociation objToCompare = (PersonalFoodAssociation)obj;
			if (this.getLoggedFoodUUID().equals(objToCompare.getLoggedFoodUUID()) 
			&& this.getAssociatedFoodUUID().equals(objToCompare.getAssociatedFoodUUID())
			&& this.getTimeSlot() == objToCompare.getTimeSlot()){
				return true;
			}else {
				return false;	
			}
		}else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// The hash comes from the string of both UUIDs and the slot ordinal joined by "=", so
		// objects that are equal produce matching hashes.
		return StringUtils.join(this.loggedFoodUUID.toString() + "=" + this.associatedFoodUUID.toString() + "=" + Integer.toString(this.timeSlot.ordinal())).hashCode();
	}
}
