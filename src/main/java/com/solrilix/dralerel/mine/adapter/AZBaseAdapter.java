/*
 * Holds the row list for a RecyclerView adapter whose items expose a sort letter, reporting zero
 * rows for a null list and the sort letter at a given index.
 */
package com.solrilix.dralerel.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.dralerel.mine.bean.IAZItem;

import java.util.List;

public abstract class AZBaseAdapter<DATA extends IAZItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public List<DATA> items;

    public AZBaseAdapter(List<DATA> data) {
        items = data;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null when the list is null or empty; otherwise idx must be a valid index, since
     * List.get throws for one out of range.
     */
    public String getSectionLetter(int idx) {
        String letter = null;
        if (items != null && !items.isEmpty()) {
            DATA item = items.get(idx);
            letter = item.getSortLetters();
        }
        return letter;
    }

}
