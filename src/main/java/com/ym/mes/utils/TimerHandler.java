package com.ym.mes.utils;

import android.os.Handler;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @see <pre>
 *
 * 시간 주기 업데이트 가능한 핸들러
 * 로컬 시간을 문자열로 표시해주거나
 * 지정 시간 부터 경과 시간을 표시합니다.
 * 로컬 시간을 표시할 시 업데이트 간격을 조정할 수 있습니다.
 *
 * </pre>
 */
public class TimerHandler {
    public static final long UP_SEC = 1000; //1second
    public static final long UP_MIN = 60 * UP_SEC; //1 min
    public static final long UP_HOUR = 60 * UP_MIN; //1hour
    public static final long UP_H_DAY = 12 * UP_HOUR; //0.5 day
    public static final long UP_A_DAY = 2 * UP_H_DAY; //1 day
    private TextView clock; //업데이트 시킬 view
    private SimpleDateFormat sdf; //포맷팅된 스트링으로 리턴하는 클래스
    private long updateTime; //업데이트 주기 (ms)

    private String TIME_FORMAT = "HH:mm:ss"; //ex) 10:00:00
    /**
     * The Handlers bind to the thread that builds the object, so construct it on the UI thread for
     * the posted setText calls.
     */
    private Handler handler = new Handler();
    private Handler intervalHandler = new Handler();
    private Runnable updater;
    private Runnable intervalUpdater;

    private Timer timer = new Timer(); //로컬 시간 업데이트용 타이머
    private Timer intervalTimer = new Timer(); //인터벌 업데이트용 타이머
    private long intervalBaseTime; //인터벌 계산 기준 시간 (지정한 dateTime)
    /**
     * Milliseconds per second.
     */
    private static final long THOUSAND = 1000;

    public TimerHandler(TextView clock) {
        this.clock = clock;
        sdf = new SimpleDateFormat(TIME_FORMAT);
        this.updateTime = UP_SEC;
    }

    //textView와 포맷을 같이 지정
    public TimerHandler(TextView clock, String timeFormat) {
        this.TIME_FORMAT = timeFormat;
        this.clock = clock;
        sdf = new SimpleDateFormat(TIME_FORMAT);
        this.updateTime = UP_SEC;
    }

    //textView와 포맷을 같이 지정, interval정보도 지정
    public TimerHandler(TextView clock, String timeFormat, long updateTime) {

        this(clock, timeFormat);
        this.updateTime = updateTime;
    }

    //결과 주기대로 업데이트 하는 메소드
    public void start() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                TimerHandler.this.update();
            }
        };

        //주기대로 작업 수행하도록 타이머에 태스크 부여
        if (timer == null) timer = new Timer();
        timer.schedule(timerTask, 0, updateTime);
    }

    //타이머 종료
    public void stop() {
        if (timer != null) timer.cancel();
        if (intervalTimer != null) intervalTimer.cancel();
        timer = null;
        intervalTimer = null;
    }

    private void update() {
        updater = new Runnable() {
            @Override
            public void run() {
                clock.setText(sdf.format(new Date()));
            }
        };
        handler.post(updater);
    }

    //textView에 현재 시간 세팅
    public void setClock() {
        clock.setText(sdf.format(new Date()));
    }

    //textView에 원하는 시간 세팅(format 적용하여)
    //dateFormat; String, ex) 2016-06-07 18:34:09
    public void setClock(String dateFormat) {
        SimpleDateFormat parseSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = parseSdf.parse(dateFormat);
            clock.setText(this.sdf.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /*
    현재 시간 기준으로 인터벌 업데이트 하는 메소드
     */
    public void startInterval() {
        // Elapsed time counts from this call.
        intervalBaseTime = System.currentTimeMillis();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                TimerHandler.this.updateInterval();
            }
        };

        //주기대로 작업 수행하도록 타이머에 태스크 부여
        if (intervalTimer == null) intervalTimer = new Timer();
        intervalTimer.schedule(timerTask, 0, updateTime);
    }


    /*
   인터벌 계산할 기준 시간 지정 (ex 작업 시작 버튼 누른)하여 작업 시작
    dateFormat; String to Date
     */
    public void startInterval(String dateFormat) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat parseSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // On a parse failure the base stays at the current time, so elapsed starts at zero.
            c.setTime(parseSdf.parse((dateFormat)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsed in the device's default time zone.
        intervalBaseTime = c.getTimeInMillis();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                TimerHandler.this.updateInterval();
            }
        };

        //주기대로 작업 수행하도록 타이머에 태스크 부여
        if (intervalTimer == null) intervalTimer = new Timer();
        intervalTimer.schedule(timerTask, 0, updateTime);
    }

    private void updateInterval() {
        intervalUpdater = new Runnable() {
            @Override
            public void run() {
                clock.setText(getInterval());
            }
        };
        intervalHandler.post(intervalUpdater);
    }

    //기준 시점부터 경과 시간 표시
    //long end: 기준 시간부터 경과한 시간 (ms)
    private String getInterval() {
        long end = System.currentTimeMillis() - intervalBaseTime;
        long curMs = end / THOUSAND; //millis to sec
        // Hours are not wrapped at 24, e.g. 90061000 ms gives "25:01:01".
        return String.format("%02d:%02d:%02d", curMs / 3600, (curMs / 60) % 60, curMs % 60);
    }
}
