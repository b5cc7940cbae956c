/*
 * Wraps a device scanner SDK in static state shared by every screen that uses it. initScan creates
 * the ScanManager, a reusable DecodeResult and a broadcast receiver, and stores a callback.
 * onResume registers that receiver for the "device.common.USERMSG" action, and onPause unregisters
 * it, so each onPause needs a matching earlier onResume on the same context. When the broadcast
 * arrives, the receiver reads the decode into the shared DecodeResult, reapplies the saved result
 * type and passes the text to the current callback. One static callback, set by initScan or
 * setRECallback, serves whichever screen set it last.
 */
package com.ym.mes.common.scaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ym.mes.utils.Log;

import device.common.DecodeResult;
import device.sdk.ScanManager;

public class ScanManagerUtil {

    public static ScanManager mScanner;
    public static DecodeResult mDecodeResult;
    public static ICallback mICallback;
    public static ScanResultReceiver mScanResultReceiver;
    /**
     * Set to 0 in initScan and reapplied after each read and in onResume, onPause and onDestroy,
     * so the scanner is returned to this result type each time.
     */
    private static int mBackupResultType;

    public static void initScan(ICallback iCallback){
        mICallback = iCallback;
        mScanner	= new ScanManager();
        mDecodeResult = new DecodeResult();
        mScanResultReceiver	= new ScanManagerUtil.ScanResultReceiver();
        try
        {
            if(mScanner != null)
            {
                // Stored before it is applied, so every later reset uses the same value as this
                // first call.
                mBackupResultType = 0;
                mScanner.aDecodeSetResultType(0);
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    public static void setRECallback(ICallback iCallback){
        mICallback = iCallback;
    }

    public static class ScanResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try
            {
                if (mScanner != null)
                {
                    String action = intent.getAction();
                    if("device.common.USERMSG".equals(action))
                    {
                        // The same DecodeResult instance is passed on every scan, so its text is
                        // only valid until the next broadcast.
                        mScanner.aDecodeGetResult(mDecodeResult.recycle());
                        mScanner.aDecodeSetResultType(mBackupResultType);
                        Log.i("TEXT", mDecodeResult.toString());

                        // Only the most recently stored callback gets the text; with none set, the
                        // scan is logged and dropped.
                        if( mICallback != null){
                            mICallback.scanResult(mDecodeResult.toString());
                        }

                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }


    public static void onResume(Context context) {
        IntentFilter filter	= new IntentFilter();
        filter.addAction("device.common.USERMSG");
        if (mScanner != null)
        {
            mScanner.aDecodeSetResultType(mBackupResultType);
        }
        else
        {
            // A scanner cleared by onDestroy is recreated here, but its result type is not set
            // until the next read or lifecycle call.
            mScanner = new ScanManager();
        }
        // The receiver registered here is created only in initScan, so initScan must run first.
        context.registerReceiver(mScanResultReceiver, filter);
    }


    public static void onPause(Context context) {
        if (mScanner != null)
        {
            mScanner.aDecodeSetResultType(mBackupResultType);
        }
        context.unregisterReceiver(mScanResultReceiver);
    }

    public static void onDestroy(Context context) {
        if (mScanner != null)
        {
            mScanner.aDecodeSetResultType(mBackupResultType);
        }
        // Only the scanner is dropped; the receiver, result and callback stay, and onResume
        // recreates the scanner.
        mScanner = null;
    }


    public interface ICallback{

        void scanResult(String scanResult);

    }

}
