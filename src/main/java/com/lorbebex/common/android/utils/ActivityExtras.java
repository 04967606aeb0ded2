/*
 * Reads typed extras from a Bundle keyed by enum constant names, and checks every key against the
 * names of the enum arrays passed at creation. Both factories replace a null intent or bundle with
 * an empty Bundle, so every getter then returns its default. The name set and the key check come
 * from ActivityLauncher, and its withExtra methods also use key.name(), so the same enums give the
 * same keys on the sending and receiving sides.
 */
package com.lorbebex.common.android.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Set;

/**
 * An enum based interface to find Extras on a called Activity side.
 */
public class ActivityExtras {
	
	
	public static ActivityExtras getExtras(Intent intent, Enum<?>[]... enumValues) {
		if( intent != null ) {
			return getExtras( intent.getExtras(), enumValues );
		} else {			
			return new ActivityExtras( new Bundle(), enumValues );
		}
	}
	
	public static ActivityExtras getExtras(Bundle extras, Enum<?>[]... enumValues) {
		if (extras == null) {
			extras = new Bundle();
		}
		return new ActivityExtras(extras, enumValues);
	}	
	
	private Bundle extras; 
	private Set<String> validNames;
	
	/**
	 * Building the name set throws IllegalStateException if two of the given enums share a
	 * constant name, since both would map to the same Bundle key.
	 */
	private ActivityExtras(Bundle extras, Enum<?>[]... enumValues) {
		super();
		this.extras = extras;
		validNames = ActivityLauncher.getEnumNameSet(enumValues);
	}
	
	public boolean getBoolean(Enum<?> key, boolean defaultValue) {
		// A key whose name is not in the valid set throws IllegalArgumentException before the
		// Bundle is read.
		ActivityLauncher.validateEnumValue(key, validNames);
		return extras.getBoolean(key.name(), defaultValue);
	}
	
	public int getInt(Enum<?> key, int defaultValue) {
		ActivityLauncher.validateEnumValue(key, validNames);
		return extras.getInt(key.name(), defaultValue);
	}

	public Long getLong(Enum<?> key, Long defaultValue) {
		ActivityLauncher.validateEnumValue(key, validNames);
		// containsKey is checked first because the primitive long getter cannot signal absence,
		// and the default here may be null.
		if (extras.containsKey(key.name())) {
			return extras.getLong(key.name());
		} else {
			return defaultValue;
		}
	}

	@SuppressWarnings("unchecked")
	public <E extends Parcelable> E getParcelable(Enum<?> key, E defaultValue) {
		ActivityLauncher.validateEnumValue(key, validNames);
		Parcelable parcelable = extras.getParcelable(key.name());
		if (parcelable == null) {
			return defaultValue;
		} else {
			return (E) parcelable;
		}
	}

	@SuppressWarnings("unchecked")
	public <E extends Serializable> E getSerializable(Enum<?> key, E defaultValue) {
		ActivityLauncher.validateEnumValue(key, validNames);
		Serializable serializable = extras.getSerializable(key.name());
		if (serializable == null) {
			return defaultValue;
		} else {
			return (E) serializable;
		}
	}

	public String getString(Enum<?> key, String defaultValue) {
		ActivityLauncher.validateEnumValue(key, validNames);
		String result = extras.getString(key.name());
		// A key stored with a null string also yields the default.
		if (result == null) {
			return defaultValue;
		}
		return result;
	}
	
	public boolean hasExtra(Enum<?> key) {
		ActivityLauncher.validateEnumValue(key, validNames);
		return extras.containsKey(key.name());
	}
}
