/*
 * Stand-in for the TMap SDK (a map renderer and route service, not served): a route line.
 */
package com.skt.Tmap;

import java.util.ArrayList;
import java.util.List;

public class TMapPolyLine {
    private final List<TMapPoint> points = new ArrayList<>();
    private int lineColor = 0xFF0000FF;
    private float lineWidth = 2f;

    public void addLinePoint(TMapPoint point) {
        points.add(point);
    }

    public List<TMapPoint> getLinePoint() {
        return points;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
