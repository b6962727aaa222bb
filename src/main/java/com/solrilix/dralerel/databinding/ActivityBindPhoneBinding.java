package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Holds the phone binding views: phone and code inputs, send code, timer and submit texts, and an
 * agreement row.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    LinearLayout phoneRow;
    public final @NonNull
    BaseEditText phoneInput;
    public final @NonNull
    TextView sendCodeText;
    public final @NonNull
    TextView timerText;
    public final @NonNull
    TextView submitText;
    public final @NonNull
    BaseEditText codeInput;
    public final @NonNull
    LinearLayout agreementRow;

    /**
     * Four TextViews and two BaseEditTexts share types, so each is bound by position; reordering
     * arguments compiles but swaps views.
     */
    public ActivityBindPhoneBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout phoneRow,
                                    @NonNull BaseEditText phoneInput,
                                    @NonNull TextView sendCodeText,
                                    @NonNull TextView timerText,
                                    @NonNull TextView submitText,
                                    @NonNull BaseEditText codeInput,
                                    @NonNull LinearLayout agreementRow) {
        this.rootLayout = rootLayout;
        this.phoneRow = phoneRow;
        this.phoneInput = phoneInput;
        this.sendCodeText = sendCodeText;
        this.timerText = timerText;
        this.submitText = submitText;
        this.codeInput = codeInput;
        this.agreementRow = agreementRow;
    }
}
