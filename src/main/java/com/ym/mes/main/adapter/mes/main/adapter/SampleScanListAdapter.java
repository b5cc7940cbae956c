/*
 * Shows a list of scanned rows, each a Bundle holding pallet, valid date, quantity and lot values,
 * and highlights one selected row. Tapping a row stores its position in selectedPosition, reports
 * that position to the AdapterListener, and rebinds every row so onBindViewHolder moves the
 * highlight. setListener must be called before any row is tapped. Neither setItemList nor
 * setSelectedPosition notifies the adapter, so the caller must refresh it after using them.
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

public class SampleScanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private Activity activity;
    /**
     * Index of the highlighted row. Positions start at 0, so -1 matches no row and nothing is
     * highlighted.
     */
    public int selectedPosition = -1;

    public SampleScanListAdapter(Activity activity, ArrayList<Bundle>items, int selectedPosition){
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    /**
     * Only the list reference is replaced. Rows keep showing the old data until the adapter is
     * notified.
     */
    public void setItemList(ArrayList<Bundle>items){
        this.items = items;
    }

    public void setListener(AdapterListener adapterListener) {
        this.listener = adapterListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, R.layout.sample_scanlist_row, null);
        return new SampleScanListAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SampleScanListAdapter.ItemViewHolder vh = (SampleScanListAdapter.ItemViewHolder) holder;
        final Bundle item = items.get(position);

        // Yellow marks the selected row. Every other row is set back to white, because a recycled
        // holder may still carry the yellow from an earlier bind.
        if (selectedPosition == position) {
            vh.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            vh.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Positions are zero-based, so the row at position 0 shows "1".
        vh.indexTxt.setText(""+(position+1));
        vh.palleteNoTxt.setText(item.getString("PALLET_NO"));
        vh.validDateTxt.setText(item.getString("VALID_DATE"));
        vh.weightTxt.setText(item.getString("QTY"));
        vh.lotNoTxt.setText(item.getString("LOT_NO"));
    }

    private void showToast(String msg) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface AdapterListener {
        void onSelectedScanListRow(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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
        public void onClick(View view) {
            // NO_POSITION is returned while the holder is being laid out or removed, and the tap
            // is ignored in that case.
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
                listener.onSelectedScanListRow(selectedPosition);
                // A full rebind clears the previous highlight and draws the new one, since only
                // the selected index changed.
                notifyDataSetChanged();
            }
        }
    }
}
