package com.quaverel.loudspeakerclear.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {

}
