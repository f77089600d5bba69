/*
 * Callback contract: an item click reported by its position, plus a parameterless change notice.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils

interface IRecycleItemClick {

    fun recycleItemClick(position: Int)

    fun change()

}
