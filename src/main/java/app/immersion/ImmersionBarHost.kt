/*
 * Lets a screen expose and replace its ImmersionBar status-bar helper, which may be null.
 */
package app.immersion

import com.gyf.immersionbar.ImmersionBar

interface ImmersionBarHost {
    fun immersionBar(): ImmersionBar?

    fun setImmersionBar(immersionBar: ImmersionBar?)
}
