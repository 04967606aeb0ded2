/*
 * Checked exception signalling that product permission data could not be fetched.
 */
package com.solveren.common.android;

public class CantRefreshProductPermission extends Exception
{
    public CantRefreshProductPermission()
    {

    }

    public CantRefreshProductPermission(Exception e)
    {
        initCause(e);
    }
}
