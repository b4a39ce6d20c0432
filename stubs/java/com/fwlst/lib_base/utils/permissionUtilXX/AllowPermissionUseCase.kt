// Stand-in for lib_base's permission helper: asks for the permissions and runs the action once all
// are granted (at once when they already are); otherwise shows the message.
package com.fwlst.lib_base.utils.permissionUtilXX

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

object AllowPermissionUseCase {
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity, permissions: List<String>, title: String, msg: String, block: () -> Unit
    ) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (result.values.all { it }) block() else Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
        launcher.launch(permissions.toTypedArray())
    }

    fun useGallery(activity: FragmentActivity, title: String, msg: String, block: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestWithPreviewDialogMulti(activity, listOf(permission), title, msg, block)
    }
}
