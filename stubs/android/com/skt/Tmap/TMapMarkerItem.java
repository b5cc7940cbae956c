/*
 * Stand-in for the TMap SDK (a map renderer and route service, not served): a marker.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;

public class TMapMarkerItem {
    private Bitmap icon;
    private TMapPoint point;
    private String name;

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /** The icon's anchor inside its bitmap (0..1); the stand-in draws a dot, so it has no use. */
    public void setPosition(float dx, float dy) {
    }

    public void setTMapPoint(TMapPoint point) {
        this.point = point;
    }

    public TMapPoint getTMapPoint() {
        return point;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
