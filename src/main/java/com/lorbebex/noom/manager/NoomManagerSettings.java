package com.lorbebex.noom.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

/**
 * Accessors for the "noomManager" preference file. Through createFromOtherPackage, they read that
 * file in the com.lorbebex.noom.manager package instead of this app's own.
 */
public class NoomManagerSettings
{
	public static final String PREFERENCE_FILE_NAME = "noomManager";

    public static final String KEY_DEBUG_MODE_ENABLED = "key_preferences_debug_enabled";
    public static final String KEY_DEBUG_OUTPUT_ENABLED = "key_preferences_debug_output_enabled";
    public static final String KEY_DEBUG_VERBOSITY_LEVEL = "key_preferences_debug_verbosity_level";
    public static final String KEY_NOOM_WALK_CONNECT_TO_MARK = "key_preferences_debug_connect_to_mark";
	public static final String KEY_TOMCAT_SERVER_OVERRIDE = "key_tomcat_server_override";
    public static final String KEY_TEST_USER_NAME = "key_preferences_test_user_name";
    public static final String KEY_TEST_USER_PASS = "key_preferences_test_user_pass";

    private PreferenceFileHelper helper;

    public NoomManagerSettings(Context appContext)
    {
        this.helper = new PreferenceFileHelper(appContext, PREFERENCE_FILE_NAME);
    }

    public boolean isDebugModeEnabled()
	{
		// Debug mode and debug output default to off, and verbosity defaults to 3 when nothing is
		// stored.
		return helper.getBoolean(KEY_DEBUG_MODE_ENABLED, false);
	}

    public Boolean isDebugOutputEnabled()
    {
        return helper.getBoolean(KEY_DEBUG_OUTPUT_ENABLED, false);
    }

    public Integer getDebugVerbosityLevel()
    {
        return helper.getInt(KEY_DEBUG_VERBOSITY_LEVEL, 3);
    }

	/**
	 * Get the Tomcat server override string
	 */
	public String getTomcatOverride()
	{
		// Null means no override has been stored.
		return helper.getString(KEY_TOMCAT_SERVER_OVERRIDE, null);
	}

	/**
	 * Set the Tomcat server override string
	 * @param override String value for Tomcat server override.
	 */
	public void setTomcatOverride(String override)
	{
		helper.setString(KEY_TOMCAT_SERVER_OVERRIDE, override);
	}

    /**
     * Get the String value for the username.
     */
    public String getTestUserName()
    {
        // Null when no test user name has been stored.
        return helper.getString(KEY_TEST_USER_NAME, null);
    }

    /**
     * Set the test user name string
     * @param override String with test user name
     */
    public void setTestUserName(String override)
    {
        helper.setString(KEY_TEST_USER_NAME, override);
    }


    /**
     * Get the String value for the test user pass.
     */
    public String getTestUserPass()
    {
        // Null when no test password has been stored.
        return helper.getString(KEY_TEST_USER_PASS, null);
    }

    /**
     * Set the test user pass string
     * @param override String with test user pass
     */
    public void setTestUserPass(String override)
    {
        helper.setString(KEY_TEST_USER_PASS, override);
    }

    public boolean shouldConnectToMark()
    {
        return helper.getBoolean(KEY_NOOM_WALK_CONNECT_TO_MARK, false);
    }

    /**
     * Returns null when com.lorbebex.noom.manager is not installed, so callers must check for null.
     */
    public static NoomManagerSettings createFromOtherPackage(Context appContext)
	{
		NoomManagerSettings managerSettings = null;
		try
		{
			Context context = appContext.createPackageContext("com.lorbebex.noom.manager",  0);
			managerSettings = new NoomManagerSettings(context);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return managerSettings;
	}

    /**
     * Same lookup as createFromOtherPackage, but hands back the raw Context. It is null if the
     * package is missing.
     */
    public static Context createManagerContext(Context appContext)
    {
        Context context = null;
        try
        {
            context = appContext.createPackageContext("com.lorbebex.noom.manager", 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return context;
    }

    private static final String KEY_PROJECTS_LIST_JSON = "preference_projects_list_json_key";

    public void setProjectsListJson(String projectsListJson)
    {
        helper.setString(KEY_PROJECTS_LIST_JSON, projectsListJson);
    }

    public String getProjectsListJson()
    {
        // Unlike the other string getters, this defaults to an empty string, not null.
        return helper.getString(KEY_PROJECTS_LIST_JSON, "");
    }

}
