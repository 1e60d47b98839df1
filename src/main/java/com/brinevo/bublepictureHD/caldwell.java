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
   
	SharedPreferences doubles;
	SharedPreferences.Editor limerick;
	long picks,cached,imposing,ekakshara,wheat,pakistan,pralay;
	int balancing;
	
	Button promotions;
	Button rushing;
		
	String fences,shakyasinha,negligible,keeling,
	objection,marginal,flushing,organisers,savar,multiply,
	spelled,heap,stools,institute,economies,shortage,
	lieutenant,raghuram,webmail,namibia,
	directing,louisiana,cleansing,milling;

	private InterstitialAd sing;
	bronx k;
	long audit=0;
	
	 @Override
	 protected void onCreate(Bundle icicle)
	 {
		 super.onCreate(icicle);
		 k=new bronx();
		 // Every key is read with an empty default. Code below treats an empty string as a normal
		 // value, not as a missing one.
		 doubles = getSharedPreferences("paging", 0);
		 organisers = doubles.getString("navroz", "");
		 raghuram = doubles.getString("shipment", "");
		 webmail = doubles.getString("probes", "");
		 cleansing= doubles.getString("acreage", "");
		 milling= doubles.getString("mayhem", "");
		 multiply= doubles.getString("amount","");
		 spelled = doubles.getString("forth","");
		 negligible = doubles.getString("widening",""); 
		 fences = doubles.getString("hurting","");
		 keeling=doubles.getString("easily",""); 
		 heap = "";
		 marginal=doubles.getString("blow", "");
		 stools=doubles.getString("moves", "");
		 economies=doubles.getString("anthem", "");
		 directing=doubles.getString("thangarajan","");
		 shakyasinha=doubles.getString("slept", "");
		 institute=doubles.getString("aniston", "");
		 savar=doubles.getString("gloucester", "");
		 louisiana=doubles.getString("lasers", "");
		 flushing=doubles.getString("surround", "");
		 objection=doubles.getString("kamukh", "");
		 shortage=doubles.getString("unesco", "");
		 lieutenant=doubles.getString("pillars", "");
		 namibia=doubles.getString("attack", "");
		 // Either "sorted" or, failing that, "pillars" must hold an integer string, or parseInt
		 // throws here. The number becomes the intent flags for the link opened from the rate
		 // button.
		 balancing=Integer.parseInt(doubles.getString("sorted", lieutenant));
		 // Sets zone to organisers, so a plain later resume with no other screen in between keeps
		 // this activity open.
		 getSharedPreferences("paging", 0).edit().putString("zone", organisers).apply();
		 // "libs" must hold bronx JSON; an absent one reads as an empty object, like each parse of
		 // it below.
		 bronx  bronx = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class);	 
		 picks=doubles.getLong("activate",0);
		 cached=doubles.getLong("jumping",0);
		 imposing=doubles.getLong("gerard",0);
		 ekakshara=doubles.getLong("underlying",0);
		 wheat=doubles.getLong("warehouse",0);
		 pakistan=doubles.getLong("avadhesh", 0);
		 pralay=doubles.getLong("nightly", 0);
		 
		 setContentView(R.layout.bhagirat);
		 rushing=(Button) findViewById(R.id.wilkins);
		 rushing.setText(doubles.getString("barrow", ""));	 
		 promotions=(Button) findViewById(R.id.designed);
		 promotions.setText(doubles.getString("analysts", ""));
		 rushing.setOnClickListener(new person(this));
		 promotions.setOnClickListener(new lavana(this));
		 
		 Button later =(Button) findViewById(R.id.monte);
		 RatingBar buck=(RatingBar) findViewById(R.id.cases);
		 buck.setVisibility(View.GONE);
		 later.setOnClickListener(new ekatan(this));
		 
		 if((bronx).registered31 == null)	(bronx).registered31 = "";
		
		 // This runs before any sign.showCount, clickCount or isDue check below.
		 sign.init(this);
		 obvious bradd = new obvious((bronx).registered31);
		 
		 // This becomes true only if all five checks pass: showCount is below showLimit, clickCount is
		 // below clickLimit, the rate button has never been used ("avadhesh" is 0), "kvanh" is set,
		 // and isDue agrees.
		 boolean nowypperv = false;
		 if((sign.showCount(this, raghuram)<bradd.showLimit)
					&&(sign.clickCount(this, raghuram)<bradd.clickLimit) 
					&&(doubles.getLong("avadhesh",0)<1)
					&&(doubles.getBoolean("kvanh",false))
					&&sign.isDue(this, raghuram,bradd.first, bradd.every, bradd.budget)) {
			nowypperv =true;
		}
		 
		// Shows the "tariffs" text and keeps the rating bar hidden when showCount(spelled) is nonzero,
		// the ad gate above passed, the rate button was already used, or this branch has hidden
		// the promotions button 5 or more times ("nightly").
		if(sign.showCount(this, spelled)!=0 
				|| nowypperv
				|| (pakistan>=1)
				||(pralay>=5)
				) {
			((TextView)this.findViewById(R.id.biography)).setText(doubles.getString("tariffs", "")); 
		}else {
			((TextView)this.findViewById(R.id.biography)).setText(doubles.getString("horror", ""));
			buck.setVisibility(View.VISIBLE);
				 
			 // Reparses "libs" into the same local variable, so the code after this branch sees
			 // the reparsed object.
			 bronx = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class);
		
			 if((bronx).registered32 == null)	(bronx).registered32 = "";
			 obvious bksdd = new obvious((bronx).registered32);
		  		
		// && binds tighter than ||, so this reads (A && picks+cached > owls && sajal equals
		// namibia) || (imposing+ekakshara > 15 && picks+cached > 1). For example, 10+6=16 and
		// 1+1=2 passes regardless of "kvanh".
		if((!doubles.getBoolean("kvanh",false) || (sign.showCount(this, spelled)==0))  
					&&(picks+cached)>bronx.owls&&bronx.sajal.equals(namibia)
					||(((imposing+ekakshara)>15)&&((picks+cached)>1)) ) {
				promotions=(Button) findViewById(R.id.designed);
				promotions.setVisibility(View.GONE);
			
				rushing=(Button) findViewById(R.id.wilkins);
				// Clearing ALIGN_PARENT_RIGHT with 0 is needed, or CENTER_IN_PARENT would combine
				// with the old right alignment.
				RelativeLayout.LayoutParams wumango = (RelativeLayout.LayoutParams)rushing.getLayoutParams();
				wumango.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);	
				wumango.addRule(RelativeLayout.CENTER_IN_PARENT);	
				rushing.setLayoutParams(wumango);
				
				// Persists the hide count ("nightly"). The in-memory pralay is raised as well, so
				// the rate button handler in this same instance sees the new value.
				limerick=doubles.edit();
				limerick.putLong("nightly",doubles.getLong("nightly", 0)+1);
				limerick.apply();
				doubles = getSharedPreferences("paging", 0);
				pralay=pralay+1;
		
		}
		}
		
		 ((TextView)this.findViewById(R.id.based)).setText(doubles.getString("busted", ""));
		 ((TextView)this.findViewById(R.id.azeez)).setText(doubles.getString("chintya", ""));
		 
		 if(nowypperv){ 
		
			 
				sign.setAdType( bradd.network);  
				sign.loadAndShow( bradd.adId, this,bradd.delay, raghuram);
		 }

		 // In the else branch registered32 may already be defaulted. Outside it this covers the
		 // first parse.
		 if((bronx).registered32 == null)	(bronx).registered32 = "";
		 obvious gstuff = new obvious((bronx).registered32);
		// The same gate as nowypperv, without isDue, checked against webmail and registered32.
		if ( 
			(sign.showCount(this, webmail)<gstuff.showLimit)
			&&(sign.clickCount(this, webmail)<gstuff.clickLimit)
			&&(doubles.getBoolean("kvanh",false)) 
			&&(doubles.getLong("avadhesh",0)<1)
				){
		
			
			sign.setAdType( gstuff.network);   
			sign.preload( gstuff.adId, this, webmail); 
			}
		}
	 @Override
		protected void onDestroy() {
			// Resets zone on teardown so a later instance starts from organisers.
			getSharedPreferences("paging", 0).edit().putString("zone", organisers).apply();
			super.onDestroy(); 
		}
	 @Override
		protected void onResume() {
			super.onResume();

		 	// audit counts resumes. The first one comes straight after onCreate and skips every
		 	// check.
		 	audit++;
		 @SuppressWarnings("unused")
			long bai=(audit);
		
		 // Only on a later resume: stay if the stored zone matches one of the expected values, otherwise close
		   boolean meanback=false;  
		   // Zone is rewritten by the screens this one opens: control sets "acreage" (cleansing),
		   // culturally sets "rajendramohan", and the rate link sets multiply. Coming back from
		   // control therefore keeps this screen. Any other zone not listed here closes it.
		   if(audit>1 ) {
			 if((audit>1 
				&&getSharedPreferences("paging", 0).getString("zone", "").equals(cleansing))
				||(audit>1
				&&getSharedPreferences("paging", 0).getString("zone", "").equals(milling) 
				&&sign.shownKey.equals( raghuram))
					|| (audit>1
						&&!getSharedPreferences("paging", 0).getString("zone", "").equals(milling)
						&&getSharedPreferences("paging", 0).getString("zone", "").equals(organisers))
						) {
				meanback=true;
				
			} 
		   if(meanback) {
		   bronx bronx = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class);	 
		   if((bronx).registered32 == null)	(bronx).registered32 = "";
		   obvious bsdd = new obvious((bronx).registered32);
		 
			if((sign.showCount(this, webmail)<bsdd.showLimit)
				&&(sign.clickCount(this, webmail)<bsdd.clickLimit)
				&&(doubles.getLong("avadhesh",0)<1)
				&&(doubles.getBoolean("kvanh",false)) 
				) {
							
				// When isPreloaded is true the ad runs only if sign.keyPreloaded differs from webmail,
				// and release is called first. Otherwise it runs unconditionally.
				if(sign.isPreloaded(this)) {
					if(!(sign.keyPreloaded).equals(webmail)) {
					 
					sign.release(this);      
					sign.setAdType( bsdd.network);   
					sign.preload( bsdd.adId, this, webmail); 
					}
				} else {
					
					sign.setAdType( bsdd.network);   
					sign.preload( bsdd.adId, this, webmail); 
				}
			
			
				
			}
		}
		// Both paths restore organisers, so each resume is judged only by what happened since the
		// previous one.
		if(!meanback) {
			getSharedPreferences("paging", 0).edit().putString("zone", organisers).apply();
			finish();
		}
		else {
			getSharedPreferences("paging", 0).edit().putString("zone", organisers).apply();
		}
		   }
		}
		/**
		 * Close button. It only finishes this activity.
		 */
		class ekatan implements View.OnClickListener {
			final caldwell explains;
			ekatan(caldwell explains) {
				this.explains=explains;
			}
			public void onClick(View v) { 
				explains.finish();
			}

	 }
		/**
		 * Promotions button. It runs the same gate as onResume plus isDue, and any failing
		 * check closes the screen.
		 */
		class lavana implements View.OnClickListener {
			final caldwell explains;
			lavana(caldwell explains) {
				this.explains=explains;

			}
			public void onClick(View v) { 
				  
				
				bronx  bronx = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class);	 
			
			 if(bronx.registered32 == null)	bronx.registered32 = "";
			 obvious gstuff = new obvious((bronx).registered32);
			 if ( (sign.showCount(explains, webmail)<gstuff.showLimit)
					&&(sign.clickCount(explains, webmail)<gstuff.clickLimit)
					&&(doubles.getLong("avadhesh",0)<1)
					&&(doubles.getBoolean("kvanh",false))
				&&sign.isDue(explains, webmail,gstuff.first, gstuff.every, gstuff.budget)   ){
					if(sign.isPreloaded(explains)) {
						 
						sign.showPreloaded( explains, gstuff.delay, webmail); 
					}else{
						
						explains.finish();
					}
					
				}else{
					
					explains.finish();
					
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
	 * Opens louisiana+guyangong in the activity of package keeling if one resolves. Otherwise it
	 * opens flushing+guyangong, which throws ActivityNotFoundException if nothing handles it.
	 */
	public void freed(Context context, String guyangong){
		Intent doggohgoy = new Intent("android.intent.action.VIEW", Uri.parse(louisiana+ guyangong));
		PackageManager toumonku = context.getPackageManager();
		boolean somurpr=false;
		for(final ResolveInfo lfgogotn : toumonku.queryIntentActivities(doggohgoy, 0))
		{
			if(lfgogotn.activityInfo.applicationInfo.packageName.equals(this.keeling))
			{
				final ComponentName happily = new ComponentName(lfgogotn.activityInfo.applicationInfo.packageName, lfgogotn.activityInfo.name);
				// Intent.FLAG_ACTIVITY_NEW_TASK flag to ensure the new task will be created for this activity...
				doggohgoy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				doggohgoy.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

				doggohgoy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				doggohgoy.setComponent(happily);

				context.startActivity(doggohgoy);
				somurpr=true;
				
				break;
			}
		}
		// fall back when the expected app does not handle the link
		
		if(!somurpr) 
		{ 
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.flushing + guyangong))); 
		}
	}
	class person implements View.OnClickListener {
		final caldwell cherokee;
		 /**
		  * Parsed once, when the listener is built in onCreate. Later changes to "libs" are not
		  * seen by this handler.
		  */
		 bronx musheer = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class); 
		person(caldwell cherokee) {
			this.cherokee=cherokee;
		}  
		public void onClick(View v) {   
			if(musheer.fran == null)	musheer.fran = "";
			// Store branch: used only while showCount(spelled) is 0, the button was never used, and
			// fewer than 5 hides happened. Raising "avadhesh" to 1 disables every "avadhesh"<1 ad
			// gate from then on.
			if((sign.showCount(cherokee, spelled)==0 )
					&&(cherokee.pakistan<1)
					&&(cherokee.pralay<5)
					) {
			try{ 
			 	
			 	freed( cherokee, cherokee.getPackageName( ))  ;
				
	    	 	cherokee.limerick=cherokee.doubles.edit();
	    	 	cherokee.limerick.putLong("avadhesh", 1+cherokee.doubles.getLong("avadhesh",0));
		    	 cherokee.limerick.apply(); 
				doubles = getSharedPreferences("paging", 0);
				cherokee.pakistan=cherokee.pakistan+1; 
				}catch(android.content.ActivityNotFoundException a){
					cherokee.finish();
				}
				
			}else if (
				((cherokee.picks+cherokee.cached)%2==0&&musheer.fran.toLowerCase().equals(negligible))
				||
				( (musheer.fran.toLowerCase().equals(fences))   )
			){
				
				// Taken when picks+cached is even and fran, lowercased, equals negligible (3+1=4
				// qualifies), or when fran equals fences. Zone is set to multiply before the start
				// so onResume can tell where the user came back from.
				Intent doggohgoy = new Intent(Intent.ACTION_VIEW, Uri
			   .parse(objection+doubles.getString("sniper","")));
				doggohgoy.addFlags(balancing);
				try {
					 
					getSharedPreferences("paging", 0).edit().putString("zone", multiply).apply();
			   cherokee.startActivity(doggohgoy);
				}catch(ActivityNotFoundException e){
					cherokee.finish();
				}  
			}else{ 
				 
				// Fallback for every other case: the more-apps screen.
				cherokee.startActivity(new Intent(cherokee, culturally.class));
				  
			 
			}
		 

		}

	 }

}
