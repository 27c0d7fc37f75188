/*
 * Opens Notify_Joke the way a notification tap does, with the quote in "contentt". It checks that
 * the screen shows that text. It checks that the share button wraps a text share in a chooser,
 * whose text is the quote followed by a blank line and two link lines. It also checks that the
 * back button returns to O_34_Main and finishes the screen.
 */
package com.ralridex.ralridex_034_motivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Notify_JokeTest {

	@Test
	public void showsTheQuoteSharesItAndGoesBackToTheQuotes() {
		String quote = "“Leap, and the net will appear.” ~ John Burroughs	!";
		Intent tapped = new Intent(RuntimeEnvironment.getApplication(), Notify_Joke.class).putExtra("contentt", quote);
		Notify_Joke shown = Robolectric.buildActivity(Notify_Joke.class, tapped).setup().get();
		assertEquals(quote, ((TextView) shown.findViewById(R.id.notify_tv)).getText().toString());

		shown.findViewById(R.id.share_l).performClick();
		Intent chooser = shadowOf(shown).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent as EXTRA_INTENT, so the shared text is read
		// from there.
		Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(quote + "\n\nhttps://play.google.com/store/apps/developer?id=Example+Apps+Studio\nwww.motivation-apps.example",
				share.getStringExtra(Intent.EXTRA_TEXT));

		shown.findViewById(R.id.backtohome).performClick();
		assertEquals(O_34_Main.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
		assertTrue(shown.isFinishing());
	}
}
