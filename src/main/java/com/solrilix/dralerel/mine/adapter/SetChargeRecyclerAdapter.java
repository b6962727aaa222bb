/*
 * Supplies the rows of a value picker list: each string in data becomes a centred 18sp grey
 * TextView, 44dp tall, built in code with no layout file. onBindViewHolder sets the text and a
 * click handler that passes that row's string to listener when one is set. data is a public list
 * that callers fill or replace, and RecyclerView only learns of such changes through the adapter's
 * notify methods.
 */
package com.solrilix.dralerel.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;
import app.util2.DisplayUtils;

/**
 * Rows of the price/value picker: one centred text per value. A tap on a row goes to the listener
 * (set only for pickers that choose on tap).
 */
public class SetChargeRecyclerAdapter extends RecyclerView.Adapter<SetChargeRecyclerAdapter.Holder> {
    public final Context context;
    public List<String> data = new ArrayList<>();
    public ValueCallback listener;

    public SetChargeRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setTextColor(Color.parseColor("#333333"));
        // Every row gets the same fixed height, so a layout manager that sizes the list from its
        // first row, as PickerLayoutManager does, gets a height that fits every row.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 44)));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String value = data.get(position);
        holder.text.setText(value);
        // The handler captures this row's string, and a recycled holder gets a new handler on each
        // bind, so a tap reports the row now shown rather than an earlier one.
        holder.text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(@NonNull TextView text) {
            super(text);
            this.text = text;
        }
    }
}
