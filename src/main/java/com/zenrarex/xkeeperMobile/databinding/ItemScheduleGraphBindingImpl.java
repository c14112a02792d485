/*
 * Shows or hides the six LinearLayout rows of a schedule graph item according to six Boolean
 * flags, time10 through time60. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the rows whose bit is set. The rows map in order: time10 to mboundView1, time20 to
 * mboundView2, and so on up to time60 on mboundView6. mDirtyFlags is touched by setters and by the
 * rebind pass, hence every access to it is synchronized.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemScheduleGraphBindingImpl extends ItemScheduleGraphBinding  {

    /**
     * A null table means no view is found by id; mapBindings locates all seven views through their
     * binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The root layout is held here but no binding in this class ever writes to it.
     */
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;

    public ItemScheduleGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are requested: index 0 is the root and indexes 1 to 6 are the time rows. The
        // next constructor casts each slot to LinearLayout, so the layout must supply exactly
        // these views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ItemScheduleGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view is captured removes the binding marker from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all six visibilities, even
        // while every flag is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies just above the six variable bits (0x1 to 0x20), and every mask in
                // executeBindings includes it, so this one bit refreshes every row.
                mDirtyFlags = 0x40L;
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

    /**
     * Routes a value by numeric id (71 to 76) to the matching setter. An unknown id returns false
     * and changes nothing, and a non-Boolean value fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (73 == variableId) {
                setTime30((Boolean) variable);
            }
            else if (72 == variableId) {
                setTime20((Boolean) variable);
            }
            else if (75 == variableId) {
                setTime50((Boolean) variable);
            }
            else if (74 == variableId) {
                setTime40((Boolean) variable);
            }
            else if (76 == variableId) {
                setTime60((Boolean) variable);
            }
            else if (71 == variableId) {
                setTime10((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTime30(Boolean Time30) {
        // The field itself is written outside the lock; only the dirty bit is set under
        // synchronization.
        this.mTime30 = Time30;
        synchronized(this) {
            // Bit layout: time30 0x1, time20 0x2, time50 0x4, time40 0x8, time60 0x10, time10
            // 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id (73) that setVariable maps to this setter.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTime20(Boolean Time20) {
        this.mTime20 = Time20;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTime50(Boolean Time50) {
        this.mTime50 = Time50;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTime40(Boolean Time40) {
        this.mTime40 = Time40;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTime60(Boolean Time60) {
        this.mTime60 = Time60;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTime10(Boolean Time10) {
        this.mTime10 = Time10;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // rest of this pass sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the value fixed for the whole pass.
        Boolean time30 = mTime30;
        Boolean time20 = mTime20;
        Boolean time50 = mTime50;
        Boolean time40 = mTime40;
        Boolean time60 = mTime60;
        Boolean time10 = mTime10;
        int time50Visibility = 0;
        int time60Visibility = 0;
        int time20Visibility = 0;
        int time40Visibility = 0;
        int time30Visibility = 0;
        int time10Visibility = 0;

        // Mask 0x41 is time30's bit plus the full-refresh bit. For example, after only
        // setTime30(true) the flags are 0x1, so only this block and the mboundView3 write run.
        // safeUnbox turns null into false, so an unset flag gives INVISIBLE, which keeps the row's
        // space in the layout rather than collapsing it.
        if ((dirtyFlags & 0x41L) != 0) {
                // read time30
                boolean time30Unbox = ViewDataBinding.safeUnbox(time30);
            if((dirtyFlags & 0x41L) != 0) {
                if(time30Unbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read time30 ? View.VISIBLE : View.INVISIBLE
                time30Visibility = time30Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read time20
                boolean time20Unbox = ViewDataBinding.safeUnbox(time20);
            if((dirtyFlags & 0x42L) != 0) {
                if(time20Unbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read time20 ? View.VISIBLE : View.INVISIBLE
                time20Visibility = time20Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read time50
                boolean time50Unbox = ViewDataBinding.safeUnbox(time50);
            if((dirtyFlags & 0x44L) != 0) {
                if(time50Unbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read time50 ? View.VISIBLE : View.INVISIBLE
                time50Visibility = time50Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read time40
                boolean time40Unbox = ViewDataBinding.safeUnbox(time40);
            if((dirtyFlags & 0x48L) != 0) {
                if(time40Unbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read time40 ? View.VISIBLE : View.INVISIBLE
                time40Visibility = time40Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read time60
                boolean time60Unbox = ViewDataBinding.safeUnbox(time60);
            if((dirtyFlags & 0x50L) != 0) {
                if(time60Unbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read time60 ? View.VISIBLE : View.INVISIBLE
                time60Visibility = time60Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read time10
                boolean time10Unbox = ViewDataBinding.safeUnbox(time10);
            if((dirtyFlags & 0x60L) != 0) {
                if(time10Unbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read time10 ? View.VISIBLE : View.INVISIBLE
                time10Visibility = time10Unbox ? View.VISIBLE : View.INVISIBLE;
        }
        // Views are written only after every value is computed. Each write uses the same mask as
        // its value, so a row whose bit is clear keeps its current visibility.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setVisibility(time10Visibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setVisibility(time20Visibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setVisibility(time30Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView4.setVisibility(time40Visibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView5.setVisibility(time50Visibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView6.setVisibility(time60Visibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
