package com.solrilix.dralerel.dynamic.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of a moment in the feed and on the profile. The screens set its text, size and
 * visibility only, so it is the plain text view they expect.
 */
class FolderTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
