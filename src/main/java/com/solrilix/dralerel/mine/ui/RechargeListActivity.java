/*
 * Shows the coin recharge list. Each resume requests the product list (product type 1, purchase
 * type 1) through ProductListCallback and shows the user's gold count. As a BillingManager
 * callback, the activity receives store SKU details, attaches them to matching commodities by
 * productId, and refreshGoldList copies commodities into the two-column GoldAdapter; a price
 * failure still refreshes the list. The more button logs a click and opens a web page, and
 * onDestroy ends the billing connection and clears the shared BillingManager's pending retries and
 * SKU callback.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amigo.together.pw.R;
import com.android.billingclient.api.SkuDetails;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityExchangeRecordBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.adapter.GoldAdapter;
import com.solrilix.dralerel.mine.bean.CommodityBean;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.google.protobuf.Any;

import app.payment.GoogleBillingClient;
import app.payment.BillingManager;
import app.mine.callbacks.ProductListCallback;
import app.mine.callbacks.RechargeItemListener;
import app.network.ApiClient;
import app.util.AppHelper;
import app.common.util.CommonUtils;

import syvelin.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class RechargeListActivity extends BaseActivity implements View.OnClickListener,
        BillingManager.BillingCallback {

    public BaseTitleBarBinding titleBarBinding;
    public ActivityExchangeRecordBinding recordBinding;

    public GoldAdapter goldAdapter;
    /**
     * Read by the price callbacks and refreshGoldList; the adapter gets its own copy of the
     * entries, not this list.
     */
    public final List<CommodityBean> commodities = new ArrayList<>();

    public String fromPage = "";

    @Override
    public boolean isFullActivity() {
        return false;
    }

    @Override
    public void initView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityExchangeRecordBinding inflate
                = ActivityExchangeRecordBinding.inflate(layoutInflater, null, false);
        this.recordBinding = inflate;
        // The title bar is bound from the same root view, so it is part of this layout.
        titleBarBinding = BaseTitleBarBinding.bind(recordBinding.getRoot());

        setContentView(this.recordBinding.getRoot());

        titleBarBinding.backButton.setOnClickListener(this);

        titleBarBinding.titleText.setText(getString(R.string.exchange_record));
        titleBarBinding.moreButton.setImageResource(R.drawable.ic_pay_see);
        titleBarBinding.moreButton.setOnClickListener(this);
        titleBarBinding.titleBarLayout.setBackgroundResource(R.color.white);

        recordBinding.recordList.setLayoutManager(new GridLayoutManager(this, 2));

        goldAdapter = new GoldAdapter();
        goldAdapter.setOnClickListener(new RechargeItemListener(this));
        recordBinding.recordList.setAdapter(goldAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when "key_from" is absent, so fromPage can be null
            // instead of the empty default.
            fromPage = intent.getStringExtra("key_from");
        }

        logPageEvent("Recharge_List_Page", "show", fromPage, "");
    }


    public String[] labels;

    public final void logPageEvent(String pageName, String action, String label, String extra) {
        // Reorders the arguments into the helper's order: action, label, extra, logger, then page
        // name.
        AppHelper.logEntityWithExtras(action, label, extra, AliyunLogUtil.INSTANCE, pageName);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            finish();
        } else if (viewId == R.id.more_btn) {
            AppHelper.logEntityWithExtra("click", "MeRecharge", AliyunLogUtil.INSTANCE, "coinBill");

            String url = CommonConfigs.INSTANCE.getWATER_URL();

            CommonWebviewActivity.Companion.startMe(this, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // BillingManager is a shared singleton, so its pending retry messages and SKU callback are
        // cleared so they no longer target this finished activity.
        BillingManager billingManager = BillingManager.getInstance();
        GoogleBillingClient connection = billingManager.billingClient;
        if (connection != null) {
            connection.endConnection();
        }
        billingManager.retryHandler.removeCallbacksAndMessages(null);
        billingManager.skuCallback = null;
    }


    @Override
    public void onQuerySkuPriceSuccess(List<SkuDetails> skuDetails) {
        // Prices are attached only when the counts match; with 3 commodities and 2 SKUs, none are
        // attached and the list shows without store prices. Each SKU is checked against every
        // commodity, so commodities sharing a productId all get the same details.
        if(commodities.size() == skuDetails.size()) {
            for (int i = 0; i < skuDetails.size(); i++) {
                for (int j = 0; j < skuDetails.size(); j++) {
                    if (commodities.get(j).productId.equals(skuDetails.get(i).getSku())) {
                        commodities.get(j).skuDetails = skuDetails.get(i);
                    }
                }
            }
        }

        refreshGoldList();
    }

    /** Without store prices the list is still shown, as it came from the server. */
    @Override
    public void onSkuPriceFailed() {
        refreshGoldList();
    }

    public void refreshGoldList() {
        // Price callbacks can arrive after the screen is gone; the adapter is left alone then.
        if (CommonUtils.isActivityDestroyed(this)) {
            return;
        }
        // An empty commodities list leaves the adapter showing whatever it held before.
        if (goldAdapter != null && commodities != null && commodities.size() > 0) {
            goldAdapter.items.clear();
            goldAdapter.items.addAll(commodities);
            goldAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        MineRequest request = MineRequest.getInstance();
        ProductListCallback callback = new ProductListCallback(this);
        // A new request is sent on every resume, so the list reloads after returning from the web
        // page.
        request.doRequest(ApiClient.getInstance().service
                .getProductList(request.getCommonRequest(Any.pack(Order.GetProductListRequest.newBuilder()
                        .setProductType(1).setPurchaseType(1).build())).build()), callback);

        // emptyText is used to show the user's current gold count.
        recordBinding.emptyText.setText(String.valueOf(User.getInstance().getGoldNum()));
    }
}
