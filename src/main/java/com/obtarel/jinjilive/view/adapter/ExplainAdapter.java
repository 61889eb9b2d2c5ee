/*
 * Turns each Int2Text3 entry into one row of mine_grade_explain_item; the list is read by
 * reference, one row per entry.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int2Text3;

import java.util.List;

/**
 * Rows of the level table: icon (int1), the level label "V.." on its badge (int2) and the
 * experience the level starts at (str2).
 */
public class ExplainAdapter extends RecyclerView.Adapter<ExplainAdapter.ViewHolder> {

    private final List<Int2Text3> mList;

    public ExplainAdapter(List<Int2Text3> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_grade_explain_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Int2Text3 row = mList.get(position);
        // int1 and int2 are treated as drawable resource ids, not numbers to show; the level text
        // comes from str1 and sits on the int2 drawable.
        holder.icon.setImageResource(row.getInt1());
        holder.level.setBackgroundResource(row.getInt2());
        holder.level.setText(row.getStr1());
        // str2 is shown as given, with no formatting here.
        holder.value.setText(row.getStr2());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the icon, level and value views once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView level;
        TextView value;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.explain_item_icon);
            level = view.findViewById(R.id.explain_item_level);
            value = view.findViewById(R.id.explain_item_value);
        }
    }
}
