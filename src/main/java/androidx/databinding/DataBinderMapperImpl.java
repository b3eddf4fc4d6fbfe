package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's mapper with the mappers
 * that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.creative_card_generator.DataBinderMapperImpl());
  }
}
