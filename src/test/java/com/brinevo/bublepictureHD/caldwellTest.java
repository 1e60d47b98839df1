/*
 * Drives caldwell, the screen the launcher opens, under Robolectric and checks what it shows and
 * what its buttons start, based on the shared "paging" preferences. Each test writes the
 * preferences it needs, then opens a new screen through start.launch, and reopens it after each
 * further change. Ad behaviour is checked in three ways: through sign's show counts, through the
 * "zone" preference, and through the line that the AdMob InterstitialAd class prints when it shows
 * an ad, which start.printed captures.
 */
package com.brinevo.bublepictureHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The rating/exit screen as the launcher opens it, on the shipped settings. */
@RunWith(RobolectricTestRunner.class)
public class caldwellTest
{
	/**
	 * Ad parameters in the order limit,clicks,delay,first,every,budget,network,adid: zero show and
	 * click limits, no delay, every 1 and zero budget. Tests pass it for the ad slots they do not
	 * exercise.
	 */
	static final String OFF = "0,0,0,0,1,0,admob,off";
	/**
	 * The same preferences file that the opened screens use, so an edit committed here is seen by
	 * the next screen the test opens.
	 */
	SharedPreferences paging = start.paging();

	/**
	 * Opens whatever activity the package's launch intent names, taken through setup() to the
	 * resumed state.
	 */
	ActivityController<? extends Activity> launch() throws Exception
	{
		return start.launch(RuntimeEnvironment.getApplication());
	}

	caldwell open() throws Exception
	{
		// The cast holds only while the launch intent names caldwell; any other launcher activity
		// throws ClassCastException here.
		return (caldwell) launch().get();
	}

	static String text(Activity screen, int id)
	{
		// Throws ClassCastException if the id is not a TextView, and NullPointerException if the
		// screen has no such view.
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The store app of "easily" handles "lasers"+package. */
	static void storeHandles(String packageName)
	{
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.name = "Store";
		store.activityInfo.applicationInfo = new ApplicationInfo();
		store.activityInfo.applicationInfo.packageName = "com.android.vending";
		// Robolectric's package manager resolves only an intent equal to the one registered here,
		// so a different URI or action still finds no store.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), store);
	}

	static void assertOpensInStore(String packageName, Intent opened)
	{
		assertEquals(new ComponentName("com.android.vending", "Store"), opened.getComponent());
		assertEquals(Uri.parse("market://details?id=" + packageName), opened.getData());
		// Compares the whole flag set, so any extra flag on the opened intent fails the check.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
	}

	@Test
	public void screenShowsTheSettingsByTheRule() throws Exception
	{
		// With "kvanh" false the screen shows the rating question, the rating bar (R.id.cases) and
		// all three labels.
		paging.edit().putBoolean("kvanh", false).commit();
		caldwell screen = open();
		assertEquals("Do you like this app? Please rate it 5 stars!", text(screen, R.id.biography));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.cases).getVisibility());
		assertEquals("Every rating helps us make better apps.", text(screen, R.id.based));
		assertEquals("Do you want to leave?", text(screen, R.id.azeez));
		assertEquals("Rate", text(screen, R.id.wilkins));
		assertEquals("Promotions", text(screen, R.id.designed));

		// with ads on, the exit ad's gate passes on the first start: thanks, and no rating bar
		paging.edit().putBoolean("kvanh", true).commit();
		// A new screen is opened after the change; the earlier one is not checked again.
		screen = open();
		assertEquals("Thank you for playing!", text(screen, R.id.biography));
		assertEquals(View.GONE, screen.findViewById(R.id.cases).getVisibility());
	}

	@Test
	public void rateButtonOpensTheStoreThenTheLinkElseMoreApps() throws Exception
	{
		paging.edit().putBoolean("kvanh", false).commit();
		// Without this registration no store resolves, and the rate button takes the web link
		// instead, as the next test shows.
		storeHandles("com.brinevo.bublepictureHD");
		caldwell screen = open();
		screen.findViewById(R.id.wilkins).performClick();
		assertOpensInStore("com.brinevo.bublepictureHD", shadowOf(screen).getNextStartedActivity());
		// A successful press raises "avadhesh" from 0 to 1.
		assertEquals(1, paging.getLong("avadhesh", 0));

		// With "hurting" set to "more", the same button opens the publisher search with only
		// FLAG_ACTIVITY_NEW_TASK and records "link" as the zone.
		paging.edit().putString("hurting", "more").commit();
		screen = open();
		screen.findViewById(R.id.wilkins).performClick();
		Intent link = shadowOf(screen).getNextStartedActivity();
		assertEquals(Uri.parse("market://search?q=pub:Brinevo"), link.getData());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags());
		assertEquals("link", paging.getString("zone", ""));

		// With "web", the button starts culturally by its component.
		paging.edit().putString("hurting", "web").commit();
		screen = open();
		screen.findViewById(R.id.wilkins).performClick();
		assertEquals(culturally.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rateButtonFallsBackToTheWebLinkOrCloses() throws Exception
	{
		paging.edit().putBoolean("kvanh", false).commit();
		caldwell screen = open();
		screen.findViewById(R.id.wilkins).performClick();
		// No store is registered here, so the press opens the Play web page for the package.
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.brinevo.bublepictureHD"), shadowOf(screen).getNextStartedActivity().getData());

		paging.edit().putLong("avadhesh", 0).commit();
		// Makes startActivity throw for intents nothing resolves. From count 0 the press then
		// finishes the screen and leaves "avadhesh" at 0.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		screen = open();
		screen.findViewById(R.id.wilkins).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(0, paging.getLong("avadhesh", 0));
	}

	@Test
	public void closeButtonCloses() throws Exception
	{
		caldwell screen = open();
		// On the shipped settings R.id.monte finishes the screen.
		screen.findViewById(R.id.monte).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void promotionsButtonShowsThePreloadedAdAfterTheTimedScreen() throws Exception
	{
		// Only the promotions slot gets real parameters: limit 5, clicks 3, delay 1500 ms, first
		// 0, every 1, budget 100, AdMob unit promotions-ad.
		start.libs(OFF, "5,3,1500,0,1,100,admob,promotions-ad", OFF);
		caldwell screen = open();
		screen.findViewById(R.id.designed).performClick();
		// The press starts control for a result with request code 7, passing the 1500 ms delay in
		// "mammalian". The ad shows only once runControl ends that screen and returns its result.
		ShadowActivity.IntentForResult started = shadowOf(screen).peekNextStartedActivityForResult();
		assertEquals(control.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(7, started.requestCode);
		assertEquals(1500, started.intent.getLongExtra("mammalian", 0));
		// The show is counted under its own key and under the "all" total, each at 1.
		assertEquals(1, sign.showCount(screen, "promotions"));
		assertEquals(1, sign.showCount(screen, "all"));
		assertTrue(start.printed(() -> start.runControl(screen)).contains("AdMob interstitial shown: promotions-ad"));

		// With "kvanh" false, the promotions button closes the screen instead.
		paging.edit().putBoolean("kvanh", false).commit();
		caldwell closing = open();
		closing.findViewById(R.id.designed).performClick();
		assertTrue(closing.isFinishing());
	}

	@Test
	public void exitAdLoadsOnOpeningAndShowsAfterTheTimedScreen() throws Exception
	{
		ActivityController<? extends Activity> controller = launch();
		Activity screen = controller.get();
		// The exit ad is counted as soon as the screen opens, and the zone is "timed" while
		// control is pending.
		assertEquals(1, sign.showCount(screen, "exit"));
		assertEquals("timed", paging.getString("zone", ""));
		// Pausing around runControl models the screen sitting behind control; resuming with zone
		// "timed" must leave it open.
		controller.pause();
		String shown = start.printed(() -> start.runControl(screen));
		controller.resume();
		assertTrue(shown.contains("AdMob interstitial shown: exit-ad"));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void promotionsHiddenAndRateCentredByTheRule() throws Exception
	{
		// With "activate" at 1 the promotions button is gone and the rate button loses
		// ALIGN_PARENT_RIGHT and is centred instead. "nightly" is also set to 1.
		paging.edit().putBoolean("kvanh", false).putLong("activate", 1).commit();
		caldwell screen = open();
		assertEquals(View.GONE, screen.findViewById(R.id.designed).getVisibility());
		int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.wilkins).getLayoutParams()).getRules();
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(1, paging.getLong("nightly", 0));

		paging.edit().putLong("activate", 0).commit();
		// Back at 0, a new screen shows the promotions button again.
		assertEquals(View.VISIBLE, open().findViewById(R.id.designed).getVisibility());
	}

	@Test
	public void resumeStaysAfterTheTimedScreenOrAPlainResumeAndClosesAfterOthers() throws Exception
	{
		paging.edit().putBoolean("kvanh", false).commit();
		sign.shownKey = "promotions";
		// Each zone is written while the screen is paused, so the resume sees it. The screen stays
		// for "start" and "timed" and finishes for the rest, and every resume writes "start" back.
		for (String zone : new String[] {"start", "timed", "link", "more", "shown", "elsewhere"})
		{
			ActivityController<? extends Activity> controller = launch().pause();
			paging.edit().putString("zone", zone).commit();
			controller.resume();
			// The zone is the failure message, naming the case that broke.
			assertEquals(zone, zone.equals("start") || zone.equals("timed"), !controller.get().isFinishing());
			assertEquals("start", paging.getString("zone", ""));
		}
	}

	@Test
	public void resumePreloadsOrReplacesThePromotionsAd() throws Exception
	{
		start.libs(OFF, "5,3,1000,0,1,100,admob,promotions-ad", OFF);
		ActivityController<? extends Activity> controller = launch();
		InterstitialAd loaded = sign.admobAdPreloaded;
		// The test expects the preloaded promotions ad to have finished loading by the time launch
		// returns.
		assertTrue(loaded.isLoaded());
		controller.pause().resume();
		// A resume with the same key and a loaded, unshown ad keeps the same object.
		assertSame(loaded, sign.admobAdPreloaded);

		// A different sign.keyPreloaded makes the next resume build a new ad.
		sign.keyPreloaded = "another";
		controller.pause().resume();
		assertNotSame(loaded, sign.admobAdPreloaded);

		loaded = sign.admobAdPreloaded;
		// show() clears the ad's loaded flag, so the next resume replaces it. The new ad loads
		// only when the main looper runs the posted load.
		sign.admobAdPreloaded.show();
		controller.pause().resume();
		assertNotSame(loaded, sign.admobAdPreloaded);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(sign.admobAdPreloaded.isLoaded());
	}
}
