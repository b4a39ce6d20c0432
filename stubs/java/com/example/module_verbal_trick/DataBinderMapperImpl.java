// Stands in for the module_verbal_trick module's generated data-binding mapper (it binds no layouts here).
package com.example.module_verbal_trick;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
