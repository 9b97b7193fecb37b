/*
 * Backs the profile-editing screen with two LiveData streams: one filled from
 * ProfileRepository.getMyProfile and one receiving the result of ProfileRepository.updateProfile.
 * Each stream is created on first need and fed from the repository callback through postValue. A
 * failure posts null, so observers must treat null as an error.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.MyProfileBean;

import app.net.ResultCallback;
import app.repository.ProfileRepository;

public class EditUserInfoActivityViewModel extends ViewModel {

    private MutableLiveData<MyProfileBean> profile;
    private MutableLiveData<MyProfileBean> profileUpdate;

    public MutableLiveData<MyProfileBean> getProfileUpdate() {
        if (profileUpdate == null) {
            profileUpdate = new MutableLiveData<>();
        }
        return profileUpdate;
    }

    /**
     * Repeat calls keep the same LiveData, so observers stay attached, and each call starts a new
     * fetch whose result replaces the last one.
     */
    public void loadProfile() {
        if (profile == null) {
            profile = new MutableLiveData<>();
        }
        ProfileRepository.getInstance().getMyProfile(new ResultCallback<MyProfileBean>() {
            @Override
            public void onSuccess(MyProfileBean myProfileBean) {
                profile.postValue(myProfileBean);
            }

            @Override
            public void onFailed(String msg) {
                profile.postValue(null);
            }
        });
    }

    /**
     * Returns null until loadProfile has run once, so call loadProfile before observing.
     */
    public MutableLiveData<MyProfileBean> getProfile() {
        return profile;
    }

    /**
     * All five values go to the repository unchanged. The posted profile is the bean the
     * repository returns, not one built from these arguments.
     */
    public void updateProfile(String name,
                              String sex,
                              String birthday,
                              String des,
                              String path) {
        if (profileUpdate == null) {
            profileUpdate = new MutableLiveData<>();
        }
        ProfileRepository.getInstance().updateProfile(name, sex, birthday, des, path, new ResultCallback<MyProfileBean>() {
            @Override
            public void onSuccess(MyProfileBean myProfileBean) {
                profileUpdate.postValue(myProfileBean);
            }

            @Override
            public void onFailed(String msg) {
                profileUpdate.postValue(null);
            }
        });
    }

}
