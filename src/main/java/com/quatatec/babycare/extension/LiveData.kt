/*
 * The MutableLiveData is created only when the delegated property is first read.
 */
package com.quatatec.babycare.extension

import androidx.lifecycle.MutableLiveData

/**
 * 懒加载的MutableLiveData
 * @return Lazy<MutableLiveData<T>>
 */
fun <T> lazyMutableLiveData(): Lazy<MutableLiveData<T>> = lazy {
    MutableLiveData<T>()
}
