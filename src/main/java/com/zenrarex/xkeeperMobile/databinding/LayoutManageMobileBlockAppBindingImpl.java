/*
 * Binds a layout of radio rows, checkboxes, buttons, a list and a swipe-refresh container to the
 * MobileBlockAppTab held in mFrag, and redraws only the parts whose inputs changed. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock. It then reads the fragment's three ObservableField<Boolean>
 * values and its appItems LiveData and pushes checked, enabled and visibility states into the
 * views. Clicks on seven views arrive through OnClickListener objects that each carry an id, and
 * _internalCallbackOnClick turns that id into a call on the fragment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xk.rest.param.MobileApp;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockAppTab;

import java.util.ArrayList;

public class LayoutManageMobileBlockAppBindingImpl extends LayoutManageMobileBlockAppBinding implements OnClickListener.Listener {

    /**
     * Maps one view id to slot 15 of the array that mapBindings fills; the constructor reads that
     * slot as the RecyclerView it passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231253, 15);
    }
    // listeners
    public final View.OnClickListener mCallback227;
    /**
     * Together with mCallback227 above, each of these seven listeners gets a source id from 1 to 7
     * in the constructor (mCallback224 is 1, mCallback230 is 7), and that id, not the field name,
     * picks the branch in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback225;
    public final View.OnClickListener mCallback229;
    public final View.OnClickListener mCallback228;
    public final View.OnClickListener mCallback226;
    public final View.OnClickListener mCallback224;
    public final View.OnClickListener mCallback230;
    // views
    public final LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array, e.g. mboundView10
     * comes from bindings[10].
     */
    public final View mboundView10;
    public final LinearLayout mboundView11;
    public final AppCompatButton mboundView14;
    public final LinearLayout mboundView2;
    public final RadioButton mboundView3;
    public final LinearLayout mboundView4;
    public final RadioButton mboundView5;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView8;
    public final CheckBox mboundView9;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutManageMobileBlockAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 16-slot bindings array from the root view and the id table, then hands it to
        // the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public LayoutManageMobileBlockAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views at slots 12, 13, 7, 15 and 1 to the base class; 4 is the count of
        // observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (CheckBox) bindings[7]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been captured in its field.
        this.btnDeleteAll.setTag(null);
        this.btnRegist.setTag(null);
        this.cbBlockAdult.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback227 = new OnClickListener(this, 4);
        mCallback225 = new OnClickListener(this, 2);
        mCallback229 = new OnClickListener(this, 6);
        mCallback228 = new OnClickListener(this, 5);
        mCallback226 = new OnClickListener(this, 3);
        mCallback224 = new OnClickListener(this, 1);
        mCallback230 = new OnClickListener(this, 7);
        // Runs after the listeners are built, because the full pass it schedules (bit 0x20) is
        // what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 0x20 alone; every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20) contains it, so one pass
                // reads every value and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id handled by this binding; any other id changes nothing and returns
        // false.
        if (19 == variableId) {
            setFrag((MobileBlockAppTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(MobileBlockAppTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new fragment re-reads all
            // four values and re-initialises the swipe layout, but the click listeners (0x20) are
            // not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 block-regist flag, 1 block-adult flag, 2 use-block flag, 3 app list;
        // other ids return false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsIsBlockRegist((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsIsBlockAdult((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFragObsUseBlock((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFragAppItems((MutableLiveData<ArrayList<MobileApp>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsIsBlockRegist(ObservableField<Boolean> FragObsIsBlockRegist, int fieldId) {
        // Only fieldId 0 marks this value dirty; bit 0x1 is tested through mask 0x31, which
        // updates the checked state of mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsBlockAdult(ObservableField<Boolean> FragObsIsBlockAdult, int fieldId) {
        // Bit 0x2 is tested through mask 0x32, which updates the checked state of cbBlockAdult.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsUseBlock(ObservableField<Boolean> FragObsUseBlock, int fieldId) {
        // Bit 0x4 is tested through mask 0x34, which drives the enabled states, the visibility of
        // mboundView10 and both radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragAppItems(MutableLiveData<ArrayList<MobileApp>> FragAppItems, int fieldId) {
        // Bit 0x8 is tested through mask 0x38, which recomputes the visibility of mboundView11
        // from the list size.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // the rest of this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileBlockAppTab Frag = mFrag;
        ObservableField<Boolean> FragObsIsBlockRegist = null;
        Boolean FragObsIsBlockRegistGet = null;
        boolean FragObsIsBlockRegistGetBoolean = false;
        ObservableField<Boolean> FragObsIsBlockAdult = null;
        Boolean FragObsIsBlockAdultGet = null;
        boolean FragObsIsBlockAdultGetBoolean = false;
        ObservableField<Boolean> FragObsUseBlock = null;
        Boolean FragObsUseBlockGet = null;
        boolean FragObsUseBlockGetBoolean = false;
        boolean FragObsUseBlockGetBooleanNot = false;
        int FragObsUseBlockViewGONEViewVISIBLE = 0;
        LiveData<ArrayList<MobileApp>> FragAppItems = null;
        ArrayList<MobileApp> fragAppItemsValue = null;
        int fragAppItemsValueSize = 0;
        boolean fragAppItemsValueSizeInt0 = false;
        int fragAppItemsVisibility = 0;

        // 0x3f is the union of all input bits and the full-pass bit; if none is set every read is
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (Frag != null) {
                    // read Frag.obsIsBlockRegist
                    FragObsIsBlockRegist = Frag.getObsIsBlockRegist();
                }
                // Points slot 0 at the field the fragment holds now, so later changes reach
                // onFieldChange; with a null fragment null is passed and safeUnbox below yields
                // false.
                updateRegistration(0, FragObsIsBlockRegist);

                if (FragObsIsBlockRegist != null) {
                    // read Frag.obsIsBlockRegist.get()
                    FragObsIsBlockRegistGet = FragObsIsBlockRegist.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Frag.obsIsBlockRegist.get())
                FragObsIsBlockRegistGetBoolean = ViewDataBinding.safeUnbox(FragObsIsBlockRegistGet);
            }
            // Same steps for the block-adult flag under slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                if (Frag != null) {
                    // read Frag.obsIsBlockAdult
                    FragObsIsBlockAdult = Frag.getObsIsBlockAdult();
                }
                updateRegistration(1, FragObsIsBlockAdult);

                if (FragObsIsBlockAdult != null) {
                    // read Frag.obsIsBlockAdult.get()
                    FragObsIsBlockAdultGet = FragObsIsBlockAdult.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Frag.obsIsBlockAdult.get())
                FragObsIsBlockAdultGetBoolean = ViewDataBinding.safeUnbox(FragObsIsBlockAdultGet);
            }
            // Example: obsUseBlock holding true makes mboundView10 GONE, checks mboundView5,
            // unchecks mboundView3 and enables the buttons and checkboxes; null or false gives the
            // reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                if (Frag != null) {
                    // read Frag.obsUseBlock
                    FragObsUseBlock = Frag.getObsUseBlock();
                }
                updateRegistration(2, FragObsUseBlock);

                if (FragObsUseBlock != null) {
                    // read Frag.obsUseBlock.get()
                    FragObsUseBlockGet = FragObsUseBlock.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Frag.obsUseBlock.get())
                FragObsUseBlockGetBoolean = ViewDataBinding.safeUnbox(FragObsUseBlockGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(FragObsUseBlockGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(Frag.obsUseBlock.get()) ? View.GONE : View.VISIBLE
                FragObsUseBlockViewGONEViewVISIBLE = ((FragObsUseBlockGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(Frag.obsUseBlock.get()))
                FragObsUseBlockGetBooleanNot = ViewDataBinding.safeUnbox(!FragObsUseBlockGetBoolean);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (Frag != null) {
                    // read Frag.appItems
                    FragAppItems = Frag.getAppItems();
                }
                // Observes the current appItems LiveData under slot 3 so that changes to its value
                // reach onChangeFragAppItems.
                updateLiveDataRegistration(3, FragAppItems);

                if (FragAppItems != null) {
                    // read Frag.appItems.getValue()
                    fragAppItemsValue = FragAppItems.getValue();
                }

                // A null LiveData or null list leaves the size at 0.
                if (fragAppItemsValue != null) {
                    // read Frag.appItems.getValue().size()
                    fragAppItemsValueSize = fragAppItemsValue.size();
                }

                // read (Frag.appItems.getValue().size()) > 0
                fragAppItemsValueSizeInt0 = (fragAppItemsValueSize) > (0);
                // Example: a list of 3 apps gives 3 > 0, so mboundView11 is GONE; an empty or
                // missing list shows mboundView11.
                if((dirtyFlags & 0x38L) != 0) {
                    if(fragAppItemsValueSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read (Frag.appItems.getValue().size()) > 0 ? View.GONE : View.VISIBLE
                fragAppItemsVisibility = ((fragAppItemsValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both radio buttons come from one boolean and its negation, so exactly one of mboundView3
        // and mboundView5 is checked.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDeleteAll.setEnabled(FragObsUseBlockGetBoolean);
            this.btnRegist.setEnabled(FragObsUseBlockGetBoolean);
            this.cbBlockAdult.setEnabled(FragObsUseBlockGetBoolean);
            this.mboundView10.setVisibility(FragObsUseBlockViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, FragObsUseBlockGetBooleanNot);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, FragObsUseBlockGetBoolean);
            this.mboundView9.setEnabled(FragObsUseBlockGetBoolean);
        }
        // Listeners are attached only on a full pass, as the listener fields are final and do not
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDeleteAll.setOnClickListener(mCallback228);
            this.btnRegist.setOnClickListener(mCallback229);
            this.mboundView14.setOnClickListener(mCallback230);
            this.mboundView2.setOnClickListener(mCallback224);
            this.mboundView4.setOnClickListener(mCallback225);
            this.mboundView6.setOnClickListener(mCallback226);
            this.mboundView8.setOnClickListener(mCallback227);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbBlockAdult, FragObsIsBlockAdultGetBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView11.setVisibility((fragAppItemsVisibility));
        }
        // mboundView9 shows obsIsBlockRegist, while cbBlockAdult above shows obsIsBlockAdult.
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView9, FragObsIsBlockRegistGetBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the fragment is set or on a full pass; with no fragment, null is passed.
            BindingAdapter.initWith(this.swipeRefreshLayout, Frag);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Clicks trace as mboundView2 to 1, onClickBlock(false); mboundView4 to 2,
        // onClickBlock(true); mboundView6 to 3; mboundView8 to 4; btnDeleteAll to 5; btnRegist to
        // 6; mboundView14 to 7. Each branch copies mFrag into a local so the null check and the
        // call use the same object, and a click with no fragment does nothing.
        switch(sourceId) {
            case 1: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickBlock(false);
                }
                break;
            }
            case 2: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickBlock(true);
                }
                break;
            }
            case 3: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickBlockAdult();
                }
                break;
            }
            case 4: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickBlockRegist();
                }
                break;
            }
            case 5: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickDeleteAppAll();
                }
                break;
            }
            case 6: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickRegistApp();
                }
                break;
            }
            case 7: {
                MobileBlockAppTab Frag = mFrag;
                if (Frag != null) {
                    Frag.onClickSave();
                }
                break;
            }
        }
    }
}
