/*
 * Shows the user's favourite menu items in a vertical list and lets them delete items or open an
 * item's detail screen. init sets up the header and list, then either rebinds a cached list or
 * asks FavouriteModel to fetch one, with this fragment as the DataObserver. Results come back
 * through OnSuccess and OnFailure, keyed by RequestCode. The fetched list is kept in
 * arrayFavourite and is shared by binding, deletion and the edit toggle. A delete runs only in
 * edit mode (type 1), and the tapped model is held in favouriteModel until its success callback
 * removes it.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.adapters.AdpFavourites;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragFavouritesBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.DeleteFavouriteModel;
import com.ralvevel.models.FavouriteModel;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class FavouritesFragment extends BaseFragment implements DataObserver {

    private FragFavouritesBinding binding;
    private AdpFavourites adpFavourites;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the list last fetched; when onCreateView runs again on the same instance, a non-empty
     * list lets callGetFavouriteApI skip the network call.
     */
    private ArrayList<FavouriteModel> arrayFavourite;
    /**
     * The item whose delete request is in flight; it is set in callDeleteFavAPI and read in the
     * DELETE_FAVOURITE branch of OnSuccess.
     */
    private FavouriteModel favouriteModel;
    private View rootView;
    /**
     * Edit mode: 0 is normal, and 1 makes a tap on an item's layTestimonial view delete that item.
     * Only setEdtType changes it.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_favourites, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {

        showTitle(rootView, Utils.getAppKeyValue(getActivity(),R.string.favourites));
        binding.headerId.layBadge.setVisibility(View.GONE);
        binding.headerId.layEdit.setVisibility(View.VISIBLE);
        binding.headerId.imgEditFav.setImageResource(R.mipmap.ic_edit_fav);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listFavourite.setLayoutManager(linearLayoutManager);
        binding.listFavourite.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_margin_5)));

        callGetFavouriteApI();
    }

    private void callGetFavouriteApI() {

        // A cached, non-empty list is rebound at once; a null or empty one triggers a fetch whose
        // result arrives in OnSuccess.
        if (arrayFavourite != null && !arrayFavourite.isEmpty())
            bindFavourite();
        else
            new FavouriteModel().callGetFavouritesAPI(getActivity(), this);

    }

    private void callDeleteFavAPI(View view) {
        if (view.getTag() != null) {

            // The tapped view's tag must be a FavouriteModel. It is remembered so the success
            // callback knows which entry to remove.
            favouriteModel = (FavouriteModel) view.getTag();
            new DeleteFavouriteModel().callDeleteFavAPI(getActivity(), this,favouriteModel.getMenuitemid());
        }
    }

    private void bindFavourite() {

        if (arrayFavourite != null && !arrayFavourite.isEmpty()) {

            // Each rebind creates a new adapter that starts in mode 0; edit mode reaches it later
            // through setRefreshType.
            adpFavourites = new AdpFavourites(getActivity(), arrayFavourite, 0);
            binding.listFavourite.setAdapter(adpFavourites);
            binding.listFavourite.setVisibility(View.VISIBLE);
            binding.headerId.layEdit.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);

        }else {

            // Empty state: the list is hidden and the message shown. The edit control is made
            // INVISIBLE rather than GONE, so it keeps its place in the header.
            binding.listFavourite.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.headerId.layEdit.setVisibility(View.INVISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_record_fav));
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

        switch (requestCode)
        {
            case GET_FAVOURITE:

                // Reads the static list that the finished fetch filled.
                arrayFavourite = FavouriteModel.getArrayFavourite();
                bindFavourite();
                break;

            case DELETE_FAVOURITE:

                if (favouriteModel != null && arrayFavourite != null && !arrayFavourite.isEmpty())
                {
                    // ArrayList.remove drops the first element equal to the remembered model under
                    // FavouriteModel's equals.
                    arrayFavourite.remove(favouriteModel);

                    // While items remain, the existing adapter is refreshed in place; removing the
                    // last item shows the same empty state as bindFavourite.
                    if (!arrayFavourite.isEmpty())
                        adpFavourites.refreshData(arrayFavourite);

                   else {

                        binding.listFavourite.setVisibility(View.GONE);
                        binding.txtNoRecord.setVisibility(View.VISIBLE);
                        binding.headerId.layEdit.setVisibility(View.INVISIBLE);
                        binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_record_fav));
                    }
                }
                break;
        }

    }

    @Override
    public void OnFailure(String failureMsg, RequestCode requestCode) {

        // A failed delete leaves the list as it is and shows why; any other failure hides the
        // list and shows the empty message.
        if (requestCode == RequestCode.DELETE_FAVOURITE) {
            CustomDialog.getInstance().showAlert(getActivity(), failureMsg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
            return;
        }
        binding.listFavourite.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.headerId.layEdit.setVisibility(View.INVISIBLE);
        binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_record_fav));
    }

    @Override
    public void onClickEvent(View view) {

        BaseFragment fragment;
        Bundle bundle;

        switch (view.getId())
        {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;

            case R.id.layEdit:
                setEdtType();
                break;

            case R.id.layTestimonial:

                // In normal mode (type 0) a tap on this view does nothing.
                if (type != 0)
                    callDeleteFavAPI(view);

                break;

            case R.id.layContent:

                if (view.getTag() != null)
                {
                    // This view's tag carries the menu item id as text, for example "42" becomes
                    // 42 under fav_menuitem_id. A non-numeric tag makes Integer.parseInt throw
                    // NumberFormatException.
                    int menuItemId = Integer.parseInt(view.getTag().toString());

                    fragment = new MenuDetailFragment();
                    bundle = new Bundle();
                    bundle.putBoolean("fromFavourites", true);
                    bundle.putInt("fav_menuitem_id", menuItemId);
                    fragment.setArguments(bundle);

                    myHomeActivity.loadFragment(fragment, true, true);
                }

                break;

            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;

            case R.id.imgCart:

                fragment = new OrderFragment();
                myHomeActivity.loadFragment(fragment, true, true);
                break;
        }

    }

    private void setEdtType() {

        // Flips between the two modes: 0 becomes 1 and 1 becomes 0.
        if (type == 1)
            type = 0;
        else
            type = 1;

        // The adapter is told only when it exists and has items. The type field changes either
        // way, so later delete taps follow the new mode.
        if (adpFavourites != null && adpFavourites.getItemCount() > 0)
            adpFavourites.setRefreshType(type);
    }
}
