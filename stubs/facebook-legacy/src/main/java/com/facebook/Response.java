// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that
// the served SDK no longer holds; a sign-in service is not rebuilt: no session ever opens.
package com.facebook;

import com.facebook.model.GraphObject;

/** What a request gets back: with no session there is never a graph object. */
public class Response {
    private final GraphObject graphObject;

    Response(GraphObject graphObject) { this.graphObject = graphObject; }

    public GraphObject getGraphObject() { return graphObject; }
}
