/*
 * A zoomable, tiled image view that draws one marker bitmap over a chosen point of the source
 * image. setPin stores that point in image coordinates, reloads the marker and requests a redraw.
 * onDraw converts the point to screen coordinates on every frame, so the marker follows panning
 * and zooming.
 */
package com.ym.mes.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ym.mes.R;

public class PinView extends SubsamplingScaleImageView {
    private final Paint paint = new Paint();
    private final PointF vPin = new PointF();
    /**
     * Point in source-image pixels. While it is null, no marker is drawn.
     */
    private PointF sPin;
    private Bitmap pin;
    Context context;

    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initialise();
    }

    public PinView(Context context) {
        this(context, null);
        this.context = context;
    }


    public void setPin(PointF sPin) {
        this.sPin = sPin;
        // Decodes and scales the marker resource again on every call, replacing the previous
        // bitmap.
        initialise();
        invalidate();
    }

    private void initialise() {
        float density = getResources().getDisplayMetrics().densityDpi;
         pin = BitmapFactory.decodeResource(this.getResources(), R.drawable.inspection);
        // Scales the marker by densityDpi/420. At 420 dpi it keeps its pixel size, and at 210 dpi
        // a 100 px wide marker becomes 50 px.
        float w = (density / 420f) * pin.getWidth();
        float h = (density / 420f) * pin.getHeight();
        pin = Bitmap.createScaledBitmap(pin, (int)w, (int)h, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the image is ready, the source-to-view conversion cannot be trusted, so only the
        // base image is drawn.
        if (!isReady()) {
            return;
        }

        paint.setAntiAlias(true);
        if (sPin != null && pin != null) {
            sourceToViewCoord(sPin, vPin);
            // Centers the marker horizontally and lifts it by its full height, so the bitmap's
            // bottom middle sits exactly on the point.
            float vX = vPin.x - (pin.getWidth()/2);
            float vY = vPin.y - pin.getHeight();
            canvas.drawBitmap(pin, vX, vY, paint);
        }
    }
}
