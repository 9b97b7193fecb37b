/*
 * Handles phone login in two steps through LoginRepository: first it requests a verification code,
 * then it logs in with it. Each step has its own lazily created LiveData fed by postValue. A null
 * value means the repository reported failure, and the failure message is not passed on to
 * observers.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.phone_loginbean;
import com.telrolin.nock.bean.verificationcodebean;

import app.net.ResultCallback;
import app.repository.LoginRepository;

public class LoginActivityViewModel extends ViewModel {

    private MutableLiveData<verificationcodebean> verificationCode;
    private MutableLiveData<phone_loginbean> loginResult;


    /**
     * copy_text, phone and code pass to the repository untouched. The posted phone_loginbean is
     * whatever the repository returns.
     */
    public void login(String copy_text, String phone, String code) {
        if (loginResult == null) {
            loginResult = new MutableLiveData<>();
        }
        LoginRepository.getInstance().login(copy_text, phone, code, new ResultCallback<phone_loginbean>() {
            @Override
            public void onSuccess(phone_loginbean phoneLoginbean) {
                loginResult.postValue(phoneLoginbean);
            }

            @Override
            public void onFailed(String msg) {
                loginResult.postValue(null);
            }
        });
    }

    public MutableLiveData<verificationcodebean> getVerificationCode() {
        if (verificationCode == null) {
            verificationCode = new MutableLiveData<>();
        }
        return verificationCode;
    }

    /**
     * Each request reuses the same stream, so asking for a code again overwrites the earlier
     * result for observers.
     */
    public void requestVerificationCode(String phone) {
        if (verificationCode == null) {
            verificationCode = new MutableLiveData<>();
        }
        LoginRepository.getInstance().sendVerificationCode(phone, new ResultCallback<verificationcodebean>() {
            @Override
            public void onSuccess(verificationcodebean verificationcodebeans) {
                verificationCode.postValue(verificationcodebeans);
            }

            @Override
            public void onFailed(String msg) {
                verificationCode.postValue(null);
            }
        });
    }

    /**
     * Creates the stream if needed, so a screen can observe the login result before calling login.
     */
    public MutableLiveData<phone_loginbean> getLoginResult() {
        if (loginResult == null) {
            loginResult = new MutableLiveData<>();
        }
        return loginResult;
    }

}
