/*
 * Inflates the add-question item without a parent and binds it in one call. Three ids are resolved
 * through nested ifs, each reached only when the previous view exists, and any miss falls through
 * to the throw. Only the root and the line view are kept.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class ItemAddQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View atvItemAddQuestionLine;

    /**
     * aivItemAddQuestion and atvItemAddQuestionTitle are accepted but not stored.
     */
    public ItemAddQuestionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView aivItemAddQuestion,
                                  @NonNull View atvItemAddQuestionLine, @NonNull AppCompatTextView atvItemAddQuestionTitle) {
        this.rootView = rootView;
        this.atvItemAddQuestionLine = atvItemAddQuestionLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever
        // adds this view supplies its size.
        View rootView = inflater.inflate(R.layout.item_add_question, null, false);
        int id = R.id.aiv_item_add_question;
        AppCompatImageView aivItemAddQuestion = rootView.findViewById(id);
        if (aivItemAddQuestion != null) {
            id = R.id.atv_item_add_question_line;
            View atvItemAddQuestionLine = rootView.findViewById(id);
            if (atvItemAddQuestionLine != null) {
                id = R.id.atv_item_add_question_title;
                AppCompatTextView atvItemAddQuestionTitle = rootView.findViewById(id);
                if (atvItemAddQuestionTitle != null) {
                    // The cast assumes the layout root is a LinearLayout and throws
                    // ClassCastException otherwise.
                    return new ItemAddQuestionBinding((LinearLayout) rootView, aivItemAddQuestion, atvItemAddQuestionLine,
                            atvItemAddQuestionTitle);
                }
            }
        }

        // id holds the first view that was not found
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
