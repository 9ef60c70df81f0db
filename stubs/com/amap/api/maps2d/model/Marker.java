// Stand-in for AMap's Marker: a marker on the map; remove() takes it off.
package com.amap.api.maps2d.model;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;
    private final Runnable redraw;

    /** Made by AMap.addMarker: owner is the map's marker list, redraw repaints the map. */
    public Marker(MarkerOptions options, List<Marker> owner, Runnable redraw) {
        this.options = options;
        this.owner = owner;
        this.redraw = redraw;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setAnchor(float u, float v) {
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }
}
