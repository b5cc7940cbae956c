/*
 * Lists item rows with name, order quantity, allocated quantity and unit in a RecyclerView, and
 * marks one selected row. onBindViewHolder reads each Bundle by key, formats the two quantities to
 * three decimals and highlights the row at selectedPosition. A row tap in ItemViewHolder.onClick
 * updates that index, passes the row's Bundle to the AdapterListener and rebinds the list.
 * RecyclerTouchListener separately reports taps and long presses by position to its own
 * ClickListener.
 */
package com.ym.mes.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CA041QMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * At -1 nothing is highlighted until the constructor, setSelectedPosition or a tap provides a
     * real index.
     */
    public int selectedPosition = -1;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private ArrayList<Integer> selectedPositionList;
    private Activity activity;

    public CA041QMasterAdapter(Activity activity, ArrayList<Bundle> items, int selectedPosition) {
        super();
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Does not notify RecyclerView or clear selectedPosition. The caller must trigger the redraw
     * and keep the index valid for the new list.
     */
    public void setItemList(ArrayList<Bundle> items) {
        this.items = items;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_ca041q_row, parent, false);
        RecyclerView.ViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Bundle bundle = items.get(position);
        // Both branches set a colour because a recycled holder may still carry the highlight from
        // another row.
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // CAR_ALLOC_QTY and ORDER_QTY must both be present and parse as floats. Otherwise binding
        // throws before any text is set.
        Float carAllocQty = Float.parseFloat(bundle.get("CAR_ALLOC_QTY").toString());
        Float poQty = Float.parseFloat(bundle.get("ORDER_QTY").toString());

        // Formats with three fixed decimals and thousands grouping, so an ORDER_QTY of "2500"
        // shows as "2,500.000".
        DecimalFormat decimalFormat2 = new DecimalFormat("#,##0.000");
        String strCarAllocQty = decimalFormat2.format(carAllocQty); //이런 형태로(콤마넣어서) 출력를 할 수 있게 됩니다.
        String strPoQty = decimalFormat2.format(poQty);
        // A null value becomes one space, so the label never reads "null".
        itemHolder.ITEM_NM.setText(bundle.get("ITEM_NM") == null ? " " : "" + bundle.get("ITEM_NM"));
        itemHolder.ORDER_QTY.setText(strPoQty);
        itemHolder.CARALLOC_QTY.setText(strCarAllocQty);
        itemHolder.MAN_UNIT.setText(bundle.get("MAN_UNIT") == null ? " " : "" + bundle.get("MAN_UNIT"));
    }

    public interface AdapterListener {
        void onSelectedMasterRow(Bundle bundle, int position);
    }

    /**
     * An inner class, so click handling can update the adapter's own selectedPosition and read its
     * items.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        TextView ITEM_NM, ORDER_QTY, CARALLOC_QTY, MAN_UNIT;
        public ItemViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ITEM_NM = itemView.findViewById(R.id.ca041q_row_item_nm);
            ORDER_QTY = itemView.findViewById(R.id.ca041q_row_order_qty_value);
            CARALLOC_QTY = itemView.findViewById(R.id.ca041q_row_caralloc_qty_value);
            MAN_UNIT = itemView.findViewById(R.id.ca041q_row_man_unit);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Skips taps that arrive while the row has no adapter position, such as during its
            // removal.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                selectedPosition = getAdapterPosition();
                Bundle bundle = items.get(selectedPosition);
                // The listener is used without a null check, so setListener must run before rows
                // can be tapped.
                listener.onSelectedMasterRow(bundle, selectedPosition);
                // A full refresh rebinds both the old and the new selected row with the correct
                // background.
                notifyDataSetChanged();

            }
        }
    }

    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private CA041QMasterAdapter.RecyclerTouchListener.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final CA041QMasterAdapter.RecyclerTouchListener.ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here lets the detector report a completed single tap to
                    // onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {

                        // The position comes from the child under the press point and is
                        // independent of selectedPosition.
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Never intercepts, so the rows' own click listeners keep working alongside this one.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

        public interface ClickListener {

            void onClick(View view, int position);
            void onLongClick(View view, int position);
        }
    }

    private void showToast(String message) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
