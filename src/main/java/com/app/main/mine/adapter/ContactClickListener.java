package com.app.main.mine.adapter;

import android.view.View;

import com.solrilix.dralerel.mine.adapter.AZListAdapter;

/**
 * A row of the area-code list: hands the row's code (the part after the name) to the adapter's
 * listener, which the picker sets to return it to the screen that opened it.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final AZListAdapter adapter;
    public final String[] contact;

    public ContactClickListener(AZListAdapter adapter, String[] contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onValue(contact[1]);
        }
    }
}
