/*
 * A RecyclerView adapter base that keeps the full item list and a filtered view of it, counting
 * rows from the filtered list. Its filter matches a query case-insensitively inside an item's
 * source key or inside the string of first letters of its non-empty fuzzy keys. It then swaps in
 * the filtered list and refreshes the adapter.
 */
package com.solrilix.dralerel.mine.view.search;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.stub.EmptyStub;

import java.util.ArrayList;
import java.util.List;

public abstract class FuzzySearchBaseAdapter<ITEM extends IFuzzySearchItem, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {
    public EmptyStub searchMatcher = new EmptyStub();
    public List<ITEM> items, filteredItems;
    public FuzzyFilter filter;

    public FuzzySearchBaseAdapter(EmptyStub matcher) {
        items = null;
        filteredItems = null;
    }

    public FuzzySearchBaseAdapter(EmptyStub matcher, List<ITEM> items) {
        this.items = items;
        // Both fields point at the same list until a filter result replaces filteredItems.
        this.filteredItems = items;
    }

    public class FuzzyFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<ITEM> tempList = null;
            // An empty query returns the full list itself, not a copy.
            if (TextUtils.isEmpty(constraint)) {
                tempList = items;
            } else {
                tempList = new ArrayList<>();
                for (ITEM item : items) {
                    String sourceKey = item.getSourceKey();
                    List<String> fuzzyKey = item.getFuzzyKey();
                    // match on the source key, otherwise on the first letters of the fuzzy keys
                    boolean matched = true;
                    if (sourceKey == null || !sourceKey.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        if (fuzzyKey != null && !fuzzyKey.isEmpty()) {
                            // Example: fuzzy keys "Zhang", "", "San" give initials "ZS", so the
                            // query "zs" matches even when the source key does not contain it.
                            StringBuilder initials = null;
                            for (String key : fuzzyKey) {
                                if (!TextUtils.isEmpty(key)) {
                                    if (initials == null) {
                                        initials = new StringBuilder(key.substring(0, 1));
                                        continue;
                                    }
                                    initials.append(key.substring(0, 1));
                                }
                            }
                            if (initials == null
                                    || !initials.toString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                matched = false;
                            }
                        } else {
                            matched = false;
                        }
                    }
                    if (matched) {
                        tempList.add(item);
                    }
                }
            }

            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            // Android's Filter calls this on the main thread after performFiltering has run in the
            // background, so the swap and refresh happen on the UI thread.
            filteredItems = (List<ITEM>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and reused by later calls.
        if (filter == null) {
            filter = new FuzzyFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }
}
