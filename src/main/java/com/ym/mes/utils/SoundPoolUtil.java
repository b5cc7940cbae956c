package com.ym.mes.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * @see <pre>
 *
 *효과음 재생 위해 sound pool 생성 + effect sound 재생
 *
 * </pre>
 */

public class SoundPoolUtil {

    private static SoundPoolUtil mCommonUtil;
    private SoundPool soundPool;

    private SoundPoolUtil() {

    }

    /**
     * Lazily creates the single instance (not thread-safe) and rebuilds the pool if
     * releaseSoundPool was called.
     */
    public static SoundPoolUtil with() {
        if (mCommonUtil == null) {
            mCommonUtil = new SoundPoolUtil();
        }
        mCommonUtil.setSoundPool();
        return mCommonUtil;
    }

    private void setSoundPool() {
        if (soundPool == null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build();

        }

    }

    public void releaseSoundPool() {
        if (soundPool != null) soundPool.release();
        soundPool = null;
    }

    public void playSound(Context context, int id) {
        // Each call loads the sample again; playback must wait for the async load to finish.
        final int sound = soundPool.load(context, id, 1);
        // The listener is replaced on every call, so only the latest one fires, and it plays the
        // sample that finished loading.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
            }
        });
    }

}
