/*
 * Binds the support category screen to a SupportCategoryActivity: six category buttons get click
 * listeners that call the activity's category handlers, and each button's selected state follows
 * the activity's observable category. executeBindings reads Act.getObsCategory() and registers it
 * as local field 0, so its changes arrive at onFieldChange; it then compares the value with each
 * FAQItem.Category constant to select the matching button and clear the rest. Dirty bits record
 * what changed: 0x1 for the observable's value, 0x2 for a new Act, 0x4 for a full refresh. Any of
 * them recomputes the selection, but only 0x4 attaches listeners.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivitySupportCategoryBindingImpl extends ActivitySupportCategoryBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Slots 7 to 10 are filled from this table; slots 0 to 6 hold the root layout and the six
     * buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 7);
        sViewsWithIds.put(2131231412, 8);
        sViewsWithIds.put(2131231272, 9);
        sViewsWithIds.put(2131231253, 10);
    }
    /**
     * invalidateAll in the constructor overwrites the -1 start with 0x4 alone.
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
    // listeners
    public final View.OnClickListener mCallback279;
    public final View.OnClickListener mCallback277;
    public final View.OnClickListener mCallback275;
    public final View.OnClickListener mCallback278;
    public final View.OnClickListener mCallback276;
    public final View.OnClickListener mCallback274;

    public ActivitySupportCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 6 for the root and buttons, 7 to 10 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ActivitySupportCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for Act.obsCategory, the only observable this
        // binding watches; the casts hand slots 10, 9, 7 and 8 to the parent in its declared
        // order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        setRootTag(root);
        // listeners
        mCallback279 = new OnClickListener(this, 6);
        mCallback277 = new OnClickListener(this, 4);
        mCallback275 = new OnClickListener(this, 2);
        mCallback278 = new OnClickListener(this, 5);
        mCallback276 = new OnClickListener(this, 3);
        mCallback274 = new OnClickListener(this, 1);
        // The listeners exist before this first refresh request, which both attaches them and
        // computes the initial selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 alone is enough for executeBindings to do all of
                // its work, because every branch tests either 0x4 or 0x7.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the "act" variable
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity Act) {
        // Bit 0x2 makes the next pass read getObsCategory from the new activity and move the
        // field-0 registration to its observable; a null Act leaves nothing registered and every
        // button unselected.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                // The object is the ObservableField that executeBindings registered at slot 0.
                return onChangeActObsCategory((androidx.databinding.ObservableField<com.zenrarex.xk.rest.param.FAQItem.Category>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsCategory(androidx.databinding.ObservableField<com.zenrarex.xk.rest.param.FAQItem.Category> ActObsCategory, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change affects this binding, so a rebind is
            // requested; other property ids return false and leave the flags alone.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so an observable change that arrives
            // during the view updates sets 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        // Act is read once, so the whole pass uses one activity even if setAct runs at the same
        // time.
        com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity Act = mAct;
        androidx.databinding.ObservableField<com.zenrarex.xk.rest.param.FAQItem.Category> ActObsCategory = null;
        com.zenrarex.xk.rest.param.FAQItem.Category obsCategory = null;
        // Act.obsCategory.get() == the category of each button
        boolean obsCategoryPurchase = false;
        boolean obsCategoryInstall = false;
        boolean obsCategoryPC = false;
        boolean obsCategoryMobile = false;
        boolean obsCategoryInfo = false;
        boolean obsCategoryETC = false;

        // Any of the three bits triggers the selection recomputation, since the selection depends
        // on both Act and its observable.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Act != null) {
                    // read Act.obsCategory
                    ActObsCategory = Act.getObsCategory();
                }
                // Called even when ActObsCategory is null, so a listener left on the previous
                // activity's observable is dropped.
                updateRegistration(0, ActObsCategory);
                if (ActObsCategory != null) {
                    // With a null Act or a null observable, obsCategory stays null and all six
                    // comparisons below are false.
                    obsCategory = ActObsCategory.get();
                }

                // Enum constants are compared by identity, and at most one of the six can be true.
                // Example: a value of PC sets only obsCategoryPC, so only mboundView3 ends up
                // selected.
                obsCategoryETC = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.ETC;
                obsCategoryMobile = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.Mobile;
                obsCategoryPurchase = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.Purchase;
                obsCategoryInfo = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.Info;
                obsCategoryPC = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.PC;
                obsCategoryInstall = obsCategory == com.zenrarex.xk.rest.param.FAQItem.Category.Install;

                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryETC) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryMobile) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryPurchase) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryInfo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryPC) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(obsCategoryInstall) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Listeners are attached only on a full refresh; they read mAct at click time, so a later
        // setAct needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback274);
            this.mboundView2.setOnClickListener(mCallback275);
            this.mboundView3.setOnClickListener(mCallback276);
            this.mboundView4.setOnClickListener(mCallback277);
            this.mboundView5.setOnClickListener(mCallback278);
            this.mboundView6.setOnClickListener(mCallback279);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every button is written on each pass, so the previously selected button is cleared
            // when the category changes.
            this.mboundView1.setSelected(obsCategoryPurchase);
            this.mboundView2.setSelected(obsCategoryInstall);
            this.mboundView3.setSelected(obsCategoryPC);
            this.mboundView4.setSelected(obsCategoryMobile);
            this.mboundView5.setSelected(obsCategoryInfo);
            this.mboundView6.setSelected(obsCategoryETC);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy makes the null check and the call use the same activity.
        com.zenrarex.xkeeperMobile.ui.select.support.SupportCategoryActivity Act = mAct;
        // localize variables for thread safety
        // Act != null
        boolean AndroidActNull = false;

        AndroidActNull = (Act) != (null);
        // Act != null
        if (AndroidActNull) {


            // Reached only with a non-null activity. Example: tapping mboundView4 fires
            // mCallback277 with id 4 and calls Act.onClickCatMobile(); the selection moves only if
            // that handler changes obsCategory.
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
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Act.obsCategory
        flag 1 (0x2L): Act
        flag 2 (0x4L): null
    flag mapping end*/
}
