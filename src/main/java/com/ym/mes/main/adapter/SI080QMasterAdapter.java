/*
 * Shows a list of row Bundles with an in/out type name, a registration time and a remark, and
 * highlights one selected row. A tap on a row stores its position in selectedPosition, hands its
 * Bundle to AdapterListener and redraws the list so only that row is highlighted. The list is held
 * by reference. setItemList and setSelectedPosition only store their value, so the caller must
 * notify the adapter before the rows change on screen.
 */
package com.ym.mes.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;

import java.util.ArrayList;

/**
 * Adapter for the barcode history rows of SI080Q (SI070_SCH_MST1): in/out type, registration time
 * and remark.
 */
public class SI080QMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 highlights no row, because it never equals a bound position.
     */
    public int selectedPosition = -1;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private Activity activity;

    public SI080QMasterAdapter(Activity activity, ArrayList<Bundle> items, int selectedPosition) {
        super();
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemList(ArrayList<Bundle> items) {
        this.items = items;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_si080q_row, parent, false);
        RecyclerView.ViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // A null value is shown as a single space, because string concatenation would otherwise
        // print the text null.
        Bundle bundle = items.get(position);
        // Both colours are set on every bind because a recycled holder keeps the background of the
        // row it showed before.
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        itemHolder.INOUT_SUB_CD_NM.setText(bundle.get("INOUT_SUB_CD_NM") == null ? " " : "" + bundle.get("INOUT_SUB_CD_NM"));
        itemHolder.REG_DATETIME.setText(bundle.get("REG_DATETIME") == null ? " " : "" + bundle.get("REG_DATETIME"));
        itemHolder.REMARK.setText(bundle.get("REMARK") == null ? " " : "" + bundle.get("REMARK"));
    }

    public interface AdapterListener {
        void onSelectedMasterRow(Bundle bundle, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        TextView INOUT_SUB_CD_NM, REG_DATETIME, REMARK;
        public ItemViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            INOUT_SUB_CD_NM = itemView.findViewById(R.id.si080q_row_inout_sub_cd_nm);
            REG_DATETIME = itemView.findViewById(R.id.si080q_row_reg_datetime);
            REMARK = itemView.findViewById(R.id.si080q_row_remark);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // NO_POSITION means the row was removed or the adapter is mid-update, so there is no
            // Bundle to hand over.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                selectedPosition = getAdapterPosition();
                Bundle bundle = items.get(selectedPosition);
                listener.onSelectedMasterRow(bundle, selectedPosition);
                // A full redraw clears the previous highlight and draws the new one.
                notifyDataSetChanged();

            }
        }
    }
}
