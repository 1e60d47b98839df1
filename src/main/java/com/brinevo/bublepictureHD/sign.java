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
 * read from the "paging" preferences. There are two slots. enron loads an ad and shows it as soon
 * as it loads. speaks preloads an ad that paypal shows later.
 */
public class sign
{

	private static boolean showAfterLoad;
	public static String subhash;
	public static String christie = "";
	public static String todd = "";
	private static InterstitialAd admobAdEnron;
	private static String adType;
	private static String defaultRequestCode;
	private static String facebookType;
	private static String admobType;
	private static String unityType;
	private static String errorSuffix;
	public static String employer;

	private static com.facebook.ads.InterstitialAd facebookAdEnron;
	private static com.facebook.ads.InterstitialAd facebookAd;
	public static String acoustics = "";
	public static String textbooks;
	public static String luna;
	public static String voters = "";

	private static String spareValue;

	private static Context applicationContext;

	private static int requestCode;
	private static AdRequest adRequest;
	private static int requestCount;
	public static InterstitialAd back;
	private static Activity currentActivity;
	private static String dateSeparator;
	private static String emptyString;
	private static SharedPreferences prefs;
	private static Activity pendingActivity;
	private static Context appContext;

	/**
	 * Must run before enron, speaks, closures or showLoadedAd. With a null adType their first
	 * equals call ends in the catch block.
	 */
	public static void fungal(String counterStatsKey)
	{
		adType = counterStatsKey.toLowerCase();
	}

	/**
	 * Keeps the application context that the toasts use, then runs the rest of its body once,
	 * while facebookType is still null. A missing "dishen" entry gives "",
	 * which still counts as initialised. If both "petitions" and "henri" are missing, parseInt("")
	 * throws from here before facebookType is set, so the next call runs the body again. Every key
	 * below needs dateSeparator and emptyString set here first.
	 */
	public static void replica(Activity a)
	{
		applicationContext = a.getApplicationContext();
		if (facebookType == null)
		{
			prefs = a.getSharedPreferences("paging", 0);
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
	 * Today's "opteron" count for test, raised by paypal and mccain each time a show is requested.
	 * java.sql.Date prints yyyy-mm-dd, so dropping the dashes gives an eight-digit day in the key.
	 * The count therefore starts again from 0 each local day.
	 */
	public static long anon(Activity a, String test)
	{
		String key = "opteron" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + test;
		prefs = a.getSharedPreferences("paging", 0);
		return Long.valueOf(prefs.getLong(key, 0));
	}

	/**
	 * Today's "alter" count for test. It is raised on ad clicks, on leaving the app through an ad,
	 * and on Unity plays that complete or fail.
	 */
	public static long mcdowell(Activity a, String test)
	{
		String key = "alter" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + test;
		prefs = a.getSharedPreferences("paging", 0);
		return Long.valueOf(prefs.getLong(key, 0));
	}

	/**
	 * Every call raises the launch counter for key, even when the result is false. The result is
	 * true once the count passes cyclical, then on every lifetime-th call after that, while
	 * "encoder"+key stays under budget. Example: cyclical 2 and lifetime 3 give true on calls 3, 6
	 * and 9. The modulo runs only after the first check, so lifetime 0 throws only once the count
	 * passes cyclical. Null arguments fail on unboxing.
	 */
	public static Boolean amenities(Activity e, String key, Long cyclical, Long lifetime, Long budget)
	{

		prefs = e.getSharedPreferences("paging", 0);
		SharedPreferences.Editor prefsEdit = prefs.edit();
		//App Launches variable
		String launchKey = "targus" + key;
		Long appLaunchCount = Long.valueOf(prefs.getLong(launchKey, 0)) + 1;
		prefsEdit.putLong(launchKey, appLaunchCount);
		prefsEdit.apply();
		prefs = e.getSharedPreferences("paging", 0);
		Long ad_viewed = prefs.getLong("encoder" + key, 0);
		Long launchesSince = appLaunchCount - cyclical - 1;

		if (appLaunchCount > cyclical && launchesSince % lifetime == 0 && ad_viewed < budget)
		{
			return true;
		}
		return false;
	}

	/**
	 * Loads an interstitial and shows it as soon as it is ready. AdMob goes through mccain, which
	 * counts the show and may open control first. Facebook shows directly without counting. Unity
	 * shows from onUnityAdsReady, or at once when the placement is already ready.
	 */
	public static void enron(final String adId, final Activity a, final Long mammalian, final String key)
	{
		prefs = a.getSharedPreferences("paging", 0);
		try
		{
			currentActivity = a;
			appContext = a;
			subhash = key;
			textbooks = key;
			spareValue = spareValue;
			requestCount++;
			if(adType.equals(admobType))
			{
				//admob
				admobAdEnron = new InterstitialAd(a);
				admobAdEnron.setAdUnitId(adId);
				adRequest = new AdRequest.Builder().build();
				admobAdEnron.setAdListener(new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						// The field is checked rather than the captured ad, because a later enron
						// call replaces it and perry can set it to null.
						if (admobAdEnron != null)
						{
							mccain(currentActivity, mammalian, key);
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
							Toast.makeText(appContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
						}
					}
					@Override
					public void onAdLeftApplication()
					{
						// A click is counted twice: once under this call's key and once under the
						// shared "forth" key. mcdowell reads both.
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + subhash;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", 0);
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
				admobAdEnron.loadAd(adRequest);
			}
			else if(adType.equals(facebookType))
			{
				//fb
				facebookAdEnron = new com.facebook.ads.InterstitialAd(a, adId);
				facebookAdEnron.setAdListener(new InterstitialAdListener()
				{
					@Override
					public void onError(Ad ad, AdError adError)
					{
						System.out.println(adError.getErrorMessage());
						if (prefs.getBoolean("daarun", false))
						{
							Toast.makeText(appContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onAdLoaded(Ad ad)
					{
						// Interstitial ad is loaded and ready to be displayed
						if (facebookAdEnron != null)
						{
							facebookAdEnron.show();
						}
					}

					@Override
					public void onAdClicked(Ad ad)
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + subhash;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", 0);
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

				facebookAdEnron.loadAd();
			}
			else if(adType.equals(unityType))
			{
				//unity: the ad id holds the game id and the placement separated by '#'
				String unityArray[] = adId.split("#");
				christie = "";
				voters = "";
				if (unityArray.length == 2)
				{
					christie = unityArray[0];
					voters = unityArray[1];
					// If the placement is already ready, no listener is installed and it is shown
					// at once.
					if(!UnityAds.isReady(voters))
					{
						UnityAds.initialize(currentActivity, christie, new IUnityAdsListener()
							{
								 @Override
								 public void onUnityAdsReady(String placementId)
								 {
									// onUnityAdsReady can fire for other placements, so only
									// this call's placement is shown, even if closures has
									// cleared voters meanwhile.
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

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + subhash;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", 0);
									}
									else if (finishState == UnityAds.FinishState.SKIPPED)
									{
										// Skipped views are not counted
									}
									else if (finishState == UnityAds.FinishState.ERROR)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + subhash;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", 0);
									}
								 }

								  @Override
								  public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
								  {
									  System.out.println(message);
									  if(prefs.getBoolean("daarun", false))
									  {
										  Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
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
						UnityAds.show(currentActivity, voters);
					}
				}
				else if(prefs.getBoolean("daarun", false))
				{
					Toast.makeText(appContext, prefs.getString("membership", emptyString), Toast.LENGTH_LONG).show();
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Preloads into back or facebookAd without showing it. closures reports when it is ready and
	 * paypal shows it. Clicks and finished Unity plays are counted under employer, the key given
	 * here.
	 */
	public static void speaks(final String adId, final Activity a, String key)
	{
		prefs = a.getSharedPreferences("paging", 0);
		try
		{
			currentActivity = a;
			appContext = a;
			spareValue = spareValue;
			employer = key;
			textbooks = key;
			requestCount++;
			if(adType.equals(admobType))
			{
				//admob
				back = new InterstitialAd(a);
				back.setAdUnitId(adId);
				adRequest = new AdRequest.Builder().build();
				back.setAdListener(new AdListener()
				{
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						Log.e("acclaim", errorCode + errorSuffix);
						if(prefs.getBoolean("daarun", false))
						{
							Toast.makeText(appContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
						}
					}
					@Override
					public void onAdLeftApplication()
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + employer;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", 0);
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
				back.loadAd(adRequest);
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
							Toast.makeText(appContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onAdClicked(Ad ad)
					{
						SharedPreferences.Editor edit = prefs.edit();
						String today = new Date(System.currentTimeMillis()).toString();

						String key2 = "alter" + today.replace(dateSeparator, emptyString) + employer;
						Long temp = prefs.getLong(key2, 0) + 1;
						edit.putLong(key2, temp);

						String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
						temp = prefs.getLong(key3, 0) + 1;
						edit.putLong(key3, temp);

						edit.apply();

						prefs = currentActivity.getSharedPreferences("paging", 0);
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
				todd = "";
				acoustics = "";
				if (unityArray.length == 2)
				{
					todd = unityArray[0];
					acoustics = unityArray[1];
					// If acoustics is already ready, nothing is initialised. showLoadedAd later
					// shows it directly.
					if(!UnityAds.isReady(acoustics))
					{
						UnityAds.initialize(currentActivity, todd, new IUnityAdsListener()
							{
								 @Override
								 public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState)
								 {
									if (finishState == UnityAds.FinishState.COMPLETED)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + employer;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", 0);
									}
									else if (finishState == UnityAds.FinishState.SKIPPED)
									{
										// Skipped views are not counted
									}
									else if (finishState == UnityAds.FinishState.ERROR)
									{
										SharedPreferences.Editor edit = prefs.edit();
										String today = new Date(System.currentTimeMillis()).toString();

										String key2 = "alter" + today.replace(dateSeparator, emptyString) + employer;
										Long temp = prefs.getLong(key2, 0) + 1;
										edit.putLong(key2, temp);

										String key3 = "alter" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
										temp = prefs.getLong(key3, 0) + 1;
										edit.putLong(key3, temp);

										edit.apply();

										prefs = currentActivity.getSharedPreferences("paging", 0);
									}
								 }

								  @Override
								  public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
								  {
									  System.out.println(message);
									  if(prefs.getBoolean("daarun", false))
									  {
										  Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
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
				Toast.makeText(appContext, appContext.getSharedPreferences("paging", 0).getString("membership", emptyString), Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			Log.e("acclaim", e.getMessage() + errorSuffix);
			if(prefs.getBoolean("daarun", false))
			{
				Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * True only when the ad preloaded by speaks is ready and activity has the same class as the
	 * last enron or speaks caller. requestCount 0 means neither has run yet.
	 */
	public static boolean closures(final Activity activity)
	{
		if(currentActivity == null)
		{
			return false;
		}
		if(activity == null)
		{
			return false;
		}
		prefs = activity.getSharedPreferences("paging", 0);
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
				if(back == null)
				{
					return false;
				}
				return back.isLoaded();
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
				// Clears enron's Unity ids, which a pending enron ad no longer needs, and checks
				// only the speaks placement.
				christie = "";
				voters = "";
				return UnityAds.isReady(acoustics);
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
	 * Shows the ad preloaded by speaks. Nothing happens if the caller's class differs from the
	 * last loader's. A null currentActivity ends in the catch block. The show request is counted
	 * before anything is shown.
	 */
	public static void paypal(final Activity activity, final long mammalian, final String key)
	{
		prefs = activity.getSharedPreferences("paging", 0);
		// Makes showLoadedAd pick the speaks slot: back, facebookAd or acoustics.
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
			luna = key;
			SharedPreferences.Editor edit = prefs.edit();
			String today = new Date(System.currentTimeMillis()).toString();

			String key2 = "opteron" + today.replace(dateSeparator, emptyString) + key;
			Long temp = prefs.getLong(key2, 0) + 1;
			edit.putLong(key2, temp);

			String key3 = "opteron" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
			temp = prefs.getLong(key3, 0) + 1;
			edit.putLong(key3, temp);

			edit.apply();

			prefs = activity.getSharedPreferences("paging", 0);

			// A non-zero mammalian first opens control. The ad then appears only through
			// onActivityResult.
			if(mammalian != 0)
			{
				pendingActivity.startActivityForResult(new Intent(applicationContext, control.class).putExtra("mammalian", mammalian).putExtra("krishnamurari", prefs.getString("krishnamurari", emptyString)), requestCode);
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
	 * Counts and shows the ad loaded by enron. A non-zero mammalian first opens control from
	 * currentActivity.
	 */
	public static void mccain(final Activity activity, final long mammalian, final String key)
	{
		prefs = activity.getSharedPreferences("paging", 0);
		// Makes showLoadedAd pick the enron slot: admobAdEnron, facebookAdEnron or voters.
		showAfterLoad = true;
		try
		{
			luna = key;
			SharedPreferences.Editor edit = prefs.edit();
			String today = new Date(System.currentTimeMillis()).toString();

			String key2 = "opteron" + today.replace(dateSeparator, emptyString) + key;
			Long temp = prefs.getLong(key2, 0) + 1;
			edit.putLong(key2, temp);

			String key3 = "opteron" + today.replace(dateSeparator, emptyString) + prefs.getString("forth", emptyString);
			temp = prefs.getLong(key3, 0) + 1;
			edit.putLong(key3, temp);

			edit.apply();

			prefs = activity.getSharedPreferences("paging", 0);

			if(mammalian != 0)
			{
				prefs.edit().putString("zone", prefs.getString("acreage", emptyString)).apply();
				currentActivity.startActivityForResult(new Intent(appContext, control.class).putExtra("mammalian", mammalian).putExtra("krishnamurari", prefs.getString("krishnamurari", emptyString)), requestCode);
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
				Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	public static void perry(final Activity a)
	{
		try
		{
			if(adType != null)
			{
				// AdMob interstitials are only dropped. Facebook ones are destroyed but stay
				// referenced, and Unity keeps nothing to release.
				if(adType.equals(admobType))
				{
					if(back != null)
					{
						back = null;
					}
					if(admobAdEnron != null)
					{
						admobAdEnron = null;
					}
				}
				else if(adType.equals(facebookType))
				{
					if(facebookAd != null)
					{
						facebookAd.destroy();
					}
					if(facebookAdEnron != null)
					{
						facebookAdEnron.destroy();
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

	static void janamejayjanardan(int result, int number, Intent data)
	{
		// requestCode is the code paypal and mccain pass to startActivityForResult. Any other code
		// or result, including a cancel, shows nothing.
		if(result == requestCode && number == Activity.RESULT_OK)
		{
			showLoadedAd();
		}
	}

	/**
	 * The slot follows showAfterLoad as last set by paypal or mccain. The "mayhem" value is
	 * written to "zone" just before each show. A null AdMob or Facebook ad shows nothing and
	 * leaves "zone" unchanged.
	 */
	static void showLoadedAd()
	{
		try
		{
			String versioncode = prefs.getString("mayhem", emptyString);
			if(adType.equals(admobType))
			{
				if(showAfterLoad)
				{
					if(admobAdEnron != null)
					{
						prefs.edit().putString("zone", versioncode).apply();
						admobAdEnron.show();
					}
				}
				else if(back != null)
				{
					prefs.edit().putString("zone", versioncode).apply();
					back.show();
				}
			}
			else if(adType.equals(facebookType))
			{
				if(showAfterLoad)
				{
					if(facebookAdEnron != null)
					{
						prefs.edit().putString("zone", versioncode).apply();
						facebookAdEnron.show();
					}
				}
				else if(facebookAd != null)
				{
					prefs.edit().putString("zone", versioncode).apply();
					facebookAd.show();
				}
			}
			else if(adType.equals(unityType))
			{
				if(showAfterLoad)
				{
					prefs.edit().putString("zone", versioncode).apply();
					UnityAds.show(currentActivity, voters);
				}
				else
				{
					prefs.edit().putString("zone", versioncode).apply();
					UnityAds.show(currentActivity, acoustics);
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
