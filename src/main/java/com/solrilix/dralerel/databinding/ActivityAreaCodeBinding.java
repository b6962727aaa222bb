package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.SideBar;
import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Holds the views of the area code screen: a search box, two lists, a letter hint and a side bar.
 */
public final class ActivityAreaCodeBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    BaseEditText searchInput;
    public final @NonNull
    RecyclerView countryList, resultList;
    public final @NonNull
    TextView letterHint;
    public final @NonNull
    SideBar sideBar;

    /**
     * The RelativeLayout argument is accepted but not stored, so no field reaches it.
     */
    public ActivityAreaCodeBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull BaseEditText searchInput,
                                   @NonNull RelativeLayout relativeLayout,
                                   @NonNull RecyclerView countryList,
                                   @NonNull TextView letterHint,
                                   @NonNull SideBar sideBar,
                                   @NonNull RecyclerView resultList) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        // countryList and resultList share a type, so swapping their argument order would compile
        // and bind the wrong lists.
        this.countryList = countryList;
        this.letterHint = letterHint;
        this.sideBar = sideBar;
        this.resultList = resultList;
    }
}
