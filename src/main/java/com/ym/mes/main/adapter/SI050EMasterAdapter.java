/*
 * Shows a list of row Bundles with a pallet no, a pack no and a check box, and highlights one
 * selected row. A tap on a row stores its position in selectedPosition, hands its Bundle to
 * AdapterListener and redraws the list so the highlight moves. The check states live in a Boolean
 * array parallel to items and indexed by adapter position. baseCheck rebuilds that array whenever
 * the list changes, so its length matches getItemCount after each change, and a caller can seed a
 * new adapter with the states read through getChecked.
 */
package com.ym.mes.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;

import java.util.ArrayList;

/**
 * Adapter for the scanned collection rows of SI050E (pallet no and pack no) with a check box per
 * row; the check states can be carried over to a new adapter with getChecked and baseCheck.
 */
public class SI050EMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row drawn in the highlight colour; -1, or any position outside the list, highlights no row.
     */
    public int selectedPosition = -1;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private Activity activity;
    /**
     * Starts empty, so the constructor's baseCheck leaves every row unchecked.
     */
    private Boolean[] checked = new Boolean[0];

    public SI050EMasterAdapter(Activity activity, ArrayList<Bundle> items, int selectedPosition) {
        super();
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
        baseCheck(checked);
    }

    /**
     * Only stores the value; the highlight changes when the rows are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Keeps the check states by index: rows checked as true, false, true followed by a five-row
     * list give true, false, true, false, false, and a two-row list gives true, false.
     */
    public void setItemList(ArrayList<Bundle> items) {
        this.items = items;
        baseCheck(checked);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own array, not a copy, so writes to it show on the next bind; a later
     * baseCheck replaces it with a new array.
     */
    public Boolean[] getChecked() {
        return checked;
    }

    /**
     * Takes over the given check states row by row; rows beyond them start unchecked.
     */
    public void baseCheck(Boolean[] base) {
        Boolean[] newChecked = new Boolean[getItemCount()];
        for (int i = 0; i < newChecked.length; i++) {
            newChecked[i] = i < base.length && base[i];
        }
        checked = newChecked;
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_si050e_row, parent, false);
        RecyclerView.ViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Bundle bundle = items.get(position);
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        itemHolder.PALLET_NO.setText(bundle.get("PALLET_NO") == null ? " " : "" + bundle.get("PALLET_NO"));
        itemHolder.PACK_NO.setText(bundle.get("PACK_NO") == null ? " " : "" + bundle.get("PACK_NO"));
        // The listener is detached first, so restoring a recycled row's state does not write back.
        itemHolder.CHECK.setOnCheckedChangeListener(null);
        itemHolder.CHECK.setChecked(checked[position]);
        // The position is read when the box is toggled rather than captured at bind time, so a row
        // that has moved since binding still writes its own slot.
        itemHolder.CHECK.setOnCheckedChangeListener((buttonView, isChecked) -> checked[itemHolder.getAdapterPosition()] = isChecked);
    }

    public interface AdapterListener {
        void onSelectedMasterRow(Bundle bundle, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        CheckBox CHECK;
        TextView PALLET_NO, PACK_NO;
        public ItemViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            CHECK = itemView.findViewById(R.id.si050e_row_check);
            PALLET_NO = itemView.findViewById(R.id.si050e_row_pallet_no);
            PACK_NO = itemView.findViewById(R.id.si050e_row_pack_no);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // NO_POSITION means the holder's row is no longer in the adapter, so the tap is
            // ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                selectedPosition = getAdapterPosition();
                Bundle bundle = items.get(selectedPosition);
                listener.onSelectedMasterRow(bundle, selectedPosition);
                // Redraws every row, which clears the old highlight and draws the new one.
                notifyDataSetChanged();

            }
        }
    }
}
