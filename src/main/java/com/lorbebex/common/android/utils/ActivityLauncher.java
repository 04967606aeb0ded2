package com.lorbebex.common.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A helper class to ensure type safety into starting activities and avoid
 * a boatload of boilerplate code.
 */
public class ActivityLauncher {
	
	
	private Intent intent;
	private Context context;
	private Set<String> validNames;
	
	private ActivityLauncher(Context context, Intent intent, Enum<?>[]... enumValues) {
		super();
		this.context = context;
		this.intent = intent;
		this.validNames = getEnumNameSet(enumValues);
	}
	
	/**
	 * Extras are keyed by name only, so the same name in two enums would make both keys share one
	 * slot. That case throws IllegalStateException instead.
	 */
	protected static Set<String> getEnumNameSet(Enum<?>[]... enumValues) {
		Set<String> validNames = new HashSet<String>();
		for( Enum<?>[] valueSet : enumValues ){
			for( Enum<?> value : valueSet ) {
				String name = value.name();
				if( validNames.contains(name) ) {
					throw new IllegalStateException( "Duplicate enum name: " + name );
				}
				validNames.add(name);
			}
		}
		return validNames;
	}	
	
	/**
	 * Only the name is compared, so a constant from an unlisted enum passes if it shares a name
	 * with a listed one.
	 */
	protected static void validateEnumValue( Enum<?> value, Set<String> validNames ) {
		if( !validNames.contains(value.name()) ) {
			// courteous exception that explains the issue	
			throw new IllegalArgumentException( "Invalid extra key: " + value );
		}
	}
	
	/**
	 * Use this if you have a good activity class to launch
	 */
	public static ActivityLauncher withActivityClass( Context context, Class<? extends Activity> activityClass, Enum<?>[]... enumValues ) {
		Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, activityClass);
		return new ActivityLauncher(context, intent, enumValues);
	}

	/**
	 * Use this to start from an empty intent, with a common place to add any
	 * required flags, extras, etc.
	 * @return - the object to do the actual launch 
	 */
	public static ActivityLauncher withEmptyIntent(Context context, Enum<?>[]... enumValues) {
		Intent intent = new Intent();
		return new ActivityLauncher(context, intent, enumValues);
	}	
	
	/**
	 * Every typed withExtra validates the key before writing, so an unregistered enum fails while
	 * the intent is built.
	 */
	public ActivityLauncher withExtra(Enum<?> key, String value) {
		validateEnumValue(key, validNames);
		intent.putExtra(key.name(), value);
		return this;
	}

	/**
	 * A convenient for dealing with the common case of passing through the extras
	 * from a calling intent.
	 */
	public ActivityLauncher withExtras(Intent intent) {
		if( intent != null ) {
			return withExtras( intent.getExtras() );
		} else {
			return this;
		}
	}	
	
	/**
	 * Bundle keys are copied without validation against the enum names, and they overwrite earlier
	 * extras with the same name.
	 */
	public ActivityLauncher withExtras(Bundle bundle) {
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		return this;
	}

	public ActivityLauncher withExtra(Enum<?> key, boolean value) {
		validateEnumValue(key, validNames);
		intent.putExtra(key.name(), value);
		return this;
	}

	public ActivityLauncher withExtra(Enum<?> key, int value) {
		validateEnumValue(key, validNames);
		intent.putExtra(key.name(), value);
		return this;
	}

	public ActivityLauncher withExtra(Enum<?> key, Serializable value) {
		validateEnumValue(key, validNames);
		intent.putExtra(key.name(), value);
		return this;
	}

	public ActivityLauncher withExtra(Enum<?> key, Parcelable value) {
		validateEnumValue(key, validNames);
		intent.putExtra(key.name(), value);
		return this;
	}
	
	/**
	 * withEmptyIntent adds no flags. Starting from a non-Activity context needs
	 * FLAG_ACTIVITY_NEW_TASK on the intent.
	 */
	public void launch() {
		context.startActivity( intent );
	}
	
	/**
	 * This is the live intent, so changes made to it affect a later launch().
	 */
	public Intent getCurrentIntent() {
		return intent;
	}	
}
