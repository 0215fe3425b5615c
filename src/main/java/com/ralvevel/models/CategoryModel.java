/*
 * Serializable category node, with an optional list of child categories, plus a loader that
 * fetches categories from the server into one static list. callCategoryAPI posts a JSON body
 * through RestClient. On success the response is copied into a fresh list and stored with
 * setArrayCategory, and only then is the observer told, so observers can read getArrayCategory
 * straight away. Request errors go straight to observer.OnFailure, and the stored list is left as
 * it was.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

public class CategoryModel implements Serializable {

    private int catId;
    private String catName;
    private int parenId;
    private String description;
    /**
     * Left null by the constructor, so a category given no children by the server or by
     * setSubCategory returns null here, not an empty list.
     */
    private ArrayList<CategoryModel> subCategory;
    private int hasitems;
    private int showasblock;
    private String thumbimgurl;
    private boolean isSelected;

    /**
     * Last category list loaded by callCategoryAPI; null until the first success, and replaced
     * whole on each later one.
     */
    private static ArrayList<CategoryModel> arrayCategory;

    public CategoryModel() {
        catId = 0;
        catName = "";
        parenId = 0;
        description = "";
        hasitems = 0;
        showasblock = 0;
        thumbimgurl = "";
        isSelected = false;
    }
    public static ArrayList<CategoryModel> getArrayCategory() {
        return arrayCategory;
    }

    public static void setArrayCategory(ArrayList<CategoryModel> arrayCategory) {
        CategoryModel.arrayCategory = arrayCategory;
    }

    public void callCategoryAPI(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            // Location is sent only when the multiple-price flag is set. For example, with the
            // flag false and a stored location of 5, the request still carries locationId 0.
            if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_HASMULTIPLEPRICE, false))
                postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            else
                postParam.put("locationId", 0);

            RestClient.getInstance().post(context, ApiList.API_CATEGORY, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    ArrayList<CategoryModel> arrayCategoryModel = new ArrayList<>();
                    // The response must be a collection of CategoryModel. The element cast is
                    // unchecked, so a wrong element type surfaces only when items are read, while
                    // a non-collection throws ClassCastException here.
                    arrayCategoryModel.addAll((Collection<CategoryModel>) responseObj);
                    setArrayCategory(arrayCategoryModel);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.CATEGORY, true, RequestType.POST, true);
        } catch (Exception e) {
            // Exceptions thrown while building the body or starting the request are only printed,
            // and the observer gets neither callback.
            e.printStackTrace();
        }
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public int getParenId() {
        return parenId;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<CategoryModel> getSubCategory() {
        return subCategory;
    }

    public int getHasitems() {
        return hasitems;
    }

    public int getShowasblock() {
        return showasblock;
    }

    public String getThumbimgurl() {
        return thumbimgurl;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setParenId(int parenId) {
        this.parenId = parenId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubCategory(ArrayList<CategoryModel> subCategory) {
        this.subCategory = subCategory;
    }

    public void setHasitems(int hasitems) {
        this.hasitems = hasitems;
    }

    public void setShowasblock(int showasblock) {
        this.showasblock = showasblock;
    }

    public void setThumbimgurl(String thumbimgurl) {
        this.thumbimgurl = thumbimgurl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
