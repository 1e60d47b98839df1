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
	SharedPreferences doubles;
	SharedPreferences.Editor limerick;
	
	String flushing, louisiana, keeling, exchanges,heap,questions,
	 objection, shortage, jyotiprakash, dakshi;
	 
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
final			Button kashif=(Button) findViewById(R.id.ripe); 
		kashif.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View view) {
				 

				finish(); 

			}
		});
		//back button definition end
		 
		 doubles = getSharedPreferences("paging", 0);
		 heap = "";
		 // Every key defaults to heap, so missing preferences show or link to empty strings.
		 exchanges =  this.doubles.getString("rajendramohan", heap);
		 questions = this.doubles.getString("verbatim", heap);
		 louisiana = this.doubles.getString("lasers", heap);
		 flushing = this.doubles.getString("surround", heap);
		 objection = this.doubles.getString("kamukh", heap);
		 shortage = this.doubles.getString("unesco", heap);
		 keeling = this.doubles.getString("easily", heap);
		 jyotiprakash = this.doubles.getString("literary", heap);
		 dakshi = this.doubles.getString("edwin", heap);
		 // Sets zone to "rajendramohan" on creation. caldwell's onResume judges that value when
		 // the user comes back.
		 getSharedPreferences("paging", 0).edit().putString("zone", exchanges).apply();
		 TextView bncy=(TextView) findViewById(R.id.borrowers);
		 bncy.setText(  doubles.getString("justify", heap));

		 TextView belong=(TextView) findViewById(R.id.sticking);
		 belong.setText( doubles.getString("manoth", heap));
		  
		 ImageView second=(ImageView) findViewById(R.id.struggle);
		 bncy=(TextView) findViewById(R.id.abhisumat);
		 bncy.setText( doubles.getString("finals", heap));
		 second.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View arg0) {
				 
			//enter the second app		 
				openStore(culturally.this,  doubles.getString("sadashiva", heap));
		           
				 
			}
			 
		});
		  bncy=(TextView) findViewById(R.id.waveform);
		 bncy.setText( doubles.getString("inability", heap));
		 ImageView third=(ImageView) findViewById(R.id.paddle);
		 bncy=(TextView) findViewById(R.id.microphone);
		 bncy.setText( doubles.getString("finals", heap));
		 third.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View arg0) {
				 
			//enter the third app		    
				openStore(culturally.this,  doubles.getString("hopeful", heap));
		           
				 
			}
			 
		});
		 bncy=(TextView) findViewById(R.id.upendra);
		 bncy.setText( doubles.getString("repeal", heap));
		 ImageView fourth=(ImageView) findViewById(R.id.dick);
		 bncy=(TextView) findViewById(R.id.decade);

		 bncy.setText( doubles.getString("finals", heap));
		 fourth.setOnClickListener(new View.OnClickListener() {

//enter the fourth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  doubles.getString("femdom", heap));
				 
			}
			 
		});
		 
		 bncy=(TextView) findViewById(R.id.tights);
		 bncy.setText( doubles.getString("anesthesia", heap));
		 ImageView fifth=(ImageView) findViewById(R.id.capped);
		 bncy=(TextView) findViewById(R.id.civic);

		 bncy.setText( doubles.getString("finals", heap));
		 fifth.setOnClickListener(new View.OnClickListener() {

//enter the fifth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this, doubles.getString("deposited", heap));
				 
			}
			 
		});
		 bncy=(TextView) findViewById(R.id.cabins);
		 bncy.setText( doubles.getString("onwards", heap));
		 ImageView sixth=(ImageView) findViewById(R.id.sahib);
		 bncy=(TextView) findViewById(R.id.grafton);

		 bncy.setText( doubles.getString("finals", heap));
		 sixth.setOnClickListener(new View.OnClickListener() {

//enter the sixth app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  doubles.getString("chandrakumar", heap));
				 
			}
			 
		});
		 bncy=(TextView) findViewById(R.id.genie);
		 bncy.setText( doubles.getString("compassion", heap));
		 ImageView seventh=(ImageView) findViewById(R.id.piazza);
		 bncy=(TextView) findViewById(R.id.extreme);

		 bncy.setText( doubles.getString("finals", heap));
		 seventh.setOnClickListener(new View.OnClickListener() {

//enter the seventh app		 			
			@Override
			public void onClick(View arg0) {
				openStore(culturally.this,  doubles.getString("retired", heap));
			}
			 
		});
		 bncy=(TextView) findViewById(R.id.abdulhaseeb);
		 bncy.setText( doubles.getString("induce", heap));
		 ImageView eighth=(ImageView) findViewById(R.id.vegetarian);
		 bncy=(TextView) findViewById(R.id.twice);

		 bncy.setText( doubles.getString("finals", heap));
		 eighth.setOnClickListener(new View.OnClickListener() {

				//enter the eighth app		 			
							@Override
							public void onClick(View arg0) {

								    openStore(culturally.this,  doubles.getString("piping", heap));
						           
							}
							 
						});
		 bncy=(TextView) findViewById(R.id.deepest);
		 bncy.setText(  doubles.getString("abit", heap));
		 ImageView ninth=(ImageView) findViewById(R.id.sponsors);
		 bncy=(TextView) findViewById(R.id.buying);

		 bncy.setText( doubles.getString("finals", heap));
		 ninth.setOnClickListener(new View.OnClickListener() {

			//enter the ninth app		 			
						@Override
						public void onClick(View arg0) {

							    openStore(culturally.this,  doubles.getString("moscow", heap));
					           
						}
						 
					});
		 
		
			RelativeLayout dick=   (RelativeLayout) findViewById(R.id.mainLL);
		 dick.setBackgroundColor(Color.rgb(0, 0, 0));
		
		 // "libs" must hold bronx JSON; an absent one reads as an empty object. Only registered41
		 // is defaulted.
		 bronx  bronx = new Gson().fromJson(doubles.getString("libs","{}"), bronx.class);	 
			
		 if((bronx).registered41 == null)	(bronx).registered41 = "";
		 // This runs before the showCount, clickCount and isDue checks below.
		 sign.init(this);
		 obvious dick2 = new obvious((bronx).registered41);
		 
		 // Ad gate for this screen. All five checks must pass, including an unused rate button
		 // ("avadhesh" 0) and the "kvanh" flag.
		 if ( (sign.showCount(this, questions)<dick2.showLimit)
					&&(sign.clickCount(this, questions)<dick2.clickLimit)
					&&(doubles.getLong("avadhesh",0)<1)
					&&(doubles.getBoolean("kvanh",false))
				&&sign.isDue(this, questions,dick2.first, dick2.every, dick2.budget)  ){
 
			 	sign.setAdType( dick2.network);  
				sign.loadAndShow( dick2.adId, this,dick2.delay, questions);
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
	        // Shares the flushing prefix followed by this app's own package name.
	        sendIntent.putExtra(Intent.EXTRA_TEXT, flushing+this.getPackageName());
	        // The MIME type comes from "literary"; an empty value leaves the intent without a
	        // usable type.
	        sendIntent.setType(jyotiprakash);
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
				 * Uses the same logic as caldwell.freed but reads this activity's own louisiana,
				 * keeling and flushing. An unhandled fallback link opens nothing.
				 */
				public void openStore(Context context, String guyangong){
					Intent doggohgoy = new Intent("android.intent.action.VIEW", Uri.parse(this.louisiana+ guyangong));
					PackageManager toumonku = context.getPackageManager();
					boolean somurpr=false;
					for(final ResolveInfo lfgogotn : toumonku.queryIntentActivities(doggohgoy, 0))
					{

						// Only the activity from package keeling is launched directly. The first
						// match wins and the loop stops.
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
						try
						{
							context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.flushing+guyangong)));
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
