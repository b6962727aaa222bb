/*
 * Holds the recharge list activity for use as the gold adapter's click listener.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.adapter.GoldAdapter;
import com.solrilix.dralerel.mine.ui.RechargeListActivity;

public final class RechargeItemListener implements GoldAdapter.OnGoldClickListener {
    public final RechargeListActivity activity;

    public RechargeItemListener(RechargeListActivity rechargeListActivity) {
        this.activity = rechargeListActivity;
    }
}
