package com.lorbebex.CardioTrainer.account;

/**
 * An interface from which you can retrieve the name of the phone's Google account.
 */
public interface AndroidAccountAccessor {

    /**
     * @return null if no account found
     */
    public String getGoogleAccountName();


}
