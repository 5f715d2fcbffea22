// Stand-in for Baidu's APPX ad SDK (no ad server): an ad with ids loads; it shows as a dialog.
package com.baidu.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

public class BDInterstitialAd {
	public interface InterstitialAdListener {
		void onAdvertisementViewDidShow();
		void onAdvertisementViewDidHide();
		void onAdvertisementViewDidClick();
		void onAdvertisementViewWillStartNewIntent();
		void onAdvertisementDataDidLoadSuccess();
		void onAdvertisementDataDidLoadFailure();
	}

	private final Activity activity;
	private final boolean hasIds;
	private InterstitialAdListener listener;
	private boolean loaded;

	public BDInterstitialAd(Activity activity, String appId, String adId) {
		this.activity = activity;
		hasIds = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adId);
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Unlike the real SDK, which fetches an ad from a server, this stub answers at once,
	 * succeeding only when both ids are non-empty.
	 */
	public void loadAd() {
		loaded = hasIds;
		if (loaded) {
			listener.onAdvertisementDataDidLoadSuccess();
		} else {
			listener.onAdvertisementDataDidLoadFailure();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void showAd() {
		loaded = false;
		new AlertDialog.Builder(activity).setMessage("APPX ad").setPositiveButton("Open", (dialog, which) -> {
			listener.onAdvertisementViewDidClick();
			listener.onAdvertisementViewWillStartNewIntent();
		}).setOnDismissListener(dialog -> listener.onAdvertisementViewDidHide()).show();
		listener.onAdvertisementViewDidShow();
	}
}
