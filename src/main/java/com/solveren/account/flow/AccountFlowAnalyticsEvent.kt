/*
 * Lists the analytics events the account flow records, each tied to the name string exposed
 * through MixpanelEvent.
 */
package com.solveren.account.flow

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * Each constant's string argument fills the overridden eventName. It is this string, not the
 * constant's name, that MixpanelEvent exposes, so editing a string changes the recorded name while
 * renaming a constant does not.
 */
enum class AccountFlowAnalyticsEvent(override val eventName: String) : MixpanelEvent {
    LOG_IN_CHOOSE_METHOD_SCREEN_OPENED("OnChooseLogInMethod"),
    LOG_IN_FACEBOOK_SELECTED("OnFacebookLogIn"),
    LOG_IN_GOOGLE_SELECTED("OnGoogleLogIn"),
    UPID_SIGN_UP_SELECTED("OnUpidSignUpSelected"),
    ON_CONTINUE_WITH_EMAIL("OnContinueWithEmail"),
    LOG_IN_EMAIL_SCREEN_OPENED("OnEmailLogIn"),
    LOG_IN_EMAIL_CLICKED_SUBMIT("ClickedEmailLogInSubmit"),
    SIGN_UP_EMAIL_ERROR("OnEmailSignUpError"),
    UPID_REDEEMED("RedeemedUpid"),
    ACCOUNT_CREATED("CreatedAccount"),
    ACCOUNT_LOGGED_IN("LoggedIn"),
    EMAIL_LOGIN_LINK_REQUESTED("ClickEmailMe"),
    EMAIL_LOGIN_LINK_REQUESTED_AFTER_AUTH_FAILED("ClickTroubleEmailMe"),
    LOGIN_LINK_LOGIN_FAILED("OnTroubleLoggingIn"),
    LOGIN_LINK_TRY_ANOTHER_PASSWORD("ClickTryAnotherPassword"),
    CHECK_YOUR_EMAIL_SCREEN("OnCheckYourEmail"),
    CLICK_OPEN_EMAIL("ClickOpenEmail"),
    DID_NOT_RECEIVE_EMAIL("ClickDidNotReceive"),
    SENT_ANOTHER_LOGIN_LINK_EMAIL("OnSentAnotherEmail"),
    OPEN_EMAIL_DIALOG_CLICK("ClickOpenAnotherEmail"),
    CONTACT_SUPPORT("ClickContactSupport"),

    /**
     * The semicolon ends the entry list. New entries must go before it.
     */
    LOGIN_LINK_SENDING_ERROR("OnLoginLinkSendingError");
}
