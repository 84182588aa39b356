/*
 * Merges the news.chatbxt.bxtb module's data-binding mapper into the app-wide mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new news.chatbxt.bxtb.DataBinderMapperImpl());
  }
}
