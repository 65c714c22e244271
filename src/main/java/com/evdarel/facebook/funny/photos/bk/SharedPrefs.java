/*
 * Stores and reads string values in one private SharedPreferences file under four fixed keys. Each
 * getter returns the stored string or an empty string when the key was never written, and each
 * setter writes through a single editor and commits at once.
 */
package com.evdarel.facebook.funny.photos.bk;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
	private static final String SHARED = "FunncyComicsPrefs";

	private static final String URI = "Uri";
	private static final String OnBackFlag = "onbackflag";
	private static final String AskForRateFlag = "AskForRateFlag";
	private static final String AskForRateCounter = "AskForRateCounter";
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	public SharedPrefs(Context context) {

		sharedPreferences = context.getSharedPreferences(SHARED,
				Context.MODE_PRIVATE);
		// One editor is created here and reused by every setter, so each put is followed by its
		// own commit.
		editor = sharedPreferences.edit();
	}

	public String GetUri() {
		// Returns an empty string when nothing was saved.
		return sharedPreferences.getString(URI, "");
	}

	public void SaveUri(String uri) {
		editor.putString(URI, uri);
		editor.commit();
	}
	
	public String GetOnBackFlag() {
		return sharedPreferences.getString(OnBackFlag, "");
	}
	
	public void SaveOnBackFlag(String isClicked) 
	{
		editor.putString(OnBackFlag, isClicked);
		editor.commit();
	}
	public String GetAskFlag() {
		return sharedPreferences.getString(AskForRateFlag, "");
	}

	public void SaveAskFlag(int value) {
		// Ints are stored as strings, so callers of the matching getter must parse them and handle
		// the empty-string default.
		editor.putString(AskForRateFlag, value + "");
		editor.commit();
	}
	
	public String GetAskCounter() {
		return sharedPreferences.getString(AskForRateCounter, "");
	}

	public void SaveAskCounter(int Counter) {
		editor.putString(AskForRateCounter, Counter + "");
		editor.commit();
	}
}
