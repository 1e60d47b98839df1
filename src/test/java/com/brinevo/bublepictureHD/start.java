package com.brinevo.bublepictureHD;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app the way Android does (the package's launch intent) and prints what the screen
 * shows. Not part of the plain test run: mvn -q test -Dtest=start. The tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class start
{
	@Test
	public void launch() throws Exception
	{
		Activity screen = launch(RuntimeEnvironment.getApplication()).get();
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	/** Opens the activity that the launcher would open. */
	static ActivityController<? extends Activity> launch(Context context) throws Exception
	{
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	static void print(View view)
	{
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}

	static SharedPreferences paging()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("paging", 0);
	}

	/** Replaces the "libs" settings: the exit, promotions and more-apps ad parameters. */
	static void libs(String exit, String promotions, String moreApps)
	{
		paging().edit().putString("libs", "{\"sajal\":\"on\",\"fran\":\"more\",\"registered31\":\"" + exit
				+ "\",\"registered32\":\"" + promotions + "\",\"registered41\":\"" + moreApps + "\"}").commit();
	}

	/** The latest start of this screen, passing over those that came after it. */
	static ShadowActivity.IntentForResult started(Activity from, Class<? extends Activity> screen)
	{
		for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; )
			if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName()))
				return next;
		return null;
	}

	/** Runs the timed screen that caller started for a result, and hands the result back to caller. */
	static void runControl(Activity caller)
	{
		ShadowActivity.IntentForResult started = started(caller, control.class);
		control timed = Robolectric.buildActivity(control.class, started.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started.intent.getLongExtra("mammalian", 0)));
		shadowOf(caller).receiveResult(started.intent, shadowOf(timed).getResultCode(), shadowOf(timed).getResultIntent());
	}

	interface step { void run() throws Exception; }

	/** What the step printed: the ad stand-ins print a line for each ad they show. */
	static String printed(step step) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			step.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
