/*
 * Centered dialog wrapping a DatePicker that opens at today's date twenty years back and cannot go
 * past the present. The constructor inflates the layout, wires OK and cancel clicks to onClick,
 * and thins the spinner dividers through reflection. OK reports the chosen date to
 * options.listener with a one-based month, and both buttons dismiss. show() sets the window width
 * once the window is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.util2.DisplayUtils;
import com.amigo.together.pw.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerDialog extends Dialog implements View.OnClickListener {
    public final DatePickerOptions options;
    public final Context context;
    public TextView okButton;
    public TextView cancelButton;
    public DatePicker datePicker;

    public DatePickerDialog(Context context, DatePickerOptions options, kotlin.jvm.internal.DefaultConstructorMarker extra) {
        super(context, R.style.go_lemon_dialog);
        this.options = options;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lemon_datepicker, null);
        setContentView(view);
        okButton = findViewById(R.id.date_picker_ok);
        // A non-empty title replaces the OK button's text; there is no separate heading.
        if (!TextUtils.isEmpty(options.title)) {
            okButton.setText(options.title);
        }
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.date_picker_cancel);
        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }
        cancelButton.setOnClickListener(this);
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        Calendar calendar = Calendar.getInstance();
        // Same month and day, twenty years earlier: on 15 March of year Y the picker opens at 15
        // March of Y - 20.
        int year = (calendar.get(Calendar.YEAR) - 20);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.init(year, month, day, null);
        // Dates after the current moment cannot be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        int num = 1;
        // A 1dp divider height converted to pixels, applied to each spinner below.
        int dividerHeight = DisplayUtils.dpToPxSystem(num);
        try {
            List<NumberPicker> NpList = new ArrayList<>();
            // Walks the DatePicker's inner view tree (first child, then its first child) to reach
            // the row of NumberPicker spinners. Any other tree shape throws here, the outer catch
            // swallows it, and the default dividers stay.
            LinearLayout mSpinners = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
            for (int i = 0; i < mSpinners.getChildCount(); i++) {
                NpList.add(i, (NumberPicker) mSpinners.getChildAt(i));
            }
            for (int i = 0; i < NpList.size(); i++) {
                NumberPicker picker = NpList.get(i);
                try {
                    // mSelectionDividerHeight is a private NumberPicker field, so it is set by
                    // reflection; if it cannot be set, that picker keeps its divider and the loop
                    // moves on.
                    Field field = NumberPicker.class.getDeclaredField("mSelectionDividerHeight");
                    field.setAccessible(true);
                    field.set(picker, dividerHeight);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        setOnDismissListener(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_picker_ok:
                if (options.listener != null) {
                    // DatePicker months run from 0 to 11, so one is added: March comes back as 3.
                    options.listener.onDateSet(datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth());
                }
                dismiss();
                break;
            case R.id.date_picker_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60);
            // Same width rule as ConfirmDialog (screen width minus 60dp), but the height wraps the
            // picker.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public static class DatePickerOptions {
        /**
         * Called only from the OK button; when null, OK just dismisses.
         */
        public OnDateSetListener listener;
        public String title;
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
