/*
 * Lists the files in the app's private storage as shortened labels and opens Out with the full
 * name of the tapped file. Its options menu launches store and share intents, reopens this screen,
 * shows the about dialog, and starts or stops the repeating quote alarm. onCreate must build the
 * alarm PendingIntent before any menu item uses the static alarmManager and pendingIntent fields.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Bookmark extends Activity  implements AdapterView.OnItemClickListener {
	/**
	 * Raw names from fileList(), in the same order as the displayed labels, so a list position
	 * indexes straight into this array.
	 */
	String[] filenames;
	ListView listView1;
	
	//Alarm
	  static AlarmManager alarmManager;
	  /**
	   * Static and set in onCreate. The PendingIntent targets AlarmReceiver with request code 1
	   * and the same action Notify_Joke uses, so both screens refer to the same alarm and either
	   * can cancel what the other started.
	   */
	  static PendingIntent pendingIntent; 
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
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark);
	    listView1 = (ListView) findViewById(R.id.listView1);

	    //Alarm
	    Intent iOpen = new Intent(this, AlarmReceiver.class);
	    iOpen.setAction("com.ralridex.ralridex_008_trati_ina_misale.ACTION");
	    pendingIntent = PendingIntent.getBroadcast(this, 1, iOpen, 0);
	    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		
		
		getFilename();
		
	}
	
	
	private void getFilename(){
		filenames = getApplicationContext().fileList();
	      List<String> list = new ArrayList<String>();
	      for(int i=0; i<filenames.length ; i +=1){
	    	 String x = filenames[i];
	    	 // Names over 15 characters are cut to their first 15 with " ..." appended, so
	    	 // "my_favourite_quote.txt" becomes "my_favourite_qu ...". Shorter names still get the
	    	 // suffix.
	    	 if(x.length()>15){
	    		   list.add(x.substring(0, 15)+" ..."); }
	    	 else {
	    		 list.add(x+" ..."); }
	    		 }
	      ArrayAdapter<String> filenameAdapter = new ArrayAdapter<String>
	      (this,android.R.layout.simple_list_item_1, list);
	      listView1.setAdapter(filenameAdapter );
	      listView1.setOnItemClickListener(this);
	      
	      String selectFile = String.valueOf(listView1.getSelectedItem());
	      
	      // Read errors are only printed, so they never stop the list set up above from showing.
	      try {
			FileInputStream fis = openFileInput(selectFile);
			  String value = "";
			byte[] input = new byte[fis.available()];
			
	        while(fis.read(input)!= -1){
	           value += new String(input);
			 }
			 fis.close();
			 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
			
		}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
		Intent sx= new Intent(this,Out.class);
		  Bundle bx= new Bundle();
		  // Passes the full filename from filenames, not the shortened label, under the key
		  // "kabir". Finishing means Back from Out does not return here.
		  bx.putString("kabir",filenames[position]);
		  sx.putExtras(bx);
		  startActivity(sx);
		  finish();
		
	}
	
	/**
	 * The view argument is ignored, which lets the menu call this with null.
	 */
	public void  showDialog(View v){
		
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
		          startActivity(Intent.createChooser(sendIntent, "motivation-apps.example")); 
				finish();
				break;
				
			case R.id.fav_menu:
				  // Restarting this activity and finishing the current one rebuilds the file list
				  // from storage.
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
			
			case R.id.startnotify:
			    
			    Calendar calendar = Calendar.getInstance();     
		        calendar.setTimeInMillis(System.currentTimeMillis());
		        // Fires first right away, then every INTERVAL_HOUR*3 = 10,800,000 ms (three hours).
		        // RTC_WAKEUP wakes the device each time.
		        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP , calendar.getTimeInMillis(), 
		                AlarmManager.INTERVAL_HOUR*3, pendingIntent);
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
			// Every case ends by returning the superclass result rather than returning true
			// itself.
			return super.onOptionsItemSelected(item);
		}	
	
}
