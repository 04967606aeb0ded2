/*
 * Lists the two platinum notification kinds and converts them to and from strings through
 * EnumUtils rather than name() and valueOf().
 */
package com.solveren.shared.payment.model;

import com.lorbebex.common.utils.EnumUtils;

public enum PlatinumNotificationType 
{
    PLATINUM_NEW_USERS,
    PLATINUM_EXPIRATION;

    public static String safeNameOf(PlatinumNotificationType notificationType) 
    {
    	return EnumUtils.safeName(notificationType);
    }
    
    public static PlatinumNotificationType safeValueOf(String typeString) 
    {
    	return EnumUtils.safeValueOf(PlatinumNotificationType.class, typeString);
    }
}
