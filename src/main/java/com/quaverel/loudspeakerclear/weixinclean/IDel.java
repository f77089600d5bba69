/*
 * Callbacks from deleteList: delSuccess once deletion finishes, delNot when no paths were
 * selected.
 */
package com.quaverel.loudspeakerclear.weixinclean;

public interface IDel {
    void delSuccess();
    void delNot();
}
