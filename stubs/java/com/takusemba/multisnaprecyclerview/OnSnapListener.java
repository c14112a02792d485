// Replacement for multisnaprecyclerview's OnSnapListener (no reachable registry serves the
// library): told the adapter position a MultiSnapRecyclerView settled on.
package com.takusemba.multisnaprecyclerview;

public interface OnSnapListener {
    void snapped(int position);
}
