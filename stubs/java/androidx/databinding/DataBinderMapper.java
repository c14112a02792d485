/*
 * Replacement for the data-binding runtime (androidx.databinding), written from the calls that the
 * app's generated binding code makes; the runtime itself is not served by any reachable registry.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout (its root view or views and its R.layout id) into the binding class generated for
 * it, and a root tag ("layout/<name>_0") back into the layout id.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root tag, 0 when this mapper does not know the tag. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, null when this mapper does not know it. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers to be consulted alongside this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
