/*
 * Submit handler for the city radio dialog that reads the entered text and then takes one of three
 * paths. A muted account gets a BannedDialog. A user whose gold count is at least the dialog's
 * selectedIndex has the text and index passed to the dialog's callback, and the dialog closes.
 * Anyone else triggers a logged coin-shortage event and a recharge prompt. In the muted and
 * shortage cases, the city radio dialog stays open.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.databinding.DialogCityradioBinding;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.dynamic.nav.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class CityRadioSubmitClick implements View.OnClickListener {
    public final Context $context;
    public final CityRadioDialog dialog;

    public CityRadioSubmitClick(CityRadioDialog cityRadioDialog, Context context) {
        this.dialog = cityRadioDialog;
        this.$context = context;
    }

    @Override
    public final void onClick(View view) {
        CityRadioDialog cityRadioDialog = this.dialog;
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(cityRadioDialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The binding must be initialized before a click; otherwise the else branch throws the
        // uninitialized-property exception.
        DialogCityradioBinding dialogCityradioBinding = cityRadioDialog.dialogCityradioBinding;
        if (dialogCityradioBinding != null) {
            String text = String.valueOf(dialogCityradioBinding.inputEdit.getText());
            if (ConstantKt.checkAccountPermission(AccountPermission.INSTANCE.getMute())) {
                new BannedDialog(context, 6, 1, null).show();
            } else if (User.getInstance().getGoldNum() >= cityRadioDialog.selectedIndex) {
                cityRadioDialog.getClick().onCityChosen(text, cityRadioDialog.selectedIndex);
                cityRadioDialog.dismiss();
            } else {
                AliyunLogUtil.INSTANCE.addEntityLog("coin_Insufficient", new StatEntity("show", "cityRadio"));
                // Users flagged by isPayNewGold get the newer hint dialog and return early; the
                // rest get a CommonDialog built from string resources, whose action wraps this
                // city radio dialog.
                if (User.getInstance().isPayNewGold()) {
                    new NewPayGoldHintDialog(cityRadioDialog.getContext(), "cityRadio").show();
                    return;
                }
                Context dialogContext = cityRadioDialog.getContext();
                String title = StringResources.getStringById(R.string.recharge_title);
                String content = StringResources.getStringById(R.string.gold_coin_exchange_toast);
                String confirmText = StringResources.getStringById(R.string.gold_coin_recharge);
                String cancelText = StringResources.getStringById(R.string.not_now);
                CommonDialog commonDialog = new CommonDialog(dialogContext, title, content, confirmText, cancelText, new CityRadioAction(cityRadioDialog), true);
                commonDialog.show();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogCityradioBinding");
            throw null;
        }
    }
}
