/*
 * Stand-in for the TMap SDK (a map renderer and route service, not served): the route service.
 * It answers a path through the points it is given, in order, as straight legs; the callback
 * forms answer on a worker thread, as the network service does.
 */
package com.skt.Tmap;

import org.xml.sax.SAXException;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

public class TMapData {
    public interface FindPathDataListenerCallback {
        void onFindPathData(TMapPolyLine polyLine);
    }

    /**
     * searchOption is ignored here; the real service uses it to choose the route type.
     */
    public TMapPolyLine findMultiPointPathData(TMapPoint start, TMapPoint end, ArrayList<TMapPoint> passList, int searchOption)
            throws IOException, ParserConfigurationException, SAXException {
        TMapPolyLine line = new TMapPolyLine();
        line.addLinePoint(start);
        if (passList != null) {
            for (TMapPoint point : passList) line.addLinePoint(point);
        }
        line.addLinePoint(end);
        return line;
    }

    public void findMultiPointPathData(TMapPoint start, TMapPoint end, ArrayList<TMapPoint> passList, int searchOption,
                                       FindPathDataListenerCallback callback) {
        new Thread(() -> {
            try {
                callback.onFindPathData(findMultiPointPathData(start, end, passList, searchOption));
            } catch (IOException | ParserConfigurationException | SAXException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void findPathData(TMapPoint start, TMapPoint end, FindPathDataListenerCallback callback) {
        findMultiPointPathData(start, end, null, 0, callback);
    }
}
