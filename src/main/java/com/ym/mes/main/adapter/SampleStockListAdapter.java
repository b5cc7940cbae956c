/*
 * Shows a list of Bundles as rows with a 1-based index, pallet number, valid date, quantity and
 * lot number. A tap on a row records it in selectedPosition, passes that row's Bundle to the
 * listener and redraws every row. Binding reads the same selectedPosition to paint the chosen row
 * yellow and the others white, so clicks and binding share this one field.
 */
package com.ym.mes.main.adapter;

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

public class SampleStockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<Bundle> items;

    private AdapterListener listener;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    public int selectedPosition = -1;

    public SampleStockListAdapter(Activity activity, ArrayList<Bundle> itemList, int row){
        this.activity = activity;
        this.items = itemList;
        // row is the index highlighted before any tap.
        selectedPosition = row;
    }

    public void setSelectedPosition(int row) {
        selectedPosition = row;
    }

    /**
     * Only swaps the reference; rows show the new data once the adapter is notified.
     */
    public void setItemList(ArrayList<Bundle> itemList){
        this.items = itemList;
    }

    public void setListener(AdapterListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(items != null){
            return items.size();
        }
        return 0;
    }

    public interface AdapterListener {
        public void onSelectedStockListRow(Bundle bundle);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        RelativeLayout layout;
        TextView indexTxt;
        TextView palleteNoTxt;
        TextView validDateTxt;
        TextView weightTxt;
        TextView lotNoTxt;

        public ItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            indexTxt = itemView.findViewById(R.id.text_index);
            palleteNoTxt = itemView.findViewById(R.id.text_pallete_no);
            validDateTxt = itemView.findViewById(R.id.text_valid_date);
            weightTxt = itemView.findViewById(R.id.text_weight);
            lotNoTxt = itemView.findViewById(R.id.text_lot_no);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // -1 means the holder has no current adapter position, so the click is ignored rather
            // than reading a bad index.
            if (getAdapterPosition() == -1) return;

            selectedPosition = getAdapterPosition();

            Bundle bundle = items.get(getAdapterPosition());
            // The listener must be set before any tap, or this call throws NullPointerException.
            listener.onSelectedStockListRow(bundle);
            // A full refresh rebinds every row, clearing the old highlight and painting the new
            // one.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGrounp, int type) {
        View view = View.inflate(activity, R.layout.sample_stocklist_row, null);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;

        Bundle bundle = items.get(position);

        // Only the row equal to selectedPosition gets the yellow background; others are reset to
        // white because views are reused.
        if (selectedPosition == position) {
            h.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            h.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Position 0 shows "1".
        h.indexTxt.setText("" + (position+1));
        // A missing key yields null, which the concatenation shows as the text "null".
        h.palleteNoTxt.setText("" + bundle.getString("PALLET_NO"));
        h.validDateTxt.setText("" + bundle.getString("VALID_DATE"));
        h.weightTxt.setText("" + bundle.getString("QTY"));
        h.lotNoTxt.setText("" + bundle.getString("LOT_NO"));
    }

    private void showToast(String message){
        Toast.makeText(PanApplication.getGlobalApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
