/*
 * Shows the quote carried by a tapped alarm notification, with buttons to share it, show the about
 * dialog, return to O_34_Main or close. Its options menu matches Bookmark's, including starting
 * and stopping the repeating quote alarm. onCreate rebuilds the same alarm PendingIntent that
 * Bookmark uses, so an alarm started or cancelled on either screen is the same alarm.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Calendar;

public class Notify_Joke extends FragmentActivity {
	TextView messageView;
	Button about_j,share_j,exit_j,back_j;
	String stringValue;
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
//Alarm
	
	 static AlarmManager alarmManager;
	 /**
	  * Static and reassigned each time onCreate runs. Menu items read these fields, so they are
	  * valid only after this activity has been created once.
	  */
	 static PendingIntent pendingIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify);
		
		  //Alarm
		    Intent iOpen = new Intent(this, AlarmReceiver.class);
		    iOpen.setAction("com.ralridex.ralridex_008_trati_ina_misale.ACTION");
		    pendingIntent = PendingIntent.getBroadcast(this, 1, iOpen, 0);
		    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		messageView=(TextView) findViewById(R.id.notify_tv);
		
		// AlarmReceiver puts the quote plus "!" under the "contentt" key. Opening this screen any
		// other way leaves stringValue null.
		stringValue=getIntent().getStringExtra("contentt");
		messageView.setText(stringValue);
		

		about_j=(Button) findViewById(R.id.about_l);
		share_j=(Button) findViewById(R.id.share_l);
		exit_j=(Button) findViewById(R.id.exit_l);
		back_j=(Button) findViewById(R.id.backtohome);
		
		
		exit_j.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			  String thanks = "Thank You, for Using this App!\nwww.motivation-apps.example";
			  Notify_Joke.this.finish();
			Toast.makeText(Notify_Joke.this, thanks, Toast.LENGTH_LONG).show();	
				
			}
		});
		
		back_j.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                 Intent xto= new Intent(Notify_Joke.this, O_34_Main.class);
				Notify_Joke.this.startActivity(xto);
				// Finishing here means Back from O_34_Main does not return to this quote.
				Notify_Joke.this.finish();
			}
		});
		
		
		share_j.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"www.motivation-apps.example");
	            // Shares whatever the text view currently shows, followed by a blank line and the
	            // store link.
	            sendIntent.putExtra(Intent.EXTRA_TEXT,messageView.getText()+"\n\n" +"https://play.google.com/store/apps/developer?id=Example+Apps+Studio\nwww.motivation-apps.example" );
	           sendIntent.setType("text/plain");
	           Notify_Joke.this.startActivity(Intent.createChooser(sendIntent, "www.motivation-apps.example")); 
				
				
			}
		});
		
		about_j.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // Passes the button; showDialog ignores its argument, as the menu's null call
				 // shows.
				 showDialog(v);
				
			}
		});
		
		
	}
	public void  showDialog(View v){
		
		 // Uses getFragmentManager rather than the support manager because AboutDialod extends the
		 // platform DialogFragment.
		 FragmentManager manager=getFragmentManager();
		  AboutDialod about = new AboutDialod();
		  about.show(manager,"AboutDialod");
	}

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
	       // Inflate the menu; this adds items to the action bar if it is present.
	       getMenuInflater().inflate(R.menu.mymenu, menu);
	       return true;
	   }
	   @Override
		public boolean onOptionsItemSelected(MenuItem item) {
		   
			switch (item.getItemId()) {
			// Each navigation item launches its target and then finishes this screen.
			case R.id.moreapp:
				Uri moreapps = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio");
				Intent moreUri = new Intent(Intent.ACTION_VIEW, moreapps);
				  startActivity(moreUri);
				finish();
				break;

			case R.id.shareapp:
				 Intent sendIntent = new Intent();
		          sendIntent.setAction(Intent.ACTION_SEND);
		          sendIntent.putExtra(Intent.EXTRA_SUBJECT,"www.motivation-apps.example");
		          sendIntent.putExtra(Intent.EXTRA_TEXT,"Downloads \nhttps://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation\nwww.motivation-apps.example" );
		          sendIntent.setType("text/plain");
		          startActivity(Intent.createChooser(sendIntent, "www.motivation-apps.example")); 
				finish();
				break;
				
			case R.id.fav_menu:
				  Intent itos = new Intent(this,Bookmark.class);
				  startActivity(itos);
				  finish();
				break;
				
			case R.id.rateapp:
				

					Uri rateapp = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation");
					Intent rateUri = new Intent(Intent.ACTION_VIEW, rateapp);
					startActivity(rateUri);
					finish();

				break;

//Alarm
				case R.id.startnotify:
				    
				    Calendar calendar = Calendar.getInstance();     
			        calendar.setTimeInMillis(System.currentTimeMillis());
			        // The first alarm fires at once, then every 10,800,000 ms (three hours),
			        // waking the device. Starting again replaces the schedule because the
			        // PendingIntent matches.
			        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP , calendar.getTimeInMillis(), 
			                AlarmManager.INTERVAL_HOUR*3, pendingIntent);
			        Toast.makeText(this, "Start Nitifations", Toast.LENGTH_SHORT).show();
				  break;
				  
				case R.id.stopnotify:
					// Cancels the alarm whether it was started here or in Bookmark, since the
					// PendingIntents match.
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
			return super.onOptionsItemSelected(item);
		}
}
