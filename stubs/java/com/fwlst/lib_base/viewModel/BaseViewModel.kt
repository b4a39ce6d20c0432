// Stand-in for lib_base's BaseViewModel: the ViewModel the pages' view models extend.
package com.fwlst.lib_base.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
