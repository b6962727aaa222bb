/*
 * Shows filtered contact search results, one row per ItemEntity in filteredItems, which it shares
 * with FuzzySearchBaseAdapter. bindHolder splits each value at commas, shows the first two parts
 * as name and number, and gives the row a FuzzySearchClickListener holding the adapter and all the
 * parts.
 */
package com.solrilix.dralerel.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.bean.ItemEntity;
import com.solrilix.dralerel.mine.view.search.FuzzySearchBaseAdapter;

import app.core.base.mine.adapter.FuzzySearchClickListener;
import app.callback.ValueCallback;

import java.util.List;

public class FuzzySearchAdapter extends FuzzySearchBaseAdapter<ItemEntity, RecyclerView.ViewHolder> {
    public FuzzySearchAdapter(List<ItemEntity> filteredItems) {
        super(null, filteredItems);
    }

    public FuzzySearchAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ContactViewHolder) holder, position);
    }

    @NonNull
    public ContactViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false));
    }

    protected void bindHolder(@NonNull ContactViewHolder holder, int position) {
        // Guards the get below when no filtered list is set or it is empty.
        if (filteredItems != null && filteredItems.size() > 0) {
            ItemEntity item = filteredItems.get(position);
            // value holds "name,number"
            String[] content = item.getValue().split(",");
            // Texts and the click listener are reset first so a recycled row starts blank. Then a
            // value with fewer than two parts stays blank and unclickable. For example "Ann,555"
            // shows Ann and 555. "Ann," splits to just ["Ann"] because split drops trailing empty
            // strings, so that row stays blank.
            holder.nameView.setText("");
            holder.numView.setText("");
            holder.contactView.setOnClickListener(null);
            if (content != null && content.length > 1) {
                if (!TextUtils.isEmpty(content[0])) {
                    holder.nameView.setText(content[0]);
                }
                if (!TextUtils.isEmpty(content[1])) {
                    holder.numView.setText(content[1]);
                }
                // The listener gets every split part, including any after the second, which are
                // not shown.
                holder.contactView.setOnClickListener(new FuzzySearchClickListener(
                        this, content));
            }
        }
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public View contactView;

        public TextView nameView;

        public TextView numView;

        public ContactViewHolder(View view) {
            super(view);
            contactView = view.findViewById(R.id.contact);
            nameView = view.findViewById(R.id.contact_name);
            numView = view.findViewById(R.id.contact_num);
        }
    }

    public ValueCallback listener;
}
