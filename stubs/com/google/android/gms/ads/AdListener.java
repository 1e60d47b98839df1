// Stand-in for the AdMob SDK (an ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdLeftApplication() {}
	public void onAdClosed() {}
	public void onAdOpened() {}
}
