// Stand-in for the Play services client base: its scopes, failure listener and service request.
package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.ListenerHolder;

public class BaseGmsClient {
    public Set scopes;
    public ListenerHolder connectionFailedListener;
    public Set requestedScopes;

    /** Asks the client's service for the scopes; the stand-in keeps the request. */
    public void getRemoteService(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
