/*
 * Shows rows with delivery name, event name, remark, start and end dates and order status in a
 * RecyclerView, with one row highlighted. Binding only copies Bundle values as text, so no key
 * here is required to be present. Tapping a row in ItemViewHolder.onClick stores its index as
 * selectedPosition, sends its Bundle to the AdapterListener and rebinds all rows.
 * RecyclerTouchListener is a separate helper that reports taps and long presses to its own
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;

import java.util.ArrayList;

public class EX070QMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at -1 so that no row matches until a real index is set.
     */
    public int selectedPosition = -1;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private ArrayList<Integer> selectedPositionList;
    private Activity activity;

    public EX070QMasterAdapter(Activity activity, ArrayList<Bundle> items, int selectedPosition) {
        super();
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Call a notify method afterwards, because storing the index alone does not repaint.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swaps only the list reference. selectedPosition is kept, so an index from the old list can
     * highlight a different row in the new one.
     */
    public void setItemList(ArrayList<Bundle> items) {
        this.items = items;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been supplied.
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent for its layout params but not attached,
        // since RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_ex070q_row, parent, false);
        RecyclerView.ViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Bundle bundle = items.get(position);
        // Set in both cases because holders are reused across positions.
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Each field shows a single space for a missing or null key and the value's string form
        // otherwise. The holder field DELIERY_NM is filled from the DELIVERY_NM key.
        itemHolder.DELIERY_NM.setText(bundle.get("DELIVERY_NM") == null ? " " : "" + bundle.get("DELIVERY_NM"));
        itemHolder.EVENT_NM.setText(bundle.get("EVENT_NM") == null ? " " : "" + bundle.get("EVENT_NM"));
        itemHolder.REMARK1.setText(bundle.get("REMARK1") == null ? " " : "" + bundle.get("REMARK1"));
        itemHolder.START_DATE.setText(bundle.get("START_DATE") == null ? " " : "" + bundle.get("START_DATE"));
        itemHolder.END_DATE.setText(bundle.get("END_DATE") == null ? " " : "" + bundle.get("END_DATE"));
        itemHolder.ORDER_STATUS_NM.setText(bundle.get("ORDER_STATUS_NM") == null ? " " : "" + bundle.get("ORDER_STATUS_NM"));
    }

    public interface AdapterListener {
        void onSelectedMasterRow(Bundle bundle, int position);
    }

    /**
     * Not static, because it needs access to the enclosing adapter's fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        LinearLayout sellayout;
        TextView DELIERY_NM, EVENT_NM, REMARK1, START_DATE, END_DATE, ORDER_STATUS_NM;
        public ItemViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            DELIERY_NM = itemView.findViewById(R.id.ex070q_delivery_nm);
            EVENT_NM = itemView.findViewById(R.id.ex070q_event_nm);
            REMARK1 = itemView.findViewById(R.id.ex070q_remark1);
            START_DATE = itemView.findViewById(R.id.ex070q_start_date);
            END_DATE = itemView.findViewById(R.id.ex070q_end_date);
            ORDER_STATUS_NM = itemView.findViewById(R.id.ex070q_order_status_nm);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Ignores taps on a row whose position the adapter no longer knows.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                selectedPosition = getAdapterPosition();
                Bundle bundle = items.get(selectedPosition);
                // The listener is dereferenced directly, so it must be set before the list accepts
                // taps.
                listener.onSelectedMasterRow(bundle, selectedPosition);
                // Rebinds every visible row so the background follows the new selectedPosition.
                notifyDataSetChanged();

            }
        }
    }

    /**
     * Registered on a RecyclerView as an item touch listener. It keeps its own callbacks and never
     * changes adapter state.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private EX070QMasterAdapter.RecyclerTouchListener.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final EX070QMasterAdapter.RecyclerTouchListener.ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks the tap as consumed by the detector, which is what
                    // makes onInterceptTouchEvent call onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                    // Looks up the row under the pressed point. A press on empty space below the
                    // rows finds no child and reports nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {

                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector sees an event here only when it lands on a child and a listener is set,
            // because the conditions short-circuit in this order.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false lets the touch continue to the row views, so ItemViewHolder.onClick
            // also runs for the same tap.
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

    /**
     * Builds the toast from PanApplication's context instead of the stored activity.
     */
    private void showToast(String message) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
