/*
 * Keeps the block-settings layout in step with a PCBlockSettingsTab. setFrag, and changes to the
 * tab's obsUseIncapacitate and obsUseBlockScreen fields, set bits in mDirtyFlags, and
 * executeBindings later updates only the views those bits cover. obsUseBlockScreen enables
 * editRedirectUrl and checks one of the radio pair mboundView3 and mboundView5. obsUseIncapacitate
 * checks one of mboundView8 and mboundView10. Five row and button clicks reach the tab through
 * _internalCallbackOnClick by source id, and are dropped while no tab is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class LayoutManagePcBlockSettingsBindingImpl extends LayoutManagePcBlockSettingsBinding implements OnClickListener.Listener {

        /**
         * Null, so mapBindings fills the slots with no table of id-only views.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = null;
        }
        // views
        @NonNull
        public final android.widget.LinearLayout mboundView0;
        @NonNull
        public final android.widget.RadioButton mboundView10;
        @NonNull
        public final androidx.appcompat.widget.AppCompatButton mboundView11;
        @NonNull
        public final android.widget.LinearLayout mboundView2;
        @NonNull
        public final android.widget.RadioButton mboundView3;
        @NonNull
        public final android.widget.LinearLayout mboundView4;
        @NonNull
        public final android.widget.RadioButton mboundView5;
        @NonNull
        public final android.widget.LinearLayout mboundView7;
        @NonNull
        public final android.widget.RadioButton mboundView8;
        @NonNull
        public final android.widget.LinearLayout mboundView9;
        // listeners
        public final View.OnClickListener mCallback188;
        public final View.OnClickListener mCallback189;
        public final View.OnClickListener mCallback187;
        public final View.OnClickListener mCallback191;
        public final View.OnClickListener mCallback190;
    
        public LayoutManagePcBlockSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Fills a 12-slot array. Slot 6 is the EditText and slot 1 is the swipe layout, both
            // passed to the parent constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        }
        public LayoutManagePcBlockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // There are 2 observable slots: slot 0 for obsUseIncapacitate and slot 1 for
            // obsUseBlockScreen.
            super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
            this.editRedirectUrl.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView10 = (android.widget.RadioButton) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView2 = (android.widget.LinearLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.RadioButton) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.LinearLayout) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.RadioButton) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView7 = (android.widget.LinearLayout) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView8 = (android.widget.RadioButton) bindings[8];
            this.mboundView8.setTag(null);
            this.mboundView9 = (android.widget.LinearLayout) bindings[9];
            this.mboundView9.setTag(null);
            this.swipeRefreshLayout.setTag(null);
            setRootTag(root);
            // listeners
            mCallback188 = new OnClickListener(this, 2);
            mCallback189 = new OnClickListener(this, 3);
            mCallback187 = new OnClickListener(this, 1);
            mCallback191 = new OnClickListener(this, 5);
            mCallback190 = new OnClickListener(this, 4);
            // Requests the first full bind, so the null-tab state is shown until setFrag supplies
            // a tab.
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 belongs to each of the masks 0xd, 0xe and 0xc, so this single bit reruns
                    // every update block, including listener attachment.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }
    
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means a pass is still owed, whether from invalidation, setFrag or an
                // observable change.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    
        /**
         * Accepts only id 19, the frag variable. It reports false for any other id without
         * changing state.
         */
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // 19: frag
            if (19 == variableId) {
                setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab Frag) {
            // Bit 0x4 falls inside 0xd, 0xe and 0xc, so both observables are reread and
            // re-registered and the swipe layout is set up again. Click listeners are not
            // reattached, because they read mFrag when clicked.
            this.mFrag = Frag;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot numbers match updateRegistration: slot 0 marks bit 0x1 and slot 1 marks bit
            // 0x2. Other slots report no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeFragObsUseIncapacitate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 1 :
                    return onChangeFragObsUseBlockScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeFragObsUseIncapacitate(androidx.databinding.ObservableField<java.lang.Boolean> FragObsUseIncapacitate, int fieldId) {
            // Only the whole-object change id marks the field dirty and returns true, so a rebind
            // is scheduled. Other ids are ignored.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeFragObsUseBlockScreen(androidx.databinding.ObservableField<java.lang.Boolean> FragObsUseBlockScreen, int fieldId) {
            // Same rule for obsUseBlockScreen, marking bit 0x2 so that only the 0xe-masked updates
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
            long dirtyFlags = 0;
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // new bits for a further pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet = false;
            java.lang.Boolean fragObsUseIncapacitateDotGet = null;
            java.lang.Boolean fragObsUseBlockScreenDotGet = null;
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGetBoolean0 = false;
            androidx.databinding.ObservableField<java.lang.Boolean> fragObsUseBlockScreen = null;
            androidx.databinding.ObservableField<java.lang.Boolean> fragObsUseIncapacitate = null;
            com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab frag = mFrag;
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGet = false;
            boolean androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGetBoolean0 = false;
    
            if ((dirtyFlags & 0xfL) != 0) {
    
                    // Runs on 0xd: obsUseIncapacitate changed, the tab changed, or a full
                    // invalidate.
                    if ((dirtyFlags & 0xdL) != 0) {
                            if (frag != null) {
                                // read frag.obsUseIncapacitate
                                fragObsUseIncapacitate = frag.getObsUseIncapacitate();
                            }
                            // Moves slot 0's listener to the current field. Null drops the watch
                            // on any earlier field.
                            updateRegistration(0, fragObsUseIncapacitate);
    
                            // A null tab, field or value unboxes to false, which leaves
                            // mboundView8 checked and mboundView10 unchecked.
                            if (fragObsUseIncapacitate != null) {
                                // read frag.obsUseIncapacitate.get()
                                fragObsUseIncapacitateDotGet = fragObsUseIncapacitate.get();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseIncapacitate.get())
                        androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsUseIncapacitateDotGet);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseIncapacitate.get())
                        androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGet);
                    }
                    // Runs on 0xe: obsUseBlockScreen changed, the tab changed, or a full
                    // invalidate.
                    if ((dirtyFlags & 0xeL) != 0) {
                            if (frag != null) {
                                // read frag.obsUseBlockScreen
                                fragObsUseBlockScreen = frag.getObsUseBlockScreen();
                            }
                            // Moves slot 1's listener to the current field, or drops it when the
                            // field is null.
                            updateRegistration(1, fragObsUseBlockScreen);
    
                            if (fragObsUseBlockScreen != null) {
                                // read frag.obsUseBlockScreen.get()
                                fragObsUseBlockScreenDotGet = fragObsUseBlockScreen.get();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseBlockScreen.get())
                        androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsUseBlockScreenDotGet);
                        // Records the chosen branch in the local copy, 0x20 for true and 0x10 for
                        // false. The later blocks test only the low four bits.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseBlockScreen.get())
                        androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet);
                    }
            }
            // With obsUseBlockScreen true, editRedirectUrl is enabled, mboundView5 is checked and
            // mboundView3 is unchecked. False or null disables the field and checks mboundView3,
            // so exactly one of the pair is checked.
            if ((dirtyFlags & 0xeL) != 0) {
    
                this.editRedirectUrl.setEnabled(androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGetBoolean0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxFragObsUseBlockScreenGet);
            }
            // mboundView10 is checked when obsUseIncapacitate is true, and mboundView8 when it is
            // false or null.
            if ((dirtyFlags & 0xdL) != 0) {
    
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidDatabindingViewDataBindingSafeUnboxFragObsUseIncapacitateGetBoolean0);
            }
            // Listeners are fixed objects, so they are attached only on a full invalidate, not on
            // a tab change.
            if ((dirtyFlags & 0x8L) != 0) {
    
                this.mboundView11.setOnClickListener(mCallback191);
                this.mboundView2.setOnClickListener(mCallback187);
                this.mboundView4.setOnClickListener(mCallback188);
                this.mboundView7.setOnClickListener(mCallback189);
                this.mboundView9.setOnClickListener(mCallback190);
            }
            // Bits 0x4 or 0x8 initialise the swipe layout again for each new tab, including a null
            // one.
            if ((dirtyFlags & 0xcL) != 0) {
    
                com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
            }
        }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // frag != null
            boolean fragJavaLangObjectNull = false;
            // mFrag is read at click time, so a tab set later still receives clicks. With no tab,
            // the click is ignored.
            com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSettingsTab frag = mFrag;
    
    
            fragJavaLangObjectNull = (frag) != (null);
            if (fragJavaLangObjectNull) {
                // Ids 1 (from mboundView2) and 2 (from mboundView4) call
                // onClickUseCustomBlockScreen with false and true. Ids 3 (from mboundView7) and 4
                // (from mboundView9) call onClickIncapacitate with false and true. Id 5, from
                // mboundView11, calls onClickSave.
                switch(sourceId) {
                    case 1: {
    
                        frag.onClickUseCustomBlockScreen(false);
                        break;
                    }
                    case 2: {
    
                        frag.onClickUseCustomBlockScreen(true);
                        break;
                    }
                    case 3: {
    
                        frag.onClickIncapacitate(false);
                        break;
                    }
                    case 4: {
    
                        frag.onClickIncapacitate(true);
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
            flag 0 (0x1L): frag.obsUseIncapacitate
            flag 1 (0x2L): frag.obsUseBlockScreen
            flag 2 (0x4L): frag
            flag 3 (0x8L): null
            flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseBlockScreen.get())
            flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(frag.obsUseBlockScreen.get())
        flag mapping end*/
}
