/*
 * Shows either the current time or the time elapsed since a base instant in a TextView, refreshed
 * every updateTime milliseconds. Timer threads run the tasks, and each tick posts a Runnable to a
 * Handler, so setText runs on the Looper of the thread that created the object. start drives the
 * clock display and startInterval the elapsed display, both in the same view. stop cancels both
 * timers, and either start method then makes a fresh Timer.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.os.Handler;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerHandler {
    private String TIME_FORMAT = "HH:mm:ss";
    private TextView clock = null;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so that thread must
     * have one, normally the UI thread.
     */
    private Handler handler = new Handler();
    private Handler intervalHandler = new Handler();
    private Runnable updater = null;
    private Runnable intervalUpdater = null;
    private Timer timer = new Timer();
    private Timer intervalTimer = new Timer();
    private static final long THOUSAND = 1000;
    /**
     * Periods in milliseconds; for example, UP_MIN is 60,000 and UP_A_DAY is 86,400,000.
     */
    public static final long UP_SEC = THOUSAND * 1;
    public static final long UP_MIN = UP_SEC * 60;
    public static final long UP_HOUR = UP_MIN * 60;
    public static final long UP_H_DAY = UP_HOUR * 12;
    public static final long UP_A_DAY = UP_HOUR * 24;
    /**
     * The tick period is 1000 ms unless the three-argument constructor sets it. Timer.schedule
     * rejects a period of zero or less.
     */
    private long updateTime = THOUSAND;
    private SimpleDateFormat sdf;

    /**
     * The epoch milliseconds from which getInterval counts.
     */
    private long intervalBaseTime;

    public TimerHandler(TextView clock) {
        this.clock = clock;
        this.sdf = new SimpleDateFormat(TIME_FORMAT);
    }

    public TimerHandler(TextView clock, String timeFormat) {
        TIME_FORMAT = timeFormat;
        this.clock = clock;
        this.sdf = new SimpleDateFormat(TIME_FORMAT);
    }

    public TimerHandler(TextView clock, String timeFormat, long timeTick) {
        this(clock, timeFormat);
        updateTime = timeTick;
    }

    public void start() { // 현재 시스템 시간으로 시작
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                update();
            }
        };
        // Each call adds one more task to the same Timer, so calling start twice without stop sets
        // the text twice per period.
        if (timer == null) timer = new Timer();
        timer.schedule(task, 0, updateTime); // 호출시간 0, 호출간격 updateTime
    }

    public void stop() {
        // A cancelled Timer cannot be rescheduled, so stop drops both timers and start or
        // startInterval makes new ones.
        if (timer != null)
            timer.cancel();
        if (intervalTimer != null)
            intervalTimer.cancel();
        timer = null;
        intervalTimer = null;
    }

    private void update() { // 시간 update 하는 부분
        // This method runs on the Timer thread, so the view is only touched inside the posted
        // Runnable.
        updater = new Runnable() {
            @Override
            public void run() {
                clock.setText(sdf.format(new Date()));
            }
        };
        handler.post(updater);
    }

    public void setClock() {
        clock.setText(sdf.format(new Date()));
    }

    public void setClock(String time) {
        try {
            SimpleDateFormat sdf3 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
            // time must match yyyy-MM-dd HH:mm:ss and is shown again in TIME_FORMAT, so with the
            // default format only HH:mm:ss appears. On a parse error the text stays as it was.
            clock.setText(sdf.format(sdf3.parse(time)));
        }
        catch (ParseException e){
            e.printStackTrace();
        }
    }

    public void startInterval() { // 현재 시스템 시간으로 시작
        // Counting from now makes the first tick show 00:00:00.
        intervalBaseTime = System.currentTimeMillis();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updateInterval();
            }
        };
        if (intervalTimer == null) intervalTimer = new Timer();
        intervalTimer.schedule(task, 0, updateTime); // 호출시간 0, 호출간격 updateTime
    }

    public void startInterval(String time){
        Calendar date = Calendar.getInstance();
        SimpleDateFormat sdf3 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        try {
            // If parsing fails, date keeps the current time from getInstance, so counting starts
            // from now.
            date.setTime( sdf3.parse(time) );
        }

        catch(ParseException p) {
            p.printStackTrace();
        }
        intervalBaseTime=date.getTimeInMillis();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updateInterval();
            }
        };
        if (intervalTimer == null) intervalTimer = new Timer();
        intervalTimer.schedule(task, 0, updateTime); // 호출시간 0, 호출간격 updateTime
    }

    private void updateInterval() { // 시간 update 하는 부분
        intervalUpdater = new Runnable() {
            @Override
            public void run() {
                clock.setText(getInterval());
            }
        };
        intervalHandler.post(intervalUpdater);
    }

    private String getInterval() {
        long interval = System.currentTimeMillis() - intervalBaseTime;
        long p_interval = interval / 1000;
        // Integer division drops the part below one second. For example, 3,725,000 ms is 3725 s,
        // shown as 01:02:05. Hours do not wrap, so 90,000 s shows 25:00:00.
        String str = String.format("%02d:%02d:%02d", p_interval / 60 / 60, p_interval / 60 % 60, p_interval % 60);
        return str;
    }
}
