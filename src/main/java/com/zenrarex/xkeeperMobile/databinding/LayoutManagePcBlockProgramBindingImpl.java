/*
 * Keeps the block-program layout in step with a PCBlockProgramTab. setFrag, and changes to the
 * tab's obsAppItems list or obsUseBlock field, set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the tab and applies only the view updates those bits call for.
 * obsUseBlock drives both buttons' enabled state, a radio pair and one view's visibility, while
 * the list size shows or hides mboundView7. Five click listeners route back through
 * _internalCallbackOnClick to the tab's methods by source id, and clicks do nothing while no tab
 * is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class LayoutManagePcBlockProgramBindingImpl extends LayoutManagePcBlockProgramBinding implements OnClickListener.Listener {

        /**
         * Views that carry an id but no binding expression. The id is paired with slot 11 of the
         * bindings array, which the constructor casts to the RecyclerView.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(2131231253, 11);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout mboundView0;
        @NonNull
        public final androidx.appcompat.widget.AppCompatButton mboundView10;
        @NonNull
        public final android.widget.LinearLayout mboundView2;
        @NonNull
        public final android.widget.RadioButton mboundView3;
        @NonNull
        public final android.widget.LinearLayout mboundView4;
        @NonNull
        public final android.widget.RadioButton mboundView5;
        @NonNull
        public final android.view.View mboundView6;
        @NonNull
        public final android.widget.LinearLayout mboundView7;
        // listeners
        public final View.OnClickListener mCallback196;
        public final View.OnClickListener mCallback194;
        public final View.OnClickListener mCallback192;
        public final View.OnClickListener mCallback195;
        public final View.OnClickListener mCallback193;
    
        public LayoutManagePcBlockProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the inflated tree and fills a 12-slot array, indexes 0 to 11,
            // which the next constructor reads by index.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        }
        public LayoutManagePcBlockProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 2 is the number of observable slots: slot 0 watches obsAppItems and slot 1
            // watches obsUseBlock, matching updateRegistration and onFieldChange.
            super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
            this.btnDeleteAll.setTag(null);
            this.btnRegist.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView2 = (android.widget.LinearLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.RadioButton) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.LinearLayout) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.RadioButton) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.view.View) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (android.widget.LinearLayout) bindings[7];
            this.mboundView7.setTag(null);
            this.swipeRefreshLayout.setTag(null);
            // setRootTag marks the root view with this binding, so the binding can later be looked
            // up from that view.
            setRootTag(root);
            // listeners
            mCallback196 = new OnClickListener(this, 5);
            mCallback194 = new OnClickListener(this, 3);
            mCallback192 = new OnClickListener(this, 1);
            mCallback195 = new OnClickListener(this, 4);
            mCallback193 = new OnClickListener(this, 2);
            // Queues the first full bind, so the views show the null-tab state until setFrag
            // supplies a tab.
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x8 is set, yet every masked check in executeBindings includes it.
                    // 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc are all non-zero, so a full invalidate
                    // reruns every update block, including listener attachment.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }
    
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts as pending, including bits added by setFrag or by observable
                // changes since the last executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    
        /**
         * Id 19 is the frag variable. Any other id is refused with false, so the caller can tell
         * the variable does not belong to this layout.
         */
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // 19: frag
            if (19 == variableId) {
                setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab Frag) {
            // Bit 0x4 lies inside masks 0xd, 0xe and 0xc. A new tab therefore rereads and
            // re-registers both observables and reruns the swipe setup. Click listeners are not
            // reattached, because they read mFrag at click time.
            this.mFrag = Frag;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot number given to updateRegistration. An unknown slot reports
            // no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeFragObsAppItems((androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.PCProgram>) object, fieldId);
                case 1 :
                    return onChangeFragObsUseBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeFragObsAppItems(androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.PCProgram> FragObsAppItems, int fieldId) {
            // Only the whole-object change id marks the list dirty and returns true, which lets
            // the base class schedule a rebind. Any other field id is ignored.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeFragObsUseBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsUseBlock, int fieldId) {
            // Same rule for obsUseBlock, setting bit 0x2 so that only the 0xe-masked updates
            // rerun.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
    
        @Override
        public void executeBindings() {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.PCProgram> fragObsAppItems = null;
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet = false;
            int androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetViewGONEViewVISIBLE = 0;
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetBoolean0 = false;
            int fragObsAppItemsSize = 0;
            boolean fragObsAppItemsSizeInt0 = false;
            androidx.databinding.ObservableField<java.lang.Boolean> fragObsUseBlock = null;
            java.lang.Boolean fragObsUseBlockGet = null;
            int fragObsAppItemsSizeInt0ViewGONEViewVISIBLE = 0;
            com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab frag = mFrag;
    
            // 0xf covers the four input bits. The branch bits from 0x10 to 0x80 are only ever
            // added inside this block, to the local copy.
            if ((dirtyFlags & 0xfL) != 0) {
    
                    // Runs when the list changed (0x1), the tab changed (0x4) or everything was
                    // invalidated (0x8).
                    if ((dirtyFlags & 0xdL) != 0) {
                            if (frag != null) {
                                // read frag.obsAppItems
                                fragObsAppItems = frag.getObsAppItems();
                            }
                            // Moves the slot-0 listener onto the current list. When the tab or
                            // list is null, no list is watched and any earlier list stops marking
                            // this binding dirty.
                            updateRegistration(0, fragObsAppItems);
    
                            if (fragObsAppItems != null) {
                                // read frag.obsAppItems.size()
                                fragObsAppItemsSize = fragObsAppItems.size();
                            }
                            // A missing tab or list leaves the size at 0. Example: 3 programs give
                            // true and mboundView7 becomes GONE, while 0 programs give false and
                            // mboundView7 is VISIBLE.
                            fragObsAppItemsSizeInt0 = fragObsAppItemsSize > 0;
                        if((dirtyFlags & 0xdL) != 0) {
                            if(fragObsAppItemsSizeInt0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                            // read fragObsAppItemsSizeInt0 ? View.GONE : View.VISIBLE
                            fragObsAppItemsSizeInt0ViewGONEViewVISIBLE = ((fragObsAppItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // Runs when obsUseBlock changed (0x2), the tab changed (0x4) or on a full
                    // invalidate (0x8).
                    if ((dirtyFlags & 0xeL) != 0) {
                            if (frag != null) {
                                // read frag.obsUseBlock
                                fragObsUseBlock = frag.getObsUseBlock();
                            }
                            // Moves the slot-1 listener onto the current field; null drops the
                            // watch on any earlier one.
                            updateRegistration(1, fragObsUseBlock);
    
                            if (fragObsUseBlock != null) {
                                // read frag.obsUseBlock.get()
                                fragObsUseBlockGet = fragObsUseBlock.get();
                            }
                            // safeUnbox turns a null Boolean, from a missing tab, field or value,
                            // into false, so the screen then shows the not-blocking state.
                            androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsUseBlockGet);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                            // read androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet ? View.GONE : View.VISIBLE
                            androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read !androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet
                        androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet);
                    }
            }
            // With block true, both buttons are enabled, mboundView5 is checked, mboundView3 is
            // unchecked and mboundView6 is GONE. With false or null the reverse applies, so
            // exactly one of the two radio buttons is checked after each pass.
            if ((dirtyFlags & 0xeL) != 0) {
    
                this.btnDeleteAll.setEnabled(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet);
                this.btnRegist.setEnabled(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetBoolean0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGet);
                this.mboundView6.setVisibility(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockGetViewGONEViewVISIBLE);
            }
            // Click listeners never change, so they are attached only on a full invalidate (bit
            // 0x8), not when the tab is replaced.
            if ((dirtyFlags & 0x8L) != 0) {
    
                this.btnDeleteAll.setOnClickListener(mCallback194);
                this.btnRegist.setOnClickListener(mCallback195);
                this.mboundView10.setOnClickListener(mCallback196);
                this.mboundView2.setOnClickListener(mCallback192);
                this.mboundView4.setOnClickListener(mCallback193);
            }
            if ((dirtyFlags & 0xdL) != 0) {
    
                // mboundView7 is visible only while the list is empty or absent.
                this.mboundView7.setVisibility(fragObsAppItemsSizeInt0ViewGONEViewVISIBLE);
            }
            // Bits 0x4 or 0x8 set the swipe layout up again each time the tab is replaced, and
            // frag may be null here.
            if ((dirtyFlags & 0xcL) != 0) {
    
                com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
            }
        }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Reads mFrag when the click happens, so a tab set after the listeners were attached
            // still receives clicks. With no tab, the click is dropped.
            com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockProgramTab frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;
    
    
            fragJavaLangObjectNull = (frag) != (null);
            if (fragJavaLangObjectNull) {
                // Source ids 1 (from mboundView2) and 2 (from mboundView4) call onClickBlock with
                // false and true. Id 3 comes from btnDeleteAll, id 4 from btnRegist, and id 5 from
                // mboundView10, which saves.
                switch(sourceId) {
                    case 1: {
    
                        frag.onClickBlock(false);
                        break;
                    }
                    case 2: {
    
                        frag.onClickBlock(true);
                        break;
                    }
                    case 3: {
    
                        frag.onClickDeleteAppAll();
                        break;
                    }
                    case 4: {
    
                        frag.onClickRegistProgram();
                        break;
                    }
                    case 5: {
    
                        frag.onClickSave();
                        break;
                    }
                }
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): frag.obsAppItems
            flag 1 (0x2L): frag.obsUseBlock
            flag 2 (0x4L): frag
            flag 3 (0x8L): null
            flag 4 (0x10L): fragObsAppItems.size() > 0 ? View.GONE : View.VISIBLE
            flag 5 (0x20L): fragObsAppItems.size() > 0 ? View.GONE : View.VISIBLE
            flag 6 (0x40L): fragObsUseBlock.get() ? View.GONE : View.VISIBLE
            flag 7 (0x80L): fragObsUseBlock.get() ? View.GONE : View.VISIBLE
        flag mapping end*/
}
