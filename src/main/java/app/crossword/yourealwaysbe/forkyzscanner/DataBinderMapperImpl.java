/*
 * Picks the data binding class for an inflated layout and translates between layout ids, view tags
 * and property names. getDataBinder first turns the layoutId argument into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one tag expected
 * for that layout before building the matching binding. getLayoutId walks the other way, from a
 * tag to a layout id, and convertBrIdToString turns a BR id into its name. The three tables must
 * list the same nine layouts, and the same five ids as BR, or lookups fall through to 0 or null.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.databinding.ClueListItemBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.CluesFragmentBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.ForkyzScannerActivityBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.GridBlocksFragmentBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.GridNumbersFragmentBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.HtmlResourceActivityBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.LanguageModelItemBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.MetadataFragmentBindingImpl;
import app.crossword.yourealwaysbe.forkyzscanner.databinding.SettingsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_CLUELISTITEM = 1;
  private static final int LAYOUT_CLUESFRAGMENT = 2;
  private static final int LAYOUT_FORKYZSCANNERACTIVITY = 3;
  private static final int LAYOUT_GRIDBLOCKSFRAGMENT = 4;
  private static final int LAYOUT_GRIDNUMBERSFRAGMENT = 5;
  private static final int LAYOUT_HTMLRESOURCEACTIVITY = 6;
  private static final int LAYOUT_LANGUAGEMODELITEM = 7;
  private static final int LAYOUT_METADATAFRAGMENT = 8;
  private static final int LAYOUT_SETTINGSACTIVITY = 9;
  /**
   * Sized for the nine layouts and filled once when the class loads, keyed by the R.layout id.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(9);
  static {
    // Each put links a layout id to its local number; a layout left out here makes getDataBinder
    // return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.clue_list_item, LAYOUT_CLUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.clues_fragment, LAYOUT_CLUESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.forkyz_scanner_activity, LAYOUT_FORKYZSCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.grid_blocks_fragment, LAYOUT_GRIDBLOCKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.grid_numbers_fragment, LAYOUT_GRIDNUMBERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.html_resource_activity, LAYOUT_HTMLRESOURCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.language_model_item, LAYOUT_LANGUAGEMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.metadata_fragment, LAYOUT_METADATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.crossword.yourealwaysbe.forkyzscanner.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
  }
  /**
   * Builds the binding for a single root view: null when layoutId is not one of the nine known
   * layouts, RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * differs from the expected one, such as a clue_list_item view whose tag is not
   * layout/clue_list_item_0.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // A layoutId missing from the table gives 0 here, which skips every branch below and ends at
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.clue_list_item maps to 1, so case LAYOUT_CLUELISTITEM runs and, with tag
      // layout/clue_list_item_0, a ClueListItemBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_CLUELISTITEM: {
          if ("layout/clue_list_item_0".equals(tag)) {
            return new ClueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUESFRAGMENT: {
          if ("layout/clues_fragment_0".equals(tag)) {
            return new CluesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clues_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORKYZSCANNERACTIVITY: {
          if ("layout/forkyz_scanner_activity_0".equals(tag)) {
            return new ForkyzScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forkyz_scanner_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDBLOCKSFRAGMENT: {
          if ("layout/grid_blocks_fragment_0".equals(tag)) {
            return new GridBlocksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_blocks_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDNUMBERSFRAGMENT: {
          if ("layout/grid_numbers_fragment_0".equals(tag)) {
            return new GridNumbersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_numbers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLRESOURCEACTIVITY: {
          if ("layout/html_resource_activity_0".equals(tag)) {
            return new HtmlResourceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_resource_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEMODELITEM: {
          if ("layout/language_model_item_0".equals(tag)) {
            return new LanguageModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METADATAFRAGMENT: {
          if ("layout/metadata_fragment_0".equals(tag)) {
            return new MetadataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metadata_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, since each case above either returns or
    // throws.
    return null;
  }

  /**
   * Array form: null for a null or empty array; otherwise it only checks that the first view of a
   * known layout has a tag, throwing if not, and every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: layout/settings_activity_0 gives R.layout.settings_activity, while a
   * null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed value is tested before unboxing because HashMap.get returns null for a missing
    // key, and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id, for example 2 gives selected_clue; ids outside 0 to 4 give null,
   * as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names one other mapper, from the data binding base adapters library, as this mapper's only
   * dependency; a new instance is made on each call.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is filled only when convertBrIdToString first touches it; its ids
   * and names must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clue");
      sKeys.put(2, "selected_clue");
      sKeys.put(3, "view_model");
      sKeys.put(4, "warning");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, filled on first use; each key is the same string
   * getDataBinder expects for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/clue_list_item_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.clue_list_item);
      sKeys.put("layout/clues_fragment_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.clues_fragment);
      sKeys.put("layout/forkyz_scanner_activity_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.forkyz_scanner_activity);
      sKeys.put("layout/grid_blocks_fragment_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.grid_blocks_fragment);
      sKeys.put("layout/grid_numbers_fragment_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.grid_numbers_fragment);
      sKeys.put("layout/html_resource_activity_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.html_resource_activity);
      sKeys.put("layout/language_model_item_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.language_model_item);
      sKeys.put("layout/metadata_fragment_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.metadata_fragment);
      sKeys.put("layout/settings_activity_0", app.crossword.yourealwaysbe.forkyzscanner.R.layout.settings_activity);
    }
  }
}
