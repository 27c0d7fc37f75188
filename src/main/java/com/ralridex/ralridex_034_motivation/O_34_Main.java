/*
 * Shows a swipeable set of quotes, one fragment per page, and lets the user move between them with
 * back, next and random buttons, a drawer list or the options menu. The quote fragments are built
 * when the activity object is constructed, and setUpScreen wires the pager, buttons, drawer toggle
 * and alarm objects before the favorite button is attached in onCreate. The favorite button saves
 * the visible quote text to a private file. A static AlarmManager and PendingIntent are shared by
 * the menu and the drawer dialog to start or cancel a broadcast that repeats every three hours.
 * Ads load on create, and analytics tracking follows onStart and onStop.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the drawer list's click listener, so onItemClick receives taps on the drawer rows.
 */
public class O_34_Main extends FragmentActivity implements AdapterView.OnItemClickListener {

	/**
	 * Created in setUpScreen; the favorite button reads it later to find the fragment on screen,
	 * so that button only works after setUpScreen has run.
	 */
	SectionsPagerAdapter mPagerAdapter;
	/**
	 * Rewritten on every favorite tap from the label of the page currently shown.
	 */
	String fileName;
	ViewPager mViewPager;
	Button next_j, back_j,rand_j, exit_j, about_j;
	String fileContent;
	Context context;
	/**
	 * Static, so every instance of this activity shares it; setUpScreen assigns it again each
	 * time, and both start and stop handlers read it.
	 */
	static AlarmManager alarmManager;
	/**
	 * Start and cancel must use this same object, because AlarmManager.cancel removes only the
	 * alarms whose intent matches the one given.
	 */
	static PendingIntent pendingIntent;
	/**
	 * Built by a field initializer, so the quote fragments exist before onCreate runs. The pager
	 * reads from this list, so it must hold at least pageCount entries.
	 */
	List<Fragment> f_PageViewer = getFragments();
	private MyAdaptesr myad;
	private ListView listview;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerListener;
	/**
	 * Bounds the pager's page count, the random page pick and the page titles, so all three change
	 * together when this changes.
	 */
	int pageCount = 55;
	/**
	 * Picked once when the object is built, in the range 0 to pageCount - 1; it relies on
	 * pageCount being declared above it, since a field declared lower would still be 0 here and
	 * the result would always be 0.
	 */
	int rand = (int) (Math.random() * pageCount);

	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics sees the activity as visible only
		// between these two calls.
		EasyTracker.getInstance(this).activityStart(this);
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.ralridex_034__m);

		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Runs before the favorite button is wired, because that button's handler uses
		// mPagerAdapter and mViewPager, which are set here.
		setUpScreen();
		Button b1 = (Button) findViewById(R.id.button1);
		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// For FragmentPagerAdapter, instantiateItem at the current position gives back the
				// fragment the manager already holds for that page, so the label read is the one
				// the user is looking at.
				TextView label = (TextView) ((Fragment) mPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem())).getView().findViewById(R.id.section_label);
				// Both values come from the same label text with a leading space.
				fileName = " " + label.getText().toString();
				fileContent = " " + label.getText().toString();

				// The quote text is used as both the file name and its content
				try {
					// MODE_PRIVATE replaces any file with the same name, so saving the same quote
					// twice leaves a single file.
					FileOutputStream fos = openFileOutput(fileName,
							Context.MODE_PRIVATE);
					fos.write(fileContent.getBytes());
					fos.close();
				} catch (FileNotFoundException e) {
					// A failed write is only printed, and the confirmation toast below still
					// appears.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				Toast.makeText(O_34_Main.this, "Add to Favorite",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Builds the drawer, the alarm objects, the pager and the button handlers;
	 * onOptionsItemSelected and onPostCreate need drawerListener from here.
	 */
	public void setUpScreen() {

		// Drawer

		listview = (ListView) findViewById(R.id.drawerList);
		myad = new MyAdaptesr(this);
		listview.setAdapter(myad);
		listview.setOnItemClickListener(this);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

		// The two string resources are the accessibility descriptions for the opened and closed
		// drawer states.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout,
				R.drawable.ic_drawer, R.string.o, R.string.c) {
		};

		drawerLayout.setDrawerListener(drawerListener);
		// Makes the action bar icon tappable; those taps reach onOptionsItemSelected, where the
		// drawer toggle handles them.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Alarm Manager

		Intent iOpen = new Intent(this, AlarmReceiver.class);
		iOpen.setAction("com.ralridex.ralridex_008_trati_ina_misale.ACTION");
		// Request code 1 with no flags; the result is kept in the static field so later start and
		// stop calls refer to the same pending broadcast.
		pendingIntent = PendingIntent.getBroadcast(this, 1, iOpen, 0);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		mPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(),
				f_PageViewer);
		// Set up the ViewPager with the sections adapter.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mPagerAdapter);
		// Always opens on the first quote, index 0.
		mViewPager.setCurrentItem(0);

		about_j = (Button) findViewById(R.id.about_l);
		exit_j = (Button) findViewById(R.id.exit_l);
		back_j = (Button) findViewById(R.id.back_l);
		next_j = (Button) findViewById(R.id.next_l);
		rand_j = (Button) findViewById(R.id.rand_l);

		back_j.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// ViewPager clamps the index it is given, so pressing back on the first page
				// leaves the pager on page 0.
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
			}
		});
		
		rand_j.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// Gives 0 to pageCount-1. For example, Math.random() of 0.999 with pageCount = 55 gives
				// 54, which is the last page.
				int randin = (int)(Math.random() * pageCount );
				mViewPager.setCurrentItem(randin, true);
			}
		});

		next_j.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				// On the last page, index 54, the request for 55 is clamped and the pager stays
				// where it is.
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);

			}
		});

		exit_j.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				String thanks = "Thank You, for Using this App!\nwww.samplestudio.example";
				// Closes this activity and then shows the parting message.
				O_34_Main.this.finish();
				Toast.makeText(O_34_Main.this, thanks,
						Toast.LENGTH_LONG).show();

			}
		});

		about_j.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				showDialog(arg0);
			}
		});

	}

	// About dialog
	public void showDialog(View v) {
		// Uses the platform FragmentManager rather than the support one the pager uses, so
		// AboutDialod is shown through the platform fragment system.
		FragmentManager manager = getFragmentManager();
		AboutDialod dialog = new AboutDialod();
		dialog.show(manager, "AboutDialod");
	}

	// Menu Bar

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mymenu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home icon tap first, opening or closing the drawer; every
		// other item falls through to the switch.
		if (drawerListener.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {

		case R.id.moreapp:

			Uri moreapps = Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
			Intent moreUri = new Intent(Intent.ACTION_VIEW, moreapps);
			startActivity(moreUri);
			// The activity finishes once the store page has been launched.
			finish();
			break;
		case R.id.shareapp:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "www.samplestudio.example");
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Downloads \nhttps://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation\nwww.samplestudio.example");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "samplestudio.example"));
			finish();
			break;

		case R.id.fav_menu:

			Intent itos = new Intent(this, Bookmark.class);
			startActivity(itos);
			finish();
			break;
		case R.id.startnotify:
			Calendar calendar = Calendar.getInstance();
			// The first alarm fires now, and the repeat interval is INTERVAL_HOUR * 3, which is 3
			// × 3,600,000 = 10,800,000 ms.
			calendar.setTimeInMillis(System.currentTimeMillis());

			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
					calendar.getTimeInMillis(),
					AlarmManager.INTERVAL_HOUR * 3, pendingIntent);
			Toast.makeText(this, "Start Nitifations", Toast.LENGTH_SHORT)
			.show();

			break;
		case R.id.stopnotify:

			// Removes the repeating alarm that the start case set up, matched through the shared
			// pendingIntent.
			alarmManager.cancel(pendingIntent);
			Toast.makeText(this, "Stop Nitifations", Toast.LENGTH_SHORT).show();
			break;

		case R.id.rateapp:

			Uri rateapp = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation");
			Intent rateUri = new Intent(Intent.ACTION_VIEW, rateapp);
			startActivity(rateUri);
			finish();

			break;
		case R.id.aboutmenu:
			showDialog(null);
			break;
		case R.id.exitmenu:
			finish();
			break;

		}

		// Even after a case above has handled the item, the result returned is the one from the
		// superclass.
		return super.onOptionsItemSelected(item);
	}

	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after the activity has restored its state, so the toggle's icon matches whether
		// the drawer is open or closed.
		drawerListener.syncState();
	}

	/**
	 * Drawer rows 0 to 5 map to more apps, share, rate, notifications, about and exit; any other
	 * position does nothing. Unlike the share menu item, row 1 keeps this activity open.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (position == 0) {

			Uri moreapps = Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
			Intent moreUri = new Intent(Intent.ACTION_VIEW, moreapps);
			startActivity(moreUri);
			finish();
		}

		if (position == 1) {

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "www.samplestudio.example");
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Downloads \nhttps://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation\nwww.samplestudio.example");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "www.samplestudio.example"));

		}

		if (position == 2) {

			Uri rateapp = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation");
			Intent rateUri = new Intent(Intent.ACTION_VIEW, rateapp);
			startActivity(rateUri);
			finish();
		}

		if (position == 3) {

			// Notifications start and stop
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			// Three choices: start schedules the alarm, stop cancels it, and Cancel only closes
			// the dialog.
			dialog.setTitle("Notifications")
					.setMessage("Do you like to start Notification?")
					.setPositiveButton(R.string.start,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface arg0,
										int arg1) {

									Calendar calendar = Calendar.getInstance();
									calendar.setTimeInMillis(System
											.currentTimeMillis());

									// Same schedule as the menu's start item: the first alarm
									// fires at once, then one every three hours, using the shared
									// pendingIntent.
									alarmManager.setRepeating(
											AlarmManager.RTC_WAKEUP,
											calendar.getTimeInMillis(),
											AlarmManager.INTERVAL_HOUR * 3,
											pendingIntent);
									Toast.makeText(O_34_Main.this,
											"Start Nitifations",
											Toast.LENGTH_SHORT).show();
								}
							})
					.setNeutralButton(R.string.stop,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dc,
										int arg1) {

									alarmManager.cancel(pendingIntent);
									Toast.makeText(O_34_Main.this,
											"Stop Nitifations",
											Toast.LENGTH_SHORT).show();
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface di,
										int arg1) {

									// Closes the dialog without touching the alarm.
									di.cancel();
								}
							})

					.setIcon(R.drawable.ic_launcher).show();

		}

		if (position == 4) {

			showDialog(null);

		}

		if (position == 5) {

			finish();

		}

	}

	/**
	 * Pages are served from a fixed list of fragments that was built once, so a page's fragment is
	 * never rebuilt from a position number.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments;

		public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm,
				List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			// Throws IndexOutOfBoundsException if the pager asks for a position at or past the
			// list size, which happens when pageCount exceeds the number of quotes.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// Uses the outer pageCount, not fragments.size(), so the two values must be kept equal.
			return pageCount;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Numbers pages from 1; position 0 with pageCount 55 gives "1 / 55".
			return (String.valueOf(position + 1) + " / " + pageCount);

		}
	}
	
	/**
	 * One fragment for each quote, in page order. Adding or removing a quote here also requires
	 * changing pageCount to the same count.
	 */
	private List<Fragment> getFragments() {
		// Insertion order here is page order: the first add is page index 0.
		List<Fragment> fList = new ArrayList<Fragment>();

		fList.add(MyFragment_01
				.newInstance("“There has never been a meaningful life built on easy street.” ~ John Paul Warren"));
		fList.add(MyFragment_01
				.newInstance("“The here and now is all we have, and if we play it right it’s all we’ll need.” ~ Ann Richards"));
		fList.add(MyFragment_01
				.newInstance("“You become what you believe.” ~ Oprah Winfrey"));
		fList.add(MyFragment_01
				.newInstance("“Times will change for the better when you change.” ~ Maxwell Maltz"));
		fList.add(MyFragment_01
				.newInstance("“It is never too late to be what you might have been.” ~ George Eliot"));
		fList.add(MyFragment_01
				.newInstance("“Not all dreamers are winners, but all winners are dreamers.” ~ Mark Gorman"));
		fList.add(MyFragment_01
				.newInstance("“There are no traffic jams along the extra mile.” ~ Roger Staubach"));
		fList.add(MyFragment_01
				.newInstance("“First say to yourself what you would be; and then do what you have to do.” ~ Epictetus"));
		fList.add(MyFragment_01
				.newInstance("“A person who never made a mistake never tried anything new.” ~ Albert Einstein"));
		fList.add(MyFragment_01
				.newInstance("“At the end of the day, let there be no excuses, no explanations, no regrets.” ~ Steve Maraboli"));
		fList.add(MyFragment_01
				.newInstance("“When I let go of what I am, I become what I might be.” ~ Lau Tzu"));
		fList.add(MyFragment_01
				.newInstance("“Build your own dreams, or someone else will hire you to build theirs.” ~ Farrah Gray"));
		fList.add(MyFragment_01
				.newInstance("“You may have to fight a battle more than once to win it.” ~ Margaret Thatcher"));
		fList.add(MyFragment_01
				.newInstance("“Start where you are. Use what you have. Do what you can.” ~ Arthur Ashe"));
		fList.add(MyFragment_01
				.newInstance("“Don’t let what you cannot do interfere with what you can do.” ~ John R. Wooden"));
		fList.add(MyFragment_01.newInstance("“Everything you’ve ever wanted is on the other side of fear.” ~ George Adair"));
		fList.add(MyFragment_01
				.newInstance("“Failure is the condiment that gives success its flavor.” ~ Truman Capote"));
		fList.add(MyFragment_01
				.newInstance("“Believe you can and you’re halfway there.” ~ Theodore Roosevelt"));
		fList.add(MyFragment_01
				.newInstance("“The only person you are destined to become is the person you decide to be.” ~ Ralph Waldo Emerson"));
		fList.add(MyFragment_01
				.newInstance("“Fortune sides with him who dares.” ~ Virgil"));
		fList.add(MyFragment_01
				.newInstance("“You miss 100% of the shots you don’t take.” ~ Wayne Gretzky"));
		fList.add(MyFragment_01
				.newInstance("“Motivation is what gets you started. Habit is what keeps you going.” ~ Jim Ryun"));
		fList.add(MyFragment_01
				.newInstance("“The only place where success comes before work is in the dictionary.” ~ Vince Lombardi"));
		fList.add(MyFragment_01
				.newInstance("“The more we do the more we can do.” ~ William Hazlitt"));
		fList.add(MyFragment_01
				.newInstance("“Success is the sum of small efforts, repeated day in and day out.” ~ Robert Collier"));
		fList.add(MyFragment_01
				.newInstance("“You just can’t beat the person who never gives up.” ~ Babe Ruth"));
		fList.add(MyFragment_01.newInstance("“When you stop chasing the wrong things you give the right things a chance to catch you.” ~ Lolly Daskal"));
		fList.add(MyFragment_01
				.newInstance("“Only I can change my life. No one else can do it for me.” ~ Carol Burnett"));
		fList.add(MyFragment_01
				.newInstance("“Opportunities don’t happen, you create them.” ~ Chris Grosser"));
		fList.add(MyFragment_01
				.newInstance("“You can’t wait for inspiration. You have to go after it with a club.” ~ Jack London"));
		fList.add(MyFragment_01
				.newInstance("“Small deeds done are better than great deeds planned.” ~ Peter Marshall"));
		fList.add(MyFragment_01.newInstance("“Success is going from failure to failure with no loss of enthusiasm.” ~ Winston Churchill"));
		fList.add(MyFragment_01
				.newInstance("“You can’t build a reputation on what you are going to do.” ~ Henry Ford"));
		fList.add(MyFragment_01
				.newInstance("“There is always room at the top.” ~ Daniel Webster"));
		fList.add(MyFragment_01
				.newInstance("“What you do today can improve all your tomorrows.” ~ Ralph Marston"));
		fList.add(MyFragment_01
				.newInstance("“Your own resolution to succeed is more important than any other.” ~ Abraham Lincoln"));
		fList.add(MyFragment_01
				.newInstance("“I’d rather attempt to do something great and fail, than to attempt nothing and succeed.” ~ Robert H. Schuller"));
		fList.add(MyFragment_01
				.newInstance("“Act as if what you do makes a difference. It does.” ~ William James"));
		fList.add(MyFragment_01
				.newInstance("“Either you run the day or the day runs you.” ~ Jim Rohn"));
		fList.add(MyFragment_01
				.newInstance("“If you can dream it, you can do it.” ~ Walt Disney"));
		fList.add(MyFragment_01
				.newInstance("“Always do your best. What you plant now you will harvest later.” ~ Og Mandino"));
		fList.add(MyFragment_01
				.newInstance("“The secret of getting ahead is getting started.” ~ Mark Twain"));
		fList.add(MyFragment_01
				.newInstance("“I’ve failed over and over and over again. And that is why I succeed.” ~ Michael Jordan"));
		fList.add(MyFragment_01
				.newInstance("“Step by step and the thing is done.” ~ Charles Atlas"));
		fList.add(MyFragment_01
				.newInstance("“Do not watch the clock. Do what it does. Keep going.” ~ Sam Levenson"));
		fList.add(MyFragment_01
				.newInstance("“The wise does at once what the fool does at last.” ~ Baltasar Gracian"));
		fList.add(MyFragment_01
				.newInstance("“Do not wait to strike till the iron is hot; but make it hot by striking.” ~ William Butler Yeats"));
		fList.add(MyFragment_01
				.newInstance("“One finds limits by pushing them.” ~ Herbert Simon"));
		fList.add(MyFragment_01
				.newInstance("“Go for it now. The future is promised to no one.” ~ Wayne Dyer"));
		fList.add(MyFragment_01
				.newInstance("“Leap, and the net will appear.” ~ John Burroughs"));
		fList.add(MyFragment_01
				.newInstance("“It’s always too early to quit.” ~ Norman Vincent Peale"));
		fList.add(MyFragment_01
				.newInstance("“Well done is better than well said.” ~ Benjamin Franklin"));
		fList.add(MyFragment_01
				.newInstance("“Even if you fall on your face you’re still moving forward.” ~ Victor Kiam"));
		fList.add(MyFragment_01
				.newInstance("“You don’t have to be great to start, but you have to start to be great.” ~ Zig Ziglar"));
		// The 55th add, page index 54, which matches pageCount = 55.
		fList.add(MyFragment_01
				.newInstance("“It always seems impossible until it is done.” ~ Nelson Mandela"));

		return fList;
	}

}
