/*
 * Shows request rows from a list of Bundles in a RecyclerView, with twelve text columns per row,
 * and highlights one selected row. The first column is the 1-based position and the other eleven
 * come from string keys of each Bundle. Tapping a row records its position, hands the row's Bundle
 * and position to the listener and redraws all rows. The selection index and the list can also be
 * replaced from outside, and neither setter refreshes the view itself.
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

public class SampleMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    /**
     * -1 means no row is selected; the constructor can start with any index.
     */
    public int selectedPosition = -1;

    public SampleMasterAdapter(Activity a, ArrayList<Bundle> list, int selectedPosition) {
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
        void onSelectedMasterRow(Bundle item, int position);
    }

    public void setListener(AdapterListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, R.layout.sample_master_row, null);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        Bundle item = items.get(position);

        // The selected row gets the highlight color and all others white, which resets backgrounds
        // left on recycled views.
        if(selectedPosition == position)
            vh.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        else
            vh.layout.setBackgroundColor(Color.parseColor("#ffffff"));

        // Shows the position plus one, so position 0 displays 1.
        vh.indexTxt.setText("" + String.valueOf(position + 1));
        // Each getString returns null for an absent or non-string value, and the concatenation
        // shows it as the text "null".
        vh.reqNoTxt.setText("" + item.getString("REQ_NO"));
        vh.seqTxt.setText("" + item.getString("REQ_SEQ"));
        vh.productNoTxt.setText("" + item.getString("ITEM_CD"));
        vh.product3NoTxt.setText("" + item.getString("ITEM_NM"));
        vh.reqCountTxt.setText("" + item.getString("REQ_QTY"));
        vh.commandCountTxt.setText("" + item.getString("ORDER_QTY"));
        vh.scanCountTxt.setText("" + item.getString("PICKING_QTY"));
        vh.useTypeTxt.setText("" + item.getString("USE_TYPE_F"));
        vh.locationTxt.setText("" + item.getString("CODE_NM"));
        vh.etcTxt.setText("" + item.getString("REQ_REMARK"));
        vh.reqDateTxt.setText("" + item.getString("REQ_DATETIME"));
    }

    /**
     * Looks up all twelve text views and the background layout once per created row, and binding
     * then reuses them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView indexTxt;
        TextView reqNoTxt;
        TextView seqTxt;
        TextView productNoTxt;
        TextView product3NoTxt;
        TextView reqCountTxt;
        TextView commandCountTxt;
        TextView scanCountTxt;
        TextView useTypeTxt;
        TextView locationTxt;
        TextView etcTxt;
        TextView reqDateTxt;
        RelativeLayout layout;

        public ItemViewHolder(View v) {
            super(v);

            this.layout = v.findViewById(R.id.layout);
            indexTxt = v.findViewById(R.id.text_index);
            reqNoTxt = v.findViewById(R.id.text_req_no);
            seqTxt = v.findViewById(R.id.text_seq);
            productNoTxt = v.findViewById(R.id.text_product_no);
            product3NoTxt = v.findViewById(R.id.text_3_product_no);
            reqCountTxt = v.findViewById(R.id.text_req_count);
            commandCountTxt = v.findViewById(R.id.text_command_count);
            scanCountTxt = v.findViewById(R.id.text_scan_count);
            useTypeTxt = v.findViewById(R.id.text_use_type);
            locationTxt = v.findViewById(R.id.text_location);
            etcTxt = v.findViewById(R.id.text_etc);
            reqDateTxt = v.findViewById(R.id.text_req_date);

            // The whole row view is the click target, so a tap anywhere in it selects the row.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder without an adapter position, for example during removal, ignores the tap.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
                // The Bundle is read from the current list at the tapped position before the
                // listener is called.
                Bundle item = items.get(selectedPosition);
                listener.onSelectedMasterRow(item, selectedPosition);
                // A full refresh is used so that both the old and the new selected row are
                // repainted.
                notifyDataSetChanged();
            }
        }

    }

    private void showToast(String msg) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
