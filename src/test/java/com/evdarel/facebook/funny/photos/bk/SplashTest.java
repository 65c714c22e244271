/*
 * Launches Splash against Backend with AsyncTask work held on a paused executor, and checks what a
 * launch leaves behind: the category cache in DbHelper and the registration id in the Splash
 * preferences. JUnit makes a new instance per test, so each test gets its own executor and a fresh
 * backend whose device numbering starts at 1.
 */
package com.evdarel.facebook.funny.photos.bk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evdarel.facebook.funny.photos.Backend;
import com.evdarel.facebook.funny.photos.db.DbHelper;
import com.evdarel.facebook.funny.photos.util.Constants;
import com.evdarel.facebook.funny.photos.util.WebServiceWrapper;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final PausedExecutorService background = new PausedExecutorService();
	@Rule
	public final Backend backend = new Backend();

	@Before
	public void pauseBackgroundWork() {
		// Installed before any launch so the tasks started during activity setup wait for runAll.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	/**
	 * Builds and resumes a new Splash, runs its background work, then drains the main looper so
	 * the results are applied; returns the stored id, or an empty string when none was stored.
	 */
	private String launch() {
		Robolectric.buildActivity(Splash.class).setup();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return context.getSharedPreferences("Splash", Context.MODE_PRIVATE).getString(Splash.PROPERTY_REG_ID, "");
	}

	@Test
	public void launchCachesTheCategoriesAndRegistersOnce() {
		String regid = launch();
		List<DrawerItem> items = new DbHelper(context).SelectAllCategories();
		// The backend serves three categories; the first is cached with its name as Title, its
		// description as Tag and its category id, 1, as Id.
		assertEquals(3, items.size());
		assertEquals("Cats|Funny cats|1", items.get(0).Title + "|" + items.get(0).Tag + "|" + items.get(0).Id);
		assertFalse(regid.isEmpty());
		// The backend took the sign-up: the same id is the first device it knows.
		assertEquals(1, WebServiceWrapper.signUp(regid, Constants.AppName, "", "", 0, 0));

		// A second launch reuses the stored id instead of registering again, and the cache still
		// has three rows, so relaunching does not append duplicates.
		assertEquals(regid, launch());
		assertEquals(3, new DbHelper(context).SelectAllCategories().size());
	}

	@Test
	public void anIdStoredByAnotherAppVersionIsRenewed() {
		// appVersion 0 differs from the app's own version, so the stored id counts as stale;
		// commit writes synchronously, before launch reads it.
		context.getSharedPreferences("Splash", Context.MODE_PRIVATE).edit()
				.putString(Splash.PROPERTY_REG_ID, "old-id").putInt("appVersion", 0).commit();
		assertNotEquals("old-id", launch());
	}

	@Test
	public void aFailedCategoriesCallKeepsTheOldCache() {
		// With the server stopped the categories call fails, and the row cached beforehand must
		// survive the launch as it was.
		new DbHelper(context).insertCategory("http://a.example/old.png", "Old", "Cached before", "9");
		backend.server.stop(0);
		launch();
		List<DrawerItem> items = new DbHelper(context).SelectAllCategories();
		assertEquals(1, items.size());
		assertEquals("Old", items.get(0).Title);
	}
}
