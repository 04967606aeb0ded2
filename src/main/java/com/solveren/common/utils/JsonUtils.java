/*
 * Static JSON helpers over one shared ObjectMapper. Most public reads and writes come in pairs.
 * The plain form rethrows IOException as RuntimeException, and its NoRethrow twin logs the
 * exception through CrashLogger and returns null. addTestMixin changes the shared mapper for every
 * later caller until reset replaces it. The two subtype lookups read the subtype names that the
 * mapper's annotation introspector finds on a supertype.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.solveren.common.crashlogging.CrashLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nullable;

public class JsonUtils {
  
  /**
   * This field is not final so reset can swap in a fresh mapper. It is static, so every caller
   * uses the same instance.
   */
  private static ObjectMapper objectMapper = new JsonMapper();

  public static <T> T fromJson(String json, Class<T> type) {
    // Nullability.notNull is applied to whatever the throwing read returns.
    return Nullability.notNull(fromJson(json, type, true));
  }

  @Nullable
  public static <T> T fromJsonNoRethrow(String json, Class<T> type) {
    return fromJson(json, type, false);
  }

  @Nullable
  public static <T> List<T> listFromJson(String json, Class<T> type) {
    return listFromJson(json, type, true);
  }

  public static String toJson(Object object) {
    return Nullability.notNull(toJson(object, true));
  }

  public static <T> T fromJson(InputStream inputStream, Class<T> type) {
    return Nullability.notNull(fromJson(inputStream, type, true));
  }

  @Nullable
  public static <T> T fromJsonNoRethrow(InputStream inputStream, Class<T> type) {
    return fromJson(inputStream, type, false);
  }

  @Nullable
  private static <T> List<T> listFromJson(String json, Class<T> type, boolean throwOnException) {
    try {
      // The collection type makes Jackson bind each element to type, rather than to its default
      // Map form.
      return objectMapper.readerFor(objectMapper.getTypeFactory().constructCollectionType(List.class, type)).readValue(json);
    } catch (IOException e) {
      if (throwOnException) {
        // Wrapping the checked IOException keeps the cause and spares callers a throws clause.
        throw new RuntimeException(e);
      }

      // Once the exception is logged, null is the only signal of failure, so NoRethrow callers
      // must check for it.
      CrashLogger.logException(e);
      return null;
    }
  }

  @Nullable
  private static String toJson(Object object, boolean throwOnException) {
    try {
      return objectMapper.writer().writeValueAsString(object);
    } catch (IOException e) {
      if (throwOnException) {
        throw new RuntimeException(e);
      }

      CrashLogger.logException(e);
      return null;
    }
  }

  @Nullable
  private static <T> T fromJson(String json, Class<T> type, boolean throwOnException) {
    try {
      return objectMapper.readerFor(type).<T>readValue(json);
    } catch (IOException e) {
      if (throwOnException) {
        throw new RuntimeException(e);
      }

      CrashLogger.logException(e);
      return null;
    }
  }

  @Nullable
  private static <T> T fromJson(InputStream inputStream, Class<T> type, boolean throwOnException) {
    try {
      return objectMapper.readerFor(type).<T>readValue(inputStream);
    } catch (IOException e) {
      if (throwOnException) {
        throw new RuntimeException(e);
      }

      CrashLogger.logException(e);
      return null;
    }
  }

  protected static void addTestMixin(Class<?> target, Class<?> mixin) {
    // Mixins added here stay on the shared mapper and affect all later reads and writes, until
    // reset builds a new one.
    objectMapper.addMixIn(target, mixin);
  }
  
  @Nullable
  public static Class getClassFromSubTypeName(Class superType, String typeName) {
    AnnotationIntrospector annotationIntrospector = objectMapper.getSerializationConfig().getAnnotationIntrospector();
    AnnotatedClass typeAnnotation = AnnotatedClass.constructWithoutSuperTypes(
            superType, objectMapper.getSerializationConfig());
    List<NamedType> subTypes = annotationIntrospector.findSubtypes(typeAnnotation);
    // Null means the supertype declares no subtypes.
    if (subTypes == null) {
      return null;
    }
    for (NamedType namedType : subTypes) {
      // The first subtype whose registered name equals typeName wins.
      if (namedType.getName().equals(typeName)) {
        return namedType.getType();
      }
    }
    return null;
  }
  
  @Nullable
  public static String getSubTypeName(Class superType, Class subType) {
    AnnotationIntrospector annotationIntrospector = objectMapper.getSerializationConfig().getAnnotationIntrospector();
    AnnotatedClass typeAnnotation = AnnotatedClass.constructWithoutSuperTypes(
        superType, objectMapper.getSerializationConfig());
    List<NamedType> subTypes = annotationIntrospector.findSubtypes(typeAnnotation);
    if (subTypes == null) {
      return null;
    }
    for (NamedType namedType : subTypes) {
      // Identity comparison matches only the exact registered class, not its subclasses.
      if (namedType.getType() == subType) {
        return namedType.getName();
      }
    }
    return null;
  }

  @Nullable
  public static <T> List<T> listFromJsonNoRethrow(String json, Class<T> type) {
    return listFromJson(json, type, false);
  }

  protected static void reset() {
    // A new JsonMapper drops every mixin added through addTestMixin.
    objectMapper = new JsonMapper();
  }

  @Nullable
  public static String toJsonNoRethrow(Object object) {
    return toJson(object, false);
  }

}
