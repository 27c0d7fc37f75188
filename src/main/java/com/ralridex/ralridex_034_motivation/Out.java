/*
 * Shows a message passed in through the starting intent's "kabir" extra, alongside an ad banner,
 * analytics tracking tied to the start and stop callbacks, and buttons and menu items that exit,
 * return home, open an about dialog or launch outside pages. onCreate builds a broadcast
 * PendingIntent aimed at AlarmReceiver and stores it, with the AlarmManager, in static fields that
 * the start and stop notification menu items later use. Most navigation choices call finish()
 * after launching their target, so this screen leaves the back stack.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class Out extends FragmentActivity {
	
	String stringValue;
	TextView messageView;
	Button about_j,share_j,exit_j,back_j;
	
	//Alarm Manager
	static PendingIntent pendingIntent;
	    /**
	     * Both statics are reassigned on every onCreate, so they always refer to the most recently
	     * created instance's context.
	     */
	    static AlarmManager alarmManager;
	    
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so analytics sees one visible session per start and
		// stop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify);
		
		//Admob
		AdView mAdView;
	    mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //Admob

	 // Initialize the Intent and PendingIntent variables
	    Intent iOpen = new Intent(this, AlarmReceiver.class);
	    iOpen.setAction("com.ralridex.ralridex_008_trati_ina_misale.ACTION");
	    // Request code 1 and this exact action let a later getBroadcast produce a matching
	    // PendingIntent, so cancel from any new instance still removes alarms set by an earlier
	    // one.
	    pendingIntent = PendingIntent.getBroadcast(this,
	                                    1,
	                                    iOpen,
	                                    0);
	    
	    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
	    
		
		messageView=(TextView)findViewById(R.id.notify_tv);
		// The caller must supply a string under "kabir"; it is shown unchanged.
		String fileName=getIntent().getExtras().getString("kabir");
		messageView.setText(fileName);
		
		
		//Links
				 about_j =(Button) findViewById(R.id.about_l);
				  share_j=(Button) findViewById(R.id.share_l);
				exit_j=(Button)findViewById(R.id.exit_l);
			    back_j=(Button)findViewById(R.id.backtohome);
			    
	exit_j.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			String thanks ="Thank You, for Using this App!\nwww.example-apps.example";
			finish();
			// The toast is made after finish(), which only requests closing, so this activity is
			// still usable as its context.
			Toast.makeText(Out.this, thanks, Toast.LENGTH_LONG).show();
			
		}
	});
	back_j.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent xto= new Intent(Out.this, O_34_Main.class);
			startActivity(xto);
			finish();
			
		}
	});
			
	about_j.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// The clicked view is passed along, though showDialog never reads it.
			showDialog(arg0);
		}
	});
	//Links stop
	
	}
	
	/**
	 * The View parameter is unused, which is why the about menu item can pass null.
	 */
	public void showDialog(View v) {
		FragmentManager fragmentManager = getFragmentManager();
		AboutDialod aboutdialog = new AboutDialod();
		aboutdialog.show(fragmentManager, "AboutDialod");
	}
	

	//MyMenu
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// inflate menu
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.mymenu, menu);
			return true;
			
		}
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				
				// There is no default case, so unknown ids go straight to the superclass.
				switch (item.getItemId()){
					
				case R.id.moreapp:
					Uri moreapps = Uri.parse("https://play.google.com/store/apps/developer?id=Example+App+Studio");
			    	Intent moreUri = new Intent(Intent.ACTION_VIEW, moreapps);
			    	startActivity(moreUri);
			    	finish();
					break;
				case R.id.shareapp:
			    	Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "www.example-apps.example");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "Downloads \nhttps://play.google.com/store/apps/details?id=com.example.sampleapp\nwww.example-apps.example");
									sendIntent.setType("text/plain");
								   
					startActivity(Intent.createChooser(sendIntent, "www.example-apps.example"));
					finish();
					break;
				case R.id.rateapp:
					Uri rateapp = Uri.parse("https://play.google.com/store/apps/details?id=com.example.sampleapp");
			    	Intent rateUri = new Intent(Intent.ACTION_VIEW, rateapp);
			    	startActivity(rateUri);
			    	finish();
					break;
					
				case R.id.fav_menu:
					Intent itos = new Intent(this,Bookmark.class);
				    startActivity(itos);
				    finish();
					break;
					
				case R.id.startnotify:
					Calendar calendar = Calendar.getInstance();
			        calendar.setTimeInMillis(System.currentTimeMillis());
			         
			        // The first broadcast fires immediately, then repeats every 3 × INTERVAL_HOUR,
			        // which is 10,800,000 ms, waking the device. Setting it again with the same
			        // PendingIntent replaces the earlier schedule.
			        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
			        							calendar.getTimeInMillis(),
			                                    AlarmManager.INTERVAL_HOUR*3,
			                                    pendingIntent);
			        Toast.makeText(this, "Start Nitifations", Toast.LENGTH_SHORT).show();
					break;
				case R.id.stopnotify:
					alarmManager.cancel(pendingIntent);
			        Toast.makeText(this, "Stop Nitifations", Toast.LENGTH_SHORT).show();
					break;
				
					
				case R.id.aboutmenu:
					showDialog(null);
					break;
				case R.id.exitmenu:
					finish();
					break;
					
				}
				// Even handled items fall through to the superclass, and its result is returned
				// instead of true.
				return super.onOptionsItemSelected(item);
			}

	
}
