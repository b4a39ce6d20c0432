// Stand-in for lib_base's membership check. There is no membership service here, so nobody is a
// member: the function is not run and the user is told that it needs membership.
package com.fwlst.lib_base.member

import android.content.Context
import android.widget.Toast

object MemberUtils {
    fun checkFuncEnableV2(context: Context, funcName: String, block: () -> Unit) {
        Toast.makeText(context, "该功能需要开通会员", Toast.LENGTH_SHORT).show()
    }
}
