/*
 * Covers O_34_Main: its pager of quotes with the next, back and random buttons, and the favourite
 * button that writes the shown quote to a private file. It also covers the drawer's six rows and
 * the start and stop of the repeating quote alarm from the drawer dialog, the options menu and
 * Bookmark. alarms and assertOneQuoteAlarm read Robolectric's AlarmManager shadow.
 * AlarmReceiverTest also uses them and fires the alarm they return.
 */
package com.ralridex.ralridex_034_motivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class O_34_MainTest {

	static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation";

	/**
	 * The shadow keeps the alarms scheduled in this test's application, so an empty list means a
	 * cancel matched the scheduled PendingIntent.
	 */
	static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	/** Checks that the one scheduled alarm is the 3-hourly RTC_WAKEUP broadcast to AlarmReceiver. */
	static ScheduledAlarm assertOneQuoteAlarm() {
		List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
		assertEquals(1, scheduled.size());
		ScheduledAlarm alarm = scheduled.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// 3 * 60 * 60 * 1000 = 10,800,000 ms, the repeat interval of three hours.
		assertEquals(3 * 60 * 60 * 1000L, alarm.interval);
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		return alarm;
	}

	@Test
	public void pagerHoldsFiftyFiveQuotesAndTheButtonsMoveIt() {
		O_34_Main main = Robolectric.buildActivity(O_34_Main.class).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(55, pager.getAdapter().getCount());
		// Page titles count from 1, so item 0 reads "1 / 55".
		assertEquals("1 / 55", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

		main.findViewById(R.id.next_l).performClick();
		main.findViewById(R.id.next_l).performClick();
		assertEquals(2, pager.getCurrentItem());
		main.findViewById(R.id.back_l).performClick();
		assertEquals(1, pager.getCurrentItem());

		// The random button can land on the current page, so it is clicked up to 50 times and the
		// loop stops as soon as the page changes.
		for (int i = 0; i < 50 && pager.getCurrentItem() == 1; i++) {
			main.findViewById(R.id.rand_l).performClick();
		}
		assertNotEquals(1, pager.getCurrentItem());
	}

	@Test
	public void favouriteSavesTheShownQuoteAsAPrivateFile() throws Exception {
		ActivityController<O_34_Main> controller = Robolectric.buildActivity(O_34_Main.class).setup();
		O_34_Main main = controller.get();
		main.findViewById(R.id.next_l).performClick();
		main.findViewById(R.id.next_l).performClick();
		main.findViewById(R.id.button1).performClick();

		// After two next clicks the third page is shown, and that quote is both the file name and
		// its content.
		String saved = " “You become what you believe.” ~ Oprah Winfrey";
		FileInputStream in = main.openFileInput(saved);
		byte[] content = new byte[in.available()];
		in.read(content);
		in.close();
		assertEquals(saved, new String(content));
		assertEquals(1, main.fileList().length);
		assertEquals("Add to Favorite", ShadowToast.getTextOfLatestToast());

		// Once the screen is recreated (say, turned), the button still saves the shown quote.
		main = controller.recreate().get();
		main.findViewById(R.id.next_l).performClick();
		main.findViewById(R.id.button1).performClick();
		// A second file means the recreated screen saved a different quote, not a repeat of the
		// first one.
		assertEquals(2, main.fileList().length);
		// openFileInput throws if the file is missing, so opening and closing it is the existence
		// check.
		main.openFileInput(" “Times will change for the better when you change.” ~ Maxwell Maltz").close();
	}

	@Test
	public void drawerListsSixRowsSharesAndStartsAndStopsNotifications() {
		O_34_Main main = Robolectric.buildActivity(O_34_Main.class).setup().get();
		ListView drawer = (ListView) main.findViewById(R.id.drawerList);
		String[] labels = { "More Apps", "Share", "Rate", "Notifications", "About", "Exit" };
		assertEquals(labels.length, drawer.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], drawer.getAdapter().getItem(i));
		}

		// performItemClick(null, position, id) calls the drawer's item listener as a tap on that
		// row; row 1 is Share.
		drawer.performItemClick(null, 1, 1);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(APP_LINK));

		// Row 3 opens a dialog whose positive button starts the alarm and whose neutral button
		// stops it; the looper is idled so the button handler has run before the alarm list is
		// read.
		drawer.performItemClick(null, 3, 3);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertOneQuoteAlarm();
		drawer.performItemClick(null, 3, 3);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, alarms().getScheduledAlarms().size());
	}

	@Test
	public void menuStartsAndStopsTheQuoteAlarm() {
		O_34_Main main = Robolectric.buildActivity(O_34_Main.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.startnotify);
		assertOneQuoteAlarm();
		shadowOf(main).clickMenuItem(R.id.stopnotify);
		assertEquals(0, alarms().getScheduledAlarms().size());
	}

	@Test
	public void anAlarmStartedHereIsStoppedFromFavourites() {
		O_34_Main main = Robolectric.buildActivity(O_34_Main.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.startnotify);
		assertOneQuoteAlarm();

		Bookmark favourites = Robolectric.buildActivity(Bookmark.class).setup().get();
		// Stopping from a different activity still empties the list, so the cancel there matches
		// the PendingIntent scheduled from O_34_Main.
		shadowOf(favourites).clickMenuItem(R.id.stopnotify);
		assertEquals(0, alarms().getScheduledAlarms().size());
	}
}
