/*
 * Shows an inquiry's date, question and answer from an InquiryDetailActivity in three text views,
 * with the answer parsed as HTML first. Assigning act, or changing one of its three observable
 * strings, sets a bit in mDirtyFlags and requests a rebind. executeBindings swaps the flags out
 * under the lock, reads only the observables whose masks are hit and writes only the matching
 * views. Bit 0x10, from invalidateAll, forces every view to refresh.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ActivityInquiryDetailBindingImpl extends ActivityInquiryDetailBinding  {

    /**
     * Only the toolbar and the title need id lookups, at slots 4 and 5; slots 0 to 3 hold the root
     * and the three text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityInquiryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ActivityInquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass can write them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so this single bit refreshes
                // all three texts.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the "act" variable
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.support.InquiryDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.support.InquiryDetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x8 appears in all three text masks, so changing the activity re-reads question,
            // date and answer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateRegistration: 0 question, 1 date, 2 answer.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActObsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActObsAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsQuestion(androidx.databinding.ObservableField<java.lang.String> ActObsQuestion, int fieldId) {
        // Any fieldId other than 0 returns false without touching the flags; the date and answer
        // handlers below behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsDate(androidx.databinding.ObservableField<java.lang.String> ActObsDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsAnswer(androidx.databinding.ObservableField<java.lang.String> ActObsAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a change that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actObsQuestionGet = null;
        com.zenrarex.xkeeperMobile.ui.select.support.InquiryDetailActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> actObsDate = null;
        androidx.databinding.ObservableField<java.lang.String> actObsQuestion = null;
        java.lang.String actObsDateGet = null;
        java.lang.CharSequence actObsAnswerGetAsHtml = null;
        java.lang.String actObsAnswerGet = null;
        androidx.databinding.ObservableField<java.lang.String> actObsAnswer = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers full rebind, act and question. Example: flags 0x4 from an answer change
            // give 0x4 & 0x19 = 0 and 0x4 & 0x1a = 0, so only the answer block below runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read act.obsQuestion
                    actObsQuestion = (act != null) ? act.getObsQuestion() : null;
                    // Points local field 0 at the current question observable, or at null when act
                    // is null, so later changes arrive as case 0 in onFieldChange.
                    updateRegistration(0, actObsQuestion);
                if (actObsQuestion != null) {
                    // read act.obsQuestion.get()
                    actObsQuestionGet = actObsQuestion.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read act.obsDate
                    actObsDate = (act != null) ? act.getObsDate() : null;
                    updateRegistration(1, actObsDate);
                if (actObsDate != null) {
                    // read act.obsDate.get()
                    actObsDateGet = actObsDate.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read act.obsAnswer
                    actObsAnswer = (act != null) ? act.getObsAnswer() : null;
                    updateRegistration(2, actObsAnswer);
                // A null act or field leaves actObsAnswerGet null, and it is then not parsed as HTML.
                if (actObsAnswer != null) {
                    // read act.obsAnswer.get()
                    actObsAnswerGet = actObsAnswer.get();
                }

                // read act.obsAnswer.get() as Html
                actObsAnswerGetAsHtml = (actObsAnswerGet != null) ? android.text.Html.fromHtml(actObsAnswerGet) : null;
            }
        }
        // Date goes to mboundView1 and question to mboundView2, so the view order differs from the
        // flag order.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actObsDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actObsQuestionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null answer clears the view rather than leaving the previous text in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actObsAnswerGetAsHtml);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.obsQuestion
        flag 1 (0x2L): act.obsDate
        flag 2 (0x4L): act.obsAnswer
        flag 3 (0x8L): act
        flag 4 (0x10L): null
    flag mapping end*/
}
