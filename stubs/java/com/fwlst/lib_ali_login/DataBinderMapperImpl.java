// Stands in for the lib_ali_login module's generated data-binding mapper (it binds no layouts here).
package com.fwlst.lib_ali_login;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
