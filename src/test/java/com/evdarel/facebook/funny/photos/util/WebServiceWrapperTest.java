/*
 * Calls WebServiceWrapper against Backend and checks the parsed SOAP results: category and image
 * lists mapped into Categories and FBCom_Images, and signUp's device numbers. Failures never
 * escape the wrapper as exceptions: an error answer or a refused connection gives null for the
 * lists and -1 for signUp.
 */
package com.evdarel.facebook.funny.photos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.evdarel.facebook.funny.photos.Backend;
import com.evdarel.facebook.funny.photos.webservice.Categories;
import com.evdarel.facebook.funny.photos.webservice.FBCom_Images;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebServiceWrapperTest {
	@Rule
	public final Backend backend = new Backend();

	@Test
	public void categoriesComeBackWithTheirFields() {
		List<Categories> categories = WebServiceWrapper.getCategoriesList(Constants.APP_ID, null);
		assertEquals(3, categories.size());
		Categories cats = categories.get(0);
		// The backend's first category, id 1, with its four fields in declared order.
		assertEquals("1|Cats|Funny cats|http://soap-service.example/images/red.png",
				cats.CategoryId + "|" + cats.CategoryName + "|" + cats.CategoryDesc + "|" + cats.IconUrl);
	}

	@Test
	public void aPageOfImagesComesBackWithItsFieldsAndDate() {
		// These arguments yield exactly one image, id 103 in category 1.
		List<FBCom_Images> page = WebServiceWrapper.getImageList(1, 1, 2, null);
		assertEquals(1, page.size());
		FBCom_Images image = page.get(0);
		assertEquals("103|1|http://soap-service.example/images/green.png|http://soap-service.example/images/green.png|4|2014-03-03 12:45",
				image.ImageId + "|" + image.CategoryId + "|" + image.ImageURL + "|" + image.ThumnailURL + "|"
						+ image.Rank + "|" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(image.CreationDate));
	}

	@Test
	public void signUpGivesTheDevicesNumberAndTheSameNumberAgain() {
		// Each new registration id gets the next device number, starting at 1 on a fresh backend,
		// and signing up id-1 again returns its first number instead of a new one.
		int first = WebServiceWrapper.signUp("id-1", Constants.AppName, "Phone", "4.4", 0, 0);
		int second = WebServiceWrapper.signUp("id-2", Constants.AppName, "Phone", "4.4", 0, 0);
		assertEquals(1, first);
		assertNotEquals(first, second);
		assertEquals(first, WebServiceWrapper.signUp("id-1", Constants.AppName, "Phone", "4.4", 0, 0));
	}

	@Test
	public void theServersErrorTextGivesNull() {
		// An argument of 99 makes the backend answer with an error, which the wrapper turns into
		// null instead of throwing.
		assertNull(WebServiceWrapper.getImageList(99, 0, 10, null));
	}

	@Test
	public void anUnreachableServerGivesNullAndMinusOne() {
		// With the server stopped every connection is refused: both lists give null and signUp
		// gives -1.
		backend.server.stop(0);
		assertNull(WebServiceWrapper.getCategoriesList(Constants.APP_ID, null));
		assertNull(WebServiceWrapper.getImageList(1, 0, 10, null));
		assertEquals(-1, WebServiceWrapper.signUp("id-1", Constants.AppName, "Phone", "4.4", 0, 0));
	}
}
