// Stand-in for Baidu's mobads ad SDK (no ad server): an ad with ids loads; it shows as a dialog.
package com.baidu.mobads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
	private final String adPlaceId;
	private InterstitialAdListener listener;
	private boolean ready;

	public InterstitialAd(Context context, String adPlaceId) {
		this.adPlaceId = adPlaceId;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Unlike the real SDK's network fetch, this stub answers at once, ready only if both ids are
	 * non-empty.
	 */
	public void loadAd() {
		ready = !TextUtils.isEmpty(AdView.appSid) && !TextUtils.isEmpty(adPlaceId);
		if (ready) {
			listener.onAdReady();
		} else {
			listener.onAdFailed("empty id");
		}
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		ready = false;
		new AlertDialog.Builder(activity).setMessage("SSP ad")
				.setPositiveButton("Open", (dialog, which) -> listener.onAdClick(this))
				.setOnDismissListener(dialog -> listener.onAdDismissed()).show();
		listener.onAdPresent();
	}
}
