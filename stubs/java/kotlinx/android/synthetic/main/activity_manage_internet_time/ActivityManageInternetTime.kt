// Replacement for the kotlin-android-extensions accessors of layout activity_manage_internet_time.
package kotlinx.android.synthetic.main.activity_manage_internet_time

import android.app.Activity
import android.widget.LinearLayout
import kotlinx.android.synthetic.syntheticView
import kr.co.hs.uiswitch.HsSwitch

val Activity.switchOnOff: HsSwitch
    get() = syntheticView("switch_on_off")

val Activity.layoutOff: LinearLayout
    get() = syntheticView("layout_off")
