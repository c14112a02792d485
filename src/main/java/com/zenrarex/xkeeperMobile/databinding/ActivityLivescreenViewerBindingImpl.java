/*
 * Implements the viewer binding: the constructor maps seven views, creates two click callbacks and
 * marks everything dirty. Setting the activity or the title ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then reads the activity's obsCurrentImageTitle, registers it
 * as observable slot 0 so that later changes trigger onFieldChange, and writes its value into the
 * date text. The two buttons forward clicks to the activity's onClickPrev and onClickNext through
 * _internalCallbackOnClick.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenViewerActivity;
import com.zenrarex.xkeeperMobile.ui.widget.PhotoViewPager;

public class ActivityLivescreenViewerBindingImpl extends ActivityLivescreenViewerBinding implements OnClickListener.Listener {

    /**
     * Only two views are found by id, at slots 5 and 6. Slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231374, 5);
        sViewsWithIds.put(2131231456, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback100;
    /**
     * Each callback carries a source id, 1 or 2, that _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback101;

    public ActivityLivescreenViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ActivityLivescreenViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the activity's ObservableField title.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (Toolbar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (PhotoViewPager) bindings[6]
            );
        this.ibtnLiveScreenNext.setTag(null);
        this.ibtnLiveScreenPrev.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveScreenDetailDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // The callbacks are built before invalidateAll, so the first pass attaches non-null
        // listeners.
        mCallback101 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, including the bare 0x8 test, which is
                // the only pass that attaches the click listeners.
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
        if (1 == variableId) {
            setAct((PCLiveScreenViewerActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(PCLiveScreenViewerActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 reaches the 0xb mask, so a new activity makes the pass re-read its date
            // field and re-register slot 0. The listeners are not reattached, since they read mAct
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActObsCurrentImageTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsCurrentImageTitle(ObservableField<java.lang.String> ActObsCurrentImageTitle, int fieldId) {
        // Field id 0 means the whole field changed, which is what ObservableField.set reports.
        // Returning true asks for a rebind that refreshes the date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PCLiveScreenViewerActivity act = mAct;
        java.lang.String title = mTitle;
        java.lang.String androidxDatabindingObservableFieldGetActObsCurrentImageTitle = null;
        ObservableField<java.lang.String> actObsCurrentImageTitle = null;

        // 0xb is the activity, its observable field or invalidate-all. For example, after only
        // setTitle, dirtyFlags is 0x4, which skips this block and matches only the 0xc test.
        if ((dirtyFlags & 0xbL) != 0) {

                if (act != null) {
                    // read act.obsCurrentImageTitle
                    actObsCurrentImageTitle = act.getObsCurrentImageTitle();
                }
            // A null activity registers null, which drops any observer on a previous activity's
            // field.
            updateRegistration(0, actObsCurrentImageTitle);

                if (actObsCurrentImageTitle != null) {
                    // read act.obsCurrentImageTitle.get()
                    androidxDatabindingObservableFieldGetActObsCurrentImageTitle = actObsCurrentImageTitle.get();
                }
        }
        // Listeners are attached only on a full invalidate. They need no refresh because each
        // click reads mAct afresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ibtnLiveScreenNext.setOnClickListener(mCallback101);
            this.ibtnLiveScreenPrev.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null activity or field leaves the date text null.
            TextViewBindingAdapter.setText(this.tvLiveScreenDetailDate, androidxDatabindingObservableFieldGetActObsCurrentImageTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    // source 1 is the previous button, source 2 the next button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PCLiveScreenViewerActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                // Clicks that arrive before setAct, or after it has been set to null, are ignored.
                if (actJavaLangObjectNull) {
                    act.onClickPrev();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PCLiveScreenViewerActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickNext();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): act.obsCurrentImageTitle
        flag 1 (0x2L): act
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
