/*
 * Callback for reporting a content item, given its object id.
 */
package com.evdarel.facebook.funny.photos.interfaces;

public interface ReportContentListener {
	public void onReportListener(String objectID);
}
