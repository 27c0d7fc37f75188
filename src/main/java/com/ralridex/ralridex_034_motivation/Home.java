/*
 * Start screen with four buttons. The first opens O_34_Main, the second opens Bookmark, the third
 * shows the about dialog and the fourth closes this screen. The two navigation buttons finish Home
 * after launching, so Back from the next screen does not return to it.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

public class Home extends Activity {
	
	   /**
	    * EasyTracker's activityStart here must stay paired with activityStop in onStop.
	    */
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
		setContentView(R.layout.home);
		Button st = (Button) findViewById(R.id.button1);
		Button fa = (Button) findViewById(R.id.button2);
		Button ab = (Button) findViewById(R.id.button3);
		Button ex = (Button) findViewById(R.id.button4);
		
		st.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View v) {
				
				 Intent itoh = new Intent(Home.this, O_34_Main.class);
				 startActivity(itoh);
				 finish();
			}
		});
	
		fa.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View v) {
				Intent itos = new Intent(Home.this,Bookmark.class);
				 startActivity(itos);
				 finish();
				
				
				
			}
		});
		
		ab.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				 // Passes the clicked button, which showDialog ignores.
				 showDialog(v);

				
				
			}
		});
		
		ex.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				 Home.this.finish();

				
				
			}
		});
	}
		
		/**
		 * Uses the platform FragmentManager because AboutDialod extends the platform
		 * DialogFragment; the tag names the dialog inside that manager.
		 */
		public void  showDialog(View v){
			
			 FragmentManager manager=getFragmentManager();
			  AboutDialod about = new AboutDialod();
			  about.show(manager,"AboutDialod");
			  
		}


}
