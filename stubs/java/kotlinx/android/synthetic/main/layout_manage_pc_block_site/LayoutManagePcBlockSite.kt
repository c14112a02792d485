// Replacement for the kotlin-android-extensions accessors of layout layout_manage_pc_block_site.
package kotlinx.android.synthetic.main.layout_manage_pc_block_site

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Fragment.recyclerView: RecyclerView
    get() = syntheticView("mRecycler")
