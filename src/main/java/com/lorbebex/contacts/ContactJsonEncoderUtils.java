/*
 * Converts contact lists to and from a JSON array of objects with name, photoId and emails fields.
 * The encoder and the decoder use the same three keys, so text produced by encodeToJson can be
 * read back by decodeFroJson. Both public methods return null when a JSONException occurs.
 */
package com.lorbebex.contacts;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactJsonEncoderUtils {
	private static final String ATTRIBUTE_EMAILS = "emails";
	private static final String ATTRIBUTE_PHOTO_ID = "photoId";
	private static final String ATTRIBUTE_NAME = "name";
	
	public static String encodeToJson (ArrayList<GoogleContact> contacts) {
		String result = null;
		try {
			JSONArray jsonArray = new JSONArray();
			
			for (GoogleContact contact : contacts) {
				jsonArray.put(encodeToJson(contact));
			}
			
			// An empty list encodes to an empty JSON array. If a JSONException is caught, result
			// stays null.
			result = jsonArray.toString();
		} catch (JSONException e) {
		}
		
		return result;
	}
	
	private static JSONObject encodeToJson (GoogleContact contact) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		
		// The keys here must match those read in decodeFroJson, or decoding fails.
		jsonObject.put(ATTRIBUTE_NAME, contact.name);
		
		jsonObject.put(ATTRIBUTE_PHOTO_ID, contact.photoId);
		
		JSONArray emailsJsonArray = new JSONArray();
		for (String email : contact.emails) {
			emailsJsonArray.put(email);
		}
		
		jsonObject.put(ATTRIBUTE_EMAILS, emailsJsonArray);
		
		return jsonObject;
	}

	public static ArrayList<GoogleContact> decodeFroJson (String json) {
		ArrayList<GoogleContact> contacts = null; 
		try {
			contacts = new ArrayList<GoogleContact>();
			// Any JSONException here or below, such as malformed text or a missing name, photoId
			// or emails key in any element, drops the whole list and returns null, even after
			// earlier elements were decoded.
			JSONArray jsonArray = new JSONArray(json);
			
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				
				String name = jsonObject.getString(ATTRIBUTE_NAME);
				// getLong also accepts numbers written as strings or with a fraction, as the
				// org.json library coerces them.
				long photoId = jsonObject.getLong(ATTRIBUTE_PHOTO_ID);
				ArrayList<String> emails = decodeEmails(jsonObject);
				 
				GoogleContact contact = new GoogleContact(name, emails, photoId);
				contacts.add(contact); 
			}
			
			
		} catch (JSONException e) {
			contacts = null;
		}
		return contacts;
	}

	private static ArrayList<String> decodeEmails(JSONObject jsonObject) throws JSONException {
		ArrayList<String> emails = new ArrayList<String>();
		// The emails key must be present and hold an array; an empty array yields an empty list.
		JSONArray jsonArray = jsonObject.getJSONArray(ATTRIBUTE_EMAILS);
		
		for (int i = 0; i < jsonArray.length(); i++) {
			emails.add(jsonArray.getString(i));
		}
		
		return emails;
	}	
}
