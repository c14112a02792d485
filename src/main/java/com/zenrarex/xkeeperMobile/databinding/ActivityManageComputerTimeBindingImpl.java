/*
 * Concrete binding for the PC time-management layout. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings then copies the title into tvTitle, attaches the
 * single click callback to btnOnOff on a full rebind, and rebinds the side menu if its stub has
 * been inflated. Clicks on the button reach the activity's onClickOnOff through the callback
 * created in the constructor.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeManageActivity;

@SuppressWarnings("all")
public class ActivityManageComputerTimeBindingImpl extends ActivityManageComputerTimeBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that no expression writes to are listed here; slots 0, 1 and 2 (root, title
        // and button) are resolved without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.switchOnOff, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.layoutOff, 7);
        sViewsWithIds.put(R.id.view_stub_sidemenu_pc, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public ActivityManageComputerTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, title and button, plus the six views listed by id in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ActivityManageComputerTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (kr.co.hs.uiswitch.HsSwitch) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Resets the tags of the views this binding writes to once their references are captured.
        this.btnOnOff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Lets a binding inflated later from the stub be attached to this one, so executeBindings
        // can drive it.
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        // Id 1 comes back as sourceId on every click; this one listener object serves the button
        // for the binding's whole lifetime.
        mCallback1 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAct(@Nullable PCTimeManageActivity Act) {
        // The activity is read only when a click arrives, so storing it here takes effect for the
        // next click even though nothing in executeBindings tests bit 0x1L.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // rebind sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x6L covers a title change and a full rebind. Example: after setTitle alone the
        // flags are 0x2L; 0x2L & 0x6L is nonzero, so the text is set, while 0x2L & 0x4L is zero,
        // so the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind, such as the one
            // the constructor queues.
            this.btnOnOff.setOnClickListener(mCallback1);
        }
        // getBinding stays null until the stub is inflated, so the side menu is rebound only once
        // it exists.
        if (viewStubSidemenuPc.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }

    /**
     * sourceId is ignored because only one callback, created with id 1, routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // read the activity once so a concurrent change can't null it between check and call
        PCTimeManageActivity Act = mAct;
        boolean actNotNull = (Act) != (null);
        if (actNotNull) {
            Act.onClickOnOff();
        }
    }
    // dirty flag: 0x1L act, 0x2L title, 0x4L all bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
