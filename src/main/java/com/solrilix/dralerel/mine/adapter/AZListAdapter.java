/*
 * Shows contact rows in a RecyclerView, each built from an entry whose value holds a name and a
 * number separated by a comma. Each holder is inflated from one layout and bound by splitting that
 * value. Rows with at least two parts get a click listener made from this adapter and the split
 * parts, and the others are blanked.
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

import com.app.main.mine.adapter.ContactClickListener;
import app.callback.ValueCallback;

import java.util.List;

/**
 * Extends the raw base type, so items is an untyped List and each row needs a cast to ItemEntity.
 */
public class AZListAdapter extends AZBaseAdapter {
    public ValueCallback listener;

    public AZListAdapter(List<ItemEntity> data) {
        super(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same contact holder.
        return createContactHolder(parent);
    }

    @NonNull
    public ContactHolder createContactHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_contact, parent, false);
        ContactHolder holder = new ContactHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactHolder ch = (ContactHolder) holder;
        if (items != null || items.size() > 0) {
            ItemEntity item = (ItemEntity) this.items.get(position);
            // Each value is expected as "name,number"; with a single part the row is cleared and
            // gets no click listener.
            String[] contact = item.getValue().split(",");
            // String.split drops trailing empty strings, so "Ann,555" gives two parts, while
            // "Ann," gives only ["Ann"] and falls to the else branch.
            if (contact != null && contact.length > 1) {
                // An empty part skips its setText, leaving whatever the view already shows; for
                // example ",555" sets only the number.
                if (!TextUtils.isEmpty(contact[0])) {
                    ch.nameView.setText(contact[0]);
                }
                if (!TextUtils.isEmpty(contact[1])) {
                    ch.numberView.setText(contact[1]);
                }
                // The listener receives this adapter and the whole split array, including any
                // parts after the second.
                ch.container.setOnClickListener(new ContactClickListener(this, contact));
            } else {
                ch.nameView.setText("");
                ch.numberView.setText("");
                // Removing the listener stops a recycled row from keeping the click handler of a
                // contact it showed earlier.
                ch.container.setOnClickListener(null);
            }
        }
    }

    /**
     * Looks up the clickable row container and the name and number views once for each inflated
     * row.
     */
    public static class ContactHolder
            extends RecyclerView.ViewHolder {

        public View container;
        public TextView nameView;
        public TextView numberView;

        public ContactHolder(@NonNull View itemView) {
            super(itemView);

            this.container = itemView.findViewById(R.id.contact);
            this.nameView = itemView.findViewById(R.id.contact_name);
            this.numberView = itemView.findViewById(R.id.contact_num);
        }
    }
}
