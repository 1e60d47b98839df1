/*
 * Checks sign, the ad helper, against the Facebook, Unity and AdMob SDK classes, each of which
 * prints a line when it shows an ad. It also checks the daily show and click counts kept in
 * "paging" under keys built from a prefix, today's date and the ad key. It covers the failure
 * toasts, init while "petitions" is missing, and the pass pattern of isDue.
 */
package com.brinevo.bublepictureHD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The ad helper over its three networks, its daily counts and its frequency rule. */
@RunWith(RobolectricTestRunner.class)
public class signTest
{
	static final String OFF = caldwellTest.OFF;
	SharedPreferences paging = start.paging();

	/**
	 * Today in yyyyMMdd form, the date part of the daily count keys, taken in the system default
	 * time zone.
	 */
	static String today()
	{
		return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** The Unity stand-in keeps its listeners and placements for the whole JVM, as sign does. */
	@Before
	public void forgetUnity() throws Exception
	{
		// Clears every static Collection field of UnityAds (the listeners, asked and ready sets)
		// by reflection, so a placement made ready in one test is not already ready in the next.
		for (Field field : UnityAds.class.getDeclaredFields())
			if (Collection.class.isAssignableFrom(field.getType()))
			{
				field.setAccessible(true);
				((Collection<?>) field.get(null)).clear();
			}
	}

	Activity open() throws Exception
	{
		return start.launch(RuntimeEnvironment.getApplication()).get();
	}

	@Test
	public void facebookShowsTheExitAdOnLoadAndPromotionsAfterTheTimedScreen() throws Exception
	{
		// The Facebook exit ad shows as soon as its load answers during the open. The Facebook
		// promotions ad waits for the press and the timed screen.
		start.libs("5,3,2000,0,1,100,facebook,exit-ad", "5,3,1000,0,1,100,facebook,promotions-ad", OFF);
		// A one-element array lets the lambda hand the opened screen out.
		Activity[] screen = new Activity[1];
		assertTrue(start.printed(() -> screen[0] = open()).contains("Facebook interstitial shown: exit-ad"));
		screen[0].findViewById(R.id.designed).performClick();
		assertEquals(1, sign.showCount(screen[0], "promotions"));
		assertTrue(start.printed(() -> start.runControl(screen[0])).contains("Facebook interstitial shown: promotions-ad"));
	}

	@Test
	public void unityShowsTheExitAdWhenReadyAndCountsPlaysUnderTheirKey() throws Exception
	{
		// For Unity, the ad id "game#exit-place" carries the game id before '#' and the placement
		// after it, which is the name printed when shown.
		start.libs("5,3,2000,0,1,100,unity,game#exit-place", OFF, OFF);
		Activity[] screen = new Activity[1];
		assertTrue(start.printed(() -> screen[0] = open()).contains("Unity ad shown: exit-place"));
		// A Unity play is counted as a click under its key and in the total.
		assertEquals(1, sign.clickCount(screen[0], "exit"));
		assertEquals(1, sign.clickCount(screen[0], "all"));
		// A second open shows the ad again, since the placement stays ready in UnityAds' static
		// set.
		assertTrue(start.printed(() -> open()).contains("Unity ad shown: exit-place"));

		start.libs(OFF, "5,3,1000,0,1,100,unity,game#promotions-place", OFF);
		Activity promoting = open();
		promoting.findViewById(R.id.designed).performClick();
		assertTrue(start.printed(() -> start.runControl(promoting)).contains("Unity ad shown: promotions-place"));
		assertEquals(1, sign.clickCount(promoting, "promotions"));
	}

	@Test
	public void unityExitAdStillShowsWhenThePromotionsAdIsCheckedWhileItLoads() throws Exception
	{
		Activity screen = open();
		sign.setAdType("unity");
		// Asks for the exit ad, then checks isPreloaded before the posted Unity initialize has
		// run; the exit show must still happen once the looper idles.
		sign.loadAndShow("game#late-place", screen, 0L, "exit");
		sign.isPreloaded(screen);
		assertTrue(start.printed(() -> shadowOf(Looper.getMainLooper()).idle()).contains("Unity ad shown: late-place"));
	}

	@Test
	public void missingRequestCodeFailsUntilOneIsStored() throws Exception
	{
		// A bare control activity serves as the context, with no launcher flow run.
		Activity screen = Robolectric.buildActivity(control.class).setup().get();
		for (String unset : new String[] {"facebookType", "dateSeparator"})
		{
			Field field = sign.class.getDeclaredField(unset);
			field.setAccessible(true);
			field.set(null, null);
		}
		// With "petitions" and "henri" removed, init throws NumberFormatException. Once
		// "petitions" is "7" it completes, and no exit show has been counted.
		paging.edit().remove("petitions").remove("henri").commit();
		assertThrows(NumberFormatException.class, () -> sign.init(screen));
		paging.edit().putString("petitions", "7").commit();
		sign.init(screen);
		assertEquals(0, sign.showCount(screen, "exit"));
	}

	Activity screen;

	String toastOn(String exit, String promotions) throws Exception
	{
		// Resets the recorded toasts first, so a null result means no toast appeared during this
		// open.
		ShadowToast.reset();
		start.libs(exit, promotions, OFF);
		screen = open();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void failuresShowTheirMessageOnlyWhenAsked() throws Exception
	{
		// The blank unit id is trimmed to empty, so the AdMob load fails with
		// ERROR_CODE_INVALID_REQUEST, 1, which appears in the toast.
		String failedLoad = "5,3,2000,0,1,100,admob, ";
		paging.edit().putBoolean("daarun", true).commit();
		assertEquals("1: the ad did not load", toastOn(failedLoad, OFF));
		// A Unity id without '#' and an unrecognised network name both give the same message.
		assertEquals("Unknown ad network", toastOn("5,3,2000,0,1,100,unity,no-placement", OFF));
		assertEquals("Unknown ad network", toastOn(OFF, "5,3,1000,0,1,100,other,promotions-ad"));
		ShadowToast.reset();
		// The promotions press reports the unknown network again.
		screen.findViewById(R.id.designed).performClick();
		assertEquals("Unknown ad network", ShadowToast.getTextOfLatestToast());

		paging.edit().putBoolean("daarun", false).commit();
		// With "daarun" false the same failed load shows no toast.
		assertNull(toastOn(failedLoad, OFF));
	}

	@Test
	public void dailyCountsArePerKeyUnderTheTotalAndToday() throws Exception
	{
		Activity screen = open();
		assertEquals(1, sign.showCount(screen, "exit"));
		assertEquals(1, sign.showCount(screen, "all"));
		assertEquals(0, sign.showCount(screen, "promotions"));

		// Yesterday's counts do not count for today; only today's "alter" promotions entry, 2,
		// appears, as a click count.
		String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		paging.edit().putLong("opteron" + yesterday + "promotions", 4).putLong("alter" + yesterday + "exit", 4)
				.putLong("alter" + today() + "promotions", 2).commit();
		assertEquals(0, sign.showCount(screen, "promotions"));
		assertEquals(0, sign.clickCount(screen, "exit"));
		assertEquals(2, sign.clickCount(screen, "promotions"));
	}

	@Test
	public void isDuePassesAfterFirstThenEveryNthUnderBudget()
	{
		// A bare control activity serves as the context. With first 2, every 3 and budget 5, calls
		// 3, 6 and 9 of ten pass.
		Activity screen = Robolectric.buildActivity(control.class).setup().get();
		boolean[] passed = new boolean[10];
		for (int i = 0; i < passed.length; i++)
			passed[i] = sign.isDue(screen, "rule", 2L, 3L, 5L);
		assertArrayEquals(new boolean[] {false, false, true, false, false, true, false, false, true, false}, passed);

		// After "encoderrule" is set to 5, one call is made and its result ignored, and the next
		// call must fail.
		paging.edit().putLong("encoderrule", 5).commit();
		sign.isDue(screen, "rule", 2L, 3L, 5L);
		assertFalse(sign.isDue(screen, "rule", 2L, 3L, 5L));
	}
}
