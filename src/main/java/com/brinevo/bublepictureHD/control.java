package com.brinevo.bublepictureHD;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Full-screen text screen that finishes itself after a delay given in the intent and returns
 * RESULT_OK.
 */
public class control extends Activity
{
	 
	long delay;
	String text;
	Bundle extras;
	SharedPreferences prefs;
	String resultKey;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without extras there is no delay and no text. With a delay of 0 the timer is never
		// started and the screen stays open.
		extras=getIntent().getExtras();
		if(extras==null){
			delay=0;
		text="";
		}else{
		delay = extras.getLong("mammalian");
		text=extras.getString("krishnamurari");	
		}
		 prefs = getSharedPreferences("paging", MODE_PRIVATE);
		  resultKey=prefs.getString("civilians", "");
		  // Writes "acreage" as zone, the value caldwell compares with cleansing, so caldwell
		  // stays open when this screen returns.
		  prefs.edit().putString("zone", prefs.getString("acreage", "")).apply();
	  
		// Must run before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);

		RelativeLayout rL= new RelativeLayout(this);
		TextView label=new TextView(this); 
		//We'll use RelativeLayout.LayoutParams, with fill parent
		RelativeLayout.LayoutParams rLParams=new RelativeLayout.LayoutParams
		(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		//Set your layout (where you would add more items, if necessary)
		rL.setLayoutParams(rLParams);
		 
		
		//Align in center of RelativeLayout parent
		RelativeLayout.LayoutParams labelParams=new RelativeLayout.LayoutParams 
		(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE); 
		//Better to add textview after creation of parent 
		label.setText(text);
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		label.setTextColor(Color.WHITE);
		
		rL.addView(label,labelParams);
		
		setContentView(rL);
		// delay is in milliseconds. The tick interval equals the total, so only onFinish does
		// work.
		if(delay>0)
		new CountDownTimer(delay, delay) {
			public void onTick(long millisUntilFinished) { 
			    //nothing to do...
			}
			public void onFinish() {
				Intent data = new Intent();
				// The result carries one extra whose key comes from "civilians" and whose value is
				// empty.
				data.putExtra(resultKey, "");
				setResult(RESULT_OK, data);
				 

				finish();
			}
		}.start(); 
		
	}
	 @Override
		protected void onDestroy() {
			super.onDestroy();
		}
	 @Override
	  protected void onResume() {	
		 
		  super.onResume(); 
	  }
}
