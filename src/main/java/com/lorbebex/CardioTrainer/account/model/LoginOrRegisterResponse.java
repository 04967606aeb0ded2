/*
 * Result of a login-or-register call: the server's access code and new-user flag are fixed at
 * construction, and the account email and fbId can be attached later with addAccountInfo.
 */
package com.lorbebex.CardioTrainer.account.model;

public class LoginOrRegisterResponse {
    public final String accessCode;
    public final boolean isNewUser;
    public String accountEmail;
    public String fbId;

    public LoginOrRegisterResponse(String accessCode, boolean isNewUser) {
        super();
        this.accessCode = accessCode;
        this.isNewUser = isNewUser;
    }

    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    public LoginOrRegisterResponse addAccountInfo(String accountEmail, String fbId) {
        this.accountEmail = accountEmail;
        this.fbId = fbId;
        return this;
    }
}
