/*
 * Receives the date picked for the birthday field. Dates that CommonUtils.isValidBirthday refuses
 * get an age hint toast; any other date is written into the birthday text as year-month-day.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;
import app.dialog.DatePickerDialog;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.widget.BunToast;

public final class BirthdayPickListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        if (!CommonUtils.isValidBirthday(year, monthOfYear, dayOfMonth)) {
            BunToast.showShort(activity.getString(R.string.age_error_hint));
        } else {
            String month = String.valueOf(monthOfYear);
            // A single-digit month or day gets a leading zero, so 2001, 3, 7 becomes "2001-03-07"
            // while 1999, 11, 25 stays "1999-11-25".
            String paddedMonth = month.length() < 2 ? "0" + monthOfYear : month;
            String day = String.valueOf(dayOfMonth);
            String birthday = year + "-" + paddedMonth + "-" + (day.length() < 2 ? "0" + dayOfMonth : day);
            activity.userInfoEditBinding.birthdayText.setText(birthday);
        }
    }

    public BirthdayPickListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    public final UserInfoEditActivity activity;
}
