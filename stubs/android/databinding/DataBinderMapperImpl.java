/*
 * Stand-in for the app-level mapper that the data-binding build step generates, written for this
 * app: it merges the mapper of the com.gallaro module (and, through it, its dependencies).
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gallaro.DataBinderMapperImpl());
    }
}
