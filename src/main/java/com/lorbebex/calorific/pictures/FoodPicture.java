/*
 * Plain data holder for one meal picture: when it was inserted, the meal's day and time slot, and
 * the image URI; uuid identifies it for replication and the four-argument constructor leaves it
 * null.
 */
package com.lorbebex.calorific.pictures;

import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.UUID;

public class FoodPicture 
{
	public Calendar timeInserted;
	public Calendar dateConsumed;
	public TimeSlot timeSlot;
	public String uri;
	public UUID uuid;

	public FoodPicture( Calendar timeInserted, Calendar dateConsumed, TimeSlot timeSlot, String uri )
	{
		super();
		this.timeInserted = timeInserted;
		this.dateConsumed = dateConsumed;
		this.timeSlot = timeSlot;
		this.uri = uri;
	}

	public FoodPicture()
	{
	}
}
