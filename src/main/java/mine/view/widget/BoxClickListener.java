package mine.view.widget;

import android.view.View;

import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.view.NewBoxView;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

/**
 * Sends a click stat, then asks the server for a new box; the result is handled by a
 * NewBoxChargeCallback bound to the same box view.
 */
public final class BoxClickListener implements View.OnClickListener {
    public BoxClickListener(NewBoxView newBoxView) {
        box = newBoxView;
    }

    public final NewBoxView box;

    @Override
    public final void onClick(View view) {
        AliyunLogUtil.INSTANCE.addEntityLog("New_lucy", new StatEntity("click"));
        MineRequest.getInstance().requestNewMenFirstCharge(new NewBoxChargeCallback(box));
    }
}
