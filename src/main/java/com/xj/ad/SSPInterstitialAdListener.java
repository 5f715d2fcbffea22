/*
 * Passes each mobads interstitial event to adInterface.SendMessage as a fixed text ("load
 * success", "on show", "on click", "on hide" or "load failure") and logs the same text.
 */
package com.xj.ad;

import android.util.Log;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

/**
 * SSP ad events, in the APPX listener's words.
 */
public class SSPInterstitialAdListener implements InterstitialAdListener{

	private ADInterface adInterface;

	public SSPInterstitialAdListener(ADInterface adInterface){
		this.adInterface = adInterface;
	}

	@Override
	public void onAdReady() {
		adInterface.SendMessage("load success");
		Log.e("", "load success");
	}

	@Override
	public void onAdPresent() {
		adInterface.SendMessage("on show");
		Log.e("", "on show");
	}

	@Override
	public void onAdClick(InterstitialAd ad) {
		adInterface.SendMessage("on click");
		Log.e("", "on click");
	}

	@Override
	public void onAdDismissed() {
		adInterface.SendMessage("on hide");
		Log.e("", "on hide");
	}

	@Override
	public void onAdFailed(String reason) {
		// The failure reason is dropped, so every failure sends the same text.
		adInterface.SendMessage("load failure");
		Log.e("", "load failure");
	}
}
