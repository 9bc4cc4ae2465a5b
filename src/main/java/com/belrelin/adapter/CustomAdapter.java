/*
 * Fills a grid with captioned icons by pairing two parallel arrays: getCount sizes the grid from
 * the drawable-id array, and getView builds cell i from entry i of the caption array and entry i
 * of the drawable-id array.
 */
package com.belrelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelin.R;

public class CustomAdapter extends BaseAdapter {
    String[] livery;
    Context context;
    int logos[];

    String[] name;

    LayoutInflater inflater;

    /**
     * The inflater comes from the context passed in, which the screens give as the application
     * context rather than an activity.
     */
    public CustomAdapter(Context applicationContext, int[] logos, String[] name) {
        this.context = applicationContext;
        this.name = name;
        this.logos = logos;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return logos.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Every call inflates a fresh cell and ignores the recycled view argument. name must hold at
     * least as many entries as logos, because getCount uses logos.length and this method reads
     * name[i] for each of those positions.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.grid_view_items_three, null);
        TextView nameView = view.findViewById(R.id.name);
        nameView.setText(name[i]);


        ImageView icon = view.findViewById(R.id.sicon);
        icon.setImageResource(logos[i]);
        return view;
    }
}
