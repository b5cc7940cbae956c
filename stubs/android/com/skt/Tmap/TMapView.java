/*
 * Stand-in for the TMap SDK (a map renderer and route service, not served): a View that keeps
 * its markers and route and draws them as dots and lines around the centre point, with no map
 * tiles under them.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TMapView extends View {
    private final Map<String, TMapMarkerItem> markers = new LinkedHashMap<>();
    private final List<TMapPolyLine> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double centerLongitude;
    private double centerLatitude;
    private int zoomLevel = 15;

    public TMapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    /** The key the real service checks; the stand-in needs none. */
    public void setSKTMapApiKey(String key) {
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
        postInvalidate();
    }

    /**
     * The animate flag is ignored in this stub: the centre moves at once and only a redraw is
     * posted, where the TMap SDK moves the map with an animation when the flag is true.
     */
    public void setCenterPoint(double longitude, double latitude, boolean animate) {
        centerLongitude = longitude;
        centerLatitude = latitude;
        postInvalidate();
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public synchronized void addMarkerItem(String id, TMapMarkerItem item) {
        markers.put(id, item);
        postInvalidate();
    }

    public synchronized void removeAllMarkerItem() {
        markers.clear();
        postInvalidate();
    }

    public synchronized Map<String, TMapMarkerItem> getMarkerItems() {
        return new LinkedHashMap<>(markers);
    }

    public synchronized void addTMapPath(TMapPolyLine path) {
        paths.add(path);
        postInvalidate();
    }

    public synchronized void removeTMapPath() {
        paths.clear();
        postInvalidate();
    }

    public synchronized List<TMapPolyLine> getPaths() {
        return new ArrayList<>(paths);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TMapPolyLine path : paths) {
            paint.setColor(path.getLineColor());
            paint.setStrokeWidth(path.getLineWidth());
            List<TMapPoint> points = path.getLinePoint();
            for (int i = 1; i < points.size(); i++) {
                canvas.drawLine(x(points.get(i - 1)), y(points.get(i - 1)), x(points.get(i)), y(points.get(i)), paint);
            }
        }
        paint.setColor(Color.RED);
        for (TMapMarkerItem marker : markers.values()) {
            if (marker.getTMapPoint() != null) {
                canvas.drawCircle(x(marker.getTMapPoint()), y(marker.getTMapPoint()), 12, paint);
            }
        }
    }

    private float scale() {
        return (float) (Math.pow(2, zoomLevel) * 0.02);
    }

    private float x(TMapPoint p) {
        return (float) (getWidth() / 2.0 + (p.getLongitude() - centerLongitude) * scale());
    }

    private float y(TMapPoint p) {
        return (float) (getHeight() / 2.0 - (p.getLatitude() - centerLatitude) * scale());
    }
}
