/*
 * Lists categories and moves down the category tree. Top-level categories come from
 * CategoryModel.callCategoryAPI, with this fragment as the DataObserver, and OnSuccess caches them
 * in a field. A sub-level instance gets its parent CategoryModel in the "sub_category" argument
 * and lists that model's subcategories. Tapping an item marks it selected and appends its id to
 * the shared static BaseConstants.arrayCat. It then opens MenuFragment for a category without
 * subcategories, or a new CategoryFragment for the subcategories. OnFailure shows the same
 * not-found text as an empty list.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpCategory;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragCategoryBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CategoryModel;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class CategoryFragment extends BaseFragment implements DataObserver {

    private FragCategoryBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled only by a successful CATEGORY callback. When the view of this same instance is
     * recreated, it is bound again without a new API call.
     */
    private ArrayList<CategoryModel> categories;
    private View mainView;

    public CategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_category, container, false);
        mainView = binding.getRoot();
        init();
        return mainView;
    }

    private void getCategoryData() {
        if (categories != null) {
            bindCategory(categories);
        } else {
            // The result comes back later through OnSuccess or OnFailure on this fragment.
            new CategoryModel().callCategoryAPI(getActivity(), this);
        }
    }


    private void init() {
        updateCartBadge(binding.header);
        showTitle(mainView, Utils.getAppKeyValue(getActivity(), R.string.category));
        Bundle bundle = getArguments();
        // A sub-level instance sets the title a second time, so the category name replaces the
        // generic title.
        if (bundle != null && bundle.containsKey("sub_category")) {
            CategoryModel subCategory = (CategoryModel) bundle.getSerializable("sub_category");
            String categoryName = bundle.getString(BaseConstants.KEY_CATEGORYNAME);
            showTitle(mainView, categoryName);
            // The parent model's subcategory list is bound directly; a null or empty list shows
            // the not-found text.
            bindCategory(subCategory.getSubCategory());
        } else {
            getCategoryData();
        }
        // Each onCreateView inflates a new binding, so the decoration is added once to each new
        // RecyclerView.
        binding.listCategory.addItemDecoration(new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_0), R.drawable.divider_color));
    }


    private void bindCategory(ArrayList<CategoryModel> data) {
        if (data != null && !data.isEmpty()) {
            binding.listCategory.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
            AdpCategory adpCategory = new AdpCategory(getActivity(), data);
            binding.listCategory.setAdapter(adpCategory);
            // A new vertical layout manager is created and set on every bind.
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.listCategory.setLayoutManager(linearLayoutManager);
        } else {
            binding.listCategory.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.cat_not_found));
        }
        // The click listener is attached whether or not the list is empty. position indexes the
        // captured data list, which is the same list the adapter was given.
        binding.listCategory.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(),
                binding.listCategory, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                CategoryModel categoryModel = data.get(position);
                setItemSelected(data, categoryModel, position);
                setCategoryId(categoryModel.getCatId());
                // A category with no subcategories leads to its menu. Otherwise the same fragment
                // class is pushed again, one level deeper, carrying the whole model as a
                // Serializable.
                if (categoryModel.getSubCategory() == null || categoryModel.getSubCategory().isEmpty()) {
                    gotoNextScreen(categoryModel);
                } else {
                    CategoryFragment fragment = new CategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sub_category", categoryModel);
                    bundle.putString(BaseConstants.KEY_CATEGORYNAME, categoryModel.getCatName());
                    fragment.setArguments(bundle);
                    myHomeActivity.loadFragment(fragment, true, true);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Appends catid to BaseConstants.arrayCat, which must be non-null, because the first branch
     * adds into it. For example, starting from an empty list, tapping 4 gives [4]. Tapping 7 then
     * adds 7 to the old list, replaces arrayCat with a new empty list, and copies the old list
     * into it, giving [4, 7].
     */
    private void setCategoryId(int catid) {
        ArrayList<Integer> arrayCat1 = null;
        if (BaseConstants.arrayCat == null || BaseConstants.arrayCat.isEmpty()) {
            arrayCat1 = new ArrayList<>();
            arrayCat1.add(catid);
        } else {
            arrayCat1 = BaseConstants.arrayCat;
            arrayCat1.add(catid);
            BaseConstants.arrayCat = new ArrayList<>();
        }
        BaseConstants.arrayCat.addAll(arrayCat1);
    }

    /**
     * Leaves only the item at pos selected. The adapter is refreshed only when it exists and
     * already has items.
     */
    private void setItemSelected(ArrayList<CategoryModel> data, CategoryModel item, int pos) {
        item.setSelected(true);
        data.set(pos, item);
        for (int i = 0; i < data.size(); i++) {
            CategoryModel item1 = data.get(i);
            if (i != pos) {
                item1.setSelected(false);
                data.set(i, item1);
            }
        }
        AdpCategory adpCategory = (AdpCategory) binding.listCategory.getAdapter();
        if (adpCategory != null && adpCategory.getItemCount() > 0) {
            adpCategory.setRefreshList(data);
        }
    }

    private void gotoNextScreen(final CategoryModel categoryModel) {
        // post queues the navigation on the main thread, so the fragment transaction runs after
        // the current touch callback has returned rather than inside it.
        binding.listCategory.post(new Runnable() {
            @Override
            public void run() {
                MenuFragment menuFragment = new MenuFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", categoryModel);
                menuFragment.setArguments(bundle);
                myHomeActivity.loadFragment(menuFragment, true, true);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;

        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {

            // The fetched list is read from CategoryModel's static getArrayCategory and cached
            // before binding.
            case CATEGORY:

                categories = CategoryModel.getArrayCategory();
                bindCategory(categories);
                break;

            default:

                break;
        }
    }

    @Override
    public void OnFailure(String message, RequestCode requestCode) {
        // The failure message is not shown; every failure displays the same category-not-found
        // text.
        binding.listCategory.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.cat_not_found));
    }

}
