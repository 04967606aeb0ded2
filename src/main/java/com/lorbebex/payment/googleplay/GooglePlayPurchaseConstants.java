package com.lorbebex.payment.googleplay;

public class GooglePlayPurchaseConstants {
    // Key for the purchase intent returned by the billing service
    public static final String KEY_BUY_INTENT = "BUY_INTENT";
    // Key for an array of String values containing serialized SKUDetails
    public static final String KEY_RESPONSE_SKU_DETAILS_LIST = "DETAILS_LIST";
    // Key for an integer In-App Billing response codes
    public static final String KEY_RESPONSE_CODE = "RESPONSE_CODE";
    /**
     * Purchase data and its signature are returned under separate keys, both singly and as lists.
     */
    public static final String KEY_RESPONSE_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String KEY_RESPONSE_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String KEY_RESPONSE_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String KEY_RESPONSE_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * Set when results come back in pages; pass it back to fetch the next page.
     */
    public static final String KEY_RESPONSE_CONTINUE_TOKEN = "INAPP_CONTINUATION_TOKEN";

    // Constants for GetSkuDetails
    public static final String GET_SKU_DETAILS_REQUEST_KEY_ITEM_LIST = "ITEM_ID_LIST";


    public static final int BILLING_RESPONSE_RESULT_OK = 0; // Success
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1; // User pressed back or canceled a dialog
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3; // Billing API version is not supported for the type requested
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4; // Requested product is not available for purchase
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5; // Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for in-app billing in Google Play, or does not have the necessary permissions in its manifest
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6; // Fatal error during the API action
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7; // Failure to purchase since item is already owned
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8; // Failure to consume since item is not owned

    /**
     * Parsing maps an integer to a constant by declaration order (PURCHASED 0, CANCELED 1,
     * REFUNDED 2, FAILED 3), so reordering changes how stored states are read.
     */
    public enum PurchaseState {
        PURCHASED,
        CANCELED,
        REFUNDED,
        FAILED;

        /**
         * Any out-of-range value, such as -1 or 4, becomes CANCELED rather than throwing.
         */
        public static PurchaseState valueOf(int ordinal) {
            PurchaseState[] values = values();
            if (ordinal < 0 || ordinal >= values.length) {
                return CANCELED;
            }

            return values[ordinal];
        }
    }

    /**
     * Lowercase names make name() return "inapp" and "subs" directly.
     */
    public enum ProductType {
        inapp,
        subs,
        unavailable,
    }
}
