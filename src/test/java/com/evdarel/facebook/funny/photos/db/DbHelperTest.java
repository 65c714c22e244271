/*
 * Checks DbHelper's two tables on a fresh Robolectric database per test: favourite URLs, added by
 * insertUrl and removed by row id, and the category cache, which OnDestroy empties without
 * touching the favourites.
 */
package com.evdarel.facebook.funny.photos.db;

import static org.junit.Assert.assertEquals;

import com.evdarel.facebook.funny.photos.bk.DrawerItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
	private final DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication());

	@Test
	public void favouritesAreStoredListedAndDeletedById() {
		helper.insertUrl("http://a.example/1.png");
		helper.insertUrl("http://a.example/2.png");
		assertEquals(2, helper.SelectAllUrls().size());

		// DeleteURL gives the number of rows removed: 1 for row id 1, the first insert, then 0
		// once that id is gone.
		assertEquals(Integer.valueOf(1), helper.DeleteURL(1));
		assertEquals(Integer.valueOf(0), helper.DeleteURL(1));
		assertEquals("[http://a.example/2.png]", helper.SelectAllUrls().toString());
	}

	@Test
	public void categoriesAreCachedAndClearedWhileFavouritesStay() {
		helper.insertUrl("http://a.example/1.png");
		// The id goes in as the text "12" and comes back as the int Id 12.
		helper.insertCategory("http://a.example/icon.png", "Cats", "Funny cats", "12");
		List<DrawerItem> items = helper.SelectAllCategories();
		assertEquals(1, items.size());
		DrawerItem item = items.get(0);
		assertEquals("http://a.example/icon.png|Cats|Funny cats|12",
				item.IconUrl + "|" + item.Title + "|" + item.Tag + "|" + item.Id);

		// OnDestroy clears only the category cache; the favourite URL stays.
		helper.OnDestroy();
		assertEquals(0, helper.SelectAllCategories().size());
		assertEquals(1, helper.SelectAllUrls().size());
	}
}
