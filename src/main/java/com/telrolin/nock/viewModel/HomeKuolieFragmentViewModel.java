/*
 * Drives a card screen through CardRepository, with one LiveData each for a paged card list and
 * two kinds of card-state result. The state streams are enriched on success with display fields
 * from the caller before posting, so observers get the state together with the caller's name and
 * id. Every stream receives null on failure. Streams are created lazily by both getters and
 * loaders, so observing first works.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.KlCardStateBean;
import com.telrolin.nock.bean.Kuoliecard_listBean;

import app.net.ResultCallback;
import app.repository.CardRepository;

public class HomeKuolieFragmentViewModel extends ViewModel {

    private MutableLiveData<Kuoliecard_listBean> cardList;
    private MutableLiveData<KlCardStateBean> cardStateByStatus;
    private MutableLiveData<KlCardStateBean> cardStateById;

    public MutableLiveData<Kuoliecard_listBean> getCardList() {
        if (cardList == null) {
            cardList = new MutableLiveData<>();
        }
        return cardList;
    }

    /**
     * current, size and gender reach the repository as strings. Nothing here parses or validates
     * them.
     */
    public void loadCardList(String current, String size, String gender) {
        if (cardList == null) {
            cardList = new MutableLiveData<>();
        }
        CardRepository.getInstance().getCardList(current, size, gender, new ResultCallback<Kuoliecard_listBean>() {
            @Override
            public void onSuccess(Kuoliecard_listBean baseBean) {
                cardList.postValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                cardList.postValue(null);
            }
        });
    }

    public MutableLiveData<KlCardStateBean> getCardStateByStatus() {
        if (cardStateByStatus == null) {
            cardStateByStatus = new MutableLiveData<>();
        }
        return cardStateByStatus;
    }

    /**
     * Only sourceUid, user_id and status go to the repository. image and nickname stay local and
     * are written onto the returned bean together with user_id, so an observer can render the
     * result without another lookup. Example: with nickname N and image I, the posted bean carries
     * name N, the passed user_id and icon I.
     */
    public void updateCardStatus(String image, String nickname, String sourceUid, String user_id, String status) {
        if (cardStateByStatus == null) {
            cardStateByStatus = new MutableLiveData<>();
        }
        CardRepository.getInstance().updateCardState(sourceUid, user_id, status, new ResultCallback<KlCardStateBean>() {
            @Override
            public void onSuccess(KlCardStateBean baseBean) {
                baseBean.setName(nickname);
                baseBean.setUser_id(user_id);
                baseBean.setUserIcon(image);
                cardStateByStatus.postValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                cardStateByStatus.postValue(null);
            }
        });
    }

    public MutableLiveData<KlCardStateBean> getCardStateById() {
        if (cardStateById == null) {
            cardStateById = new MutableLiveData<>();
        }
        return cardStateById;
    }

    /**
     * Reads state through getCardState rather than writing it, then stamps nickname and user_id
     * onto the result. Unlike updateCardStatus, it leaves the icon as the repository returned it.
     */
    public void updateCardStateById(String nickname, String uid, String user_id) {
        if (cardStateById == null) {
            cardStateById = new MutableLiveData<>();
        }
        CardRepository.getInstance().getCardState(uid, user_id, new ResultCallback<KlCardStateBean>() {
            @Override
            public void onSuccess(KlCardStateBean baseBean) {
                baseBean.setName(nickname);
                baseBean.setUser_id(user_id);
                cardStateById.postValue(baseBean);
            }

            @Override
            public void onFailed(String msg) {
                cardStateById.postValue(null);
            }
        });
    }
}
