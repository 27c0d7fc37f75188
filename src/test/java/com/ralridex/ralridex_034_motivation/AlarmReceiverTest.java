/*
 * Drives the quote notification end to end under Robolectric. The main screen's startnotify menu
 * item schedules the alarm, and firing that alarm's PendingIntent makes AlarmReceiver post a
 * notification. Tapping the notification opens Notify_Joke with the quote. The test then calls
 * AlarmReceiver directly with the alarm's saved intent until a different quote is posted, to check
 * that each notification's tap carries its own text and not the first one's.
 */
package com.ralridex.ralridex_034_motivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

	@Test
	public void theAlarmPostsAQuoteWhoseTapOpensIt() throws Exception {
		// setup() takes the activity through create, start and resume, so its menu items can be
		// clicked right away.
		O_34_Main main = Robolectric.buildActivity(O_34_Main.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.startnotify);
		PendingIntent alarm = O_34_MainTest.assertOneQuoteAlarm().operation;
		alarm.send();
		// Sending the broadcast only queues it on the main looper; idling runs the receiver, so
		// the notification exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		Context context = RuntimeEnvironment.getApplication();
		ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		// The notification is read by id 0, so a later post under that id replaces this one, which
		// the loop below relies on.
		Notification posted = notifications.getNotification(0);
		assertEquals("Motivation", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		String quote = posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		assertTrue(quote.startsWith("“"));
		// The ticker is the shown text with "!" appended, and that same string is what the tap
		// hands to Notify_Joke as "contentt".
		assertEquals(quote + "!", posted.tickerText.toString());
		assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		posted.contentIntent.send();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Notify_Joke.class.getName(), opened.getComponent().getClassName());
		assertEquals(quote + "!", opened.getStringExtra("contentt"));

		// A later alarm, which a device hands to a new receiver, with another quote: its tap opens
		// that quote, not the first one.
		do {
			// A new receiver may post the same quote again, so this repeats until the ticker
			// differs from the first one.
			new AlarmReceiver().onReceive(context, shadowOf(alarm).getSavedIntent());
		} while (notifications.getNotification(0).tickerText.toString().equals(quote + "!"));
		Notification later = notifications.getNotification(0);
		later.contentIntent.send();
		opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(later.tickerText.toString(), opened.getStringExtra("contentt"));
	}
}
