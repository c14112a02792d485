package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.indicator, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback362;
    @Nullable
    public final android.view.View.OnClickListener mCallback363;
    @Nullable
    public final android.view.View.OnClickListener mCallback364;
    @Nullable
    public final android.view.View.OnClickListener mCallback365;
    @Nullable
    public final android.view.View.OnClickListener mCallback366;
    @Nullable
    public final android.view.View.OnClickListener mCallback367;
    @Nullable
    public final android.view.View.OnClickListener mCallback368;
    @Nullable
    public final android.view.View.OnClickListener mCallback369;
    @Nullable
    public final android.view.View.OnClickListener mCallback370;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[12]
            , (com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback362 = new OnClickListener(this, 1);
        mCallback363 = new OnClickListener(this, 2);
        mCallback364 = new OnClickListener(this, 3);
        mCallback365 = new OnClickListener(this, 4);
        mCallback366 = new OnClickListener(this, 5);
        mCallback367 = new OnClickListener(this, 6);
        mCallback368 = new OnClickListener(this, 7);
        mCallback369 = new OnClickListener(this, 8);
        mCallback370 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.HelpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.HelpActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback362);
            this.mboundView2.setOnClickListener(mCallback363);
            this.mboundView3.setOnClickListener(mCallback364);
            this.mboundView4.setOnClickListener(mCallback365);
            this.mboundView5.setOnClickListener(mCallback366);
            this.mboundView6.setOnClickListener(mCallback367);
            this.mboundView7.setOnClickListener(mCallback368);
            this.mboundView8.setOnClickListener(mCallback369);
            this.mboundView9.setOnClickListener(mCallback370);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickFAQ();
                }
                break;
            }
            case 2: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickNotice();
                }
                break;
            }
            case 3: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickQNA();
                }
                break;
            }
            case 4: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickCenter();
                }
                break;
            }
            case 5: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickKakaoTalk();
                }
                break;
            }
            case 6: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickLine();
                }
                break;
            }
            case 7: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickFacebook();
                }
                break;
            }
            case 8: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickInstagram();
                }
                break;
            }
            case 9: {
                com.zenrarex.xkeeperMobile.ui.select.HelpActivity act = mAct;
                if (act != null) {
                    act.onClickBand();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
