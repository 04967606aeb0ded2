package com.solveren.android.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Simple callback adapter. Invokes
 * {@link #onSuccess(String)} and {@link #onFailure(Throwable)} for succeed or failed operations.
 */
public abstract class CallbackAdapter implements Callback {
	/**
	 * Defaults to true, so callbacks are posted to the main looper and run asynchronously.
	 */
	private boolean runOnMainThread;

	public CallbackAdapter() {
		this(true);
	}

	public CallbackAdapter(boolean runOnMainThread) {
		this.runOnMainThread = runOnMainThread;
	}

	/**
	 * Callback for failed calls. <code>error</code> might be null, for example, when the response
	 * from the server is not successful.
	 */
	protected void onFailure(@Nullable Throwable error) {
	}

	/**
	 * Callback for successful calls.
	 */
	protected void onSuccess(String response) {
	}

	@Override
	public final void onFailure(Call call, IOException error) {
		runOnProperThread(new Runnable() {

			@Override
			public void run() {
				onFailure(error);
			}
		});
	}

	@Override
	public final void onResponse(Call call, final Response response) throws IOException {
		Runnable callbackNotification;
		// Responses outside 200..299 report onFailure(null) without reading the body.
		if (!response.isSuccessful()) {
			callbackNotification = new Runnable() {

				@Override
				public void run() {
					onFailure(null);
				}
			};
		} else {
			// The whole body is buffered here, on OkHttp's thread, so that reading it on the main
			// thread reads no network.
			try {
				response.body().source().request(Long.MAX_VALUE);
			} catch (IOException e) {
				onFailure(call, e);
				return;
			}
			callbackNotification = new Runnable() {
				@Override
				public void run() {
					onSuccess(response);
				}
			};
		}
		runOnProperThread(callbackNotification);
	}

	/**
	 * Reads the body, which onResponse has buffered, on the callback thread, which is the main
	 * thread when runOnMainThread is true. A read IOException goes to onFailure.
	 */
	protected void onSuccess(@Nullable Response response) {
		if (response == null) {
			onFailure(null);
			return;
		}
		String responseAsNullableString;
		try {
			responseAsNullableString = response.body().string();
		} catch (IOException e) {
			onFailure(e);
			return;
		}
		onSuccess(responseAsNullableString);
	}

	private void runOnProperThread(Runnable runnable) {
		if (!runOnMainThread) {
			runnable.run();
		} else {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(runnable);
		}
	}
}
