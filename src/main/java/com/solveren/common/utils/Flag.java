package com.solveren.common.utils;

/** 
 * Flag wraps a generic toggle value for simple comparison.
 * 
 * Use Flag.is(oldCoolState) // to check the state
 * Use Flag.value() // to see the value as T
 */
public class Flag<T> {
	
	private final T value;
	
	private Flag(T value) {
		this.value = value;
	}
	
	/**
	 * This only creates a new Flag; the wrapped reference is final and never reassigned.
	 */
	public static <T extends Object> Flag<T> setValue (T value) {
		return new Flag<T>(value);
	}
	
	/**
	 * If a single value is passed to the var-args, then the values must be equal to match. If multiple values are passed to the var-args,
	 * then any value must match to return true as an OR query.
	 */
	public boolean is (T... desiredValues) {
		// This is reached only when a null array is passed. A null value throws
		// NullPointerException in either branch.
		if (desiredValues == null) {
			return value.equals(null);
		} else {		
			// An empty argument list matches nothing and returns false.
			for (T testCase: desiredValues) {
				if (value.equals(testCase)) {
					return true;
				}
			}
			return false;
		}
	}
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
	/**
	 * Get the raw value.
	 */
	public T value () {
		return value;
	}
	
}
