/*
 * Lists recharge coin packages (CommodityBean) and opens a web pay page when one is tapped.
 * bindHolder shows the price, coin count, bonus coins and two hints, and stores the bean on the
 * holder for the tap. onClick logs page and Firebase events, then builds a URL from product id,
 * price, currency, coin count and source page, and starts CommonWebviewActivity. Taps do nothing
 * until setOnClickListener provides a listener. That listener must be a RechargeItemListener,
 * since onClick casts it to reach the activity.
 */
package com.solrilix.dralerel.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.mine.bean.CommodityBean;
import com.solrilix.dralerel.mine.ui.RechargeListActivity;
import com.solrilix.dralerel.trace.CustomFireBaseEvent;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;

import app.mine.callbacks.RechargeItemListener;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class GoldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CommodityBean> items = new ArrayList<>();

    public GoldAdapter() {
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((GoldViewHolder) holder, items.get(position));
    }

    @NonNull
    public GoldViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_layout, parent, false);
        return new GoldViewHolder(view);
    }

    protected void bindHolder(@NonNull GoldViewHolder holder, CommodityBean commodityBean) {
        if (commodityBean != null) {
            holder.bean = commodityBean;
            // Uses the store's formatted price when skuDetails is present, or else currency and
            // price joined by a space, for example "USD 4.99". An empty store price leaves the
            // view's text unchanged.
            if (commodityBean.skuDetails != null) {
                String price = commodityBean.skuDetails.getPrice();
                if (!TextUtils.isEmpty(price)) {
                    holder.priceView.setText(price);
                }
            } else {
                String price = commodityBean.currency + " " + commodityBean.price;
                if (!TextUtils.isEmpty(price)) {
                    holder.priceView.setText(price);
                }
            }

            String gold = AppHelper.appendIntString(new StringBuilder(), commodityBean.coinNum, "");
            if (!TextUtils.isEmpty(gold)) {
                holder.goldView.setText(gold);
            }

            // Bonus coins get a "+" prefix, for example "100" becomes "+100". The view is hidden
            // when the value is empty.
            String giveAway = commodityBean.giveAwayGold;
            if (!TextUtils.isEmpty(giveAway)) {
                holder.giveAwayView.setVisibility(View.VISIBLE);
                holder.giveAwayView.setText("+" + giveAway);
            } else {
                holder.giveAwayView.setVisibility(View.GONE);
            }

            String hint = commodityBean.goldHint;
            if (!TextUtils.isEmpty(hint)) {
                holder.hintView.setVisibility(View.VISIBLE);
                holder.hintView.setText(hint);
            } else {
                holder.hintView.setVisibility(View.GONE);
            }

            String hintDes = commodityBean.goldHintDes;
            if (!TextUtils.isEmpty(hintDes)) {
                holder.hintDesView.setVisibility(View.VISIBLE);
                holder.hintDesView.setText(hintDes);
            } else {
                // INVISIBLE rather than GONE keeps the description's space in the layout, while
                // the hint and bonus views collapse when empty.
                holder.hintDesView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnClickListener(OnGoldClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set through setOnClickListener. While it is null, row taps are ignored.
     */
    public OnGoldClickListener listener;

    /**
     * Declares no methods. onClick only casts it to RechargeItemListener to reach the activity.
     */
    public interface OnGoldClickListener {

    }

    public class GoldViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView priceView;
        public final TextView goldView;
        public final TextView hintView;
        public final TextView hintDesView;
        public final TextView giveAwayView;

        public CommodityBean bean;

        public GoldViewHolder(@NonNull View itemView) {
            super(itemView);
            goldView = itemView.findViewById(R.id.gold_num);
            priceView = itemView.findViewById(R.id.gold_price);
            hintView = itemView.findViewById(R.id.gold_hint);
            hintDesView = itemView.findViewById(R.id.gold_hint_des);
            giveAwayView = itemView.findViewById(R.id.give_away_gold);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap needs both a bound bean and a listener.
            if (this.bean != null && listener != null) {
                RechargeListActivity activity = ((RechargeItemListener) listener).activity;
                // Logging and navigation run only when CommonUtils.isClickAllowed returns true.
                if (CommonUtils.isClickAllowed()) {
                    activity.logPageEvent("Recharge_List_Package", "click", activity.fromPage, bean.productId);
                    // The Firebase event name is the product id, an underscore, then the
                    // recharge-click event name.
                    FireBaseTraceUtil.INSTANCE.track(bean.productId + "_"
                            + CustomFireBaseEvent.INSTANCE.getRecharge_click());
                    // pay page URL: base/productId/price/currency/coin?from=..&oldprice=..&oldunit=..
                    if (bean.skuDetails != null) {
                        // In the store branch, the price segment is the store's formatted string,
                        // while oldprice and oldunit carry the bean's own price and currency. For
                        // product p1 with store price "$4.99", 100 coins and bean price 4.99 in
                        // USD, the URL ends "/p1/$4.99/null/100?from=" plus the source page, then
                        // "&oldprice=4.99&oldunit=USD".
                        activity.logPageEvent("google_pay_item", "click", activity.fromPage, bean.productId);
                        String productId = bean.productId;
                        String priceString = bean.skuDetails.getPrice();
                        String coin = String.valueOf(bean.coinNum);
                        String from = activity.fromPage;
                        String oldPrice = String.valueOf(bean.price);
                        String oldUnit = bean.currency;
                        StringBuilder builder = new StringBuilder();
                        builder.append(CommonConfigs.INSTANCE.getTO_PAY_URL());
                        builder.append('/');
                        builder.append(productId);
                        builder.append('/');
                        builder.append(priceString);
                        builder.append('/');
                        // the currency segment is sent as the literal "null" for store prices
                        builder.append("null");
                        builder.append('/');
                        AppHelper.appendFourStrings(builder, coin, "?from=", from, "&oldprice=");
                        String url = builder.append(oldPrice).append("&oldunit=").append(oldUnit).toString();
                        CommonWebviewActivity.Companion.startMe(activity, url);
                    } else {
                        // In this branch the price and currency segments repeat oldprice and
                        // oldunit, for example "/p1/4.99/USD/100?from=" plus the source page, then
                        // "&oldprice=4.99&oldunit=USD".
                        String productId = bean.productId;
                        String priceString = String.valueOf(bean.price);
                        String currency = bean.currency;
                        String coin = String.valueOf(bean.coinNum);
                        String from = activity.fromPage;
                        String oldPrice = String.valueOf(bean.price);
                        String oldUnit = bean.currency;
                        StringBuilder builder = new StringBuilder();
                        builder.append(CommonConfigs.INSTANCE.getTO_PAY_URL());
                        builder.append('/');
                        builder.append(productId);
                        builder.append('/');
                        builder.append(priceString);
                        builder.append('/');
                        builder.append(currency);
                        builder.append('/');
                        AppHelper.appendFourStrings(builder, coin, "?from=", from, "&oldprice=");
                        String url = builder.append(oldPrice).append("&oldunit=").append(oldUnit).toString();
                        CommonWebviewActivity.Companion.startMe(activity, url);
                    }
                }
            }
        }
    }
}
