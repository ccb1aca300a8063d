package androidx.databinding;

import android.view.View;

/**
 * For the tests while the app's generated mapper (com.jallenia.calendar.DataBinderMapperImpl, which
 * names every binding class) is not in the build yet: finds a layout's BindingImpl by the layout's
 * name, as that mapper does by its table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static String implName(String layout) {
        StringBuilder name = new StringBuilder("com.jallenia.calendar.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        try {
            return (ViewDataBinding) Class.forName(implName(layout))
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/item_note_0"
        String layout = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            return com.hkcalendar.fytime.R.layout.class.getField(layout).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
