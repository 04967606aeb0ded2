/*
 * Keeps the manager app's settings in one named preference file, read and written through a
 * PreferenceFileHelper with typed getters and setters for an employee flag, test credentials,
 * server overrides, debug options and a projects list stored as JSON. An instance can be built
 * from the caller's own context, or from another package's context by first creating a context for
 * the hard-coded manager package. This class keeps no copy of any value: each accessor asks the
 * helper on every call. Unset values fall back to false for flags, null for most strings, 3 for
 * verbosity and an empty string for the projects JSON.
 */
package com.solveren.android.manager.shared;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class NoomManagerSettings {

	/**
	 * The helper opens a file of this name in whichever context the constructor receives, so both
	 * ways of building an instance use the same file name.
	 */
	public static final String PREFERENCE_FILE_NAME = "noomManager";
	
	/**
	 * NOOM EMPLOYEE RELATED
	 */
	public static final String KEY_IS_NOOM_EMPLOYEE = "key_preferences_is_noom_employee";
	
	public static final String KEY_TEST_USER_NAME = "key_preferences_test_user_name";
	public static final String KEY_TEST_USER_PASS = "key_preferences_test_user_pass";
	
	public static final String KEY_BUYFLOW_OVERRIDE = "key_preferences_buyflow_override";
	public static final String KEY_TOMCAT_OVERRIDE = "key_preferences_tomcat_override";
    public static final String KEY_NOOM_WALK_CONNECT_TO_MARK = "key_preferences_debug_connect_to_mark";

	/**
	 * DEBUGGING PREFERENCES
	 */
	public static final String KEY_DEBUG_MODE_ENABLED = "key_preferences_debug_enabled";
	public static final String KEY_DEBUG_OUTPUT_ENABLED = "key_preferences_debug_output_enabled";
	public static final String KEY_DEBUG_VERBOSITY_LEVEL = "key_preferences_debug_verbosity_level";
	
	/**
	 * Private, unlike the other keys, so it can be reached only through the projects list
	 * accessors.
	 */
	private static final String KEY_PROJECTS_LIST_JSON = "preference_projects_list_json_key";
	
	private PreferenceFileHelper helper;

	public NoomManagerSettings (Context applicationContext) {
		helper = new PreferenceFileHelper(applicationContext, PREFERENCE_FILE_NAME);
	}
	
	/**
	 * Prints the stack trace and returns null when the manager package cannot be found, so callers
	 * must check for null before use.
	 */
	public static NoomManagerSettings createFromOtherPackage(Context contextOfOtherPackage) {
		try {
			Context managerContext = contextOfOtherPackage.createPackageContext("com.solveren.android.manager", Context.MODE_PRIVATE);
			return new NoomManagerSettings(managerContext);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Does the same package lookup as createFromOtherPackage but returns the bare Context, again
	 * null when the package is not found.
	 */
	public static Context createManagerContext(Context contextOfOtherPackage) {
		try {
			return contextOfOtherPackage.createPackageContext("com.solveren.android.manager", Context.MODE_PRIVATE);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

    /**
	 * NOOM EMPLOYEE RELATED
	 */
	public boolean isNoomEmployee() {
		return helper.getBoolean(KEY_IS_NOOM_EMPLOYEE, false);
	}
	
	public String getTestUserName() {
		return helper.getString(KEY_TEST_USER_NAME, null);
	}
	
	public String getTestUserPass() {
		return helper.getString(KEY_TEST_USER_PASS, null);
	}

	public void setTestUserName(String testUserName) {
		this.helper.setString(KEY_TEST_USER_NAME, testUserName);
	}
	
	public void setTestUserPass(String testUserPass) {
		this.helper.setString(KEY_TEST_USER_PASS, testUserPass);
	}
	
	public String getBuyflowOverride() {
		return this.helper.getString(KEY_BUYFLOW_OVERRIDE, null);
	}

    public boolean shouldConnectToMark() {
        return this.helper.getBoolean(KEY_NOOM_WALK_CONNECT_TO_MARK, false);
    }
	
	public void setTomcatOverride(String tomcatOverride) {
		this.helper.setString(KEY_TOMCAT_OVERRIDE, tomcatOverride);
	}

	public String getTomcatOverride() {
		return this.helper.getString(KEY_TOMCAT_OVERRIDE, null);
	}
	
	public boolean isDebugModeEnabled() {
		return helper.getBoolean(KEY_DEBUG_MODE_ENABLED, false);
	}
	
	public Boolean isDebugOutputEnabled() {
		return helper.getBoolean(KEY_DEBUG_OUTPUT_ENABLED, false);
	}
	
	public Integer getDebugVerbosityLevel () {
		// A verbosity of 3 is returned when nothing has been stored under this key.
		return helper.getInt(KEY_DEBUG_VERBOSITY_LEVEL, 3);
	}
	
	public String getProjectsListJson() {
		// Falls back to an empty string instead of null, unlike the other string getters, so a
		// missing list comes back as "".
		return helper.getString(KEY_PROJECTS_LIST_JSON, "");
	}

	public void setProjectsListJson(String projectsListJson) {
		helper.setString(KEY_PROJECTS_LIST_JSON, projectsListJson);
	}

}
