/*
 * Checks the favourites screen and the screen that shows one saved quote. Each favourite is a
 * private file whose name is the quote itself. The first test writes two such files and opens
 * Bookmark. It expects each row cut after its opening words with " ..." added, and expects a tap
 * to open Out with the full name as "kabir". The second test drives Out's buttons directly.
 */
package com.ralridex.ralridex_034_motivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	static final String SAVED = " “Fortune sides with him who dares.” ~ Virgil";

	@Test
	public void listsFavouritesCutAndOpensTheFullOneInOut() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		for (String name : new String[] { SAVED, "short" }) {
			FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
			out.write(name.getBytes());
			out.close();
		}
		Bookmark favourites = Robolectric.buildActivity(Bookmark.class).setup().get();
		ListView list = (ListView) favourites.findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		// The file order is not fixed, so the row index of SAVED is read from the activity's
		// filenames before each row's text is checked.
		int saved = SAVED.equals(favourites.filenames[0]) ? 0 : 1;
		assertEquals(" “Fortune sides ...", list.getAdapter().getItem(saved));
		assertEquals("short ...", list.getAdapter().getItem(1 - saved));

		// Tapping a row also finishes Bookmark, so Out is then built afresh from the started
		// intent to check that it shows the full quote.
		list.performItemClick(null, saved, saved);
		Intent opened = shadowOf(favourites).getNextStartedActivity();
		assertEquals(Out.class.getName(), opened.getComponent().getClassName());
		assertEquals(SAVED, opened.getStringExtra("kabir"));
		assertTrue(favourites.isFinishing());

		Out out = Robolectric.buildActivity(Out.class, opened).setup().get();
		assertEquals(SAVED, ((TextView) out.findViewById(R.id.notify_tv)).getText().toString());
	}

	@Test
	public void outsButtonsGoBackShowAboutAndExit() {
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), Out.class).putExtra("kabir", SAVED);
		Out out = Robolectric.buildActivity(Out.class, opened).setup().get();
		// Out's about button goes through the same dialog helper that HomeTest uses for Home.
		HomeTest.aboutDialogOpensAndCloses(out, R.id.about_l);

		out.findViewById(R.id.backtohome).performClick();
		assertEquals(O_34_Main.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
		assertTrue(out.isFinishing());

		// The back click finished the first instance, so a fresh one is built to test the exit
		// button and its toast.
		out = Robolectric.buildActivity(Out.class, opened).setup().get();
		out.findViewById(R.id.exit_l).performClick();
		assertTrue(out.isFinishing());
		assertEquals("Thank You, for Using this App!\nwww.example-apps.example", ShadowToast.getTextOfLatestToast());
	}
}
