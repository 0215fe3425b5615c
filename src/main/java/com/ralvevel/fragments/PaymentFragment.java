package com.ralvevel.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.FragPaymentBinding;
import com.ralvevel.utils.Utils;

/**
 * Runs the card payment page of an order in a WebView. Back is held while it runs; a page that
 * ends cancelled or failed closes the payment and hands the order id back, as ACTION_CANCELLED,
 * to the confirm-order screen, which records the failed payment.
 */
public class PaymentFragment extends BaseFragment {

    private FragPaymentBinding binding;
    private String orderId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_payment, container, false);
        showTitle(binding.getRoot(), Utils.getAppKeyValue(getActivity(), R.string.pay_now));
        // The arguments must carry both "orderId" and "paymenturl".
        orderId = getArguments().getString("orderId");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any finished page whose URL contains "cancel" or "fail", in any letter case,
                // ends the payment. For example, ".../PaymentFailed" matches.
                String page = url.toLowerCase();
                if (page.contains("cancel") || page.contains("fail"))
                    paymentCancelled();
            }
        });
        binding.webView.loadUrl(getArguments().getString("paymenturl"));
        return binding.getRoot();
    }

    private void paymentCancelled() {
        // Back is allowed again before it is pressed, so onBackPressed can leave the payment
        // screen.
        BaseConstants.enableback = true;
        myHomeActivity.onBackPressed();
        // Sent after leaving the screen, with the order id read from the arguments.
        Intent intent = new Intent("ACTION_CANCELLED");
        intent.putExtra("orderId", orderId);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
