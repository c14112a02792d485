/*
 * Keeps a statistics layout (a root LinearLayout, a button, an empty-state FrameLayout and a
 * ViewPager) in step with a MobileLocationStatTab. setFrag, the two observed fragment fields and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Observation uses two
 * local-field slots: slot 0 follows obsIsSelectAll and slot 1 follows obsItemMap, and
 * onFieldChange turns their notifications back into dirty bits. Button clicks reach
 * _internalCallbackOnClick, which calls onClickAll on whichever fragment is current at that
 * moment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.R;

public class LayoutLocationMobileStatisticsBindingImpl extends LayoutLocationMobileStatisticsBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the ViewPager is located by resource id; mapBindings puts it at index 3 of the
        // bindings array, which the constructor passes to the base as the pager.
        sViewsWithIds.put(R.id.vp_mobile_weekly, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback123;

    public LayoutLocationMobileStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array (indices 0 to 3) that mapBindings fills before this
        // delegates to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public LayoutLocationMobileStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that onFieldChange handles: 0 for obsIsSelectAll and
        // 1 for obsItemMap.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone already satisfies every mask tested in
                // executeBindings, so any partial bits are redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the fragment variable id; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new fragment causes both of its
            // observable fields to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsIsSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsItemMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.ArrayList<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab.Statistics>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsIsSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsSelectAll, int fieldId) {
        // Only field id 0, the whole-object change notification, marks bit 0x1; any other id
        // leaves the flags alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsItemMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.ArrayList<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab.Statistics>> FragObsItemMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 obsIsSelectAll changed, 0x2 obsItemMap changed, 0x4 fragment replaced, 0x8 full
     * refresh. Mask 0xd (0x1|0x4|0x8) guards the select-all read and the button state, 0xe
     * (0x2|0x4|0x8) guards the map read and the empty view, and 0xf decides whether anything is
     * read at all.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab Frag = mFrag;
        androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsSelectAll = null;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.ArrayList<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab.Statistics>> FragObsItemMap = null;
        java.lang.Boolean FragObsIsSelectAllGet = null;
        int FragItemsEmptyViewGONE = 0;
        boolean FragItemsNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (Frag != null) {
                    // read Frag.obsIsSelectAll
                    FragObsIsSelectAll = Frag.getObsIsSelectAll();
                }
                // Points slot 0 at the current fragment's field, so a replaced fragment's old
                // field no longer drives this binding; with no fragment the field stays null and
                // so does the value given to the button.
                updateRegistration(0, FragObsIsSelectAll);

                if (FragObsIsSelectAll != null) {
                    // read Frag.obsIsSelectAll.get()
                    FragObsIsSelectAllGet = FragObsIsSelectAll.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Frag != null) {
                    // read Frag.obsItemMap
                    FragObsItemMap = Frag.getObsItemMap();
                }
                updateRegistration(1, FragObsItemMap);

                // read Frag.obsItemMap.size() > 0
                FragItemsNotEmpty = (FragObsItemMap != null ? FragObsItemMap.size() : 0) > 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(FragItemsNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read Frag.obsItemMap.size() > 0 ? View.GONE : View.VISIBLE
                FragItemsEmptyViewGONE = ((FragItemsNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a map with 3 entries gives size 3 > 0, so layoutEmpty becomes GONE; a null
            // or empty map counts as size 0 and shows it as VISIBLE.
            this.layoutEmpty.setVisibility(FragItemsEmptyViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh, which
            // the constructor guarantees for the first pass.
            this.mboundView1.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Boolean may be null when there is no fragment or no field.
            com.zenrarex.xkeeperMobile.BindingAdapter.selected(this.mboundView1, FragObsIsSelectAllGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Frag != null
        boolean FragJavaLangObjectNull = false;
        // Frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatTab Frag = mFrag;

        // mFrag is read at click time, so a fragment set after the listener was attached is still
        // used; with no fragment the click does nothing, and sourceId is not checked because the
        // button is the only click source.
        FragJavaLangObjectNull = (Frag) != (null);
        if (FragJavaLangObjectNull) {
            Frag.onClickAll();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
