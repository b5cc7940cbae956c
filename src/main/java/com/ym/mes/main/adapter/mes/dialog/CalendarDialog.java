/*
 * Shows a month-view calendar in a dialog and reports the tapped day to a listener supplied by the
 * caller. The static show builds the dialog around that listener. onCreateView inflates the
 * layout, and onViewCreated then runs init, which switches the calendar to month mode and adds the
 * decorator that marks today. init also wires two ways to close the dialog: picking a date, which
 * first hands the day to the listener as a Calendar, and tapping the background layout. The
 * listener is the only state shared between construction and the selection callback.
 */
package com.ym.mes.main.adapter.mes.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.ym.mes.R;
import com.ym.mes.base.BaseDialog;

import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends BaseDialog {

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.relative_bg)
    RelativeLayout bgLayout;

    /**
     * Null when the system recreates the dialog, so it is checked before use.
     */
    private DialogListener listener;

    public interface DialogListener {
        void onSelected(Calendar date);
    }

    /**
     * Leaves the listener null, so a dialog built this way closes on selection without reporting
     * the chosen day.
     */
    public CalendarDialog() {
    }

    public CalendarDialog(DialogListener l) {
        listener = l;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setButterKnife(inflater.inflate(R.layout.calendar_dialog, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs from onViewCreated, after onCreateView has produced the layout, because every step here
     * uses the view fields.
     */
    private void init() {
        // Display mode changes go through the calendar's state editor and take effect only on
        // commit.
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView.addDecorator(new OneDayDecorator());
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                if (listener != null) {
                    listener.onSelected(date.getCalendar());
                }
                // The dialog hides whether or not a listener is attached, so each selection closes
                // it.
                hide();
            }
        });
        // Tapping the surrounding background dismisses the dialog without a selection, and the
        // listener is not called.
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public static BaseDialog show(AppCompatActivity activity, DialogListener listener) {
        // Returns whatever the base class show returns for this activity.
        return new CalendarDialog(listener).show(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Highlights a single day (today by default) in bold, larger, blue text
     */
    public class OneDayDecorator implements DayViewDecorator {

        private CalendarDay date;

        public OneDayDecorator() {
            date = CalendarDay.today();
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The stored day is compared with each candidate day by equals; the null check means
            // no day is decorated while the stored date is null.
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // The three spans stack on the day label: bold, 1.4 times the normal text size, and
            // blue.
            view.addSpan(new StyleSpan(Typeface.BOLD));
            view.addSpan(new RelativeSizeSpan(1.4f));
            view.addSpan(new ForegroundColorSpan(Color.BLUE));
        }

        /**
         * We're changing the internals, so make sure to call {@link MaterialCalendarView#invalidateDecorators()}
         */
        public void setDate(Date date) {
            this.date = CalendarDay.from(date);
        }
    }
}
