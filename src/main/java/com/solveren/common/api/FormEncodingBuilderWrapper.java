package com.solveren.common.api;

import okhttp3.FormBody;
import okhttp3.RequestBody;

// Wraps okhttp3's FormBody.Builder
@Deprecated
public final class FormEncodingBuilderWrapper
{
  private final FormBody.Builder formEncodingBuilder;

  public FormEncodingBuilderWrapper()
  {
    formEncodingBuilder = new FormBody.Builder();
  }

  // If name or value is null, the pair is skipped
  public FormEncodingBuilderWrapper add(String name, String value)
  {
    // Null names or values are dropped silently instead of being passed to FormBody.Builder.
    if (name != null && value != null)
    {
      formEncodingBuilder.add(name, value);
    }

    // Returns this so calls can be chained.
    return this;
  }

  public RequestBody build()
  {
    return formEncodingBuilder.build();
  }
}
