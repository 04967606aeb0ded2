/*
 * Pairs a Google Play purchase with the purchase info parsed from its developer payload, and
 * round-trips the purchase through JSON that holds only its original purchase data and signature.
 * Loading from JSON rebuilds the Purchase and then goes through buildFromPurchase, so the payload
 * is parsed again on each load rather than stored. JSON errors during parsing or packaging are
 * rethrown as RuntimeException.
 */
package com.lorbebex.payment.googleplay.model;

import com.lorbebex.common.android.utils.OneTimePurchaseInfo;
import com.lorbebex.common.android.utils.PurchaseInfo;
import com.lorbebex.common.android.utils.SubscriptionPurchaseInfo;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a Purchase with the PurchaseInfo parsed from its developer payload. <p> Includes some utilities
 * for JSON serialization of the contained Purchase.
 */
public class VerifiedPurchase {

	public final Purchase purchase;
	public final PurchaseInfo payload;

	private VerifiedPurchase(Purchase purchase, PurchaseInfo payload) {
		this.purchase = purchase;
		this.payload = payload;
	}

	public static VerifiedPurchase buildFromPurchase(Purchase purchase) {
		// The payload is parsed here at construction, so a payload that claims a product type but
		// fails to parse throws from this factory.
		return new VerifiedPurchase(purchase, getPurchaseInfoFromDeveloperPayload(purchase.getDeveloperPayload()));
	}

	public static VerifiedPurchase fromJson(String json) {
		try {
			return fromJsonObject(new JSONObject(json));
		} catch (JSONException e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}

	public static VerifiedPurchase fromJsonObject(JSONObject jsonObject) throws JSONException {
		// getString throws JSONException when a key is missing, which fromJson wraps in a
		// RuntimeException carrying the input text.
		String purchaseDataJson = jsonObject.getString("purchaseDataJson");
		String signature = jsonObject.getString("signature");
		return buildFromPurchase(new Purchase(purchaseDataJson, signature));
	}

	private static PurchaseInfo getPurchaseInfoFromDeveloperPayload(String developerPayload) {
		// A null type means the payload did not yield a product type, so it falls to the
		// access-code branch below.
		GooglePlayPurchaseConstants.ProductType productType = PurchaseInfo.getProductTypeFromJson(developerPayload);
		if (productType == null) {
			// Payload is not JSON with a product type; treat it as a plain access code.
			PurchaseInfo purchaseInfo = new SubscriptionPurchaseInfo(-1, null);
			purchaseInfo.setAccessCode(developerPayload);
			return purchaseInfo;
		}
		try {
			// Only subs maps to a subscription; any other non-null type is parsed as a one-time
			// purchase.
			if (productType == GooglePlayPurchaseConstants.ProductType.subs) {
				return SubscriptionPurchaseInfo.fromJson(developerPayload);
			}
			return OneTimePurchaseInfo.fromJson(developerPayload);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (JSONException e) {
			throw new RuntimeException("Failed to package instance into JSON", e);
		}
	}

	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		// These key names must match the ones read in fromJsonObject, or serialized purchases
		// cannot be loaded back.
		jsonObject.put("purchaseDataJson", purchase.getOriginalJson());
		jsonObject.put("signature", purchase.getSignature());
	}
}
