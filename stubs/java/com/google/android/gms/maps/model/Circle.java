// Stand-in for the Maps SDK's Circle: a circle on a GoogleMap stand-in; changing it redraws the map.
package com.google.android.gms.maps.model;

public final class Circle {
    /** Stand-in internal: the map the circle is on (set by GoogleMap, cleared by remove()). */
    public interface Owner {
        void onCircleChanged(Circle circle);

        void onCircleRemoved(Circle circle);
    }

    private Owner owner;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    public Circle(Owner owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        changed();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        if (owner != null) {
            Owner removedFrom = owner;
            owner = null;
            removedFrom.onCircleRemoved(this);
        }
    }

    private void changed() {
        if (owner != null) {
            owner.onCircleChanged(this);
        }
    }
}
