/*
 * Shows lot numbers from a list of Bundles in a RecyclerView and keeps one row highlighted as the
 * selection. Tapping a row stores its position, passes only that index to the listener and
 * refreshes all rows. The caller then looks up the item in the list it supplied. The selection can
 * also be set from outside, and setItemList swaps the list without refreshing.
 */
package com.ym.mes.main.adapter.mes.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;

import java.util.ArrayList;

public class SampleLotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    /**
     * -1 matches no row, so nothing starts highlighted unless the constructor is given an index.
     */
    public int selectedPosition = -1;

    public SampleLotListAdapter(Activity a, ArrayList<Bundle> list, int selectedPosition) {
        super();
        this.activity = a;
        this.items = list;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int index){
        selectedPosition = index;
    }

    public void setItemList(ArrayList<Bundle> list) {
        items = list;
    }

    public interface AdapterListener {
        void onSelectedLotListRow(int position);
    }

    public void setListener(AdapterListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, R.layout.sample_lotlist_row, null);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        Bundle item = items.get(position);

        // Both branches are needed because recycled row views keep whatever background they had
        // last.
        if(selectedPosition == position)
            vh.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        else
            vh.layout.setBackgroundColor(Color.parseColor("#ffffff"));

        // getString returns null for an absent or non-string LOT_NO, which the concatenation
        // prints as "null".
        vh.lotNoTxt.setText("" + item.getString("LOT_NO"));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView lotNoTxt;
        RelativeLayout layout;

        public ItemViewHolder(View v) {
            super(v);

            this.layout = v.findViewById(R.id.layout);
            lotNoTxt = v.findViewById(R.id.text_lot_no);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps on a row that has no adapter position at that moment are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
                // Only the index is reported, unlike the master adapters, which also pass the
                // Bundle.
                listener.onSelectedLotListRow(selectedPosition);
                // Refreshing every row clears the highlight from the previously selected one.
                notifyDataSetChanged();
            }
        }

    }

    private void showToast(String msg) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
