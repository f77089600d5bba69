/*
 * Empty view model that Dagger can build through its injected constructor.
 */
package com.quaverel.loudspeakerclear

import com.quaverel.loudspeakerclear.base.BaseViewModel

import javax.inject.Inject

class MainViewModel @Inject constructor() : BaseViewModel() {

}
