package com.brinevo.bublepictureHD;

import android.app.Application;
import android.preference.PreferenceManager;

/**
 * Fills the "paging" preferences from the shipped settings (res/xml/paging.xml) before any screen
 * reads them. Keys that are already there keep their values.
 */
public class paging extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		PreferenceManager.setDefaultValues(this, "paging", MODE_PRIVATE, R.xml.paging, false);
	}
}
