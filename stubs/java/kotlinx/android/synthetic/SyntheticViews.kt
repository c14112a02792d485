// Replacement for the view accessors that the removed kotlin-android-extensions plugin generated
// (kotlinx.android.synthetic.main.<layout>): each accessor finds its view by id name in the
// Activity's window or the Fragment's view. Shared lookup used by the per-layout files.
package kotlinx.android.synthetic

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

internal fun idOf(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "id", context.packageName)

fun <T : View> Activity.syntheticView(name: String): T = findViewById(idOf(this, name))

fun <T : View> Fragment.syntheticView(name: String): T = requireView().findViewById(idOf(requireContext(), name))
