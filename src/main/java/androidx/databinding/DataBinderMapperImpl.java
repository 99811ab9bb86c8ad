// Written by hand in place of the data binding compiler's output for this app (no processor runs in
// this build).
package androidx.databinding;

/**
 * DataBindingUtil creates this by name. It merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlanix.media.videoplatform.DataBinderMapperImpl());
  }
}
