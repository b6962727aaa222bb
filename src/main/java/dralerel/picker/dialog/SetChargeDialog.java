/*
 * Shared bottom picker that fills a list of strings for a numeric position key, shows it in a
 * RecyclerView using PickerLayoutManager, and reports the chosen string through listener. Its
 * public fields are the state the helper classes share. PickerSelectionListener writes selected as
 * rows settle, and ConfirmClickListener or ChargeSelectCallback read items and selected, call
 * listener, then reset selected. Because getInstance hands out one shared object, show rebuilds
 * items and clears selected before wiring each new dialog.
 */
package dralerel.picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.adapter.SetChargeRecyclerAdapter;
import com.solrilix.dralerel.mine.bean.CityData;
import com.solrilix.dralerel.mine.utils.PickerLayoutManager;

import app.util2.LanguageUtils;

import app.callback.StatusCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetChargeDialog {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built object.
     */
    public static volatile SetChargeDialog instance;
    public List<String> items = new ArrayList<>();
    public StatusCallback listener;
    /**
     * Empty means no row has settled yet, and the confirm paths then fall back to the middle item.
     */
    public String selected = "";

    public static SetChargeDialog getInstance() {
        if (instance == null) {
            synchronized (com.solrilix.dralerel.login.user.User.class) {
                // The second check stops two threads that both passed the first one from each
                // creating an instance.
                if (instance == null) {
                    instance = new SetChargeDialog();
                }
            }
        }
        return instance;
    }

    /**
     * Position values without a case below leave the list empty, but the dialog still opens.
     */
    public void show(Context context, int position) {
        // Returns without showing when CommonUtils.isActivityDestroyed reports true for the context.
        if (CommonUtils.isActivityDestroyed(context)) return;

        Dialog alertDialog = new Dialog(context, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_charge_layout, null);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        // A new list rather than a cleared one, so the adapter from the previous dialog keeps its
        // own data.
        items = new ArrayList<>();
        selected = "";
        cancel.setOnClickListener(new DismissListener(this, alertDialog));
        TextView tvTitle = view.findViewById(R.id.title_tv);
        View titleLayout = view.findViewById(R.id.title_ly);

        // Without city data the list and the confirm button are left unset.
        listSetup:
        {
            switch (position) {
                case 1:
                    tvTitle.setText(R.string.body_title_des);
                    // 30 to 100 inclusive gives 71 strings, and the middle index, 35, holds "65".
                    for (int i = 30; i <= 100; i++) {
                        items.add(String.valueOf(i));
                    }
                    break;
                case 0:
                    tvTitle.setText(R.string.high_title_des);
                    // 61 strings, and the middle index, 30, holds "170".
                    for (int i = 140; i <= 200; i++) {
                        items.add(String.valueOf(i));
                    }
                    break;
                case 3:
                    String[] list = context.getResources().getStringArray(R.array.star_list);
                    items.addAll(Arrays.asList(list));
                    break;
                case 9:
                    CityData data = CityData.LoadCity();
                    if (data == null) break listSetup;

                    // Spanish picks the Mexico city list and every other language the USA list. A
                    // null or empty list leaves the picker empty.
                    if ("es".equals(LanguageUtils.getCurrentLanguage())) {
                        if (data.mexico != null && data.mexico.size() > 0) {
                            for (int i = 0; i < data.mexico.size(); i++) {
                                items.add(data.mexico.get(i).city);
                            }
                        }
                    } else {
                        if (data.usa != null && data.usa.size() > 0) {
                            for (int i = 0; i < data.usa.size(); i++) {
                                items.add(data.usa.get(i).city);
                            }
                        }
                    }
                    break;
                case 2:
                    // Hiding this layout is also what later gives case 2 its row callback.
                    titleLayout.setVisibility(View.GONE);
                    items.add(context.getString(R.string.female));
                    items.add(context.getString(R.string.male));
                    break;
                case 6:
                    for (int i = 0; i <= 3; i++) {
                        items.add(String.valueOf(i));
                    }
                    break;
                case 7:
                    // Seven strings, "0" to "18" in steps of 3. The middle index, 3, holds "9".
                    for (int i = 0; i <= 6; i++) {
                        items.add(String.valueOf(i * 3));
                    }
                    break;
                case 8:
                    for (int i = 0; i <= 8; i++) {
                        // Nine strings, "0" to "48" in steps of 6. The middle index, 4, holds
                        // "24".
                        items.add(String.valueOf(i * 6));
                    }
                    break;
                default:
                    break;
            }
            SetChargeRecyclerAdapter chargeRecyclerAdapter = new SetChargeRecyclerAdapter(context);
            RecyclerView mRecyclerview = view.findViewById(R.id.content_rv);
            PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context.getApplicationContext(), mRecyclerview, RecyclerView.VERTICAL, false, 3, 0.3f, true);
            mRecyclerview.setLayoutManager(pickerLayoutManager);
            mRecyclerview.setAdapter(chargeRecyclerAdapter);
            // The adapter shares the items list, so it shows exactly what the confirm paths index
            // into.
            chargeRecyclerAdapter.data = items;
            chargeRecyclerAdapter.notifyDataSetChanged();
            // Scrolls to the same middle index the confirm paths fall back to. An empty list gives
            // 0.
            mRecyclerview.smoothScrollToPosition(items.size() / 2);
            pickerLayoutManager.setOnSelectedViewListener(new PickerSelectionListener(this));
            if (titleLayout.getVisibility() == View.GONE) {
                // Only case 2 hides the title layout, so only its rows report and close the dialog
                // directly.
                chargeRecyclerAdapter.listener = new ChargeSelectCallback(this, position, alertDialog);
            }
            TextView confirmTv = view.findViewById(R.id.confirm_tv);
            confirmTv.setOnClickListener(new ConfirmClickListener(this, position, alertDialog));
        }
        alertDialog.setContentView(view);
        // The point starts at 0,0 and keeps that value if the service is not a WindowManager.
        Point size = new Point();
        Object windowObj = context.getSystemService(Context.WINDOW_SERVICE);
        if (windowObj instanceof WindowManager) {
            ((WindowManager) windowObj).getDefaultDisplay().getSize(size);
        }
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog spans the full display width and sits at the bottom.
            layoutParams.width = size.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        // Touches outside don't close the dialog, so it ends through cancel, confirm or a
        // reporting row.
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();
    }

}
