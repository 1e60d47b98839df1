package com.brinevo.bublepictureHD;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

/**
 * More-apps screen. Every label and app link comes from the "paging" preferences, each image opens
 * one app through openStore, and the "finals" text repeats under every entry.
 */
public class culturally extends Activity {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	String webPrefix, storePrefix, storePackage, moreAppsZone,emptyString,adKey,
	 linkPrefix, shortage, shareType, dakshi;
	 
	/**
	 * Does the same as the back button: it finishes this activity.
	 */
	public void exits(View v){
		finish();  
	}
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle); 
		setContentView(R.layout.jalendra); 
		//back button definition start  
final			Button backButton=findViewById(R.id.ripe); 
		backButton.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View view) {
				 

				finish(); 

			}
		});
		//back button definition end
		 
		 prefs = getSharedPreferences("paging", MODE_PRIVATE);
		 emptyString = "";
		 // Every key defaults to emptyString, so missing preferences show or link to empty strings.
		 moreAppsZone =  this.prefs.getString("rajendramohan", emptyString);
		 adKey = this.prefs.getString("verbatim", emptyString);
		 storePrefix = this.prefs.getString("lasers", emptyString);
		 webPrefix = this.prefs.getString("surround", emptyString);
		 linkPrefix = this.prefs.getString("kamukh", emptyString);
		 shortage = this.prefs.getString("unesco", emptyString);
		 storePackage = this.prefs.getString("easily", emptyString);
		 shareType = this.prefs.getString("literary", emptyString);
		 dakshi = this.prefs.getString("edwin", emptyString);
		 // Sets zone to "rajendramohan" on creation. caldwell's onResume judges that value when
		 // the user comes back.
		 getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", moreAppsZone).apply();
		 TextView label=findViewById(R.id.borrowers);
		 label.setText(  prefs.getString("justify", emptyString));

		 TextView header=findViewById(R.id.sticking);
		 header.setText( prefs.getString("manoth", emptyString));
		  
		 ImageView second=findViewById(R.id.struggle);
		 label=findViewById(R.id.abhisumat);
		 label.setText( prefs.getString("finals", emptyString));
		 second.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View arg0) {
				 
			//enter the second app		 
				openStore(culturally.this,  prefs.getString("sadashiva", emptyString));
		           
				 
			}
			 
		});
		  label=findViewById(R.id.waveform);
		 label.setText( prefs.getString("inability", emptyString));
		 ImageView third=findViewById(R.id.paddle);
		 label=findViewById(R.id.microphone);
		 label.setText( prefs.getString("finals", emptyString));
		 third.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View arg0) {
				 
			//enter the third app		    
				openStore(culturally.this,  prefs.getString("hopeful", emptyString));
		           
				 
			}
			 
		});
		 label=findViewById(R.id.upendra);
		 label.setText( prefs.getString("repeal", emptyString));
		 ImageView fourth=findViewById(R.id.dick);
		 label=findViewById(R.id.decade);

		 label.setText( prefs.getString("finals", emptyString));
		 fourth.setOnClickListener(new View.OnClickListener() {

//enter the fourth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  prefs.getString("femdom", emptyString));
				 
			}
			 
		});
		 
		 label=findViewById(R.id.tights);
		 label.setText( prefs.getString("anesthesia", emptyString));
		 ImageView fifth=findViewById(R.id.capped);
		 label=findViewById(R.id.civic);

		 label.setText( prefs.getString("finals", emptyString));
		 fifth.setOnClickListener(new View.OnClickListener() {

//enter the fifth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this, prefs.getString("deposited", emptyString));
				 
			}
			 
		});
		 label=findViewById(R.id.cabins);
		 label.setText( prefs.getString("onwards", emptyString));
		 ImageView sixth=findViewById(R.id.sahib);
		 label=findViewById(R.id.grafton);

		 label.setText( prefs.getString("finals", emptyString));
		 sixth.setOnClickListener(new View.OnClickListener() {

//enter the sixth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  prefs.getString("chandrakumar", emptyString));
				 
			}
			 
		});
		 label=findViewById(R.id.genie);
		 label.setText( prefs.getString("compassion", emptyString));
		 ImageView seventh=findViewById(R.id.piazza);
		 label=findViewById(R.id.extreme);

		 label.setText( prefs.getString("finals", emptyString));
		 seventh.setOnClickListener(new View.OnClickListener() {

//enter the seventh app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  prefs.getString("retired", emptyString));
			}
			 
		});
		 label=findViewById(R.id.abdulhaseeb);
		 label.setText( prefs.getString("induce", emptyString));
		 ImageView eighth=findViewById(R.id.vegetarian);
		 label=findViewById(R.id.twice);

		 label.setText( prefs.getString("finals", emptyString));
		 eighth.setOnClickListener(new View.OnClickListener() {

				//enter the eighth app		 			
							@Override
							public void onClick(View arg0) {

								    openStore(culturally.this,  prefs.getString("piping", emptyString));
						           
							}
							 
						});
		 label=findViewById(R.id.deepest);
		 label.setText(  prefs.getString("abit", emptyString));
		 ImageView ninth=findViewById(R.id.sponsors);
		 label=findViewById(R.id.buying);

		 label.setText( prefs.getString("finals", emptyString));
		 ninth.setOnClickListener(new View.OnClickListener() {

			//enter the ninth app		 			
						@Override
						public void onClick(View arg0) {

							    openStore(culturally.this,  prefs.getString("moscow", emptyString));
					           
						}
						 
					});
		 
		
			RelativeLayout main=   findViewById(R.id.mainLL);
		 main.setBackgroundColor(Color.BLACK);
		
		 // "libs" must hold bronx JSON; an absent one reads as an empty object. Only registered41
		 // is defaulted.
		 bronx  libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class);	 
			
		 if(libs.registered41 == null)	libs.registered41 = "";
		 // This runs before the showCount, clickCount and isDue checks below.
		 sign.init(this);
		 obvious adParams = new obvious(libs.registered41);
		 
		 // Ad gate for this screen. All five checks must pass, including an unused rate button
		 // ("avadhesh" 0) and the "kvanh" flag.
		 if ( (sign.showCount(this, adKey)<adParams.showLimit)
					&&(sign.clickCount(this, adKey)<adParams.clickLimit)
					&&(prefs.getLong("avadhesh",0)<1)
					&&(prefs.getBoolean("kvanh",false))
				&&sign.isDue(this, adKey,adParams.first, adParams.every, adParams.budget)  ){
 
			 	sign.setAdType( adParams.network);  
				sign.loadAndShow( adParams.adId, this,adParams.delay, adKey);
				}
	}

	/** Menu **/
 
	@Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.derivative, menu);
	    return super.onCreateOptionsMenu(menu);
	  }

	  public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle presses on the action bar items
	    switch (item.getItemId()) {
	      case R.id.action_share:
	        Intent sendIntent = new Intent();
	        sendIntent.setAction(Intent.ACTION_SEND);
	        // Shares webPrefix followed by this app's own package name.
	        sendIntent.putExtra(Intent.EXTRA_TEXT, webPrefix+this.getPackageName());
	        // The MIME type comes from "literary"; an empty value leaves the intent without a
	        // usable type.
	        sendIntent.setType(shareType);
	        startActivity(sendIntent);
	        return true;
	    	 
	      default:
	        return super.onOptionsItemSelected(item);
	    }
	  }

	
	@Override
	protected void onPause() {
		super.onPause();
	}
	 @Override
	  protected void onResume() {
		  super.onResume();
		  
	  }


				/**
				 * Uses the same logic as caldwell.openStore but reads this activity's own
				 * storePrefix, storePackage and webPrefix. An unhandled fallback link opens nothing.
				 */
				public void openStore(Context context, String target){
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.storePrefix+ target));
					PackageManager packageManager = context.getPackageManager();
					boolean opened=false;
					for(final ResolveInfo info : packageManager.queryIntentActivities(intent, 0))
					{

						// Only the activity from package storePackage is launched directly. The
						// first match wins and the loop stops.
						if(info.activityInfo.applicationInfo.packageName.equals(this.storePackage))
						{
							final ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
							// Intent.FLAG_ACTIVITY_NEW_TASK flag to ensure the new task will be created for this activity...
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							 
							intent.setComponent(component);

							context.startActivity(intent);
							opened=true;

							break;
						}
					}
					// fall back when the expected app does not handle the link

					if(!opened) 
					{
						try
						{
							context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.webPrefix+target)));
						}
						catch (ActivityNotFoundException e)
						{
						}
					}
				}
				/**
				 * Results from started activities are handed to sign unchanged.
				 */
				protected void onActivityResult(
						int requestCode, int resultCode, Intent intent) {
					sign.onActivityResult(requestCode, resultCode, intent);
				}
}
