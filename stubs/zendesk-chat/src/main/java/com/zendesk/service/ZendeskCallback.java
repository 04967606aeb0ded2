// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
