/*
 * Shows a list of order rows in a RecyclerView, where each row is a Bundle of values, and keeps
 * track of one selected row. onBindViewHolder reads each Bundle by key into the row's text views,
 * colours the text by order type, formats four quantities to three decimals and highlights the row
 * whose index equals selectedPosition. A tap on a row goes through ItemViewHolder.onClick, which
 * stores the new index, passes the Bundle to the AdapterListener and rebinds every row.
 * RecyclerTouchListener is a separate static touch helper that reports taps and long presses by
 * child position to its own ClickListener.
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

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CA00004EMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the highlighted row. No position equals -1, so no row is highlighted until the
     * constructor, setSelectedPosition or a tap sets a real index.
     */
    public int selectedPosition = -1;
    private ArrayList<Bundle> items;
    private AdapterListener listener;
    private ArrayList<Integer> selectedPositionList;
    private Activity activity;

    public CA00004EMasterAdapter(Activity activity, ArrayList<Bundle> items, int selectedPosition) {
        super();
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Only stores the index. The list repaints only after the caller notifies the adapter of a
     * change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces the list reference but does not notify RecyclerView or reset selectedPosition. The
     * caller must call a notify method and keep the selected index in range for the new list.
     */
    public void setItemList(ArrayList<Bundle> items) {
        this.items = items;
    }

    /**
     * Must be set before the first row tap, because onClick calls the listener without a null
     * check.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is loaded.
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_ca00004e_row, parent, false);
        RecyclerView.ViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Bundle bundle = items.get(position);
        // Each bind sets the background in both cases because holders are recycled. Setting only
        // the selected case would leave a stale highlight on reused rows.
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffff66"));
        } else {
            itemHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // ORDER_TYPE must be present, or toString throws. Only the four listed codes get blue text
        // on the centre and type fields; every other code gets red.
        String orderType = bundle.get("ORDER_TYPE").toString();
        if (orderType.equals("IN10") || orderType.equals("IN11") || orderType.equals("IN20") || orderType.equals("MV10")){
            itemHolder.CENTER.setTextColor(Color.parseColor("#0000CC"));
            itemHolder.ORDER_TYPE.setTextColor(Color.parseColor("#0000CC"));
        }else{
            itemHolder.CENTER.setTextColor(Color.parseColor("#CC0000"));
            itemHolder.ORDER_TYPE.setTextColor(Color.parseColor("#CC0000"));
        }
        // Each of these four keys must hold text that Float.parseFloat accepts, such as "1234.5".
        // A missing key or non-numeric text throws while the row is bound.
        Float carAllocQty = Float.parseFloat(bundle.get("CAR_ALLOC_QTY").toString());
        Float outQty = Float.parseFloat(bundle.get("OUT_QTY").toString());
        Float value1 = Float.parseFloat(bundle.get("VAL_1").toString());
        Float value2 = Float.parseFloat(bundle.get("VAL_2").toString());

        // The pattern groups thousands and always keeps three decimals, so 1234.5 becomes
        // "1,234.500" and 0 becomes "0.000".
        DecimalFormat decimalFormat2 = new DecimalFormat("#,##0.000");
        String strCarAllocQty = decimalFormat2.format(carAllocQty); //이런 형태로(콤마넣어서) 출력를 할 수 있게 됩니다.
        String strOutQty = decimalFormat2.format(outQty);
        String strValue1 = decimalFormat2.format(value1);
        String strValue2 = decimalFormat2.format(value2);

        // A null value is shown as a single space. Otherwise "" + value turns whatever type is
        // stored into its string form.
        itemHolder.CENTER.setText(bundle.get("END_CENTER_NM") == null ? " " : "" + bundle.get("END_CENTER_NM"));
        itemHolder.ADDRESS.setText(bundle.get("ADDRESS") == null ? " " : "" + bundle.get("ADDRESS"));
        itemHolder.CARTRDGE.setText(bundle.get("PICKING_CARTRDGE_CD") == null ? " " : "" + bundle.get("PICKING_CARTRDGE_CD"));
        itemHolder.PLAN_TIME.setText(bundle.get("PLAN_TIME") == null ? " " : "" + bundle.get("PLAN_TIME"));
        itemHolder.REMARK1.setText(bundle.get("REMARK1") == null ? " " : "" + bundle.get("REMARK1"));
        // The quantity fields show a fixed label prefix followed by the formatted number, not the
        // raw Bundle value.
        itemHolder.ALLOC_QTY.setText("용량:" + strCarAllocQty);
        itemHolder.WEIGHT.setText("실적:" + strOutQty);
        itemHolder.ORDER_STATUS.setText(bundle.get("ORDER_STATUS_NM") == null ? " " : "" + bundle.get("ORDER_STATUS_NM"));
        itemHolder.ORDER_TYPE.setText(bundle.get("ORDER_TYPE_NM") == null ? " " : "" + bundle.get("ORDER_TYPE_NM"));
        itemHolder.VALUE1.setText("1차:" + strValue1);
        itemHolder.VALUE2.setText("2차:" + strValue2);
    }

    public interface AdapterListener {
        void onSelectedMasterRow(Bundle bundle, int position);
    }

    /**
     * Non-static so that onClick can write the adapter's selectedPosition and read its items and
     * listener directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        LinearLayout sellayout;
        TextView CENTER, INTERVAL, CARTRDGE, PLAN_TIME, ADDRESS, ALLOC_QTY, WEIGHT, ORDER_STATUS, ORDER_TYPE,VALUE1,VALUE2,REMARK1;
        public ItemViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            CENTER = itemView.findViewById(R.id.ca00004e_row_center);
            INTERVAL = itemView.findViewById(R.id.ca00004e_row_interval);
            CARTRDGE = itemView.findViewById(R.id.ca00004e_row_cartrdge);
            PLAN_TIME = itemView.findViewById(R.id.ca00004e_row_plantime);
            ADDRESS = itemView.findViewById(R.id.ca00004e_row_address);
            ALLOC_QTY = itemView.findViewById(R.id.ca00004e_row_car_alloc);
            WEIGHT = itemView.findViewById(R.id.ca00004e_row_car_weight);
            ORDER_STATUS = itemView.findViewById(R.id.ca00004e_row_order_status);
            ORDER_TYPE = itemView.findViewById(R.id.ca00004e_row_order_type);
            VALUE1 = itemView.findViewById(R.id.ca00004e_row_1_value);
            VALUE2 = itemView.findViewById(R.id.ca00004e_row_2_value);
            REMARK1 = itemView.findViewById(R.id.ca00004e_row_remark1);
            // The whole row view is the click target, so a tap anywhere on it selects the row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // NO_POSITION is returned while the row is being removed or a layout update is
            // pending, when the index would not match items.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                selectedPosition = getAdapterPosition();
                Bundle bundle = items.get(selectedPosition);
                listener.onSelectedMasterRow(bundle, selectedPosition);
                // Rebinding all rows clears the highlight on the previously selected row and
                // applies it to the new one, because onBindViewHolder compares each position with
                // selectedPosition.
                notifyDataSetChanged();

            }
        }
    }

    /**
     * Needs only a RecyclerView and a ClickListener, and reports positions without touching the
     * adapter's selectedPosition.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private CA00004EMasterAdapter.RecyclerTouchListener.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final CA00004EMasterAdapter.RecyclerTouchListener.ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true on the
                    // finger-up of a single tap, which is the signal onInterceptTouchEvent uses to
                    // fire onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                    // The detector delivers long presses on its own after a delay, so the child is
                    // looked up again from the press coordinates.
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
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false never claims the gesture, so the row views still receive the touch
            // and their own OnClickListener also runs on the same tap.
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
     * Takes its context from PanApplication rather than from the activity field.
     */
    private void showToast(String message) {
        Toast.makeText(PanApplication.getGlobalApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
