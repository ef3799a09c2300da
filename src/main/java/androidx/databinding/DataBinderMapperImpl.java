/*
 * Its constructor adds the app package's own mapper, so binding lookups by layout id are resolved
 * against the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; the build generates it for the app. It merges the
 * app's DataBinderMapperImpl, which adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.crossword.yourealwaysbe.forkyzscanner.DataBinderMapperImpl());
  }
}
