// Stand-in for the Maps SDK's Marker: a marker on a GoogleMap stand-in; changing it redraws the map.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Stand-in internal: the map the marker is on (set by GoogleMap, cleared by remove()). */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);

        void onInfoWindowShown(Marker marker, boolean shown);
    }

    private Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private float alpha;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.alpha = options.getAlpha();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    /** Stand-in only: the marker picture, or null for the default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        changed();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        if (owner != null) {
            owner.onInfoWindowShown(this, true);
        }
    }

    public void hideInfoWindow() {
        if (owner != null) {
            owner.onInfoWindowShown(this, false);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Stand-in internal: set by the map when it shows or hides this marker's info window. */
    public void setInfoWindowShownByMap(boolean shown) {
        this.infoWindowShown = shown;
    }

    public void remove() {
        if (owner != null) {
            Owner removedFrom = owner;
            owner = null;
            infoWindowShown = false;
            removedFrom.onMarkerRemoved(this);
        }
    }

    private void changed() {
        if (owner != null) {
            owner.onMarkerChanged(this);
        }
    }
}
