/*
 * SQLite table of meal pictures that takes part in replication through ReplicatedTable. Local
 * inserts and inserts received from the server share insertPicture, differing only in the flag
 * handed to fillReplicationColumnValues. Day-based methods normalise dateConsumed to the start of
 * the day so that equality matches work. Time slots are stored as enum ordinals in SQL but read
 * back from replication JSON by name. uuidToJsonObject and executeInsertUpdateFromJsonObject
 * convert rows to and from the replication format keyed by uuid.
 */
package com.lorbebex.calorific.pictures;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.replication.ReplicationUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.common.sql.replication.ReplicatedTable;

import java.text.ParseException;
import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PicturesTable extends ReplicatedTable
{
	private CalorificDatabase database;
	public static final String TABLE_NAME = "Pictures";

	public PicturesTable( CalorificDatabase database )
	{
		this.database = database;
	}
	
	public static void createDatabaseTable( SQLiteDatabase db )
	{
		// timeInserted has a default, but insertPicture always supplies it explicitly.
		final String createTable = 	"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
																								" uuid BLOB, " +
																								" timeInserted DATETIME DEFAULT CURRENT_TIMESTAMP, " +
																								" dateConsumed DATE, " +
																								" timeSlot INTEGER, " +
																								" uri STRING, " +
																								" generationUpdated INTEGER) ";
		db.execSQL( createTable );
	}

	public void getPicturesForFoodDay( FoodDay foodDay )
	{
		// Unlike the other day queries this does not call getBeginningOfDay, so it matches only
		// when foodDay's date is already at the start of the day.
		String day = SqlDateUtils.getSQLDateTimeString( foodDay.getDate() );
		String sqlQuery = "SELECT timeInserted, timeSlot, uri FROM " + TABLE_NAME + " WHERE dateConsumed = '" + day + "' ORDER BY timeInserted";
		Cursor q = database.getReadableDatabase().rawQuery( sqlQuery, null);
		while( q.moveToNext() )
		{
			// Ordinals are stored, so reordering the TimeSlot constants would remap existing rows.
			TimeSlot timeSlot = TimeSlot.values()[q.getInt(1)];
			foodDay.addPictureUri( timeSlot, q.getString( 2 ) );
		}
		q.close();		
	}

	public String getPictureForDayAndTimeSlot( Calendar calendar, TimeSlot timeSlot )
	{
		String dateConsumed = SqlDateUtils.getSQLDateTimeString( DateUtils.getBeginningOfDay( calendar ) );
		// Several pictures can share a day and slot; the newest by timeInserted wins, and null is
		// returned when none exists.
		String sqlQuery = "SELECT uri FROM " + TABLE_NAME + " WHERE" + 
									" dateConsumed = '" + dateConsumed + "'"
									+ " AND timeSlot = " + timeSlot.ordinal() + 
									" ORDER BY timeInserted DESC LIMIT 1";
		Cursor q = database.getReadableDatabase().rawQuery( sqlQuery, null);
		String returnValue = null;
		if( q.moveToNext() )
		{
			returnValue = q.getString( 0 );
		}
		q.close();
		return returnValue;
	}

	public void insertPicture( FoodPicture picture )
	{
		insertPicture( picture, false );
	}

	public void insertPictureFromReplication( FoodPicture picture )
	{
		insertPicture( picture, true );
	}
	
	private void insertPicture( FoodPicture picture, boolean isDownloadedFromServer )
	{
		// Normalised to midnight so the queries that compare dateConsumed by equality find this
		// row.
		String dateConsumed = SqlDateUtils.getSQLDateTimeString( DateUtils.getBeginningOfDay( picture.dateConsumed ) );
		SQLiteDatabase db = database.getWritableDatabase();
		
		ContentValues rowValues = new ContentValues( 4 );
		rowValues.put( "timeInserted",	SqlDateUtils.getSQLDateTimeString( picture.timeInserted ) );
		rowValues.put( "dateConsumed",	dateConsumed );
		rowValues.put( "timeSlot", picture.timeSlot.ordinal() );
		rowValues.put( "uri", picture.uri );
				
		// The uuid and the server flag go to the database helper, which adds the replication
		// columns to the same row values.
		database.fillReplicationColumnValues( rowValues, picture.uuid, TABLE_NAME, isDownloadedFromServer );
		
		db.replace( TABLE_NAME, "", rowValues );
	}

	public void removePictures( Calendar calendar, TimeSlot timeSlot )
	{
		String dateConsumed = SqlDateUtils.getSQLDateTimeString( DateUtils.getBeginningOfDay( calendar ) );
		// Deletes every picture row for that day and slot, not just the newest one.
		String whereClause = 		"dateConsumed = '" + dateConsumed + "' "
											+ "AND timeSlot = " + timeSlot.ordinal();
		database.getWritableDatabase().delete( TABLE_NAME, whereClause, null );		
	}
	
	public FoodPicture getPictureByUUID( UUID uuid )
	{
		// The uuid is encoded by UuidUtils into a literal that SQLite can compare against the BLOB
		// column.
		String sqlQuery = "SELECT timeInserted, dateConsumed, timeSlot, uri FROM " + TABLE_NAME + " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		Cursor q = database.getReadableDatabase().rawQuery( sqlQuery, null);
		
		FoodPicture pictureObject = null;
		
		if( q.moveToNext() )
		{
			pictureObject = new FoodPicture();
			pictureObject.timeInserted = SqlDateUtils.getCalendarFromLocalDateTimeString( q.getString( 0 ) );
			// dateConsumed is parsed with the same local date-time format as timeInserted because
			// both are written through getSQLDateTimeString.
			pictureObject.dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString( q.getString( 1 ) );
			pictureObject.timeSlot = TimeSlot.values()[q.getInt(2)];
			pictureObject.uri = q.getString(3);
		}
		
		q.close();		
		return pictureObject;
	}

	@Override
	public JSONObject uuidToJsonObject( UUID uuid ) throws JSONException
	{
		FoodPicture foodPicture = getPictureByUUID( uuid );
		// A uuid with no row yields null rather than an empty object.
		if( foodPicture == null )
			return null;
		
		JSONObject jsonObject = new JSONObject();
		// executeInsertUpdateFromJsonObject reads these fields back, with timeSlot taken by enum
		// name, so the two methods must stay in step.
		ReplicationUtils.addCommonFieldsToJson( jsonObject, foodPicture.timeInserted, foodPicture.dateConsumed, foodPicture.timeSlot );
		jsonObject.put( "uri", foodPicture.uri );
		return jsonObject;
	}

	@Override
	public void executeInsertUpdateFromJsonObject( JSONObject element, UUID uuid )
	{
		FoodPicture pic = new FoodPicture();
		// A parse or JSON error is logged and the element is skipped, so nothing is inserted for
		// it.
		try
		{
			pic.uuid = uuid;
			pic.timeInserted = DateUtils.getCalendarFromDate( ReplicationUtils.getTimeFormat().parse( element.getString( "timeInserted" ) ) );
			pic.dateConsumed = DateUtils.getCalendarFromDate( ReplicationUtils.getDateFormat().parse( element.getString( "dateConsumed" ) ) );
			pic.timeSlot = TimeSlot.valueOf( element.getString( "timeSlot" ) );
			pic.uri = element.getString( "uri" );
			
			// Passing true marks the row as downloaded from the server for
			// fillReplicationColumnValues.
			insertPictureFromReplication( pic );
		}
		catch( ParseException e )
		{
			e.printStackTrace();
		}
		catch( JSONException e )
		{
			e.printStackTrace();
		}
	}

	@Override
	public String getTableName()
	{
		return PicturesTable.TABLE_NAME;
	}

	@Override
	public String getReplicationRequestObjectName()
	{
		// Name under which this table's records are identified in replication requests.
		return "foodPicture";
	}
}
