/*
 * Forms the base ListView adapter for two-line rows. Subclasses give the text for each line, and
 * this class owns the list, paging through setdata, and view reuse. Every row uses one layout, so
 * any recycled view fits any position.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of records in item_two_line rows: a first line and a line below.
 */
public abstract class TwoLineAdpter<T> extends BaseAdapter {

    Context context;
    /**
     * This field is package-visible so subclasses in this package can read it; it starts empty and
     * is never null.
     */
    List<T> dataBeans = new ArrayList<>();

    TwoLineAdpter(Context context) {
        this.context = context;
    }

    abstract String line(T bean);

    abstract String sub(T bean);

    /**
     * A further page (more true) is appended; otherwise the rows are replaced.
     */
    public void setdata(List<T> data, boolean more) {
        // When more is false the old rows are cleared first. The data list must be non-null in
        // both cases, since it goes straight to addAll.
        if (!more) {
            dataBeans.clear();
        }
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when setdata reorders or
        // replaces the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when ListView offers no recycled view; the two text views
        // are still looked up on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false);
        }
        // The bean is read by position, which must be within 0..getCount()-1.
        T bean = dataBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(line(bean));
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(sub(bean));
        return convertView;
    }
}
