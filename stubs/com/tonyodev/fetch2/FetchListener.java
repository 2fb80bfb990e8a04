// Stands in for the Fetch library's com.tonyodev.fetch2.FetchListener (called on the main thread).
package com.tonyodev.fetch2;

import b.a.a.c;

/**
 * The real listener has further callbacks and arguments.
 */
public interface FetchListener {
    void onAdded(c download);
    void onProgress(c download);
    void onCompleted(c download);
    void onError(c download);
    void onPaused(c download);
    void onResumed(c download);
    void onRemoved(c download);
}
