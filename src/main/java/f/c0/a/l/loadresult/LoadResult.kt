/*
 * Holds a load outcome as an optional request plus data or an error; a null throwable alone means
 * success, so a success may carry null data, and the callbacks return this so onSuccess and
 * onFailure chain, with exactly one of their actions running.
 */
package f.c0.a.l.loadresult

import com.quatatec.babycare.sellerix.loadable.LoadRequest

data class LoadResult<M>(
    val loadRequest: LoadRequest? = null,
    val data: M? = null,
    val throwable: Throwable? = null,
) {

    /**
     * A result built with both data and a throwable counts as a failure.
     */
    val isSuccess: Boolean get() = throwable == null
    val isFailure: Boolean get() = throwable != null

    fun onFailure(action: (e: Throwable) -> Unit): LoadResult<M> {
        if (isFailure) {
            // The !! cannot throw because isFailure just checked throwable.
            action(throwable!!)
        }
        return this
    }

    fun onSuccess(action: (value: M?) -> Unit): LoadResult<M> {
        if (isSuccess) {
            action(data)
        }
        return this
    }

    companion object {

        /**
         * The failure factories always set data to null.
         */
        fun <M> failureWith(loadRequest: LoadRequest?, e: Throwable): LoadResult<M> {
            return LoadResult(
                loadRequest = loadRequest,
                data = null,
                throwable = e
            )
        }

        fun <M> failure(e: Throwable): LoadResult<M> {
            return failureWith(
                loadRequest = null,
                e = e
            )
        }

        fun <M> successWith(loadRequest: LoadRequest?, data: M?): LoadResult<M> {
            return LoadResult(
                loadRequest = loadRequest,
                data = data,
                throwable = null
            )
        }

        fun <M> success(data: M?): LoadResult<M> {
            return successWith(
                loadRequest = null,
                data = data
            )
        }
    }
}
