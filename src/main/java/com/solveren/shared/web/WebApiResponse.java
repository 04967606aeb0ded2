package com.solveren.shared.web;

/**
 * A web API answer whose payload is in result.
 */
public class WebApiResponse<T> {

    public T result;
}
