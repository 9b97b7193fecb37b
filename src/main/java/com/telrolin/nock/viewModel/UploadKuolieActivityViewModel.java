/*
 * Serves a profile-upload screen through KuolieRepository with four LiveData streams: a detail
 * record, like data, per-photo upload results and the final submission result. Getters and loaders
 * both create streams lazily, so observers may attach before loading. Every failure is published
 * as null. The detail, like and submit streams use postValue, while photo uploads use setValue.
 */
package com.telrolin.nock.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.KuolieDetailBean;
import com.telrolin.nock.bean.KuolieLikeBean;
import com.telrolin.nock.bean.UploadIconBean;

import app.net.ResultCallback;
import app.repository.KuolieRepository;

import java.util.List;

public class UploadKuolieActivityViewModel extends ViewModel {

    private MutableLiveData<BaseBean> uploadResult;
    private MutableLiveData<UploadIconBean> uploadIcon;
    private MutableLiveData<KuolieDetailBean> kuolieDetail;
    private MutableLiveData<KuolieLikeBean> kuolieLike;

    public MutableLiveData<UploadIconBean> getUploadIcon() {
        if (uploadIcon == null) {
            uploadIcon = new MutableLiveData<>();
        }
        return uploadIcon;
    }

    public MutableLiveData<BaseBean> getUploadResult() {
        if (uploadResult == null) {
            uploadResult = new MutableLiveData<>();
        }
        return uploadResult;
    }

    public MutableLiveData<KuolieDetailBean> getKuolieDetail() {
        if (kuolieDetail == null) {
            kuolieDetail = new MutableLiveData<>();
        }
        return kuolieDetail;
    }

    /**
     * The Context is passed through to the repository. The result, or null on failure, replaces
     * any earlier detail.
     */
    public void loadKuolieDetail(Context context) {
        if (kuolieDetail == null) {
            kuolieDetail = new MutableLiveData<>();
        }
        KuolieRepository.getInstance().getKuolieDetail(context, new ResultCallback<KuolieDetailBean>() {
            @Override
            public void onSuccess(KuolieDetailBean baseBean) {
                kuolieDetail.postValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                kuolieDetail.postValue(null);
            }
        });
    }

    public MutableLiveData<KuolieLikeBean> getKuolieLike() {
        if (kuolieLike == null) {
            kuolieLike = new MutableLiveData<>();
        }
        return kuolieLike;
    }

    /**
     * Sends no parameters, so what is fetched depends solely on the repository.
     */
    public void loadKuolieLike() {
        if (kuolieLike == null) {
            kuolieLike = new MutableLiveData<>();
        }
        KuolieRepository.getInstance().getKuolieLike(new ResultCallback<KuolieLikeBean>() {
            @Override
            public void onSuccess(KuolieLikeBean baseBean) {
                kuolieLike.postValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                kuolieLike.postValue(null);
            }
        });
    }

    /**
     * A failed icon upload sets null. Results arrive on the main thread and are set one by one, so
     * the screen sees each photo's result.
     */
    public void uploadIcon(Context context, String path) {
        if (uploadIcon == null) {
            uploadIcon = new MutableLiveData<>();
        }
        KuolieRepository.getInstance().uploadIcon(context, path, new ResultCallback<UploadIconBean>() {
            @Override
            public void onSuccess(UploadIconBean baseBean) {
                // LiveData.setValue throws IllegalStateException when called off the main thread,
                // so this callback must run there. It delivers synchronously to active observers.
                uploadIcon.setValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                // The null goes through the same setValue path, so a failed photo takes its own
                // slot in the sequence of results, just as a success does.
                uploadIcon.setValue(null);
            }
        });
    }

    /**
     * Forwards all nine values to submitProfile in the same order. The media list is passed as
     * given, and lng, lat, province, city and area stay strings without parsing. The result, or
     * null on failure, goes to uploadResult.
     */
    public void uploadKuolie(String userid, List<String> media, String interests,
                             String words, String lng, String lat,
                             String province, String city, String area) {
        if (uploadResult == null) {
            uploadResult = new MutableLiveData<>();
        }
        KuolieRepository.getInstance().submitProfile(userid, media, interests,
                words, lng, lat, province, city, area,
                new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        uploadResult.postValue(baseBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        uploadResult.postValue(null);
                    }
                });
    }

}
