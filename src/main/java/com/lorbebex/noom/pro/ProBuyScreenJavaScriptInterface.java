/*
 * Takes a URL query string from page JavaScript and parses it into name/value pairs. It groups
 * repeated names into ordered sets of distinct values and turns them into the name-to-array map
 * that BuyScreenMetaData.fromParameters accepts. The result is stored as JSON under the
 * BUY_SCREEN_META_DATA setting, through a settings table built once per instance over the database
 * returned by CalorificDatabase.getInstance.
 */
package com.lorbebex.noom.pro;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;

public class ProBuyScreenJavaScriptInterface {
	
	private SettingsTable settingsTable;
	
	public ProBuyScreenJavaScriptInterface(Context context) {
		CalorificDatabase calorificDatabase = CalorificDatabase.getInstance(context);
		settingsTable = new SettingsTable(calorificDatabase);
	}
	
	private static List<NameValuePair> getValuesFromQueryString(String queryString) {
		List<NameValuePair> valuesFromQueryString = null;
		try {
			// Wraps the bare query string in a URI that has only its query part set, so
			// URLEncodedUtils can split and decode it. On a URISyntaxException the trace is
			// printed and null is returned.
			URI uriFromQueryString = URIUtils.createURI(null, null, 0, null, queryString, null);
			valuesFromQueryString = URLEncodedUtils.parse(uriFromQueryString, "UTF8");
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		return valuesFromQueryString;
	}


	/**
	 * Callable from page script through the WebView bridge. Example: "a=1&a=2&a=1&b=x" groups to
	 * {a:[1,2], b:[x]} before conversion.
	 */
	@JavascriptInterface
	public void saveBuyScreenData(String queryString) {
		
		List<NameValuePair> values = getValuesFromQueryString(queryString);
		
		Map<String, Set<String>> groupParameters = groupUrlParameters(values);
		
		Map<String, String[]> paramNameToStringArrayMap = new HashMap<String, String[]>();
		for (Map.Entry<String, Set<String>> entry : groupParameters.entrySet()) {
			// Copying into a presized array keeps the set's insertion order for each name.
			paramNameToStringArrayMap.put(entry.getKey(), entry.getValue().toArray(new String[entry.getValue().size()]));
		}
		
		
		BuyScreenMetaData buyScreenMetaData = BuyScreenMetaData.fromParameters(paramNameToStringArrayMap);
		
		// A JSON failure only prints the trace and nothing is saved.
		try {
			Setting setting = new Setting(Setting.SettingName.BUY_SCREEN_META_DATA, buyScreenMetaData.toJson());
			
			settingsTable.saveSetting(setting);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Groups pairs by name. LinkedHashMap keeps the order in which names are first seen, and
	 * LinkedHashSet drops a repeated value for a name while keeping first-seen order. An empty
	 * list yields an empty map.
	 */
	public static Map<String, Set<String>> groupUrlParameters(List<NameValuePair> values) {

		
		Map<String, Set<String>> answer = new LinkedHashMap<String, Set<String>>();
		for (NameValuePair nameValuePair : values) {
			
			if (!answer.containsKey(nameValuePair.getName())) {
				answer.put(nameValuePair.getName(), new LinkedHashSet<String>());
			}
			
			answer.get(nameValuePair.getName()).add(nameValuePair.getValue());
		}
		
		return answer;
	}

	
}
