package com.brinevo.bublepictureHD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static ad helper shared by every caller. The network is picked by comparing adType with names
 * read from the "paging" preferences. There are two slots. loadAndShow loads an ad and shows it
 * as soon as it loads. preload preloads an ad that showPreloaded shows later.
 */
public class sign
{

	private static boolean showAfterLoad;
	public static String keyToShow;
	public static String unityGameToShow = "";
	public static String unityGamePreloaded = "";
	private static InterstitialAd admobAdToShow;
	private static String adType;
	private static String defaultRequestCode;
	private static String facebookType;
	private static String admobType;
	private static String unityType;
	private static String errorSuffix;
	public static String keyPreloaded;

	private static com.facebook.ads.InterstitialAd facebookAdToShow;
	private static com.facebook.ads.InterstitialAd facebookAd;
	public static String unityPlacementPreloaded = "";
	public static String lastKey;
	public static String shownKey;
	public static String unityPlacementToShow = "";

	private static Context applicationContext;

	private static int requestCode;
	private static AdRequest adRequest;
	private static int requestCount;
	public static InterstitialAd admobAdPreloaded;
	private static Activity currentActivity;
	private static String dateSeparator;
	private static String emptyString;
	private static SharedPreferences prefs;
	private static Activity pendingActivity;
	private static Context activityContext;

	/**
	 * Must run before loadAndShow, preload, isPreloaded or showLoadedAd. With a null adType their
	 * first equals call ends in the catch block.
	 */
	public static void setAdType(String network)
	{
		adType = network.toLowerCase();
	}

	/**
	 * Keeps the application context that the toasts use, then runs the rest of its body once,
	 * while facebookType is still null. A missing "dishen" entry gives "",
	 * which still counts as initialised. If both "petitions" and "henri" are missing, parseInt("")
	 * throws from here before facebookType is set, so the next call runs the body again. Every key
	 * below needs dateSeparator and emptyString set here first.
	 */
	public static void init(Activity a)
	{
		applicationContext = a.getApplicationContext();
		if (facebookType == null)
		{
			prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
			requestCount = 0;
			emptyString = "";
			admobType = prefs.getString("vibe", emptyString);
			unityType = prefs.getString("nuisance", emptyString);
			errorSuffix = prefs.getString("blow", emptyString);
			defaultRequestCode = prefs.getString("henri", emptyString);
			requestCode = Integer.parseInt(prefs.getString("petitions", defaultRequestCode));
			dateSeparator = "-";
			facebookType = prefs.getString("dishen", emptyString);
		}
	}

	/**
	 * Today's "opteron" count for adKey, raised by showPreloaded and showLoaded each time a show is
	 * requested.
	 * java.sql.Date prints yyyy-mm-dd, so dropping the dashes gives an eight-digit day in the key.
	 * The count therefore starts again from 0 each local day.
	 */
	public static long showCount(Activity a, String adKey)
	{
		String key = "opteron" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adKey;
		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		return prefs.getLong(key, 0);
	}

	/**
	 * Today's "alter" count for adKey. It is raised on ad clicks, on leaving the app through an ad,
	 * and on Unity plays that complete or fail.
	 */
	public static long clickCount(Activity a, String adKey)
	{
		String key = "alter" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adKey;
		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		return prefs.getLong(key, 0);
	}

	/**
	 * Every call raises the launch counter for key, even when the result is false. The result is
	 * true once the count passes first, then on each call that is every calls after that, while
	 * "encoder"+key stays under budget. Example: first 2 and every 3 give true on calls 3, 6
	 * and 9. The modulo runs only after the first check, so every 0 throws only once the count
	 * passes first. Null arguments fail on unboxing.
	 */
	public static Boolean isDue(Activity a, String key, Long first, Long every, Long budget)
	{

		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEdit = prefs.edit();
		//App Launches variable
		String launchKey = "targus" + key;
		Long appLaunchCount = prefs.getLong(launchKey, 0) + 1;
		prefsEdit.putLong(launchKey, appLaunchCount);
		prefsEdit.apply();
		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		Long ad_viewed = prefs.getLong("encoder" + key, 0);
		Long launchesSince = appLaunchCount - first - 1;

		if (appLaunchCount > first && launchesSince % every == 0 && ad_viewed < budget)
		{
			return true;
		}
		return false;
	}

	/**
	 * Loads an interstitial and shows it as soon as it is ready. AdMob goes through showLoaded,
	 * which counts the show and may open control first. Facebook shows directly without counting.
	 * Unity shows from onUnityAdsReady, or at once when the placement is already ready.
	 */
	public static void loadAndShow(final String adId, final Activity a, final Long delay, final String key)
	{
		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		try
		{
			currentActivity = a;
			activityContext = a;
			keyToShow = key;
			lastKey = key;
			requestCount++;
			if(adType.equals(admobType))
			{
				//admob
				admobAdToShow = new InterstitialAd(a);
				admobAdToShow.setAdUnitId(adId);
				adRequest = new AdRequest.Builder().build();
				admobAdToShow.setAdListener(new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						// The field is checked rather than the captured ad, because a later
						// loadAndShow call replaces it and release can set it to null.
						if (admobAdToShow != null)
						{
							showLoaded(currentActivity, delay, key);
						}
					}
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						System.out.println(errorCode + errorSuffix);
						// "daarun" turns on the error toasts here. For Unity it is also passed as
						// the test-mode flag of initialize.
						if(prefs.getBoolean("daarun", false))
						{
							Toast.makeText(activityContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
						}
					}
					@Override
					public void onAdLeftApplication()
					{
						// A click is counted twice: once under this call's key and once under the
						// shared "forth" key. clickCount reads both.
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyToShow;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
					}
					@Override
					public void onAdClosed()
					{

					}
					@Override
					public void onAdOpened()
					{

					}
				});
				admobAdToShow.loadAd(adRequest);
			}
			else if(adType.equals(facebookType))
			{
				//fb
				facebookAdToShow = new com.facebook.ads.InterstitialAd(a, adId);
				facebookAdToShow.setAdListener(new InterstitialAdListener()
				{
					@Override
					public void onError(Ad ad, AdError adError)
					{
						System.out.println(adError.getErrorMessage());
						if (prefs.getBoolean("daarun", false))
						{
							Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onAdLoaded(Ad ad)
					{
						// Interstitial ad is loaded and ready to be displayed
						if (facebookAdToShow != null)
						{
							facebookAdToShow.show();
						}
					}

					@Override
					public void onAdClicked(Ad ad)
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyToShow;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
					}

					@Override
					public void onInterstitialDismissed(Ad ad)
					{

					}

					@Override
					public void onInterstitialDisplayed(Ad ad)
					{

					}

					@Override
					public void onLoggingImpression(Ad ad)
					{

					}
				});

				facebookAdToShow.loadAd();
			}
			else if(adType.equals(unityType))
			{
				//unity: the ad id holds the game id and the placement separated by '#'
				String unityArray[] = adId.split("#");
				unityGameToShow = "";
				unityPlacementToShow = "";
				if (unityArray.length == 2)
				{
					unityGameToShow = unityArray[0];
					unityPlacementToShow = unityArray[1];
					// If the placement is already ready, no listener is installed and it is shown
					// at once.
					if(!UnityAds.isReady(unityPlacementToShow))
					{
						UnityAds.initialize(currentActivity, unityGameToShow, new IUnityAdsListener()
							{
								 @Override
								 public void onUnityAdsReady(String placementId)
								 {
									// onUnityAdsReady can fire for other placements, so only
									// this call's placement is shown, even if isPreloaded has
									// cleared unityPlacementToShow meanwhile.
									if(placementId.equals(unityArray[1]))
									{
										UnityAds.show(currentActivity, unityArray[1]);
									}
								 }

								 @Override
								 public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState)
								 {
									// Completed and errored plays are counted, while skipped plays
									// are not.
									if (finishState == UnityAds.FinishState.COMPLETED)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyToShow;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
									}
									else if (finishState == UnityAds.FinishState.SKIPPED)
									{
										// Skipped views are not counted
									}
									else if (finishState == UnityAds.FinishState.ERROR)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyToShow;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
									}
								 }

								  @Override
								  public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
								  {
									  System.out.println(message);
									  if(prefs.getBoolean("daarun", false))
									  {
										  Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
									  }
								  }

								 @Override
								 public void onUnityAdsStart(String placementId)
								 {

								 }
							}, prefs.getBoolean("daarun", false));
					}
					else
					{
						UnityAds.show(currentActivity, unityPlacementToShow);
					}
				}
				else if(prefs.getBoolean("daarun", false))
				{
					Toast.makeText(activityContext, prefs.getString("membership", emptyString), Toast.LENGTH_LONG).show();
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Preloads into admobAdPreloaded or facebookAd without showing it. isPreloaded reports when it
	 * is ready and showPreloaded shows it. Clicks and finished Unity plays are counted under
	 * keyPreloaded, the key given here.
	 */
	public static void preload(final String adId, final Activity a, String key)
	{
		prefs = a.getSharedPreferences("paging", Context.MODE_PRIVATE);
		try
		{
			currentActivity = a;
			activityContext = a;
			keyPreloaded = key;
			lastKey = key;
			requestCount++;
			if(adType.equals(admobType))
			{
				//admob
				admobAdPreloaded = new InterstitialAd(a);
				admobAdPreloaded.setAdUnitId(adId);
				adRequest = new AdRequest.Builder().build();
				admobAdPreloaded.setAdListener(new AdListener()
				{
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						Log.e("acclaim", errorCode + errorSuffix);
						if(prefs.getBoolean("daarun", false))
						{
							Toast.makeText(activityContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
						}
					}
					@Override
					public void onAdLeftApplication()
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyPreloaded;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
					}
					@Override
					public void onAdClosed()
					{

					}
					@Override
					public void onAdLoaded()
					{

					}
					@Override
					public void onAdOpened()
					{

					}
				});
				admobAdPreloaded.loadAd(adRequest);
			}
			else if(adType.equals(facebookType))
			{
				//facebook
				facebookAd = new com.facebook.ads.InterstitialAd(a, adId);

				facebookAd.setAdListener(new InterstitialAdListener()
				{
					@Override
					public void onError(Ad ad, AdError adError)
					{
						Log.e("acclaim", adError.getErrorMessage() + errorSuffix);
						if (prefs.getBoolean("daarun", false))
						{
							Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onAdClicked(Ad ad)
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyPreloaded;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
					}

					@Override
					public void onAdLoaded(Ad ad)
					{

					}

					@Override
					public void onInterstitialDismissed(Ad ad)
					{

					}

					@Override
					public void onInterstitialDisplayed(Ad ad)
					{

					}

					@Override
					public void onLoggingImpression(Ad ad)
					{

					}
				});
				facebookAd.loadAd();
			}
			else if(adType.equals(unityType))
			{
				//unity: the ad id holds the game id and the placement separated by '#'
				String unityArray[] = adId.split("#");
				unityGamePreloaded = "";
				unityPlacementPreloaded = "";
				if (unityArray.length == 2)
				{
					unityGamePreloaded = unityArray[0];
					unityPlacementPreloaded = unityArray[1];
					// If unityPlacementPreloaded is already ready, nothing is initialised.
					// showLoadedAd later shows it directly.
					if(!UnityAds.isReady(unityPlacementPreloaded))
					{
						UnityAds.initialize(currentActivity, unityGamePreloaded, new IUnityAdsListener()
							{
								 @Override
								 public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState)
								 {
									if (finishState == UnityAds.FinishState.COMPLETED)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyPreloaded;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
									}
									else if (finishState == UnityAds.FinishState.SKIPPED)
									{
										// Skipped views are not counted
									}
									else if (finishState == UnityAds.FinishState.ERROR)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + keyPreloaded;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", Context.MODE_PRIVATE);
									}
								 }

								  @Override
								  public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
								  {
									  System.out.println(message);
									  if(prefs.getBoolean("daarun", false))
									  {
										  Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
									  }
								  }

								 @Override
								 public void onUnityAdsReady(String placementId)
								 {

								 }

								 @Override
								 public void onUnityAdsStart(String placementId)
								 {

								 }
							}, prefs.getBoolean("daarun", false));
					}
				}
			}
			else if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(activityContext, activityContext.getSharedPreferences("paging", Context.MODE_PRIVATE).getString("membership", emptyString), Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			Log.e("acclaim", e.getMessage() + errorSuffix);
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * True only when the ad preloaded by preload is ready and activity has the same class as the
	 * last loadAndShow or preload caller. requestCount 0 means neither has run yet.
	 */
	public static boolean isPreloaded(final Activity activity)
	{
		if(currentActivity == null)
		{
			return false;
		}
		if(activity == null)
		{
			return false;
		}
		prefs = activity.getSharedPreferences("paging", Context.MODE_PRIVATE);
		if(!currentActivity.getLocalClassName().equals(activity.getLocalClassName()))
		{
			return false;
		}
		try
		{
			if(requestCount == 0)
			{
				return false;
			}

			if(adType.equals(admobType))
			{
				if(admobAdPreloaded == null)
				{
					return false;
				}
				return admobAdPreloaded.isLoaded();
			}
			if(adType.equals(facebookType))
			{
				if(facebookAd == null)
				{
					return false;
				}
				return facebookAd.isAdLoaded();
			}
			if(adType.equals(unityType))
			{
				// Clears loadAndShow's Unity ids, which a pending loadAndShow ad no longer needs,
				// and checks only the preload placement.
				unityGameToShow = "";
				unityPlacementToShow = "";
				return UnityAds.isReady(unityPlacementPreloaded);
			}
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(applicationContext, prefs.getString("membership", emptyString), Toast.LENGTH_LONG).show();
			}
			return false;
		}
		catch (Exception e)
		{
			Log.e("acclaim", e.getMessage() + errorSuffix);
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
			return false;
		}
	}

	/**
	 * Shows the ad preloaded by preload. Nothing happens if the caller's class differs from the
	 * last loader's. A null currentActivity ends in the catch block. The show request is counted
	 * before anything is shown.
	 */
	public static void showPreloaded(final Activity activity, final long delay, final String key)
	{
		prefs = activity.getSharedPreferences("paging", Context.MODE_PRIVATE);
		// Makes showLoadedAd pick the preload slot: admobAdPreloaded, facebookAd or
		// unityPlacementPreloaded.
		showAfterLoad = false;
		try
		{
			pendingActivity = activity;
			applicationContext = activity.getApplicationContext();
			if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName()))
			{
				if(prefs.getBoolean("daarun", false))
				{
					Toast.makeText(applicationContext, prefs.getString("evening", emptyString), Toast.LENGTH_LONG).show();
				}
				return;
			}
			shownKey = key;
			SharedPreferences.Editor edit = prefs.edit();
			String today = new Date(System.currentTimeMillis()).toString();

			String key2 = "opteron" + today.replace(dateSeparator, emptyString) + key;
			Long temp = prefs.getLong(key2, 0) + 1;
			edit.putLong(key2, temp);

			String key3 = "opteron" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
			temp = prefs.getLong(key3, 0) + 1;
			edit.putLong(key3, temp);

			edit.apply();

			prefs = activity.getSharedPreferences("paging", Context.MODE_PRIVATE);

			// A non-zero delay first opens control. The ad then appears only through
			// onActivityResult.
			if(delay != 0)
			{
				pendingActivity.startActivityForResult(new Intent(applicationContext, control.class).putExtra("mammalian", delay).putExtra("krishnamurari", prefs.getString("krishnamurari", emptyString)), requestCode);
			}
			else
			{
				showLoadedAd();
			}
		}
		catch (Exception e)
		{
			Log.e("acclaim", e.getMessage() + errorSuffix);
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Counts and shows the ad loaded by loadAndShow. A non-zero delay first opens control from
	 * currentActivity.
	 */
	public static void showLoaded(final Activity activity, final long delay, final String key)
	{
		prefs = activity.getSharedPreferences("paging", Context.MODE_PRIVATE);
		// Makes showLoadedAd pick the loadAndShow slot: admobAdToShow, facebookAdToShow or
		// unityPlacementToShow.
		showAfterLoad = true;
		try
		{
			shownKey = key;
			SharedPreferences.Editor edit = prefs.edit();
			String today = new Date(System.currentTimeMillis()).toString();

			String key2 = "opteron" + today.replace(dateSeparator, emptyString) + key;
			Long temp = prefs.getLong(key2, 0) + 1;
			edit.putLong(key2, temp);

			String key3 = "opteron" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
			temp = prefs.getLong(key3, 0) + 1;
			edit.putLong(key3, temp);

			edit.apply();

			prefs = activity.getSharedPreferences("paging", Context.MODE_PRIVATE);

			if(delay != 0)
			{
				prefs.edit().putString("zone", prefs.getString("acreage", emptyString)).apply();
				currentActivity.startActivityForResult(new Intent(activityContext, control.class).putExtra("mammalian", delay).putExtra("krishnamurari", prefs.getString("krishnamurari", emptyString)), requestCode);
			}
			else
			{
				showLoadedAd();
			}
		}
		catch (Exception e)
		{
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	public static void release(final Activity a)
	{
		try
		{
			if(adType != null)
			{
				// AdMob interstitials are only dropped. Facebook ones are destroyed but stay
				// referenced, and Unity keeps nothing to release.
				if(adType.equals(admobType))
				{
					if(admobAdPreloaded != null)
					{
						admobAdPreloaded = null;
					}
					if(admobAdToShow != null)
					{
						admobAdToShow = null;
					}
				}
				else if(adType.equals(facebookType))
				{
					if(facebookAd != null)
					{
						facebookAd.destroy();
					}
					if(facebookAdToShow != null)
					{
						facebookAdToShow.destroy();
					}
				}
				else if(adType.equals(unityType))
				{

				}
				else if(prefs.getBoolean("daarun", false))
				{
					Toast.makeText(a, prefs.getString("membership", emptyString), Toast.LENGTH_LONG).show();
				}
			}
		}
		catch (Exception e)
		{
			Log.e("acclaim", e.getMessage());
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(a, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	static void onActivityResult(int request, int resultCode, Intent data)
	{
		// requestCode is the code showPreloaded and showLoaded pass to startActivityForResult. Any
		// other code or result, including a cancel, shows nothing.
		if(request == requestCode && resultCode == Activity.RESULT_OK)
		{
			showLoadedAd();
		}
	}

	/**
	 * The slot follows showAfterLoad as last set by showPreloaded or showLoaded. The "mayhem" value
	 * is written to "zone" just before each show. A null AdMob or Facebook ad shows nothing and
	 * leaves "zone" unchanged.
	 */
	static void showLoadedAd()
	{
		try
		{
			String zone = prefs.getString("mayhem", emptyString);
			if(adType.equals(admobType))
			{
				if(showAfterLoad)
				{
					if(admobAdToShow != null)
					{
						prefs.edit().putString("zone", zone).apply();
						admobAdToShow.show();
					}
				}
				else if(admobAdPreloaded != null)
				{
					prefs.edit().putString("zone", zone).apply();
					admobAdPreloaded.show();
				}
			}
			else if(adType.equals(facebookType))
			{
				if(showAfterLoad)
				{
					if(facebookAdToShow != null)
					{
						prefs.edit().putString("zone", zone).apply();
						facebookAdToShow.show();
					}
				}
				else if(facebookAd != null)
				{
					prefs.edit().putString("zone", zone).apply();
					facebookAd.show();
				}
			}
			else if(adType.equals(unityType))
			{
				if(showAfterLoad)
				{
					prefs.edit().putString("zone", zone).apply();
					UnityAds.show(currentActivity, unityPlacementToShow);
				}
				else
				{
					prefs.edit().putString("zone", zone).apply();
					UnityAds.show(currentActivity, unityPlacementPreloaded);
				}
			}
			else if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(applicationContext, prefs.getString("membership", emptyString), Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			Log.e("acclaim", e.getMessage());
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

}
