// Stand-in for com.zhy:base-rvadapter 3.0.3 (ViewHolder); that library is not in any Maven registry.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The context is ignored; the library's holder keeps it and adds view helpers such as getView
     * and setText.
     */
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }
}
