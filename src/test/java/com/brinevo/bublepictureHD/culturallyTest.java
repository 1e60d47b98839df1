/*
 * Checks culturally, the more-apps screen, reached by pressing the launcher screen's rate button
 * and replaying the start that the press recorded. It covers the screen's texts and black
 * background, the link each app image opens, the back and share actions, and the more-apps ad with
 * its daily limit.
 */
package com.brinevo.bublepictureHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The more-apps screen, reached as a user reaches it: the rate button of the launcher's screen. */
@RunWith(RobolectricTestRunner.class)
public class culturallyTest
{
	/**
	 * Same preferences file the screens read, so edits here are seen on the next open.
	 */
	SharedPreferences paging = start.paging();

	culturally open() throws Exception
	{
		Activity from = start.launch(RuntimeEnvironment.getApplication()).get();
		// The press must start culturally, or started() returns null and reading .intent throws
		// NullPointerException.
		from.findViewById(R.id.wilkins).performClick();
		Intent started = start.started(from, culturally.class).intent;
		// the exit ad's timed screen, started before: only this screen's starts are left
		while (shadowOf(from).getNextStartedActivityForResult() != null);
		// The press only records the start, so a new controller is built from the captured intent
		// and set up here.
		return Robolectric.buildActivity(culturally.class, started).setup().get();
	}

	/** A used rate button turns the store branch and every ad off. */
	culturally openWithoutAds() throws Exception
	{
		paging.edit().putLong("avadhesh", 1).commit();
		return open();
	}

	@Test
	public void screenShowsItsTextsOnBlack() throws Exception
	{
		culturally screen = openWithoutAds();
		// ids and texts are parallel arrays: entry i of each belongs to the same view.
		int[] ids = {R.id.borrowers, R.id.sticking, R.id.waveform, R.id.upendra, R.id.tights, R.id.cabins, R.id.genie, R.id.abdulhaseeb, R.id.deepest};
		String[] texts = {"More apps", "Second app", "Third app", "Fourth app", "Fifth app", "Sixth app", "Seventh app", "Eighth app", "Ninth app"};
		for (int i = 0; i < ids.length; i++)
			assertEquals(texts[i], caldwellTest.text(screen, ids[i]));
		for (int id : new int[] {R.id.abhisumat, R.id.microphone, R.id.decade, R.id.civic, R.id.grafton, R.id.extreme, R.id.twice, R.id.buying})
			assertEquals("Free on the store", caldwellTest.text(screen, id));
		// The background must be a ColorDrawable, or the cast fails.
		assertEquals(Color.BLACK, ((ColorDrawable) screen.findViewById(R.id.mainLL).getBackground()).getColor());
		// Opening this screen records "more" as the zone.
		assertEquals("more", paging.getString("zone", ""));
	}

	@Test
	public void absentLibsOpensTheScreensWithoutAds() throws Exception
	{
		// With no "libs" setting at all, both screens still open and nothing is counted in the
		// "all" total.
		paging.edit().remove("libs").commit();
		culturally screen = openWithoutAds();
		assertEquals("More apps", caldwellTest.text(screen, R.id.borrowers));
		assertEquals(0, sign.showCount(screen, "all"));
	}

	@Test
	public void eachImageOpensItsAppByItsLinkOrInTheStore() throws Exception
	{
		culturally screen = openWithoutAds();
		// images and apps are parallel arrays. With no store registered, each image opens its Play
		// web page through an implicit intent, so no component is set.
		int[] images = {R.id.struggle, R.id.paddle, R.id.dick, R.id.capped, R.id.sahib, R.id.piazza, R.id.vegetarian, R.id.sponsors};
		String[] apps = {"second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth"};
		for (int i = 0; i < images.length; i++)
		{
			screen.findViewById(images[i]).performClick();
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.brinevo." + apps[i]), opened.getData());
			assertNull(opened.getComponent());
		}
		// Once a store resolves the fifth app's market link, that image opens the store instead,
		// with the same component, data and flags the rate button uses.
		caldwellTest.storeHandles("com.brinevo.fifth");
		screen.findViewById(R.id.capped).performClick();
		caldwellTest.assertOpensInStore("com.brinevo.fifth", shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backButtonCloses() throws Exception
	{
		culturally screen = openWithoutAds();
		screen.findViewById(R.id.ripe).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void shareSendsTheAppsStoreLink() throws Exception
	{
		culturally screen = openWithoutAds();
		// The RoboMenu is filled by the screen's own onCreateOptionsMenu, so action_share must
		// come from that menu.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		// The handler must return true for share and start an ACTION_SEND that carries the app's
		// Play page as plain text.
		assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_share)));
		Intent shared = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.brinevo.bublepictureHD", shared.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("text/plain", shared.getType());
	}

	@Test
	public void adOnOpeningShowsAfterTheTimedScreenUnderTheDailyLimit() throws Exception
	{
		// Without "avadhesh" set, opening counts one more-apps show, and the ad appears once
		// control has run.
		culturally screen = open();
		assertEquals(1, sign.showCount(screen, "more-apps"));
		assertTrue(start.printed(() -> start.runControl(screen)).contains("AdMob interstitial shown: more-apps-ad"));

		// Today's "opteron" count for more-apps is set to 5, the limit this test expects, so a new
		// open starts no timed screen.
		paging.edit().putLong("opteron" + signTest.today() + "more-apps", 5).commit();
		assertNull(start.started(open(), control.class));
	}
}
