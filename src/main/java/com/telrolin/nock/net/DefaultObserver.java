/*
 * Base RxJava observer for network calls: it passes each item to onSuccess and turns each error
 * into one ExceptionReason for handleError. onSubscribe keeps the subscription so that dispose()
 * can cancel the call later. onError checks exception types in order: connection, host, HTTP and
 * API errors first, then timeouts, then anything else. It logs the exception message after
 * reporting. Subclasses supply onSuccess and handleError; completion does nothing.
 */
package com.telrolin.nock.net;

import app.log3.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import com.quatatec.babycare.babycare_net.ApiException;
import retrofit2.HttpException;

public abstract class DefaultObserver<T> implements Observer<T> {
    /**
     * This observer's own subscription, which dispose() cancels.
     */
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
    }

    /**
     * 取消连接
     */
    public void dispose() {
        // The field stays null until onSubscribe has run, so calling dispose() earlier does
        // nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Traced through the branches: an HttpException with status 403 gives SENDMSG, one with
        // status 500 gives CONNECT_ERROR, an ApiException with code 3003 gives PARSE_ERROR, and an
        // UnknownHostException gives CONNECT_ERROR.
        if ((e instanceof ConnectException)
                || (e instanceof UnknownHostException)
         || e instanceof HttpException || (e instanceof ApiException))
            {
                // An ApiException with code 3003 means a parse failure. Other API errors count as
                // connection errors.
                if (e instanceof ApiException && (((ApiException) e).getCode()) == 3003) {
                    handleError(ExceptionReason.PARSE_ERROR);
                    Logger.error("《《《数据解析失败！》》》");
                }
                else if (e instanceof HttpException && (((HttpException) e).response().code()) == 403) {
                    handleError(ExceptionReason.SENDMSG);
                    Logger.error("《《《连接错误！》》》");
                }
                else {
                    //连接错误
                    handleError(ExceptionReason.CONNECT_ERROR);
                    Logger.error("《《《连接错误！》》》");
                }
            }
        else if ((e instanceof TimeoutException)
                        || (e instanceof SocketTimeoutException)) {
                    //连接超时
                         handleError(ExceptionReason.CONNECT_ERROR);
                         Logger.error("《《《连接超时！》》》");
                     } else {
                              //未知错误
                    handleError(ExceptionReason.UNKNOWN_ERROR);
                    Logger.error("《《《未知异常！》》》");
                }
        // Runs after every branch, so each error is logged once by category and once by its own
        // message.
        Logger.error(e.getMessage());
                       }

    /**
     * Results arrive only through onSuccess, so completion needs no work.
     */
    @Override
    public void onComplete() {

                   }

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    public abstract void onSuccess(T response);

    /**
     * 请求错误
     *
     * @param reason 错误原因
     */
    public abstract void handleError(DefaultObserver.ExceptionReason reason);

    /**
     * 请求异常原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
        /**
         * sessionid异常
         */
        SESSIONIDABNORMAL,

        /**
         * In onError, this reason is chosen only for an HTTP 403 response.
         */
        SENDMSG
    }
}
