/*
 * Holds a quick-reply entry's title, rate text and styled display text.
 */
package com.solrilix.dralerel.im.bean;

import android.text.SpannableString;

public class QuickReplyRule {
    public String title;
    public String rate;
    public SpannableString spannableString;

}
