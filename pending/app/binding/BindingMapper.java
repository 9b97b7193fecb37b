/*
 * A data-binding mapper with no layouts of its own. It lists the base-adapters mapper as its only
 * dependency and maps binding id 0 to "_all". Layout tags resolve through an empty name table, so
 * getLayoutId yields 0 for every tag and both getDataBinder overloads return null.
 */
package app.binding;

public class BindingMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Empty and never filled here, so get(layoutId) returns SparseIntArray's default of 0 for any id
   * and the tag checks below never throw.
   */
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(0);

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for every id except 0, the only entry.
    return IdNameMap.ID_TO_NAME.get(id);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view,
      int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View[] views,
      int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }

    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }

    // The Integer is unboxed only after the null check, so an unknown tag gives 0, the same as a
    // null tag.
    Integer layoutId = NameIdMap.NAME_TO_ID.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  public static class NameIdMap {
    public static final java.util.HashMap<String, Integer> NAME_TO_ID = new java.util.HashMap<String, Integer>(0);

    private NameIdMap() {}
  }


  public static class IdNameMap {
    public static final android.util.SparseArray<String> ID_TO_NAME = new android.util.SparseArray<String>(1);

    static {
      ID_TO_NAME.put(0, "_all");
    }

    private IdNameMap() {}
  }
}
