// Replacement for the kotlin-android-extensions accessors of layout activity_guide_sidemenu.
package kotlinx.android.synthetic.main.activity_guide_sidemenu

import android.app.Activity
import android.view.View
import kotlinx.android.synthetic.syntheticView

val Activity.btnClose: View
    get() = syntheticView("btnClose")
