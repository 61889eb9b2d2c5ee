/*
 * Binds each Text4 to a four-column row of mine_man_data_item, with one to four placed in columns
 * 1 to 4. Its static ViewHolder is shared with ManData2Adapter. Changing the layout ids or the
 * holder fields therefore changes both tables, and taps are not handled.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text4;

import java.util.List;

/**
 * Rows of four columns from Text4 (the family's live times: anchor, start, end, length).
 */
public class ManDataAdapter extends RecyclerView.Adapter<ManDataAdapter.ViewHolder> {

    private List<Text4> mList;

    public ManDataAdapter(List<Text4> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mine_man_data_item is also inflated by ManData2Adapter, so the two tables line up column
        // for column.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_man_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Text4 t = mList.get(position);
        holder.tv1.setText(t.getOne());
        holder.tv2.setText(t.getTwo());
        holder.tv3.setText(t.getThree());
        holder.tv4.setText(t.getFour());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Package-private and static so that ManData2Adapter can create and bind it without an
     * instance of this adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;

        ViewHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.man_data_item_1);
            tv2 = view.findViewById(R.id.man_data_item_2);
            tv3 = view.findViewById(R.id.man_data_item_3);
            tv4 = view.findViewById(R.id.man_data_item_4);
        }
    }
}
