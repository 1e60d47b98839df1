package com.brinevo.bublepictureHD;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

/**
 * Rating and exit screen. Nearly all text, links and thresholds come from the "paging"
 * preferences, and the "zone" value it writes decides in onResume whether it stays open.
 */
public class caldwell extends Activity
{
   
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	long picks,cached,imposing,ekakshara,wheat,rateCount,hideCount;
	int linkFlags;
	
	Button promotions;
	Button rate;
		
	String fences,shakyasinha,negligible,storePackage,
	linkPrefix,marginal,webPrefix,homeZone,savar,linkZone,
	totalKey,emptyString,stools,institute,economies,shortage,
	defaultFlags,exitKey,promotionsKey,namibia,
	directing,storePrefix,timedZone,adZone;

	private InterstitialAd sing;
	bronx k;
	long resumeCount=0;
	
	 @Override
	 protected void onCreate(Bundle icicle)
	 {
		 super.onCreate(icicle);
		 k=new bronx();
		 // Every key is read with an empty default. Code below treats an empty string as a normal
		 // value, not as a missing one.
		 prefs = getSharedPreferences("paging", MODE_PRIVATE);
		 homeZone = prefs.getString("navroz", "");
		 exitKey = prefs.getString("shipment", "");
		 promotionsKey = prefs.getString("probes", "");
		 timedZone= prefs.getString("acreage", "");
		 adZone= prefs.getString("mayhem", "");
		 linkZone= prefs.getString("amount","");
		 totalKey = prefs.getString("forth","");
		 negligible = prefs.getString("widening",""); 
		 fences = prefs.getString("hurting","");
		 storePackage=prefs.getString("easily",""); 
		 emptyString = "";
		 marginal=prefs.getString("blow", "");
		 stools=prefs.getString("moves", "");
		 economies=prefs.getString("anthem", "");
		 directing=prefs.getString("thangarajan","");
		 shakyasinha=prefs.getString("slept", "");
		 institute=prefs.getString("aniston", "");
		 savar=prefs.getString("gloucester", "");
		 storePrefix=prefs.getString("lasers", "");
		 webPrefix=prefs.getString("surround", "");
		 linkPrefix=prefs.getString("kamukh", "");
		 shortage=prefs.getString("unesco", "");
		 defaultFlags=prefs.getString("pillars", "");
		 namibia=prefs.getString("attack", "");
		 // Either "sorted" or, failing that, "pillars" must hold an integer string, or parseInt
		 // throws here. The number becomes the intent flags for the link opened from the rate
		 // button.
		 linkFlags=Integer.parseInt(prefs.getString("sorted", defaultFlags));
		 // Sets zone to homeZone, so a plain later resume with no other screen in between keeps
		 // this activity open.
		 getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", homeZone).apply();
		 // "libs" must hold bronx JSON; an absent one reads as an empty object, like each parse of
		 // it below.
		 bronx  libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class);	 
		 picks=prefs.getLong("activate",0);
		 cached=prefs.getLong("jumping",0);
		 imposing=prefs.getLong("gerard",0);
		 ekakshara=prefs.getLong("underlying",0);
		 wheat=prefs.getLong("warehouse",0);
		 rateCount=prefs.getLong("avadhesh", 0);
		 hideCount=prefs.getLong("nightly", 0);
		 
		 setContentView(R.layout.bhagirat);
		 rate=findViewById(R.id.wilkins);
		 rate.setText(prefs.getString("barrow", ""));	 
		 promotions=findViewById(R.id.designed);
		 promotions.setText(prefs.getString("analysts", ""));
		 rate.setOnClickListener(new rateClick(this));
		 promotions.setOnClickListener(new promotionsClick(this));
		 
		 Button later =findViewById(R.id.monte);
		 RatingBar ratingBar=findViewById(R.id.cases);
		 ratingBar.setVisibility(View.GONE);
		 later.setOnClickListener(new closeClick(this));
		 
		 if(libs.registered31 == null)	libs.registered31 = "";
		
		 // This runs before any sign.showCount, clickCount or isDue check below.
		 sign.init(this);
		 obvious exitParams = new obvious(libs.registered31);
		 
		 // This becomes true only if all five checks pass: showCount is below showLimit, clickCount
		 // is below clickLimit, the rate button has never been used ("avadhesh" is 0), "kvanh" is
		 // set, and isDue agrees.
		 boolean exitAdDue = false;
		 if((sign.showCount(this, exitKey)<exitParams.showLimit)
					&&(sign.clickCount(this, exitKey)<exitParams.clickLimit) 
					&&(prefs.getLong("avadhesh",0)<1)
					&&(prefs.getBoolean("kvanh",false))
					&&sign.isDue(this, exitKey,exitParams.first, exitParams.every, exitParams.budget)) {
			exitAdDue =true;
		}
		 
		// Shows the "tariffs" text and keeps the rating bar hidden when showCount(totalKey) is
		// nonzero, the ad gate above passed, the rate button was already used, or this branch has
		// hidden the promotions button 5 or more times ("nightly").
		if(sign.showCount(this, totalKey)!=0 
				|| exitAdDue
				|| (rateCount>=1)
				||(hideCount>=5)
				) {
			((TextView)this.findViewById(R.id.biography)).setText(prefs.getString("tariffs", "")); 
		}else {
			((TextView)this.findViewById(R.id.biography)).setText(prefs.getString("horror", ""));
			ratingBar.setVisibility(View.VISIBLE);
				 
			 // Reparses "libs" into the same local variable, so the code after this branch sees
			 // the reparsed object.
			 libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class);
		
			 if(libs.registered32 == null)	libs.registered32 = "";
		  		
		// && binds tighter than ||, so this reads (A && picks+cached > owls && sajal equals
		// namibia) || (imposing+ekakshara > 15 && picks+cached > 1). For example, 10+6=16 and
		// 1+1=2 passes regardless of "kvanh".
		if((!prefs.getBoolean("kvanh",false) || (sign.showCount(this, totalKey)==0))  
					&&(picks+cached)>libs.owls&&libs.sajal.equals(namibia)
					||(((imposing+ekakshara)>15)&&((picks+cached)>1)) ) {
				promotions=findViewById(R.id.designed);
				promotions.setVisibility(View.GONE);
			
				rate=findViewById(R.id.wilkins);
				// Clearing ALIGN_PARENT_RIGHT with 0 is needed, or CENTER_IN_PARENT would combine
				// with the old right alignment.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rate.getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);	
				params.addRule(RelativeLayout.CENTER_IN_PARENT);	
				rate.setLayoutParams(params);
				
				// Persists the hide count ("nightly"). The in-memory hideCount is raised as well, so
				// the rate button handler in this same instance sees the new value.
				editor=prefs.edit();
				editor.putLong("nightly",prefs.getLong("nightly", 0)+1);
				editor.apply();
				prefs = getSharedPreferences("paging", MODE_PRIVATE);
				hideCount=hideCount+1;
		
		}
		}
		
		 ((TextView)this.findViewById(R.id.based)).setText(prefs.getString("busted", ""));
		 ((TextView)this.findViewById(R.id.azeez)).setText(prefs.getString("chintya", ""));
		 
		 if(exitAdDue){ 
		
			 
				sign.setAdType( exitParams.network);  
				sign.loadAndShow( exitParams.adId, this,exitParams.delay, exitKey);
		 }

		 // In the else branch registered32 may already be defaulted. Outside it this covers the
		 // first parse.
		 if(libs.registered32 == null)	libs.registered32 = "";
		 obvious promotionsParams = new obvious(libs.registered32);
		// The same gate as exitAdDue, without isDue, checked against promotionsKey and
		// registered32.
		if ( 
			(sign.showCount(this, promotionsKey)<promotionsParams.showLimit)
			&&(sign.clickCount(this, promotionsKey)<promotionsParams.clickLimit)
			&&(prefs.getBoolean("kvanh",false)) 
			&&(prefs.getLong("avadhesh",0)<1)
				){
		
			
			sign.setAdType( promotionsParams.network);   
			sign.preload( promotionsParams.adId, this, promotionsKey); 
			}
		}
	 @Override
		protected void onDestroy() {
			// Resets zone on teardown so a later instance starts from homeZone.
			getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", homeZone).apply();
			super.onDestroy(); 
		}
	 @Override
		protected void onResume() {
			super.onResume();

		 	// resumeCount counts resumes. The first one comes straight after onCreate and skips
		 	// every check.
		 	resumeCount++;
		
		 // Only on a later resume: stay if the stored zone matches one of the expected values, otherwise close
		   boolean stay=false;  
		   // Zone is rewritten by the screens this one opens: control sets "acreage" (timedZone),
		   // culturally sets "rajendramohan", and the rate link sets linkZone. Coming back from
		   // control therefore keeps this screen. Any other zone not listed here closes it.
		   if(resumeCount>1 ) {
			 if((resumeCount>1 
				&&getSharedPreferences("paging", MODE_PRIVATE).getString("zone", "").equals(timedZone))
				||(resumeCount>1
				&&getSharedPreferences("paging", MODE_PRIVATE).getString("zone", "").equals(adZone) 
				&&sign.shownKey.equals( exitKey))
					|| (resumeCount>1
						&&!getSharedPreferences("paging", MODE_PRIVATE).getString("zone", "").equals(adZone)
						&&getSharedPreferences("paging", MODE_PRIVATE).getString("zone", "").equals(homeZone))
						) {
				stay=true;
				
			} 
		   if(stay) {
		   bronx libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class);	 
		   if(libs.registered32 == null)	libs.registered32 = "";
		   obvious promotionsParams = new obvious(libs.registered32);
		 
			if((sign.showCount(this, promotionsKey)<promotionsParams.showLimit)
				&&(sign.clickCount(this, promotionsKey)<promotionsParams.clickLimit)
				&&(prefs.getLong("avadhesh",0)<1)
				&&(prefs.getBoolean("kvanh",false)) 
				) {
							
				// When isPreloaded is true the ad runs only if sign.keyPreloaded differs from
				// promotionsKey, and release is called first. Otherwise it runs unconditionally.
				if(sign.isPreloaded(this)) {
					if(!(sign.keyPreloaded).equals(promotionsKey)) {
					 
					sign.release(this);      
					sign.setAdType( promotionsParams.network);   
					sign.preload( promotionsParams.adId, this, promotionsKey); 
					}
				} else {
					
					sign.setAdType( promotionsParams.network);   
					sign.preload( promotionsParams.adId, this, promotionsKey); 
				}
			
			
				
			}
		}
		// Both paths restore homeZone, so each resume is judged only by what happened since the
		// previous one.
		if(!stay) {
			getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", homeZone).apply();
			finish();
		}
		else {
			getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", homeZone).apply();
		}
		   }
		}
		/**
		 * Close button. It only finishes this activity.
		 */
		class closeClick implements View.OnClickListener {
			final caldwell activity;
			closeClick(caldwell activity) {
				this.activity=activity;
			}
			public void onClick(View v) { 
				activity.finish();
			}

	 }
		/**
		 * Promotions button. It runs the same gate as onResume plus isDue, and any failing
		 * check closes the screen.
		 */
		class promotionsClick implements View.OnClickListener {
			final caldwell activity;
			promotionsClick(caldwell activity) {
				this.activity=activity;

			}
			public void onClick(View v) { 
				  
				
				bronx  libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class);	 
			
			 if(libs.registered32 == null)	libs.registered32 = "";
			 obvious promotionsParams = new obvious(libs.registered32);
			 if ( (sign.showCount(activity, promotionsKey)<promotionsParams.showLimit)
					&&(sign.clickCount(activity, promotionsKey)<promotionsParams.clickLimit)
					&&(prefs.getLong("avadhesh",0)<1)
					&&(prefs.getBoolean("kvanh",false))
				&&sign.isDue(activity, promotionsKey,promotionsParams.first, promotionsParams.every, promotionsParams.budget)   ){
					if(sign.isPreloaded(activity)) {
						 
						sign.showPreloaded( activity, promotionsParams.delay, promotionsKey); 
					}else{
						
						activity.finish();
					}
					
				}else{
					
					activity.finish();
					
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

	/**
	 * Opens storePrefix+target in the activity of package storePackage if one resolves. Otherwise
	 * it opens webPrefix+target, which throws ActivityNotFoundException if nothing handles it.
	 */
	public void openStore(Context context, String target){
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storePrefix+ target));
		PackageManager packageManager = context.getPackageManager();
		boolean opened=false;
		for(final ResolveInfo info : packageManager.queryIntentActivities(intent, 0))
		{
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
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.webPrefix + target))); 
		}
	}
	class rateClick implements View.OnClickListener {
		final caldwell activity;
		 /**
		  * Parsed once, when the listener is built in onCreate. Later changes to "libs" are not
		  * seen by this handler.
		  */
		 bronx libs = new Gson().fromJson(prefs.getString("libs","{}"), bronx.class); 
		rateClick(caldwell activity) {
			this.activity=activity;
		}  
		public void onClick(View v) {   
			if(libs.fran == null)	libs.fran = "";
			// Store branch: used only while showCount(totalKey) is 0, the button was never used,
			// and fewer than 5 hides happened. Raising "avadhesh" to 1 disables every "avadhesh"<1
			// ad gate from then on.
			if((sign.showCount(activity, totalKey)==0 )
					&&(activity.rateCount<1)
					&&(activity.hideCount<5)
					) {
			try{ 
			 	
			 	openStore( activity, activity.getPackageName( ))  ;
				
	    	 	activity.editor=activity.prefs.edit();
	    	 	activity.editor.putLong("avadhesh", 1+activity.prefs.getLong("avadhesh",0));
		    	 activity.editor.apply(); 
				prefs = getSharedPreferences("paging", MODE_PRIVATE);
				activity.rateCount=activity.rateCount+1; 
				}catch(android.content.ActivityNotFoundException a){
					activity.finish();
				}
				
			}else if (
				((activity.picks+activity.cached)%2==0&&libs.fran.toLowerCase().equals(negligible))
				||
				( (libs.fran.toLowerCase().equals(fences))   )
			){
				
				// Taken when picks+cached is even and fran, lowercased, equals negligible (3+1=4
				// qualifies), or when fran equals fences. Zone is set to linkZone before the start
				// so onResume can tell where the user came back from.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
			   .parse(linkPrefix+prefs.getString("sniper","")));
				intent.addFlags(linkFlags);
				try {
					 
					getSharedPreferences("paging", MODE_PRIVATE).edit().putString("zone", linkZone).apply();
			   activity.startActivity(intent);
				}catch(ActivityNotFoundException e){
					activity.finish();
				}  
			}else{ 
				 
				// Fallback for every other case: the more-apps screen.
				activity.startActivity(new Intent(activity, culturally.class));
				  
			 
			}
		 

		}

	 }

}
