/*
 * Plain holder of one category's values in four public mutable fields, filled in constructor
 * order; the id is an int.
 */
package com.evdarel.facebook.funny.photos.bk;

// A cached category, as DbHelper.SelectAllCategories reads it back.
public class DrawerItem {
	public String IconUrl;
	public String Title;
	public String Tag;
	public int Id;

	public DrawerItem(String iconUrl, String title, String tag, int id) {
		IconUrl = iconUrl;
		Title = title;
		Tag = tag;
		Id = id;
	}
}
