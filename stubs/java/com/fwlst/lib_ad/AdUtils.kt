// Stand-in for lib_ad's AdUtils. There is no ad service here: no ad is shown, and a reward ad
// calls back at once as watched.
package com.fwlst.lib_ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

class AdUtils private constructor() {
    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {}

    fun destroyInformationFlowAd() {}

    fun loadBannerAd(context: Context, container: ViewGroup) {}

    fun destroyBannerAd() {}

    fun loadRewardVideoAdPop(activity: Activity, onReward: () -> Unit) = onReward()

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
