/*
 * Checks a picked birth date and writes it to the profile-edit screen as year-month-day, then
 * saves the profile. A date that fails the adult check only shows a hint and changes nothing.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;
import app.dialog.DatePickerDialog;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;

import java.util.Objects;

public class BirthdayPickCallback implements DatePickerDialog.OnDateSetListener {
    public final ModifyInfoActivity activity;

    public BirthdayPickCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override // app.dialog.DatePickerDialog.OnDateSetListener
    public void onDateSet(int year, int month, int day) {
        if (!CommonUtils.isAdult(year, month, day)) {
            BunToast.showShort(this.activity.getString(R.string.age_error_hint));
            return;
        }
        ModifyInfoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        String monthStr = String.valueOf(month);
        String dayStr = String.valueOf(day);
        // A single-digit month or day gets a leading zero: year 1995, month 3, day 12 gives
        // "1995-03-12". Two-digit values are used as they are.
        if (monthStr.length() < 2) {
            monthStr = AppHelper.concatInt("0", month);
        }
        if (dayStr.length() < 2) {
            dayStr = AppHelper.concatInt("0", day);
        }
        String birthday = year + "-" + monthStr + "-" + dayStr;
        // The birthday text is set on the row before saveProfile is called on the same activity.
        activity.binding.modifyBirthTv.setText(birthday);
        activity.saveProfile();
    }
}
