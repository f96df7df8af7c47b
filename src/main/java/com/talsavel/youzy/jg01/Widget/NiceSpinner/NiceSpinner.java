/*
 * A TextView that acts as a drop-down over a list of strings held by reference. Each tap builds a
 * fresh ListPopupWindow from the current items, and a picked row first dismisses the popup, then
 * sets the text, then informs the listener, so the listener already sees the new choice. Only the
 * shown text is kept, never a selected position.
 */
package com.talsavel.youzy.jg01.Widget.NiceSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框: shows the selected item. A tap opens the list of items; picking one shows it and calls
 * the OnItemSelectedListener with its position. Setting the selection in code calls no listener.
 */
public class NiceSpinner extends TextView {

    /**
     * Starts empty, so a tap before attachDataSource opens an empty list.
     */
    private List<String> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /**
     * The list is kept as passed, not copied, and it needs at least one item because item 0 is
     * shown at once.
     */
    public void attachDataSource(List<String> items) {
        this.items = items;
        setSelectedIndex(0);
    }

    /**
     * Reads items.get(position), so an index outside the list throws.
     */
    public void setSelectedIndex(int position) {
        setText(items.get(position));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void showDropDown() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    // Here parent is the popup's ListView, not this spinner, and with an
                    // ArrayAdapter the id equals the position.
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup.show();
    }
}
