/*
 * Checks control, the timed screen: it shows white "Loading ad…" text full screen and, once the
 * "mammalian" delay has passed, finishes with RESULT_OK and a "done" extra. Without that extra, or
 * with a zero delay, it never finishes.
 */
package com.brinevo.bublepictureHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.graphics.Color;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timed text screen, as sign starts it for the exit ad. */
@RunWith(RobolectricTestRunner.class)
public class controlTest
{
	static void idle(long millis)
	{
		// Moves the main looper's clock forward by the given time, running every delayed message
		// that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void showsItsTextAndReturnsAfterTheDelay() throws Exception
	{
		Activity from = start.launch(RuntimeEnvironment.getApplication()).get();
		// Builds control from the intent the launcher screen actually sent, so the delay is the
		// one the exit ad parameters give.
		control screen = Robolectric.buildActivity(control.class, start.started(from, control.class).intent).setup().get();
		// The text is the first child of the first child of the content frame; a layout change
		// there breaks this lookup.
		TextView text = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertEquals("Loading ad…", text.getText().toString());
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// 1900 ms then 100 ms more: still open just before 2000 ms and finishing at 2000, so the
		// delay here is 2000 ms.
		idle(1900);
		assertFalse(screen.isFinishing());
		idle(100);
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(shadowOf(screen).getResultIntent().hasExtra("done"));
	}

	@Test
	public void staysOpenWithoutExtrasOrDelay()
	{
		Intent plain = new Intent(RuntimeEnvironment.getApplication(), control.class);
		for (Intent intent : new Intent[] {plain, new Intent(plain).putExtra("mammalian", 0L)})
		{
			control screen = Robolectric.buildActivity(control.class, intent).setup().get();
			// An hour of looper time passes without the screen finishing.
			idle(3600000);
			assertFalse(screen.isFinishing());
		}
	}
}
