/*
 * Click handler for the home broadcast entrance. It disables the entrance, closes any guide
 * GuideManager holds, and logs the click. It then shows either the ban dialog or a
 * CityRadioDialog. Last, it posts HomeClickableResetRunnable to make the entrance clickable again.
 */
package app.home.callbacks;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.guide.popup.GuideManager;
import app.ui.dialog.CityRadioDialog;
import app.util.AppHelper;
import com.binioter.guideview.Guide;

public final class BroadcastClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public BroadcastClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Disabled first, so any tap before the reset runnable fires does nothing.
        fragment.getHomeBinding().broadcastEntrance.setClickable(false);
        // currentGuide is shared static state; it is nulled after dismiss so no later tap acts on
        // a guide already closed.
        Guide guide = GuideManager.currentGuide;
        if (guide != null) {
            guide.dismiss();
            GuideManager.currentGuide = null;
        }
        AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil.INSTANCE, "BroadCast_Entrance");
        // A true result from checkAccountPermission sends the tap to the ban branch, and the
        // city-radio dialog does not open.
        if (ConstantKt.checkAccountPermission(AccountPermission.INSTANCE.getCityRadio())) {
            // A city-radio ban (type 3) shows its remaining time instead of the dialog.
            fragment.showBanDialog(3);
        } else {
            Context context = fragment.requireContext();
            // The dialog's callback keeps a reference back to this fragment.
            CityRadioListener callback = new CityRadioListener(fragment);
            new CityRadioDialog(context, callback).show();
        }
        // re-enable the entrance after a second to block repeated taps
        fragment.getHomeBinding().broadcastEntrance.postDelayed(new HomeClickableResetRunnable(fragment), 1000L);
    }
}
