/*
 * Wraps three backend SOAP calls (an image page, device sign-up and the category list) in static
 * methods. Each builds a request on a fresh FBCommWSSoap, sends it and turns any exception into a
 * fallback value. The list calls give null on failure and signUp gives -1, so callers test the
 * result rather than catch anything.
 */
package com.evdarel.facebook.funny.photos.util;

import android.util.Log;

import com.evdarel.facebook.funny.photos.webservice.ArrayOfCategories;
import com.evdarel.facebook.funny.photos.webservice.ArrayOfFBCom_Images;
import com.evdarel.facebook.funny.photos.webservice.Categories;
import com.evdarel.facebook.funny.photos.webservice.FBCom_Images;
import com.evdarel.facebook.funny.photos.webservice.FBCommWSSoap;
import com.evdarel.facebook.funny.photos.webservice.GetCategoryList;
import com.evdarel.facebook.funny.photos.webservice.GetCategoryListResponse;
import com.evdarel.facebook.funny.photos.webservice.GetImageList;
import com.evdarel.facebook.funny.photos.webservice.GetImageListResponse;
import com.evdarel.facebook.funny.photos.webservice.SignUp;
import com.evdarel.facebook.funny.photos.webservice.SignUpResponse;

import java.util.List;

public class WebServiceWrapper {
	/**
	 * Returns the page's images only when the service's result string is empty; otherwise, or on
	 * any exception, it returns null.
	 */
	public static List<FBCom_Images> getImageList(int nCategoryId,
			int nPageNumber, int nItemsPerPage, String errorMessage) {
		ArrayOfFBCom_Images RetImages = null;
		try {

			FBCommWSSoap s = new FBCommWSSoap();
			GetImageList req = new GetImageList();
			req.CategoryId = nCategoryId;
			req.PageIndex = nPageNumber;
			req.ItemsPerPage = nItemsPerPage;

				GetImageListResponse resp = s.GetImageList(req);
				// Empty text means success and anything else is the failure reason; a null result
				// throws here and ends in the catch, returning null.
				if (resp.GetImageListResult.equals(""))
				{
					RetImages = resp.RetImages;
				}
				else {
					Log.d("getImageList: ",
							"getImageList Failed!!"
									+ resp.GetImageListResult);
				}
			

		} catch (Exception ex) {
			ex.printStackTrace();
			Tools.fileLog(ex, ex.getMessage());
		}

		return RetImages;
	}
	public static int signUp(String GoogleID, String AppName, String DeviceModel,
			String OSVersion, float Longitude, float Latitude) {
		// Stays -1 when the call throws; otherwise the server's result passes through unchanged.
		int ret= -1;
		try {

			FBCommWSSoap s = new FBCommWSSoap();
			SignUp req = new SignUp();
			req.GoogleID = GoogleID;
			req.AppName = AppName;
			req.DeviceModel = DeviceModel;
			req.OSVersion = OSVersion;
			req.Longitude = Longitude;
			req.Latitude = Latitude;

			SignUpResponse resp = s.SignUp(req);
			ret = resp.result;

		} catch (Exception ex) {
			ex.printStackTrace();
			Tools.fileLog(ex, ex.getMessage());
		}

		return ret;
	}
	/**
	 * Unlike getImageList, it checks no result string: whatever RetCategories the response holds
	 * is returned as is.
	 */
	public static List<Categories> getCategoriesList(int AppId,String errorMessage) {
		ArrayOfCategories RetCategories = null;
		try {

			FBCommWSSoap s = new FBCommWSSoap();
			GetCategoryList req = new GetCategoryList();
			req.AppId=AppId;
				GetCategoryListResponse resp = s.GetCategories(req);
				try{
					// Reading the field throws only if resp is null; that inner catch logs it and
					// leaves RetCategories null.
					RetCategories = resp.RetCategories;
				}catch(Exception ex)
				{
					ex.printStackTrace();
					Tools.fileLog(ex,ex.getMessage());
				}

		} catch (Exception ex) {
			ex.printStackTrace();
			Tools.fileLog(ex, ex.getMessage());
		}

		return RetCategories;
	}
}
