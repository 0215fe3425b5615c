/*
 * Lists the menu items of one category and opens a detail screen for the tapped item. init sets up
 * the header, reads an optional serialized category for the title, then either binds the cached
 * arrayMenu or asks MenuModel to fetch the menu with this fragment as observer. OnSuccess for
 * GETALLMENU pulls the loaded list and binds it; OnFailure shows the empty message. A tap marks
 * one item selected, refreshes the adapter, and passes the item and category name on to
 * MenuDetailFragment.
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
import com.ralvevel.adapters.AdpMenu;
import com.ralvevel.api.RequestCode;
import com.ralvevel.autofittexthelper.AutofitHelper;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragMenuBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CategoryModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/*
*  Menu screen design
* */
public class MenuFragment extends BaseFragment implements DataObserver {

    /**
     * Stays empty unless a category argument is supplied; passed on as "categoryname" to the
     * detail screen.
     */
    private String catName = "";
    private LinearLayoutManager linearLayoutManager;
    private FragMenuBinding binding;
    private View mainView;
    /**
     * Null until the API succeeds; because it lives on the fragment, a recreated view binds it
     * without fetching again.
     */
    private ArrayList<MenuModel> arrayMenu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.frag_menu, container, false);
        mainView = binding.getRoot();
        init();
        return mainView;
    }

    private void init() {
        AutofitHelper.create(binding.header.txtTitle);
        updateCartBadge(binding.header);
        Bundle args = getArguments();
        // Both the key and a non-null model are needed; otherwise the title is left unset and
        // catName stays empty.
        if (args != null && args.containsKey("category")) {
            CategoryModel model = (CategoryModel) args.getSerializable("category");
            if (model != null) {
                catName = model.getCatName();
                showTitle(mainView, model.getCatName());
            }
        }

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listMenu.setLayoutManager(linearLayoutManager);
        binding.listMenu.addItemDecoration(new SpaceItemDecoration(getActivity(),
                getResources().getDimensionPixelOffset(R.dimen.activity_margin_0), R.drawable.divider_color));
        // A later onCreateView, e.g. on returning from the detail screen, reuses the loaded list,
        // so only the first pass calls the API.
        if (arrayMenu != null) {
            bindMenu();
        } else {
            MenuModel model = new MenuModel();
            model.callMenuAPI(getActivity(), this);
        }
        // The touch listener is attached on every init, each time to the freshly inflated
        // RecyclerView.
        itemClickEvent();
    }

    private void itemClickEvent() {
        binding.listMenu.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), binding.listMenu, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Positions index arrayMenu, the same list the adapter was built or refreshed
                // with.
                final MenuModel model = arrayMenu.get(position);

                setItemSelected(arrayMenu, position);
                MenuDetailFragment fragment = new MenuDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("menuDetails", model);
                bundle.putString("categoryname", catName);
                fragment.setArguments(bundle);
                myHomeActivity.loadFragment(fragment, true, true);

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /*
    * Set list item as selected*/
    private void setItemSelected(ArrayList<MenuModel> arrManus, int selectedPosition) {
        // Selects the tapped item and clears every other, e.g. tapping position 1 of 3 leaves only
        // item 1 selected, then hands the list to the adapter if one is attached.
        MenuModel model = arrManus.get(selectedPosition);
        model.setSelected(true);
        arrManus.set(selectedPosition, model);
        for (int i = 0; i < arrManus.size(); i++) {
            model = arrManus.get(i);
            if (i != selectedPosition) {
                model.setSelected(false);
                arrManus.set(i, model);
            }
        }
        AdpMenu adpMenu = (AdpMenu) binding.listMenu.getAdapter();
        if (adpMenu != null) {
            adpMenu.setRefreshList(arrManus);
        }
    }

    private void bindMenu() {
        // A null or empty list hides the RecyclerView and shows the no-items text instead.
        if (arrayMenu != null && arrayMenu.size() > 0) {
            AdpMenu adpMenu = (AdpMenu) binding.listMenu.getAdapter();
            // An existing adapter with rows is refreshed; a missing or empty one is replaced by a
            // new adapter.
            if (adpMenu != null && adpMenu.getItemCount() > 0) {
                adpMenu.setRefreshList(arrayMenu);
            } else {
                adpMenu = new AdpMenu(arrayMenu, getActivity());
                binding.listMenu.setAdapter(adpMenu);
            }
            binding.listMenu.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
        } else {
            binding.listMenu.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_menu_items_avaliable));
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
        }
    }

    @Override
    public void OnFailure(String error, RequestCode requestCode) {
        // Any failing request shows the same empty state; the error text itself is not displayed.
        binding.listMenu.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_menu_items_avaliable));
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        // Only GETALLMENU is handled; other request codes are ignored.
        switch (requestCode) {
            case GETALLMENU:
                // The loaded list is read from MenuModel's static holder rather than passed to
                // this callback.
                arrayMenu = MenuModel.getArrayMenu();
                bindMenu();
                break;
        }
    }
}
