// Stand-in for the Daum map SDK's MapPOIItem: a marker (point of interest) on a MapView stand-in.
package net.daum.mf.map.api;

public class MapPOIItem {
    public enum MarkerType { BluePin, RedPin, YellowPin, CustomImage }

    public enum CalloutBalloonButtonType { MainButton, LeftSideButton, RightSideButton }

    private MapPoint mapPoint;
    private String itemName;
    private int tag;
    private Object userObject;
    private MarkerType markerType = MarkerType.BluePin;
    private boolean customImageAutoscale = true;
    private float customImageAnchorX = 0.5f;
    private float customImageAnchorY = 1f;
    private int customImageResourceId;
    private boolean showCalloutBalloonOnTouch = true;

    public MapPoint getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(MapPoint mapPoint) {
        this.mapPoint = mapPoint;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }

    public boolean isCustomImageAutoscale() {
        return customImageAutoscale;
    }

    public void setCustomImageAutoscale(boolean customImageAutoscale) {
        this.customImageAutoscale = customImageAutoscale;
    }

    /** Which point of the image stands on the map point: (0.5, 1) is its bottom centre. */
    public void setCustomImageAnchor(float anchorX, float anchorY) {
        this.customImageAnchorX = anchorX;
        this.customImageAnchorY = anchorY;
    }

    public float getCustomImageAnchorX() {
        return customImageAnchorX;
    }

    public float getCustomImageAnchorY() {
        return customImageAnchorY;
    }

    public int getCustomImageResourceId() {
        return customImageResourceId;
    }

    public void setCustomImageResourceId(int customImageResourceId) {
        this.customImageResourceId = customImageResourceId;
    }

    public boolean isShowCalloutBalloonOnTouch() {
        return showCalloutBalloonOnTouch;
    }

    public void setShowCalloutBalloonOnTouch(boolean showCalloutBalloonOnTouch) {
        this.showCalloutBalloonOnTouch = showCalloutBalloonOnTouch;
    }
}
