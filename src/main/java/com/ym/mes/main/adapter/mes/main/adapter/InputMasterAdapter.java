/*
 * Lists Bundles in a RecyclerView, one row each, showing the row's 1-based position, location code
 * and lot number, and highlights one selected row. The selection index is a public field that
 * callers can set directly, through the constructor or through setSelectedPosition. Tapping a row
 * updates the index, tells the listener and redraws every row so the old highlight clears.
 * setItemList only swaps the list reference, so the caller has to request a refresh.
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

public class InputMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    /**
     * A value of -1 matches no position, so no row is highlighted.
     */
    public int selectedPosition = -1;

    public InputMasterAdapter(Activity a, ArrayList<Bundle> list, int selectedPosition) {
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
        void onSelectedMasterRow(Bundle inputData, int position);
    }

    public void setListener(AdapterListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, R.layout.ic_master_row, null);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        Bundle item = items.get(position);

        // The selected row gets the highlight color and every other row gets white. The else
        // branch matters because recycled views keep their last background.
        if(selectedPosition == position)
            vh.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        else
            vh.layout.setBackgroundColor(Color.parseColor("#ffffff"));

        // The shown index is the position plus one, so the first row shows 1.
        vh.indexTxt.setText("" + String.valueOf(position + 1));
        // Bundle.get returns an Object; concatenating it with an empty string prints a missing key
        // as "null".
        vh.LocationTxt.setText("" + item.get("LOCATION_CD"));
        vh.LotNoTxt.setText("" + item.get("LOT_NO"));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView indexTxt;
        TextView LocationTxt;
        TextView LotNoTxt;
        RelativeLayout layout;

        public ItemViewHolder(View v) {
            super(v);

            this.layout = v.findViewById(R.id.layout);
            indexTxt = v.findViewById(R.id.text_ic_index);
            LocationTxt = v.findViewById(R.id.text_ic_master_location_cd);
            LotNoTxt = v.findViewById(R.id.text_ic_master_lot_no);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive while the row has no adapter position are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
                Bundle item = items.get(selectedPosition);
                // The listener receives both the row's Bundle and its position.
                listener.onSelectedMasterRow(item, selectedPosition);
                // A full refresh repaints both the previously selected row and the new one.
                notifyDataSetChanged();
            }
        }

    }

    private void showToast(String msg) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
