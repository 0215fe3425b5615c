/*
 * Shows gallery images in a swipeable pager with a "current / total" counter, and opens a tapped
 * image full screen in a zoomable view. On creation it either rebinds a cached list or asks
 * GalleryModel to fetch one, with this fragment as the DataObserver; OnSuccess then reads the
 * static list and binds it. Binding drops entries that have a blank image URL and replaces
 * galleryList with the filtered copy, so the adapter and the counter use the same count. An image
 * view's tag carries its GalleryModel, and the full-screen dialog loads that URL with Picasso into
 * a SubsamplingScaleImageView.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpGallery;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.DialogImageFullscreenBinding;
import com.ralvevel.databinding.FragGalleryBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.GalleryModel;
import com.ralvevel.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class GalleryFragment extends BaseFragment implements DataObserver {

    FragGalleryBinding galleryBinding;
    View rootView;
    GalleryModel galleryModel;
    ArrayList<GalleryModel> galleryList;
    /**
     * Kept in a field because Picasso holds a Target only weakly; a target referenced only from a
     * local variable could be garbage collected before the bitmap arrives.
     */
    Target picassoTarget;
    /**
     * Each image tap builds a new dialog, and this field refers to the latest one.
     */
    Dialog fullScreenDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        galleryBinding = DataBindingUtil.inflate(inflater, R.layout.frag_gallery, container, false);
        rootView = galleryBinding.getRoot();
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.gallery));
        callGalleryAPI();
        return rootView;

    }


    private void callGalleryAPI() {

        // A cached non-empty list is rebound without a request; otherwise the fetch result comes
        // back through OnSuccess.
        if (galleryList != null && galleryList.size() > 0) {
            bindGalleryImages();
        } else {
            galleryModel = new GalleryModel();
            galleryModel.getImageList(getActivity(), this);
        }


    }

    private void bindGalleryImages() {

        if (galleryList != null && galleryList.size() > 0) {

            // Keeps only entries whose URL is non-null and not just whitespace. For example, URLs
            // "a.jpg", "   " and null leave a single entry.
            ArrayList<GalleryModel> imageUrlExistsList = new ArrayList<>();


            for (int i = 0; i < galleryList.size(); i++) {

                GalleryModel tempGalleryModel = galleryList.get(i);
                if (tempGalleryModel.getImageurl() != null && tempGalleryModel.getImageurl().trim().length() > 0) {
                    imageUrlExistsList.add(tempGalleryModel);
                }
            }

            if (imageUrlExistsList.size() > 0) {
                // galleryList is replaced by the filtered copy so that the size the counter
                // listener reads matches the adapter's page count.
                galleryList = new ArrayList<>();
                galleryList.addAll(imageUrlExistsList);
                galleryBinding.txtNoRecord.setVisibility(View.GONE);
                galleryBinding.viewpagerGallery.setVisibility(View.VISIBLE);
                AdpGallery adpGallery = new AdpGallery(myHomeActivity, galleryList);
                galleryBinding.viewpagerGallery.setAdapter(adpGallery);
                // The counter starts on the first page, and the listener added by setPageCount
                // updates it on later pages.
                galleryBinding.txtPageCount.setText("1 / " + galleryList.size());
                setPageCount();
            } else {
                // Every entry lacked a URL, so the empty message is shown in place of the pager.
                galleryBinding.txtNoRecord.setVisibility(View.VISIBLE);
                galleryBinding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_gallery_images));
                galleryBinding.viewpagerGallery.setVisibility(View.GONE);
            }

        } else {

            galleryBinding.txtNoRecord.setVisibility(View.VISIBLE);
            galleryBinding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_gallery_images));
            galleryBinding.viewpagerGallery.setVisibility(View.GONE);

        }


    }


    /**
     * Registers a page listener that rewrites the counter whenever a page is selected; the scroll
     * callbacks are left empty.
     */
    private void setPageCount() {

        galleryBinding.viewpagerGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based, and the int addition runs before the string
                // concatenation because evaluation goes left to right. For example, position 2
                // with 5 images gives 2 + 1 = 3 and shows "3 / 5".
                galleryBinding.txtPageCount.setText(position + 1 + " / " + galleryList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

        switch (requestCode) {


            case GALLEY:
                // Reads the static list that the finished fetch filled.
                galleryList = GalleryModel.getListGallery();
                bindGalleryImages();

                break;
        }

    }

    @Override
    public void OnFailure(String failureMsg, RequestCode requestCode) {

        // Every failure, the fetch included, is shown in CustomDialog and changes no view; its
        // btnOk is handled in onClickEvent.
        CustomDialog.getInstance().showAlert(getActivity(), failureMsg, true, "");
    }

    @Override
    public void onClickEvent(View view) {

        switch (view.getId()) {

            case R.id.imgCart:
                OrderFragment orderFragment = new OrderFragment();
                myHomeActivity.loadFragment(orderFragment, true, true);


                break;

            case R.id.layBack:
                myHomeActivity.onBackPressed();


                break;

            case R.id.imGallery:

                try {
                    if (view.getTag() != null) {
                        // The tag must be a GalleryModel. Any other type throws
                        // ClassCastException, which the catch below prints and otherwise ignores.
                        GalleryModel galleryModel = (GalleryModel) view.getTag();

                        showFullScreenImage(galleryModel.getImageurl());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;

        }

    }

    private void showFullScreenImage(String imageUrl) {

        try {

            // Untitled dialog that also closes on the back key or on a touch outside it.
            fullScreenDialog = new Dialog(myHomeActivity, R.style.DialogTheme);
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fullScreenDialog.setCanceledOnTouchOutside(true);
            fullScreenDialog.setCancelable(true);

            DialogImageFullscreenBinding imageFullscreenBinding;
            // Inflated without a parent; the window size is set below through setLayout.
            imageFullscreenBinding = DataBindingUtil.inflate((LayoutInflater)
                            getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.dialog_image_fullscreen, null, false);

            View rootView = imageFullscreenBinding.getRoot();

            final SubsamplingScaleImageView imageView = rootView.findViewById(R.id.imgGallery);
            try {
                // Only a non-null bitmap reaches the zoomable view. The failure and prepare
                // callbacks do nothing, so a failed load leaves the view blank while the close
                // button still works.
                picassoTarget = new com.squareup.picasso.Target() {
                    @Override
                    public void onBitmapLoaded(android.graphics.Bitmap bitmap,
                                               Picasso.LoadedFrom from) {
                        if (bitmap != null) {
                            imageView.setImage(ImageSource.bitmap(bitmap));
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                // The load is asynchronous, so the dialog is shown below before the bitmap may
                // have arrived.
                Picasso.with(getActivity()).load(imageUrl).into(picassoTarget);

                imageFullscreenBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullScreenDialog.dismiss();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }


            fullScreenDialog.setContentView(rootView);
            // After setContentView, stretches the dialog window to the full screen in both
            // directions.
            fullScreenDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // Calls show only when this dialog is not already showing.
            if (fullScreenDialog != null && !fullScreenDialog.isShowing()) {
                fullScreenDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
