// Replacement for the kotlin-android-extensions accessors of layout activity_support_category.
package kotlinx.android.synthetic.main.activity_support_category

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar: Toolbar
    get() = syntheticView("toolbar")
