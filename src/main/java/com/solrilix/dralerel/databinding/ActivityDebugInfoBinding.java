package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the debug settings inputs and a switch. Most EditTexts are passed as numbered arguments
 * and only get their meaning from the field each one fills.
 */
public final class ActivityDebugInfoBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    EditText hostInput, portInput;
    public final @NonNull
    LinearLayout sectionLayout;
    public final @NonNull
    EditText keyInput, valueInput, timeoutInput;
    public final @NonNull
    Switch debugSwitch;
    public final @NonNull
    EditText retryInput, userInput, tokenInput, appIdInput, channelInput;
    public final @NonNull
    EditText deviceInput, regionInput, versionInput;

    /**
     * Thirteen EditTexts bind by position: input becomes host, editText2 port, then editText3
     * through editText11 become timeout through version in order. Inserting an argument shifts
     * every later field.
     */
    public ActivityDebugInfoBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull EditText input,
                                    @NonNull EditText editText2,
                                    @NonNull LinearLayout header,
                                    @NonNull EditText keyInput,
                                    @NonNull EditText valueInput,
                                    @NonNull RelativeLayout rootLayout2,
                                    @NonNull Switch debugSwitch,
                                    @NonNull EditText editText3,
                                    @NonNull EditText editText4,
                                    @NonNull EditText editText5,
                                    @NonNull EditText editText6,
                                    @NonNull EditText editText7,
                                    @NonNull EditText editText8,
                                    @NonNull EditText editText9,
                                    @NonNull EditText editText10,
                                    @NonNull EditText editText11) {
        this.rootLayout = rootLayout;
        this.hostInput = input;
        this.portInput = editText2;
        // sectionLayout takes the argument named header. The RelativeLayout rootLayout2 is
        // dropped.
        this.sectionLayout = header;
        this.keyInput = keyInput;
        this.valueInput = valueInput;
        this.debugSwitch = debugSwitch;
        this.timeoutInput = editText3;
        this.retryInput = editText4;
        this.userInput = editText5;
        this.tokenInput = editText6;
        this.appIdInput = editText7;
        this.channelInput = editText8;
        this.deviceInput = editText9;
        this.regionInput = editText10;
        this.versionInput = editText11;
    }
}
