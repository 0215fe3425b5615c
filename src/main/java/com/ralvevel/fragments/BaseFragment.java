/*
 * Base class for the fragments hosted in HomeActivity. onCreate stores the host activity, and
 * subclasses use it for navigation. When a child fragment exits because its parent is being
 * removed, onCreateAnimation gives it an animation that changes nothing but lasts as long as the
 * parent's own animation, so the child stays visible meanwhile. The header helpers read the cart,
 * a JSON list of CartModel stored in PrefHelper under KEY_CART. From it they set the cart icon and
 * the badge count. updateCartBadge also hides the badge when ordering is disabled at the saved
 * location.
 */
package com.ralvevel.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.R;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.databinding.HeaderHomeBinding;
import com.ralvevel.databinding.HeaderLocationScreenBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.listener.ClickEvent;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.utils.Debug;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class BaseFragment extends Fragment implements ClickEvent {
    /**
     * Set in onCreate by casting getActivity(). It is null before onCreate, and a host that is not
     * a HomeActivity throws ClassCastException there.
     */
    public HomeActivity myHomeActivity;
    /**
     * Fallback duration in milliseconds, used when the parent's next animation cannot be read or
     * loaded.
     */
    private static final int DEFAULT_CHILD_ANIMATION_DURATION = 250;

    /**
     * Reads the parent's private mNextAnim resource id by reflection, loads that animation, and
     * returns its duration. For example, a 300 ms exit animation gives 300. If the field is
     * missing or not accessible, or the id cannot be found as an animation resource, the exception
     * is caught and the default is returned; when called from onCreateAnimation that default is
     * 250.
     */
    private static long getNextAnimationDuration(Fragment fragment, long defaultDuration) {
        try {// Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);// ...and if it can be loaded, return that animation's duration
            return (nextAnim == null) ? defaultDuration : nextAnim.getDuration();
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ex) {
            Debug.trace("NoSuchFieldException|IllegalAccessException|Resources.NotFoundException throws");
        }// ...otherwise, return the default animation duration
        return defaultDuration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHomeActivity = (HomeActivity) getActivity();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();

        // The alpha goes from 1 to 1, so the child shows no visible change. It simply stays on
        // screen for the parent's duration, instead of following whatever animation the
        // transaction gives it.
        if (!enter && parent != null && parent.isRemoving()) {
            Animation doNothing = new AlphaAnimation(1.f, 1.f);
            doNothing.setDuration(getNextAnimationDuration(parent, DEFAULT_CHILD_ANIMATION_DURATION));
            return doNothing;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    /**
     * Empty default for clicks; subclasses override it to handle their own header and dialog ids.
     */
    @Override
    public void onClickEvent(View view) {

    }

    /**
     * The view must contain txtTitle, imgRestLogo and imgCart, or findViewById returns null and a
     * NullPointerException follows. setSelected(true) lets the title scroll if its layout sets
     * marquee ellipsizing.
     */
    public void showTitle(View view, String title) {
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        ImageView imgRestLogo = view.findViewById(R.id.imgRestLogo);
        ImageView imgCart = view.findViewById(R.id.imgCart);

        txtTitle.setSelected(true);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        imgRestLogo.setVisibility(View.GONE);

        // When the key is absent, this read returns " ", which is not empty, so the branch runs
        // anyway. The second read then returns "", Gson gives null for that empty input, and the
        // white icon is chosen.
        if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, " ").isEmpty()) {

            ArrayList<CartModel> cartSaveModels = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
            if (cartSaveModels != null && !cartSaveModels.isEmpty()) {
                // ic_notification marks a cart with at least one item. The white icon marks a cart
                // that is empty, missing or unparsable to a list.
                imgCart.setImageResource(R.mipmap.ic_notification);
            } else {
                imgCart.setImageResource(R.mipmap.ic_notification_white);
            }
        } else {
            imgCart.setImageResource(R.mipmap.ic_notification_white);
        }

    }

    /**
     * Updates the header only for the stored location whose id equals the saved app location id
     * (default 0). If no location matches, or none are stored, the header is left unchanged.
     */
    public void updateCartBadge(HeaderHomeBinding header) {

        // The stored list is read without checking its type; another type throws
        // ClassCastException.
        ArrayList<LocationModel> storedLocations = LocationModel.getLocationModel();
        ArrayList<LocationModel> listLocation = new ArrayList<>();

        if (storedLocations != null) {

            listLocation.addAll(storedLocations);
        }

        if (listLocation != null && listLocation.size() > 0) {

            for (int i = 0; i < listLocation.size(); i++) {

                LocationModel model = listLocation.get(i);
                // The loop does not stop at the first match, so if several locations share the id,
                // the last one decides the badge.
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) == model.getLocationId()) {

                    if (model.isOrderingDisable()) {

                        // INVISIBLE keeps the badge's space in the layout. The inner count view is
                        // left as it was.
                        header.layBadge.setVisibility(View.INVISIBLE);
                    } else {

                        header.layBadge.setVisibility(View.VISIBLE);

                        if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {

                            ArrayList<CartModel> cartSaveModels = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
                            }.getType());
                            // For example, a cart JSON array of 3 items shows the badge with "3".
                            // An empty array hides the count while its container stays visible.
                            if (cartSaveModels != null && !cartSaveModels.isEmpty() && cartSaveModels.size() > 0) {

                                header.layAutoBadge.setVisibility(View.VISIBLE);
                                header.txtBadge.setText(String.valueOf(cartSaveModels.size()));


                            } else {

                                header.layAutoBadge.setVisibility(View.INVISIBLE);
                            }
                        } else {


                            header.layAutoBadge.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }
        }
    }

    /**
     * Same cart-count logic as updateCartBadge, but for the location-screen header. The badge
     * container is always shown here, with no location or ordering check.
     */
    public void updateCartBadges(HeaderLocationScreenBinding header) {


        header.layBadge.setVisibility(View.VISIBLE);

        if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {

            ArrayList<CartModel> cartSaveModels = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
            if (cartSaveModels != null && !cartSaveModels.isEmpty() && cartSaveModels.size() > 0) {

                header.layAutoBadge.setVisibility(View.VISIBLE);
                header.txtBadge.setText(String.valueOf(cartSaveModels.size()));


            } else {

                header.layAutoBadge.setVisibility(View.INVISIBLE);
            }
        } else {


            header.layAutoBadge.setVisibility(View.INVISIBLE);
        }


    }
}
