/*
 * Holds the sign-up form inputs and terms-agreement checkboxes as LiveData and keeps related
 * checkboxes consistent through observers registered in init. The male and female flags exclude
 * each other. Setting "agree all" to true sets every individual agreement to true, and clearing
 * any individual agreement clears "agree all". The observers use observeForever because they have
 * no lifecycle owner, so onCleared must remove each one.
 */
package com.zenrarex.xkeeperMobile.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.zenrarex.xkeeperMobile.VM

class SignUpVM(application: Application) : VM(application) {

    //사용자입력값
    val _id = MutableLiveData<String?>()
    val _password = MutableLiveData<String?>()
    val _passwordConfirm = MutableLiveData<String?>()
    val _name = MutableLiveData<String?>()
    val _birth = MutableLiveData<String?>()
    val _phoneNumber = MutableLiveData<String?>()
    val _email = MutableLiveData<String?>()
    val _isMale = MutableLiveData<Boolean?>()
    /**
     * When male turns true, female is set false. A false or null value changes nothing, so both
     * flags can be false at the same time.
     */
    private val observerIsMale: Observer<Boolean?> = Observer<Boolean?> {
        if(it==true) _isFemale.value=false
    }
    val _isFemale = MutableLiveData<Boolean?>()
    private val observerIsFemale: Observer<Boolean?> = Observer<Boolean?>{
        if(it==true) _isMale.value=false
    }
    //약관동의 관련
    val _isUpperThenKids = MutableLiveData<Boolean?>()
    val _isAgreeTerms = MutableLiveData<Boolean?>()
    val _isAgreePrivacy = MutableLiveData<Boolean?>()
    val _isAgreeLocation = MutableLiveData<Boolean?>()
    val _isAgreeNotice = MutableLiveData<Boolean?>()
    val _isAgreeEvent = MutableLiveData<Boolean?>()
    val _isAgreePush = MutableLiveData<Boolean?>()
    val _isAgreeAll = MutableLiveData<Boolean?>()
    /**
     * Only a true value spreads to the items, so unchecking "agree all" leaves every item as it
     * was. Each item set here fires observeAgree with true, which does nothing, so no feedback
     * loop follows.
     */
    private val observeAgreeAll: Observer<Boolean?> = Observer<Boolean?>{
        //전체동의가 선택되면 개별 항목을 모두 동의로 설정합니다
        if(it==true){
            _isUpperThenKids.value=it
            _isAgreeTerms.value=it
            _isAgreePrivacy.value=it
            _isAgreeLocation.value=it
            _isAgreeNotice.value=it
            _isAgreeEvent.value=it
            _isAgreePush.value=it
        }

    }
    /**
     * One instance is shared by all seven items. An item turning false sets agree-all to false,
     * which observeAgreeAll ignores, so the chain stops there.
     */
    private val observeAgree: Observer<Boolean?> = Observer<Boolean?>{
        //개별 약관동의가 해제될때만 전체동의를 해제합니다
        if(it==false) _isAgreeAll.value=it
    }
    //state
    val _progressing  = MutableLiveData(false)
    val progressing : LiveData<Boolean> get()= _progressing


    init {
        _isMale.observeForever(observerIsMale);_isFemale.observeForever(observerIsFemale); _isAgreeAll.observeForever(observeAgreeAll);
        _isUpperThenKids.observeForever(observeAgree);_isAgreeTerms.observeForever(observeAgree); _isAgreePrivacy.observeForever(observeAgree)
        _isAgreeLocation.observeForever(observeAgree); _isAgreeNotice.observeForever(observeAgree); _isAgreeEvent.observeForever(observeAgree)
        _isAgreePush.observeForever(observeAgree);
    }

    /**
     * Without these removals, the forever-observers would keep firing after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        _isMale.removeObserver(observerIsMale);_isFemale.removeObserver(observerIsFemale);_isAgreeAll.removeObserver(observeAgreeAll);
        _isUpperThenKids.removeObserver(observeAgree);_isAgreeTerms.removeObserver(observeAgree);_isAgreePrivacy.removeObserver(observeAgree);
        _isAgreeLocation.removeObserver(observeAgree);_isAgreeNotice.removeObserver(observeAgree);_isAgreeEvent.removeObserver(observeAgree);
        _isAgreePush.removeObserver(observeAgree);
    }


}
