/*
 * Binds the support screen's layout to a SupportActivity: each of eight buttons gets a click
 * listener, and a tap calls the matching handler on whatever activity is stored at that moment.
 * The constructors gather the views into a fifteen-slot array, hand the fixed views to the parent
 * binding and keep the root and the eight buttons here. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, record pending work: invalidateAll and setAct set them and request a rebind, and
 * executeBindings consumes them. Listeners are attached only when the 0x2 bit is pending, which
 * invalidateAll sets from the constructor, so the first binding pass attaches them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivitySupportBindingImpl extends ActivitySupportBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Slots 9 to 14 of the bindings array are filled from this table, while slots 0 to 8 hold the
     * root layout and the eight buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 9);
        sViewsWithIds.put(2131231412, 10);
        sViewsWithIds.put(2131230884, 11);
        sViewsWithIds.put(2131231253, 12);
        sViewsWithIds.put(2131231014, 13);
        sViewsWithIds.put(2131231026, 14);
    }
    /**
     * Bit 0x1 marks a new Act and bit 0x2 marks a full refresh; invalidateAll in the constructor
     * replaces the -1 starting value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    public final View.OnClickListener mCallback179;
    public final View.OnClickListener mCallback177;
    public final View.OnClickListener mCallback178;
    public final View.OnClickListener mCallback175;
    public final View.OnClickListener mCallback176;
    public final View.OnClickListener mCallback182;
    public final View.OnClickListener mCallback180;
    public final View.OnClickListener mCallback181;

    public ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen is the slot count: indexes 0 to 8 for the root and buttons, plus 9 to 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    public ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false; the casts pass slots 11, 13, 14, 12, 9 and 10 in the
        // order the parent constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (me.relex.circleindicator.CircleIndicator) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // The listeners are created after the views and before invalidateAll, so they exist when
        // the first pass attaches them.
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 5);
        mCallback177 = new OnClickListener(this, 3);
        mCallback178 = new OnClickListener(this, 4);
        mCallback175 = new OnClickListener(this, 1);
        mCallback176 = new OnClickListener(this, 2);
        mCallback182 = new OnClickListener(this, 8);
        mCallback180 = new OnClickListener(this, 6);
        mCallback181 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // reads 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setAct, even though only 0x2 leads
            // to view updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "act" variable
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity) variable);
        }
        else {
            // Any other variable id is left alone and reported with false, so the caller knows
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity Act) {
        // Listeners read mAct only when clicked, so a new activity takes effect on the next tap
        // without the listeners being attached again.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setAct that runs during the view
            // updates sets fresh bits for a later pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches listeners; a setAct on its own leaves the attached
        // listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback175);
            this.mboundView2.setOnClickListener(mCallback176);
            this.mboundView3.setOnClickListener(mCallback177);
            this.mboundView4.setOnClickListener(mCallback178);
            this.mboundView5.setOnClickListener(mCallback179);
            this.mboundView6.setOnClickListener(mCallback180);
            this.mboundView7.setOnClickListener(mCallback181);
            this.mboundView8.setOnClickListener(mCallback182);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mAct is read once into a local, so a concurrent setAct cannot change the target between
        // the null check and the call.
        com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity Act = mAct;
        // localize variables for thread safety
        // Act != null
        boolean AndroidActNull = false;

        AndroidActNull = (Act) != (null);
        // Act != null
        if (AndroidActNull) {


            // Reached only when an activity is set; with a null mAct a tap does nothing. Example:
            // tapping mboundView7 fires mCallback181 with source id 7, so case 7 calls
            // Act.onClickInquiry(). An id outside 1 to 8 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    // Act.onClickCatPurchase()
                    Act.onClickCatPurchase();
                    break;
                }
                case 2: {
                    // Act.onClickCatInstall()
                    Act.onClickCatInstall();
                    break;
                }
                case 3: {
                    // Act.onClickCatPC()
                    Act.onClickCatPC();
                    break;
                }
                case 4: {
                    // Act.onClickCatMobile()
                    Act.onClickCatMobile();
                    break;
                }
                case 5: {
                    // Act.onClickCatInfo()
                    Act.onClickCatInfo();
                    break;
                }
                case 6: {
                    // Act.onClickCatETC()
                    Act.onClickCatETC();
                    break;
                }
                case 7: {
                    // Act.onClickInquiry()
                    Act.onClickInquiry();
                    break;
                }
                case 8: {
                    // Act.onClickInquiryHistory()
                    Act.onClickInquiryHistory();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Act
        flag 1 (0x2L): null
    flag mapping end*/
}
