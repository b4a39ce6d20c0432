// Stands in for the module_ui_compose module's generated data-binding mapper (it binds no layouts here).
package com.example.module_ui_compose;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
