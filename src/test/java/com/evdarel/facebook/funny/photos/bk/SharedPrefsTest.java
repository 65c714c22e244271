/*
 * Checks SharedPrefs on the Robolectric application: all four getters start as empty strings,
 * since a null would add the text null to the concatenation, and every saved value, the int ones
 * included, reads back as a string through a second instance, so the values live in the
 * preferences, not in the object.
 */
package com.evdarel.facebook.funny.photos.bk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
	@Test
	public void valuesReadEmptyUntilSavedThenSurviveANewInstance() {
		SharedPrefs prefs = new SharedPrefs(RuntimeEnvironment.getApplication());
		assertEquals("", prefs.GetUri() + prefs.GetOnBackFlag() + prefs.GetAskFlag() + prefs.GetAskCounter());

		prefs.SaveUri("http://a.example/x.png");
		prefs.SaveOnBackFlag("true");
		prefs.SaveAskFlag(1);
		prefs.SaveAskCounter(3);

		SharedPrefs again = new SharedPrefs(RuntimeEnvironment.getApplication());
		assertEquals("http://a.example/x.png", again.GetUri());
		assertEquals("true", again.GetOnBackFlag());
		// SaveAskFlag took the int 1, and GetAskFlag gives its decimal text "1".
		assertEquals("1", again.GetAskFlag());
		assertEquals("3", again.GetAskCounter());
	}
}
