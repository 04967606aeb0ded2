package com.solveren.contracts.graphql.android.schema.type

/**
 * Config for Aiac on the dashboard
 */
public class DashboardAiacConfigMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
