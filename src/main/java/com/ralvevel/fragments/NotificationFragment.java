/*
 * onCreateView wires a RecyclerView to the inner adapter, which reads the notifications list
 * directly, and asks for the first page. Each scroll event requests the next page only when three
 * things hold: no request is out, fewer rows are held than the server total, and the last held row
 * is visible. That request is keyed by the last row's id. OnSuccess appends the page and redraws.
 * isLoading is set by loadPage and cleared by both callbacks.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragNotificationBinding;
import com.ralvevel.databinding.ItemNotificationBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.NotificatioList;
import com.ralvevel.models.NotificationModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * Lists the customer's notifications page by page: each reply replaces the shared model, so the
 * pages already loaded are kept here, and the next page is asked for when the list is scrolled to
 * its end.
 */
public class NotificationFragment extends BaseFragment implements DataObserver {

    /**
     * Rows asked for in each request.
     */
    private static final int PAGE_SIZE = 10;
    private FragNotificationBinding binding;
    private final ArrayList<NotificatioList> notifications = new ArrayList<>();
    /**
     * The server-reported total; it stays 0 until the first reply, so scrolling cannot ask for
     * more before then.
     */
    private int totalCount;
    /**
     * True from loadPage until a callback arrives, so the many scroll events fired while waiting
     * do not send the same page again.
     */
    private boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_notification, container, false);
        showTitle(binding.getRoot(), Utils.getAppKeyValue(getActivity(), R.string.notifications));
        updateCartBadge(binding.header);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerNotification.setLayoutManager(layoutManager);
        binding.recyclerNotification.setAdapter(new NotificationAdapter());
        binding.recyclerNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 of 25 rows held and row 9 on screen, the page after the tenth
                // row's id is requested.
                if (!isLoading && notifications.size() < totalCount
                        && layoutManager.findLastVisibleItemPosition() == notifications.size() - 1)
                    loadPage(notifications.get(notifications.size() - 1).getId());
            }
        });
        loadPage(0);
        return binding.getRoot();
    }

    /**
     * lastId is the id of the last row already held; 0 asks for the first page.
     */
    private void loadPage(int lastId) {
        isLoading = true;
        new NotificationModel().callNotificationAPI(getActivity(), this, lastId, PAGE_SIZE);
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
    public void OnSuccess(RequestCode requestCode) {
        // Appends rather than replaces, because the shared model holds only the latest page; the
        // request code is not checked because this screen makes only this one call.
        isLoading = false;
        NotificationModel model = NotificationModel.getNotificationModel();
        totalCount = model.getTotalCount();
        notifications.addAll(model.getNotificatioList());
        binding.recyclerNotification.getAdapter().notifyDataSetChanged();
        // The empty message shows only when no row has ever loaded, not when a later page comes
        // back empty.
        binding.txtNoRecord.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnFailure(String errorMsg, RequestCode requestCode) {
        // Clearing the flag lets a later scroll ask for the same page again.
        isLoading = false;
        CustomDialog.getInstance().showAlert(getActivity(), errorMsg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemNotificationBinding itemBinding;

            Holder(ItemNotificationBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds each row view itself.
            ItemNotificationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NotificatioList item = notifications.get(position);
            holder.itemBinding.txtMessage.setText(item.getMessage());
            holder.itemBinding.txtDate.setText(item.getCreationdate());
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }
    }
}
