// Stand-in for Baidu's mobads ad SDK: an ad's events.
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdReady();
	void onAdPresent();
	void onAdClick(InterstitialAd ad);
	void onAdDismissed();
	void onAdFailed(String reason);
}
