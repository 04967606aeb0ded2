/*
 * Sends a promo-code claim request as JSON to the claim endpoint in the background and hands the
 * parsed reply to an optional listener when done. The endpoint URL is built once from the
 * data-server flag when the class loads.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.lorbebex.common.android.file.FileDownloadUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.common.android.utils.ServerFlags;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.payment.model.PromoCodeClaimResponse;
import com.lorbebex.payment.model.PromoCodeRequest;

public class NoomClaimCodeTask extends NoomAsyncTask<Void, Void, PromoCodeClaimResponse> {

	private static Flag<String> CLAIM_CODE_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/payments/claimPromoCode");

	private OnClaimCodeRequestCompletedListener listener;
	private PromoCodeRequest promoCodeRequest;

	public NoomClaimCodeTask(Context context, PromoCodeRequest promoCodeRequest, OnClaimCodeRequestCompletedListener listener) {
		super(context);

		this.promoCodeRequest = promoCodeRequest;
		this.listener = listener;
	}

	@Override
	protected PromoCodeClaimResponse performInBackground(Void... params) {
		String url = CLAIM_CODE_URL.value();
		String json = promoCodeRequest.toJson();
		String result = FileDownloadUtils.executeJsonRequest(url, json);
		// A null or empty reply reaches the listener as a null response, so listeners must handle
		// null as well as a parsed PromoCodeClaimResponse.
		return StringUtils.isEmpty(result) ? null : PromoCodeClaimResponse.fromJson(result);
	}

	@Override
	public void onPostExecute(PromoCodeClaimResponse result) {
		super.onPostExecute(result);

		if (listener != null) {
			// The listener gets the original request alongside the response, so one listener can
			// serve several claims.
			listener.onClaimCodeRequestCompleted(promoCodeRequest, result);
		}
	}

	public static interface OnClaimCodeRequestCompletedListener {
		public void onClaimCodeRequestCompleted(PromoCodeRequest promoCodeRequest, PromoCodeClaimResponse response);
	}

}
