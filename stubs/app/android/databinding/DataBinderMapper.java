/*
 * Stand-in for the data-binding runtime's android.databinding.DataBinderMapper (the 3.x runtime is
 * not served here): the table that com.ralvevel.DataBinderMapperImpl fills in.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
