/*
 * Reports whether the throwable or any cause in its chain is an instance of clazz.
 */
package com.lorbebex.common.utils;

public class ExceptionUtils {
	
	public static boolean isCause(final Class<? extends Throwable> clazz, final Throwable exception) {
		return ( clazz.isInstance(exception) || exception != null && isCause(clazz, exception.getCause()));
	}
}
