/*
 * Bridges a Unity game to two Baidu interstitial ad SDKs and reports ad events back to Unity.
 * Unity first calls AddAdData to create and preload an ad of type "APPX" or "SSP", then calls
 * showSpot, which shows the chosen type or falls back to the other one if that type was added.
 * Messages go to Unity's ClientRoot object through its DoJMessage method. Both public ad methods
 * post their work to mHandler, so onCreate must have run first.
 */
package com.xj.ad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.baidu.appx.BDInterstitialAd;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ADInterface extends UnityPlayerActivity{

	private BDInterstitialAd appxInterstitialAdView;
	public InterstitialAd sspInterstitialAdView;
	private String appxTypeName = "APPX";
	private String sspTypeName = "SSP";
	private Handler mHandler;
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   // The handler is created on the activity's main thread, so anything posted to it runs there
	   // even when Unity calls in from another thread.
	   mHandler = new Handler();
	}
	
	public void SendMessage(String message){
		UnityPlayer.UnitySendMessage("ClientRoot", "DoJMessage", message);
	}
	
	/**
	 * 添加广告参数
	 */
	public void AddAdData(final String adType,final String appId,final String adId){
	    mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Any type other than the two names does nothing.
				if(adType.equals(appxTypeName)){
					InitAppxAd(appId,adId);
				}else if(adType.equals(sspTypeName)){
					InitSSPAd(appId,adId);
				}		
			}
		});
	}

	private void InitAppxAd(String appId,String adId){
		// A second APPX call replaces the earlier ad object and its listener.
		appxInterstitialAdView = new BDInterstitialAd(this, appId, adId);
		appxInterstitialAdView.setAdListener(new  BDInterstitialAd.InterstitialAdListener() {

			@Override
			public void onAdvertisementViewDidShow() {
				SendMessage("on show");
				Log.e("", "on show");
			}

			@Override
			public void onAdvertisementViewDidHide() {
				SendMessage("on hide");
				Log.e("", "on hide");
			}

			@Override
			public void onAdvertisementViewDidClick() {
				SendMessage("on click");
				Log.e("", "on click");
			}

			@Override
			public void onAdvertisementViewWillStartNewIntent() {
				SendMessage("on leave");
				Log.e("", "leave");
			}

			@Override
			public void onAdvertisementDataDidLoadSuccess() {
				SendMessage("load success");
				Log.e("", "load success");
			}

			@Override
			public void onAdvertisementDataDidLoadFailure() {
				SendMessage("load failure");
				Log.e("", "load failure");
			}
		});
		// Preloading here lets a later showSpot find the ad ready.
		appxInterstitialAdView.loadAd();
	}
	private void InitSSPAd(String appId,String adId){
		// The app id is set on AdView before the SSP ad is built.
		AdView.setAppSid(this, appId);
		sspInterstitialAdView = new InterstitialAd(this, adId);
		sspInterstitialAdView.setListener( new SSPInterstitialAdListener(this));
		sspInterstitialAdView.loadAd();
	}

	/**
	 * 显示插屏广告，主广告未就绪时尝试另一种
	 */
	public void showSpot(final String mainAdType){
		 mHandler.post(new Runnable() {
    			@Override
    			public void run() {
    				// The fallback skips a type never added.
    				if(mainAdType.equals(appxTypeName)){
    					// Example: with main type APPX not yet loaded, ShowAppxSpot starts a
    					// reload and returns false, so the SSP ad is tried. The null check only
    					// guards the fallback, so the main type must have been added.
    					if(!ShowAppxSpot() && sspInterstitialAdView != null){
    						ShowSSPSpot();
    					}
    				}else if(mainAdType.equals(sspTypeName)){
    					if(!ShowSSPSpot() && appxInterstitialAdView != null){
    						ShowAppxSpot();
    					}
    				}
    			}
    		});
	}

	private Boolean ShowAppxSpot(){
		// Unity receives "showSpot=true" or "showSpot=false" before anything is shown.
		SendMessage("showSpot="+appxInterstitialAdView.isLoaded());
		if (appxInterstitialAdView.isLoaded()) {
			appxInterstitialAdView.showAd();
			return true;
		}
		// When the ad is not ready, a reload starts so a later call can succeed, and false tells
		// showSpot to try the other type.
		appxInterstitialAdView.loadAd();
		return false;
	}
	private Boolean ShowSSPSpot(){
		SendMessage("showSpot="+sspInterstitialAdView.isAdReady());
		if (sspInterstitialAdView.isAdReady()) {
			sspInterstitialAdView.showAd(this);
			return true;
		}
		// Same rule as ShowAppxSpot: reload and return false when the ad is not ready.
		sspInterstitialAdView.loadAd();
		return false;
	}

	/**
	 * 获取包名、版本名和版本号
	 */
	public String GetManifest(){
		String manifest =null;
		try {
			  PackageInfo packageInfo = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
			  // The result has the form packageName;versionName;versionCode. It stays null if the
			  // package lookup fails.
			  manifest= packageInfo.packageName+";"+packageInfo.versionName+";"+packageInfo.versionCode;
		 } catch (PackageManager.NameNotFoundException e) {
			 e.printStackTrace();
		 }
		return manifest;
	}

	/**
	 * 定位
	 */
	private void LocationRequest(){
		// 创建位置管理对象
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Updates are requested from GPS at least 60 ms apart and after at least 1 meter of
		// movement. The listener's callbacks leave every event unhandled.
		lm.requestLocationUpdates(
				 LocationManager.GPS_PROVIDER, // 位置提供者
				 60, // 间隔时间
				 1, // 位置间隔
				 new LocationListener() { // 位置监听器
				 @Override
				 public void onStatusChanged(String provider, int status, Bundle extras) {
				  // 状态改变
				 }
			     @Override
			   public void onProviderEnabled(String provider) {
				  // 位置提供者可用
				  }
			     @Override
				public void onProviderDisabled(String provider) {
				  // 位置提供者不可用
				  }
				 @Override
				  public void onLocationChanged(Location location) {
				   // 位置改变时触发
				 }
				});
	}
}
