/*
 * Each test starts Home the launcher's way and clicks one of button1 to button4. The first two
 * open the quotes pager or the favourites list and finish Home. The third shows the about dialog
 * and leaves Home running, and the fourth finishes it. aboutDialogOpensAndCloses is shared with
 * BookmarkTest, which drives Out's about button the same way.
 */
package com.ralridex.ralridex_034_motivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher does, through the manifest's MAIN/LAUNCHER intent, and drives the
 * start screen. `mvn test -Dtest=HomeTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static Home launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package manager resolves the manifest's launcher entry, so the cast to Home below
		// fails if the manifest names another start activity.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return (Home) Robolectric.buildActivity(start, launcher).setup().get();
	}

	/** Shows the about dialog through the given button and closes it with its Back button. */
	static void aboutDialogOpensAndCloses(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// A DialogFragment is shown through a fragment transaction that runs only when the main
		// looper is idled; without this, findFragmentByTag would return null.
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment about = (DialogFragment) activity.getFragmentManager().findFragmentByTag("AboutDialod");
		assertTrue(about.getDialog().isShowing());

		about.getView().findViewById(R.id.abt_back).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A dismissed dialog may already be released, so a null dialog also counts as closed.
		assertFalse(about.getDialog() != null && about.getDialog().isShowing());
		// Closing through the dialog's Back button is expected to leave this site toast as the
		// latest one.
		assertEquals("www.motivation-apps.example", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startOpensTheQuotesAndLeavesHome() throws Exception {
		Home home = launch();
		home.findViewById(R.id.button1).performClick();
		assertEquals(O_34_Main.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void favouritesOpensBookmarkAndLeavesHome() throws Exception {
		Home home = launch();
		home.findViewById(R.id.button2).performClick();
		assertEquals(Bookmark.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void aboutShowsTheDialogAndExitCloses() throws Exception {
		Home home = launch();
		aboutDialogOpensAndCloses(home, R.id.button3);
		assertFalse(home.isFinishing());

		home.findViewById(R.id.button4).performClick();
		assertTrue(home.isFinishing());
	}
}
