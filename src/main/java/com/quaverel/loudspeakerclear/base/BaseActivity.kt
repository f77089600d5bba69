/*
 * Base activity that styles the status and navigation bars each time a content view is set,
 * steered by overridable flags. initStatusBarStyle either hides the system UI for full screen, or
 * sets window flags for a transparent or translucent bar. It then wraps the first content child's
 * background in a StatusBarDrawable painted with the status bar color. When that child does not
 * fit system windows and adjust-resize is requested, a global layout listener resizes it around
 * the soft keyboard, and onDestroy removes the listener. setStatusBarColor has an effect only once
 * that drawable is installed.
 */
package com.quaverel.loudspeakerclear.base

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.quaverel.loudspeakerclear.utils.ScreenUtil
import com.quaverel.loudspeakerclear.widget.StatusBarDrawable

/**
 * 所有Activity的基类
 */
abstract class BaseActivity<VB : ViewBinding> : InjectActivity<VB>() {
    
    // 监听窗口变化（键盘显示隐藏）
    private var mOnGlobalLayoutListener: OnGlobalLayoutListener? = null
    
    /**
     * Removes the keyboard listener before the window is torn down; does nothing when none was
     * registered.
     */
    override fun onDestroy() {
        destroyContentChildObserver()
        super.onDestroy()
    }
    
    override fun setContentView(layoutResID: Int) {
        // All three overloads restyle only after super has installed the view, because styling
        // reads the content frame's first child.
        super.setContentView(layoutResID)
        // 初始化状态栏样式
        initStatusBarStyle()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // 初始化状态栏样式
        initStatusBarStyle()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        // 初始化状态栏样式
        initStatusBarStyle()
    }
    
    /**
     * 初始化状态栏样式
     */
    private fun initStatusBarStyle() {
        // android.R.id.content is the frame that holds the layout; its first child gets the bar
        // background and the fitsSystemWindows setting.
        val content = findViewById<ViewGroup>(android.R.id.content)
        // 使用全屏
        if (isFullScreen()){
            // 隐藏状态栏和导航栏（真全屏）
            ScreenUtil.hideSystemUI(this)
        }else{
            val window = window
            // 获取颜色
            val statusBarColor = getStatusBarColor()
            // android5.0以上才需要处理
            if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // 设置状态栏和导航栏透明（全屏显示）
                // isChangeNavigationBar:是否改变导航栏
                if (isChangeNavigationBar()) {
                    // Translucent flags are cleared so the colors set on the window take effect,
                    // while the layout flags let content draw behind both bars.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    // 检查导航栏背景是暗色还是亮色
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isNavigationBarDarkMode()) {
                        // The LIGHT_NAVIGATION_BAR bit is added only on API 26+ and only when
                        // isNavigationBarDarkMode returns true.
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                    // 设置导航栏颜色
                    window.navigationBarColor = getNavigationColor()
                }else{
                    // Without navigation bar changes, only the status bar area is laid out behind;
                    // the navigation bar keeps its normal layout.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    // 显示底部虚拟导航栏
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                // 必须要添加，否则状态栏颜色不能被修改
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 设置状态栏颜色为透明
                window.statusBarColor = Color.TRANSPARENT
                // 设置刘海区域可以显示内容（安卓9.0以上）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val attributes = window.attributes
                    // SHORT_EDGES lets the window extend into the display cutout area on API 28+.
                    attributes.layoutInDisplayCutoutMode  = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = attributes
                }
            }else{
                // 该方式先让contentView显示状态栏位置
                // 后面content.getChildAt(0).setFitsSystemWindows
                // 会修改contentView实际显示区域，使其跟在状态栏/导航栏下面
                if (isChangeNavigationBar()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION )
                }else{
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            }
            // 令context的view紧贴状态栏
            if (content.childCount > 0){
                val mChildView = content.getChildAt(0)
                // 设置contentView为fitsSystemWindows
                // isFitsSystemWindows:默认true
                // true:子contentView显示区域在状态栏下面,不遮挡信息(扣除statusBar的安全区域)
                // false:子contentView显示区域到屏幕顶部，遮挡信息(安全区域全屏显示)
                val isFSW = isFitsSystemWindows()
                mChildView.fitsSystemWindows = isFSW
                // 状态栏和导航栏着色
                val mStatusBarView = StatusBarDrawable(statusBarColor,mChildView.background,ScreenUtil.getStatusBarHeight(this))
                mStatusBarView.setFitsSystemWindows(isFSW)
                mChildView.background = mStatusBarView
                // 輸入法不會覆蓋输入框问题
                if (!isFSW && isAdjustResize()){
                    // 监听键盘
                    mOnGlobalLayoutListener = OnGlobalLayoutListener(mChildView)
                    // The listener is needed only when the child draws under the bars; its
                    // reference is kept so onDestroy can remove it.
                    mChildView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
                }
            }
        }
    }
    
    /**
     * 设置状态栏颜色
     * @param color 状态栏颜色
     */
    fun setStatusBarColor(color: Int) {
        // Looks for the drawable installed during styling; if the child's background is anything
        // else, e.g. after full-screen mode, the call does nothing.
        val view = findViewById<ViewGroup>(android.R.id.content)
        if (view.childCount > 0){
            val mContentChild = view.getChildAt(0)
            if (mContentChild != null && mContentChild.background != null){
                val background = mContentChild.background
                if (background is StatusBarDrawable) {
                    background.setColor(color)
                }
            }
        }
    }
    
    /**
     * 设置虚拟按键颜色
     * @param color 颜色
     */
    fun setNavigationBar(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // navigationBarColor exists from API 21; on older releases the request is ignored.
            window.navigationBarColor = color
        }
    }

    /**
     * 获取状态栏背景颜色（子类可实现该方法自主设置状态栏颜色）[也可以调用setStatusBarColor方法修改]
     */
    open fun getStatusBarColor():Int {
        try {
            val context = applicationContext
            val res = context.resources
            // Looks up a color resource named status_bar_color in the app package at run time;
            // getIdentifier returns 0 when it is absent, which falls through to transparent.
            val identifier = res.getIdentifier("status_bar_color", "color", context.packageName)
            if (identifier > 0){
                // The theme-aware getColor overload is used from API 23, and the deprecated one
                // before that.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getResources().getColor(identifier, null) else getResources().getColor(identifier)
            }
        } catch (ignore:Exception) {
            ignore.printStackTrace()
        }
        return Color.TRANSPARENT
    }

    /**
     * 设置状态栏是否为暗色（Style）
     * @param isDark 是否设置为暗色
     */
    fun setStatusBarMode(isDark:Boolean = false) {
        val window = getWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val vis = decorView.systemUiVisibility
            // Only the LIGHT_STATUS_BAR bit is set or cleared, so other visibility flags set
            // during styling are kept.
            if (isDark) decorView.systemUiVisibility  = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else decorView.systemUiVisibility = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and 22, isDark instead stops drawing the bar background and makes the
            // status bar translucent; false changes nothing.
            if (isDark) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    /**
     * 设置导航栏是否为暗色（Style）
     * @param isDark 是否设置为暗色
     */
    fun setNavigationBarMode(isDark:Boolean = false) {
        val window = getWindow() 
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = window.decorView
            val vis = decorView.systemUiVisibility
            // Same single-bit toggle for the navigation bar, applied only from API 26; earlier
            // releases are left unchanged.
            if (isDark) decorView.systemUiVisibility  = vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else decorView.systemUiVisibility = vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
    
    /**
     * 移除监听器
     */
    private fun destroyContentChildObserver() {
        // There is nothing to remove unless styling registered the keyboard listener.
        if (mOnGlobalLayoutListener == null) return
        val content = findViewById<ViewGroup>(android.R.id.content)
        if (content.childCount > 0){
            val mChildView = content.getChildAt(0)
            // Removal targets the current first child's tree, which is the view the listener was
            // added to as long as the content has not been replaced.
            mChildView.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        }
    }
    
    /**
     * 输入法不會覆蓋输入框问题
     */
    private inner class OnGlobalLayoutListener(private val contentChild:View): ViewTreeObserver.OnGlobalLayoutListener {
        
        /**
         * The reused rect and the last measured height let each layout pass skip work unless the
         * visible height changed.
         */
        private val r = Rect()
        private var usableHeightPrevious = 0
        
        // 窗口发生变化
        override fun onGlobalLayout() {
            // 获取Activity的可视区域
            contentChild.getWindowVisibleDisplayFrame(r)
            // 获取contentView实际布局
            val frameLayoutParams = contentChild.layoutParams
            // 计算真实高度(需要考虑状态栏高度)
            val usableHeightNow = r.bottom - r.top + ScreenUtil.getStatusBarHeight(this@BaseActivity)
            // 判断布局是否发生变化
            if (usableHeightNow != usableHeightPrevious){
                // rootViewHeight:屏幕高度 usableHeightSansKeyboard:被遮挡的高度（键盘高度）
                val rootViewHeight = contentChild.getRootView().getHeight()
                // Worked example: root 2400, visible frame 1400 plus a status bar of 100 gives
                // 1500, so 900 is covered; 900 > 2400 / 4 = 600 means the keyboard is shown, and
                // the child height becomes 1500.
                val usableHeightSansKeyboard = rootViewHeight - usableHeightNow
                // 判断键盘显示隐藏
                val isKeyboardShow = usableHeightSansKeyboard > rootViewHeight / 4
                // 调整contentView布局
                if (isKeyboardShow) {
                    // 键盘弹起，将可视区域高度 = 屏幕高度 - 键盘高度
                    frameLayoutParams.height = (rootViewHeight - usableHeightSansKeyboard)
                    // 回调显示键盘
                    onKeyboardStatus(false)
                } else {
                    // 键盘隐藏，调整可视区域
                    // 没有虚拟键就全屏显示
                    if (!ScreenUtil.checkDeviceHasNavigationBar(this@BaseActivity)) {
                        // With the keyboard hidden, the child takes the full root height, or the
                        // root height minus the navigation bar height when the device has one.
                        frameLayoutParams.height = rootViewHeight
                    } else {
                        frameLayoutParams.height = rootViewHeight - ScreenUtil.getNavigationBarHeight(this@BaseActivity)
                    }
                    // onKeyboardStatus receives true when the keyboard is hidden and false when it
                    // is shown, matching its hide parameter.
                    onKeyboardStatus(true)
                }
                // 重新绘制布局
                contentChild.requestLayout()
                // Stored after resizing, so later layout passes with an unchanged visible height
                // do nothing.
                usableHeightPrevious = usableHeightNow
            }
        }
    }

    /**
     * 软键盘状态监听（可在子类重写该方法）
     * @param hide 是否隐藏
     */
    open fun onKeyboardStatus(hide:Boolean){}
    
    /**
     * 是否全屏显示（不显示系统状态栏和导航栏）子类可重写
     */
    open fun isFullScreen():Boolean = false
    
    /**
     * 是否透明状态栏，子类可重写
     */
    open fun isStatusBarTransparent():Boolean = true

    /**
     * 是否改变导航栏，子类可重写
     */
    open fun isChangeNavigationBar():Boolean = false
    
    /**
     * 是否自适应布局
     */
    open fun isFitsSystemWindows():Boolean = true

    /**
     * 自适应软键盘输入框控件（isFitsSystemWindows为false时才有用，false表示不适配，true表示适配）
     */
    open fun isAdjustResize():Boolean = false

    /**
     * 导航栏是否为深色模式，子类可重写
     * 返回true时表示深色模式
     */
    open fun isNavigationBarDarkMode(): Boolean = false

    /**
     * 获取导航栏颜色
     */
    open fun getNavigationColor(): Int = Color.TRANSPARENT

}
