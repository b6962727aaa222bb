/*
 * Toggles a person's selection in the recommend dialog. It flips the person's check flag, then
 * adds or removes their IM account id in the dialog's check map. Finally it sets the row icon to
 * match. The flag and the map entry change together, so the map's size counts the people currently
 * selected.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.main.model.RecommendPerson;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendSelectClickListener implements View.OnClickListener {
    public final RecommendPerson person;
    public final RecommendDialog adapter;
    public final ImageView checkIcon;

    public RecommendSelectClickListener(RecommendPerson recommendPerson, RecommendDialog recommendDialog, ImageView imageView) {
        this.person = recommendPerson;
        this.adapter = recommendDialog;
        this.checkIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        RecommendPerson person = this.person;
        RecommendDialog adapter = this.adapter;
        ImageView checkIcon = this.checkIcon;
        Intrinsics.checkNotNullParameter(person, "$bean");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(checkIcon, "$ivSelect");
        boolean check = person.isCheck();
        // The last selected person cannot be unchecked
        if (!check || adapter.getCheckMap().size() > 1) {
            person.setCheck(!check);
            if (person.isCheck()) {
                // Ids are stored as strings; the account id is joined with "", so a null
                // id becomes the text "null".
                adapter.getCheckMap().add(person.getImAccountId() + "");
            } else {
                adapter.getCheckMap().remove(person.getImAccountId() + "");
            }
            // Refreshed from the updated flag inside the branch, so a refused uncheck leaves the
            // flag, the map and the icon unchanged.
            checkIcon.setBackground(ContextCompat.getDrawable(adapter.getContext(), person.isCheck() ? R.drawable.icon_recommend_select : R.drawable.icon_recommend_normal));
        }
    }
}
