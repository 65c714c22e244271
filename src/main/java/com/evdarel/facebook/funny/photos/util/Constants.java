/*
 * Holds app-wide compile-time settings: backend addresses, logging switches, storage and file
 * names, store link, cache size, language keys and messaging ids.
 */
package com.evdarel.facebook.funny.photos.util;

public class Constants {
		public static final String WEB_SERVICE_PRODUCTION_URL = "http://webservice.example/FBCommWS.asmx";
		public static final String WEB_SERVICE_TEST_ENV_URL = "http://webservice.example/FBCommWS.asmx";
		/**
		 * All three web service URL constants hold the same address, so switching among them
		 * changes nothing.
		 */
		public static final String WEBSERVICE_URL = "http://webservice.example/FBCommWS.asmx";
		public static final String LOGTAG = "funny_GNS";
		/**
		 * As a compile-time constant, `if (DEBUG)` blocks are folded away while it stays false.
		 */
		public static final boolean DEBUG = false;
		/**
		 * The leading and trailing slashes let it sit between a base path and a file name without
		 * extra separators.
		 */
		public static final String AppExtenrnalDirectory = "/FunnyData/";
		public static final String AppName = "Funny Facebook Photos";
		public static final String CategoriesFileName = "CategoriesObjectFile.data";
		public static final String StoreUrl = "https://play.google.com/store/apps/details?id=com.evdarel.funny.facebook.photos.bk";
		public static final String CLIENT_TOKEN = "123456789";
		/**
		 * 50 × 1024 × 1024 = 52,428,800 bytes, well within int range.
		 */
		public static final int Disk_Cash_Size = 1024 * 1024 * 50; // 50M
		public static final String ARABIC_LANGUAGE = "ARABIC";
		public static final String ENGLISH_LANGUAGE = "ENGLISH";
		public static final String PROPERTY_ID = "YOUR_PROPERTY_ID";
		public static final String GCM_PROJECT_ID = "YOUR_GCM_SENDER_ID";
		// The app's id at the backend: GetCategoriesList answers with this app's categories.
		public static final int APP_ID = 7;
		public static final int SPLASHTIME = 1000;

}
