// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): initialize answers later on the main
// looper, an empty game id with an error, otherwise by making ready each placement asked about;
// every listener given to initialize hears the events.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

	private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
	private static final Set<String> asked = new LinkedHashSet<>();
	private static final Set<String> ready = new LinkedHashSet<>();

	public static boolean isReady(String placementId) {
		asked.add(placementId);
		return ready.contains(placementId);
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
		listeners.add(listener);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (gameId == null || gameId.isEmpty()) {
				for (IUnityAdsListener each : listeners.toArray(new IUnityAdsListener[0])) {
					each.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Invalid game id");
				}
				return;
			}
			for (String placementId : asked.toArray(new String[0])) {
				if (ready.add(placementId)) {
					for (IUnityAdsListener each : listeners.toArray(new IUnityAdsListener[0])) {
						each.onUnityAdsReady(placementId);
					}
				}
			}
		});
	}

	public static void show(Activity activity, String placementId) {
		IUnityAdsListener[] all = listeners.toArray(new IUnityAdsListener[0]);
		if (!ready.contains(placementId)) {
			for (IUnityAdsListener each : all) {
				each.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready: " + placementId);
			}
			return;
		}
		System.out.println("Unity ad shown: " + placementId);
		for (IUnityAdsListener each : all) {
			each.onUnityAdsStart(placementId);
		}
		for (IUnityAdsListener each : all) {
			each.onUnityAdsFinish(placementId, FinishState.COMPLETED);
		}
	}
}
