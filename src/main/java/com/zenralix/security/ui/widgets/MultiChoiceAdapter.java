package com.zenralix.security.ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import p.a.n.d.a.R;

final class MultiChoiceAdapter  extends ArrayAdapter<CharSequence> {
    private final AlertController.RecycleListView listView;
    final AlertParams controller;

    MultiChoiceAdapter(AlertParams controller, Context context, CharSequence[] items, AlertController.RecycleListView listView) {
        super(context, R.layout.widget_select_dialog_multichoice, R.id.text1, items);
        this.controller = controller;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (controller.checkedItems != null && controller.checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
