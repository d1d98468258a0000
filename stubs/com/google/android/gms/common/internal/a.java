// Stand-in for the Play services client base: its scopes (w), failure listener (o) and service request (l).
package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.ListenerHolder;

public class a {
    public Set w;
    public ListenerHolder o;
    public Set requestedScopes;

    /** Asks the client's service for the scopes; the stand-in keeps the request. */
    public void l(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
